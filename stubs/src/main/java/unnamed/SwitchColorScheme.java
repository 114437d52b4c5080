// Stand-in for Compose material3's SwitchColors (no members used: the plain switch keeps the theme's colours).
package unnamed;

public final class SwitchColorScheme {
}

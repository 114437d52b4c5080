// Stand-in for Compose foundation's KeyboardActions as a text field takes it (no members used).
package unnamed;

public interface BorderSpec {
}

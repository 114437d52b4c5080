// Stand-in for Compose foundation's overscroll configuration (the glow's draw padding), which the glow effect below API 31 takes.
package unnamed;

public final class OverscrollConfiguration {
}

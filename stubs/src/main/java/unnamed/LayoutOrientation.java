// Stand-in for Compose foundation's Orientation.
package unnamed;

public enum LayoutOrientation {
    Vertical,
    Horizontal
}

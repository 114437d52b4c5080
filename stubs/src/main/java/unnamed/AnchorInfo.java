// Stand-in for Compose foundation's SelectionHandleAnchor.
package unnamed;

public enum AnchorInfo {
    Left,
    Middle,
    Right
}

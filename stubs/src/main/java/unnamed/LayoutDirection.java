// Stand-in for a renamed Compose UI internal (left-to-right or right-to-left layout).
package unnamed;

public enum LayoutDirection {
    Ltr,
    Rtl
}

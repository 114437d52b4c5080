// Stand-in for a renamed Compose layout internal handed to ViewIdFilter's kind 2 (no members used).
package unnamed;

public class LayoutItem {
}

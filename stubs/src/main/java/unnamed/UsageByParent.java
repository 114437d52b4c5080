// Stand-in for Compose UI's LayoutNode.UsageByParent: where the parent measured or placed a child.
package unnamed;

public enum UsageByParent {
    InMeasureBlock,
    InLayoutBlock,
    NotUsed
}

// Stand-in for Compose UI's IntrinsicWidthHeight: whether an intrinsic query asks the width or the height.
package unnamed;

public enum IntrinsicDimension {
    Width,
    Height
}

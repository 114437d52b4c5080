// Stand-in for Compose UI's IntrinsicMinMax: whether an intrinsic query asks the min or the max size.
package unnamed;

public enum IntrinsicSize {
    Min,
    Max
}

// Stand-in for Compose text's OffsetMapping: where an offset of the original text lies in the shown text.
package unnamed;

public interface OffsetMapping {
    OffsetMapping IDENTITY = offset -> offset;

    int originalToTransformed(int offset);
}

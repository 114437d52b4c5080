// Stand-in for a renamed Compose system-UI controller internal: the colour change applied before a bar is coloured.
package unnamed;

public interface ColorTransform {
    long transform(long color);
}

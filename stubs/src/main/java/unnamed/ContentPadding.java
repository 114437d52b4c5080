// Stand-in for Compose foundation's PaddingValues, the padding a scaffold hands its content.
package unnamed;

public interface ContentPadding {
}

// Stand-in for Compose UI's draw modifier node with its layer flags: draws into the content draw scope, and says
// whether its layer clips and whether it is opaque.
package unnamed;

public interface DrawModifier {
    void draw(ContentDrawer scope);

    boolean usesLayerClip();

    boolean isOpaque();
}

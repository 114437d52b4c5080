// Stand-in for the renamed Kotlin lambda (kind-tagged) that the document-permission callback holds.
package unnamed;

public class ModeHandler {
    public final byte kind;

    public ModeHandler(byte kind) {
        this.kind = kind;
    }
}

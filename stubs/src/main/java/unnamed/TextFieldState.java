// Stand-in for Compose's TextFieldValue: text, packed selection and composition.
package unnamed;

public class TextFieldState {
    public final AnnotatedText text;
    public final long selection;
    public final TextRangeValue composition;

    public TextFieldState(AnnotatedText text, long selection, TextRangeValue composition) {
        this.text = text;
        this.selection = selection;
        this.composition = composition;
    }
}

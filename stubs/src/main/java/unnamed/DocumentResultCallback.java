// Stand-in for a renamed lambda of the shared library's file picker (the listed items' callback).
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Keeps the listed items on the scanner's side; kind picks the caller. */
public final class DocumentResultCallback implements Function1<Object, Object> {
    public final Object owner;
    public final byte kind;
    public List items;

    public DocumentResultCallback(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object items) {
        if (kind == 1 && owner instanceof DocumentScanner) {
            // The storage picker's choice: the file picker lists that storage.
            DocumentScanner scanner = (DocumentScanner) owner;
            scanner.currentPath = (String) items;
            scanner.refreshItems();
            return Unit.INSTANCE;
        }
        this.items = (List) items;
        return Unit.INSTANCE;
    }
}

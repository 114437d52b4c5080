// Stand-in for Compose foundation's row measure policy as its placement reads it: the row's vertical alignment.
package unnamed;

public final class MongoLookup {
    public final VerticalAlignment alignment;

    public MongoLookup(VerticalAlignment alignment) {
        this.alignment = alignment;
    }
}

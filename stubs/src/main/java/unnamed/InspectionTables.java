// Stand-in for Compose runtime's LocalInspectionTables: the set of compositions inspection tools look at (none by default).
package unnamed;

public final class InspectionTables {
    public static final CodecWrapper local = new CodecWrapper(null, (byte) 0);

    private InspectionTables() {
    }
}

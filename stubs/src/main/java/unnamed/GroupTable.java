// Stand-in for Compose runtime's SlotTable: the groups a composition keeps, edited through a SlotWriter.
package unnamed;

import java.util.ArrayList;

public final class GroupTable {
    public final ArrayList<SlotWriter.Group> groups = new ArrayList<>();

    /** Tooling's source information of the groups, kept once collectSourceInformation() is on. */
    public java.util.HashMap<Object, Object> sourceInformationMap;
    public java.util.HashMap<Object, Object> calledByMap;

    public SlotWriter openWriter() {
        SlotWriter writer = new SlotWriter(groups);
        writer.table = this;
        return writer;
    }

    public void collectSourceInformation() {
        if (sourceInformationMap == null) {
            sourceInformationMap = new java.util.HashMap<>();
        }
        if (calledByMap == null) {
            calledByMap = new java.util.HashMap<>();
        }
    }
}

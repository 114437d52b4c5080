// Stand-in for kotlinx.serialization's PluginGeneratedSerialDescriptor: records a class's serial name and its
// elements (name and whether it is optional) in the order they are added.
package unnamed;

public final class PluginGeneratedSerialDescriptor implements SerialDescriptor {
    private final String serialName;
    public final GeneratedSerializer generatedSerializer;
    private final String[] names;
    private final boolean[] optional;
    private int added;

    public PluginGeneratedSerialDescriptor(String serialName, GeneratedSerializer generatedSerializer, int elementsCount) {
        this.serialName = serialName;
        this.generatedSerializer = generatedSerializer;
        this.names = new String[elementsCount];
        this.optional = new boolean[elementsCount];
    }

    public void addElement(String name, boolean isOptional) {
        names[added] = name;
        optional[added] = isOptional;
        added++;
    }

    @Override
    public String getSerialName() {
        return serialName;
    }

    @Override
    public int getElementsCount() {
        return names.length;
    }

    @Override
    public String getElementName(int index) {
        return names[index];
    }

    public boolean isElementOptional(int index) {
        return optional[index];
    }
}

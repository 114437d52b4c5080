// Stand-in for kotlinx.serialization's SerialDescriptor: a serializable type's name and element names.
package unnamed;

public interface SerialDescriptor {
    String getSerialName();

    int getElementsCount();

    String getElementName(int index);
}

/*
 * Generated kotlinx.serialization support for an Event contact model with two elements, value and
 * type, registered under org.fossify.commons.models.contacts.Event.
 */
package unnamed;

public final class EventSerializer implements GeneratedSerializer {

    public static final EventSerializer INSTANCE = new EventSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // The string-then-int order lines up with the value and type elements added in the static
        // block.
        StringSerializer stringType = StringSerializer.INSTANCE;
        IntSerializer intType = IntSerializer.INSTANCE;

        return new KSerializer[]{
                stringType,
                intType
        };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                "org.fossify.commons.models.contacts.Event",
                INSTANCE,
                2
        );
        // Both elements are required, and the element count of 2 given to the descriptor must
        // equal the number of addElement calls.
        pluginGeneratedSerialDescriptor.addElement(
                "value",
                false
        );
        pluginGeneratedSerialDescriptor.addElement(
                "type",
                false
        );
        descriptor = pluginGeneratedSerialDescriptor;
    }
}

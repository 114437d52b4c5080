/*
 * Generated kotlinx.serialization support for an Email contact model with three elements: value,
 * type and label, in that order. The static block builds the descriptor under the serial name
 * org.fossify.commons.models.contacts.Email. childSerializers returns string, int and string
 * serializers, matching those element positions.
 */
package unnamed;

public final class EmailSerializer implements GeneratedSerializer {

    public static final EmailSerializer INSTANCE = new EmailSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{
                StringSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                StringSerializer.INSTANCE
        };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                "org.fossify.commons.models.contacts.Email",
                INSTANCE,
                3
        );
        // The element order must match childSerializers; false marks each element as required
        // rather than optional.
        pluginGeneratedSerialDescriptor.addElement(
                "value",
                false
        );
        pluginGeneratedSerialDescriptor.addElement(
                "type",
                false
        );
        pluginGeneratedSerialDescriptor.addElement(
                "label",
                false
        );
        descriptor = pluginGeneratedSerialDescriptor;
    }
}

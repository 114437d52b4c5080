// Stand-in for kotlinx.serialization's GeneratedSerializer: a serializer the plugin wrote, with its element serializers.
package unnamed;

public interface GeneratedSerializer extends KSerializer {
    KSerializer[] childSerializers();
}

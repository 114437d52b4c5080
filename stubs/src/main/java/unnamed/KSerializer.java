// Stand-in for kotlinx.serialization's KSerializer (the plugin-generated serializers here only describe their type).
package unnamed;

public interface KSerializer {
    SerialDescriptor getDescriptor();
}

// Stand-in for a Compose saver holder whose mapper restores a saved value.
package unnamed;

public final class MapperHolder {
    public final Object mapper;

    public MapperHolder(Object mapper) {
        this.mapper = mapper;
    }
}

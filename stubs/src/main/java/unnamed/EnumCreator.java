// Stand-in for Gson's enum collection constructors: kind 0 an EnumSet, 1 an EnumMap of the type's enum.
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.EnumSet;

public class EnumCreator implements ObjectFactory {
    public final Type type;
    public final byte kind;

    public EnumCreator(Type type, byte kind) {
        this.type = type;
        this.kind = kind;
    }

    @Override
    public Object construct() {
        if (!(type instanceof ParameterizedType)) {
            // Unlike Gson, which throws JsonIOException naming EnumSet or EnumMap, this stub
            // throws IllegalStateException naming EnumSet for both kinds.
            throw new IllegalStateException("Invalid EnumSet type: " + type);
        }
        Type element = ((ParameterizedType) type).getActualTypeArguments()[0];
        if (!(element instanceof Class)) {
            throw new IllegalStateException("Invalid EnumSet type: " + type);
        }
        return kind == 0 ? EnumSet.noneOf((Class) element) : new EnumMap((Class) element);
    }
}

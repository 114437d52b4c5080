package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;

public class EnumTypeAdapterFactory implements TypeAdapterFactory {
    @Override
    public final TypeAdapter create(Gson gson, TypeToken typeToken) {
        Class rawType = typeToken.getRawType();
        // Returning null for non-enum types, and for Enum itself, tells Gson to try the next
        // factory.
        if (!Enum.class.isAssignableFrom(rawType)) return null;
        if (rawType == Enum.class) {
            return null;
        }
        // enum constants with bodies are subclasses of the actual enum type
        if (!rawType.isEnum()) {
            rawType = rawType.getSuperclass();
        }
        // Gson keeps its enum adapter private; its public enum factory builds the same adapter.
        return TypeAdapters.ENUM_FACTORY.create(gson, TypeToken.get(rawType));
    }
}

package unnamed;

public class EnumTypeAdapterFactory implements TypeAdapterFactory {
    @Override
    public final TypeAdapter create(Gson gson, TypeToken typeToken) {
        Class rawType = typeToken.rawType;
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
        return new EnumTypeAdapter(rawType);
    }
}

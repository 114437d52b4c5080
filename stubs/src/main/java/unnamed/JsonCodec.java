// Stand-in for a renamed Gson wrapper (the kind picks the configuration; all kinds use plain Gson here).
package unnamed;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public final class JsonCodec {
    public final byte kind;
    private final Gson gson = new Gson();

    public JsonCodec(byte kind) {
        this.kind = kind;
    }

    public Object fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public String toJson(Object value) {
        return gson.toJson(value);
    }
}

package unnamed;

import android.database.Cursor;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0: puts each provider color row into map, its color to its color index.
 */
public final class ColorRowHandler implements Function1<Object, Object> {
    public final Map map;
    public final byte kind;

    public ColorRowHandler(Map map, byte kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object row) {
        Cursor cursor = (Cursor) row;
        map.put(cursor.getInt(cursor.getColumnIndexOrThrow("color")), cursor.getString(cursor.getColumnIndexOrThrow("color_index")));
        return Unit.INSTANCE;
    }
}

// Stand-in for Gson's constructors: kind 0 through the no-argument constructor, 1 through Unsafe allocation.
package unnamed;

import java.lang.reflect.Constructor;

public class ConstructorCreator implements ObjectFactory {
    public final Object source;
    public final byte kind;

    public ConstructorCreator(Object source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object construct() {
        try {
            if (kind == 0) {
                return ((Constructor<?>) source).newInstance();
            }
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            java.lang.reflect.Field field = unsafeClass.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            Object unsafe = field.get(null);
            return unsafeClass.getMethod("allocateInstance", Class.class).invoke(unsafe, source);
        } catch (Exception e) {
            throw new RuntimeException("Unable to create instance of " + source, e);
        }
    }
}

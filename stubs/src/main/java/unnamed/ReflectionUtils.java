// Stand-in for Gson's ReflectionHelper messages.
package unnamed;

import java.lang.reflect.Constructor;

public final class ReflectionUtils {
    private ReflectionUtils() {
    }

    /** "com.example.Type(int, String)". */
    public static String describeConstructor(Constructor<?> constructor) {
        StringBuilder builder = new StringBuilder(constructor.getDeclaringClass().getName()).append('(');
        Class<?>[] parameters = constructor.getParameterTypes();
        for (int i = 0; i < parameters.length; i++) {
            if (i > 0) builder.append(", ");
            builder.append(parameters[i].getSimpleName());
        }
        return builder.append(')').toString();
    }

    /** An extra hint for a failure to make a member accessible, or "". */
    public static String troubleshootingHint(Exception exception) {
        return exception.getClass().getName().equals("java.lang.reflect.InaccessibleObjectException")
                ? "\nSee https://github.com/google/gson/blob/main/Troubleshooting.md#reflection-inaccessible" : "";
    }
}

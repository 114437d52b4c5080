// Stand-in for the Compose colour value's text, appended with what follows it.
package unnamed;

public final class ui1 {
    private ui1() {
    }

    public static void p(long color, StringBuilder builder, String after) {
        builder.append("Color(").append(Long.toHexString(color >>> 32)).append(')');
        builder.append(after);
    }
}

// Stand-in for Kotlin's property reference (MutablePropertyReference0Impl), renamed.
package unnamed;

/**
 * Names a property of owner: its declaring class, name and JVM signature.
 */
public final class PrefProperty {
    public final Object owner;
    public final Class declaringClass;
    public final String name;
    public final String signature;
    public final int flags;
    public final byte kind;

    public PrefProperty(Object owner, Class declaringClass, String name, String signature, int flags, byte kind) {
        this.owner = owner;
        this.declaringClass = declaringClass;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.kind = kind;
    }
}

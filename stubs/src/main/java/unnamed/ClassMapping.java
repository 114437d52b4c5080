// Stand-in for a registered source-to-target class mapping.
package unnamed;

public final class ClassMapping {
    public final Class<?> sourceClass;
    public final Class<?> targetClass;

    public ClassMapping(Class<?> sourceClass, Class<?> targetClass) {
        this.sourceClass = sourceClass;
        this.targetClass = targetClass;
    }
}

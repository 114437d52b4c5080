/*
 * Base for Kotlin callable references. Each one stores its bound receiver, owning class, member
 * name and signature, plus a flag that tells whether the owner is a top-level package container
 * rather than a class.
 */
package unnamed;

import java.io.Serializable;

import kotlin.reflect.KCallable;
import kotlin.reflect.KDeclarationContainer;

public abstract class CallableRefBase implements KCallable, Serializable {
    public transient KCallable reflected;
    public final Object receiver;
    public final Class ownerType;
    public final String memberName;
    public final String memberSignature;
    public final boolean isTopLevel;

    public CallableRefBase(Object receiver, Class ownerType, String memberName, String memberSignature, boolean isTopLevel) {
        this.receiver = receiver;
        this.ownerType = ownerType;
        this.memberName = memberName;
        this.memberSignature = memberSignature;
        this.isTopLevel = isTopLevel;
    }

    /**
     * Returns this object itself as the reflected callable. The factory access has no effect
     * beyond touching Reflection.factory.
     */
    public KCallable toReflected() {
        Reflection.factory.getClass();
        return this;
    }

    public final KDeclarationContainer asKotlinClass() {
        boolean isTopLevel = this.isTopLevel;
        Class ownerType = this.ownerType;
        // Top-level members belong to a package container, so a PackageReference over ownerType is
        // built. Class members resolve to the Kotlin class of ownerType.
        if (isTopLevel) {
            Reflection.factory.getClass();
            return new kotlin.jvm.internal.PackageReference(ownerType, "");
        }
        return Reflection.getOrCreateKotlinClass(ownerType);
    }
}

// Stand-in for Kotlin's kotlin.jvm.internal.Lambda base of compiled lambdas (its arity). Written small
// because the real one implements Function<R>, which clashes with the Function0<Object> of Action.
package unnamed;

public abstract class Lambda {
    public final int arity;

    public Lambda(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }
}

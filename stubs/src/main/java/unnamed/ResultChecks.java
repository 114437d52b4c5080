// Stand-in for Kotlin's ResultKt.throwOnFailure as the renamed suspend lambdas call it.
package unnamed;

public final class ResultChecks {
    private ResultChecks() {
    }

    /** Throws the exception of a failed kotlin.Result; a value passes. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}

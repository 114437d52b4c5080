/*
 * Interface with four abstract methods; d() returns null unless overridden.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public interface jq1 {

    default Function1 d() {

        return null;
    }

    Map a();

    void b();

    int c();

    int e();
}

package unnamed;

import java.util.Map;

public interface jq1 {

    /**
     * Implementers without an m01 can leave this default, which returns null.
     */
    default m01 d() {
        return null;
    }

    Map a();

    void b();

    int c();

    int e();
}

/*
 * Runtime-retained annotation holding a required string and optional alternates, which default to
 * empty.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface StringAlternatives {
    String[] alternate() default {};

    String value();
}

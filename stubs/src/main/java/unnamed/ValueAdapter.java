// Stand-in for the renamed Gson TypeAdapter base that event wrappers extend.
package unnamed;

public abstract class ValueAdapter {
}

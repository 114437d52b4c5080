// Stand-in for a renamed library internal that says whether it has a given id.
package unnamed;

public interface IdMatcher {
    boolean matchesId(int id);
}

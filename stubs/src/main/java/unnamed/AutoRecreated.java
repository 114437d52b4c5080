// Stand-in for the class that AndroidX savedstate recreates automatically.
package unnamed;

public class AutoRecreated {
    public AutoRecreated() {
    }
}

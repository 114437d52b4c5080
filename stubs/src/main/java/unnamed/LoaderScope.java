// Stand-in for the shared library's contacts loading scope (where loaded contacts are handed).
package unnamed;

public class LoaderScope {
}

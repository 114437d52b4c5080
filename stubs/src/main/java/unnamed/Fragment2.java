// Stand-in for the shared library's contacts fragment that shows loaded contacts.
package unnamed;

public class Fragment2 {
}

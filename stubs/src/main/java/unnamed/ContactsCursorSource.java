// Stand-in for the shared library's contacts cursor source, passed to ModelMapper's no-op cases.
package unnamed;

public final class ContactsCursorSource {
}

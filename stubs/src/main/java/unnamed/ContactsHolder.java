// Stand-in for a renamed Compose internal: the contacts state a composable renders.
package unnamed;

public final class ContactsHolder {
}

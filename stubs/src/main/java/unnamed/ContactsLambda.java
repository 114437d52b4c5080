// Stand-in for a renamed Compose internal: a lambda over the contacts state, picked by kind.
package unnamed;

public final class ContactsLambda {
    public final ContactsHolder holder;
    public final byte kind;

    public ContactsLambda(ContactsHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }
}

// Stand-in for Compose UI's ObserverModifierNode: told when state it read while observed has changed.
package unnamed;

public interface zj0 {
    void H();
}

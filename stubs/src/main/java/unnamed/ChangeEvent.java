// Stand-in for the renamed event a ChangeListener2 receives.
package unnamed;

public class ChangeEvent {
}

/*
 * Declares an empty final fragment type inheriting everything from BaseFragment2.
 */
package unnamed;

public final class EventFragment extends BaseFragment2 {
}

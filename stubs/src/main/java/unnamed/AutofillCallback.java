// Stand-in for a renamed Compose int-keyed map (a composer's pending provider updates, a layout cache).
package unnamed;

public class AutofillCallback {
}

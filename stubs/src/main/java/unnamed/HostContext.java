// Stand-in for AndroidX fragment's host context.
package unnamed;

public class HostContext {
}

// Stand-in for the renamed Compose helper AppServices holds.
package unnamed;

public final class ServiceHelper {
}

/*
 * Declares lookup of a work spec's database by id plus two status checks.
 */
package unnamed;

public interface WorkSpecLookup {

	Database findWorkSpec(String id);

    boolean isStopped();

    boolean hasConnectionPool();
}

// Stand-in for Room's open callback of a connection.
package unnamed;

public interface OpenCallback {
    void onOpen(Database connection);
}

// Stand-in for Room's internal connection holder: the database whose statements it prepares.
package unnamed;

public interface DatabaseSource {
    Database getDatabase();
}

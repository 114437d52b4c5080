// Stand-in for a renamed Room internal (an entity insert adapter: binds an entity to its INSERT statement).
package unnamed;

/** Inserts one entity into its table. */
public interface EntityInsertAdapter {
    void insert(Database db, Object entity);
}

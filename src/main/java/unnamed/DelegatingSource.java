/*
 * Forwards database work to one wrapped source and serves as both a DatabaseSource and a
 * ConnectionSource. Both execute and getDatabase treat the delegate as a PooledDatabaseSource for
 * kind 0 and as a DirectDatabaseSource for any other kind. A delegate of the wrong type for its
 * kind therefore throws ClassCastException on the first call.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class DelegatingSource implements DatabaseSource, ConnectionSource {
    public final byte kind;
    public final Object delegate;

    public DelegatingSource(Object obj, byte b) {
        this.kind = b;
        this.delegate = obj;
    }

    @Override
    public final Object execute(String str, ResultFunction resultFunction, Continuation continuation2) {
        byte b = this.kind;
        Object obj = this.delegate;
        switch (b) {
            case 0:
                return ((PooledDatabaseSource) obj).execute(str, resultFunction, continuation2);
            default:
                return ((DirectDatabaseSource) obj).execute(str, resultFunction, continuation2);
        }
    }

    @Override
    public final Database getDatabase() {
        byte b = this.kind;
        Object obj = this.delegate;
        switch (b) {
            case 0:
                return ((PooledDatabaseSource) obj).database;
            default:
                return ((DirectDatabaseSource) obj).database;
        }
    }
}

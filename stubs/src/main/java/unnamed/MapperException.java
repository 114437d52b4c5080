// Stand-in for the Compose saver's "not supported" error.
package unnamed;

public final class MapperException extends RuntimeException {
    public final int code;

    public MapperException(int code) {
        super("Restoring this value is not supported");
        this.code = code;
    }
}

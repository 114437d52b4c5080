// Stand-in for Gson's constructor that fails with a message.
package unnamed;

public class FailingCreator implements ObjectFactory {
    public final String message;
    public final byte kind;

    public FailingCreator(String message, byte kind) {
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Object construct() {
        throw new IllegalStateException(message);
    }
}

// Stand-in for a renamed coroutines internal (a receiver waiting for a value).
package unnamed;

public interface PendingReceiver {
    void deliver(CallbackArgument argument);
}

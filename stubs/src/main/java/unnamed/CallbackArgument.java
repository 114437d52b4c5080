// Stand-in for a renamed coroutines internal (the value a pending receiver is given).
package unnamed;

public class CallbackArgument {
}

package unnamed;

/**
 * Forwards the request at most once per instance. The flag is set after handleEvent, so if that
 * call throws, a later run tries again.
 */
public final class OneShotDispatch implements Runnable {
   public final Dispatchers2 dispatcher;
   public final LifecycleEvent request;
   public boolean dispatched;

   public OneShotDispatch(Dispatchers2 dispatcher, LifecycleEvent request) {
      this.dispatcher = dispatcher;
      this.request = request;
   }

   @Override
   public final void run() {
      if (!this.dispatched) {
         this.dispatcher.handleEvent(this.request);
         this.dispatched = true;
      }

   }
}

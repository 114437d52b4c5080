/*
 * Forwards one lifecycle event to a LifecycleRegistry on the first run; later runs do nothing.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;


public final class OneShotDispatch implements Runnable {
   public final LifecycleRegistry dispatcher;
   public final Lifecycle.Event request;
   public boolean dispatched;

   public OneShotDispatch(LifecycleRegistry dispatcher, Lifecycle.Event request) {
      this.dispatcher = dispatcher;
      this.request = request;
   }

   @Override
   public final void run() {
      if (!this.dispatched) {
         // The flag is set after the call, so if handleLifecycleEvent throws, a later run
         // dispatches again.
         this.dispatcher.handleLifecycleEvent(this.request);

         this.dispatched = true;
      }

   }
}

/*
 * Callback that receives a ChangeEvent each time onChanged is called.
 */
package unnamed;

public interface ChangeListener2 {
   void onChanged(ChangeEvent event);
}

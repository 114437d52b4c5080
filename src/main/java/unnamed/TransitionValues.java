/*
 * Holds a View with a map of captured values and a list of transitions. Equality and hashing use
 * the view's identity and the values map only, so two holders with different transition lists
 * still compare equal.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class TransitionValues {
   public final View view;
   public final HashMap values = new HashMap();
   public final ArrayList transitions = new ArrayList();

   public TransitionValues(View v) {
      this.view = v;
   }

   @Override
   public final boolean equals(Object value0) {
      if (value0 instanceof TransitionValues) {
         TransitionValues value = (TransitionValues)value0;
         // The view is compared by reference, not with equals.
         if (this.view == value.view && this.values.equals(value.values)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // A null view makes this throw NullPointerException, and toString too, since it calls
      // hashCode.
      int result = this.view.hashCode();
      return 31 * result + this.values.hashCode();
   }

   @Override
   public final String toString() {
      var result = "TransitionValues@" + Integer.toHexString(this.hashCode()) + ":\n";
      result = (new StringBuilder(result)).append("    view = ").append(this.view).append("\n").toString();
      result = result.concat("    values:");

      // Each key is cast to String, so a non-String key in values throws ClassCastException here.
      for (String key : (Set<String>) this.values.keySet()) {
         result = (new StringBuilder(result)).append("    ").append(key).append(": ").append(this.values.get(key)).append("\n").toString();
      }

      return result;
   }
}

/*
 * Reads and writes a view's alpha, preferring transition alpha and switching to plain alpha for
 * good once that call is found missing; it also converts unsigned longs to doubles.
 */
package unnamed;

import android.view.View;

import java.lang.reflect.Field;

public abstract class ViewAlphaHelper {
   public static boolean sAlphaApiEnabled = true;
   public static Field sAlphaField;
   public static boolean sAlphaFieldChecked;

   public float getAlphaCompat(View view) {
      if(ViewAlphaHelper.sAlphaApiEnabled) {
         try {
            return view.getTransitionAlpha();
         }
         catch(NoSuchMethodError unused_ex) {
            // Clearing the static flag sends every later call in the process, from both the getter
            // and the setter, straight to plain alpha.
            ViewAlphaHelper.sAlphaApiEnabled = false;
         }
      }
      return view.getAlpha();
   }

   public void setAlphaCompat(View view, float alpha) {
      if(ViewAlphaHelper.sAlphaApiEnabled) {
         try {
            view.setTransitionAlpha(alpha);
            return;
         }
         catch(NoSuchMethodError unused_ex) {
            ViewAlphaHelper.sAlphaApiEnabled = false;
         }
      }
      view.setAlpha(alpha);
   }

   // Reads the long as an unsigned value and converts it to a double.
   public static final double toUnitDouble(long v) {
      // v >>> 11 keeps the top 53 bits and the low 11 bits are added back; v = -1 gives 2^64 - 1,
      // rounded to about 1.8446744073709552E19.
      return (v >>> 11) * 2048.0 + (v & 0x7ffL);
   }
}

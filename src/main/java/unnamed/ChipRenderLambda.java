/*
 * Holds a chip's arguments so a composer can invoke them later: each call re-runs Chips.chip with
 * the stored values and the composer, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChipRenderLambda implements Function2 {
   public final Object owner;
   public final String label;
   public final boolean enabled;
   public final boolean selected;
   public final boolean active;
   public final Function1 onClick;
   public final ComposeShape shape;

   /**
    * The changed argument is accepted but not stored; invoke derives its flags from the constant 1
    * instead.
    */
   public ChipRenderLambda(Object owner, String label, boolean enabled, boolean selected, boolean active, Function1 onClick, ComposeShape shape, int changed) {
      this.owner = owner;
      this.label = label;
      this.enabled = enabled;
      this.selected = selected;
      this.active = active;
      this.onClick = onClick;
      this.shape = shape;
   }

   /**
    * Only the first argument is used, cast to Composer; changedArg is ignored, so callers cannot
    * pass their own change flags through.
    */
   @Override
   public final Object invoke(Object arg, Object changedArg) {
      Composer composer = (Composer) arg;
      int flags = ActivityHelpersKt.updateChangedFlags(1);
      Chips.chip(this.owner, this.label, this.enabled, this.selected, this.active, this.onClick, this.shape, composer, flags);
      return Unit.INSTANCE;
   }
}

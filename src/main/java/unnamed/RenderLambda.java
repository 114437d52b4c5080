/*
 * Holds the arguments for SizeKt.render so a composer can invoke them later: invoke passes them on
 * with the composer and flags derived from 385, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RenderLambda implements Function2 {
   public final Settings2 owner;
   public final SnapshotSource snapshot;
   public final ConfigSource config;
   public final GraphicsSpec graphics;
   public final BrushSpec brush;
   public final long offset;
   public final float alpha;
   public final Payload composition;

   /**
    * The changed parameter is not stored; invoke ignores changedArg and derives its flags from the
    * fixed value 385.
    */
   public RenderLambda(Settings2 owner, SnapshotSource snapshot, ConfigSource config, GraphicsSpec graphics, BrushSpec brush, long offset, float alpha, Payload composition, int changed) {
      this.owner = owner;
      this.snapshot = snapshot;
      this.config = config;
      this.graphics = graphics;
      this.brush = brush;
      this.offset = offset;
      this.alpha = alpha;
      this.composition = composition;
   }

   @Override
   public final Object invoke(Object arg, Object changedArg) {
      Composer composer = (Composer) arg;
      int flags = ActivityHelpersKt.updateChangedFlags(385);
      SizeKt.render(this.owner, this.snapshot, this.config, this.graphics, this.brush, this.offset, this.alpha, this.composition, composer, flags);
      return Unit.INSTANCE;
   }
}

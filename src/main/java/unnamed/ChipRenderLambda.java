package unnamed;

/**
 * Restart block. On recomposition it calls Chips.chip again with the captured arguments, and its
 * flags come from a fixed constant rather than from changedArg.
 */
public final class ChipRenderLambda implements Function2 {
   public final Settings2 owner;
   public final String label;
   public final boolean enabled;
   public final boolean selected;
   public final boolean active;
   public final Function1 onClick;
   public final ShapeSpec shape;

   public ChipRenderLambda(Settings2 owner, String label, boolean enabled, boolean selected, boolean active, Function1 onClick, ShapeSpec shape, int changed) {
      this.owner = owner;
      this.label = label;
      this.enabled = enabled;
      this.selected = selected;
      this.active = active;
      this.onClick = onClick;
      this.shape = shape;
   }

   @Override
   public final Object invoke(Object arg, Object changedArg) {
      Context2 composer = (Context2) arg;
      int flags = ResultKt.updateChangedFlags(1);
      Chips.chip(this.owner, this.label, this.enabled, this.selected, this.active, this.onClick, this.shape, composer, flags);
      return Unit.INSTANCE;
   }
}

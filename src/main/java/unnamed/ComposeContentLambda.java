/*
 * Packs a fixed set of arguments into a two-argument function that, when called with a Composer,
 * passes them all on to ComposeLayouts.composeContent and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2 {
   public final String icon;
   public final Action source;
   public final Scope state;
   public final ShapeProvider scope;
   public final ComposeConfig config;
   public final ShapeSpec colors;
   public final ComposeModifier modifier;
   public final boolean description;
   public final ComposeShape shape;
   public final Function2 title;
   public final int icons;
   public final short messages;

   public ComposeContentLambda(String icon, Action source, Scope state, ShapeProvider scope, ComposeConfig config, ShapeSpec colors, ComposeModifier modifier, boolean description, ComposeShape shape, Function2 title, int icons, int messages) {
      this.icon = icon;
      this.source = source;
      this.state = state;
      this.scope = scope;
      this.config = config;
      this.colors = colors;
      this.modifier = modifier;
      this.description = description;
      this.shape = shape;
      this.title = title;
      this.icons = icons;
      // The int is narrowed to short, so only its low 16 bits are kept; for example, 70000 is
      // stored as 4464.
      this.messages = (short)messages;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      Composer composer = (Composer)composerArg;
      ((Integer)changed).intValue();
      // The lowest bit of the stored icons value is set before it goes to updateChangedFlags; for
      // example, 6 becomes 7.
      int updatedFlags = ActivityHelpersKt.updateChangedFlags(this.icons | 1);
      ComposeLayouts.composeContent(this.icon, this.source, this.state, this.scope, this.config, this.colors, this.modifier, this.description, this.shape, this.title, composer, updatedFlags, this.messages);
      return Unit.INSTANCE;
   }
}

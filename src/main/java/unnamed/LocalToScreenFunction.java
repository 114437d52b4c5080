/*
 * Kotlin function-reference object that, given a TransformHolder, passes its matrix to
 * transformToScreen on the node's current layout coordinates and then returns Unit.
 */
package unnamed;

public final class LocalToScreenFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
   public final TextFieldModifierNode node;

   public LocalToScreenFunction(TextFieldModifierNode node) {
      super(1, TextInputAdapters.class, "localToScreen", "startInput$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter$LegacyPlatformTextInputNode;[F)V", 0);
      this.node = node;
   }

   @Override
   public final Object invoke(Object p0) {
      float[] matrix = ((TransformHolder)p0).matrix;
      PlacementCoordinates coordinates = (PlacementCoordinates)this.node.layoutResultState.getValue();
      if (coordinates != null) {
         // Null or detached coordinates skip the transform, leaving the matrix as the caller
         // passed it.
         if (!coordinates.isAttached()) {
            coordinates = null;
         }
         if (coordinates != null) {
            coordinates.transformToScreen(matrix);
         }
      }
      return kotlin.Unit.INSTANCE;
   }
}

/*
 * Layout node that answers bring-into-view requests for a child and records when it has been
 * placed. bringChildIntoView builds a FileHandlerCallback and runs a ScopedLaunchBlock in a new
 * coroutine scope. localRect gives the bounds from the provider translated by the child's top-left
 * corner in this node's coordinates, or null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MeasureDelegateNode extends LayoutNodeBase implements SuspendActionHandler, PlacementAwareNode {
   public ViewResponder delegate;
   /**
    * Only onPlaced sets this flag and nothing here clears it; localRect returns null until it is
    * true.
    */
   public boolean attached;

   @Override
   public final Object bringChildIntoView(Coordinator coordinates, BoundsProvider boundsProvider, Continuation continuation) {
      FileHandlerCallback parentRect = new FileHandlerCallback(this, coordinates, boundsProvider, (byte) 0);
      Object result = ScopeBuilders.coroutineScope(new ScopedLaunchBlock(this, coordinates, boundsProvider, parentRect, null), continuation);
      // Returning the suspension marker lets the caller suspend; otherwise the call completed and
      // Unit is returned.
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      } else {
         return Unit.INSTANCE;
      }
   }

   @Override
   public final boolean getShouldAutoInvalidate() {
      return false;
   }

   @Override
   public final void onPlaced(Coordinator coordinates) {
      this.attached = true;
   }

   /**
    * Returns null unless the node is attached and placed, the child's tail is attached, and the
    * provider returns non-null bounds.
    */
   public static final Bounds localRect(MeasureDelegateNode node, Coordinator child, BoundsProvider boundsProvider) {
      if (node.isAttached && node.attached) {
         Coordinator coordinates = ColorUtils.requireCoordinates(node);
         if (!child.getTail().isAttached) {
            child = null;
         }

         if (child != null) {
            Bounds bounds = (Bounds) boundsProvider.get();
            if (bounds != null) {
               Bounds childBounds = coordinates.localBoundingBoxOf(child, false);
               float left = childBounds.left;
               float top = childBounds.top;
               // leftBits is widened to long and later shifted into the upper 32 bits. top's bits
               // are masked with 0xffffffffL so that a negative top, whose int bits have the sign
               // bit set, does not sign-extend over the left half.
               long leftBits = Float.floatToRawIntBits(left);
               // packs the child's top-left corner into one offset value
               return bounds.translate(Float.floatToRawIntBits(top) & 0xffffffffL | leftBits << 32);
            }
         }
      }

      return null;
   }
}

/*
 * Runs one of three layout steps on one owner, chosen by kind. Kind 0 is the placement pass for
 * the children. It resets each child's place order and flags, calls placeChildren, and compares
 * old and new orders to trigger z-sorting, invalidate the layer and mark unplaced subtrees.
 * Finally it snapshots alignment-line usage. Kind 1 measures the outer coordinator with the stored
 * constraints. Any other kind places the outer coordinator at the owner's position and z-index.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MeasureLayoutLambda extends Lambda implements Action {
   public final byte kind;
   public final ComposeLayoutOwner owner;

   public MeasureLayoutLambda(ComposeLayoutOwner owner, byte kind) {
      super(0);
      this.kind = kind;
      this.owner = owner;
   }


   @Override
   public final Object invoke() {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      ComposeLayoutOwner owner = this.owner;
      switch (kind) {
         case 0: {
            ViewStructureNode.LayoutDelegate state = owner.layoutState;
            int index = 0;
            // The counter starts again at 0 so that children placed in this pass receive fresh
            // orders.
            state.nextChildPlaceOrder = 0;
            ObjectVector children = state.layoutNode.getChildren();
            Object[] childContent = children.content;
            int childCount = children.size;

            for (int i = 0; i < childCount; i++) {
               ComposeLayoutOwner child = ((ViewStructureNode) childContent[i]).layoutDelegate.measurePassDelegate;
               // Each child's order is saved, and placeOrder is set to the Integer.MAX_VALUE
               // sentinel. A child placed during placeChildren gets a new order, while an unplaced
               // one keeps MAX_VALUE.
               child.previousPlaceOrder = child.placeOrder;
               child.placeOrder = Integer.MAX_VALUE;
               child.placedByParent = false;
               if (child.measuredByParent == UsageByParent.InLayoutBlock) {
                  child.measuredByParent = UsageByParent.NotUsed;
               }
            }

            ViewStructureNode node = state.layoutNode;
            ViewStructureNode parentNode = state.layoutNode;
            ObjectVector lineOwners = node.getChildren();
            Object[] lineContent = lineOwners.content;
            int lineCount = lineOwners.size;

            // The flag is cleared so that only lines used during this placeChildren call set it
            // again; the last loop copies the result into previousUsedDuringParentLayout.
            for (int i = 0; i < lineCount; i++) {
               ((ViewStructureNode) lineContent[i]).layoutDelegate.measurePassDelegate.alignmentLines.usedDuringParentLayout = false;
            }

            // The resets above must run before this call and the comparisons below after it;
            // moving it breaks the order detection.
            owner.getInnerCoordinator().getMeasureResult().placeChildren();
            ObjectVector placed = parentNode.getChildren();
            Object[] placedContent = placed.content;
            int placedCount = placed.size;

            for (int i = 0; i < placedCount; i++) {
               ViewStructureNode child = (ViewStructureNode) placedContent[i];
               ViewStructureNode.LayoutDelegate childState = child.layoutDelegate;
               // Example: a child previously at order 2 and now placed at 0 differs, so z-sorting
               // and the layer are refreshed. A child previously at order 1 that was not placed
               // now reads MAX_VALUE, so it is also marked not placed. A child unplaced in both
               // passes matches and triggers nothing.
               if (childState.measurePassDelegate.previousPlaceOrder != child.getPlaceOrder()) {
                  parentNode.onZSortChanged();
                  parentNode.invalidateLayer();
                  // a child that was not placed in this pass is marked as not placed
                  if (child.getPlaceOrder() == Integer.MAX_VALUE) {
                     // The lookahead delegate is marked as well only when the child is detached
                     // from lookahead.
                     if (childState.detachedFromLookahead) {
                        LookaheadPass lookahead = childState.lookaheadPassDelegate;
                        lookahead.markNotPlaced(false);
                     }

                     childState.measurePassDelegate.markSubtreeAsNotPlaced();
                  }
               }
            }

            ObjectVector finished = parentNode.getChildren();
            Object[] finishedContent = finished.content;
            int finishedCount = finished.size;

            // index, declared at the start of this branch at 0, serves as the loop counter.
            for (; index < finishedCount; index++) {
               AlignmentLineState lines = ((ViewStructureNode) finishedContent[index]).layoutDelegate.measurePassDelegate.alignmentLines;
               lines.previousUsedDuringParentLayout = lines.usedDuringParentLayout;
            }

            return unit;
         }
         case 1: {
            owner.layoutState.getOuterCoordinator().measure(owner.measureConstraints);
            return unit;
         }
         default: {
            ViewStructureNode.LayoutDelegate state = owner.layoutState;
            Coordinator wrapper = state.getOuterCoordinator().wrappedBy;
            PlacementScope scope;
            // The placement scope comes from the wrapping coordinator when there is one, otherwise
            // from the owner required for the layout node.
            if (wrapper != null) {
               scope = wrapper.placementScope;
            } else {
               scope = ((ComposeOwner) Owners.requireOwner(state.layoutNode)).getPlacementScope();
            }

            Function1 layerBlock = owner.layerBlock;
            GraphicsLayer layer = owner.layer;
            // A layer takes precedence over layerBlock, which is used only when the layer is null.
            // All three branches shift the position by apparentToRealOffset and track the
            // placement before placing.
            if (layer != null) {
               Coordinator coordinator = state.getOuterCoordinator();
               long position = owner.position;
               float zIndex = owner.zIndex;
               scope.trackPlacement(coordinator);
               coordinator.placeWithLayer(IntOffsets.plus(position, coordinator.apparentToRealOffset), zIndex, layer);
            } else if (layerBlock == null) {
               Placeable placeable = state.getOuterCoordinator();
               long position = owner.position;
               float zIndex = owner.zIndex;
               scope.trackPlacement(placeable);
               placeable.placeAt(IntOffsets.plus(position, placeable.apparentToRealOffset), zIndex, null);
            } else {
               Placeable placeable = state.getOuterCoordinator();
               long position = owner.position;
               float zIndex = owner.zIndex;
               scope.trackPlacement(placeable);
               placeable.placeAt(IntOffsets.plus(position, placeable.apparentToRealOffset), zIndex, layerBlock);
            }

            return unit;
         }
      }
   }
}

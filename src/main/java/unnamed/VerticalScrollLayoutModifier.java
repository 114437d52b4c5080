/*
 * Layout step for a text field that scrolls vertically. It measures the child with no height limit
 * and takes the smaller of that height and the maximum allowed. Placement is left to a lambda that
 * gets the scope, this modifier, the measured child and the visible height. Equality and hashing
 * cover all four fields, so modifiers built from equal inputs count as the same.
 */
package unnamed;

public final class VerticalScrollLayoutModifier implements MeasureModifier {
   public final ScrollPositionState scrollerPosition;
   public final int cursorOffset;
   public final TransformedTextValue transformedText;
   public final Action textLayoutResultProvider;

   public VerticalScrollLayoutModifier(ScrollPositionState scrollerPosition, int cursorOffset, TransformedTextValue transformedText, Action textLayoutResultProvider) {
      this.scrollerPosition = scrollerPosition;
      this.cursorOffset = cursorOffset;
      this.transformedText = transformedText;
      this.textLayoutResultProvider = textLayoutResultProvider;
   }

   @Override
   public final EventStore measure(MeasureScope scope, EventMapper measurable, long constraints) {
      // Measure with unbounded height, then clamp to the incoming maximum.
      Placeable placeable = measurable.findEvent(ConstraintExtKt.copy(constraints, 0, 0, 0, Integer.MAX_VALUE, 7));
      // Example: content 600 tall under a maximum of 200 is laid out 200 tall, and the other 400
      // fall outside the laid-out height.
      int height = Math.min(placeable.height, ConstraintExtKt.maxHeight(constraints));
      return scope.layout(placeable.width, height, AlignmentDefaults.EMPTY, new LayoutPlacementLambda(scope, this, placeable, height, (byte)2));
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VerticalScrollLayoutModifier)) {
         return false;
      } else {
         VerticalScrollLayoutModifier modifier = (VerticalScrollLayoutModifier)other;
         // The scroller position is compared by identity, not with equals.
         if (this.scrollerPosition != modifier.scrollerPosition) {
            return false;
         } else if (this.cursorOffset != modifier.cursorOffset) {
            return false;
         } else if (!this.transformedText.equals(modifier.transformedText)) {
            return false;
         } else {
            // A null-tolerant comparison of the providers.
            return CommonUtils.areEqual(this.textLayoutResultProvider, modifier.textLayoutResultProvider);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Each field is folded in with a factor of 31, in the same order equals compares them.
      int result = this.scrollerPosition.hashCode() * 31;
      int mixed = HashUtils.mix(this.cursorOffset, result, 31);
      int withText = (this.transformedText.hashCode() + mixed) * 31;
      return this.textLayoutResultProvider.hashCode() + withText;
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder("VerticalScrollLayoutModifier(scrollerPosition=");
      sb.append(this.scrollerPosition);
      sb.append(", cursorOffset=");
      sb.append(this.cursorOffset);
      sb.append(", transformedText=");
      sb.append(this.transformedText);
      sb.append(", textLayoutResultProvider=");
      sb.append(this.textLayoutResultProvider);
      sb.append(')');
      return sb.toString();
   }
}

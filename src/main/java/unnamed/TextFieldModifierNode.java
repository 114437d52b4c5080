/*
 * A node that registers itself in a shared input holder while it is attached, and keeps the latest
 * coordinates it is given in a state holder. onAttach requires the holder's slot to be empty, and
 * onDetach hands the node back to the holder.
 */
package unnamed;

public final class TextFieldModifierNode extends LayoutNodeBase implements NodeCallbacks, LayoutCallbacks {
   public InputNodeHolder state;
   public SelectionController selectionManager;
   public TextFieldController textDelegate;
   public final ValueHolder layoutResultState;

   public TextFieldModifierNode(InputNodeHolder state, SelectionController selectionManager, TextFieldController textDelegate) {
      this.state = state;
      this.selectionManager = selectionManager;
      this.textDelegate = textDelegate;
      // Empty until the first focus callback.
      this.layoutResultState = ReminderPickerHelper.createState(null);
   }

   @Override
   public final void onFocusChanged(PlacementCoordinates key) {
      this.layoutResultState.setValue(key);
   }

   @Override
   public final void onAttach() {
      InputNodeHolder holder = this.state;
      // A second node attaching to the same holder raises the illegal state error.
      if (holder.inputNode != null) {
         CoroutineStateError.illegalState("Expected textInputModifierNode to be null");
      }

      holder.inputNode = this;
   }

   @Override
   public final void onDetach() {
      this.state.release(this);
   }
}

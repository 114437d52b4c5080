/*
 * Pushes one node's semantic changes to every registered autofill entry. notifyAutofillChanges
 * compares the previous semantics with the node's current ones. Text appearing or vanishing is
 * reported as a visibility change. Changed text on a node whose value kind is TEXT is reported as
 * a new value. A change in whether the enabled key is present calls the entry's listener.
 * createRequest builds a NodeChainLink over the same root and dispatcher with a fresh
 * SemanticsReceiver.
 */
package unnamed;

import android.view.autofill.AutofillManager;
import android.view.autofill.AutofillValue;
import java.util.Objects;

public final class AutofillStateUpdater {
    public final AutofillHost autofillEventDispatcher;
    public final ViewStructureNode composeViewRoot;
    public final EntryList entries;
    public final AutofillCallbackRegistry listenerRegistry;

    public AutofillStateUpdater(ViewStructureNode composeViewRoot, AutofillHost autofillEventDispatcher, AutofillCallbackRegistry listenerRegistry) {
        this.composeViewRoot = composeViewRoot;
        this.autofillEventDispatcher = autofillEventDispatcher;
        this.listenerRegistry = listenerRegistry;
        this.entries = new EntryList(2);
    }

    public final NodeChainLink createRequest() {
        return new NodeChainLink(this.autofillEventDispatcher, false, this.composeViewRoot, new SemanticsReceiver());
    }

    public final void notifyAutofillChanges(ViewStructureNode streamingNode, SemanticsReceiver previousSemanticsNode) {
        EntryList list = this.entries;
        Object[] data = list.elements;
        int size = list.size;
        // The element array and size are read once before the loop, so entries added during the
        // walk are not visited.
        for (int i = 0; i < size; i++) {
            AutofillEntry item = (AutofillEntry) data[i];
            ComposeHostView autofillId = item.view;
            // The current semantics and virtual id come from the streaming node, so they are the
            // same for every entry.
            SemanticsReceiver currentSemanticsNode = streamingNode.getContext();
            int autofillVirtualId = streamingNode.virtualId;
            AutofillTextHolder previousHolder = null;
            AutofillTextHolder currentHolder = null;
            if (previousSemanticsNode != null) {
                Object previousValue = previousSemanticsNode.values.get(SemanticsKeys.TEXT_HOLDER);
                if (previousValue == null) {
                    previousValue = null;
                }
                previousHolder = (AutofillTextHolder) previousValue;
            }
            // A missing previous node and a node without a text holder both give null text, so
            // either counts as having no text.
            String previousValue2 = previousHolder != null ? previousHolder.text : null;
            if (currentSemanticsNode != null) {
                Object currentValue = currentSemanticsNode.values.get(SemanticsKeys.TEXT_HOLDER);
                currentHolder = (AutofillTextHolder) (currentValue != null ? currentValue : null);
            }
            String currentValue2 = currentHolder != null ? currentHolder.text : null;
            // This is a content comparison. Equal text reports nothing, even when held in
            // distinct String instances.
            if (!Objects.equals(previousValue2, currentValue2)) {
                // Example: null to "abc" reports visible, "abc" to null reports hidden, and "abc"
                // to "abd" falls through to the value branch.
                if (previousValue2 == null) {
                    item.managerRef.notifyVisibilityChanged(autofillId, autofillVirtualId, true);
                } else if (currentValue2 == null) {
                    item.managerRef.notifyVisibilityChanged(autofillId, autofillVirtualId, false);
                } else {
                    // currentSemanticsNode cannot be null here, because currentValue2 is non-null
                    // only when the holder was read from it. When the value kind is anything other
                    // than TEXT, nothing is reported.
                    DataType valueState = (DataType) currentSemanticsNode.get(SemanticsKeys.VALUE_KEY);
                    if (CommonUtils.areEqual(valueState, DataType.TEXT)) {
                        AutofillValue value = AutofillValue.forText(currentValue2.toString());
                        ((AutofillManager) item.managerRef.manager).notifyValueChanged(autofillId, autofillVirtualId, value);
                    }
                }
            }
            // Enabled means that the key is present, whatever value it maps to.
            boolean previousIsEnabled = previousSemanticsNode != null && previousSemanticsNode.values.containsKey(SemanticsKeys.IS_ENABLED);
            boolean currentIsEnabled = currentSemanticsNode != null && currentSemanticsNode.values.containsKey(SemanticsKeys.IS_ENABLED);
            if (previousIsEnabled != currentIsEnabled) {
                if (currentIsEnabled) {
                    item.listener.onEnabled(autofillVirtualId);
                } else {
                    item.listener.onDisabled(autofillVirtualId);
                }
            }
        }
    }
}

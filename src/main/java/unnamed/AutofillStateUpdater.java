package unnamed;

import android.view.autofill.AutofillManager;
import android.view.autofill.AutofillValue;

/**
 * Sends per-node text and enabled-state transitions to every registered autofill entry. It reports
 * only changes, never the unchanged state.
 */
public final class AutofillStateUpdater {
    public final AutofillHost autofillEventDispatcher;
    public final ViewStructureNode composeViewRoot;
    public final EntryList entries;
    public final AutofillCallbackRegistry listenerRegistry;

    public AutofillStateUpdater(ViewStructureNode composeViewRoot, AutofillHost autofillEventDispatcher, AutofillCallback listenerRegistry) {
        this.composeViewRoot = composeViewRoot;
        this.autofillEventDispatcher = autofillEventDispatcher;
        this.listenerRegistry = listenerRegistry;
        this.entries = new EntryList(2);
    }

    public final NodeChainLink createRequest() {
        return new NodeChainLink(this.autofillEventDispatcher, false, this.composeViewRoot, new ContactsCursorSource());
    }

    /**
     * A null previousSemanticsNode counts as having no text and not being enabled, so a first call
     * reports appearance and enabling.
     */
    public final void notifyAutofillChanges(ViewStructureNode streamingNode, ContactsCursorSource previousSemanticsNode) {
        EntryList list = this.entries;
        Object[] data = list.items;
        int size = list.size;
        for (int i = 0; i < size; i++) {
            AutofillEntry item = (AutofillEntry) data[i];
            AutofillId2 autofillId = item.id;
            ContactsCursorSource currentSemanticsNode = streamingNode.getContext();
            int autofillVirtualId = streamingNode.virtualId;
            AutofillTextHolder previousHolder = null;
            AutofillTextHolder currentHolder = null;
            if (previousSemanticsNode != null) {
                Object previousValue = previousSemanticsNode.values.get(AutofillKeys.TEXT_HOLDER);
                if (previousValue == null) {
                    previousValue = null;
                }
                previousHolder = (AutofillTextHolder) previousValue;
            }
            String previousValue2 = previousHolder != null ? previousHolder.text : null;
            if (currentSemanticsNode != null) {
                Object currentValue = currentSemanticsNode.values.get(AutofillKeys.TEXT_HOLDER);
                currentHolder = (AutofillTextHolder) (currentValue != null ? currentValue : null);
            }
            String currentValue2 = currentHolder != null ? currentHolder.text : null;
            // This is a reference comparison. The same String instance reports nothing, while two
            // distinct but equal strings still reach the value branch.
            if (previousValue2 != currentValue2) {
                // Text appearing counts as becoming visible and text vanishing as becoming
                // invisible. A change between two non-null texts reports a value only when
                // VALUE_KEY is DataTypes.TEXT.
                if (previousValue2 == null) {
                    item.managerRef.notifyVisibilityChanged(autofillId, autofillVirtualId, true);
                } else if (currentValue2 == null) {
                    item.managerRef.notifyVisibilityChanged(autofillId, autofillVirtualId, false);
                } else {
                    DataType valueState = (DataType) SemanticsValues.getOrNull(currentSemanticsNode, AutofillKeys.VALUE_KEY);
                    if (CommonUtils.objectsEqual(valueState, DataTypes.TEXT)) {
                        AutofillValue value = AutofillValue.forText(currentValue2.toString());
                        ((AutofillManager) item.managerRef.manager).notifyValueChanged(autofillId, autofillVirtualId, value);
                    }
                }
            }
            // Enabled means only that the key is present. Its stored value is never read.
            boolean previousIsEnabled = previousSemanticsNode != null && previousSemanticsNode.values.containsKey(AutofillKeys.IS_ENABLED);
            boolean currentIsEnabled = currentSemanticsNode != null && currentSemanticsNode.values.containsKey(AutofillKeys.IS_ENABLED);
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

// Stand-in for the shared library's blocked-numbers screen composable, shown as plain views: the set-as-default
// button when numbers can't be blocked yet, the dialer's switches, add/import/export, the selection's actions and
// the list (FilterBarContent).
package unnamed;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Collections;
import java.util.Set;

import kotlin.jvm.functions.Function0;

import org.fossify.calendar.R;

public final class BlockedNumbersScreen {
    private BlockedNumbersScreen() {
    }

    /** Hands the list's haptic feedback nowhere: plain views give none. */
    private static final ListScrollHandler NO_FEEDBACK = new ListScrollHandler() {
    };

    /**
     * isDialer shows the switches that block unknown and hidden numbers; canSetDefault with no
     * permission to block shows the set-as-default button. A tap on a number opens it for editing, a
     * long tap selects it; with numbers selected, Delete unblocks them (onDelete gets their ids) and
     * Copy copies the first.
     */
    public static void ComposeDialogContent(Function0 onBack, Function0 onAdd, Function0 onImport, Function0 onExport, Function0 onSetDefault,
                                            boolean isDialer, boolean canSetDefault, boolean hasPermission, boolean blockUnknown,
                                            ResultFunction onBlockUnknownChange, boolean blockHidden, ResultFunction onBlockHiddenChange,
                                            ItemList blockedNumbers, ResultFunction onDelete, ResultFunction onEdit, ResultFunction onCopy,
                                            Composer composer, int changed) {
        Context context = (Context) composer.consume(AndroidCompositionLocals.localContext);
        Object selectedHolder = composer.rememberedValue();
        if (selectedHolder == ComposerKeys.EMPTY) {
            selectedHolder = StateFactory.create(Collections.emptySet());
            composer.updateRememberedValue(selectedHolder);
        }
        MutableValueState selectedIds = (MutableValueState) selectedHolder;
        if (!hasPermission && canSetDefault) {
            ViewComposer.add(composer, button(context, 0, R.string.set_as_default_caller_id, onSetDefault), null);
        }
        if (isDialer) {
            switchRow(context, R.string.block_unknown_numbers, blockUnknown, onBlockUnknownChange, composer);
            switchRow(context, R.string.block_hidden_numbers, blockHidden, onBlockHiddenChange, composer);
        }
        ViewComposer.add(composer, button(context, R.id.add_blocked_number, R.string.add_a_blocked_number, onAdd), null);
        ViewComposer.add(composer, button(context, R.id.import_blocked_numbers, R.string.import_blocked_numbers, onImport), null);
        ViewComposer.add(composer, button(context, R.id.export_blocked_numbers, R.string.export_blocked_numbers, onExport), null);
        if (blockedNumbers.isEmpty()) {
            TextView empty = new TextView(context);
            empty.setText(R.string.no_blocked_numbers);
            ViewComposer.add(composer, empty, null);
        }
        Set selected = (Set) selectedIds.getValue();
        if (!selected.isEmpty()) {
            ViewComposer.add(composer, button(context, 0, R.string.delete, () -> {
                selectedIds.setValue(Collections.emptySet());
                return onDelete.invoke(selected);
            }), null);
            ViewComposer.add(composer, button(context, 0, R.string.copy, () -> {
                for (Object item : blockedNumbers) {
                    if (selected.contains(((EventItem) item).id)) {
                        return onCopy.invoke(item);
                    }
                }
                return null;
            }), null);
        }
        new FilterBarContent(blockedNumbers, true, null, null, selectedIds, onEdit, NO_FEEDBACK, null, null, null)
                .invoke(new androidx.compose.foundation.layout.a() {
                }, new ContentInsets(0f, 0f, 0f, 0f), composer, 0);
    }

    private static Button button(Context context, int id, int textId, Function0 action) {
        Button button = new Button(context);
        if (id != 0) {
            button.setId(id);
        }
        button.setText(textId);
        button.setOnClickListener(v -> action.invoke());
        return button;
    }

    private static void switchRow(Context context, int labelId, boolean checked, ResultFunction onChange, Composer composer) {
        TextView label = new TextView(context);
        label.setText(labelId);
        ViewComposer.add(composer, label, null);
        androidx.compose.material3.a.a(checked, onChange, null, null, true, null, null, composer, 0);
    }
}

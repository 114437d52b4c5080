/*
 * Packs the arguments of one of several composable calls so they can be rerun later as a Function2
 * that takes a Composer and an int. invoke switches on kind, casts the four stored arguments back
 * to the types that branch expects, and calls the matching composable with the passed Composer: 0
 * goes to ActionContent, 1 to Render, 2 to MessageDialog, 3 to ToggleEntry and any other value to
 * LocalizedText. The kind and the argument types must agree, because a mismatch throws
 * ClassCastException at invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableFunctionWrapper implements Function2 {
    public final byte kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    /**
     * For kinds 0, 1 and 3 these are the caller's changed flags. For kind 2 and the default branch
     * they are passed to the composable as an ordinary int argument instead.
     */
    public final int flags;

    /**
     * Sets kind 4, which reaches the default branch and LocalizedText; the last int is not stored.
     */
    public ComposableFunctionWrapper(Scope scope, State state, Owner owner, int flags, Action action, int ignored) {
        this.kind = 4;
        this.arg2 = scope;
        this.arg3 = state;
        this.arg1 = owner;
        this.flags = flags;
        this.arg0 = action;
    }

    public ComposableFunctionWrapper(RowModel rowModel, Payload payload, ContactsHolder contactsHolder, Payload payload2, int flags) {
        this.kind = 1;
        this.arg0 = rowModel;
        this.arg1 = payload;
        this.arg2 = contactsHolder;
        this.arg3 = payload2;
        this.flags = flags;
    }

    /**
     * Kinds 0 and 3 can be built only here, because the other constructors fix kind at 4, 1 or 2.
     */
    public ComposableFunctionWrapper(Object arg0, Object arg2, Object arg3, kotlin.Function arg1, int flags, byte kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg1 = arg1;
        this.flags = flags;
    }

    public ComposableFunctionWrapper(String str, String str2, int i, Action action, Action action2, int ignored) {
        this.kind = 2;
        this.arg2 = str;
        this.arg3 = str2;
        this.flags = i;
        this.arg0 = action;
        this.arg1 = action2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        byte b = this.kind;
        int i = this.flags;
        Object obj = this.arg2;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.arg0;
        Object obj3 = this.arg1;
        Object obj4 = this.arg3;
        switch (b) {
            case 0:
                Action action = (Action) obj2;
                Scope scope = (Scope) obj;
                ItemConfig itemConfig = (ItemConfig) obj4;
                Payload payload = (Payload) obj3;
                Composer composer = (Composer) object;
                ((Number) object2).intValue();
                // Sets the lowest bit on the stored flags before updateChangedFlags turns them
                // into the changed argument; branches 1 and 3 do the same.
                int changed = ActivityHelpersKt.updateChangedFlags(i | 1);
                ActionComposables.ActionContent(action, scope, itemConfig, payload, composer, changed);
                return unit;
            case 1:
                RowModel rowModel = (RowModel) obj2;
                Payload payload2 = (Payload) obj3;
                ContactsHolder contactsHolder = (ContactsHolder) obj;
                Payload payload3 = (Payload) obj4;
                Composer context22 = (Composer) object;
                ((Number) object2).intValue();
                ComposeLayouts.Render(rowModel, payload2, contactsHolder, payload3, context22, ActivityHelpersKt.updateChangedFlags(i | 1));
                return unit;
            case 2:
                String str = (String) obj;
                String str2 = (String) obj4;
                Action action2 = (Action) obj2;
                Action action3 = (Action) obj3;
                Composer context23 = (Composer) object;
                ((Number) object2).intValue();
                // Because flags already serve as the dialog's own int, the changed argument is
                // built from 1 alone; the default branch does the same.
                int changed2 = ActivityHelpersKt.updateChangedFlags(1);
                DialogComposables.MessageDialog(str, str2, i, action2, action3, context23, changed2);
                return unit;
            case 3:
                Boolean checked = (Boolean) obj2;
                LiveDataOwner mainViewModel = (LiveDataOwner) obj4;
                ResultFunction function0 = (ResultFunction) obj3;
                Composer context24 = (Composer) object;
                ((Number) object2).intValue();
                int changed3 = ActivityHelpersKt.updateChangedFlags(i | 1);
                // arg2 is passed uncast, as a plain Object.
                ComposeLayouts.ToggleEntry(checked, obj, mainViewModel, function0, context24, changed3);
                return unit;
            default:
                Scope scope2 = (Scope) obj;
                State state = (State) obj4;
                Owner owner = (Owner) obj3;
                Action action4 = (Action) obj2;
                Composer context25 = (Composer) object;
                ((Number) object2).intValue();
                int changed4 = ActivityHelpersKt.updateChangedFlags(1);
                ComposeLayouts.LocalizedText(scope2, state, owner, i, action4, context25, changed4);
                return unit;
        }
    }
}

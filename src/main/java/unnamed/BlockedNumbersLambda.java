/*
 * A composable callback with two behaviors, chosen by the type byte that each constructor sets.
 * Type 0 builds the blocked-numbers management screen. It keeps a dialog-visibility state and a
 * dialog state across compositions, caches bound references to activity methods and action
 * objects, reads three boolean states and the item list, and hands all of it to
 * BlockedNumbersScreen.ComposeDialogContent. Any other type passes its stored arguments to
 * androidx.compose.material3.a.a. Both take the Composer and the changed flags from invoke's two
 * arguments and return Unit.
 */
package unnamed;

import org.fossify.commons.activities.ManageBlockedNumbersActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BlockedNumbersLambda implements ResultFunction2
{
    /**
     * 0 selects the blocked-numbers screen body and is set by the first constructor; 1 comes from
     * the second constructor and is handled by the default branch.
     */
    public final byte type;
    /**
     * These fields are untyped so both constructors can share them; invoke casts them back
     * according to type.
     */
    public final Object stateH;
    public final Object stateI;
    public final Object stateJ;
    public final Object stateK;
    public final Object activity;
    public final boolean flagE;
    public final boolean flagF;
    
    /**
     * stateH must hold the ItemList shown on screen, and stateI, stateJ and stateK must hold
     * booleans that are read as toggle values.
     */
    public BlockedNumbersLambda(final ManageBlockedNumbersActivity activity, final boolean flagE, final boolean flagF, final MutableValueState stateH, final MutableValueState stateI, final MutableValueState stateJ, final MutableValueState stateK) {
        this.type = 0;
        this.activity = activity;
        this.flagE = flagE;
        this.flagF = flagF;
        this.stateH = stateH;
        this.stateI = stateI;
        this.stateJ = stateJ;
        this.stateK = stateK;
    }
    
    /**
     * Stores the arguments for the default branch; changed is not kept, and invoke derives its own
     * flags there.
     */
    public BlockedNumbersLambda(final boolean flagE, final ResultFunction activity, final UiModifier stateH, final ResultFunction2 stateI, final boolean flagF, final SwitchColorScheme stateJ, final InteractionTracker stateK, final int changed) {
        this.type = 1;
        this.flagE = flagE;
        this.activity = activity;
        this.stateH = stateH;
        this.stateI = stateI;
        this.flagF = flagF;
        this.stateJ = stateJ;
        this.stateK = stateK;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0: {
                final ManageBlockedNumbersActivity manageBlockedNumbersActivity = (ManageBlockedNumbersActivity)this.activity;
                final MutableValueState listState = (MutableValueState)this.stateH;
                final ValueState flagStateI = (ValueState)this.stateI;
                final ValueState flagStateJ = (ValueState)this.stateJ;
                final ValueState flagStateK = (ValueState)this.stateK;
                final Composer composer = (Composer)o;
                final int intValue = (int)o2;
                final int marker = ManageBlockedNumbersActivity.companionMarker;
                // Bit 0, and whether the low two bits differ from 2, are passed to the composer;
                // for example, flags 2 gives (0, false). When the composer returns false, the
                // whole group is skipped.
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    // Created once with a null value and read back from the remembered slot on
                    // later compositions; the dialog content, the show-dialog action and the
                    // DialogStateAction below all share it.
                    Object init3 = composer.rememberedValue();
                    final EmptySentinel empty = ComposerKeys.EMPTY;
                    if (init3 == empty) {
                        init3 = ReminderPickerHelper.createState(null);
                        composer.updateRememberedValue(init3);
                    }
                    final MutableValueState dialogVisible = (MutableValueState)init3;
                    final DialogState dialogState = SharedUtils.rememberDialogState(composer);
                    // The dialog is rendered on every executed composition, with content built
                    // from the dialog state, the activity and the visibility state.
                    dialogState.render(ComposableLambdas.rememberLambda(-446643532, new DialogContentLambda(dialogState, manageBlockedNumbersActivity, dialogVisible, (byte)2), composer), composer, 6);
                    final boolean finishChanged = composer.changedInstance(manageBlockedNumbersActivity);
                    Object finishRef = composer.rememberedValue();
                    // Each cached callback here and below is rebuilt only when its keys changed
                    // (here the activity instance) or its slot still holds EMPTY; otherwise the
                    // same object is reused, so its identity stays stable between compositions.
                    if (finishChanged || finishRef == empty) {
                        // A bound reference to the activity's finish(), used as the screen's first
                        // callback.
                        finishRef = new BoundMethodReference(0, manageBlockedNumbersActivity, ManageBlockedNumbersActivity.class, "finish", "finish()V", 0, (byte)21);
                        composer.updateRememberedValue(finishRef);
                    }
                    final Function0 onFinish = (Function0)(FunctionReferenceImpl)finishRef;
                    final boolean dialogChanged = composer.changed(dialogState);
                    Object showDialog = composer.rememberedValue();
                    if (dialogChanged || showDialog == empty) {
                        // Keyed on the dialog state only, because the visibility state is itself
                        // remembered.
                        showDialog = new ShowDialogAction(dialogState, dialogVisible);
                        composer.updateRememberedValue(showDialog);
                    }
                    final Function0 onShowDialog = (Function0)showDialog;
                    final boolean importChanged = composer.changedInstance(manageBlockedNumbersActivity);
                    Object importRef = composer.rememberedValue();
                    if (importChanged || importRef == empty) {
                        // The import, export and default-caller-id references follow the same
                        // pattern, each bound to one activity method.
                        importRef = new BoundMethodReference(0, manageBlockedNumbersActivity, ManageBlockedNumbersActivity.class, "tryImportBlockedNumbers", "tryImportBlockedNumbers()V", 0, (byte)22);
                        composer.updateRememberedValue(importRef);
                    }
                    final Function0 onImport = (Function0)(FunctionReferenceImpl)importRef;
                    final boolean exportChanged = composer.changedInstance(manageBlockedNumbersActivity);
                    Object exportRef = composer.rememberedValue();
                    if (exportChanged || exportRef == empty) {
                        exportRef = new BoundMethodReference(0, manageBlockedNumbersActivity, ManageBlockedNumbersActivity.class, "tryExportBlockedNumbers", "tryExportBlockedNumbers()V", 0, (byte)23);
                        composer.updateRememberedValue(exportRef);
                    }
                    final Function0 onExport = (Function0)(FunctionReferenceImpl)exportRef;
                    final boolean defaultAppChanged = composer.changedInstance(manageBlockedNumbersActivity);
                    Object defaultAppRef = composer.rememberedValue();
                    if (defaultAppChanged || defaultAppRef == empty) {
                        defaultAppRef = new BoundMethodReference(0, manageBlockedNumbersActivity, ManageBlockedNumbersActivity.class, "maybeSetDefaultCallerIdApp", "maybeSetDefaultCallerIdApp()V", 0, (byte)24);
                        composer.updateRememberedValue(defaultAppRef);
                    }
                    final Function0 onSetDefaultApp = (Function0)(FunctionReferenceImpl)defaultAppRef;
                    // Plain boolean snapshots are passed on here, not the state holders
                    // themselves.
                    final boolean booleanValue = (boolean)flagStateI.getValue();
                    final boolean booleanValue2 = (boolean)flagStateJ.getValue();
                    final boolean b6 = composer.changedInstance(manageBlockedNumbersActivity);
                    Object initDialog1 = composer.rememberedValue();
                    if (b6 || initDialog1 == empty) {
                        // The three BlockedNumbersAction objects differ only in their kind byte
                        // (0, 1 and 2), and each is bound to the activity.
                        initDialog1 = new BlockedNumbersAction(manageBlockedNumbersActivity, (byte)0);
                        composer.updateRememberedValue(initDialog1);
                    }
                    final ResultFunction resultFunction = (ResultFunction)initDialog1;
                    final boolean booleanValue3 = (boolean)flagStateK.getValue();
                    final boolean b7 = composer.changedInstance(manageBlockedNumbersActivity);
                    Object initDialog2 = composer.rememberedValue();
                    if (b7 || initDialog2 == empty) {
                        initDialog2 = new BlockedNumbersAction(manageBlockedNumbersActivity, (byte)1);
                        composer.updateRememberedValue(initDialog2);
                    }
                    final ResultFunction resultFunction2 = (ResultFunction)initDialog2;
                    final ItemList value = (ItemList)listState.getValue();
                    // This action also captures the list state, so a change to either key rebuilds
                    // it.
                    final boolean b8 = composer.changedInstance(manageBlockedNumbersActivity) | composer.changed(listState);
                    Object dialogRef3 = composer.rememberedValue();
                    if (b8 || dialogRef3 == empty) {
                        dialogRef3 = new BlockedNumbersStateAction(manageBlockedNumbersActivity, listState, (byte)0);
                        composer.updateRememberedValue(dialogRef3);
                    }
                    final ResultFunction fileActivityResultListener = (ResultFunction)dialogRef3;
                    final boolean f4 = composer.changed(dialogState);
                    Object initFileActivityResultListener = composer.rememberedValue();
                    if (f4 || initFileActivityResultListener == empty) {
                        // Keyed only on the dialog state, like the show-dialog action.
                        initFileActivityResultListener = new DialogStateAction(dialogState, dialogVisible, (byte)26);
                        composer.updateRememberedValue(initFileActivityResultListener);
                    }
                    final ResultFunction resultFunction3 = (ResultFunction)initFileActivityResultListener;
                    final boolean h5 = composer.changedInstance(manageBlockedNumbersActivity);
                    Object initDialog3 = composer.rememberedValue();
                    if (h5 || initDialog3 == empty) {
                        initDialog3 = new BlockedNumbersAction(manageBlockedNumbersActivity, (byte)2);
                        composer.updateRememberedValue(initDialog3);
                    }
                    final ResultFunction resultFunction4 = (ResultFunction)initDialog3;
                    BlockedNumbersScreen.ComposeDialogContent(onFinish, onShowDialog, onImport, onExport, onSetDefaultApp, this.flagE, this.flagF, booleanValue, booleanValue2, resultFunction, booleanValue3, resultFunction2, value, fileActivityResultListener, resultFunction3, resultFunction4, composer, 196608);
                }
                else {
                    // When composition is skipped, nothing is remembered or rendered and the group
                    // is jumped over.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Any type other than 0 lands here, and the fields are cast back to the types the
                // second constructor took.
                final ResultFunction callback = (ResultFunction)this.activity;
                final UiModifier modifier = (UiModifier)this.stateH;
                final ResultFunction2 content = (ResultFunction2)this.stateI;
                final SwitchColorScheme colors = (SwitchColorScheme)this.stateJ;
                final InteractionTracker tracker = (InteractionTracker)this.stateK;
                final Composer composer = (Composer)o;
                ((Integer)o2).getClass();
                final int flags = ActivityHelpersKt.updateChangedFlags(1);
                androidx.compose.material3.a.a(this.flagE, callback, modifier, content, this.flagF, colors, tracker, composer, flags);
                return unit;
            }
        }
    }
}

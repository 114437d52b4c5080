/*
 * Bundles twenty-four small callbacks into one single-argument function. The kind byte chosen at
 * construction selects a branch in invoke, which casts the two captured values and the call
 * argument to that branch's types. The branches cover database inserts and updates, dialog and
 * settings handlers, recomposer shutdown, Compose drawing and offset scaling. Case 15 builds a
 * case 16 instance for its draw step. Any Throwable from a branch leaves invoke unwrapped, checked
 * ones included.
 */
package unnamed;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.io.OutputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

import org.fossify.calendar.R;
import org.fossify.calendar.activities.SettingsActivity;
import org.fossify.calendar.activities.TaskActivity;
import org.fossify.calendar.models.Task;
import org.fossify.calendar.models.Widget;
import org.fossify.commons.views.MyScrollView;
import org.fossify.commons.views.MySeekBar;
import org.joda.time.DateTime;

public final class MultiLambda implements ResultFunction {
    /**
     * Selects the branch in invoke; any value outside 0 to 22 runs the default work tag insert.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    public MultiLambda(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * The owner argument is not stored. Kind is fixed at 14, so invoke runs the offset scaling
     * branch with e as the factor holder and f as the target.
     */
    public MultiLambda(ScaleOwner owner, ScaleState e, MutableValue f) {
        this.kind = 14;
        this.first = e;
        this.second = f;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            switch (kind) {
                case 0: {
                    ResourceTask e = (ResourceTask) this.first;
                    PendingReceiver f = (PendingReceiver) this.second;
                    CallbackArgument argument = (CallbackArgument) o;
                    // The task is cancelled with a null cause before the argument reaches the
                    // receiver, so delivery always follows cancellation.
                    e.cancel(null);
                    f.deliver(argument);
                    return Unit.INSTANCE;
                }
                case 1: {
                    KeyValueDao e = (KeyValueDao) this.first;
                    KeyValueEntry f = (KeyValueEntry) this.second;
                    Database db = (Database) o;
                    // getClass throws NullPointerException on a null Database before the entry
                    // goes to the DAO's insert adapter; cases 11, 19, 22 and the default follow
                    // the same pattern.
                    db.getClass();
                    e.insertAdapter.insert(db, f);
                    return Unit.INSTANCE;
                }
                case 2: {
                    ValueSink e = (ValueSink) this.first;
                    ValueListener f = (ValueListener) this.second;
                    // The sink always gets the value; the listener is optional and skipped when
                    // null.
                    e.accept(o);
                    if (f != null) f.onValue(o);
                    return Unit.INSTANCE;
                }
                case 3: {
                    RecomposerCore e = (RecomposerCore) this.first;
                    Throwable f = (Throwable) this.second;
                    Throwable cause = (Throwable) o;
                    // The close cause and the state change are made together under the
                    // recomposer's state lock.
                    synchronized (e.stateLock) {
                        if (f != null) {
                            if (cause != null) {
                                // A CancellationException argument is dropped rather than
                                // attached. Any other cause is added as suppressed to the captured
                                // exception, which becomes the close cause. With no captured
                                // exception, the close cause is null whatever the argument.
                                if (cause instanceof CancellationException) cause = null;
                                if (cause != null) kotlin.ExceptionsKt.addSuppressed(f, cause);
                            }
                        } else {
                            f = null;
                        }
                        e.closeCause = f;
                        StateFlowHolder flow = e.stateFlow;
                        RecomposerState shutDown = RecomposerState.ShutDown;
                        flow.getClass();
                        // Asks the state flow to move from null to ShutDown through compareAndSet.
                        flow.compareAndSet(null, shutDown);
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    InsetsConsumer e = (InsetsConsumer) this.first;
                    MeasuredInsets f = (MeasuredInsets) this.second;
                    MeasuredInsets other = (MeasuredInsets) o;
                    // Publishes the difference between the captured insets and the incoming ones
                    // as the consumer's new state value.
                    DifferenceIntrinsicSize difference = new DifferenceIntrinsicSize(f, other);
                    e.state.setValue(difference);
                    return Unit.INSTANCE;
                }
                case 5: {
                    SecurityDialog e = (SecurityDialog) this.first;
                    SecurityTabsBinding f = (SecurityTabsBinding) this.second;
                    com.google.android.material.tabs.TabItem tab = (com.google.android.material.tabs.TabItem) o;
                    tab.getClass();
                    TabsPager pager = e.viewPager;
                    String s = String.valueOf(tab.text);
                    View view = (MyScrollView) f.scrollView;
                    // Maps the tab text to a page by case-insensitive match against localized
                    // strings: the pattern string gives page 0, the pin string gives page 1, and
                    // anything else gives page 2.
                    int i = s.equalsIgnoreCase(view.getContext().getResources().getString(R.string.pattern))
                            ? 0
                            : (String.valueOf(tab.text).equalsIgnoreCase(view.getContext().getResources().getString(R.string.pin)) ? 1 : 2);
                    pager.setCurrentItem(i);
                    e.updateTabs();
                    return Unit.INSTANCE;
                }
                case 6: {
                    SelectAlarmSoundDialog e = (SelectAlarmSoundDialog) this.first;
                    AlarmSound f = (AlarmSound) this.second;
                    o.getClass();
                    AlarmSoundsBinding binding = e.binding;
                    Type listType = new SoundListTypeToken().type;
                    JsonCodec codec = new JsonCodec((byte) 2);
                    AppPreferences preferences = e.preferences;
                    // Custom sounds are stored as a JSON list under this key. The list is read
                    // fresh, edited and written back, so the preference always matches yourSounds
                    // afterwards.
                    String string = preferences.prefs.getString("your_alarm_sounds", "");
                    string.getClass();
                    ArrayList list = (ArrayList) codec.fromJson(string, listType);
                    // A null parse result becomes an empty list, so the removal and write-back
                    // still run.
                    if (list == null) list = new ArrayList();
                    e.yourSounds = list;
                    // remove relies on the sound's equals; when nothing matches, the list is
                    // written back unchanged.
                    list.remove(f);
                    String s = new JsonCodec((byte) 2).toJson(e.yourSounds);
                    preferences.prefs.edit().putString("your_alarm_sounds", s).apply();
                    e.refreshSounds();
                    // If the removed sound was the checked custom choice, selection moves to the
                    // system group. It takes the id of the element that elementOrNull returns for
                    // soundList, or 0 when that returns null.
                    if (f.id == ((RadioGroup) binding.customSoundsGroup).getCheckedRadioButtonId()) {
                        ((RadioGroup) binding.customSoundsGroup).clearCheck();
                        RadioGroup group = (RadioGroup) binding.systemSoundsGroup;
                        AlarmSound fallback = (AlarmSound) CollectionHelpers.elementOrNull(e.soundList);
                        group.check(fallback != null ? fallback.id : 0);
                    }
                    // The removal callback runs only after the preference and both radio groups
                    // are updated.
                    e.onSoundRemoved.invoke(f);
                    return Unit.INSTANCE;
                }
                case 7: {
                    ItemTimeZoneBinding e = (ItemTimeZoneBinding) this.first;
                    Set f = (Set) this.second;
                    ArrayList list = (ArrayList) o;
                    list.getClass();
                    LazyValue lazyBinding = e.bindingLazy;
                    CalendarActivity activity;
                    ((DialogFilterCalendarsBinding) lazyBinding.getValue()).calendarsList.setAdapter(new FilterCalendarsAdapter(activity = (CalendarActivity) e.activity, list, f));
                    DialogBuilder builder = ActivityHelpersKt.createDialogBuilder(activity)
                            .setPositiveButton(R.string.ok, new DialogClickListener(e, (byte) 17))
                            .setNegativeButton(R.string.cancel, null);
                    ActivityHelpersKt.showDialog(activity, ((DialogFilterCalendarsBinding) lazyBinding.getValue()).root, builder, 0, null, false, new DialogLambda(e, (byte) 22), 28);
                    return Unit.INSTANCE;
                }
                case 8: {
                    IntHolder e = (IntHolder) this.first;
                    SettingsActivity f = (SettingsActivity) this.second;
                    // The argument is in minutes and is integer-divided by 60. For example, 90
                    // stores 1, while 59 stores 0 and shows the never text.
                    int intValue = (Integer) o;
                    int marker = SettingsActivity.COMPANION_MARKER;
                    int days = intValue / 60;
                    e.value = days;
                    ConfigProvider.getConfig(f).prefs.edit().putInt("display_past_events", days).apply();
                    TextView view = f.getBinding().text7;
                    String string;
                    if (days == 0) {
                        string = f.getString(R.string.never);
                        string.getClass();
                    } else {
                        // The label is formatted from the quotient times 60, so 90 minutes
                        // displays as 60; -1 passes through without multiplication.
                        string = CommonUtils.formatMinutes(f, days != -1 ? days * 60 : days, false);
                    }
                    view.setText(string);
                    return Unit.INSTANCE;
                }
                case 9: {
                    SettingsActivity e = (SettingsActivity) this.first;
                    ArrayList f = (ArrayList) this.second;
                    OutputStream stream = (OutputStream) o;
                    int marker = SettingsActivity.COMPANION_MARKER;
                    // The export runs in the posted task, which receives the activity, the
                    // captured list and the output stream.
                    Notifier.post(new ExportSettingsTask(e, f, stream));
                    return Unit.INSTANCE;
                }
                case 10: {
                    CalendarActivity e = (CalendarActivity) this.first;
                    Action f = (Action) this.second;
                    // When permission is granted, the action runs at once if notifications are
                    // enabled; otherwise a confirmation dialog wraps the action. Without
                    // permission, a permission-required dialog opens instead.
                    if (((Boolean) o).booleanValue()) {
                        if (new NotificationsChecker(e).notificationManager.areNotificationsEnabled()) {
                            f.invoke();
                            return Unit.INSTANCE;
                        }
                        new ConfirmationDialog(e, null, R.string.notifications_disabled, R.string.ok, null, new ActionLambda(f, (byte) 3), 98);
                        return Unit.INSTANCE;
                    }
                    new PermissionRequiredDialog(e, R.string.allow_notifications_reminders, new ActivityLambda(e, (byte) 1));
                    return Unit.INSTANCE;
                }
                case 11: {
                    SystemIdDao e = (SystemIdDao) this.first;
                    SystemIdEntry f = (SystemIdEntry) this.second;
                    Database db = (Database) o;
                    db.getClass();
                    e.insertAdapter.insert(db, f);
                    return Unit.INSTANCE;
                }
                case 12: {
                    TaskActivity e = (TaskActivity) this.first;
                    Action f = (Action) this.second;
                    boolean booleanValue = ((Boolean) o).booleanValue();
                    int marker = TaskActivity.INIT_MARKER;
                    // Exactly one runs: true calls the activity's accepted handler, and false
                    // calls the captured action.
                    if (booleanValue) {
                        e.handleAccepted();
                    } else {
                        f.invoke();
                    }
                    return Unit.INSTANCE;
                }
                case 13: {
                    TaskRepository e = (TaskRepository) this.first;
                    Task f = (Task) this.second;
                    Database db = (Database) o;
                    db.getClass();
                    // Unlike the plain inserts, this returns the result of insertReturningId to
                    // the caller; case 18 does the same for widgets.
                    return e.insertAdapter.insertReturningId(db, f);
                }
                case 14: {
                    FloatState e = (FloatState) this.first;
                    MutableValue f = (MutableValue) this.second;
                    OffsetUtils offset = (OffsetUtils) o;
                    // The size is a long holding two floats as raw bits, with x in the high 32
                    // bits and y in the low 32 bits.
                    float floatValue = ((Number) e.getValue()).floatValue();
                    float scaledX = Float.intBitsToFloat((int) ((offset.size) >> 32)) * floatValue;
                    // Both parts are multiplied by the current factor; for example, 100 by 50 with
                    // a factor of 1.5 gives 150 by 75.
                    float scaledY = Float.intBitsToFloat((int) ((offset.size) & 0xffffffffL)) * floatValue;
                    boolean changed = false;
                    // The target is written only when x or y differs from its current value, so an
                    // unchanged size causes no state write.
                    if (Float.intBitsToFloat((int) ((((OffsetUtils) f.getValue()).size) >> 32)) != scaledX) changed = true;
                    else if (Float.intBitsToFloat((int) ((((OffsetUtils) f.getValue()).size) & 0xffffffffL)) != scaledY) changed = true;
                    if (changed) {
                        // Repacks the floats in the same layout; masking y to the low word stops a
                        // negative bit pattern from spreading sign bits into x.
                        long packed = ((long) Float.floatToRawIntBits(scaledX) << 32) | (Float.floatToRawIntBits(scaledY) & 0xffffffffL);
                        OffsetUtils scaled = new OffsetUtils(packed);
                        f.setValue(scaled);
                    }
                    return Unit.INSTANCE;
                }
                case 15: {
                    ComposeShape e = (ComposeShape) this.first;
                    ShadowParams f = (ShadowParams) this.second;
                    DrawCacheScope scope = (DrawCacheScope) o;
                    // Builds the outline from the scope's size and layout direction, then
                    // registers a content draw step that reuses it through a case 16 instance.
                    ShapeOutline outline = e.createOutline(scope.drawParams.getSize(), scope.drawParams.getLayoutDirection(), scope);
                    MultiLambda drawer = new MultiLambda(outline, f, (byte) 16);
                    DrawLambda drawLambda = new DrawLambda(drawer, (byte) 7);
                    return scope.onDrawWithContent(drawLambda);
                }
                case 16: {
                    ShapeOutline e = (ShapeOutline) this.first;
                    ShadowParams f = (ShadowParams) this.second;
                    // The shadow color is read from colorRef at draw time, so each draw uses the
                    // color current at that moment.
                    ResultKt.drawOutline((DrawTarget) o, e, ((ColorHolder) f.colorRef.get()).value);
                    return Unit.INSTANCE;
                }
                case 17: {
                    MySeekBar e = (MySeekBar) this.first;
                    WeekPagerFragment f = (WeekPagerFragment) this.second;
                    // An incoming 0 sets the seek bar to 1 before its progress is read and saved.
                    if (((Integer) o).intValue() == 0) {
                        e.setProgress(1);
                    }
                    int progress = e.getProgress();
                    ConfigProvider.getConfig(f.requireContext()).prefs.edit().putInt("weekly_view_days", progress).apply();
                    // Both week timestamps are recomputed in seconds from their week start:
                    // today's from now and the current one from its own time. currentWeekTS is
                    // multiplied by 1000 because DateTime takes milliseconds.
                    f.todayWeekTS = MathUtils.toSeconds(DateTime.parse(ConfigProvider.getWeekStart(f.requireContext(), new DateTime()).toString()));
                    f.currentWeekTS = MathUtils.toSeconds(DateTime.parse(ConfigProvider.getWeekStart(f.requireContext(), new DateTime(f.currentWeekTS * 1000L)).toString()));
                    // Visible days update before the weeks refresh.
                    f.updateVisibleDays(progress);
                    f.refreshWeeks();
                    return Unit.INSTANCE;
                }
                case 18: {
                    WidgetDao e = (WidgetDao) this.first;
                    Widget f = (Widget) this.second;
                    Database db = (Database) o;
                    db.getClass();
                    return e.insertAdapter.insertReturningId(db, f);
                }
                case 19: {
                    WorkNameDao e = (WorkNameDao) this.first;
                    WorkNameEntry f = (WorkNameEntry) this.second;
                    Database db = (Database) o;
                    db.getClass();
                    e.insertAdapter.insert(db, f);
                    return Unit.INSTANCE;
                }
                case 20: {
                    WorkState e = (WorkState) this.first;
                    String f = (String) this.second;
                    Database db = (Database) o;
                    db.getClass();
                    // Binds the integer form of the state and the id, runs the update and returns
                    // how many rows changed.
                    SqliteStatement statement = db.prepare("UPDATE workspec SET state=? WHERE id=?");
                    int changed;
                    try {
                        statement.bindLong(1, SummaryUpdater.stateToInt(e));
                        statement.bindText(2, f);
                        statement.step();
                        changed = Animations.countChanges(db);
                    } finally {
                        // Closing in finally releases the statement even when binding or stepping
                        // throws.
                        statement.close();
                    }
                    return changed;
                }
                case 21: {
                    WorkData e = (WorkData) this.first;
                    String f = (String) this.second;
                    Database db = (Database) o;
                    db.getClass();
                    SqliteStatement statement = db.prepare("UPDATE workspec SET output=? WHERE id=?");
                    try {
                        WorkData empty = WorkData.EMPTY;
                        // The data is stored as a serialized blob in the output column of the row
                        // with the matching id.
                        statement.bindBlob(1, DataSerializer.toByteArray(e));
                        statement.bindText(2, f);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                case 22: {
                    WorkSpecDao e = (WorkSpecDao) this.first;
                    WorkSpec f = (WorkSpec) this.second;
                    Database db = (Database) o;
                    db.getClass();
                    e.insertAdapter.insert(db, f);
                    return Unit.INSTANCE;
                }
                default: {
                    WorkTagDao e = (WorkTagDao) this.first;
                    WorkTagEntry f = (WorkTagEntry) this.second;
                    Database db = (Database) o;
                    db.getClass();
                    e.insertAdapter.insert(db, f);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // The generic helper rethrows the original Throwable, so callers see it unwrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

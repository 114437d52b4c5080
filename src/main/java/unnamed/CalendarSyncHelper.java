/*
 * Bundles many small helpers into one class whose role is fixed by the kind byte each constructor
 * stores, with two untyped slots, target and helper, that every method casts to the types its role
 * needs. The largest role keeps the device calendar provider and the local event database in step:
 * syncCalDavCalendars guards a pass with a static flag, loadCalendars picks calendars, and
 * syncEvents reads provider rows with loadReminders and loadAttendees, then inserts, updates and
 * deletes local events by import id. In the other direction insertEvent and updateEvent build
 * provider values with buildEventValues, then rewrite reminders, attendees and the local import
 * id. Other roles cover view bindings, EditText and action-mode wrappers, rounded seek bar
 * drawables, constraint XML parsing, a locked database open, a reference-counted lock map,
 * reflective instance creation and contact selection strings.
 */
package unnamed;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.ImageDecoder;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.provider.CalendarContract;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.util.Xml;
import android.view.ActionMode;
import android.view.Choreographer;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsSeekBar;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.appcompat.view.SupportActionModeWrapper;
import androidx.appcompat.view.menu.MenuWrapperICS;
import androidx.appcompat.widget.TintTypedArray;
import androidx.collection.SimpleArrayMap;
import androidx.core.internal.view.SupportMenu;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.channels.FileChannel;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.fossify.calendar.R;
import org.fossify.calendar.models.Attendee;
import org.fossify.calendar.models.CalDAVCalendar;
import org.fossify.calendar.models.CalendarEntity;
import org.fossify.calendar.models.Event;
import org.fossify.calendar.models.EventRepetition;
import org.fossify.calendar.models.Reminder;
import org.fossify.commons.views.MyDialogViewPager;
import org.fossify.commons.views.MyScrollView;
import org.fossify.commons.views.MyTextView;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Each instance serves one role, set by its constructor and recorded in kind. Methods cast target
 * and helper to the types that role stores, so calling a method on an instance built for another
 * role fails with a ClassCastException. The interface methods (getRoot, findWorkSpec,
 * encodeBitmap, handleCallback and the rest) are present on every instance, but each works only
 * with its matching constructor.
 */
public class CalendarSyncHelper implements WorkSpecLookup, FileEncoder, ViewBinding, CallbackRegistry {
    /**
     * Role tag set once by each constructor; getRoot, toString, applyAttributes and the EditText
     * constructor switch on it to pick their behaviour.
     */
    public final byte kind;
    /**
     * First role-dependent slot: depending on the constructor it holds a view, a Context, a lock
     * map, a Map of registered instance creators, a text-field state or a delegate.
     */
    public Object target;
    /**
     * Second role-dependent slot: for example the events helper, an account-name list, a lazy
     * InputMethodManager, a lock-entry pool or an EditBuffer. convertToRoundedDrawable also writes
     * the first bitmap it meets here while it is still null.
     */
    public Object helper;


    /**
     * Queried in this order by applyAttributes, so index 0 of the styled array is the
     * indeterminate drawable and index 1 is the progress drawable.
     */
    public static final int[] PROGRESS_DRAWABLE_ATTRS = {android.R.attr.indeterminateDrawable,
            android.R.attr.progressDrawable};


    /**
     * Stores obj as helper and obj2 as target, which is the reverse argument order of the (target,
     * helper, kind) constructor below.
     */
    public CalendarSyncHelper(Object obj, Object obj2, byte b, boolean z) {
        this.kind = b;
        this.helper = obj;
        this.target = obj2;

    }

    /**
     * For kind 29 the EditText gets a text watcher, kept in helper, and a shared editable factory.
     * Any other kind wraps the EditText in a MultiRoleWrapper, which setWatcherActive and
     * wrapInputConnection later read back.
     */
    public CalendarSyncHelper(final EditText editText, byte b) {
        this.kind = b;
        switch (b) {
            case 29:
                this.target = editText;

                EmojiInputWatcher watcher = new EmojiInputWatcher(editText);
                this.helper = watcher;
                editText.addTextChangedListener(watcher);

                // Double-checked initialisation: the unlocked null test skips the lock once the
                // factory exists, and the second test under LOCK stops two threads from each
                // creating one. The instance is published only after watcherClass has been set.
                if (EditableFactoryHolder.instance == null) {
                    synchronized (EditableFactoryHolder.LOCK) {
                        if (EditableFactoryHolder.instance == null) {
                            EditableFactoryHolder factory = new EditableFactoryHolder();
                            try {
                                // Loads the class by name without running its static initialiser,
                                // because of the false argument, using the holder's own class
                                // loader.
                                EditableFactoryHolder.watcherClass = Class.forName(
                                        "android.text.DynamicLayout$ChangeWatcher", false,
                                        EditableFactoryHolder.class.getClassLoader());
                            } catch (Throwable unused) {
                                // the watcher class is optional
                            }
                            EditableFactoryHolder.instance = factory;
                        }
                    }
                }
                // Every EditText set up with kind 29 shares this one factory instance.
                editText.setEditableFactory(EditableFactoryHolder.instance);
                return;
            default:
                this.target = editText;
                this.helper = new MultiRoleWrapper(editText);
                return;
        }
    }

    /**
     * Binding with kind 24 whose root, returned by getRoot, is the LinearLayout.
     */
    public CalendarSyncHelper(LinearLayout target, TextInputEditText helper, TextInputEditText text) {
        this.kind = 24;
        this.target = target;
        this.helper = helper;
    }

    /**
     * Kind 0: the InputMethodManager is created on the first getInputMethodManager call, through
     * an initializer that holds this instance. LazyThreadSafetyMode.NONE adds no locking, so the
     * lazy value must only be read from one thread.
     */
    public CalendarSyncHelper(View target) {
        this.kind = 0;
        this.target = target;
        ImmInitializer initializer = new ImmInitializer(this, (byte) 13);
        this.helper = LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);

    }

    /**
     * Binding with kind 26 that keeps the outer scroll view as root and the tabs in helper.
     */
    public CalendarSyncHelper(MyScrollView target, MyScrollView view, TabLayout tabs, MyDialogViewPager pager) {
        this.kind = 26;
        this.target = target;
        this.helper = tabs;
    }

    /**
     * Sets only kind and helper; target stays null.
     */
    public CalendarSyncHelper(Object value, byte kind) {
        this.kind = kind;
        this.helper = value;
    }

    public CalendarSyncHelper(Object target, Object helper, byte kind) {
        this.kind = kind;
        this.target = target;
        this.helper = helper;
    }

    /**
     * Kind 22 starts with an empty account-name list in helper, which buildAccountSelection and
     * buildSelectionArgs read. Every other kind stores the events helper that the calendar sync
     * methods cast to EventSaver.
     */
    public CalendarSyncHelper(Context target, byte kind) {
        this.kind = kind;

        switch (kind) {
            case 22:
                this.target = target;
                this.helper = new ArrayList<String>();
                break;
            default:
                this.target = target;
                this.helper = ConfigProvider.getEventsHelper(target);
                break;
        }
    }

    /**
     * Kind 1, used by applyAttributes to restyle the seek bar's drawables; helper stays null until
     * convertToRoundedDrawable stores a bitmap there.
     */
    public CalendarSyncHelper(AbsSeekBar target) {
        this.kind = 1;
        this.target = target;
    }

    /**
     * Leaves both target and helper null; only kind is set.
     */
    public CalendarSyncHelper(byte kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Kind 11 wraps another WorkSpecLookup: findWorkSpec adds path resolution, locking and
     * configuration around the wrapped call, while hasConnectionPool and isStopped forward to it
     * directly.
     */
    public CalendarSyncHelper(ConnectionManager config, WorkSpecLookup target) {
        this.kind = 11;
        this.helper = config;
        this.target = target;
    }

    /**
     * Kind 6 gets two scratch Rects and kind 27 gets the lock map and entry pool that releaseLock
     * uses. Any other kind captures the calling thread's Choreographer and Looper, so it must be
     * built on a thread that has a looper, since Choreographer.getInstance throws without one.
     */
    public CalendarSyncHelper(byte kind) {
        this.kind = kind;
        switch (kind) {

            case 6:
                target = new Rect();
                helper = new Rect();
                break;
            case 27:
                target = new HashMap<String, LockEntry>();
                helper = new ObjectPool((byte) 1);
                break;
            default:
                target = Choreographer.getInstance();
                helper = Looper.myLooper();
                break;
        }
    }


    /**
     * Returns a message for types that reflection cannot construct, testing interface before
     * abstract; a concrete class yields null. createInstanceCreator turns a non-null result into a
     * failing creator instead of throwing at once.
     */
    public static String getInstantiationError(Class<?> c) {
        int modifierCompat = c.getModifiers();
        if (Modifier.isInterface(modifierCompat)) {
            return "Interfaces can't be instantiated! Register an InstanceCreator"
                    + " or a TypeAdapter for this type. Interface name: " + c.getName();
        }
        if (Modifier.isAbstract(modifierCompat)) {
            StringBuilder sb = new StringBuilder();
            sb.append("Abstract classes can't be instantiated! Adjust the R8 configuration or register"
                    + " an InstanceCreator or a TypeAdapter for this type. Class name: ");
            sb.append(c.getName());
            sb.append(
                    "\nSee "
                            + "https://github.com/google/gson/blob/main/Troubleshooting.md#r8-abstract-class");
            return sb.toString();
        }
        return null;
    }

    /**
     * Decodes through ImageDecoder with a listener that applies the requested size and decode
     * options. Only an AnimatedImageDrawable is accepted; any other drawable is reported through
     * ErrorHelper and null is returned, so callers must handle null.
     */
    public static AnimatedDrawableResource decodeAnimatedImage(ImageDecoder.Source source, int requestedWidth,
                                                               int requestedHeight, DecodeOptions decodeFormat)
            throws IOException {
        Drawable drawable = ImageDecoder.decodeDrawable(source,
                new ImageDecodeListener(requestedWidth, requestedHeight, decodeFormat));
        if (drawable instanceof AnimatedImageDrawable) {
            return new AnimatedDrawableResource((AnimatedImageDrawable) drawable, (byte) 0);
        }
        ErrorHelper.reportUnexpected(drawable, "Received unexpected drawable type for animated image, failing: ");
        return null;
    }

    /**
     * Inflates without a parent, so the root gets no parent layout params. The root is cast to
     * ScrollView and stored with kind 25, which getRoot maps back to that ScrollView.
     */
    public static CalendarSyncHelper inflateDialogMessage(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_message, null, false);

        MyTextView message = (MyTextView) ViewFinder.findView(view, R.id.message);
        // A layout lacking the message view is reported with the resource name of the missing id,
        // and the method returns null.
        if (message == null) {
            String missingId = view.getResources().getResourceName(R.id.message);
            CoroutineSuspendUtils.fail("Missing required view with ID: ".concat(missingId));
            return null;
        }
        return new CalendarSyncHelper((ScrollView) view, message, (byte) 25);
    }

    /**
     * Import ids link local events to provider rows; for example calendar 3 and row 42 give
     * Caldav-3-42. syncEvents builds the same form from the cursor, so ids from both directions
     * match.
     */
    public static String buildCaldavImportId(int calDavCalendarId, long id) {
        return "Caldav-" + calDavCalendarId + "-" + id;
    }

    /**
     * Bit 0 of flags turns the mimetype filter off and bit 1 forces filterById off. For example
     * flags 0 keeps the mimetype filter and the passed filterById, while flags 3 calls
     * buildAccountSelection(false, false, true), leaving only the account-name clause.
     */
    public static String buildAccountSelectionDefault(CalendarSyncHelper helper, boolean filterById, int flags) {
        boolean filterByMimeType = (flags & 1) == 0;
        boolean filterById_ = (flags & 2) == 0 ? filterById : false;

        return helper.buildAccountSelection(filterByMimeType, filterById_, true);
    }

    /**
     * Kind 1 reads the seek bar's two progress drawables and rounds them. Every other kind reads
     * one boolean attribute of an EditText and switches its text watcher to match.
     */
    public void applyAttributes(final AttributeSet attrs, final int defStyleAttr) {
        final TypedArray a;
        final byte kind = this.kind;
        switch (kind) {

            case 1:
                final AbsSeekBar seekBar = (AbsSeekBar) this.target;
                TintTypedArray binding = TintTypedArray.obtainStyledAttributes(
                        seekBar.getContext(),
                        attrs,
                        PROGRESS_DRAWABLE_ATTRS,
                        defStyleAttr, 0
                );

                // An AnimationDrawable is rebuilt frame by frame so each frame can be rounded and
                // clipped; the one-shot flag and the per-frame durations are copied over.
                Drawable indeterminate = binding.getDrawable(0);
                if (indeterminate != null) {
                    if (indeterminate instanceof AnimationDrawable) {
                        AnimationDrawable ad = (AnimationDrawable) indeterminate;
                        int count = ad.getNumberOfFrames();
                        AnimationDrawable transitionDrawable = new AnimationDrawable();
                        transitionDrawable.setOneShot(ad.isOneShot());

                        for (int i = 0; i < count; i++) {
                            Drawable frame = convertToRoundedDrawable(ad.getFrame(i), true);
                            // Level 10000 is the full level of a ClipDrawable, so each clipped
                            // frame is drawn whole instead of being clipped away at level 0.
                            frame.setLevel(10000);
                            transitionDrawable.addFrame(frame, ad.getDuration(i));
                        }
                        transitionDrawable.setLevel(10000);
                        indeterminate = transitionDrawable;
                    }
                    seekBar.setIndeterminateDrawable(indeterminate);
                }
                Drawable progress = binding.getDrawable(1);
                if (progress != null) {
                    seekBar.setProgressDrawable(convertToRoundedDrawable(progress, false));
                }
                // Recycles the styled array only after both drawables have been read; it must not
                // be read afterwards.
                binding.recycle();
                return;
            default:
                final EditText textView = (EditText) this.target;

                a = textView.getContext().obtainStyledAttributes(attrs, StyleableArrays.textView,
                        defStyleAttr, 0);
                // Defaults to enabled when the attribute at index 14 of the styleable array is
                // absent.
                boolean genericEditSelectionModeEnabled = true;
                try {
                    if (a.hasValue(14)) {
                        genericEditSelectionModeEnabled = a.getBoolean(14, true);
                    }
                } finally {
                    // Runs even if reading the boolean throws, so the array is always recycled.
                    a.recycle();
                }

                // setWatcherActive expects helper to be the MultiRoleWrapper made by the default
                // branch of the EditText constructor.
                setWatcherActive(genericEditSelectionModeEnabled);
                return;
        }
    }

    /**
     * Autofill ids for virtual children exist only from API 29, so older devices get null. Expects
     * helper to hold a ContentCaptureSession and target a View whose own autofill id becomes the
     * parent.
     */
    public AutofillId createAutofillId(long virtualId) {
        if (Build.VERSION.SDK_INT < 29) {
            return null;
        }

        return CaptureHelper.newAutofillId((ContentCaptureSession) this.helper,
                ((View) this.target).getAutofillId(), virtualId);
    }

    /**
     * Returns null for a null connection and reuses one that is already wrapped, so repeated calls
     * never wrap twice. Otherwise it wraps with the EditText reached through the wrapper's
     * CalendarSyncHelper.
     */
    public WrappedInputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo outAttrs) {
        MultiRoleWrapper wrapper = (MultiRoleWrapper) this.helper;

        WrappedInputConnection wrapped;

        if (inputConnection == null) {
            wrapped = null;
        } else {
            CalendarSyncHelper me = (CalendarSyncHelper) wrapper.target;

            wrapped = inputConnection instanceof WrappedInputConnection ? (WrappedInputConnection) inputConnection :
                    new WrappedInputConnection(outAttrs, inputConnection, (EditText) me.target);
        }

        return wrapped;
    }

    /**
     * The wrapped callback is told first; then any pending popup show is cancelled, the action
     * mode view fades to transparent and the delegate's state is cleared. The previous fade is
     * cancelled before a new one starts, so two animations never drive the same view.
     */
    public void onDestroyActionMode2(final androidx.appcompat.view.ActionMode mode) {
        ActionModeCallbackWrapper owner = (ActionModeCallbackWrapper) this.target;

        ((ActionMode.Callback) owner.callback).onDestroyActionMode(owner.wrapMode(mode));
        ActionBarDelegate delegate = (ActionBarDelegate) this.helper;

        if (delegate.actionModePopup != null) {
            delegate.window.getDecorView().removeCallbacks(delegate.showPopupRunnable);
        }
        if (delegate.actionModeView != null) {
            ViewPropertyAnimatorCompat animator = delegate.fadeAnimation;
            if (animator != null) {
                animator.cancel();
            }
            animator = ViewCompat.animate(delegate.actionModeView);
            animator.alpha(0.0f);
            delegate.fadeAnimation = animator;
            // The listener receives this instance; what runs after the fade is defined in
            // FadeListener.
            animator.setListener(new FadeListener(this, (byte) 2));
        }
        delegate.actionMode = null;
        delegate.subDecor.requestApplyInsets();
        delegate.onActionModeFinished();
    }

    /**
     * Requests new insets, then forwards to the wrapped framework callback with the mode and the
     * menu converted to framework types.
     */
    public boolean onPrepareActionMode(final androidx.appcompat.view.ActionMode mode, final Menu menu) {
        ((ActionBarDelegate) this.helper).subDecor.requestApplyInsets();

        final ActionMode.Callback callback = (ActionMode.Callback) ((ActionModeCallbackWrapper) this.target).callback;
        final SupportActionModeWrapper wrappedMode = ((ActionModeCallbackWrapper) this.target).wrapMode(mode);
        final SimpleArrayMap cache = (SimpleArrayMap) ((ActionModeCallbackWrapper) this.target).menuCache;
        final ActionModeCallbackWrapper owner = (ActionModeCallbackWrapper) this.target;

        // The menu cache keeps one wrapper per support menu, so every prepare for the same menu
        // hands the callback the same MenuWrapperICS instead of a new object.
        Menu wrappedMenu = (Menu) cache.get(menu);
        if (wrappedMenu == null) {
            wrappedMenu = new MenuWrapperICS((Context) owner.context, (SupportMenu) menu);
            cache.put(menu, wrappedMenu);
        }

        return callback.onPrepareActionMode(wrappedMode, wrappedMenu);
    }

    /**
     * Result code 0 means success and carries a typeface; any other code is passed on as a
     * failure. Both outcomes are posted to the executor in helper rather than run on the caller's
     * thread.
     */
    public void onTypefaceResult(final TypefaceResult result) {
        final Executor executor = (Executor) this.helper;
        final FontRequestHolder ref = (FontRequestHolder) this.target;
        int fontResult = result.result;
        if (fontResult == 0) {
            Typeface typeface = result.typeface;
            executor.execute(new DispatchRunnable2(ref, typeface, (byte) 4, false));
        } else {
            executor.execute(new FailureRunnable(ref, fontResult));
        }
    }

    /**
     * Only the first attribute named id is used: its value becomes the key under which the parsed
     * group is stored in the SparseArray held in helper, and the method returns right after. With
     * no id attribute, nothing is parsed or stored.
     */
    public void loadConstraintSet(Context context, XmlResourceParser parser) {
        ConstraintGroup constraintSet = new ConstraintGroup();
        ConstraintEntry stack = null;

        int viewId;
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            String namespace = parser.getAttributeName(i);
            String value = parser.getAttributeValue(i);

            if (namespace != null && value != null) {
                if ("id".equals(namespace)) {
                    int id = -1;
                    // A value containing a slash is resolved as a resource name using the text
                    // after the slash; for example @+id/header looks up header in this package.
                    if (value.contains("/")) {
                        id = context.getResources().getIdentifier(
                                value.substring(value.indexOf('/') + 1), "id", context.getPackageName());
                    }
                    // Without a resolved id, the value is read as a number after its first
                    // character, so x12 gives 12; non-numeric text throws NumberFormatException,
                    // and a one-character value is logged while id stays -1.
                    if (id == -1) {
                        if (value.length() > 1) {
                            id = Integer.parseInt(value.substring(1));
                        } else {
                            Log.e("ConstraintLayoutStates", "error in parsing id");
                        }
                    }
                    viewId = id;

                    try {
                        // Parsing continues from the parser's current event, not from a fresh
                        // document, until the document ends or a ConstraintSet end tag is met.
                        int eventType = parser.getEventType();
                        parsing:
                        while (eventType != XmlPullParser.END_DOCUMENT) {
                            switch (eventType) {
                                case XmlPullParser.START_DOCUMENT:
                                    parser.getName();
                                    break;
                                case XmlPullParser.START_TAG:
                                    // Constraint, ConstraintOverride, Guideline and Barrier start
                                    // a new entry. The child tags below add to the open entry and
                                    // throw, citing the XML line number, when no entry is open.
                                    switch (parser.getName()) {
                                        case "Constraint":
                                            // The boolean argument is true only for
                                            // ConstraintOverride.
                                            stack = ConstraintGroup.fillFromAttributes(context, Xml.asAttributeSet(parser), false);
                                            break;
                                        case "ConstraintOverride":
                                            stack = ConstraintGroup.fillFromAttributes(context, Xml.asAttributeSet(parser), true);
                                            break;
                                        case "Guideline":
                                            stack = ConstraintGroup.fillFromAttributes(context, Xml.asAttributeSet(parser), false);
                                            stack.layout.isGuideline = true;
                                            break;
                                        case "Barrier":
                                            stack = ConstraintGroup.fillFromAttributes(context, Xml.asAttributeSet(parser), false);
                                            stack.layout.helperType = 1;
                                            break;
                                        case "CustomAttribute":
                                        case "CustomMethod":
                                            if (stack == null) {
                                                throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                                            }
                                            CustomAttributeParser.parse(context, parser, stack.customAttributes);
                                            break;
                                        case "Transform":
                                            if (stack == null) {
                                                throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                                            }
                                            stack.transform.fillFromAttributes(context, Xml.asAttributeSet(parser));
                                            break;
                                        case "PropertySet":
                                            if (stack == null) {
                                                throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                                            }
                                            stack.propertySet.fillFromAttributes(context, Xml.asAttributeSet(parser));
                                            break;
                                        case "Motion":
                                            if (stack == null) {
                                                throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                                            }
                                            stack.motion.fillFromAttributes(context, Xml.asAttributeSet(parser));
                                            break;
                                        case "Layout":
                                            if (stack == null) {
                                                throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                                            }
                                            stack.layout.fillFromAttributes(context, Xml.asAttributeSet(parser));
                                            break;
                                    }
                                    break;
                                case XmlPullParser.END_TAG:
                                    // End tags are compared in lower case under Locale.ROOT, so
                                    // the match does not depend on the device locale. Closing a
                                    // constraint, override or guideline stores the entry under its
                                    // own view id and clears it.
                                    switch (parser.getName().toLowerCase(Locale.ROOT)) {
                                        case "constraint":
                                        case "constraintoverride":
                                        case "guideline":
                                            constraintSet.constraints.put(stack.viewId, stack);
                                            stack = null;
                                            break;
                                        case "constraintset":
                                            // Leaves both the switch and the loop at once; events
                                            // after the ConstraintSet end are not read.
                                            break parsing;
                                    }
                                    break;
                            }
                            eventType = parser.next();
                        }
                    } catch (XmlPullParserException e) {
                        // Parse errors are logged rather than thrown, so whatever was collected
                        // before the error is still stored below.
                        Log.e("ConstraintSet", "Error parsing XML resource", e);
                    } catch (IOException e2) {
                        Log.e("ConstraintSet", "Error parsing XML resource", e2);
                    }

                    ((SparseArray) this.helper).put(viewId, constraintSet);
                    return;
                }
            }
        }
    }

    /**
     * Passes the event's CalDAV calendar id, as a string, to ConfigProvider.refreshCalendars with
     * false; insertEvent and updateEvent call this as their last step.
     */
    public void deleteCalendarEntries(Event event) {
        Context context = (Context) this.target;
        ConfigProvider.refreshCalendars(context, String.valueOf(event.getCalDAVCalendarId()), false);
    }

    /**
     * Runs one sync pass over the configured calendars. Each calendar that has a local entity gets
     * its title and colour refreshed when they differ, then its events synced. done is invoked
     * only when the loop finishes without throwing.
     */
    public void syncCalDavCalendars(boolean fullSync, boolean localCalendarDeleted, Action done) {
        EventSaver eventsHelper = (EventSaver) this.helper;
        Context context = (Context) this.target;

        // The static isSyncing flag makes a nested or repeated call return at once while a pass is
        // running. The finally block clears it even when the pass throws, so one failure does not
        // block later syncs.
        if (SyncState.isSyncing) {
            return;
        }
        SyncState.isSyncing = true;

        try {
            String ids = ConfigProvider.getConfig(context).getCaldavSyncedCalendarIds();
            // fullSync goes in as loadCalendars' second argument, which that method forwards to
            // the provider query helper.
            ArrayList<CalDAVCalendar> calendars = loadCalendars(ids, fullSync);
            Iterator it = calendars.iterator();
            while (it.hasNext()) {
                CalDAVCalendar caldavCalendar = (CalDAVCalendar) it.next();
                CalDAVCalendar calendar = caldavCalendar;
                CalendarEntity calendarEntity = eventsHelper.getCalendarWithId(calendar.getId());
                // Calendars with no local entity are skipped, so their events are not synced.
                if (calendarEntity == null) {
                    continue;
                }
                // When either the title or the colour differs, the display name, account name and
                // colour are all copied before a single update call.
                if (!CommonUtils.areEqual(calendar.getDisplayName(), calendarEntity.getTitle()) || calendar.getColor() != calendarEntity.getColor()) {
                    calendarEntity.setTitle(calendar.getDisplayName());
                    calendarEntity.setCaldavDisplayName(calendar.getDisplayName());
                    calendarEntity.setCaldavEmail(calendar.getAccountName());
                    calendarEntity.setColor(calendar.getColor());
                    eventsHelper.updateCalendar(calendarEntity);
                }
                Long id = calendarEntity.getId();
                syncEvents(calendar, id.longValue(), fullSync);
            }
            // Widgets are refreshed only when the caller reports a deleted local calendar.
            if (localCalendarDeleted) {
                ConfigProvider.updateWidgets(context, true);
            }
            done.invoke();
        } finally {
            ConfigProvider.onSyncFinished(context);
            SyncState.isSyncing = false;
        }
    }

    /**
     * Reference-counted release of a per-key lock: the count is changed and the entry removed
     * under this object's monitor, and the lock itself is unlocked after leaving it. Example: with
     * interestedThreads 2 the count drops to 1 and the entry stays; with 1 it drops to 0, the
     * entry leaves the map and is offered back to the pool.
     */
    public void releaseLock(String safeKey) {
        LockEntry lockEntry;
        synchronized (this) {
            lockEntry = (LockEntry) ((HashMap) this.target).get(safeKey);
            // Releasing a key that has no entry fails here with a NullPointerException carrying
            // this message.
            Objects.requireNonNull(lockEntry, "Argument must not be null");

            int interestedThreads = lockEntry.interestedThreads;
            // A count below 1 means more releases than acquires for this key, so the call throws
            // instead of driving the count negative.
            if (interestedThreads < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: "
                        + safeKey + ", interestedThreads: " + lockEntry.interestedThreads);
            }

            interestedThreads = interestedThreads - 1;
            lockEntry.interestedThreads = interestedThreads;

            if (interestedThreads == 0) {
                LockEntry removed = (LockEntry) ((HashMap) this.target).remove(safeKey);
                // The removed entry must be the one just decremented; any other entry means the
                // map changed for this key outside the monitor, and the method throws.
                if (!removed.equals(lockEntry)) {
                    throw new IllegalStateException(
                            "Removed the wrong lock, expected to remove: " + lockEntry
                                    + ", but actually removed: " + removed + ", safeKey: " + safeKey);
                }
                ObjectPool pool = (ObjectPool) this.helper;

                // The pool has its own lock and keeps at most 10 spare entries; any entry beyond
                // that is not kept.
                synchronized (pool.pool) {
                    if (pool.pool.size() < 10) {
                        pool.pool.offer(removed);
                    }
                }
            }
        }
        // Runs after leaving the monitor, using the entry read earlier, even if that entry has
        // just been offered back to the pool.
        lockEntry.lock.unlock();
    }

    /**
     * Does nothing when the watcher already has the requested state. On a change, any pending init
     * callback is removed from the emoji registry under its write lock, and enabling also
     * reprocesses the current text with the registry's load state.
     */
    public void setWatcherActive(final boolean active) {
        MultiRoleWrapper wrapper = (MultiRoleWrapper) this.helper;
        CalendarSyncHelper me = (CalendarSyncHelper) wrapper.target;
        EmojiInputWatcher watcher = (EmojiInputWatcher) me.helper;

        if (watcher.enabled != active) {
            if (watcher.initCallback != null) {
                EmojiRegistry registry = EmojiRegistry.getInstance();
                InitCallback callback = watcher.initCallback;
                Objects.requireNonNull(callback, "initCallback cannot be null");
                ReentrantReadWriteLock rwlock = registry.lock;
                // The write lock excludes readers of initCallbacks during the removal, and the
                // finally block releases it even if remove throws.
                rwlock.writeLock().lock();
                try {
                    registry.initCallbacks.remove(callback);
                } finally {
                    rwlock.writeLock().unlock();
                }
            }

            watcher.enabled = active;
            if (active) {
                EmojiInputWatcher.processText(watcher.editText, EmojiRegistry.getInstance().getLoadState());
            }
        }
    }

    /**
     * Replaces the attendees of the provider event: every existing row for the event id is deleted
     * first, then one row is inserted per attendee. A failed insert shows a toast and the loop
     * goes on to the next attendee; a failed delete is not caught.
     */
    public void insertAttendees(Event event) {
        String[] selectionArgs = {String.valueOf(event.getCalDAVEventId())};
        Context context = (Context) this.target;

        context.getContentResolver().delete(
                CalendarContract.Attendees.CONTENT_URI,
                "event_id = ?",
                selectionArgs
        );
        for (Attendee attendee : event.getAttendees()) {
            ContentValues values = new ContentValues();
            values.put("attendeeName", attendee.getName());
            values.put("attendeeEmail", attendee.getEmail());
            values.put("attendeeStatus", attendee.getStatus());
            // Relationship 2 is kept and any other value is written as 1; every attendee is also
            // written with type 1.
            int relationship = attendee.getRelationship() == 2 ? attendee.getRelationship() : 1;

            values.put("attendeeRelationship", relationship);
            values.put("attendeeType", 1);
            values.put("event_id", event.getCalDAVEventId());
            try {
                context.getContentResolver().insert(
                        CalendarContract.Attendees.CONTENT_URI,
                        values
                );
            } catch (Exception e) {
                CommonUtils.showToastFromResource(context, R.string.unknown_error_occurred, Toast.LENGTH_SHORT);

            }
        }
    }

    /**
     * Rewrites the import id in the local events database through a blocking database call. The
     * event's local id is unboxed, so a null id throws NullPointerException.
     */
    public void updateImportId(Event event) {
        EventsDao eventsDao = ConfigProvider.getEventsDao((Context) this.target);

        String importId = event.getImportId();
        // The prefix is built from the calendar id and Caldav-, the same start that
        // buildCaldavImportId produces.
        String importIdPrefix = PrefsWriter.prefixed(event.getCalDAVCalendarId(), "Caldav-");
        Long id = event.getId();
        long eventId = id;

        CoroutineUtils.performBlocking(eventsDao.database, false, true, new ImportIdUpdate(eventId, importId, importIdPrefix));
    }

    /**
     * Same delete-then-insert replacement as insertAttendees, applied to reminders.
     */
    public void insertReminders(Event event) {
        String[] selectionArgs = {String.valueOf(event.getCalDAVEventId())};
        Context context = (Context) this.target;
        context.getContentResolver().delete(
                CalendarContract.Reminders.CONTENT_URI,
                "event_id = ?",
                selectionArgs
        );

        for (Reminder reminder : event.getReminders()) {
            ContentValues values = new ContentValues();
            values.put("minutes", reminder.getMinutes());

            // Reminder type 1 is written as method 2 and every other type as method 1.
            values.put("method", reminder.getType() == 1 ? 2 : 1);
            values.put("event_id", event.getCalDAVEventId());
            try {
                context.getContentResolver().insert(
                        CalendarContract.Reminders.CONTENT_URI,
                        values
                );
            } catch (Exception e) {
                CommonUtils.showToastFromResource(context, R.string.unknown_error_occurred, Toast.LENGTH_SHORT);

            }
        }
    }

    /**
     * Recursively rebuilds a progress drawable with rounded bitmap shapes. Layer drawables are
     * rebuilt layer by layer, bitmap drawables become round-rect shape drawables, and any other
     * drawable is returned unchanged.
     */
    public Drawable convertToRoundedDrawable(Drawable d, boolean isPlaceholder) {
        int count;
        int id;
        if (d instanceof LayerDrawable) {
            LayerDrawable ld = (LayerDrawable) d;
            count = ld.getNumberOfLayers();
            Drawable[] d2 = new Drawable[count];

            for (int i = 0; i < count; i++) {
                id = ld.getId(i);
                // Only layers with the progress or secondaryProgress id are clipped, so a
                // background layer is rounded but always drawn in full.
                d2[i] = convertToRoundedDrawable(ld.getDrawable(i),
                        id == android.R.id.progress
                                || id == android.R.id.secondaryProgress);
            }
            LayerDrawable ld2 = new LayerDrawable(d2);

            // Ids, gravity, sizes and all insets are copied per layer so the new LayerDrawable
            // lays out like the source and keeps the progress ids the seek bar looks up.
            for (int i = 0; i < count; i++) {
                ld2.setId(i, ld.getId(i));
                ld2.setLayerGravity(i, ld.getLayerGravity(i));
                ld2.setLayerWidth(i, ld.getLayerWidth(i));
                ld2.setLayerHeight(i, ld.getLayerHeight(i));
                ld2.setLayerInsetLeft(i, ld.getLayerInsetLeft(i));
                ld2.setLayerInsetRight(i, ld.getLayerInsetRight(i));
                ld2.setLayerInsetTop(i, ld.getLayerInsetTop(i));
                ld2.setLayerInsetBottom(i, ld.getLayerInsetBottom(i));
                ld2.setLayerInsetStart(i, ld.getLayerInsetStart(i));
                ld2.setLayerInsetEnd(i, ld.getLayerInsetEnd(i));
            }
            return ld2;
        }
        if (d instanceof BitmapDrawable) {
            BitmapDrawable bd = (BitmapDrawable) d;
            Bitmap bmap = bd.getBitmap();
            // Keeps the first bitmap met in helper; later calls do not replace it.
            if ((Bitmap) this.helper == null) {
                this.helper = bmap;
            }
            // Eight radii, two per corner, all 5 pixels, with no inner shape cut out.
            RoundRectShape s = new RoundRectShape(
                    (new float[]{5, 5, 5, 5, 5, 5, 5, 5}),
                    /* inset = */ null,
                    /* innerRadii = */ null);
            ShapeDrawable dShape = new ShapeDrawable(s);
            // The bitmap repeats horizontally and its edge pixels stretch vertically, so the tile
            // fills any width.
            BitmapShader bitmapShader = new BitmapShader(
                    bmap,
                    Shader.TileMode.REPEAT,
                    Shader.TileMode.CLAMP);

            dShape.getPaint().setShader(bitmapShader);
            dShape.getPaint().setColorFilter(bd.getPaint().getColorFilter());

            // The flag set for progress layers and animation frames wraps the shape in a
            // horizontal ClipDrawable, whose level then decides how much of the width is shown.
            if (isPlaceholder) {
                return new ClipDrawable(dShape, 3, ClipDrawable.HORIZONTAL);
            }
            return dShape;
        }
        return d;
    }

    /**
     * Pushes a locally edited event back to the provider row named by its CalDAV event id, then
     * refreshes its reminders, attendees and import id. setImportId runs before updateImportId so
     * the stored import id is the new one.
     */
    public void updateEvent(Event event) {
        Uri uri = CalendarContract.Events.CONTENT_URI;
        // For all-day events buildEventValues rewrites the event's start, end and time zone in
        // place, before anything below reads them.
        ContentValues values = buildEventValues(event, null);

        long calDAVEventId = event.getCalDAVEventId();
        String str = buildCaldavImportId(event.getCalDAVCalendarId(), calDAVEventId);
        event.setImportId(str);

        Uri uri2 = ContentUris.withAppendedId(uri, calDAVEventId);
        ((Context) this.target).getContentResolver().update(uri2, values, null, null);
        insertReminders(event);
        insertAttendees(event);
        updateImportId(event);
        deleteCalendarEntries(event);
    }

    /**
     * Returns the delegate's answer when it handles the key. A null delegate, a null answer or
     * IGNORED instead appends the key and value as a pending entry on the ScopeMatcher in helper
     * and reports SCHEDULED.
     */
    @Override
    public ScheduleResult handleCallback(ScheduleKey key, Object value) {
        ScheduleDelegate delegate = (ScheduleDelegate) this.target;
        if (delegate == null) {
            delegate = null;
        }

        ScheduleResult ignored = ScheduleResult.IGNORED;
        ScheduleResult result;
        if (delegate == null || (result = delegate.handle(key, value)) == null) {
            result = ignored;
        }

        if (result == ignored) {
            ScopeMatcher matcher = (ScopeMatcher) this.helper;
            matcher.pending = ListUtilsKt.plus(matcher.pending, new NamedColor(key, value));
            return ScheduleResult.SCHEDULED;
        }
        return result;
    }

    /**
     * Both callbacks have empty bodies, so these notifications change nothing here.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void onResult(Object obj) {

    }

    /**
     * Takes the bitmap out of the resource's BitmapDrawable, wraps it with the store in target and
     * lets the encoder in helper write it to the file; a drawable of another type fails the cast.
     */
    @Override
    public boolean encodeBitmap(Object resource, File file, DecodeOptions options) {
        DrawableResource bitmapResource = (DrawableResource) resource;

        BitmapFileEncoder encoder = (BitmapFileEncoder) this.helper;
        Bitmap bitmap = ((BitmapDrawable) bitmapResource.get()).getBitmap();

        BitmapStore store = (BitmapStore) this.target;
        return encoder.encodeBitmap(new PooledBitmap(store, bitmap), file, options);
    }

    @Override
    public Database findWorkSpec(String str) {
        try {
            ConnectionManager manager = (ConnectionManager) this.helper;
            // The in-memory name is kept as is; any other name becomes its absolute path inside
            // the app's database directory.
            if (!str.equals(":memory:")) {
                str = ((DatabaseConfig) manager.configuration).context.getDatabasePath(str).getAbsolutePath();
            }
            // A file lock is requested only for a file database that is neither configured nor
            // initializing; any other open passes false to NamedLock.
            NamedLock namedLock = new NamedLock(str, !manager.isConfigured && !manager.isInitializing && !str.equals(":memory:"));
            ReentrantLock reentrantLock = namedLock.lock;
            reentrantLock.lock();
            try {
                StateHolder2 fileLock = namedLock.log;
                if (fileLock != null) {
                    try {
                        fileLock.lockFile();
                    } catch (Throwable th) {
                        throw new IllegalStateException("Unable to open database '" + str
                                + "'. Was a proper path / name used in Room's database builder?", th);
                    }
                }
                Database connection;
                try {
                    // isInitializing is true only while configureDatabase runs, so an open reached
                    // from inside that call is rejected instead of configuring again.
                    if (manager.isInitializing) {
                        throw new IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?");
                    }
                    connection = ((WorkSpecLookup) this.target).findWorkSpec(str);
                    if (!manager.isConfigured) {
                        try {
                            // The flag is set only around configureDatabase and reset in finally,
                            // so a failed configuration does not leave it set.
                            manager.isInitializing = true;
                            manager.configureDatabase(connection);
                        } finally {
                            manager.isInitializing = false;
                        }
                    } else {
                        ConnectionManager.configureJournalMode(connection);
                        // With write-ahead logging, synchronous is set to NORMAL; with any other
                        // journal mode, to FULL.
                        if (((DatabaseConfig) manager.configuration).journalMode == JournalMode.WRITE_AHEAD_LOGGING) {
                            SizeKt.execSQL(connection, "PRAGMA synchronous = NORMAL");
                        } else {
                            SizeKt.execSQL(connection, "PRAGMA synchronous = FULL");
                        }
                        ((OpenCallback) manager.openCallback).onOpen(connection);
                    }
                } catch (Throwable th) {
                    // On any failure the file channel is closed and cleared before rethrowing, the
                    // same release the success path does below.
                    if (fileLock != null) {
                        FileChannel fileChannel = (FileChannel) fileLock.secondary;
                        if (fileChannel != null) {
                            try {
                                fileChannel.close();
                            } finally {
                                fileLock.secondary = null;
                            }
                        }
                    }
                    throw th;
                }
                if (fileLock != null) {
                    FileChannel fileChannel = (FileChannel) fileLock.secondary;
                    if (fileChannel != null) {
                        try {
                            fileChannel.close();
                        } finally {
                            fileLock.secondary = null;
                        }
                    }
                }
                return connection;
            } finally {
                // The in-process lock is released on every path, after the file channel has been
                // handled.
                reentrantLock.unlock();
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, checked or not, although the method
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Applies a batch of edit commands to the EditBuffer in helper and builds the next
     * TextFieldState from it, storing that state back in target so the next batch compares against
     * it. A failing command aborts the batch with a RuntimeException listing the buffer's length,
     * composition, selection and the commands.
     */
    public TextFieldState applyEditCommands(List commands) {
        TextRangeValue newRange = null;
        EditOperation lastCommand = null;
        try {
            int size = commands.size();
            for (int i = 0; i < size; i++) {
                // lastCommand is assigned before applyTo, so when a command throws it refers to
                // the one that failed.
                lastCommand = (EditOperation) commands.get(i);
                lastCommand.applyTo((EditBuffer) this.helper);
            }
        } catch (Exception e) {
            StringBuilder builder = new StringBuilder();
            int length = ((EditBuffer) this.helper).text.length();
            String composition = String.valueOf(((EditBuffer) this.helper).composition());
            EditBuffer buffer = (EditBuffer) this.helper;
            builder.append("Error while applying EditCommand batch to buffer (length=" + length + ", composition="
                    + composition + ", selection="
                    + TextRangeValue.format(RangePacker.pack(buffer.selectionStart, buffer.selectionEnd)) + "):");
            builder.append('\n');
            // The failing command is handed to the lambda used while joining, and 60 is passed
            // through to joinTo.
            ListUtilsKt.joinTo(commands, builder, new DispatchLambda(lastCommand, this), 60);
            throw new RuntimeException(builder.toString(), e);
        }
        EditBuffer buffer = (EditBuffer) this.helper;
        String text = buffer.text.toString();
        AnnotatedText annotatedText = new AnnotatedText(text);
        long selection = RangePacker.pack(buffer.selectionStart, buffer.selectionEnd);
        TextRangeValue selectionRange = new TextRangeValue(selection);
        // The new selection keeps the direction of the previous state's selection. Example: the
        // buffer holds 2 to 5; if the previous selection was forward it is used as is, and if it
        // was reversed the range is repacked from max to min, giving 5 to 2.
        if (!TextRangeValue.isReversed(((TextFieldState) this.target).selection)) {
            newRange = selectionRange;
        }
        long newSelection = newRange != null ? newRange.packed
                : RangePacker.pack(TextRangeValue.maxOf(selection), TextRangeValue.minOf(selection));
        TextFieldState state = new TextFieldState(annotatedText, newSelection, buffer.composition());
        this.target = state;
        return state;
    }

    @Override
    public int getEncodeStrategy(DecodeOptions options) {
        return 2;
    }

    @Override
    public View getRoot() {
        // Maps each binding kind to the view class its constructor stored; any kind not listed is
        // cast to MyScrollView.
        switch (this.kind) {
            case 15:
                return (RelativeLayout) this.target;
            case 18:
                return (FrameLayout) this.target;
            case 24:
                return (LinearLayout) this.target;
            case 25:
                return (ScrollView) this.target;
            default:
                return (MyScrollView) this.target;
        }
    }

    /**
     * Forwards to the wrapped lookup in target.
     */
    @Override
    public boolean hasConnectionPool() {
        return ((WorkSpecLookup) this.target).hasConnectionPool();
    }

    /**
     * Forwards to the wrapped lookup in target.
     */
    @Override
    public boolean isStopped() {
        return ((WorkSpecLookup) this.target).isStopped();
    }

    /**
     * Reconciles one provider calendar with the local events imported from it. Local events are
     * indexed by import id, each provider row not marked deleted becomes an Event that is inserted
     * or updated, and local events whose import id no live row produced are deleted at the end.
     */
    public void syncEvents(CalDAVCalendar calDAVCalendar, long calendarId, boolean fullSync) {
        EventSaver eventSaver;
        Context context;
        eventSaver = (EventSaver) this.helper;
        context = (Context) this.target;

        int id = calDAVCalendar.getId();
        HashMap hashMap = new HashMap();
        ArrayList newEventIds = new ArrayList();
        boolean errored = false;

        List<Event> eventsInDb;
        try {
            EventsDao eventsDao = ConfigProvider.getEventsDao(context);
            String source = "Caldav-" + id;

            // Loads every local event whose import source is Caldav- plus the calendar id; if that
            // read throws, errored is set and the list stays empty.
            eventsInDb = (List<Event>) CoroutineUtils.performBlocking(eventsDao.database, true, false, new ImportIdLookup(source, eventsDao, (byte) 1));
        } catch (Exception e) {
            eventsInDb = new ArrayList<>();
            errored = true;
        }

        // Indexes stored events by import id; a later event with the same id replaces the earlier
        // one in the map.
        for (Event eventDb : eventsInDb) {
            hashMap.put(eventDb.getImportId(), eventDb);
        }

        Uri uri = CalendarContract.Events.CONTENT_URI;
        String[] projection = new String[]{
                "_id",
                "title",
                "description",
                "dtstart",
                "dtend",
                "duration",
                "exdate",
                "allDay",
                "rrule",
                "original_id",
                "originalInstanceTime",
                "eventLocation",
                "eventTimezone",
                "calendar_timezone",
                "deleted",
                "availability",
                "accessLevel",
                "eventStatus",
                "eventColor"
        };
        // The calendar id is an int taken from the calendar object and concatenated into the
        // selection.
        String selection = ("calendar_id = " + id);
        String sortOrder = null;

        try {
            Cursor cursor = context.getContentResolver().query(uri, projection, selection, null, sortOrder);
            if (cursor != null) {
                boolean fetchFailed = false;
                try {
                    if (cursor.moveToFirst()) {
                        do {
                            // Rows the provider marks deleted are skipped and never added to
                            // newEventIds, so their local copies are deleted at the end.
                            if (cursor.getInt(cursor.getColumnIndexOrThrow("deleted")) == 1) {
                                continue;
                            }
                            long id2 = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                            String title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
                            if (title == null) {
                                title = "";
                            }

                            // When local events could not be read, the first live row shows a
                            // toast naming its title and stops the loop; fetchFailed then makes
                            // the method return after closing the cursor, before any insert,
                            // update or deletion.
                            if (errored) {
                                String message = context.getString(R.string.fetching_event_failed, new Object[]{"\"" + title + "\""});
                                CommonUtils.toast(Toast.LENGTH_LONG, context, message);
                                fetchFailed = true;
                                break;
                            }

                            String description = cursor.getString(cursor.getColumnIndexOrThrow("description"));
                            if (description == null) {
                                description = "";
                            }

                            // Provider times are milliseconds and local times seconds, so 90000
                            // becomes 90.
                            long startTime = cursor.getLong(cursor.getColumnIndexOrThrow("dtstart")) / 1000L;
                            long endTime = cursor.getLong(cursor.getColumnIndexOrThrow("dtend")) / 1000L;
                            int allDay = cursor.getInt(cursor.getColumnIndexOrThrow("allDay"));
                            String rrule = cursor.getString(cursor.getColumnIndexOrThrow("rrule"));
                            if (rrule == null) {
                                rrule = "";
                            }

                            String eventLocation = cursor.getString(cursor.getColumnIndexOrThrow("eventLocation"));
                            if (eventLocation == null) {
                                eventLocation = "";
                            }

                            String originalId = cursor.getString(cursor.getColumnIndexOrThrow("original_id"));

                            long originalInstanceTime = cursor.getLong(cursor.getColumnIndexOrThrow("originalInstanceTime"));

                            // Reminders and attendees come from their own provider queries keyed
                            // by this row's id.
                            List reminders = loadReminders(id2);
                            ArrayList attendees = loadAttendees(id2, calDAVCalendar);
                            int accessLevel = cursor.getInt(cursor.getColumnIndexOrThrow("accessLevel"));
                            int availability = cursor.getInt(cursor.getColumnIndexOrThrow("availability"));
                            Integer statusIndex = null;

                            if (!cursor.isNull(cursor.getColumnIndexOrThrow("eventStatus"))) {
                                statusIndex = Integer.valueOf(cursor.getInt(cursor.getColumnIndexOrThrow("eventStatus")));
                            }

                            // A null status defaults to 1 and a null colour to 0.
                            int status = statusIndex != null ? statusIndex.intValue() : 1;
                            Integer colorIndex = null;

                            if (!cursor.isNull(cursor.getColumnIndexOrThrow("eventColor"))) {
                                colorIndex = Integer.valueOf(cursor.getInt(cursor.getColumnIndexOrThrow("eventColor")));
                            }
                            int color = colorIndex != null ? colorIndex.intValue() : 0;

                            // When the end reads as 0, it is computed as the start plus the value
                            // parseDuration gives for the duration column.
                            if (endTime == 0) {
                                String duration = cursor.getString(cursor.getColumnIndexOrThrow("duration"));
                                if (duration == null) {
                                    duration = "";
                                }

                                endTime = startTime + CoroutineHelpersKt.parseDuration(duration);
                            }
                            // Only the first three reminders, in the order loadReminders sorts
                            // them, are kept; a missing one becomes -1 minutes with type 0.
                            Reminder reminder1 = (Reminder) ListUtilsKt.getOrNull(0, reminders);
                            Reminder reminder2 = (Reminder) ListUtilsKt.getOrNull(1, reminders);
                            Reminder reminder3 = (Reminder) ListUtilsKt.getOrNull(2, reminders);

                            String cdii = buildCaldavImportId(id, id2);
                            // The time zone falls back from the event's own zone to the calendar's
                            // zone and then to the device default.
                            String eventTimeZone = cursor.getString(cursor.getColumnIndexOrThrow("eventTimezone"));
                            if (eventTimeZone == null) {
                                eventTimeZone = cursor.getString(cursor.getColumnIndexOrThrow("calendar_timezone"));
                                if (eventTimeZone == null) {
                                    eventTimeZone = DateTimeZone.getDefault().getID();
                                }
                            }

                            String origImportId = "Caldav-" + id;

                            // The rrule text, empty when absent, is parsed against the start time
                            // into interval, rule and limit.
                            EventRepetition eventRepetition = CoroutineHelpersKt.parseRepeatRule(startTime, rrule);

                            Event mainEvent = new Event(
                                    null,
                                    startTime,
                                    endTime,
                                    title,
                                    eventLocation,
                                    description,
                                    reminder1 != null ? reminder1.getMinutes() : -1,
                                    reminder2 != null ? reminder2.getMinutes() : -1,
                                    reminder3 != null ? reminder3.getMinutes() : -1,
                                    reminder1 != null ? reminder1.getType() : 0,
                                    reminder2 != null ? reminder2.getType() : 0,
                                    reminder3 != null ? reminder3.getType() : 0,
                                    eventRepetition.getRepeatInterval(),
                                    eventRepetition.getRepeatRule(),
                                    eventRepetition.getRepeatLimit(),
                                    new ArrayList<>(),
                                    attendees,
                                    cdii,
                                    eventTimeZone,
                                    allDay,
                                    calendarId,
                                    0L,
                                    0L,
                                    origImportId,
                                    availability,
                                    accessLevel,
                                    color,
                                    0,
                                    status);
                            // All-day events have their times normalised by
                            // HelperFunctions.fixAllDayTimes before they are compared or saved.
                            boolean isAllDay = mainEvent.isAllDay();
                            if (isAllDay) {
                                HelperFunctions.fixAllDayTimes(mainEvent);
                            }

                            // Recorded before any title or change check, so every live row
                            // protects its local copy from the final deletion.
                            newEventIds.add(cdii);

                            // A non-zero originalInstanceTime marks an occurrence of a recurring
                            // event. Its parent is looked up by Caldav-, the calendar id and
                            // original_id; the occurrence day is added to the parent's exceptions
                            // if missing and the parent is saved. When no parent is stored
                            // locally, the row falls through and is handled as an ordinary event.
                            if (originalInstanceTime != 0) {
                                String originalImportId = origImportId + "-" + originalId;
                                EventsDao eventsDao = ConfigProvider.getEventsDao(context);

                                Event originalEvent = (Event) CoroutineUtils.performBlocking(eventsDao.database, true, false, new ImportIdLookup(originalImportId, eventsDao, (byte) 0));

                                // The instance time is divided by 1000 into seconds before its day
                                // code is taken.
                                String curr = DayCodes.getDayCodeFromTS(originalInstanceTime / 1000);
                                if (originalEvent != null) {
                                    if (!originalEvent.getRepetitionExceptions().contains(curr)) {
                                        originalEvent.addRepetitionException(curr);
                                        EventSaver.insertEventWithDefaults(eventSaver, originalEvent, false, false, null, null, 80);
                                    }
                                    // status 2 marks a cancelled occurrence
                                    if (status != 2 && title.length() > 0) {
                                        // An existing local copy of this occurrence keeps its id,
                                        // so the save replaces it, and the occurrence is linked to
                                        // the parent's local id.
                                        Long existingId = (Long) CoroutineUtils.performBlocking(ConfigProvider.getEventsDao(context).database, true, false, new ImportIdLookup(cdii, (byte) 8));
                                        if (existingId != null) {
                                            mainEvent.setId(existingId);
                                        }
                                        Long parentId = originalEvent.getId();
                                        mainEvent.setParentId(parentId);
                                        EventSaver.insertEventWithDefaults(eventSaver, mainEvent, false, false, null, null, 80);
                                    } else {
                                        // For a cancelled or untitled occurrence, any local copy
                                        // is deleted instead.
                                        Long existingId = (Long) CoroutineUtils.performBlocking(ConfigProvider.getEventsDao(context).database, true, false, new ImportIdLookup(cdii, (byte) 8));
                                        if (existingId != null) {
                                            eventSaver.deleteEvents(CollectionHelpers.listOf(new Long[]{existingId}), true, false);
                                        }
                                    }
                                    // Occurrences handled here skip the exdate parsing and the
                                    // insert or update steps below.
                                    continue;
                                }
                            }
                            String exceptionsString = cursor.getString(cursor.getColumnIndexOrThrow("exdate"));
                            if (exceptionsString == null) {
                                exceptionsString = "";
                            }
                            // Exdate values of eight characters or fewer are ignored. Longer
                            // values are split into lines and then at commas and semicolons, and
                            // only pieces starting with a digit are kept, so parameter names are
                            // dropped.
                            if (exceptionsString.length() > 8) {
                                for (String exception : (List<String>) StringSplitterKt.split(exceptionsString, new String[]{"\n"})) {
                                    Iterable parts = StringSplitterKt.split(exception, new String[]{",", ";"});
                                    ArrayList dates = new ArrayList();
                                    for (Object obj : parts) {
                                        String part = (String) obj;
                                        boolean startsWithDigit = part.length() > 0 && Character.isDigit(part.charAt(0));
                                        if (startsWithDigit) {
                                            dates.add(obj);
                                        }
                                    }
                                    Iterator it = dates.iterator();
                                    while (it.hasNext()) {
                                        String ex = (String) it.next();
                                        // Values ending in Z are parsed as UTC date-times, shifted
                                        // by the default zone's offset at the current moment, not
                                        // at the excluded date, and reduced to a year-month-day
                                        // code.
                                        if (StringSearch.endsWith(ex, "Z", false)) {
                                            DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyyMMdd'T'HHmmss'Z'");
                                            int offset = DateTimeZone.getDefault().getOffset(System.currentTimeMillis());
                                            String dateTime = formatter.parseDateTime(ex).plusMillis(offset).toString("YYYYMMdd");
                                            mainEvent.addRepetitionException(dateTime);
                                        } else {
                                            // Other values use their first eight characters as the
                                            // day code, added only when isValidDayCode accepts it.
                                            String exception2 = ex.substring(0, 8);
                                            if (CoroutineHelpersKt.isValidDayCode(exception2)) {
                                                mainEvent.addRepetitionException(exception2);
                                            }
                                        }
                                    }
                                }
                            }
                            // For a known import id, the stored copy has its id, lastUpdated and
                            // exceptions cleared so hashCode compares the remaining fields; the
                            // provider event is saved under the stored id when the hashes differ
                            // and the title is non-empty. Only events that stay are cleared this
                            // way, so the deletion pass still finds ids on the ones it removes.
                            if (hashMap.containsKey(mainEvent.getImportId())) {
                                Event eventDb2 = (Event) hashMap.get(cdii);
                                Long id3 = eventDb2.getId();
                                eventDb2.setId(null);
                                eventDb2.setLastUpdated(0L);
                                eventDb2.setRepetitionExceptions(new ArrayList<>());
                                if (eventDb2.hashCode() != mainEvent.hashCode()) {
                                    if (title.length() > 0) {
                                        mainEvent.setId(id3);
                                        EventSaver.updateEventWithDefaults(eventSaver, mainEvent, false, false, null, 32);
                                    }
                                }
                            } else {
                                // Untitled new rows are not inserted, but their ids stay in
                                // newEventIds.
                                if (title.length() > 0) {
                                    hashMap.put(mainEvent.getImportId(), mainEvent);
                                    EventSaver.insertEventWithDefaults(eventSaver, mainEvent, false, false, null, null, 80);
                                }
                            }
                        } while (cursor.moveToNext());
                    }
                } catch (Throwable th2) {
                    // closeFinally closes the cursor with the error attached before the error is
                    // rethrown; the normal path closes it right after the loop.
                    ActivityHelpersKt.closeFinally(cursor, th2);
                    throw th2;
                }
                cursor.close();
                if (fetchFailed) {
                    return;
                }
            }
        } catch (Exception e2) {
            // A failure while querying or converting ends this phase; a toast is shown only for a
            // full sync, and the deletion pass below still runs.
            if (fullSync) {
                CommonUtils.showErrorToast(context, e2);
            }
        }

        // Deletes every local event whose import id was stored but produced by no live provider
        // row, matching against eventsInDb so several events sharing one import id are all
        // removed.
        ArrayList<Long> idsToDelete = new ArrayList<>();
        Set<String> dbIds = hashMap.keySet();
        ArrayList<String> importIdsToDelete = new ArrayList<>();
        for (String str : dbIds) {
            boolean missing = !newEventIds.contains(str);
            if (missing) {
                importIdsToDelete.add(str);
            }
        }

        for (String importId : importIdsToDelete) {

            List<Event> list = eventsInDb;
            for (Event dbEvent : list) {
                boolean matchingImportId = CommonUtils.areEqual(dbEvent.getImportId(), importId);
                if (matchingImportId) {
                    Long id5 = dbEvent.getId();
                    idsToDelete.add(id5);
                }
            }
        }
        eventSaver.deleteEvents(new ArrayList(idsToDelete), false, false);
    }

    /**
     * Converts an event into provider column values. For all-day events it also rewrites the
     * event's own start, end and time zone, so callers see the converted values afterwards.
     * originalInstanceTs, together with a parent id, marks the event as an occurrence of that
     * parent.
     */
    public ContentValues buildEventValues(Event event, Long originalInstanceTs) {
        ContentValues contentValues;
        int calDAVCalendarId = event.getCalDAVCalendarId();

        ContentValues calendarEntity = new ContentValues();

        calendarEntity.put("calendar_id", Integer.valueOf(calDAVCalendarId));
        calendarEntity.put("title", event.getTitle());
        calendarEntity.put("description", event.getDescription());
        calendarEntity.put("eventLocation", event.getLocation());
        calendarEntity.put("eventStatus", event.getStatus());
        calendarEntity.put("accessLevel", event.getAccessLevel());
        calendarEntity.put("availability", event.getAvailability());


        // Colour 0 writes an empty colour index; any other colour is looked up in the calendar's
        // colour map of type 1, and a colour absent from the map writes null.
        if (event.getColor() == 0) {
            calendarEntity.put("eventColor_index", "");
        } else {
            CalendarEntity entity = ((EventSaver) this.helper).getCalendarWithId(calDAVCalendarId);
            String targetIndex = (String) loadColorMap(entity, 1).get(Integer.valueOf(event.getColor()));
            calendarEntity.put("eventColor_index", targetIndex);
        }


        // An empty rule is written as null rather than an empty string.
        String repeatRule = CoroutineHelpersKt.buildRepeatRule(event);
        if (repeatRule.length() == 0) {
            calendarEntity.putNull("rrule");
        } else {
            calendarEntity.put("rrule", repeatRule);
        }


        int allDay;
        if (event.isAllDay()) {
            if (!event.isAllDay()) {
                CoroutineStateError.illegalState("Must be an all day event!");
                return null;
            } else {
                // An end not before the start gains 43200 seconds before both are converted; for
                // example start 0 and end 0 become 0 and 43200 before toAllDayTimestamp.
                if (event.getEndTS() >= event.getStartTS()) {
                    event.setEndTS(event.getEndTS() + 43200L);
                }
                String utcId = DateTimeZone.UTC.getID();
                // All-day events are stored in UTC.
                event.setTimeZone(utcId);
                event.setStartTS(DayCodes.toAllDayTimestamp(event.getStartTS()));
                event.setEndTS(DayCodes.toAllDayTimestamp(event.getEndTS()));
                allDay = 1;
                calendarEntity.put("allDay", Integer.valueOf(allDay));
            }
        } else {
            allDay = 0;
            calendarEntity.put("allDay", Integer.valueOf(allDay));
        }

        long parentEventId = event.getParentId();
        // Occurrence columns need both a parent id and an instance time. If the parent is no
        // longer stored, the values gathered up to this point are returned at once.
        if (parentEventId != 0 && originalInstanceTs != null) {
            Event parent = ConfigProvider.getEventsDao((Context) this.target).getEventWithId(parentEventId);
            if (parent == null) {
                return calendarEntity;
            } else {
                boolean allDay_ = parent.isAllDay();
                // For an all-day parent the instance time is first converted with
                // toAllDayTimestamp, then written in milliseconds.
                long originalInstanceTime = allDay_ ? DayCodes.toAllDayTimestamp(originalInstanceTs.longValue()) : originalInstanceTs.longValue();
                calendarEntity.put("original_id", Long.valueOf(parent.getCalDAVEventId()));
                calendarEntity.put("originalInstanceTime", Long.valueOf(originalInstanceTime * 1000));
                if (allDay_)
                    calendarEntity.put("originalAllDay", Integer.valueOf(1));
                else
                    calendarEntity.put("originalAllDay", Integer.valueOf(0));
            }
        }

        calendarEntity.put("dtstart", Long.valueOf(event.getStartTS() * 1000));
        calendarEntity.put("eventTimezone", event.getTimeZoneString());


        // Recurring events carry a duration and a null end; others carry an end in milliseconds
        // and a null duration. An all-day duration is whole days, at least one, so 172800 seconds
        // gives P2D and 3600 gives P1D. A timed duration is converted to minutes before
        // formatDuration.
        if (event.getRepeatInterval() > 0) {
            long duration = event.getEndTS() - event.getStartTS();
            if (event.isAllDay()) {
                long days = Math.max(1L, duration / 86400L);
                String value = "P" + days + 'D';
                calendarEntity.put("duration", value);
            } else {
                long secondsPerMinute = 60;
                String value = CoroutineHelpersKt.formatDuration(duration / secondsPerMinute);
                calendarEntity.put("duration", value);
            }
            calendarEntity.putNull("dtend");
        } else {
            calendarEntity.put("dtend", Long.valueOf(event.getEndTS() * 1000));
            calendarEntity.putNull("duration");
        }
        contentValues = calendarEntity;

        return contentValues;

    }

    /**
     * Chooses how a type will be instantiated. Creators registered in the target map are checked
     * first, then enum sets and maps, then a no-argument constructor of a concrete class, then
     * default collection and map implementations. When none fits, a failing creator explains why,
     * unless complain is true, in which case a raw-type creator is returned.
     */
    public ObjectFactory createInstanceCreator(TypeInfo vTypeToken, boolean complain) {
        Type type = vTypeToken.type;
        Class rawType = vTypeToken.rawType;

        Map instanceCreators = (Map) this.target;

        // An entry for the exact type or for its raw type hands off to CoroutineStateError.fail
        // and returns null.
        Object matcher = instanceCreators.get(type);
        if (matcher != null) {
            CoroutineStateError.fail();
            return null;
        }
        matcher = instanceCreators.get(rawType);
        if (matcher != null) {
            CoroutineStateError.fail();
            return null;
        }

        EnumCreator instanceCreator = null;
        // EnumSet subtypes and exactly EnumMap get creators built from the full type rather than
        // the raw class.
        if (EnumSet.class.isAssignableFrom(rawType)) {
            instanceCreator = new EnumCreator(type, (byte) 0);
        } else if (rawType == EnumMap.class) {
            instanceCreator = new EnumCreator(type, (byte) 1);
        }
        if (instanceCreator != null) {
            return instanceCreator;
        }

        // The filter list in helper is applied before any constructor is looked up.
        FilterUtils.applyFilters((List) this.helper);

        if (!Modifier.isAbstract(rawType.getModifiers())) {
            Constructor constructor = null;
            try {
                // Declared constructors of any visibility count here, and a missing one is not an
                // error at this point.
                constructor = rawType.getDeclaredConstructor();
            } catch (NoSuchMethodException e) {
                // no default constructor, try the other creators
            }
            if (constructor != null) {
                String failureReason;
                try {
                    // setAccessible can throw; the exception's message and a hint go into a
                    // failing creator, so the error surfaces only when an instance is requested.
                    constructor.setAccessible(true);
                    failureReason = null;
                } catch (Exception e) {
                    failureReason = "Failed making constructor '" + ReflectionUtils.describeConstructor(constructor)
                            + "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: "
                            + e.getMessage() + ReflectionUtils.troubleshootingHint(e);
                }
                if (failureReason != null) {
                    return new FailingCreator(failureReason, (byte) 0);
                }
                return new ConstructorCreator(constructor, (byte) 0);
            }
        }

        ObjectFactory creator = null;
        // Implementations are tried in a fixed order, each chosen when rawType can hold it.
        // Example: a List or Collection accepts ArrayList and gets variant 10, while a SortedSet
        // rejects ArrayList and LinkedHashSet and gets variant 14.
        if (Collection.class.isAssignableFrom(rawType)) {
            if (rawType.isAssignableFrom(ArrayList.class))
                creator = new DefaultCollectionCreator((byte) 10);
            else if (rawType.isAssignableFrom(LinkedHashSet.class))
                creator = new DefaultCollectionCreator((byte) 13);
            else if (rawType.isAssignableFrom(TreeSet.class))
                creator = new DefaultCollectionCreator((byte) 14);
            else if (rawType.isAssignableFrom(ArrayDeque.class))
                creator = new DefaultCollectionCreator((byte) 15);
        } else if (Map.class.isAssignableFrom(rawType)) {
            // StringKeyedMap is chosen when rawType can hold it and the type either has no type
            // arguments or has a String key; a parameterised type with another key falls through
            // to LinkedHashMap and the rest.
            boolean stringKeyed = false;
            if (rawType.isAssignableFrom(StringKeyedMap.class)) {
                stringKeyed = true;
                if (type instanceof ParameterizedType) {
                    Type[] types = ((ParameterizedType) type).getActualTypeArguments();
                    if (types.length == 0 || TypeUtils.getRawType(types[0]) != String.class) {
                        stringKeyed = false;
                    }
                }
            }
            if (stringKeyed)
                creator = new DefaultCollectionCreator((byte) 16);
            else if (rawType.isAssignableFrom(LinkedHashMap.class))
                creator = new DefaultCollectionCreator((byte) 17);
            else if (rawType.isAssignableFrom(TreeMap.class))
                creator = new DefaultCollectionCreator((byte) 18);
            else if (rawType.isAssignableFrom(ConcurrentHashMap.class))
                creator = new DefaultCollectionCreator((byte) 11);
            else if (rawType.isAssignableFrom(ConcurrentSkipListMap.class))
                creator = new DefaultCollectionCreator((byte) 12);
        }

        if (creator != null) {
            return creator;
        }
        // Interfaces and abstract classes get a failing creator carrying the explanatory message.
        String errorMessage = getInstantiationError(rawType);
        if (errorMessage != null) {
            return new FailingCreator(errorMessage, (byte) 0);
        }
        // With complain false a generic failing creator is returned; with true the raw type itself
        // goes to ConstructorCreator.
        if (!complain) {
            String formattedString = "Unable to create instance of " + rawType + "; Register an InstanceCreator or a TypeAdapter for this type.";
            return new FailingCreator(formattedString, (byte) 0);
        }
        return new ConstructorCreator(rawType, (byte) 1);
    }

    /**
     * Reads the colours of one type for the calendar's account from the provider. ColorRowHandler
     * fills the temporary map, which is then copied into a TreeMap ordered by Comparator2 variant
     * 22; buildEventValues reads it with an Integer colour as key.
     */
    public TreeMap loadColorMap(CalendarEntity calendar, int colorType) {
        String columnNameId = "color_index";
        String selection = "color_type = ? AND account_name = ?";
        String columnNameColor = "color";

        LinkedHashMap colorMapTemp = new LinkedHashMap();
        Uri uri = CalendarContract.Colors.CONTENT_URI;
        String[] projection = new String[]{columnNameColor, columnNameId};
        String[] selectionArgs = new String[]{String.valueOf(colorType), calendar.getCaldavEmail()};

        CommonUtils.queryAndForEachDefaults((Context) this.target, uri, projection, selection, selectionArgs, false, new ColorRowHandler(colorMapTemp, (byte) 0), 48);

        TreeMap colorMap = new TreeMap(new Comparator2((byte) 22));
        colorMap.putAll(colorMapTemp);
        return colorMap;
    }

    /**
     * Returns an empty list unless both permission codes 8 and 7 are granted. Blank ids query
     * every calendar; otherwise the ids are pasted into the selection, so 1,4 gives _id IN (1,4).
     */
    public ArrayList loadCalendars(String calendarIds, boolean localCalendarDeleted) {
        ArrayList arrayList = new ArrayList();

        if (CommonUtils.hasPermission((Context) this.target, 8)) {
            if (CommonUtils.hasPermission((Context) this.target, 7)) {
                String columnNameId = "_id";
                String columnNameDisplayName = "calendar_displayName";
                String columnNameColor = "calendar_color";
                String columnNameAccountName = "account_name";
                String columnNameAccountType = "account_type";
                String ownerAccount = "ownerAccount";
                String accessLevel = "calendar_access_level";

                Uri uri = CalendarContract.Calendars.CONTENT_URI;
                String[] strArr = new String[]{columnNameId, columnNameDisplayName, columnNameAccountName, columnNameAccountType, ownerAccount, columnNameColor, accessLevel};
                String selection = null;
                if (StringSplitterKt.trim(calendarIds).toString().length() > 0) {
                    selection = BaseHolderKt.join("_id IN (", calendarIds, ")");
                }

                CommonUtils.queryAndForEachDefaults((Context) this.target, uri, strArr, selection, null, localCalendarDeleted, new RowCollector(arrayList, (byte) 0), 24);
            }
        }
        return arrayList;
    }

    /**
     * Collects the attendee rows of one provider event; each row goes, with the calendar, to
     * BackupFileListener, which adds to the returned list.
     */
    public ArrayList loadAttendees(long eventId, CalDAVCalendar caldavCalendar) {
        ArrayList attendees = new ArrayList();
        Uri uri = CalendarContract.Attendees.CONTENT_URI;
        String[] columns = new String[]{
                "attendeeName",
                "attendeeEmail",
                "attendeeStatus",
                "attendeeRelationship"
        };
        String selection = ("event_id = " + eventId);

        CommonUtils.queryAndForEachDefaults((Context) this.target, uri, columns, selection, null, false, new BackupFileListener(caldavCalendar, attendees, (byte) 4), 56);
        return attendees;
    }

    /**
     * Returns the reminders of one provider event sorted by Comparator2 variant 8; syncEvents
     * keeps the first three of this order.
     */
    public List loadReminders(long eventId) {
        ArrayList reminders = new ArrayList();
        Uri uri = CalendarContract.Reminders.CONTENT_URI;
        String[] columns = new String[]{"minutes", "method"};
        String selection = ("event_id = " + eventId);

        CommonUtils.queryAndForEachDefaults((Context) this.target, uri, columns, selection, null, false, new RowCollector(reminders, (byte) 1), 56);
        return ListUtilsKt.sortedWith(reminders, new Comparator2((byte) 8));
    }

    /**
     * The first call runs the initializer set up by the View constructor; later calls return the
     * cached manager.
     */
    public InputMethodManager getInputMethodManager() {
        return (InputMethodManager) ((Lazy) this.helper).getValue();
    }

    /**
     * Number key listeners and already wrapped listeners are returned as they are, null stays
     * null, and any other listener is wrapped once.
     */
    public KeyListener wrapKeyListener(KeyListener keyListener) {
        return (keyListener instanceof NumberKeyListener ||
                keyListener instanceof WrappedKeyListener) ? keyListener :
                keyListener == null ?
                        null :
                        keyListener instanceof NumberKeyListener ?
                                (NumberKeyListener) keyListener :
                                new WrappedKeyListener(keyListener);
    }

    /**
     * Joins the clauses with AND. Example: with accounts a, empty and b, a mimetype filter and no
     * id filter, the result is mimetype = ? AND (account_name IN (?,?) OR account_name IS NULL);
     * the empty name becomes the IS NULL branch and gets no placeholder.
     */
    public String buildAccountSelection(boolean filterByMimeType, boolean filterById, boolean useRawContactId) {
        ArrayList selections = new ArrayList();

        if (filterByMimeType) {
            selections.add("mimetype = ?");
        }
        if (filterById) {
            // useRawContactId picks the raw_contact_id column over contact_id.
            selections.add((useRawContactId ? "raw_contact_id" : "contact_id") + " = ?");
        } else {
            StringBuilder sb = new StringBuilder();

            if (((ArrayList) helper).contains("")) {
                sb.append("(");
            }
            String in = "?,";

            ArrayList accounts = (ArrayList<String>) helper;
            ArrayList nonEmptyAccounts = new ArrayList();

            for (Object element : accounts) {
                String account = (String) element;
                boolean notEmpty = account.length() > 0;

                if (notEmpty) {
                    nonEmptyAccounts.add(element);
                }
            }
            int len = nonEmptyAccounts.size();
            StringBuilder output = new StringBuilder();

            // Writes one ?, per non-empty account and then cuts the trailing comma, so two
            // accounts give ?,?.
            for (int i = 1; i <= len; i++) {
                output.append(in);
            }
            String value = output.toString();
            value = StringSplitterKt.trimEnd(value, ',');
            sb.append("account_name IN (" + value + ")");

            if (((ArrayList) helper).contains("")) {
                sb.append(" OR account_name IS NULL)");
            }
            selections.add(sb.toString());
        }
        String selection = TextUtils.join(" AND ", selections);

        return selection;
    }

    /**
     * Builds arguments in the order of buildAccountSelection's placeholders: the mimetype if
     * given, then either the contact id or every non-empty account name. Example: mimetype m, no
     * id and accounts a, empty, b give m, a, b.
     */
    public String[] buildSelectionArgs(String mimetype, Integer contactId) {
        ArrayList result = new ArrayList();

        if (mimetype != null) {
            result.add(mimetype);
        }
        if (contactId != null) {
            result.add(String.valueOf(contactId.intValue()));
        } else {
            ArrayList nonEmptyAccounts = new ArrayList();

            for (Object element : (ArrayList<String>) helper) {
                String account = (String) element;
                boolean notEmpty = account.length() > 0;
                if (notEmpty) {
                    nonEmptyAccounts.add(element);
                }
            }
            result.addAll(nonEmptyAccounts);
        }
        return (String[]) result.toArray(new String[0]);
    }


    /**
     * Provider groups are read only with permission code 5, and only those with auto_add and
     * favorites both 0; groups from the app's own contacts database are always appended after
     * them.
     */
    public ArrayList loadContactGroups() {
        ArrayList groups = new ArrayList();
        Context context = (Context) this.target;

        if (CommonUtils.hasPermission(context, 5)) {
            Uri uri = ContactsContract.Groups.CONTENT_URI;
            String selection = "auto_add = ? AND favorites = ?";
            String[] columns = new String[]{"_id", "title", "system_id"};

            String[] selectionArgs = new String[]{"0", "0"};

            CommonUtils.queryAndForEachDefaults((Context) this.target, uri, columns, selection, selectionArgs, true, new RowCollector(groups, (byte) 2), 16);
        }

        Context applicationContext = context.getApplicationContext();
        List storedGroups = (List)
                CoroutineUtils.performBlocking(Animations.getContactsDatabase(applicationContext).groupsDao().database, true, false, new ModelMapper((byte) 0));
        groups.addAll(storedGroups);
        return groups;
    }

    /**
     * Inserts a new provider event and takes the new row id from the last path segment of the
     * returned Uri to form the import id, before writing reminders, attendees and the local import
     * id. A null Uri or a non-numeric segment throws.
     */
    public void insertEvent(Event event, Long originalInstanceTime) {
        Uri uri = CalendarContract.Events.CONTENT_URI;
        ContentValues values = buildEventValues(event, originalInstanceTime);

        Uri uri2 = ((Context) this.target).getContentResolver().insert(uri, values);
        int calDAVCalendarId = event.getCalDAVCalendarId();
        long eventID = Long.parseLong(uri2.getLastPathSegment());
        event.setImportId(buildCaldavImportId(calDAVCalendarId, eventID));
        insertReminders(event);
        insertAttendees(event);
        updateImportId(event);
        deleteCalendarEntries(event);
    }

    @Override
    public String toString() {
        // Kind 21 prints the Map held in target; other kinds use Object.toString.
        switch (this.kind) {
            case 21:
                return ((Map) this.target).toString();
            default:
                return super.toString();
        }
    }

    // lets checked exceptions pass through methods that do not declare them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}

/*
 * Bundles many callback roles in one class. The byte kind and the untyped target, both set by a
 * constructor, decide which role an instance plays, and each method casts target to the type its
 * role needs. Roles include reading an InputStream, wrapping a ContentInfo or its builder,
 * forwarding menu and action-mode events, applying window insets, transforming a DrawContext
 * canvas and importing holidays for a calendar activity. The import runs under the static LOCK: it
 * loads asset metadata with Gson, parses the selected files, drops duplicates by eventKey, saves
 * config state and inserts events through insertEvents. Checked exceptions escape unwrapped
 * through rethrow.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.fossify.calendar.R;
import org.fossify.calendar.models.Event;
import org.fossify.calendar.models.HolidayInfo;
import org.fossify.calendar.models.HolidayMetadata;
import org.fossify.commons.views.MyAppBarLayout;

public class MultiRoleWrapper implements ItemCheckListener, ActionModeCallback, WindowInsetsListener, StreamReader, ItemHoverListener, ContentInfoSource, ContentInfoBuilder, ProviderFactory, ScrollStateListener, ValueConsumer, RootViewHolder, CacheProvider
{
    /**
     * Static monitor shared by every instance. importHolidays holds it for the whole import, so
     * concurrent import calls in this process run one after another.
     */
    public static final Object LOCK;
    /**
     * Fixed by the constructor. onApplyWindowInsets and toString switch on it to pick their
     * behavior.
     */
    public final byte kind;
    /**
     * Object used by the current role. Each method casts it to its own expected type, so calling a
     * method that belongs to another role fails with ClassCastException. getOrCreateCache is the
     * only method that assigns it after construction.
     */
    public Object target;

    static {
        LOCK = new Object();
    }

    /**
     * Kinds 17, 20 and 21 build their own target. Every other kind gets an OwnerCallback that
     * points back at this wrapper.
     */
    public MultiRoleWrapper(byte kind)
    {
        this.kind = kind;
        switch (kind)
        {
            case 17:
                this.target = new DataUrlFetcher((byte) 7);
                break;
            case 20:
                this.target = CoroutineUtils.createHandler(Looper.getMainLooper());
                break;
            case 21:
                this.target = new SortedNodeSet(SaveHelper.NODE_ORDER);
                break;
            default:
                this.target = new OwnerCallback(this);
                break;
        }

    }

    /**
     * Kind 14 wraps a ContentInfo builder made from the clip and flags. setExtras, setSourceFlag,
     * setLinkUri and build all work on this builder.
     */
    public MultiRoleWrapper(ClipData data, int flags)
    {
        this.kind = 14;
        this.target = ContentInfoApi.newBuilder(data, flags);
    }

    /**
     * Used for roles whose target comes from the caller. Nothing checks that the target fits the
     * kind; a mismatch only shows up as a cast failure on first use.
     */
    public MultiRoleWrapper(Object target, byte kind)
    {
        this.kind = kind;
        this.target = target;
    }

    public MultiRoleWrapper(EditText view)
    {
        this.kind = 28;
        this.target = new CalendarSyncHelper(view, (byte) 29);
    }

    public MultiRoleWrapper(TextView view)
    {
        this.kind = 29;
        this.target = new TextViewEmojiHelper(view);
    }

    /**
     * Leaves target null. For the cache role, getOrCreateCache then creates the Scope lazily on
     * the first call.
     */
    public MultiRoleWrapper(byte kind, boolean enabled)
    {
        this.kind = kind;
    }

    /**
     * Kind 15 wraps an existing ContentInfo, which getFlags, getClip, getSource, getContentInfo
     * and toString read. A null info fails here rather than on first use.
     */
    public MultiRoleWrapper(ContentInfo info)
    {
        this.kind = 15;
        if (info == null)
        {
            throw new NullPointerException();
        }
        this.target = info;
    }

    /**
     * Joins six fields with colons: import id, start, end, repeat interval, repeat rule and repeat
     * limit. For example, id "x", start 10, end 20 and zeros for the rest give "x:10:20:0:0:0".
     * Events that agree on all six fields share a key, and importHolidays keeps only the first of
     * them.
     */
    public static String eventKey(Event event) {
        return event.getImportId() +
                ":" + event.getStartTS() +
                ":" + event.getEndTS() +
                ":" + event.getRepeatInterval() +
                ":" + event.getRepeatRule() +
                ":" + event.getRepeatLimit();
    }

    /**
     * Precondition: the node must be attached. Otherwise StateErrors.throwWith is called before
     * the set is touched.
     */
    public void addNode(ViewStructureNode node)
    {
        if (!node.isAttached())
        {
            StateErrors.throwWith("DepthSortedSet.add called on an unattached node");
        }
        ((SortedNodeSet) this.target).add(node);
    }

    /**
     * Returns false for the host's own menu. Any other decoration is cast to SubDecoration before
     * the callback is checked, so it must be one. The result then comes from the host callback, or
     * is false when no callback is set.
     */
    @Override
    public boolean canCheck(Decoration decoration)
    {
        MenuCallbackHost host = (MenuCallbackHost) this.target;
        if (decoration != host.menu)
        {
            MenuEntry item = ((SubDecoration) decoration).item;
            ItemCheckListener callback = host.callback;
            if (callback != null)
            {
                return callback.canCheck(decoration);
            }
        }
        return false;
    }

    /**
     * Removes only callbacks posted with this decoration as the token, which is how
     * onItemHoverEnter posts them.
     */
    @Override
    public void onItemHoverExit(Decoration decoration, MenuEntry item)
    {
        ((CascadingMenu) this.target).handler.removeCallbacksAndMessages(decoration);
    }

    /**
     * Throws NullPointerException when target is null. The cast fails first if target is not a
     * TrackedTarget.
     */
    public void checkTarget()
    {
        Objects.requireNonNull((TrackedTarget) this.target);
    }

    /**
     * Has the same attachment precondition as addNode. Returns whether the set held the node.
     */
    public boolean removeNode(ViewStructureNode node)
    {
        if (!node.isAttached())
        {
            StateErrors.throwWith("DepthSortedSet.remove called on an unattached node");
        }
        return ((SortedNodeSet) this.target).remove(node);
    }

    /**
     * If the emoji loader reports load state 1, returns a fixed true state immediately. Otherwise
     * returns a mutable state that starts at false and registers a LoadStateCallback with the
     * loader, handing it that state and this wrapper.
     */
    public ValueState acquireResult()
    {
        ValueState result;
        EmojiLoader loader;

        loader = EmojiLoader.get();
        if (loader.getLoadState() == 1)
        {
            result = new FixedBooleanState(true);
        }
        else
        {
            MutableValueState state = SaveHelper.mutableStateOf(Boolean.FALSE);
            result = state;
            loader.registerInitCallback(new LoadStateCallback(state, this));
        }

        return result;
    }

    /**
     * The task runs synchronously on the calling thread. The result list goes into the task and is
     * returned only after run() finishes, so it holds whatever the task added. target must be the
     * CalendarActivity.
     */
    public ArrayList insertEvents(long calendarId, ArrayList events)
    {
        ArrayList result = new ArrayList<>();
        EventsDatabase ds = EventsDatabase.getInstance((CalendarActivity) target);

        EventInsertTask task = new EventInsertTask(events, ds, calendarId, result, this);
        task.run();

        return result;
    }

    public void onCreateFragment(int containerId, NodeInfo host, String tag, Bundle args)
    {
    }

    public NodeInfo getFragment(int fragment)
    {
        return null;
    }

    public NodeInfo getFragmentOrNull(int fragment)
    {
        return null;
    }

    /**
     * Reads holidays/metadata.json from the activity's assets as UTF-8 through an 8192-character
     * buffer and parses it with Gson. On success the reader is closed before the result is
     * returned. On any failure, including checked ones, the error propagates unwrapped through
     * rethrow.
     */
    public HolidayMetadata loadHolidayMetadata()
    {
        try
        {
            HolidayMetadata holidayMetadata;
            InputStreamReader inputStreamReader;
            final InputStream inputStream = ((CalendarActivity) this.target).getAssets().open("holidays/metadata.json");
            inputStreamReader = new InputStreamReader(inputStream, StandardCharsets.UTF_8);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);

            try
            {
                holidayMetadata = new Gson().fromJson(bufferedReader, HolidayMetadata.class);
            }
            catch (Throwable throwable)
            {
                // Rethrowing inside try/finally makes closeFinally run with the original
                // throwable. A failure while closing is then attached to that throwable instead of
                // replacing it.
                try
                {
                    throw throwable;
                }
                finally
                {
                    kotlin.io.CloseableKt.closeFinally(bufferedReader, throwable);
                }
            }
            bufferedReader.close();
            return holidayMetadata;
        }
        catch (Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    /**
     * Returns the next byte as a value from 0 to 255. At end of stream it throws EOFException
     * instead of returning -1.
     */
    @Override
    public short readByte()
            throws EOFException
    {
        try
        {
            final InputStream this_read = (InputStream) this.target;
            int i = this_read.read();
            if (i == -1)
            {
                throw new EOFException();
            }

            return (short)i;
        }
        catch (Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    /**
     * Loops because one read may return fewer bytes than asked. It stops at end of stream and
     * returns the count read so far, and throws EOFException only if nothing was read. For
     * example, length 10 with 4 bytes left returns 4, and 0 left throws. Length 0 returns 0
     * without reading.
     */
    @Override
    public int readFully(int length, byte[] bytes)
            throws EOFException
    {
        try
        {
            final InputStream inputStream = (InputStream) (this.target);
            int i = 0;
            int totalRead = 0;
            while(i < length)
            {
                int r = inputStream.read(bytes, i, length - i);
                // Holds only the latest read result. It is -1 exactly when the loop ended at end
                // of stream.
                totalRead = r;
                if(r == -1)
                    break;

                i += r;
            }

            if(i == 0 && totalRead == -1)
            {
                throw new EOFException();
            }

            return i;
        }
        catch (Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    @Override
    public int readUnsignedShort()
            throws EOFException
    {
        // Big-endian: the left call runs first and gives the high byte. For example, bytes 0x12
        // then 0x34 give 0x1234.
        return readByte() << 8 | readByte();
    }

    /**
     * Negative counts skip nothing and return 0. Otherwise returns the number of bytes actually
     * skipped, which is less than asked only when the stream ends.
     */
    @Override
    public long skip(long bytes)
    {
        try
        {
            final InputStream inputStream = (InputStream) this.target;
            if(bytes < 0L)
            {
                return 0L;

            }
            else
            {
                long bytesToSkip = bytes;
                while(bytesToSkip > 0L)
                {
                    long skipped = inputStream.skip(bytesToSkip);
                    if(skipped <= 0L)
                    {
                        // skip() made no progress; fall back to reading a single byte
                        if(inputStream.read() == -1)
                        {
                            break;
                        }
                        else
                        {
                            skipped = 1L;
                        }
                    }

                    bytesToSkip -= skipped;
                }
                // For example, asking for 100 when the stream ends after 30 bytes leaves
                // bytesToSkip at 70, so 30 is returned.
                return bytes - bytesToSkip;
            }
        }
        catch (Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    @Override
    public int getFlags()
    {
        ContentInfo this_getFlags = (ContentInfo) this.target;
        int i = this_getFlags.getFlags();
        return i;
    }

    @Override
    public ClipData getClip()
    {
        ContentInfo this_getClip = (ContentInfo) this.target;

        return this_getClip.getClip();
    }

    @Override
    public int getSource()
    {
        ContentInfo this_getSource = (ContentInfo) this.target;

        return this_getSource.getSource();
    }

    /**
     * Kind 7 handles an app bar layout and every other kind handles a CoordinatorLayout. Both
     * branches return the incoming insets unchanged to the caller.
     */
    @Override
    public WindowInsetsState onApplyWindowInsets(View v, WindowInsetsState insets)
    {
        switch(this.kind)
        {
            case 7:
                final MyAppBarLayout view = (MyAppBarLayout) (this.target);
                WindowInsetsState appliedInsets = null;

                // Insets are kept only while the view fits system windows. Otherwise null is
                // stored, which clears any insets saved earlier.
                if (view.getFitsSystemWindows())
                {
                    appliedInsets = insets;
                }
                boolean valueFlag = false;
                // Work happens only when the stored insets change, so repeated identical
                // dispatches cause no relayout.
                if(!Objects.equals(view.lastInsets, appliedInsets))
                {
                    view.lastInsets = appliedInsets;
                    // XOR with true negates the test. The view skips drawing unless it has a
                    // status bar foreground and a positive top inset.
                    boolean insetForeground = (view.getStatusBarForeground() != null && view.getTopInset() > 0 ? true : valueFlag)^true;
                    view.setWillNotDraw(insetForeground);
                    view.requestLayout();
                }
                return insets;
            default:
                WindowInsetsImpl insetsImpl = insets.impl;
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
                if (!Objects.equals(coordinatorLayout.getLastWindowInsets(), insets))
                {
                    // The layout keeps its last insets and its status bar flag private; its own
                    // listener stores them.
                    boolean drawStatusBar = insets.getSystemWindowInsetTop() > 0;
                    // willNotDraw is set only when there is no top inset and no background. Either
                    // one keeps drawing enabled.
                    coordinatorLayout.setWillNotDraw(!drawStatusBar && coordinatorLayout.getBackground() == null);

                    if (!insetsImpl.isConsumed())
                    {
                        int childCount = coordinatorLayout.getChildCount();
                        for (int number = 0; number < childCount; number++) {
                            View childAt = coordinatorLayout.getChildAt(number);
                            WeakHashMap weakHashMap2 = ViewCompatCompanion.animatorMap;
                            if (childAt.getFitsSystemWindows() && ((CoordinatorLayout.LayoutParams) childAt.getLayoutParams()).getBehavior() != null
                                    && insetsImpl.isConsumed()) {
                                break;
                            }
                        }
                    }
                    coordinatorLayout.requestLayout();
                }
                return insets;
        }

    }

    @Override
    public WrappedContentInfo build()
    {
        // The built ContentInfo is wrapped in a new kind-15 wrapper, so the result reads its
        // flags, clip and source from the built object.
        WrappedContentInfo tmp = new WrappedContentInfo(
                new MultiRoleWrapper(((ContentInfo.Builder)this.target).build()));

        return tmp;
    }

    @Override
    public ContentInfo getContentInfo()
    {
        ContentInfo this_wrapped = (ContentInfo) this.target;

        return this_wrapped;
    }

    @Override
    public ModelLoader create(LoaderContext c)
    {
        // Each call creates a new loader, and all of them share the fetcher made in the kind-17
        // constructor.
        return new FileDataLoader((DataUrlFetcher)this.target, (byte) 1);
    }

    /**
     * Capacity 5 returns the shared cache. Any other value returns the Scope held in target, which
     * is created with byte 11 on the first call and reused after that. target must be null or a
     * Scope.
     */
    @Override
    public Cache getOrCreateCache(int capacity)
    {
        Cache scope;
        if (capacity == 5)
        {
            scope = Caches.SHARED;
        }
        else
        {
            Scope existing = (Scope) this.target;
            if (existing == null) {
                Scope created = new Scope((byte) 11);
                this.target = created;
                scope = created;
            } else {
                scope = existing;
            }
        }

        return scope;
    }

    @Override
    public void onDestroyActionMode(Decoration decoration)
    {
        // Forwards to the menu builder callback only when one is set.
        ToolbarMenuCallback toolbarWidgetWrapper = ((ActionMenuCallbacks)this.target).menuBuilderCallback;
        if (toolbarWidgetWrapper != null)
        {
            toolbarWidgetWrapper.onDestroyActionMode(decoration);
        }
    }

    @Override
    public boolean onActionItemClicked(Decoration decoration, MenuItem item)
    {
        // Menu providers are asked first, and the first one whose handlesSelection returns true
        // ends the search as handled. If none does, the toolbar's item click listener decides.
        // With no listener, or no click callback at all, the click is unhandled.
        MenuItemClickCallback clickCallback = ((ActionMenuCallbacks) this.target).onMenuItemClickListener;
        if (clickCallback != null)
        {
            ToolbarCallbacks toolbar = ((ToolbarMenuCallback) clickCallback).toolbar;
            // Iterating a CopyOnWriteArrayList walks a snapshot, so providers added or removed
            // during the loop do not disturb it.
            Iterator iterator = ((CopyOnWriteArrayList) toolbar.menuHostHelper.menuProviders).iterator();
            boolean handled;
            while (true)
            {
                if (!iterator.hasNext())
                {
                    ToolbarItemClickListener listener = toolbar.onMenuItemClickListener;
                    handled = listener != null ? listener.onMenuItemClick(item) : false;
                    break;
                }
                if (((MenuProviderEntry) iterator.next()).provider.handlesSelection())
                {
                    handled = true;
                    break;
                }
            }
            if (handled)
            {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Finds the hovered decoration among the open menu infos and schedules a HoverRunnable 200 ms
     * later with the info that follows it. For example, with infos [A, B, C], hovering B's menu
     * gives index 1 and next C, while hovering C gives null. If the decoration is not found,
     * nothing is scheduled.
     */
    @Override
    public void onItemHoverEnter(Decoration decoration, MenuEntry item)
    {
        CascadingMenu menu = (CascadingMenu) this.target;
        Handler handler = menu.handler;
        MenuInfo noInfo = null;
        // A null token removes every pending callback and message on the handler, not only earlier
        // hover runnables, and this happens even when nothing new is scheduled.
        handler.removeCallbacksAndMessages(null);
        ArrayList infos = menu.menuInfos;
        int size = infos.size();
        int index = 0;
        while (true)
        {
            if (index >= size)
            {
                index = -1;
                break;
            }
            if (decoration == ((MenuInfo) infos.get(index)).menu)
            {
                break;
            }
            index++;
        }
        if (index == -1)
        {
            return;
        }
        index++;
        MenuInfo nextInfo = index < infos.size() ? (MenuInfo) infos.get(index) : noInfo;
        // The decoration is the token, so onItemHoverExit can remove exactly this runnable.
        handler.postAtTime(new HoverRunnable(this, nextInfo, item, decoration), decoration, SystemClock.uptimeMillis() + 200L);
    }

    public boolean onPerformAction(int action, int recursive, Bundle arguments)
    {
        return false;
    }

    @Override
    public void checkInterrupt(int i)
    {
    }

    @Override
    public void setExtras(Bundle extras)
    {
        ContentInfoApi.setExtras((ContentInfo.Builder) this.target, extras);
    }

    @Override
    public void setSourceFlag(int sourceFlag)
    {
        ContentInfoApi.setFlags((ContentInfo.Builder) this.target, sourceFlag);
    }

    @Override
    public void accept(Object obj)
    {
        // Acts only for a non-null owner on a fragment that shows a dialog. The fragment view must
        // have no parent, or illegalState is raised. When it has no parent and a dialog exists,
        // the view becomes the dialog's content view. The log line runs only when level 3 logging
        // is enabled.
        LifecycleSource owner = (LifecycleSource) obj;
        BaseDialogFragment fragment = (BaseDialogFragment) this.target;
        if (owner != null && fragment.showsDialog)
        {
            final View view = fragment.requireView();
            if (view.getParent() == null) {
                if (fragment.dialog != null)
                {
                    if (FragmentLogging.isLoggingEnabled(3)) {
                        Log.d("FragmentManager", "DialogFragment " + this + " setting the content view on " + fragment.dialog);
                    }

                    fragment.dialog.setContentView(view);
                    return;
                }
            } else {
                CoroutineStateError.illegalState("DialogFragment can not be attached to a container view");
            }
        }
    }

    @Override
    public void setFloatValue(int type, float floatValue)
    {
    }

    @Override
    public void setFlags(int flags)
    {
    }

    @Override
    public void setLinkUri(Uri linkUri)
    {
        ContentInfoApi.setLinkUri((ContentInfo.Builder) this.target, linkUri);
    }

    @Override
    public void onCheckedChanged(Decoration decoration, boolean isChecked)
    {
        if (decoration instanceof SubDecoration) {
            ((SubDecoration) decoration).parent.getRootMenu().close(false);
        }

        ItemCheckListener callback = ((MenuCallbackHost) this.target).callback;
        if (callback != null) {
            callback.onCheckedChanged(decoration, isChecked);
        }
    }

    @Override
    public View getRoot()
    {
        return (ImageView) this.target;
    }

    /**
     * Shrinks the draw size by the insets and moves the canvas origin to left, top, so later
     * drawing lands inside the inset area. For example, a 100 by 50 size with left 10, top 5,
     * right 20 and bottom 5 becomes 70 by 40, with a translate of 10, 5.
     */
    public void inset(float left, float top, float right, float bottom)
    {
        DrawContext drawContext = (DrawContext) this.target;
        DrawCanvas canvas = drawContext.getCanvas();
        // The size packs the width into the high 32 bits and the height into the low 32 bits.
        float width = Float.intBitsToFloat((int) (drawContext.getSize() >> 32)) - (right + left);
        float height = Float.intBitsToFloat((int) (drawContext.getSize() & 0xffffffffL)) - (bottom + top);
        long widthBits = Float.floatToRawIntBits(width);
        // Repacks width into the high 32 bits and height into the low 32 bits. Masking the height
        // keeps its sign bit out of the width half.
        long newSize = Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32;
        // Written as !(x >= 0) so that a NaN size fails the check as well as a negative one.
        if (!(Float.intBitsToFloat((int) (newSize >> 32)) >= 0.0F)
                || !(Float.intBitsToFloat((int) (newSize & 0xffffffffL)) >= 0.0F))
        {
            ArgumentErrors.throwWith("Width and height must be greater than or equal to zero");
        }
        drawContext.setSize(newSize);
        canvas.translate(left, top);
    }

    /**
     * Scales about the pivot by moving the origin to the pivot, scaling, and then moving back, so
     * the pivot point stays fixed. The pivot holds x in the high 32 bits and y in the low 32 bits.
     */
    public void scale(float scaleX, float scaleY, long pivot)
    {
        DrawCanvas canvas = ((DrawContext) this.target).getCanvas();
        int pivotXBits = (int) (pivot >> 32);
        float pivotX = Float.intBitsToFloat(pivotXBits);
        int pivotYBits = (int) (pivot & 0xffffffffL);
        canvas.translate(pivotX, Float.intBitsToFloat(pivotYBits));
        canvas.scale(scaleX, scaleY);
        canvas.translate(-Float.intBitsToFloat(pivotXBits), -Float.intBitsToFloat(pivotYBits));
    }

    public void translate(float left, float top)
    {
        ((DrawContext) this.target).getCanvas().translate(left, top);
    }

    /**
     * Runs the whole import while holding LOCK. It returns IMPORT_NOTHING_NEW when the selection,
     * options and data version all match the stored config. Otherwise it parses and deduplicates
     * the events, saves the state, creates the holiday calendar if needed, inserts the events and
     * records the version. Any Exception shows an error toast and returns IMPORT_FAIL.
     */
    public ImportResult importHolidays(Set selectedPaths, ArrayList holidayOptions)
    {
        synchronized (LOCK)
        {
            CalendarActivity context = (CalendarActivity) this.target;
            try
            {
                HolidayMetadata metadata = loadHolidayMetadata();
                Iterable countries = metadata.getCountries();
                ArrayList allPaths = new ArrayList<>();
                for (HolidayInfo info : (Iterable<HolidayInfo>) countries)
                {
                    CollectionUtils.addAllTo(info.getPaths(), allPaths);
                }
                Set availablePaths = IterableUtils.toSet(allPaths);
                // Selected paths that no country in the metadata lists are dropped before anything
                // is compared or parsed.
                LinkedHashSet selected = IterableUtils.intersect((Iterable) selectedPaths, (Iterable) availablePaths);
                CalendarConfig config = ConfigProvider.getConfig(context);
                // Matching selection and options are not enough on their own: the stored data
                // version must match too. Newer holiday data is therefore imported again even when
                // the selection has not changed.
                if (selected.equals(config.getHolidayPaths()) && holidayOptions.equals(config.getHolidayOptions()))
                {
                    String version = metadata.getVersion();
                    String storedVersion = config.prefs.getString("holiday_data_version", "");
                    if (CommonUtils.areEqual(version, storedVersion))
                    {
                        return ImportResult.IMPORT_NOTHING_NEW;
                    }
                }
                Long existingId = ContextExtensions.getHolidayCalendarId(context);
                long calendarId;
                if (existingId != null)
                {
                    calendarId = existingId;
                }
                else
                {
                    // -1 means no holiday calendar exists yet. One is created further down, but
                    // only if there are events to insert.
                    calendarId = -1L;
                }
                ArrayList parsedEvents = new ArrayList<>();
                // Sorting fixes the parse order, so which copy of a duplicate event is kept does
                // not depend on set iteration order.
                for (String path : (List<String>) IterableUtils.sorted(selected))
                {
                    ArrayList events = HolidayFileParser.parse(new HolidayFileParser(context), path, calendarId, holidayOptions);
                    // One unparsable file stops the whole import before any state is saved or any
                    // event is inserted.
                    if (events == null)
                    {
                        return ImportResult.IMPORT_FAIL;
                    }
                    parsedEvents.addAll(events);
                }
                // Drop duplicate events that appear in more than one holiday file.
                HashSet seenKeys = new HashSet<>();
                ArrayList uniqueEvents = new ArrayList<>();
                for (Object event : parsedEvents)
                {
                    if (seenKeys.add(eventKey((Event) event)))
                    {
                        uniqueEvents.add(event);
                    }
                }
                // The state is first saved with an empty version and gets the real version only at
                // the end, so an import that stops in between is not recorded as complete.
                if (!config.saveHolidayState(selected, holidayOptions, ""))
                {
                    return ImportResult.IMPORT_FAIL;
                }
                if (calendarId == -1L && !uniqueEvents.isEmpty())
                {
                    CalendarTypeCreator creator = new CalendarTypeCreator(context);
                    String name = context.getString(R.string.holidays);
                    calendarId = CalendarTypeCreator.create(creator, name, R.color.default_holidays_color, ContextExtensions.HOLIDAYS_CALENDAR_TYPE);
                }
                // Each returned id is read as a Number and drives the follow-up calls for one
                // inserted event.
                ArrayList insertedIds = insertEvents(calendarId, uniqueEvents);
                for (Object id : insertedIds)
                {
                    long eventId = ((Number) id).longValue();
                    ContextExtensions.handleNewEvent(context, eventId);
                    ContextExtensions.refreshForEvent(context, eventId);
                }
                for (Object event : uniqueEvents)
                {
                    ContextExtensions.applyImportedEvent(context, (Event) event, false);
                }
                ContextExtensions.refreshAfterImport(context);
                // The result depends on the final save. If that save fails, IMPORT_FAIL is
                // returned even though the events were already inserted.
                return config.saveHolidayState(selected, holidayOptions, metadata.getVersion()) ? ImportResult.IMPORT_OK : ImportResult.IMPORT_FAIL;
            }
            catch (Exception e)
            {
                CommonUtils.showErrorToast(context, e);
                return ImportResult.IMPORT_FAIL;
            }
        }
    }

    /**
     * Kinds 15 and 21 describe their target. Every other kind keeps the default identity string.
     */
    @Override
    public String toString()
    {
        String str = super.toString();
        switch(this.kind)
        {
            case 15:
                ContentInfo contentInfo = (ContentInfo) this.target;
                str = "ContentInfoCompat{" + contentInfo + "}";
                break;
            case 21:
                str = ((SortedNodeSet) this.target).toString();
        }
        return str;
    }

    /**
     * Throws any Throwable, including checked ones, without wrapping or declaring it, because the
     * cast to T is erased. The RuntimeException return type only lets callers write throw
     * rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T)t;
    }
}

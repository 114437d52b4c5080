/*
 * Runs one of thirty unrelated deferred actions, chosen by a byte tag, on a single target object
 * that each branch casts to the type it needs. The branches cover click-counter resets, a
 * storage-access dialog, and Compose host upkeep: hover exit, out-of-frame work, and semantics and
 * content-capture checks. Others run a per-frame spring step that reposts itself through
 * Choreographer, emoji font loading inside trace sections, lifecycle pause and stop dispatch, and
 * dialog or list setup. Pairing a tag with a target of another type fails at run time with
 * ClassCastException.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.os.Trace;
import android.view.Choreographer;
import android.view.MotionEvent;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.timepicker.ClockFaceView;

import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;

import org.fossify.calendar.R;
import org.fossify.calendar.jobs.CalDAVUpdateListener;
import org.fossify.calendar.models.CalendarEntity;
import org.fossify.commons.activities.AboutActivity;
import org.fossify.commons.activities.CustomizationActivity;
import org.fossify.commons.views.FingerprintTab;
import org.fossify.commons.views.MyRecyclerView;
import org.fossify.commons.views.MySearchMenu;

public final class TaggedRunnable implements Runnable {
    /**
     * Selects the branch of run. Values 0 to 28 have their own case; every other byte value,
     * negative ones included, reaches the default calendar-dialog branch.
     */
    public final byte tag;
    /**
     * The object the selected branch acts on. Its run-time type must match the tag, or the cast in
     * run throws.
     */
    public final Object target;

    /**
     * Always sets tag 1, so run takes the storage-access dialog branch for this activity.
     */
    public TaggedRunnable(BaseActivity target, String message) {
        tag = 1;
        this.target = target;
    }

    @Override
    public final void run() {
        byte tag = this.tag;
        // Stays null unless case 16 finds an EventListHolder adapter. The index i is used only by
        // the default branch's second loop.
        EventListHolder listAdapter = null;
        int i = 0;
        Object target = this.target;
        switch (tag) {
            case 0: {
                AboutActivity activity = (AboutActivity) target;
                // Both fields are zeroed together; this branch touches nothing else on the
                // activity.
                activity.lastClickTime = 0L;
                activity.clickCount = 0;
                return;
            }
            case 1: {
                Activity activity = (BaseActivity) target;
                // A dialog needs a live window, so nothing is built once the activity is destroyed
                // or finishing. The check runs when the runnable executes, not when it was posted.
                if (
                        !activity.isDestroyed()
                                && !activity.isFinishing()
                ) {
                    new StorageAccessDialog(activity, "", R.string.confirm_storage_access_restricted_text, android.R.string.ok,
                            null, new CodecParams((byte) 0), 96);
                }
                return;
            }
            case 2: {
                ComposeHostView view = (ComposeHostView) target;
                // The pending flag is cleared before the stored event is examined, so it ends
                // false whether the event is dispatched or reported.
                view.hoverExitPending = false;
                MotionEvent hoverEvent = view.lastHoverEvent;
                // getClass() acts only as a null check: a missing stored event throws
                // NullPointerException here rather than inside sendHoverExit.
                hoverEvent.getClass();
                // Any stored action other than a hover exit is reported, not dispatched.
                if (hoverEvent.getActionMasked() == MotionEvent.ACTION_HOVER_EXIT) {
                    view.sendHoverExit(hoverEvent);
                } else {
                    CoroutineStateError.reportError("The ACTION_HOVER_EXIT event was not cleared.");
                }
                return;
            }
            case 3: {
                ComposeHostView owner = (ComposeHostView) target;
                // Ending the section in finally keeps Trace begin and end calls paired on this
                // thread even when the drain throws.
                Trace.beginSection("AndroidOwner:outOfFrameExecutor");
                try {
                    owner.drainOutOfFrame();
                } finally {
                    Trace.endSection();
                }
                return;
            }
            case 4: {
                MeasureHost host = (MeasureHost) target;
                Trace.beginSection("measureAndLayout");
                try {
                    // Layout runs first so the semantics check below sees positions from the same
                    // pass.
                    host.view.measureAndLayout(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("checkForSemanticsChanges");
                try {
                    host.checkForSemanticsChanges();
                } finally {
                    Trace.endSection();
                }
                // This reset sits outside both try blocks. If either step throws, the flag stays
                // true and the exception propagates.
                host.semanticsCheckPending = false;
                return;
            }
            case 5: {
                ContentCaptureChecker checker = (ContentCaptureChecker) target;
                // When capture is disabled, the whole branch is skipped and checkPending is left
                // as it was.
                boolean enabled = checker.isEnabled();
                ComposeHostView view = checker.view;
                if (enabled) {
                    Trace.beginSection("ContentCapture:changeChecker");
                    try {
                        view.measureAndLayout(true);
                        // previousIds is the id set scanned for nodes that are no longer among
                        // getCurrentNodes.
                        AutofillCallbackRegistry ids = checker.previousIds;
                        int[] elements = ids.elements;
                        long[] metadata = ids.metadata;
                        // Each long packs eight one-byte slot marks, and lastGroup is the index of
                        // the last word scanned. A metadata array of length 1 gives lastGroup -1
                        // and skips the scan.
                        int lastGroup = metadata.length - 2;
                        // Scan the packed metadata words; a byte below 0x80 marks an occupied slot.
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                // Per byte, the mask bit is set when the high bit is set and the
                                // low bit is clear. A word where all eight bytes match holds no
                                // occupied slot and is skipped without walking its slots.
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Every word before the last scans eight slots and the last
                                    // scans seven. With lastGroup 3, groups 0 to 2 give
                                    // ~(negative) >>> 31 = 0, while group 3 gives ~0 >>> 31 = 1.
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        if ((0xffL & word) < 128L) {
                                            // Slot s of group g maps to elements[g * 8 + s]; for
                                            // example, group 2 slot 5 is element 21.
                                            int id = elements[(group << 3) + slot];
                                            // Each id absent from the current nodes queues one
                                            // VIEW_DISAPPEAR event stamped with currentTimestamp
                                            // and offers one Unit to eventSignal.
                                            if (!checker.getCurrentNodes().contains(id)) {
                                                checker.pendingEvents.add(new CaptureEvent(id, checker.currentTimestamp, CaptureEventType.VIEW_DISAPPEAR, null));
                                                checker.eventSignal.offer(Unit.INSTANCE);
                                            }
                                        }
                                        // Shifting right by one byte moves the next slot's mark
                                        // into the low byte, so slot 0 is the least significant
                                        // byte.
                                        word >>= 8;
                                    }
                                    // Only the last group yields seven, so this break ends the
                                    // scan after it. A skipped group reaches the lastGroup check
                                    // below instead.
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        Trace.beginSection("ContentCapture:sendAppearEvents");
                        try {
                            // Appear events are computed after all disappear events are queued,
                            // walking from the semantics root against rootSnapshot.
                            checker.sendAppearEvents(view.getSemanticsOwner().getRootNode(), checker.rootSnapshot);
                        } finally {
                            Trace.endSection();
                        }
                        // Storing the current nodes makes them the baseline for the next check.
                        // The flush and the checkPending reset follow only when no step above
                        // threw.
                        checker.storeSnapshot(checker.getCurrentNodes());
                        checker.flushEvents();
                        checker.checkPending = false;
                    } finally {
                        Trace.endSection();
                    }
                }
                return;
            }
            case 6: {
                // Advance every running animation by one frame.
                FrameAnimationScheduler handler = (FrameAnimationScheduler) ((FrameAnimationScheduler) target).holder.value;
                // uptimeMillis stamps frame times, and currentTime, read just after, decides which
                // delayed starts are due.
                long uptimeMillis = SystemClock.uptimeMillis();
                ArrayList animations = handler.animations;
                long currentTime = SystemClock.uptimeMillis();
                // The size is re-read on each pass, and finished entries are set to null rather
                // than removed, so indexes stay valid while the list is walked. Null entries are
                // passed over.
                for (int index = 0; index < animations.size(); index++) {
                    PhysicsAnimation animation = (PhysicsAnimation) animations.get(index);
                    if (animation != null) {
                        MapStore delayedStarts = handler.delayedStartTimes;
                        Long startTime = (Long) delayedStarts.get(animation);
                        // An animation with a recorded start time is skipped while that time is
                        // now or later. Once the time has passed, the entry is removed and
                        // stepping begins this frame.
                        if (startTime != null) {
                            if (startTime >= currentTime) {
                                continue;
                            }
                            delayedStarts.remove(animation);
                        }
                        long lastFrameTime = animation.lastFrameTime;
                        // A lastFrameTime of 0 marks the first frame. The time is recorded and the
                        // current value is pushed to the property without advancing the spring.
                        if (lastFrameTime == 0L) {
                            animation.lastFrameTime = uptimeMillis;
                            animation.setPropertyValue(animation.value);
                        } else {
                            animation.lastFrameTime = uptimeMillis;
                            float scale = FrameAnimationScheduler.getInstance().durationScale;
                            // Elapsed time is divided by the system duration scale; for example,
                            // 16 ms at scale 0.5 gives a 32 ms step. A scale of 0 uses 2147483647
                            // ms instead of dividing.
                            long deltaTime = scale == 0.0F ? 2147483647L : (long) ((uptimeMillis - lastFrameTime) / scale);
                            boolean endRequested = animation.endRequested;
                            float pendingPosition = animation.pendingFinalPosition;
                            int finished;
                            // Float.MAX_VALUE in pendingFinalPosition means there is no pending
                            // target. An end request applies any pending target, snaps to the
                            // final position with zero velocity, and finishes.
                            if (endRequested) {
                                if (pendingPosition != Float.MAX_VALUE) {
                                    animation.spring.finalPosition = pendingPosition;
                                    animation.pendingFinalPosition = Float.MAX_VALUE;
                                }
                                animation.value = (float) animation.spring.finalPosition;
                                animation.velocity = 0.0F;
                                animation.endRequested = false;
                                finished = 1;
                            } else {
                                SpringModel spring = animation.spring;
                                float startValue = animation.value;
                                float startVelocity = animation.velocity;
                                float newValue;
                                if (pendingPosition != Float.MAX_VALUE) {
                                    // A target change mid-frame splits the step: half goes toward
                                    // the old final position, then half toward the new one. For
                                    // example, 17 ms becomes two 8 ms updates because of integer
                                    // division.
                                    long halfDelta = deltaTime / 2L;
                                    SpringState midState = spring.update(startValue, startVelocity, halfDelta);
                                    SpringModel updatedSpring = animation.spring;
                                    updatedSpring.finalPosition = animation.pendingFinalPosition;
                                    animation.pendingFinalPosition = Float.MAX_VALUE;
                                    SpringState endState = updatedSpring.update(midState.value, midState.velocity, halfDelta);
                                    newValue = endState.value;
                                    animation.value = newValue;
                                    animation.velocity = endState.velocity;
                                } else {
                                    SpringState state = spring.update(startValue, startVelocity, deltaTime);
                                    newValue = state.value;
                                    animation.value = newValue;
                                    animation.velocity = state.velocity;
                                }
                                // The value is clamped to the finite float range, -Float.MAX_VALUE
                                // to Float.MAX_VALUE, before the rest test.
                                float clampedValue = animation.value = Math.min(animation.value = Math.max(newValue, -3.4028235E38F), Float.MAX_VALUE);
                                float velocity = animation.velocity;
                                SpringModel force = animation.spring;
                                // getClass() only forces a NullPointerException if the spring is
                                // null.
                                force.getClass();
                                // Rest needs both conditions: speed under velocityThreshold and
                                // distance to the final position under valueThreshold. The value
                                // then snaps exactly to the target.
                                if (Math.abs(velocity) < force.velocityThreshold
                                        && Math.abs(clampedValue - (float) force.finalPosition) < force.valueThreshold
                                ) {
                                    animation.value = (float) animation.spring.finalPosition;
                                    animation.velocity = 0.0F;
                                    finished = 1;
                                } else {
                                    finished = 0;
                                }
                            }
                            // The value is clamped again, so an end-request snap also stays within
                            // float range before the property is written.
                            animation.setPropertyValue(animation.value = Math.max(animation.value = Math.min(animation.value, Float.MAX_VALUE), -3.4028235E38F));
                            if (finished != 0) {
                                ArrayList endListeners = animation.endListeners;
                                // A finished animation stops running, loses any delayed-start
                                // entry, and has its list slot nulled with listDirty set, so
                                // compaction waits until the frame loop is done. lastFrameTime
                                // returns to 0, so a restart takes the first-frame path.
                                animation.running = false;
                                FrameAnimationScheduler instance = FrameAnimationScheduler.getInstance();
                                instance.delayedStartTimes.remove(animation);
                                ArrayList activeAnimations = instance.animations;
                                int indexOf = activeAnimations.indexOf(animation);
                                if (indexOf >= 0) {
                                    activeAnimations.set(indexOf, null);
                                    instance.listDirty = true;
                                }
                                animation.lastFrameTime = 0L;
                                for (int listenerIndex = 0; listenerIndex < endListeners.size(); listenerIndex++) {
                                    if (endListeners.get(listenerIndex) != null) {
                                        endListeners.get(listenerIndex).getClass();
                                        CoroutineStateError.reportFailure();
                                        return;
                                    }
                                }
                                // Null listeners are removed from the back, so each removal leaves
                                // the unvisited indexes unchanged.
                                for (int listenerIndex = endListeners.size() - 1; listenerIndex >= 0; listenerIndex--) {
                                    if (endListeners.get(listenerIndex) == null) {
                                        endListeners.remove(listenerIndex);
                                    }
                                }
                            }
                        }
                    }
                }
                // Compaction also runs backwards, once per frame, and only after some animation
                // has finished.
                if (handler.listDirty) {
                    for (int index = animations.size() - 1; index >= 0; index--) {
                        if (animations.get(index) == null) {
                            animations.remove(index);
                        }
                    }
                    // With no animations left on API 33 or later, the duration-scale listener is
                    // unregistered and its holder cleared. Earlier versions skip this, since
                    // ValueAnimator added the unregister call in API 33.
                    if (animations.size() == 0
                            && Build.VERSION.SDK_INT >= 33
                    ) {
                        ExportHolder scaleHolder = handler.scaleListenerHolder;
                        ValueAnimator.unregisterDurationScaleChangeListener((ScaleChangeListener) scaleHolder.value);
                        scaleHolder.value = null;
                    }
                    handler.listDirty = false;
                }
                // The next frame is requested only while animations remain, so the loop stops
                // itself once the list is empty. Each frame posts a new FrameCallbackAdapter
                // around the scheduler's frameRunnable.
                if (animations.size() > 0) {
                    ExportHolder callbackHolder = handler.choreographerHolder;
                    TaggedRunnable frameRunnable = handler.frameRunnable;
                    ((Choreographer) callbackHolder.value).postFrameCallback(new FrameCallbackAdapter(frameRunnable, (byte) 0));
                }
                return;
            }
            case 7: {
                ViewDialogsHolder holder = ((ViewDialogsOwner) target).dialogsHolder;
                ViewDialogs dialogs = holder.dialogs;
                // DefaultViewDialogs is created on first use and kept in the holder, so later runs
                // refresh the same instance.
                if (dialogs == null) {
                    dialogs = new DefaultViewDialogs();
                    holder.dialogs = dialogs;
                }
                dialogs.refresh();
                return;
            }
            case 8: {
                CalDAVUpdateListener listener = (CalDAVUpdateListener) target;
                // jobFinished is reached only after updateCalendars returns; if updateCalendars
                // throws, the job is never reported finished from here.
                CalDAVUpdateListener.updateCalendars(listener);
                listener.jobFinished(listener.params, false);
                return;
            }
            case 9:
                ((CarouselLayoutManager) target).requestLayout();
                return;
            case 10:
                ((UpdatableComponent) target).update(true);
                return;
            case 11: {
                PostDrawExecutor executor = (PostDrawExecutor) target;
                Runnable task = executor.pendingAction;
                if (task != null) {
                    // The action is cleared only after it runs. If it throws, it stays pending,
                    // and an action the task stores during its run is overwritten by the null.
                    task.run();
                    executor.pendingAction = null;
                }
                return;
            }
            case 12:
                DeferredAction.execute((DeferredAction) target);
                return;
            case 13: {
                CustomizationActivity activity = (CustomizationActivity) target;
                int defaultValue = CustomizationActivity.DEFAULT_VALUE;
                activity.updateColorViews();
                activity.updateLabels();
                return;
            }
            case 14: {
                DropdownIconController controller = (DropdownIconController) target;
                // The popup state is read once, so the icon and the stored popupShowing flag
                // always agree.
                boolean popupShowing = controller.autoCompleteView.isPopupShowing();
                controller.updateIcon(popupShowing);
                controller.popupShowing = popupShowing;
                return;
            }
            case 15: {
                EventListHolder holder = (EventListHolder) target;
                ViewModelOwner owner = holder.owner;
                // Events are reloaded only when an owner is set, but notifyChanged runs either
                // way.
                if (owner != null) {
                    owner.loadEvents();
                }
                holder.notifyChanged();
                return;
            }
            case 16: {
                RecyclerView.Adapter adapter = ((MyRecyclerView) ((FragmentEventListBinding) target).listView).getAdapter();
                // instanceof also rejects a null adapter, which leaves listAdapter null and makes
                // the branch a no-op.
                if (adapter instanceof EventListHolder) {
                    listAdapter = (EventListHolder) adapter;
                }
                if (listAdapter != null) {
                    boolean lightText = listAdapter.useLightText;
                    // Toggles the flag and picks the matching color. Going from false to true uses
                    // theme_light_text_color; going back uses ColorUtils.getTextColor for the
                    // adapter's context.
                    listAdapter.useLightText = !lightText;
                    listAdapter.textColor = !lightText ? listAdapter.resources.getColor(R.color.theme_light_text_color) : ColorUtils.getTextColor(listAdapter.context);
                    listAdapter.notifyChanged();
                }
                return;
            }
            case 17: {
                FingerprintTab tab = (FingerprintTab) target;
                int defaultValue = FingerprintTab.DEFAULT_VALUE;
                tab.refresh();
                return;
            }
            case 18: {
                FontLoader loader = (FontLoader) target;
                Object lock;
                lock = loader.lock;
                // Returns before any fetch when no callback is registered. The lock guards reads
                // of callback against a concurrent change.
                synchronized (lock) {
                    if (loader.callback == null) {
                        return;
                    }
                }
                Throwable error;
                // There are two exit paths. Failures after the buildTypeface trace section began
                // go through endSectionAndFail, which ends that section before reaching
                // handleError. Earlier failures, and those after the section was closed, go
                // straight to handleError.
                handleError: {
                    Throwable failure;
                    endSectionAndFail: {
                        FontInfo fontInfo;
                        Context context;
                        FontInfo[] fontInfos;
                        try {
                            fontInfo = loader.fetchFont();
                            int resultCode = fontInfo.resultCode;
                            if (resultCode == 2) {
                                Object statusLock;
                                statusLock = loader.lock;
                                synchronized (statusLock) {
                                }
                            }
                            // Any result code other than 0 becomes a RuntimeException naming the
                            // code, which ends up in onFailed.
                            if (resultCode != 0) {
                                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                            }
                            try {
                                int traceMode = TraceHelper.MODE;
                                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                                context = loader.context;
                                fontInfos = new FontInfo[]{fontInfo};
                                TypefaceCompatBase typefaceImpl = TypefaceLoader.implementation;
                                Trace.beginSection(TraceHelper.sectionName("TypefaceCompat.createFromFontInfo"));
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break endSectionAndFail;
                            }
                        } catch (Throwable thrown) {
                            error = thrown;
                            break handleError;
                        }
                        Typeface typeface;
                        try {
                            // If typeface creation throws, the inner createFromFontInfo section is
                            // ended here, and the outer one is ended on the endSectionAndFail
                            // path.
                            typeface = TypefaceLoader.implementation.createFromFontInfo(context, fontInfos, 0);
                        } catch (Throwable thrown) {
                            try {
                                Trace.endSection();
                                throw thrown;
                            } catch (Throwable inner) {
                                failure = inner;
                                break endSectionAndFail;
                            }
                        }
                        MetadataRepo metadata;
                        try {
                            Trace.endSection();
                            MappedByteBuffer buffer = FileMapper.mapFile(loader.context, fontInfo.uri);
                            // Either a null mapped buffer or a null typeface fails the load with a
                            // RuntimeException.
                            if (buffer == null || typeface == null) {
                                throw new RuntimeException("Unable to open file.");
                            }
                            try {
                                Trace.beginSection("EmojiCompat.MetadataRepo.create");
                                // The MetadataRepo trace section is ended on both its success and
                                // failure paths before control moves on.
                                metadata = new MetadataRepo(typeface, MetadataReader.read(buffer));
                            } catch (Throwable thrown) {
                                int traceMode = TraceHelper.MODE;
                                Trace.endSection();
                                throw thrown;
                            }
                            Trace.endSection();
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break endSectionAndFail;
                        }
                        try {
                            Trace.endSection();
                            // Success is reported under the lock, so a callback cleared
                            // concurrently is not called. An exception from onLoaded or cleanUp is
                            // caught below and reported through onFailed, followed by a second
                            // cleanUp.
                            synchronized (loader.lock) {
                                MetadataLoaderCallback callback = loader.callback;
                                if (callback != null) {
                                    callback.onLoaded(metadata);
                                }
                            }
                            loader.cleanUp();
                            return;
                        } catch (Throwable thrown) {
                            error = thrown;
                            break handleError;
                        }
                    }
                    try {
                        int traceMode = TraceHelper.MODE;
                        Trace.endSection();
                        throw failure;
                    } catch (Throwable thrown) {
                        error = thrown;
                    }
                }
                // Every failure, whatever its stage, reaches the callback here under the same
                // lock. cleanUp runs after both outcomes.
                synchronized (loader.lock) {
                    MetadataLoaderCallback callback = loader.callback;
                    if (callback != null) {
                        callback.onFailed(error);
                    }
                }
                loader.cleanUp();
                return;
            }
            case 19: {
                FragmentStateOwner fragment = (FragmentStateOwner) target;
                FragmentStateHolder stateHolder = fragment.stateHolder;
                Bundle savedState = fragment.savedState;
                // savedState is nulled after restoring, so the Bundle is applied at most once and
                // is not held by the fragment.
                stateHolder.restorer.restoreState(savedState);
                fragment.savedState = null;
                return;
            }
            case 20: {
                ImportEventsDialog dialog = (ImportEventsDialog) target;
                LazyValue bindingLazy = dialog.bindingLazy;
                // The binding is taken from the lazy holder before listeners are attached, and
                // taken again for the root view passed to showDialog.
                DialogImportEventsBinding binding = (DialogImportEventsBinding) bindingLazy.getValue();
                Notifier.post(new ClickHandler(dialog, binding, (byte) 17));
                binding.importCalendarTitle.setOnClickListener(new TimePickerListener(dialog, binding, (byte) 6));
                binding.importEventsCheckboxHolder.setOnClickListener(new ClickListener(binding, (byte) 8));
                CalendarActivity activity = dialog.activity;
                DialogBuilder builder = ActivityHelpersKt.createDialogBuilder(activity).setPositiveButton(R.string.ok, null).setNegativeButton(R.string.cancel, null);
                ConstraintLayout root = ((DialogImportEventsBinding) bindingLazy.getValue()).root;
                // root.getClass() throws NullPointerException if the binding's root is missing,
                // before showDialog runs.
                root.getClass();
                ActivityHelpersKt.showDialog(activity, root, builder, R.string.import_events, null, false, new DialogAction(dialog, (byte) 1), 24);
                return;
            }
            case 21: {
                CompletionSignal signal = (CompletionSignal) target;
                // Unlike the other branches, this one tolerates a null target. A present signal is
                // completed with null.
                if (signal != null) {
                    signal.complete(null);
                }
                return;
            }
            case 22: {
                MaterialButton button = (MaterialButton) target;
                int[] stateSet = button.getDrawableState();
                button.refreshDrawableState();
                return;
            }
            case 23: {
                PickerView currentPicker = ((PickerHost) target).currentPicker;
                // Only an InputPickerView is refreshed. Any other picker, or none, makes this a
                // no-op, because instanceof is false for null.
                if (currentPicker instanceof InputPickerView) {
                    ((InputPickerView) currentPicker).refresh();
                }
                return;
            }
            case 24:
                ((MonthDayFragment) target).updateEvents();
                return;
            case 25:
                MySearchMenu.refreshState((MySearchMenu) target);
                return;
            case 26: {
                ProcessLifecycleTracker tracker = (ProcessLifecycleTracker) target;
                LifecycleStateRegistry registry = tracker.registry;
                // Pause is sent when no activity is resumed; stop also needs pauseSent, so ON_STOP
                // waits for a pause to have been sent. With resumed 0 and started 1, only ON_PAUSE
                // goes out; with both at 0, ON_PAUSE is followed by ON_STOP.
                if (tracker.resumedCount == 0) {
                    tracker.pauseSent = true;
                    registry.handleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (tracker.startedCount == 0
                        && tracker.pauseSent
                ) {
                    registry.handleEvent(Lifecycle.Event.ON_STOP);
                    tracker.stopSent = true;
                }
                return;
            }
            case 27:
                ((ClockFaceView) target).requestLayout();
                return;
            case 28:
                PendingUpdate.apply((PendingUpdate) target);
                return;
            default: {
                SelectCalendarDialog dialog = (SelectCalendarDialog) target;
                boolean showLastUsed = dialog.showLastUsed;
                Context context = dialog.context;
                // Entry order is fixed: an optional last-used row with id -1, then the filtered
                // calendars in list order, then an optional add-new row with id -2.
                if (showLastUsed) {
                    dialog.addCalendar(new CalendarEntity(Long.valueOf(-1L),
                            Objects.requireNonNull(context.getString(R.string.last_used_one)), 0, 0, "", "", 0));
                }
                ArrayList calendars = dialog.calendars;
                ArrayList list = new ArrayList<>();
                int size = calendars.size();
                int index = 0;
                while (index < size) {
                    Object item = calendars.get(index);
                    index++;
                    CalendarEntity entity = (CalendarEntity) item;
                    // CalDAV calendars, those with a non-zero caldavCalendarId, are left out
                    // unless showCalDav is set. For example, ids 0 and 5 with showCalDav false add
                    // only the first.
                    if (!dialog.showCalDav && entity.getCaldavCalendarId() != 0) {
                        continue;
                    }
                    list.add(item);
                }
                int filteredSize = list.size();
                while (i < filteredSize) {
                    Object item = list.get(i);
                    i++;
                    dialog.addCalendar((CalendarEntity) item);
                }
                if (dialog.showAddNew) {
                    dialog.addCalendar(new CalendarEntity(Long.valueOf(-2L),
                            Objects.requireNonNull(context.getString(R.string.add_new_type)), 0, 0, "", "", 0));
                }
                // initialized is set only after every row is added; text colors are then applied
                // to the scroll view's contents.
                dialog.initialized = true;
                ScrollView scrollView = ((DialogSelectCalendarBinding) dialog.bindingLazy.getValue()).scrollView;
                scrollView.getClass();
                ColorUtils.updateTextColors(context, scrollView);
                return;
            }
        }
    }

    /**
     * General constructor: any byte is accepted, and values outside 0 to 28 run the default
     * branch.
     */
    public TaggedRunnable(Object value, byte kind) {
        tag = kind;
        target = value;
    }
}

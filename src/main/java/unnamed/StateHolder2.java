/*
 * A general-purpose holder whose behavior depends on the byte kind fixed at construction, with two
 * untyped slots, primary and secondary, that hold that kind's state. Each instance method casts
 * the slots to the types it expects, so a method only works on an instance built with the matching
 * layout. The layouts include a grouped circular list of pooled keys, a saved-state registry, an
 * LRU-cached hex digest, a file lock, lifecycle dispatch forwarded to a parent registry,
 * event-to-class handler lookup, and constructors that build and show color and reminder dialogs.
 * Two static helpers stand apart from the slots: grid row counting, and a recursive position
 * dispatch over a node tree.
 */
package unnamed;

import android.animation.Animator;
import android.app.Activity;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.Animation;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import org.fossify.calendar.R;
import org.fossify.calendar.views.AutoGridLayoutManager;
import org.fossify.calendar.views.MonthView;
import org.fossify.commons.dialogs.ColorPickerDialog;

import kotlin.LazyThreadSafetyMode;

/**
 * Implements five callback interfaces over one pair of slots. Calling an interface method on an
 * instance whose kind set the slots to other types fails with a ClassCastException.
 */
public final class StateHolder2 implements ResultProvider, ElementFilter, ViewBinding, ComposeContext, ValueTransformer {

    /**
     * Fixed at construction. It records which slot layout the instance uses, and toString switches
     * on it.
     */
    public final byte kind;

    /**
     * Meaning depends on kind. For kind 7 it is the sentinel of the circular group list; for
     * registry kinds it is the StateRegistryCore; for kind 2 it is the lock file path.
     */
    public Object primary;

    /**
     * Meaning depends on kind. For kind 7 it maps group keys to list nodes; for kind 2 it is the
     * open FileChannel, which stays null until lockFile succeeds.
     */
    public Object secondary;

    /**
     * Allocates empty containers for the listed kinds. Any other kind, including 0, gets two
     * SparseIntArrays, which is the layout clearCounts expects.
     */
    public StateHolder2(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 7:
                // The sentinel node carries no value. addToGroup, pollFromGroup, evictOldest and
                // toString stop when their walk returns to it.
                CircularListNode linkedListHead = new CircularListNode(null);
                this.primary = linkedListHead;
                this.secondary = new HashMap();
                break;
            case 11:
                // Holds an empty reference paired with an IntState that starts at 0.
                AtomicReference atomicReference = new AtomicReference<>();
                this.primary = atomicReference;
                this.secondary = new IntState(0);
                break;
            case 13:
                // Two separate stores, both built with 0.
                IndexStore firstStore = new IndexStore(0);
                IndexStore secondStore = new IndexStore(0);
                this.primary = firstStore;
                this.secondary = secondStore;
                break;
            case 15:
                // These are the instance map and aggregate map that notifyObservers reads.
                final MapStore setMapStore = new MapStore();
                final MapStore mapStore = new MapStore();
                this.primary = setMapStore;
                this.secondary = mapStore;
                break;
            case 17:
                // Starts with a backing array of 16 slots.
                ObjectVector node = new ObjectVector(new ViewStructureNode[16]);
                this.primary = node;
                break;
            case 22:
                // The ordered list of event ids and the id-to-mappings map used by getOrCreateList
                // and findHandlersFor.
                final List whiteList = new ArrayList();
                this.primary = whiteList;
                final HashMap blackList = new HashMap();
                this.secondary = blackList;
                break;
            case 23:
                // Two insertion-ordered maps, so iteration follows the order keys were first put.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                this.primary = linkedHashMap;
                LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                this.secondary = linkedHashMap2;
                break;
            case 24:
                // The cache and the pool of 10 digest holders used by getCachedDigest. The holders
                // are created by a kind-9 PoolFactory.
                final MemoryLruCache lruCache = new MemoryLruCache(1000L);
                this.primary = lruCache;
                final PoolFactory threadLocalDigest = new PoolFactory((byte) 9);
                this.secondary = new FactoryPool(10, threadLocalDigest);
                break;
            default:
                final SparseIntArray counts = new SparseIntArray();
                final SparseIntArray eventMapper = new SparseIntArray();
                this.primary = counts;
                this.secondary = eventMapper;
                break;
        }
    }

    public static int countWraps(int itemCount, int spanCount) {
        int line = 0;
        int wrapIndex = 0;
        for (int i = 0; i < itemCount; i++) {
            line++;
            if (line == spanCount) {
                wrapIndex++;
                line = 0;
            } else if (line > spanCount) {
                wrapIndex++;
                line = 1;
            }
        }
        if (line + 1 > spanCount) wrapIndex++;
        return wrapIndex;
    }

    /**
     * Depth-first walk that clears needsPositionDispatch on each visited node. It notifies
     * position-aware nodes only on nodes that are idle, not measure- or layout-pending, not
     * deactivated and placed. A subtree is skipped entirely when its root has
     * positionCallbackCount of 0.
     */
    public static void dispatchLayoutTree(ViewStructureNode root) {
        if (root.positionCallbackCount > 0) {
            LayoutPhase measureState = root.layoutDelegate.phase;
            // Even when this check fails, the flag is still cleared and children are still
            // visited, as long as the count is positive.
            if (measureState == LayoutPhase.Idle &&
                    !root.isMeasurePending() && !root.isLayoutPending() && !root.deactivated && root.isPlaced()) {
                // aggregateKinds on a node covers the flags of the nodes after it in the chain.
                // Testing it on the head lets the walk be skipped when no node in the chain
                // carries 0x100.
                LayoutNodeBase innerRootWrapper = root.nodeChain.head;
                // walk the chain and notify every node flagged with kind 0x100, including delegates
                if ((innerRootWrapper.aggregateKinds & 0x100) != 0) {
                    for (; innerRootWrapper != null; innerRootWrapper = innerRootWrapper.child) {
                        if ((innerRootWrapper.kinds & 0x100) != 0) {
                            LayoutNodeBase current = innerRootWrapper;
                            // Allocated lazily, only when a delegating node has two or more
                            // matching delegates. The common single-delegate path never allocates.
                            ObjectVector stack = null;
                            while (current != null) {
                                if (current instanceof PositionAwareNode) {
                                    PositionAwareNode lookaheadDelegate = (PositionAwareNode) current;
                                    lookaheadDelegate.onPositioned(NodeUtils.requireCoordinator(lookaheadDelegate, 256));
                                } else if ((current.kinds & 0x100) != 0 && current instanceof DelegatingNodeBase) {
                                    // The first matching delegate becomes current. On a second
                                    // match, current and every further match are pushed onto the
                                    // stack instead. Example: delegates A and B both match, so
                                    // current becomes A, then A and B are pushed and current
                                    // becomes null.
                                    LayoutNodeBase delegate = ((DelegatingNodeBase) current).delegate;
                                    int count = 0;
                                    for (; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kinds & 0x100) != 0) {
                                            count++;
                                            if (count == 1) {
                                                current = delegate;
                                            } else {
                                                if (stack == null) {
                                                    stack = new ObjectVector(new LayoutNodeBase[16]);
                                                }
                                                if (current != null) {
                                                    stack.add(current);
                                                    current = null;
                                                }
                                                stack.add(delegate);
                                            }
                                        }
                                    }
                                    // With exactly one matching delegate, the loop continues on it
                                    // directly and skips the pop.
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                // The next node to visit comes from the stack. When this yields
                                // null, the while loop ends.
                                current = NodeUtils.popNode(stack);
                            }
                        }
                        // Stops walking the chain once no later node carries the flag.
                        if ((innerRootWrapper.aggregateKinds & 0x100) == 0) break;
                    }
                }
            }
            // Cleared before recursing, so this node is not dispatched again until something sets
            // the flag.
            root.needsPositionDispatch = false;
            ObjectVector children = root.getChildren();
            // Only the first size entries of content are valid, so the loop bounds on size rather
            // than on the array length.
            Object[] nodes = children.content;
            int count = children.size;
            for (int i = 0; i < count; i++) {
                dispatchLayoutTree((ViewStructureNode) nodes[i]);
            }
        }
    }

    /**
     * Returns the hex form of the key's digest. A cache hit skips hashing; a miss hashes with a
     * pooled MessageDigest. The result is put back into the cache in both cases. Each byte becomes
     * two characters, high nibble first: byte 0x3C maps to hexDigits[3] then hexDigits[12].
     */
    public String getCachedDigest(CacheKey key) {
        String str;
        // The cache is locked only around get and put, not while hashing, so two threads missing
        // on the same key may both compute it.
        synchronized ((MemoryLruCache)
                this.primary) {
            str = (String) ((MemoryLruCache) this.primary).get(key);
        }
        if (str == null) {
            FactoryPool digestAlgorithmUtil = (FactoryPool) this.secondary;
            // The holder goes back to the pool in the finally block, so a failure in updateDigest
            // does not leak it.
            DigestHolder vm = (DigestHolder) digestAlgorithmUtil.acquire();
            try {
                key.updateDigest(vm.messageDigest);
                byte[] digest = vm.messageDigest.digest();
                char[] bytes = CoroutineHelpersKt.hexBuffer;
                // hexBuffer is a single static array shared by all callers, so filling it and
                // copying it into a String must happen under its lock.
                synchronized (bytes) {
                    for (int i = 0; i < digest.length; i++) {
                        int b1 = digest[i] & 0xFF;
                        bytes[i * 2] = CoroutineHelpersKt.hexDigits[b1 >>> 4];
                        bytes[i * 2 + 1] = CoroutineHelpersKt.hexDigits[b1 & 0x0F];
                    }
                    str = new String(bytes);
                }
            } finally {
                digestAlgorithmUtil.release(vm);
            }
        }
        synchronized ((MemoryLruCache)
                this.primary) {
            ((MemoryLruCache) this.primary).put(key, str);
        }
        return str;
    }

    /**
     * Scans providers under the registry lock for the fixed SavedStateHandles key. Returns null
     * when none is registered.
     */
    public StateProvider findSavedStateHandles() {
        StateProvider savedStateHandlesProvider = null;
        StateRegistryCore cc = (StateRegistryCore) this.primary;
        synchronized (cc.lock) {
            for (Iterator<Map.Entry<String, StateProvider>> iterator = cc.providers.entrySet().iterator(); iterator.hasNext();) {
                Map.Entry<String, StateProvider> entry = iterator.next();
                String k = entry.getKey();
                StateProvider v = entry.getValue();
                if (CommonUtils.areEqual(k, "androidx.lifecycle.internal.SavedStateHandlesProvider")) {
                    savedStateHandlesProvider = v;
                    break;
                }
            }
        }
        return savedStateHandlesProvider;
    }

    /**
     * Valid for the default layout, where primary is the counts SparseIntArray.
     */
    public void clearCounts() {
        ((android.util.SparseIntArray) this.primary).clear();
    }

    /**
     * Idempotent while the channel is held: a second call returns immediately. The lock is taken
     * on the path ending in .lck set by the String constructor, and FileChannel.lock blocks until
     * the lock is granted.
     */
    public void lockFile() throws java.io.IOException {
        final java.lang.String path = (String) this.primary;
        if ((java.nio.channels.FileChannel) this.secondary == null) {
            try {
                final java.io.File localLockFile = new java.io.File(path);
                final java.io.File lockDir = localLockFile.getParentFile();
                if (lockDir != null) {
                    // The result of mkdirs is ignored. If the directory cannot be created, opening
                    // the stream fails and ends up in the catch below.
                    lockDir.mkdirs();
                }
                // FileOutputStream creates the file, or truncates it if it exists. The channel is
                // stored before locking, so the catch can close it if lock throws.
                this.secondary = new java.io.FileOutputStream(localLockFile).getChannel();
                if ((java.nio.channels.FileChannel) this.secondary != null) ((java.nio.channels.FileChannel) this.secondary).lock();
            } catch (final Throwable th) {
                // Any Throwable closes the channel and resets the field to null, so a later call
                // tries again from scratch. The cause is wrapped with the path in the message.
                if ((java.nio.channels.FileChannel) this.secondary != null) ((java.nio.channels.FileChannel) this.secondary).close();
                this.secondary = null;
                throw new java.lang.IllegalStateException(MessageUtils.concat("Unable to lock file: '", path, "'."), th);
            }
        }
    }

    /**
     * Attaches the registry if needed and then loads the nested bundle under the registry key.
     * Allowed only while the owner is below STARTED and only once; a second call goes to
     * illegalState.
     */
    public void restoreState(final android.os.Bundle state) {
        final StateRegistryCore cc = (StateRegistryCore) this.primary;
        StateOwner owner = cc.owner;
        if (!cc.attached) {
            cc.attach();
        }
        // Any stage at or past STARTED in the stage ordering is rejected with the current stage in
        // the message.
        if (owner.lifecycle().currentState.compareTo(LifecycleStage.STARTED) >= 0) {
            LifecycleStage state2 = owner.lifecycle().currentState;
            String str = "performRestore cannot be called when owner is " + state2;
            throw new java.lang.IllegalStateException(str.toString());
        } else if (!cc.restored) {
            // A null bundle or a missing key leaves restoredState null, but the registry still
            // counts as restored.
            if (state != null && state.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")) {
                cc.restoredState = BundleUtils.requireBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", state);
            } else {
                cc.restoredState = null;
            }
            cc.restored = true;
        } else {
            CoroutineStateError.illegalState("SavedStateRegistry was already restored.");
        }
    }

    /**
     * Starts from whatever restored state has not been consumed yet, then adds each provider's
     * fresh bundle. Because putAll runs first, a provider overwrites a leftover entry with the
     * same key. Nothing is written to outBundle when the result is empty.
     */
    public void saveState(final android.os.Bundle outBundle) {
        final StateRegistryCore cc = (StateRegistryCore) this.primary;
        final android.os.Bundle bundle = ArrayListFactory.createBundle(Arrays.copyOf(new kotlin.Pair[0], 0));
        final android.os.Bundle cc2 = cc.restoredState;
        if (cc2 != null) {
            bundle.putAll(cc2);
        }
        synchronized (cc.lock) {
            for (Map.Entry<String, StateProvider> entry : cc.providers.entrySet()) {
                final String key = (String) entry.getKey();
                final android.os.Bundle bundleToSave = ((StateProvider) entry.getValue()).collectState();
                // Throws NullPointerException on a null key before it reaches the bundle.
                key.getClass();
                bundle.putBundle(key, bundleToSave);
            }
        }
        if (!bundle.isEmpty()) {
            outBundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", bundle);
        }
    }

    /**
     * Adds value to the group's item list, creating the group node on first use. A new node is
     * spliced in just before the sentinel, which is the tail end that evictOldest reaches first.
     * For an existing group, the caller's key object is passed to offer() because the map already
     * holds an equal key.
     */
    public void addToGroup(final PoolableKey group, final Object value) {
        final HashMap groups = (HashMap) this.secondary;
        CircularListNode entry = (CircularListNode) groups.get(group);
        if (entry == null) {
            entry = new CircularListNode(group);
            entry.prev = entry;
            final CircularListNode head = (CircularListNode) this.primary;
            entry.prev = head.prev;
            entry.next = head;
            head.prev = entry;
            entry.prev.next = entry;
            groups.put(group, entry);
        } else {
            group.offer();
        }
        // The item list is created lazily, so a node may have a null list until its first add.
        java.util.ArrayList l = entry.items;
        if (l == null) {
            l = new java.util.ArrayList();
            entry.items = l;
        }
        l.add(value);
    }

    /**
     * Registration is checked and done under the registry lock. A key that is already present
     * throws instead of being replaced.
     */
    public void registerProvider(final String key, StateProvider provider) {
        final StateRegistryCore cc = (StateRegistryCore) this.primary;
        synchronized (cc.lock) {
            if (!cc.providers.containsKey(key)) {
                cc.providers.put(key, provider);
            } else {
                throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
            }
        }
    }

    /**
     * Removes and returns the last item of the group nearest the tail that still has items, or
     * null when every group is empty. Groups found empty on the way are unlinked, removed from the
     * map, and have their key passed to offer().
     */
    public Object evictOldest() {
        final CircularListNode linkedHead = (CircularListNode) this.primary;
        // Because pollFromGroup moves used groups next to the head, walking backward from
        // head.prev reaches the least recently polled groups first.
        for (CircularListNode second = linkedHead.prev; !second.equals(linkedHead); second = second.prev) {
            final Object key = second.value;
            java.util.ArrayList l = second.items;
            final int objectCount = l != null ? l.size() : 0;
            Object object = null;
            if (objectCount > 0) {
                object = second.items.remove(objectCount - 1);
            }
            if (object != null) {
                return object;
            }
            // the group is empty: unlink it and return its key to the pool
            second.prev.next = second.next;
            // The unlinked node keeps its own prev pointer, so the loop step second.prev still
            // leads to the previous group.
            second.next.prev = second.prev;
            ((HashMap) this.secondary).remove(key);
            ((PoolableKey) key).offer();
        }
        return null;
    }

    /**
     * Allowed only while the registry allows saving. It creates the recreator provider on first
     * use and keeps it in secondary, checks reflectively that AutoRecreated has a no-argument
     * constructor, and records its class name.
     */
    public void registerForRecreation() {
        final StateRegistryCore cc = (StateRegistryCore) this.primary;
        if (cc.allowingSave) {
            RecreatorProvider recreationRegistry = (RecreatorProvider) this.secondary;
            if (recreationRegistry == null) {
                recreationRegistry = new RecreatorProvider(this);
            }
            this.secondary = recreationRegistry;
            try {
                AutoRecreated.class.getDeclaredConstructor();
            } catch (java.lang.NoSuchMethodException e) {
                throw new java.lang.IllegalArgumentException("Class " + AutoRecreated.class.getSimpleName() + " must have default constructor in order to be automatically recreated", e);
            }
            if ((RecreatorProvider) this.secondary != null) {
                ((LinkedHashSet) ((RecreatorProvider) this.secondary).classNames).add(AutoRecreated.class.getName());
            }
        } else {
            CoroutineStateError.illegalState("Can not perform this action after onSaveInstanceState");
        }
    }

    /**
     * Removes the scope's entry from the aggregate map. For each observer that was stored under
     * it, the observer is removed from the instance map with a callback bound to the scope. The
     * stored value is either a single observer or an EntryList of them.
     */
    public void notifyObservers(final ScopeMatcher scopeMatcher) {
        final MapStore instanceRecord = (MapStore) this.primary;
        final MapStore aggregateRecord = (MapStore) this.secondary;
        final Object dependents = aggregateRecord.remove(scopeMatcher);
        if (dependents != null) {
            if (dependents instanceof EntryList) {
                final EntryList dependentsRecords = (EntryList) dependents;
                final Object[] data = dependentsRecords.elements;
                // Only the first size slots of elements are live, so the loop bounds on size.
                final int size = dependentsRecords.size;
                for (int i = 0; i < size; i++) {
                    final TrackedObserver observer = (TrackedObserver) data[i];
                    observer.getClass();
                    MultiMapUtils.removeEntry(instanceRecord, observer, new DispatchCallback(scopeMatcher, (byte) 11));
                }
            } else {
                final TrackedObserver observer2 = (TrackedObserver) dependents;
                MultiMapUtils.removeEntry(instanceRecord, observer2, new DispatchCallback(scopeMatcher, (byte) 11));
            }
        }
    }

    @Override
    public List collectPath(Integer integer) {
        // Collects the outer context's path first. When the slot cursor has an open parent group,
        // a description of that group is combined with it; a negative parent returns the outer
        // path unchanged.
        List components = ((ComposeContext) this.primary).collectPath(null);
        SlotCursor writer = (SlotCursor) this.secondary;
        int parent = writer.parent;
        if (parent < 0) return components;

        return ListUtilsKt.plusAll(GroupPathUtils.describeGroup(writer, integer, parent, writer.groupAt(writer.slots, parent)), components);
    }

    @Override
    public Object apply(Object obj) {
        return ((ResultFunction) this.secondary).invoke(obj);
    }

    @Override
    public boolean handleEmoji(CharSequence charSequence, int result, int limit, MatchState metadata) {
        // When bit value 4 is set in metadata.flags, returns true without adding a span.
        if ((metadata.flags & 4) > 0) return true;
        // The wrapper is created on the first emoji only. Plain CharSequences are copied into a
        // SpannableString so spans can be attached, while Spannable input is wrapped directly.
        if ((SpannableWrapper) this.primary == null) {
            if (charSequence instanceof Spannable) {
                primary = new SpannableWrapper((Spannable) charSequence);
            } else {
                primary = new SpannableWrapper(new SpannableString(charSequence));
            }
        }
        ((SpanCreator) this.secondary).getClass();
        EmojiSpan span = new EmojiSpan(metadata);
        ((SpannableWrapper) this.primary).setSpan(span, result, limit, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return true;
    }

    @Override
    public Object transform(StateKey key, Object obj) {
        return ((KeyedFunction) this.primary).compute(key, obj);
    }

    /**
     * Reads a key's bundle from the restored state at most once; the key is removed whether or not
     * it was present. Once the restored bundle is empty it is dropped, so saveState stops merging
     * it. Calling this before restoreState goes to illegalState and returns null.
     */
    public Bundle consumeRestoredState(final String key) {
        final StateRegistryCore cc = (StateRegistryCore) this.primary;
        if (!cc.restored) {
            CoroutineStateError.illegalState("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state");
            return null;
        }
        final android.os.Bundle cc2 = cc.restoredState;
        if (cc2 == null) return null;
        android.os.Bundle local = cc2.containsKey(key) ? BundleUtils.requireBundle(key, cc2) : null;
        cc2.remove(key);
        if (cc2.isEmpty()) cc.restoredState = null;
        return local;
    }

    @Override
    public void filter(ElementSet elements) {
        final CountMap dst = (CountMap) this.secondary;
        // Counts are reset on every call, so limits apply per element set and never carry over
        // between calls.
        dst.clear();
        // drops an element once seven others with the same key have been kept
        for (Object element : elements) {
            Object c = ((KeySelector) this.primary).keyOf(element);
            int dstIndex = dst.indexOf(c);
            int dstValue = dstIndex >= 0 ? dst.values[dstIndex] : 0;
            // Example: with nine elements sharing one key, the first seven raise that key's count
            // from 1 to 7, and the eighth and ninth are removed.
            if (dstValue == 7) {
                elements.remove(element);
            } else {
                dst.set(dstValue + 1, c);
            }
        }
    }

    @Override
    public Object getResult() {
        // Null when handleEmoji never created a wrapper, for example when every call returned
        // early on the flags check.
        return (SpannableWrapper) this.primary;
    }

    @Override
    public View getRoot() {
        return (MonthView) this.primary;
    }

    /**
     * Forwards the event to the parent fragment's dispatcher before looking at this level's
     * observers. The recursion therefore runs up the parent chain. Observers are read through a
     * CopyOnWriteArrayList iterator, which walks a snapshot unaffected by concurrent adds.
     */
    public void dispatchOnCreate(boolean calledByPendingManager) {
        FragmentNode owner = ((FragmentRegistry) this.secondary).parent;
        if (owner != null) owner.getRegistry().lifecycleDispatcher.dispatchOnCreate(true);
        Iterator<Object> iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            Object observer = iterator.next();
            if (observer == null) {
                if (calledByPendingManager) {
                    throw null;
                }
                throw null;
            }
            CoroutineStateError.unexpected();
        }
    }

    /**
     * Same pattern as dispatchOnCreate, for start. It also reads the host context.
     */
    public void dispatchOnStart(boolean calledByPendingManager) {
        FragmentRegistry activityHost = (FragmentRegistry) this.secondary;
        HostContext hostContext = activityHost.host.context;
        FragmentNode owner = activityHost.parent;
        if (owner != null) owner.getRegistry().lifecycleDispatcher.dispatchOnStart(true);
        Iterator<Object> iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            Object observer = iterator.next();
            if (observer == null) {
                if (calledByPendingManager) {
                    throw null;
                }
                throw null;
            }
            CoroutineStateError.unexpected();
        }
    }

    /**
     * Same parent-first pattern as dispatchOnCreate, for resume.
     */
    public void dispatchOnResume(boolean calledByPendingManager) {
        FragmentNode owner = ((FragmentRegistry) this.secondary).parent;
        if (owner != null) owner.getRegistry().lifecycleDispatcher.dispatchOnResume(true);
        Iterator<Object> iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            Object observer = iterator.next();
            if (observer == null) {
                if (calledByPendingManager) {
                    throw null;
                }
                throw null;
            }
            CoroutineStateError.unexpected();
        }
    }

    /**
     * Same parent-first pattern as dispatchOnCreate, for pause.
     */
    public void dispatchOnPause(boolean calledByPendingManager) {
        FragmentNode owner = ((FragmentRegistry) this.secondary).parent;
        if (owner != null) owner.getRegistry().lifecycleDispatcher.dispatchOnPause(true);
        Iterator<Object> iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            Object observer = iterator.next();
            if (observer == null) {
                if (calledByPendingManager) {
                    throw null;
                }
                throw null;
            }
            CoroutineStateError.unexpected();
        }
    }

    /**
     * Same parent-first pattern as dispatchOnCreate, for stop.
     */
    public void dispatchOnStop(boolean calledByPendingManager) {
        FragmentNode owner = ((FragmentRegistry) this.secondary).parent;
        if (owner != null) owner.getRegistry().lifecycleDispatcher.dispatchOnStop(true);
        Iterator<Object> iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            Object observer = iterator.next();
            if (observer == null) {
                if (calledByPendingManager) {
                    throw null;
                }
                throw null;
            }
            CoroutineStateError.unexpected();
        }

    }

    /**
     * Same parent-first pattern as dispatchOnCreate, for destroy.
     */
    public void dispatchOnDestroy(boolean calledByPendingManager) {
        FragmentNode owner = ((FragmentRegistry) this.secondary).parent;
        if (owner != null) owner.getRegistry().lifecycleDispatcher.dispatchOnDestroy(true);
        Iterator<Object> iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            Object observer = iterator.next();
            if (observer == null) {
                if (calledByPendingManager) {
                    throw null;
                }
                throw null;
            }
            CoroutineStateError.unexpected();
        }
    }

    /**
     * Same pattern as dispatchOnCreate, for saving state. Like dispatchOnStart, it also reads the
     * host context.
     */
    public void dispatchOnSaveState(boolean calledByPendingManager) {
        FragmentRegistry activityHost = (FragmentRegistry) this.secondary;
        HostContext hostContext = activityHost.host.context;
        FragmentNode owner = activityHost.parent;
        if (owner != null) owner.getRegistry().lifecycleDispatcher.dispatchOnSaveState(true);
        Iterator<Object> iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            Object observer = iterator.next();
            if (observer == null) {
                if (calledByPendingManager) {
                    throw null;
                }
                throw null;
            }
            CoroutineStateError.unexpected();
        }
    }

    /**
     * Same parent-first pattern as dispatchOnCreate, for low memory.
     */
    public void dispatchOnLowMemory(boolean calledByPendingManager) {
        FragmentNode owner = ((FragmentRegistry) this.secondary).parent;
        if (owner != null) owner.getRegistry().lifecycleDispatcher.dispatchOnLowMemory(true);
        Iterator<Object> iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            Object observer = iterator.next();
            if (observer == null) {
                if (calledByPendingManager) {
                    throw null;
                }
                throw null;
            }
            CoroutineStateError.unexpected();
        }
    }

    @Override
    public boolean areEquivalent(Object x, Object y) {
        KeySelector equalityWrapper = (KeySelector) this.primary;
        return CommonUtils.areEqual(equalityWrapper.keyOf(x), equalityWrapper.keyOf(y));
    }

    /**
     * Same parent-first pattern as dispatchOnCreate, for configuration changes.
     */
    public void dispatchOnConfigChange(boolean calledByPendingManager) {
        FragmentNode owner = ((FragmentRegistry) this.secondary).parent;
        if (owner != null) {
            owner.getRegistry().lifecycleDispatcher.dispatchOnConfigChange(true);
        }
        Iterator<Object> iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            Object observer = iterator.next();
            if (observer == null) {
                if (calledByPendingManager) {
                    throw null;
                }
                throw null;
            }
            CoroutineStateError.unexpected();
        }
    }

    /**
     * Same parent-first pattern as dispatchOnCreate, for moving to the background.
     */
    public void dispatchOnBackground(boolean calledByPendingManager) {
        FragmentNode owner = ((FragmentRegistry) this.secondary).parent;
        if (owner != null) owner.getRegistry().lifecycleDispatcher.dispatchOnBackground(true);
        Iterator<Object> iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            Object observer = iterator.next();
            if (observer == null) {
                if (calledByPendingManager) {
                    throw null;
                }
                throw null;
            }
            CoroutineStateError.unexpected();
        }
    }

    /**
     * Same parent-first pattern as dispatchOnCreate, for moving to the foreground.
     */
    public void dispatchOnForeground(boolean calledByPendingManager) {
        FragmentNode owner = ((FragmentRegistry) this.secondary).parent;
        if (owner != null) owner.getRegistry().lifecycleDispatcher.dispatchOnForeground(true);
        Iterator<Object> iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            Object observer = iterator.next();
            if (observer == null) {
                if (calledByPendingManager) {
                    throw null;
                }
                throw null;
            }
            CoroutineStateError.unexpected();
        }
    }

    /**
     * Same parent-first pattern as dispatchOnCreate, for attach.
     */
    public void dispatchOnAttach(boolean calledByPendingManager) {
        FragmentNode owner = ((FragmentRegistry) this.secondary).parent;
        if (owner != null) owner.getRegistry().lifecycleDispatcher.dispatchOnAttach(true);
        Iterator<Object> iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            Object observer = iterator.next();
            if (observer == null) {
                if (calledByPendingManager) {
                    throw null;
                }
                throw null;
            }
            CoroutineStateError.unexpected();
        }
    }

    @Override
    public String toString() {
        // Kind 7 lists the groups from head to tail as key and item count. Kind 20 prints nine
        // strengths and then the variable. Every other kind uses Object's default.
        switch (this.kind) {
            case 7: {
                final StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
                boolean found = false;
                final CircularListNode head2 = (CircularListNode) this.primary;
                CircularListNode cur = head2.next;
                java.util.ArrayList l;
                while (!cur.equals(head2)) {
                    found = true;
                    sb.append('{');
                    sb.append(cur.value);
                    sb.append(':');
                    l = cur.items;
                    final int count = l != null ? l.size() : 0;
                    sb.append(count);
                    sb.append("}, ");
                    cur = cur.next;
                }
                if (found) {
                    // Trims the trailing comma and space. Two groups then print as
                    // GroupedLinkedMap( {A:2}, {B:0} ), and an empty map prints as
                    // GroupedLinkedMap(  ).
                    sb.delete(sb.length() - 2, sb.length());
                }
                return sb.append(" )").toString();
            }
            case 20: {
                java.lang.String str = "[ ";
                // Instances built from a GoalRow leave primary null, so they print as [ ] null.
                if (this.primary != null) {
                    for (int i = 0; i < 9; i++) {
                        str = new java.lang.StringBuilder(str).append(((GoalVariable) this.primary).strengths[i]).append(" ").toString();
                    }
                }
                return new java.lang.StringBuilder(str).append("] ").append((GoalVariable) this.primary).toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Same parent-first pattern as dispatchOnCreate, for detach.
     */
    public void dispatchOnDetach(boolean calledByPendingManager) {
        FragmentNode owner = ((FragmentRegistry) this.secondary).parent;
        if (owner != null) owner.getRegistry().lifecycleDispatcher.dispatchOnDetach(true);
        Iterator<Object> iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            Object observer = iterator.next();
            if (observer == null) {
                if (calledByPendingManager) {
                    throw null;
                }
                throw null;
            }
            CoroutineStateError.unexpected();
        }
    }

    /**
     * Same parent-first pattern as dispatchOnCreate, for ready.
     */
    public void dispatchOnReady(boolean calledByPendingManager) {
        FragmentNode owner = ((FragmentRegistry) this.secondary).parent;
        if (owner != null) owner.getRegistry().lifecycleDispatcher.dispatchOnReady(true);
        Iterator<Object> iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            Object observer = iterator.next();
            if (observer == null) {
                if (calledByPendingManager) {
                    throw null;
                }
                throw null;
            }
            CoroutineStateError.unexpected();
        }
    }

    /**
     * Looks up or creates the group node and moves it to just after the sentinel, marking it most
     * recently used. Then it pops the group's last item, or returns null when the group has none.
     * A group created here stays linked even while empty, until evictOldest passes over it.
     */
    public Object pollFromGroup(final PoolableKey group) {
        final HashMap groups = (HashMap) this.secondary;
        CircularListNode entry = (CircularListNode) groups.get(group);
        if (entry == null) {
            entry = new CircularListNode(group);
            groups.put(group, entry);
        } else {
            group.offer();
        }
        java.util.ArrayList l;
        // move the entry right after the head
        entry.prev.next = entry.next;
        entry.next.prev = entry.prev;
        // The node is re-linked between the sentinel and the sentinel's old next node, and both
        // neighbours are pointed back at it.
        entry.prev = (CircularListNode) this.primary;
        entry.next = entry.prev.next;
        entry.next.prev = entry;
        entry.prev.next = entry;
        l = entry.items;
        final int objectCount = l != null ? l.size() : 0;
        if (objectCount > 0) {
            return entry.items.remove(objectCount - 1);
        }
        return null;
    }

    public LayoutPolicy getState() {
        // Reads the current value of the state built from the policy in the kind-8 constructor.
        return (LayoutPolicy) ((ValueHolder) this.secondary).getValue();
    }

    /**
     * Records str once in the ordered id list, then returns its mapping list, creating an empty
     * one on first request. Being synchronized on this keeps the list and the map consistent with
     * findHandlersFor.
     */
    synchronized public List getOrCreateList(String str) {
        List list;
        if (!((ArrayList) this.primary).contains(str)) {
            ArrayList arrayList = (ArrayList) this.primary;
            arrayList.add(str);
        }
        list = (List) ((HashMap) this.secondary).get(str);
        if (list == null) {
            list = new ArrayList();
            HashMap hashMap = (HashMap) this.secondary;

            hashMap.put(str, list);
        }
        return list;
    }

    /**
     * Visits event ids in the order they were first added. It collects each mapping's target class
     * when the source class is value or a supertype of it, and the target is cause or a subtype of
     * it. Duplicates are dropped and first-found order is kept. Example: a mapping from Object to
     * IOException, with value String and cause Exception, adds IOException once.
     */
    public synchronized ArrayList findHandlersFor(final Class<?> value, final Class<?> cause) {
        final ArrayList found = new ArrayList();
        ArrayList list = (ArrayList) this.primary;

        for (int i = 0, k = list.size(); i < k; i = i + 1 | 0) {
            String eventId = (String) list.get(i);
            List<ClassMapping> mappers = (List<ClassMapping>) ((HashMap) this.secondary).get(eventId);
            if (mappers == null) continue;

            for (ClassMapping eventToExceptionMapper : mappers) {
                boolean isTrue = eventToExceptionMapper.sourceClass.isAssignableFrom(value) && cause.isAssignableFrom(eventToExceptionMapper.targetClass);
                if (isTrue && !found.contains(eventToExceptionMapper.targetClass)) {
                    found.add(eventToExceptionMapper.targetClass);
                }
            }

        }

        return found;
    }

    /**
     * Stores both slots as given with no checks. The caller must pass objects matching what the
     * chosen kind's methods cast them to.
     */
    public StateHolder2(Object obj, Object obj2, byte kind) {
        this.kind = kind;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * Kind 21 shows the reminder warning dialog at construction. The binding is inflated lazily
     * without synchronization, which assumes a single thread. The OK button and the dismiss
     * callback both route back into this holder.
     */
    public StateHolder2(Activity activity, DialogCallback callback) {
        this.kind = 21;
        this.primary = activity;
        this.secondary = callback;
        DialogBindingFactory inflater = new DialogBindingFactory(activity, (byte) 10);
        LazyValue binding = ReminderPickerHelper.lazy(LazyThreadSafetyMode.NONE, inflater);
        DialogBuilder builder = ActivityHelpersKt.createDialogBuilder(activity).setPositiveButton(R.string.ok, new DialogClickListener(this, (byte) 12)).setNeutralButton(R.string.settings, null);
        ActivityHelpersKt.showDialog(activity, ((DialogReminderWarningBinding) binding.getValue()).root, builder, R.string.disclaimer, null, false, new DispatchCallback(this, (byte) 17), 8);
    }

    /**
     * Kind 29 shows an event color grid. The cell size is the small icon size plus a small margin
     * on each side: for example, a 24 px icon with 8 px margins gives 40 px. The layout manager
     * fits as many cells per row as that size allows.
     */
    public StateHolder2(Activity activity, int[] oldColors, int color, EventColorListener listener) {
        this.kind = 29;
        this.primary = listener;
        DialogBindingFactory inflater = new DialogBindingFactory(activity, (byte) 16);
        LazyValue binding = ReminderPickerHelper.lazy(LazyThreadSafetyMode.NONE, inflater);
        ColorAdapter adapter = new ColorAdapter(activity, oldColors, color, new DismissHandler(this, (byte) 0));
        RecyclerView recyclerView = ((DialogSelectColorBinding) binding.getValue()).colorGrid;
        int itemSize = activity.getResources().getDimensionPixelSize(R.dimen.smaller_icon_size) + activity.getResources().getDimensionPixelSize(R.dimen.small_margin) * 2;

        recyclerView.setLayoutManager(new AutoGridLayoutManager(activity, itemSize));
        recyclerView.setAdapter(adapter);
        final DialogBuilder ts = ActivityHelpersKt.createDialogBuilder(activity);
        // The neutral button routes back through this holder, as does the dismiss callback passed
        // to showDialog.
        ts.setNeutralButton(R.string.default_calendar_color, new DialogClickListener(this, (byte) 18));
        ConstraintLayout root = ((DialogSelectColorBinding) binding.getValue()).rootView;
        root.getClass();
        ActivityHelpersKt.showDialog(activity, root, ts, R.string.event_color, null, false, new DismissHandler(this, (byte) 1), 24);
    }

    /**
     * Kind 28 shows a color grid with a Cancel button, reporting picks through ColorPickedHandler.
     */
    public StateHolder2(Activity activity, int[] oldColors, int color, ColorListener listener) {
        this.kind = 28;
        this.primary = listener;
        DialogBindingFactory inflater = new DialogBindingFactory(activity, (byte) 13);
        LazyValue binding = ReminderPickerHelper.lazy(LazyThreadSafetyMode.NONE, inflater);
        ColorAdapter adapter = new ColorAdapter(activity, oldColors, color, new ColorPickedHandler(this, (byte) 0));
        RecyclerView recyclerView = ((DialogSelectColorBinding) binding.getValue()).colorGrid;
        int itemSize = activity.getResources().getDimensionPixelSize(R.dimen.smaller_icon_size) + activity.getResources().getDimensionPixelSize(R.dimen.small_margin) * 2;

        recyclerView.setLayoutManager(new AutoGridLayoutManager(activity, itemSize));
        recyclerView.setAdapter(adapter);
        DialogBuilder ts = ActivityHelpersKt.createDialogBuilder(activity).setNegativeButton(R.string.cancel, null);
        ConstraintLayout root = ((DialogSelectColorBinding) binding.getValue()).rootView;
        root.getClass();
        ActivityHelpersKt.showDialog(activity, root, ts, R.string.color, null, false, new ColorPickedHandler(this, (byte) 1), 24);

        // without preset colors, open the free color picker instead
        if (oldColors.length == 0) {
            new ColorPickerDialog(activity, color, new ColorResultHandler(this, (byte) 13), 28);
        }
    }

    /**
     * Kind 26 also builds a nested kind-25 holder over the same registry and keeps it in
     * secondary. Every other kind just keeps the registry in primary.
     */
    public StateHolder2(StateRegistryCore cc, byte kind) {
        this.kind = kind;
        switch (kind) {
            case 26:
                this.primary = cc;
                this.secondary = new StateHolder2(cc, (byte) 25);
                break;
            default:
                this.primary = cc;
                break;
        }
    }

    /**
     * Kind 10 keeps a new pool built from the given one in primary, with a kind-4 default factory
     * in secondary.
     */
    public StateHolder2(FactoryPool converters) {
        this.kind = 10;
        FactoryPool digestAlgorithmUtilCopy = new FactoryPool(converters);
        DefaultFactory factory = new DefaultFactory((byte) 4);
        this.secondary = factory;
        this.primary = digestAlgorithmUtilCopy;
    }

    /**
     * Kind 8 pairs the node with a state created from the policy, which getState reads.
     */
    public StateHolder2(ViewStructureNode obj, LayoutPolicy policy) {
        this.kind = 8;
        this.primary = obj;
        this.secondary = ReminderPickerHelper.createState(policy);
    }

    /**
     * Kind 2 appends .lck to the given path; secondary stays null until lockFile opens the
     * channel.
     */
    public StateHolder2(String str) {
        this.kind = 2;
        this.primary = str.concat(".lck");
    }

    /**
     * Kind 20 keeps the row in secondary only, so primary stays null.
     */
    public StateHolder2(GoalRow f) {
        this.kind = 20;
        this.secondary = f;
    }

    /**
     * Kind 4 starts with an empty observer list and keeps the registry whose parent the dispatch
     * methods forward to.
     */
    public StateHolder2(FragmentRegistry f) {
        this.kind = 4;
        this.primary = new CopyOnWriteArrayList<>();
        this.secondary = f;
    }

    /**
     * Kind 9 gets a fresh CountMap that filter clears and reuses on every call.
     */
    public StateHolder2(KeySelector equalityWrapper) {
        this.kind = 9;
        this.primary = equalityWrapper;
        CountMap empty = CountMaps.EMPTY;
        CountMap counts = new CountMap();
        this.secondary = counts;
    }

    /**
     * Kind 3 has two constructors, and exactly one slot is set: primary for an Animation here,
     * secondary for an Animator below.
     */
    public StateHolder2(Animation f) {
        this.kind = 3;
        this.primary = f;
        this.secondary = null;
    }

    public StateHolder2(Animator f) {
        this.kind = 3;
        this.primary = null;
        this.secondary = f;
    }

    /**
     * Sets only kind and leaves both slots null, for callers that fill them afterwards.
     */
    public StateHolder2(byte kind, boolean unused) {
        this.kind = kind;
    }
}

// Stand-in for the renamed Compose runtime Composer, with the members the first-commit files use.
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The composer: its change list writer (guard), the reader it composes from (composition), the
 * node count overrides (indices) and the pending provider updates (autofillCallback).
 */
public class Composer {
    public ReentrantGuard guard = new ReentrantGuard();
    public Composition composition;
    public int[] indices;
    public AutofillCallback autofillCallback;
    /** The coroutine context the composition's effects run in (Compose's applyCoroutineContext). */
    public kotlin.coroutines.CoroutineContext reference = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;

    /** The values provided for composition locals; a local with none reads its default. */
    public final java.util.HashMap<Object, Object> providedLocals = new java.util.HashMap<>();

    /** Compose's consume(local): the value provided for the composition local, else its default. */
    public Object consume(CodecWrapper local) {
        return providedLocals.containsKey(local) ? providedLocals.get(local) : local.getDefaultValue();
    }


    /**
     * Composes movable content: content, when it is a function, is called with parameter. locals
     * and force are the callers' (the composition locals and whether to compose even if unchanged).
     */
    public void apply(Object content, Object locals, Object parameter, boolean force) {
        if (content instanceof Function1) {
            ((Function1) content).invoke(parameter);
        }
    }

    /**
     * The stand-in composes a screen by running its content in order; when a state it handed out
     * changes the whole content runs again. So nothing is skipped, and remembered values are kept
     * in call order: the n-th remember of a run reads what the n-th remember of the last run stored.
     */
    public boolean inserting = true;
    public final java.util.ArrayList<Object> slots = new java.util.ArrayList<>();
    public int slotIndex;
    private int lastRead = -1;

    /** Starts a new run of the content over the remembered values. */
    public void startComposition() {
        inserting = slots.isEmpty();
        slotIndex = 0;
        lastRead = -1;
        nodeIndex = 0;
        nodeStack.clear();
    }

    /** The next remembered value, or ComposerKeys.EMPTY where this run remembers more than the last. */
    public Object rememberedValue() {
        if (slotIndex < slots.size()) {
            lastRead = slotIndex++;
            return slots.get(lastRead);
        }
        lastRead = -1;
        return ComposerKeys.EMPTY;
    }

    /** Stores value in the slot rememberedValue() just read (or in a new one). */
    public void updateRememberedValue(Object value) {
        if (lastRead >= 0) {
            slots.set(lastRead, value);
        } else {
            slots.add(value);
            slotIndex = slots.size();
        }
        lastRead = -1;
    }

    /** Whether value differs from the one this call site passed last run; remembers it. */
    public boolean changed(Object value) {
        Object last = rememberedValue();
        if (last != ComposerKeys.EMPTY && java.util.Objects.equals(last, value)) {
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    /** Whether this call site was passed another instance last run (compared by identity); remembers it. */
    public boolean changedInstance(Object value) {
        Object last = rememberedValue();
        if (last != ComposerKeys.EMPTY && last == value) {
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    /** Nothing is skipped: the content runs whole each time. */
    public boolean shouldExecute(int force, boolean parametersChanged) {
        return true;
    }

    public void skipToGroupEnd() {
    }

    public Composer startRestartGroup(int key) {
        startReplaceableGroup(key);
        return this;
    }

    /** No restart scope: a change reruns the whole content rather than one group. */
    public RestartScope endRestartGroup() {
        endGroup(false);
        return null;
    }

    /** Compose's compound key hash: the keys of the groups entered so far, folded together. */
    public int compoundKeyHash;
    private final java.util.ArrayDeque<Integer> outerHashes = new java.util.ArrayDeque<>();

    public void startReplaceableGroup(int key) {
        outerHashes.push(compoundKeyHash);
        compoundKeyHash = Integer.rotateLeft(compoundKeyHash, 3) ^ key;
    }

    /** Ends the innermost group (a node's group when isNode: the node is done). */
    public void endGroup(boolean isNode) {
        if (isNode && !nodeStack.isEmpty()) {
            nodeStack.pop();
        }
        if (!outerHashes.isEmpty()) {
            compoundKeyHash = outerHashes.pop();
        }
    }

    public int getCompoundKeyHash() {
        return compoundKeyHash;
    }

    /** The composition locals provided here, as a map. */
    public LocalMap currentLocalMap() {
        return new LocalMap(new java.util.HashMap<>(providedLocals));
    }

    /** The nodes emitted, in call order; the node being set up is on top of nodeStack. */
    public final java.util.ArrayList<Object> nodes = new java.util.ArrayList<>();
    public int nodeIndex;
    public final java.util.ArrayDeque<Object> nodeStack = new java.util.ArrayDeque<>();

    public void startReusableNode() {
        startReplaceableGroup(125);
    }

    public void createNode(kotlin.jvm.functions.Function0 factory) {
        Object node = factory.invoke();
        nodes.add(node);
        nodeIndex = nodes.size();
        nodeStack.push(node);
    }

    /** Takes up again the node that this call site emitted last run. */
    public void useNode() {
        nodeStack.push(nodes.get(nodeIndex++));
    }

    /** Runs block on the current node with value. */
    public void apply(Object value, kotlin.jvm.functions.Function2 block) {
        block.invoke(nodeStack.peek(), value);
    }

    /** The tables composed into (slotTable) and inserted from (insertTable), and the writer. */
    public GroupTable slotTable = new GroupTable();
    public GroupTable insertTable = new GroupTable();
    public SlotWriter writer = insertTable.openWriter();
    /** Tooling: the composition as inspection data, and whether it keeps scopes and source markers. */
    public CompositionDataImpl compositionData;
    public boolean forceRecomposeScopes;
    public boolean sourceMarkersEnabled;

    /** Runs content with local set to value, then restores what was provided before. */
    public void provide(CodecWrapper local, Object value, Runnable content) {
        boolean had = providedLocals.containsKey(local);
        Object previous = providedLocals.put(local, value);
        try {
            content.run();
        } finally {
            if (had) {
                providedLocals.put(local, previous);
            } else {
                providedLocals.remove(local);
            }
        }
    }
}

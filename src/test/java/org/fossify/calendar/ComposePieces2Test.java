/*
 * Plain JUnit tests that need no Android runner, each building its inputs by hand, through public
 * fields or anonymous implementations. They cover relative path segments, spring curves, an
 * ordered persistent set, moving movable content between slot tables, a read-only snapshot, the
 * bring-into-view chain, composing-region commands, and vertical menu placement. Most tests share
 * no state. The snapshot test sets a thread-local snapshot and removes it in a finally block so
 * later reads see the global value again.
 */
package org.fossify.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import unnamed.Bounds;
import unnamed.CompositionHolder;
import unnamed.Coordinator;
import unnamed.ComposerScope;
import unnamed.EditBuffer;
import unnamed.GroupTable;
import unnamed.LayoutNodeBase;
import unnamed.MeasureDelegateNode;
import unnamed.MovableContentInsertOp;
import unnamed.MovableContentRemoveOp;
import unnamed.MovableState;
import unnamed.ParcelableMutableIntState;
import unnamed.PathNode;
import unnamed.PersistentSet;
import unnamed.PixelRect;
import unnamed.ReadSnapshot;
import unnamed.RelativeArcToSegment;
import unnamed.RelativeHorizontalTo;
import unnamed.RelativeReflectiveCurveTo;
import unnamed.ScopeMatcher;
import unnamed.SetComposingRegionCommand;
import unnamed.SlotWriter;
import unnamed.SnapshotHandle;
import unnamed.SnapshotKernel;
import unnamed.SpringConfig;
import unnamed.SpringSpecs;
import unnamed.UiDefaults;
import unnamed.VerticalBias;
import unnamed.VerticalPosition;
import unnamed.ViewResponder;

/** The self-contained Compose pieces: path segments, springs, the persistent set, slot-table moves, edits. */
public class ComposePieces2Test {

    @Test
    public void relativeSegmentsMoveTheCurrentPointByTheirEndOffsets() {
        PathNode[] nodes = {
                new RelativeArcToSegment(5f, 5f, 0f, false, true, 10f, -4f),
                new RelativeHorizontalTo(3f),
                new RelativeReflectiveCurveTo(1f, 2f, -6f, 8f),
        };
        // Only the end offsets move the point; radii, flags and control points do not. Trace from
        // (1, 1): arc +10, -4 gives (11, -3), horizontal +3 gives (14, -3), and the reflective
        // curve's end -6, 8 gives (8, 5).
        float[] end = PathNode.endPoint(nodes, 1f, 1f);
        assertEquals(8f, end[0], 0f);
        assertEquals(5f, end[1], 0f);
        assertTrue(nodes[2].isCurve);
        assertFalse(nodes[0].isCurve);
        assertEquals(new RelativeHorizontalTo(3f), nodes[1]);
        // Equality tells 0f from -0f, as Float.equals does, so segments that differ only in the
        // sign of zero are not equal.
        assertFalse(new RelativeHorizontalTo(0f).equals(new RelativeHorizontalTo(-0f)));
    }

    @Test
    public void springsStartAtTheirValueAndSettleOnTheTarget() {
        // The first argument is the time in ms. At 0 the value is the start (0), and at 2000 it is
        // within 0.01 of the target (100).
        SpringConfig defaultSpring = (SpringConfig) SpringSpecs.DEFAULT_SPRING.value;
        assertEquals(0f, defaultSpring.valueAt(0, 0f, 100f, 0f), 1e-3f);
        assertEquals(100f, defaultSpring.valueAt(2000, 0f, 100f, 0f), 0.01f);
        // Critically damped: never past the target; the bouncy spring overshoots it on the way.
        for (long t = 0; t <= 1000; t += 10) {
            assertTrue(defaultSpring.valueAt(t, 0f, 100f, 0f) <= 100.0001f);
        }
        SpringConfig bouncy = (SpringConfig) SpringSpecs.BOUNCY_SPRING.value;
        float peak = 0f;
        for (long t = 0; t <= 1000; t += 5) {
            peak = Math.max(peak, bouncy.valueAt(t, 0f, 100f, 0f));
        }
        // A peak above 140 means the bouncy spring overshoots by more than 40 % of the 0-to-100
        // distance before settling.
        assertTrue("bouncy peak " + peak, peak > 140f);
        assertEquals(100f, bouncy.valueAt(10000, 0f, 100f, 0f), 0.01f);
        // The stiff spring gets there sooner than the default one.
        SpringConfig stiff = (SpringConfig) SpringSpecs.STIFF_SPRING.value;
        assertTrue(stiff.valueAt(30, 0f, 100f, 0f) > defaultSpring.valueAt(30, 0f, 100f, 0f));
        // The shared default spring is critically damped (ratio 1), has stiffness 1500, and sets
        // no visibility threshold.
        assertEquals(1f, UiDefaults.defaultSpring.dampingRatio, 0f);
        assertEquals(1500f, UiDefaults.defaultSpring.stiffness, 0f);
        assertNull(UiDefaults.defaultSpring.visibilityThreshold);
    }

    @Test
    public void persistentSetKeepsInsertionOrderAndLeavesOldVersionsAlone() {
        // Each plus returns a new set in insertion order. Adding an element that is already
        // present returns the same instance, as the assertSame shows.
        PersistentSet abc = PersistentSet.EMPTY.plus("a").plus("b").plus("c");
        assertEquals(Arrays.asList("a", "b", "c"), new ArrayList<Object>(abc));
        assertSame(abc, abc.plus("b"));
        PersistentSet ac = abc.minus("b");
        assertEquals(Arrays.asList("a", "c"), new ArrayList<Object>(ac));
        // minus builds a new set; abc still iterates a, b, c after ac was derived from it.
        assertEquals(Arrays.asList("a", "b", "c"), new ArrayList<Object>(abc));
        assertEquals(Arrays.asList("c"), new ArrayList<Object>(ac.minus("a")));
        assertEquals(Arrays.asList("a"), new ArrayList<Object>(ac.minus("c")));
        // Removing an element and adding it again puts it at the end, so the order becomes c, a.
        assertEquals(Arrays.asList("c", "a"), new ArrayList<Object>(ac.minus("a").plus("a")));
        assertTrue(ac.contains("c"));
        assertFalse(ac.contains("b"));
        assertEquals(0, PersistentSet.EMPTY.size());
        // Removing from the empty set gives an empty set instead of throwing.
        assertTrue(PersistentSet.EMPTY.minus("x").isEmpty());
    }

    /**
     * size counts the group itself plus the groups nested after it in the flat list. For example,
     * R:4 covers R, Q, M and M1, where M:2 covers M and M1.
     */
    private static SlotWriter.Group group(String key, int size) {
        SlotWriter.Group group = new SlotWriter.Group(key);
        group.size = size;
        return group;
    }

    /**
     * Turns groups into "key:size" strings so a whole table can be compared with one assertEquals.
     */
    private static List<Object> keys(List<SlotWriter.Group> groups) {
        List<Object> keys = new ArrayList<>();
        for (SlotWriter.Group group : groups) {
            keys.add(group.key + ":" + group.size);
        }
        return keys;
    }

    /**
     * Index-based arguments for an op: getObject returns the given objects by position, and getInt
     * always gives 0.
     */
    private static ComposerScope args(Object... objects) {
        return new ComposerScope() {
            @Override
            public int getInt(int index) {
                return 0;
            }

            @Override
            public Object getObject(int index) {
                return objects[index];
            }
        };
    }

    @Test
    public void movableContentMovesIntoThePlaceholderKeepingGroupOrder() {
        GroupTable released = new GroupTable();
        released.groups.addAll(Arrays.asList(group("R", 4), group("Q", 1), group("M", 2), group("M1", 1)));
        SlotWriter writer = new SlotWriter();
        writer.groups.addAll(Arrays.asList(group("X", 1), group("P", 1), group("Y", 1)));
        ScopeMatcher from = new ScopeMatcher();
        ScopeMatcher to = new ScopeMatcher();
        to.reference = "target composition";
        CompositionHolder parent = new CompositionHolder();
        parent.movableStates.put(from, new MovableState(released));

        // Argument slots are 1 = parent holder, 2 = source scope, 3 = target scope. M and its
        // child M1 leave the released table, so R shrinks from 4 to 2. They are inserted after the
        // placeholder P, which grows from 1 to 3. The moved groups take the target's reference as
        // owner, and Y keeps null. The cursor and insert count end at 0.
        MovableContentInsertOp.INSTANCE.applyTo(args(null, parent, from, to), null, writer, null, null);

        assertEquals(Arrays.asList("X:1", "P:3", "M:2", "M1:1", "Y:1"), keys(writer.groups));
        assertEquals(Arrays.asList("R:2", "Q:1"), keys(released.groups));
        assertEquals(0, writer.currentGroup);
        assertEquals(0, writer.insertCount);
        assertEquals("target composition", writer.groups.get(2).owner);
        assertEquals("target composition", writer.groups.get(3).owner);
        assertNull(writer.groups.get(4).owner);

        // The state is used once: a second insert finds nothing to move and fails.
        try {
            // The stored state was consumed by the first insert. A second insert throws
            // IllegalStateException and leaves the writer's 5 groups untouched.
            MovableContentInsertOp.INSTANCE.applyTo(args(null, parent, from, to), null, writer, null, null);
            fail();
        } catch (IllegalStateException expected) {
            assertEquals(5, writer.groups.size());
        }
    }

    @Test
    public void auxUpdateWritesTheCurrentGroupOnly() {
        SlotWriter writer = new SlotWriter();
        writer.groups.addAll(Arrays.asList(group("A", 1), group("B", 1)));
        writer.currentGroup = 1;
        // With the single argument in slot 0, only the group at currentGroup (index 1) gets the
        // aux value; group 0 keeps null.
        MovableContentRemoveOp.INSTANCE.applyTo(args("aux"), null, writer, null, null);
        assertNull(writer.groups.get(0).aux);
        assertEquals("aux", writer.groups.get(1).aux);
    }

    @Test
    public void aReadOnlySnapshotKeepsTheValueItWasTakenWith() {
        ParcelableMutableIntState state = new ParcelableMutableIntState(1);
        state.setIntValue(5);
        assertEquals(5, state.getIntValue());
        // The read-only snapshot is taken while the state holds 5. The later write of 7 goes to
        // the global state and is not visible through that snapshot.
        SnapshotHandle taken = (SnapshotHandle) SnapshotKernel.takeNewSnapshot(new ReadSnapshot(null, (byte) 0));
        state.setIntValue(7);
        assertEquals(7, state.getIntValue());
        // While this thread's snapshot is the taken one, reads return 5 and a write throws without
        // changing the value.
        SnapshotKernel.threadSnapshot.set(taken);
        try {
            assertEquals(5, state.getIntValue());
            try {
                state.setIntValue(9);
                fail();
            } catch (IllegalStateException expected) {
                assertEquals(5, state.getIntValue());
            }
        } finally {
            SnapshotKernel.threadSnapshot.remove();
        }
        assertEquals(7, state.getIntValue());
        // Only the first 24 characters are compared.
        assertEquals("MutableIntState(value=7)", state.toString().substring(0, 24));
    }

    /**
     * Builds an attached node whose delegate records its name and the rect it was asked to show.
     * When passing a rect to its parent, it shifts the rect by (0, parentShiftY), packed as raw
     * float bits with x in the high 32 bits and y in the low 32.
     */
    private static MeasureDelegateNode responderNode(Coordinator coordinates, List<Object> shown, String name, float parentShiftY) {
        MeasureDelegateNode node = new MeasureDelegateNode();
        node.isAttached = true;
        node.coordinator = coordinates;
        node.onPlaced(coordinates);
        node.delegate = new ViewResponder() {
            @Override
            public Bounds calculateRectForParent(Bounds localRect) {
                return localRect.translate(((long) Float.floatToRawIntBits(0f) << 32) | (Float.floatToRawIntBits(parentShiftY) & 0xffffffffL));
            }

            @Override
            public Object bringChildIntoView(kotlin.jvm.functions.Function0 localRect, kotlin.coroutines.Continuation continuation) {
                shown.add(name);
                shown.add(localRect.invoke());
                return kotlin.Unit.INSTANCE;
            }
        };
        return node;
    }

    @Test
    public void bringIntoViewShowsTheChildRectThenAsksTheParentWithItsShiftedRect() {
        LayoutNodeBase tail = new LayoutNodeBase();
        tail.isAttached = true;
        // Every box sits at (10, 20) in its parent.
        Coordinator coordinates = new Coordinator() {
            @Override
            public LayoutNodeBase getTail() {
                return tail;
            }

            @Override
            public Bounds localBoundingBoxOf(Coordinator source, boolean clipBounds) {
                return new Bounds(10f, 20f, 110f, 70f);
            }
        };
        List<Object> shown = new ArrayList<>();
        MeasureDelegateNode outer = responderNode(coordinates, shown, "outer", 0f);
        MeasureDelegateNode inner = responderNode(coordinates, shown, "inner", -20f);
        inner.parent = outer;

        // Trace: the child rect (0, 0, 5, 5) is offset by the box position (10, 20), so inner
        // shows (10, 20, 15, 25). Inner's shift of -20 in y gives (10, 0, 15, 5), and adding the
        // box position again gives (20, 20, 25, 25) for outer.
        Object result = inner.bringChildIntoView(coordinates, () -> new Bounds(0f, 0f, 5f, 5f), null);

        assertSame(kotlin.Unit.INSTANCE, result);
        assertEquals(Arrays.asList("inner", new Bounds(10f, 20f, 15f, 25f), "outer", new Bounds(20f, 20f, 25f, 25f)), shown);
    }

    @Test
    public void composingRegionIsClampedOrderedAndClearedWhenEmpty() {


        // Trace on "hello" (length 5): region (9, 2) is ordered to 2..9 and the end is clamped to
        // 5. Region (3, 3) is empty and clears both ends to -1.
        EditBuffer buffer = new EditBuffer("hello", 0, 0);
        new SetComposingRegionCommand(9, 2).applyTo(buffer);
        assertEquals(2, buffer.compositionStart);
        assertEquals(5, buffer.compositionEnd);
        new SetComposingRegionCommand(3, 3).applyTo(buffer);
        assertEquals(-1, buffer.compositionStart);
        assertEquals(-1, buffer.compositionEnd);
    }

    @Test
    public void menuIsPlacedByItsAndTheAnchorsAlignment() {
        // PixelRect reads as left, top, right, bottom, so the anchor spans y 100..140 with centre
        // 120, and the last argument of position is the menu height. Worked: 140 + 4 = 144; 100 -
        // 60 = 40; 120 - 20 / 2 = 110.
        PixelRect anchor = new PixelRect(0, 100, 50, 140);
        // Menu top against the anchor's bottom, 4 px lower.
        assertEquals(144, new VerticalPosition(new VerticalBias(-1f), new VerticalBias(1f), 4).position(anchor, 0L, 60));
        // Menu bottom against the anchor's top.
        assertEquals(40, new VerticalPosition(new VerticalBias(1f), new VerticalBias(-1f), 0).position(anchor, 0L, 60));
        // Centres aligned.
        assertEquals(110, new VerticalPosition(new VerticalBias(0f), new VerticalBias(0f), 0).position(anchor, 0L, 20));
    }
}

/*
 * Plain JUnit tests of standalone pieces: global snapshot bookkeeping, float packing, an enum
 * entries list, an op that moves the applier up, write-through map views over a builder map and a
 * hash trie, and a box measure policy with centre alignment. The snapshot test works on the static
 * shared SnapshotKernel state, so it compares ids with each other rather than with fixed numbers.
 * The other tests build their inputs directly, with anonymous implementations that record calls or
 * placements for the assertions.
 */
package org.fossify.calendar;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.List;

import org.junit.Test;

import unnamed.Applier;
import unnamed.BoxMeasurePolicy;
import unnamed.BuilderMap;
import unnamed.ConstraintExtKt;
import unnamed.ConstraintsFactory;
import unnamed.EventMapper;
import unnamed.Alignments;
import unnamed.LayoutDirection;
import unnamed.MapKeySet;
import unnamed.MapValuesView;
import unnamed.MeasureScope;
import unnamed.NodeMapBuilder;
import unnamed.Placeable;
import unnamed.EmptyArrayOp;
import unnamed.EnumEntriesList;
import unnamed.GeometryUtils;
import unnamed.GlobalSnapshot;
import unnamed.SnapshotHandle;
import unnamed.SnapshotKernel;

/** Self-contained pieces of the renamed Compose internals, run over the stand-in types. */
public class ComposePiecesTest {
    /**
     * Provides three constants for EnumEntriesList to wrap.
     */
    enum Size { SMALL, MEDIUM, LARGE }

    @Test
    public void globalSnapshotHandsOutReadOnlySnapshotsAndAdvances() {
        GlobalSnapshot global = SnapshotKernel.globalSnapshot;
        long before = global.id;
        // Taking a snapshot from the global one yields a read-only snapshot with a higher id,
        // moves the global id past it, and marks the new id open and invalid for the global.
        SnapshotHandle read = global.takeSnapshot(null);
        assertTrue(read.isReadOnly());
        // the read snapshot is newer than the global state it was taken from, and the global one moved past it
        assertTrue(read.id > before);
        assertTrue(global.id > read.id);
        assertTrue(SnapshotKernel.openSnapshots.get(read.id));
        // it must not see what the global snapshot writes from now on
        assertTrue(global.invalid.get(read.id));
        long held = global.id;
        // Advancing closes the id the global held before, and dispose later clears the read
        // snapshot's open bit. On the global snapshot, both rejectMutation and requireRootSnapshot
        // throw.
        global.advanceGlobal();
        assertTrue(global.id > held);
        assertFalse(SnapshotKernel.openSnapshots.get(held));
        read.dispose();
        assertFalse(SnapshotKernel.openSnapshots.get(read.id));
        assertThrows(IllegalStateException.class, global::rejectMutation);
        assertThrows(IllegalStateException.class, global::requireRootSnapshot);
    }

    @Test
    public void packingAndEnumEntries() {
        // The first float's raw bits go in the high 32 bits and the second's in the low 32, so a
        // 0f second value leaves the low half zero.
        assertEquals(0x3F800000BF800000L, GeometryUtils.packFloats(1f, -1f));
        assertEquals(0x3F80000000000000L, GeometryUtils.packFloats(1f, 0f));
        EnumEntriesList entries = new EnumEntriesList(Size.values());
        assertEquals(3, entries.size());
        assertSame(Size.LARGE, entries.get(2));
        assertEquals(1, entries.indexOf(Size.MEDIUM));
        assertTrue(entries.contains(Size.SMALL));
        // contains compares elements, not names, so the string "SMALL" is not found; get(3) past
        // the three entries throws.
        assertFalse(entries.contains("SMALL"));
        assertThrows(IndexOutOfBoundsException.class, () -> entries.get(3));
    }

    @Test
    public void emptyArrayOpMovesTheApplierUp() {
        List<String> calls = new ArrayList<>();
        Applier applier = new Applier() {
            @Override
            public void moveDown(Object node) {
                calls.add("down " + node);
            }

            @Override
            public void moveUp() {
                calls.add("up");
            }
        };
        // The op calls moveUp exactly once and never moveDown; every other argument may be null
        // here.
        EmptyArrayOp.EMPTY_OP.applyTo(null, applier, null, null, null);
        assertEquals(List.of("up"), calls);
        assertEquals("EmptyArrayOp", EmptyArrayOp.EMPTY_OP.toString());
    }

    @Test
    public void mapViewsWriteThroughToTheirMaps() {
        BuilderMap map = new BuilderMap();
        map.put("a", 1);
        map.put("b", 2);
        MapKeySet keys = new MapKeySet(map);
        // Adding an absent key through the key view inserts it into the map with a null value, as
        // the values list [1, null] shows. Adding an existing key returns false, and remove
        // deletes the map entry.
        assertTrue(keys.add("c"));
        assertFalse(keys.add("a"));
        assertTrue(keys.remove("b"));
        assertEquals(List.of("a", "c"), new ArrayList<Object>(keys));
        // The byte argument differs between the two views: 0 over the BuilderMap and 1 over the
        // trie.
        assertEquals(java.util.Arrays.asList(1, null), new ArrayList<Object>(new MapValuesView(map, (byte) 0)));
        assertThrows(UnsupportedOperationException.class, () -> MapKeySet.EMPTY.add("x"));

        // the trie: colliding hashes, removal while iterating the values
        NodeMapBuilder trie = new NodeMapBuilder();
        for (int i = 0; i < 200; i++) {
            trie.put(i * 32, "v" + i);
        }
        trie.put("Aa", "x");
        trie.put("BB", "y"); // same hash as "Aa"
        MapValuesView values = new MapValuesView(trie, (byte) 1);
        assertEquals(202, values.size());
        assertTrue(values.contains("y"));
        Set<Object> seen = new HashSet<>();
        for (Iterator<?> it = values.iterator(); it.hasNext(); ) {
            Object v = it.next();
            assertTrue(seen.add(v));
            if (v.equals("x") || ((String) v).endsWith("7")) {
                it.remove();
            }
        }
        assertEquals(202, seen.size());
        assertEquals(181, trie.length);
        assertFalse(values.contains("x"));
        assertTrue(values.contains("y"));
        assertEquals(181, new ArrayList<Object>(values).size());
    }

    @Test
    public void boxTakesItsLargestChildAndAlignsTheOthers() {
        // Constraints with max width 300 and max height 400. The three-argument factory below
        // yields an unbounded max height.
        long constraints = ConstraintsFactory.create(0, 300, 0, 400);
        assertEquals(300, ConstraintExtKt.maxWidth(constraints));
        assertEquals(400, ConstraintExtKt.maxHeight(constraints));
        assertEquals(Integer.MAX_VALUE, ConstraintExtKt.maxHeight(ConstraintsFactory.createConstraints(120, 0, 13)));
        List<Placeable> placed = new ArrayList<>();
        // The children are 120×80 and 60×200, and both fit. The box takes the widest width (120)
        // and the tallest height (200), reported here through getVersion and getCount.
        List<EventMapper> children = List.of(child(120, 80, placed), child(60, 200, placed));
        MeasureScope scope = new MeasureScope() {
            @Override
            public int roundToPx(float dp) {
                return Math.round(dp);
            }

            @Override
            public LayoutDirection getLayoutDirection() {
                return LayoutDirection.Ltr;
            }
        };
        BoxMeasurePolicy box = new BoxMeasurePolicy(Alignments.Center, false);
        unnamed.EventStore result = box.measure(scope, children, constraints);
        assertEquals(120, result.getVersion());
        assertEquals(200, result.getCount());
        result.placeChildren();
        // Centring inside 120×200: the first child lands at ((120-120)/2, (200-80)/2) = (0, 60),
        // and the second at ((120-60)/2, 0) = (30, 0).
        assertEquals(0, placed.get(0).x);
        assertEquals(60, placed.get(0).y);
        assertEquals(30, placed.get(1).x);
        assertEquals(0, placed.get(1).y);
        // intrinsic height: the tallest child's, asked through measure itself
        assertEquals(200, box.maxIntrinsicHeight(scope, children, 100));
    }

    /**
     * The child measures itself as its size clamped to the max constraints and records each result
     * so placement can be checked. Its intrinsic methods ignore their argument: the first two
     * return the width and the last two the height.
     */
    private static EventMapper child(int width, int height, List<Placeable> placed) {
        return new EventMapper() {
            @Override
            public Placeable findEvent(long constraints) {
                Placeable p = new Placeable(Math.min(width, ConstraintExtKt.maxWidth(constraints)), Math.min(height, ConstraintExtKt.maxHeight(constraints)));
                placed.add(p);
                return p;
            }

            @Override
            public int mapFlag(int h) {
                return width;
            }

            @Override
            public int mapPriority(int h) {
                return width;
            }

            @Override
            public int mapStatus(int w) {
                return height;
            }

            @Override
            public int mapType(int w) {
                return height;
            }

            @Override
            public Object getData() {
                return null;
            }
        };
    }
}

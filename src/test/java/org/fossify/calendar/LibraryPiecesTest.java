/*
 * Tests, under Robolectric, the small library pieces that are plain logic: a serial executor,
 * tagged Duration sums, Kotlin-style map helpers, Gson adapters and a Glide file loader. Each test
 * builds its piece directly, feeds it chosen input and checks the exact result or exception. No
 * state is shared between tests except the private Duration encoders and the fixed LocalDate and
 * LocalTime adapters, which the date-time test passes into DateTimeTypeAdapter.
 */
package org.fossify.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ByteBufferFileLoader;
import unnamed.DateTimeTypeAdapter;
import unnamed.Duration;
import unnamed.EnumTypeAdapterFactory;
import unnamed.LongListTypeToken;
import unnamed.MapsKt;
import unnamed.NamedColor;
import unnamed.SerialExecutor;

/** The renamed library pieces that are plain logic: their rules (Robolectric only for the loader's log call). */
@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {

    @Test
    public void serialExecutorRunsTasksInOrderOnAPoolAndGoesOnAfterAFailure() throws Exception {
        // Four threads let tasks run on different pool threads, so keeping submission order has to
        // come from SerialExecutor and not from a single-thread pool.
        ExecutorService pool = Executors.newFixedThreadPool(4);
        // The list is synchronized because tasks append to it from pool threads while the test
        // thread reads its size.
        List<Integer> seen = Collections.synchronizedList(new ArrayList<>());
        // Both constructors (a plain executor and an executor service) keep submission order.
        for (SerialExecutor serial : new SerialExecutor[] {new SerialExecutor(pool), new SerialExecutor((java.util.concurrent.Executor) pool)}) {
            // Both executors share one list, so it is emptied before each round.
            seen.clear();
            for (int i = 0; i < 200; i++) {
                int n = i;
                serial.execute(() -> {
                    seen.add(n);
                    // A task in the middle throws so the test can check that the 149 tasks queued
                    // after it still run, in order.
                    if (n == 50) {
                        throw new IllegalStateException("task 50 fails");
                    }
                });
            }
            // Tasks finish on other threads, so the test polls every 5 ms for up to 5 seconds
            // until all 200 values arrive; a shortfall shows up as a failed list comparison.
            long end = System.currentTimeMillis() + 5000;
            while (seen.size() < 200 && System.currentTimeMillis() < end) {
                Thread.sleep(5);
            }
            List<Integer> expected = new ArrayList<>();
            for (int i = 0; i < 200; i++) {
                expected.add(i);
            }
            // The copy takes a snapshot before comparing, because the synchronized wrapper is
            // still shared with pool threads.
            assertEquals(expected, new ArrayList<>(seen));
        }
        pool.shutdown();
        assertTrue(pool.awaitTermination(5, TimeUnit.SECONDS));
    }

    /**
     * Encodes a nanosecond count as a tagged Duration value: the count shifted left one bit with a
     * low bit of 0, so nanos(5) is 10.
     */
    private static long nanos(long n) {
        return n << 1;
    }

    /**
     * Encodes a millisecond count with a low bit of 1, so millis(3) is 7; the two helpers give the
     * encoded values Duration.plus receives and returns.
     */
    private static long millis(long m) {
        return (m << 1) + 1;
    }

    @Test
    public void durationSumsKeepUnitsAndInfinity() {
        // Plain nanosecond sum: 10 + 6 encodes 5 ns as 10.
        assertEquals(nanos(5), Duration.plus(nanos(2), nanos(3)));
        // Milliseconds that fit in nanoseconds come back as nanoseconds.
        assertEquals(nanos(7_000_000), Duration.plus(millis(3), millis(4)));
        // Mixed units: 3 ms + 2.5 ms = 5.5 ms, either way round.
        assertEquals(nanos(5_500_000), Duration.plus(millis(3), nanos(2_500_000)));
        assertEquals(nanos(5_500_000), Duration.plus(nanos(2_500_000), millis(3)));
        // A nanosecond sum past the nanosecond range turns into milliseconds.
        long big = 4_000_000_000_000_000_000L;
        // 4e18 ns plus 4e18 ns is 8e18 ns, which no longer fits once shifted left one bit, since a
        // long holds about 9.22e18, so the sum is expected as 8e18 / 1e6 = 8e12 ms.
        assertEquals(millis(8_000_000_000_000L), Duration.plus(nanos(big), nanos(big)));
        // Adding a finite value to an infinity is expected to leave that infinity unchanged, in
        // either argument position.
        assertEquals(Duration.INFINITE, Duration.plus(Duration.INFINITE, nanos(5)));
        assertEquals(Duration.NEG_INFINITE, Duration.plus(millis(10), Duration.NEG_INFINITE));
        try {
            Duration.plus(Duration.INFINITE, Duration.NEG_INFINITE);
            fail("opposite infinities have no sum");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void mapHelpersKeepFirstPositionLastValueAndTellMissingFromNull() {
        // The raw Map type matches what MapsKt returns; a duplicate "a" checks that the key keeps
        // its first position while the later value 3 wins.
        Map map = MapsKt.mapOf(new NamedColor("a", 1), new NamedColor("b", 2), new NamedColor("a", 3));
        assertEquals(new ArrayList<>(List.of("a", "b")), new ArrayList<>(map.keySet()));
        assertEquals(3, map.get("a"));
        assertTrue(MapsKt.mapOf().isEmpty());
        // The test expects 6 expected entries to give a capacity of 9, and 2^30 entries to
        // saturate at Integer.MAX_VALUE.
        assertEquals(9, MapsKt.mapCapacity(6));
        assertEquals(Integer.MAX_VALUE, MapsKt.mapCapacity(1 << 30));

        // A key mapped to null shows that getOrThrow tells a stored null from an absent key: the
        // first gives null, the second throws NoSuchElementException.
        Map withNull = new LinkedHashMap();
        withNull.put("k", null);
        assertNull(MapsKt.getOrThrow("k", withNull));
        try {
            MapsKt.getOrThrow("missing", withNull);
            fail("a missing key throws");
        } catch (NoSuchElementException expected) {
        }

        // A one-element list is passed on purpose, since the single-pair result is expected to be
        // a read-only map.
        ArrayList one = new ArrayList(List.of(new NamedColor("x", 9)));
        Map single = MapsKt.mapOfPairs(one);
        assertEquals(Map.of("x", 9), single);
        try {
            single.put("y", 1);
            fail("a single pair's map is read-only");
        } catch (UnsupportedOperationException expected) {
        }
    }

    /**
     * Writes a LocalDate as its ISO string and parses it back; DateTimeTypeAdapter uses it for the
     * "date" member.
     */
    private static final TypeAdapter<LocalDate> DATE = new TypeAdapter<LocalDate>() {
        @Override
        public void write(JsonWriter out, LocalDate value) throws IOException {
            out.value(value.toString());
        }

        @Override
        public LocalDate read(JsonReader in) throws IOException {
            return LocalDate.parse(in.nextString());
        }
    };

    /**
     * Same for LocalTime; LocalTime.toString drops zero seconds, so 10:15:00 is written as
     * "10:15", which the expected JSON relies on.
     */
    private static final TypeAdapter<LocalTime> TIME = new TypeAdapter<LocalTime>() {
        @Override
        public void write(JsonWriter out, LocalTime value) throws IOException {
            out.value(value.toString());
        }

        @Override
        public LocalTime read(JsonReader in) throws IOException {
            return LocalTime.parse(in.nextString());
        }
    };

    /**
     * SINGLE has a serialized name and REPEATING has none, so the enum factory is tested for both
     * the annotated name and the plain constant-name fallback.
     */
    enum Kind {
        @SerializedName("one-off") SINGLE,
        REPEATING
    }

    @Test
    public void gsonAdaptersReadBackWhatTheyWrite() throws IOException {
        // The adapter takes the date and time adapters as delegates.
        DateTimeTypeAdapter adapter = new DateTimeTypeAdapter(DATE, TIME, (byte) 0);
        LocalDateTime when = LocalDateTime.of(2026, 12, 3, 10, 15);
        StringWriter json = new StringWriter();
        adapter.write(new JsonWriter(json), when);
        // The expected JSON fixes the member names and their order: "date" is written before
        // "time".
        assertEquals("{\"date\":\"2026-12-03\",\"time\":\"10:15\"}", json.toString());
        assertEquals(when, adapter.read(new JsonReader(new StringReader(json.toString()))));
        // Any order, unknown names skipped; a missing part is an error.
        assertEquals(when, adapter.read(new JsonReader(new StringReader("{\"x\":[1],\"time\":\"10:15\",\"date\":\"2026-12-03\"}"))));
        try {
            // An object with a date but no time is expected to fail with JsonParseException rather
            // than return a partial value.
            adapter.read(new JsonReader(new StringReader("{\"date\":\"2026-12-03\"}")));
            fail("a missing time is reported");
        } catch (JsonParseException expected) {
        }

        // Registering the factory on a GsonBuilder checks that Gson picks it up for Kind through
        // the normal lookup.
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new EnumTypeAdapterFactory()).create();
        assertEquals("\"one-off\"", gson.toJson(Kind.SINGLE));
        assertSame(Kind.SINGLE, gson.fromJson("\"one-off\"", Kind.class));
        assertSame(Kind.REPEATING, gson.fromJson("\"REPEATING\"", Kind.class));
        // Under Gson's factory contract, null for a non-enum type means the factory declines it
        // and Gson goes on to the next factory.
        assertNull(new EnumTypeAdapterFactory().create(gson, TypeToken.get(String.class)));

        // 9007199254740993 is 2^53 + 1, which a double cannot hold exactly, so the list must be
        // read as Long values for the id to survive unchanged.
        List<Long> ids = gson.fromJson("[1,9007199254740993]", new LongListTypeToken().getType());
        assertEquals(List.of(1L, 9007199254740993L), ids);
    }

    @Test
    public void byteBufferLoaderHandsOverTheFileOrItsFailure() throws IOException {
        // A real temporary file is used because the loader reads from the file system;
        // deleteOnExit removes it when the JVM ends.
        File file = File.createTempFile("loader", ".bin");
        file.deleteOnExit();
        Files.write(file.toPath(), new byte[] {1, 2, 3, 4});
        // Slot 0 takes the data handed to onDataReady and slot 1 the exception handed to
        // onLoadFailed; an array is used because the anonymous callback can only capture
        // effectively final locals.
        Object[] got = new Object[2];
        DataFetcher.DataCallback callback = new DataFetcher.DataCallback() {
            @Override
            public void onDataReady(Object data) {
                got[0] = data;
            }

            @Override
            public void onLoadFailed(Exception e) {
                got[1] = e;
            }
        };
        new ByteBufferFileLoader(file, (byte) 0).loadData(Priority.NORMAL, callback);
        // The loader hands back a ByteBuffer, read here from its current position to its limit.
        ByteBuffer buffer = (ByteBuffer) got[0];
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        assertEquals("[1, 2, 3, 4]", java.util.Arrays.toString(bytes));

        // Slot 0 is cleared so the null check below can only pass if the second load delivered no
        // data.
        got[0] = null;
        // The ".gone" suffix names a file that was never created, so the load has to fail.
        new ByteBufferFileLoader(new File(file.getPath() + ".gone"), (byte) 0).loadData(Priority.NORMAL, callback);
        assertNull(got[0]);
        assertTrue(got[1] instanceof IOException);
    }
}

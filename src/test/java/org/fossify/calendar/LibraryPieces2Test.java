/*
 * Robolectric tests for bundled library pieces: a size-bounded LRU cache, data-URL parsing, a
 * coroutine dispatcher over an Executor, a worker waiting on a ListenableTask, Glide stream and
 * uri decoders, and the unlinking of a semaphore segment. Each test builds its piece directly from
 * JDK, kotlinx and Glide objects and checks the results it can observe. TaskFuture is the local
 * ListenableTask. It is a FutureTask whose done hook runs the listeners added before completion,
 * while listeners added later run at once.
 */
package org.fossify.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.request.target.Target;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.TimeoutKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.DataUrlFetcher;
import unnamed.ExecutorDispatcher;
import unnamed.ListenableTask;
import unnamed.ListenableWorker;
import unnamed.MemoryLruCache;
import unnamed.ResourceModelLoader;
import unnamed.SemaphoreConstants;
import unnamed.SemaphoreSegment;
import unnamed.WorkerResult;

/** Library pieces brought in by issue 16: a coroutine dispatcher, a worker's future wait, Glide decoders. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPieces2Test {

    @Test
    public void lruCacheEvictsTheLeastRecentlyUsedPastItsSizeAndRefusesOversizedValues() {
        // With a limit of 2, reading a makes b the least recently used entry, so putting c evicts
        // b and keeps a.
        MemoryLruCache cache = new MemoryLruCache(2);
        cache.put("a", "1");
        cache.put("b", "2");
        cache.get("a");
        cache.put("c", "3");
        assertNull(cache.get("b"));
        assertEquals("1", cache.get("a"));
        assertEquals("3", cache.get("c"));

        // sizeOf is overridden, so the limit of 10 counts string lengths rather than entries.
        MemoryLruCache sized = new MemoryLruCache(10) {
            @Override
            public int sizeOf(Object value) {
                return ((String) value).length();
            }
        };
        sized.put("k", "small");
        // The 10-long replacement is refused: the old value stays and size is still 5, its length.
        sized.put("k", "0123456789");
        assertEquals("small", sized.get("k"));
        assertEquals(5, sized.size);
    }

    @Test
    public void dataUrlsDecodeOnlyTheirBase64Body() throws IOException {
        // Only a data URL with a ;base64, marker has its body decoded; the stream yields the bytes
        // 1, 2, 3 and then -1.
        ByteArrayInputStream body = DataUrlFetcher.parseDataUrl("data:image/png;base64,AQID");
        assertEquals(List.of(1, 2, 3), List.of(body.read(), body.read(), body.read()));
        assertEquals(-1, body.read());
        // There is no base64 marker here, no body after the marker in the next case, and no data
        // scheme in the last, so each returns null.
        assertNull(DataUrlFetcher.parseDataUrl("data:image/png,AQID"));
        assertNull(DataUrlFetcher.parseDataUrl("data:image/png;base64"));
        assertNull(DataUrlFetcher.parseDataUrl("http://example.org/a.png"));
    }

    @Test
    public void executorDispatcherRunsCoroutinesAndDelaysOnItsExecutor() throws Exception {
        // The thread factory names the single pool thread, so the test can tell where the
        // coroutine ran.
        ScheduledThreadPoolExecutor pool = new ScheduledThreadPoolExecutor(1, r -> new Thread(r, "l1-pool"));
        ExecutorDispatcher dispatcher = new ExecutorDispatcher(pool);
        String thread = BuildersKt.runBlocking(dispatcher, (scope, cont) -> Thread.currentThread().getName());
        assertEquals("l1-pool", thread);
        // delay is scheduled on the executor itself and resumes the coroutine after the time.
        long start = System.nanoTime();
        // The delay is scheduled on the same pool and resumes after at least 100 ms, and the
        // block's result is Unit.
        Object result = BuildersKt.runBlocking(dispatcher, (scope, cont) -> DelayKt.delay(100, cont));
        assertSame(Unit.INSTANCE, result);
        assertTrue(TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start) >= 100);
        // The pool has finished at least three tasks across the two runBlocking calls.
        assertTrue(pool.getCompletedTaskCount() >= 3);
        dispatcher.close();
        assertTrue(pool.isShutdown());
    }

    @Test
    public void aRejectedTaskCancelsItsJobAndStillRuns() throws Exception {
        // This executor throws on every execute.
        Executor rejecting = command -> {
            throw new RejectedExecutionException("full");
        };
        ExecutorDispatcher dispatcher = new ExecutorDispatcher(rejecting);
        CompletableJob job = JobKt.Job(null);
        CountDownLatch ran = new CountDownLatch(1);
        // Even when the executor rejects the task, the block still runs, within the 5 s the latch
        // allows, and the job is cancelled.
        dispatcher.dispatch(job, ran::countDown);
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        assertTrue(job.isCancelled());
    }

    @Test
    public void aWorkerFutureIsAwaitedAndCancellingTheWaitStopsTheWorker() throws Exception {
        // A done future gives its value at once, a failed one its cause.
        TaskFuture done = new TaskFuture(() -> "ready");
        // The future is run before the wait, so awaitResult finds it already done.
        done.run();
        assertEquals("ready", BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> WorkerResult.awaitResult(done, new ListenableWorker(), cont)));
        TaskFuture failed = new TaskFuture(() -> {
            throw new IOException("disk");
        });
        failed.run();
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, cont) -> WorkerResult.awaitResult(failed, new ListenableWorker(), cont));
            // Reached only if awaitResult returned instead of throwing.
            fail();
        } catch (Exception e) {
            // The task's own IOException comes out, with its message.
            assertTrue(e instanceof IOException);
            assertEquals("disk", e.getMessage());
        }
        // A pending future suspends the caller until it completes.
        TaskFuture later = new TaskFuture(() -> 42);
        // This completes the future on another thread after 50 ms, while the caller is suspended.
        new Thread(() -> {
            sleep(50);
            later.run();
        }).start();
        assertEquals((Object) 42, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> WorkerResult.awaitResult(later, new ListenableWorker(), cont)));
        // A wait given up (here by a timeout) stops the worker and cancels its future.
        TaskFuture never = new TaskFuture(() -> "never");
        ListenableWorker worker = new ListenableWorker();
        // never is not run, so the 50 ms timeout cancels the wait and withTimeoutOrNull yields
        // null.
        assertNull(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> TimeoutKt.withTimeoutOrNull(50,
                (inner, innerCont) -> WorkerResult.awaitResult(never, worker, innerCont), cont)));
        assertTrue(worker.isStopped());
        assertTrue(never.isCancelled());
    }

    @Test
    public void theDecodersTurnAStreamIntoABitmapDrawable() throws Exception {
        // A blank 20x10 image is encoded to PNG bytes with ImageIO.
        BufferedImage image = new BufferedImage(20, 10, BufferedImage.TYPE_INT_ARGB);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        LruArrayPool arrayPool = new LruArrayPool();
        List<ImageHeaderParser> parsers = Collections.singletonList(new DefaultImageHeaderParser());
        android.content.Context context = RuntimeEnvironment.getApplication();
        // arrayPool is shared by the Downsampler and the stream decoder; the bitmap pool is 1 MiB.
        Downsampler downsampler = new Downsampler(parsers, context.getResources().getDisplayMetrics(),
                new LruBitmapPool(1024 * 1024), arrayPool);
        ResourceModelLoader streamDecoder = new ResourceModelLoader(downsampler, arrayPool, (byte) 2);
        ResourceModelLoader drawableDecoder = new ResourceModelLoader(context.getResources(), streamDecoder);
        ByteArrayInputStream stream = new ByteArrayInputStream(png.toByteArray());
        assertTrue(drawableDecoder.handles(stream, new Options()));
        // SIZE_ORIGINAL on both sides asks for no scaling, so the bitmap keeps 20x10.
        Resource resource = drawableDecoder.decode(stream, Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL, new Options());
        Bitmap bitmap = ((BitmapDrawable) resource.get()).getBitmap();
        assertEquals(20, bitmap.getWidth());
        assertEquals(10, bitmap.getHeight());
        // The uri decoder takes only android.resource uris.
        ResourceModelLoader uriDecoder = new ResourceModelLoader(null, null, (byte) 1);
        assertTrue(uriDecoder.handles(Uri.parse("android.resource://org.fossify.calendar/drawable/1"), new Options()));
        assertFalse(uriDecoder.handles(Uri.parse("file:///sdcard/a.png"), new Options()));
    }

    @Test
    public void aSemaphoreSegmentLeavesTheListOnceEverySlotIsCancelled() {
        CoroutineContext context = EmptyCoroutineContext.INSTANCE;
        // Three segments with ids 0 to 2; each constructor is given its prev, and the next links
        // are set by hand.
        SemaphoreSegment first = new SemaphoreSegment(0, null, 0);
        SemaphoreSegment middle = new SemaphoreSegment(1, first, 0);
        SemaphoreSegment last = new SemaphoreSegment(2, middle, 0);
        first.next = middle;
        middle.next = last;
        int size = middle.getSize();
        // All slots but the last are cancelled, and the segment stays linked while a slot is still
        // live.
        for (int i = 0; i < size - 1; i++) {
            middle.clearSlot(i, context);
        }
        assertSame(SemaphoreConstants.CANCELLED, middle.slots.get(0));
        assertSame(middle, first.next);
        // Cancelling the last slot removes the middle segment, so first and last now point at each
        // other.
        middle.clearSlot(size - 1, context);
        assertTrue(middle.isRemoved());
        assertSame(last, first.next);
        assertSame(first, last.prev);
        // The tail stays in the list even with every slot cancelled.
        for (int i = 0; i < size; i++) {
            last.clearSlot(i, context);
        }
        assertFalse(last.isRemoved());
        assertSame(last, first.next);
    }

    /**
     * InterruptedException is turned into an unchecked exception so the helper can be called
     * inside a Runnable lambda.
     */
    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** A future that runs its listeners once it is done. */
    private static final class TaskFuture extends FutureTask implements ListenableTask {
        /**
         * Guarded by its own monitor; each entry runs one listener on the executor it was given.
         */
        private final List<Runnable> listeners = new ArrayList<>();

        TaskFuture(Callable callable) {
            super(callable);
        }

        @Override
        public void addListener(Runnable listener, Executor executor) {
            synchronized (listeners) {
                // The check and the add share the lock that done() drains under, and isDone is
                // already true when done() runs. So a listener is either queued and then drained,
                // or it sees the future done and runs directly; it is never lost or run twice.
                if (!isDone()) {
                    listeners.add(() -> executor.execute(listener));
                    return;
                }
            }
            // Called outside the lock, so a listener that calls back into the future cannot
            // deadlock on it.
            executor.execute(listener);
        }

        @Override
        protected void done() {
            List<Runnable> toRun;
            synchronized (listeners) {
                // The list is copied and cleared under the lock, so each listener runs once and
                // outside the lock.
                toRun = new ArrayList<>(listeners);
                listeners.clear();
            }
            for (Runnable listener : toRun) {
                listener.run();
            }
        }
    }
}

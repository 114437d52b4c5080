/*
 * Checks that when a continuation wrapper is resumed with a plain value while its context job is
 * already cancelled, the continuation gets that job's cancellation instead of the value.
 */
package org.fossify.calendar;

import static org.junit.Assert.assertTrue;

import java.util.concurrent.CancellationException;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import org.junit.Test;
import unnamed.ContinuationWrapper;

public class DispatchedTaskTest {
    @Test
    public void cancelledJobResumesWithItsCancellationNotTheValue() {
        Job job = JobKt.Job(null);
        job.cancel(null);
        Object[] resumed = new Object[1];
        Continuation<Object> continuation = new Continuation<Object>() {
            public CoroutineContext getContext() {
                return job;
            }

            public void resumeWith(Object result) {
                resumed[0] = result;
            }
        };
        // The job was cancelled before this resume, so "value" must be replaced by a failure. If
        // the raw value came through, the cast to Result.Failure below would throw and fail the
        // test.
        new ContinuationWrapper(continuation, 1).resumeWith("value");
        assertTrue(((Result.Failure) resumed[0]).exception instanceof CancellationException);
    }
}

/*
 * Checks that a dispatch task for a job and one of its registered requests hands over the job's
 * resource once, even when run twice. After both runs the request holds the same resource object,
 * its acquired count is 1, the job's callback entries are empty and pending has fallen from 2 to
 * 0.
 */
package org.fossify.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import unnamed.CallbackEntry;
import unnamed.DirectExecutor;
import unnamed.LoadJob;
import unnamed.LoadRequest;
import unnamed.RequestDispatchTask;
import unnamed.SharedResource;

public class RequestDispatchTaskTest {
    @Test
    public void readyResourceReachesTheRequestOnce() {
        LoadJob job = new LoadJob();
        LoadRequest request = new LoadRequest();
        job.resource = new SharedResource();
        job.callbacks.entries.add(new CallbackEntry(request, DirectExecutor.INSTANCE));
        job.pending = 2;
        RequestDispatchTask task = new RequestDispatchTask(job, request, (byte) 1);
        task.run();
        task.run();
        assertSame(job.resource, request.resource);
        assertEquals(1, job.resource.acquired);
        assertTrue(job.callbacks.entries.isEmpty());
        assertEquals(0, job.pending);
    }
}

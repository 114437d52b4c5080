/*
 * A coroutine tied to a given thread. When it completes, it unparks that thread so a thread parked
 * through LockSupport can carry on.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import java.util.concurrent.locks.LockSupport;

public final class ThreadUnparker extends AbstractCoroutine {
    public final Thread thread;
    public final ResumeCallback resumeCallback;

    public ThreadUnparker(CoroutineContext coroutineContext, Thread thread, ResumeCallback resumeCallback) {
        super(coroutineContext, true);
        this.thread = thread;
        this.resumeCallback = resumeCallback;
    }

    @Override
    public final void afterCompletion(Object result) {
        Thread current = Thread.currentThread();
        Thread thread = this.thread;
        // When completion runs on the stored thread itself, that thread is running rather than
        // parked, so no unpark is needed.
        if (!CommonUtils.areEqual(current, thread)) {
            LockSupport.unpark(thread);
        }
    }
}

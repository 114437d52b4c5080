/*
 * Runnable that delivers the outcome of a LoadJob to one LoadRequest: mode 0 reports failure, and
 * any other mode reports a ready resource. Both paths verify the request's state checker, then
 * lock the request and then the job, in that order. A callback is delivered only if the job's
 * callback list still holds an entry for this request with the direct executor. In either case the
 * job's pending count is decremented afterwards, while both locks are held.
 */
package unnamed;

public final class RequestDispatchTask implements Runnable {

    public final byte mode;
    public final LoadJob manager;
    public final LoadRequest request;

    public RequestDispatchTask(
            LoadJob engine,
            LoadRequest sgl,
            byte b
    ) {
        this.mode = b;
        this.manager = engine;
        this.request = sgl;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                LoadRequest sgl = request;

                sgl.stateChecker.verify();
                // Request lock before job lock; both branches use this same order.
                synchronized (sgl.requestLock) {
                    synchronized (manager) {
                        LoadJob engine2 = manager;
                        CallbackList pair = engine2.callbacks;
                        LoadRequest sgl2 = request;

                        // The freshly built entry serves only as the lookup key for the contains
                        // check.
                        CallbackEntry entry = new CallbackEntry(
                                sgl2,
                                DirectExecutor.INSTANCE
                        );
                        boolean contains = pair.entries.contains(entry);
                        if (contains) {
                            LoadJob engine3 = manager;
                            LoadRequest sgl3 = request;

                            // Any throwable from the callback is wrapped in CallbackFailure and
                            // rethrown, which skips decrementPending for this dispatch.
                            try {
                                sgl3.onLoadFailed(
                                        engine3.failure,
                                        5
                                );
                            } catch (Throwable th) {
                                throw new CallbackFailure(th);
                            }
                        }
                        // Runs whether or not the request was still registered.
                        manager.decrementPending();
                    }
                }
                return;
            }
            default: {
                LoadRequest sgl4 = request;

                sgl4.stateChecker.verify();
                synchronized (sgl4.requestLock) {
                    synchronized (manager) {
                        LoadJob engine4 = manager;
                        CallbackList pair2 = engine4.callbacks;
                        LoadRequest sgl5 = request;

                        CallbackEntry entry2 = new CallbackEntry(
                                sgl5,
                                DirectExecutor.INSTANCE
                        );
                        boolean contains2 = pair2.entries.contains(entry2);
                        if (contains2) {
                            LoadJob engine5 = manager;
                            // The resource is acquired before onResourceReady is invoked, and the
                            // callback is removed from the job only after onResourceReady returns
                            // normally.
                            engine5.resource.acquire();
                            LoadJob engine6 = manager;
                            LoadRequest sgl6 = request;

                            try {
                                sgl6.onResourceReady(
                                        engine6.resource,
                                        engine6.dataSource
                                );
                            } catch (Throwable th2) {
                                throw new CallbackFailure(th2);
                            }

                            manager.removeCallback(
                                    request
                            );
                        }
                        manager.decrementPending();
                    }
                }
                return;
            }
        }
    }
}

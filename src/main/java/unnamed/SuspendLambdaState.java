/*
 * Saved state of a suspend call on SuspendOwner: the fields hold values kept across suspension,
 * and resuming re-enters owner.execute with this same object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendLambdaState extends ContinuationImpl {
    public boolean flag;
    public Object savedFirst;
    public Object savedSecond;
    public ExportHolder savedLock;
    public CoroutineJob savedJob;
    public ExportHolder savedState;
    public DataUrlFetcher savedFetcher;
    public Object resultValue;
    public int label;
    public final SuspendOwner owner;

    public SuspendLambdaState(SuspendOwner suspendOwner, ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        // The sign bit is set on label before re-entry, leaving its lower bits untouched.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(false, null, this);
    }
}

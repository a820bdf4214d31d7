// Stands in for androidx.fragment's FragmentLifecycleCallbacksHolder, the entry a fragment manager's
// lifecycle callback dispatcher keeps for each registered callback.
package unnamed;

public final class CallbackRecord {
    public final CallbackHost callback;
    public final boolean recursive;

    public CallbackRecord(CallbackHost callback, boolean recursive) {
        this.callback = callback;
        this.recursive = recursive;
    }
}

/*
 * Holds one DelegateTarget in a final field to satisfy DelegateContract.
 */
package unnamed;

public final class ComposeDelegate implements DelegateContract {
    public final DelegateTarget delegate;

    public ComposeDelegate(DelegateTarget delegate) {
        this.delegate = delegate;
    }
}

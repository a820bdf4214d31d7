/*
 * Holds two provider functions fixed at construction. Each is a DefaultProviderSupplier told apart
 * by its kind byte: 17 for the first and 18 for the second.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DualHolder {
    public final Function0 first;
    public final Function0 second;

    public DualHolder() {
        DefaultProviderSupplier provideObservers = new DefaultProviderSupplier((byte) 17);
        DefaultProviderSupplier provideCallbackHolders = new DefaultProviderSupplier((byte) 18);
        this.first = provideObservers;
        this.second = provideCallbackHolders;
    }
}

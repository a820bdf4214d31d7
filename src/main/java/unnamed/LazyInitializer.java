package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Lazy initializers by kind (26 SearchResultsAdapter.searchCardListener): creates the value on
 * first use.
 */
public final class LazyInitializer implements Function0 {
    public final byte kind;

    public LazyInitializer(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 26:
                // An empty card listener, observed by each actionable holder the adapter creates.
                return new SearchCardListener();
            default:
                return null;
        }
    }
}

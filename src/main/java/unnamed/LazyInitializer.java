package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Lazy initializers by kind (26 SearchResultsAdapter.searchCardListener, 10 AudioUploader.client): creates the value
 * on first use.
 */
public final class LazyInitializer implements Function0 {
    public final byte kind;
    public final Object owner;
    public final Object arg;

    public LazyInitializer(byte kind) {
        this(null, null, kind);
    }

    public LazyInitializer(Object owner, Object arg, byte kind) {
        this.owner = owner;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 10:
                // The uploader's HTTP client: the Intercom session's own (body inferred from the field's name and
                // the session it is made from).
                return ((SessionContext) this.arg).httpClient;
            case 26:
                // An empty card listener, observed by each actionable holder the adapter creates.
                return new SearchCardListener();
            default:
                return null;
        }
    }
}

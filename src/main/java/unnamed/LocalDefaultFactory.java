package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The default of an Android composition local that the host did not provide: reading it fails, naming the local.
 * Kind 8 is LocalImageVectorCache, kind 9 LocalResourceIdCache.
 */
public final class LocalDefaultFactory implements Function0 {
    public final byte kind;

    public LocalDefaultFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("CompositionLocal " + (kind == 8 ? "LocalImageVectorCache" : "LocalResourceIdCache")
                + " not present");
    }
}

// Stand-in for coil3's ImageLoader.Builder default lazies (kind 15 the memory cache, kind 16 the event listener factory): nothing is fetched, so neither is made.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DefaultsThunk implements Function0 {
    public final byte kind;

    public DefaultsThunk(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return null;
    }
}

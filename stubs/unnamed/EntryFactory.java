// Stand-in for ktor's HttpClientConfig plugin installer (the per-key install lambda kept by install(plugin)): no client plugin is installed.
package unnamed;

import kotlin.Unit;

public final class EntryFactory implements Action1 {
    public final KeyedEntry entry;
    public final byte kind;

    public EntryFactory(KeyedEntry entry, byte kind) {
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        return Unit.INSTANCE;
    }
}

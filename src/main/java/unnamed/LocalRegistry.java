package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The registry DispatchLambda3 case 8 reads: its entries by key. No site adds one, so it stays empty. */
public final class LocalRegistry {
    public static final Map ENTRIES = new HashMap();

    private LocalRegistry() {
    }
}

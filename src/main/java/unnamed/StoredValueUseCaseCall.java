package unnamed;

import com.belsavik.justride.sdk.StoredValueUseCases;

import kotlin.jvm.functions.Function0;

/** One stored-value use case run on the SDK's thread: kind 0 the top-up info, 1 the stored value info. */
public final class StoredValueUseCaseCall implements Function0 {
    public final StoredValueUseCases useCases;
    public final byte kind;

    public StoredValueUseCaseCall(StoredValueUseCases useCases, byte kind) {
        this.useCases = useCases;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return useCases.getTopUpInfo();
            default:
                return useCases.getStoredValueInfo();
        }
    }
}

package unnamed;

import com.belsavik.justride.sdk.AccountBasedTicketingUseCases;

import kotlin.jvm.functions.Function0;

/**
 * One account-based ticketing use case run on the SDK's thread: kind 0 the barcode token, 1 the
 * account's tokens, 2 a barcode token refresh.
 */
public final class TicketingUseCaseCall implements Function0 {
    public final AccountBasedTicketingUseCases useCases;
    public final byte kind;

    public TicketingUseCaseCall(AccountBasedTicketingUseCases useCases, byte kind) {
        this.useCases = useCases;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return useCases.getBarcodeToken();
            case 1:
                return useCases.getAllAccountTokens();
            default:
                return useCases.syncBarcodeToken();
        }
    }
}

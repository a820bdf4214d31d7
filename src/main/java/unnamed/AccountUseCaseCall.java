package unnamed;

import com.belsavik.justride.sdk.AccountUseCases;

import kotlin.jvm.functions.Function0;

/**
 * One account use case run on the SDK's thread: kind 0 the available product restrictions, 1 the
 * account's entitlements, 2 the login status.
 */
public final class AccountUseCaseCall implements Function0 {
    public final AccountUseCases useCases;
    public final byte kind;

    public AccountUseCaseCall(AccountUseCases useCases, byte kind) {
        this.useCases = useCases;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return useCases.getAvailableProductRestrictions();
            case 1:
                return useCases.getAccountEntitlements();
            default:
                return useCases.getLoginStatus();
        }
    }
}

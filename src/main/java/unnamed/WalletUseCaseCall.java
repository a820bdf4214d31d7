package unnamed;

import com.belsavik.justride.sdk.WalletUseCases;

import kotlin.jvm.functions.Function0;

/** One wallet use case run on the SDK's thread: kind 0 the wallet's contents, 1 a wallet sync. */
public final class WalletUseCaseCall implements Function0 {
    public final WalletUseCases useCases;
    public final byte kind;

    public WalletUseCaseCall(WalletUseCases useCases, byte kind) {
        this.useCases = useCases;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return useCases.getWalletContents();
            default:
                return useCases.syncWallet();
        }
    }
}

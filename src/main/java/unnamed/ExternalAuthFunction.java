package unnamed;

import com.belsavik.justride.sdk.AccountUseCases;

import io.reactivex.functions.Function;

/** Signs in with an external access token on the SDK thread, passing on whether a device switch is allowed. */
public final class ExternalAuthFunction implements Function {
    public final String externalToken;
    public final boolean deviceSwitchAllowed;
    public final byte tag;

    public ExternalAuthFunction(String externalToken, boolean deviceSwitchAllowed, byte tag) {
        this.externalToken = externalToken;
        this.deviceSwitchAllowed = deviceSwitchAllowed;
        this.tag = tag;
    }

    @Override
    public Object apply(Object useCases) {
        AccountUseCases accountUseCases = (AccountUseCases) useCases;
        return BelsavikTicketService.singleOnScheduler(() -> accountUseCases.loginWithExternalToken(this.externalToken, this.deviceSwitchAllowed));
    }
}

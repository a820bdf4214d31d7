package unnamed;

import com.belsavik.justride.sdk.AccountUseCases;

import kotlin.jvm.functions.Function0;

/** Signs in with a user name and password, run on the SDK thread; remember-me as given. */
public final class ExternalLoginAction implements Function0 {
    public final AccountUseCases accountUseCases;
    public final String username;
    public final String password;
    public final boolean rememberMe;

    public ExternalLoginAction(AccountUseCases accountUseCases, String username, String password, boolean rememberMe) {
        this.accountUseCases = accountUseCases;
        this.username = username;
        this.password = password;
        this.rememberMe = rememberMe;
    }

    @Override
    public Object invoke() {
        return this.accountUseCases.accountLogin(this.username, this.password, this.rememberMe);
    }
}

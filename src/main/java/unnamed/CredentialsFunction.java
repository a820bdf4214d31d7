package unnamed;

import com.belsavik.justride.sdk.AccountUseCases;
import com.belsavik.justride.sdk.BrandDataUseCases;

import io.reactivex.functions.Function;

/**
 * A use case of two strings, run on the SDK thread. Tag 0 creates an account from a user name and
 * password; tag 1 looks up the station with an external id in an external id system.
 */
public final class CredentialsFunction implements Function {
    public final String first;
    public final String second;
    public final byte tag;

    public CredentialsFunction(String first, String second, byte tag) {
        this.first = first;
        this.second = second;
        this.tag = tag;
    }

    @Override
    public Object apply(Object useCases) {
        String first = this.first;
        String second = this.second;
        if (this.tag == 0) {
            AccountUseCases accountUseCases = (AccountUseCases) useCases;
            return BelsavikTicketService.singleOnScheduler(() -> accountUseCases.createAccount(first, second));
        }
        BrandDataUseCases brandDataUseCases = (BrandDataUseCases) useCases;
        return BelsavikTicketService.singleOnScheduler(() -> brandDataUseCases.getStationWithExternalId(first, second));
    }
}

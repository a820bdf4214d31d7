package unnamed;

import com.belsavik.justride.sdk.AccountBasedTicketingUseCases;

import io.reactivex.functions.Function;

/**
 * The smart card step of BelsavikTicketService's associate-smart-card action: given the layer's
 * account-based ticketing use cases, registers the card with the action's number, code, hierarchy
 * and label, and answers the account's tokens (run as every ticketing use case runs, through
 * singleOnScheduler).
 */
public final class SmartCardFunction implements Function {
    public final String inventoryControlNumber;
    public final String verificationCode;
    public final String hierarchy;
    public final String label;

    public SmartCardFunction(String inventoryControlNumber, String verificationCode, String hierarchy, String label) {
        this.inventoryControlNumber = inventoryControlNumber;
        this.verificationCode = verificationCode;
        this.hierarchy = hierarchy;
        this.label = label;
    }

    @Override
    public final Object apply(Object useCases) {
        AccountBasedTicketingUseCases accountBasedTicketing = (AccountBasedTicketingUseCases) useCases;
        return BelsavikTicketService.singleOnScheduler(
                () -> accountBasedTicketing.associateSmartCard(this.inventoryControlNumber, this.verificationCode, this.hierarchy, this.label));
    }
}

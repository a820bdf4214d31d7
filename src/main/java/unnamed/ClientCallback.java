package unnamed;

/**
 * The billing logger's type as CallbackHandler (its billing logger form) implements it; the log
 * helpers (BillingLogUtils) read its marker when they load. No member of it is called through the
 * type.
 */
public interface ClientCallback {
    int initMarker = 0;
}

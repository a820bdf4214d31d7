/*
 * Function object whose caseIndex, fixed at construction, selects what apply does. Most cases take
 * a use-case group from the SDK and wrap one of its calls in a Single through
 * BelsavikTicketService. Other cases read a field, serialize an event to bytes, build a barcode
 * Single, or turn a throwable into fallback JSON. The class also serves as a two-argument function
 * that combines a flag with a logout result, and as a codec scorer. Its static helpers build
 * messages and throw them. Checked exceptions inside apply propagate unwrapped through
 * sneakyThrow.
 */
package unnamed;

import android.media.MediaCodecInfo;

import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.belsavik.justride.sdk.AccountBasedTicketingUseCases;
import com.belsavik.justride.sdk.AccountUseCases;
import com.belsavik.justride.sdk.AndroidJustRideSdk;
import com.belsavik.justride.sdk.BrandDataUseCases;
import com.belsavik.justride.sdk.PurchaseUseCases;
import com.belsavik.justride.sdk.StoredValueUseCases;
import com.belsavik.justride.sdk.WalletUseCases;
import com.belsavik.justride.sdk.generators.abt.AccountBarcodeGenerator;
import com.belsavik.justride.sdk.models.abt.AccountTokensInfo;
import com.belsavik.justride.sdk.models.purchase.OrderSummary;

import java.io.IOException;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public final class UseCaseMapper implements SingleArgFunction, BinaryFunction, CodecScorer, ParserOptions {
    /**
     * Selects the branch taken by the one-argument apply.
     */
    public final byte caseIndex;

    /**
     * The service argument is not stored; this constructor sets index 16, the account barcode
     * case.
     */
    public UseCaseMapper(BelsavikTicketService service) {
        this.caseIndex = 16;
    }

    /**
     * Unchecked cast: a value of any other type throws ClassCastException.
     */
    public static MediaCodecInfo.VideoCapabilities.PerformancePoint asPerformancePoint(Object value) {
        return (MediaCodecInfo.VideoCapabilities.PerformancePoint) value;
    }

    /**
     * The message is prefix, then the three values, then ch as a character, and the method never
     * returns. For example, prefix "x(", values 1, ",", 2 and ch ')' give "x(1,2)".
     */
    public static void throwFormatted(int ch, String prefix, Object valueFirst, Object valueSecond, Object valueThird) {
        final StringBuilder builder = new StringBuilder(prefix);
        builder.append(valueFirst);
        builder.append(valueSecond);
        builder.append(valueThird);
        builder.append((char) ch);
        throw new IllegalArgumentException(builder.toString());
    }

    /**
     * The message is prefix, valueFirst, valueSecond. The method's own catch passes the
     * IOException to sneakyThrow, so callers receive the checked IOException although none is
     * declared.
     */
    public static void throwIoException(Object valueFirst, String prefix, Object valueSecond) {
        try {
            final StringBuilder builder = new StringBuilder(prefix);
            builder.append(valueFirst);
            builder.append(valueSecond);
            throw new IOException(builder.toString());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Mutates the caller's builder by appending value, then throws with the builder's full
     * contents.
     */
    public static void throwRuntime(StringBuilder builder, Object value) {
        builder.append(value);
        throw new RuntimeException(builder.toString());
    }

    /**
     * The given throwable becomes the cause of the new IllegalStateException.
     */
    public static void throwIllegalState(Throwable throwable) {
        throw new IllegalStateException(throwable);
    }

    @Override
    public Object apply(final Object value) {
        // The whole switch is wrapped, so checked exceptions from SDK calls or JSON building reach
        // the caller unchanged.
        try {
            switch (caseIndex) {
                // Error fallback that ignores the throwable. It returns a JSON string with
                // signed_in false, can_purchase true and an empty tickets array.
                case 0: {
                    final Throwable throwable = (Throwable) value;
                    final JSONObject object = new JSONObject();
                    object.put("signed_in", false);
                    object.put("can_purchase", true);
                    object.put("tickets", new JSONArray());
                    return object.toString();
                }
                // Cases 1–3, 6–8, 10–12, 17 and 18 follow one pattern: require a non-null use-case
                // group, then pass singleOnScheduler a wrapper around it, built with a byte that
                // differs per case.
                case 1: {
                    final AccountUseCases accountUseCases = (AccountUseCases) value;
                    Objects.requireNonNull(accountUseCases);
                    return BelsavikTicketService.singleOnScheduler(new AccountUseCaseCall(accountUseCases, (byte) 2));
                }
                case 2: {
                    final PurchaseUseCases purchaseUseCases = (PurchaseUseCases) value;
                    Objects.requireNonNull(purchaseUseCases);
                    return BelsavikTicketService.singleOnScheduler(new DispatchingInvoker(purchaseUseCases, (byte) 12));
                }
                case 3: {
                    final AccountBasedTicketingUseCases accountBasedTicketingUseCases = (AccountBasedTicketingUseCases) value;
                    Objects.requireNonNull(accountBasedTicketingUseCases);
                    return BelsavikTicketService.singleOnScheduler(new TicketingUseCaseCall(accountBasedTicketingUseCases, (byte) 0));
                }
                case 4: {
                    final OrderSummary orderSummary = (OrderSummary) value;
                    return orderSummary.getAvailableProducts();
                }
                // The only case that uses singleOnSchedulerAsync.
                case 5: {
                    final AccountBasedTicketingUseCases accountBasedTicketingUseCases2 = (AccountBasedTicketingUseCases) value;
                    Objects.requireNonNull(accountBasedTicketingUseCases2);
                    return BelsavikTicketService.singleOnSchedulerAsync(new TicketingUseCaseCall(accountBasedTicketingUseCases2, (byte) 2));
                }
                case 6: {
                    final BrandDataUseCases brandDataUseCases = (BrandDataUseCases) value;
                    Objects.requireNonNull(brandDataUseCases);
                    return BelsavikTicketService.singleOnScheduler(new DispatchingInvoker(brandDataUseCases, (byte) 11));
                }
                case 7: {
                    final StoredValueUseCases storedValueUseCases = (StoredValueUseCases) value;
                    Objects.requireNonNull(storedValueUseCases);
                    return BelsavikTicketService.singleOnScheduler(new StoredValueUseCaseCall(storedValueUseCases, (byte) 0));
                }
                case 8: {
                    final AccountBasedTicketingUseCases accountBasedTicketingUseCases3 = (AccountBasedTicketingUseCases) value;
                    Objects.requireNonNull(accountBasedTicketingUseCases3);
                    return BelsavikTicketService.singleOnScheduler(new TicketingUseCaseCall(accountBasedTicketingUseCases3, (byte) 1));
                }
                case 9: {
                    final AccountTokensInfo accountTokensInfo = (AccountTokensInfo) value;
                    return accountTokensInfo.getTokens();
                }
                case 10: {
                    final WalletUseCases walletUseCases = (WalletUseCases) value;
                    Objects.requireNonNull(walletUseCases);
                    return BelsavikTicketService.singleOnScheduler(new WalletUseCaseCall(walletUseCases, (byte) 1));
                }
                case 11: {
                    final StoredValueUseCases storedValueUseCases2 = (StoredValueUseCases) value;
                    Objects.requireNonNull(storedValueUseCases2);
                    return BelsavikTicketService.singleOnScheduler(new StoredValueUseCaseCall(storedValueUseCases2, (byte) 1));
                }
                case 12: {
                    final AccountUseCases accountUseCases2 = (AccountUseCases) value;
                    Objects.requireNonNull(accountUseCases2);
                    return BelsavikTicketService.singleOnScheduler(new AccountUseCaseCall(accountUseCases2, (byte) 0));
                }
                // Index 14, like any index that is not listed, reaches the default branch.
                case 13: {
                    final LayerInfo layerInfo = (LayerInfo) value;
                    return layerInfo.value();
                }
                // Error fallback that ignores the throwable and returns an empty JSON object.
                case 15: {
                    final Throwable throwable2 = (Throwable) value;
                    return "{}";
                }
                case 16: {
                    // The payload is generated when apply runs, not on subscription, so a failure
                    // here is thrown from apply rather than emitted by the Single.
                    final AccountBarcodeGenerator.Result payload = ((AccountBarcodeGenerator) value).generatePayload();
                    final TaggedDispatcher2 task = new TaggedDispatcher2(payload, (byte) 4);
                    // The create operator goes through RxJavaPlugins assembly hooks, so any
                    // installed hook can replace it.
                    return io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleCreate(task));
                }
                case 17: {
                    final AccountUseCases accountUseCases3 = (AccountUseCases) value;
                    Objects.requireNonNull(accountUseCases3);
                    return BelsavikTicketService.singleOnScheduler(new AccountUseCaseCall(accountUseCases3, (byte) 1));
                }
                case 18: {
                    final WalletUseCases walletUseCases2 = (WalletUseCases) value;
                    Objects.requireNonNull(walletUseCases2);
                    return BelsavikTicketService.singleOnScheduler(new WalletUseCaseCall(walletUseCases2, (byte) 0));
                }
                case 19: {
                    final AndroidJustRideSdk androidJustRideSdk = (AndroidJustRideSdk) value;
                    return androidJustRideSdk.getPurchaseUseCases();
                }
                default: {
                    // Any unlisted index casts the value to a messaging event and returns its
                    // serialized bytes.
                    final MessagingClientEventExtension messagingClientEventExtension = (MessagingClientEventExtension) value;
                    return messagingClientEventExtension.toByteArray();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public UseCaseMapper(byte caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public Object apply(final Object isFilterOn, final Object accountUseCases) {
        final Boolean value = (Boolean) isFilterOn;
        // The logout call runs before the flag is read, so it happens even when the flag is false.
        // The result is true only for a true flag and a logout that did not report failure; a null
        // flag throws on unboxing.
        return !((AndroidJustRideSdk) accountUseCases).getAccountUseCases().accountLogout().hasFailed() && value;
    }

    @Override
    public int score(final Object value) {
        final String name = ((CodecInfo) value).name;
        // Names starting with OMX.google or c2.android score 1, and all others score 0. For
        // example, "c2.android.avc.decoder" scores 1.
        if (!name.startsWith("OMX.google") && !name.startsWith("c2.android")) {
            return 0;
        }
        return 1;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased, so nothing is checked and the original
        // throwable propagates. The RuntimeException return type only lets callers write throw
        // sneakyThrow(t).
        throw (T) thrown;
    }
}

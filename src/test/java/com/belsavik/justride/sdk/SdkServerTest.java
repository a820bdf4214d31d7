/*
 * Runs the SDK's use cases and jobs against a local HTTPS server. A fresh server is started for
 * each test, and the locator is pointed at that server's hostname. Each test drives one flow:
 * station refresh, order creation, wallet sync, purchase, promotion, activation, the ticket
 * screen, top-up, 3DS answers, entitlements and login. It then asserts on the server's canned data
 * and on the HTTP errors that are refused while no rider is signed in.
 */
package com.belsavik.justride.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.belsavik.justride.sdk.internal.models.config.SdkConfiguration;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.account.get.GetLoginStatusUseCase;
import com.belsavik.justride.sdk.jobs.account.login.AccountLoginUseCase;
import com.belsavik.justride.sdk.jobs.common.refresh.RefreshSavedDataJob;
import com.belsavik.justride.sdk.jobs.purchase.payment.PaymentHttpJob;
import com.belsavik.justride.sdk.jobs.storedvalue.Complete3DSTopUpUseCase;
import com.belsavik.justride.sdk.jobs.storedvalue.ZeroValueTransactions3DSUseCase;
import com.belsavik.justride.sdk.jobs.ticket.LocalTicketsMetadataRepository;
import com.belsavik.justride.sdk.jobs.ticketoffers.TicketOffersRepository;
import com.belsavik.justride.sdk.models.account.EntitlementSummary;
import com.belsavik.justride.sdk.models.brand_data.Station;
import com.belsavik.justride.sdk.error.network.HttpError;
import com.belsavik.justride.sdk.error.purchase.PurchaseError;
import com.belsavik.justride.sdk.models.purchase.ExternalPaymentRequest;
import com.belsavik.justride.sdk.models.purchase.FinalisedOrder;
import com.belsavik.justride.sdk.models.purchase.NewCardPaymentData;
import com.belsavik.justride.sdk.models.purchase.OrderSummary;
import com.belsavik.justride.sdk.models.purchase.PaymentData;
import com.belsavik.justride.sdk.models.purchase.PurchaseOptions;
import com.belsavik.justride.sdk.models.storedvalue.TopUpOptions;
import com.belsavik.justride.sdk.models.storedvalue.TopUp3DSResponse;
import com.belsavik.justride.sdk.models.storedvalue.TopUpResponse;
import com.belsavik.justride.sdk.models.wallet.TicketHistoryPage;
import com.belsavik.justride.sdk.models.wallet.WalletContents;
import com.belsavik.justride.sdk.models.wallet.WalletStatus;
import com.belsavik.justride.sdk.internal.models.network.HttpResponse;
import com.belsavik.justride.sdk.internal.models.purchase.PromotionValidationOrder;
import com.belsavik.justride.sdk.internal.models.purchase.PromotionValidationOrderItem;
import com.belsavik.justride.sdk.internal.models.purchase.PromotionValidationRequest;
import com.belsavik.justride.sdk.internal.models.purchase.Stop;
import com.belsavik.justride.sdk.internal.models.ticket.TicketDisplayBundle;
import com.belsavik.justride.sdk.jobs.network.purchase.PromotionHttpJobs;
import com.belsavik.justride.sdk.ui.configuration.UiConfiguration;
import com.belsavik.justride.sdk.ui.features.universalticket.main.MainTicketFragment;
import com.belsavik.justride.sdk.ui.features.universalticket.UniversalTicketViewModel;
import com.belsavik.justride.server.LocalHost;
import com.belsavik.justride.server.SdkServer;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The SDK's jobs against the stand-in server, which serves a certificate for localhost that this process trusts. */
@RunWith(RobolectricTestRunner.class)
public class SdkServerTest {

    /**
     * Started again before every test and stopped after it, so no test sees requests left over
     * from another.
     */
    private SdkServer server;
    private AndroidServiceLocator locator;
    /**
     * Set only by the ticket-screen test; the other tests leave it null.
     */
    private ActivityController<FragmentActivity> app;

    @Before
    public void startServer() throws Exception {
        server = LocalHost.startServer();
        // server.hostname() goes where the configuration's host belongs, so every request the
        // locator's jobs make reaches this test server.
        locator = new AndroidServiceLocator(new SdkConfiguration("brand", "Brand", "test", server.hostname(), "GB",
                "Europe/London", "partner", Collections.emptyList(), Collections.emptyList()),
                RuntimeEnvironment.getApplication(), new UiConfiguration(), false, false);
    }

    @After
    public void stopServer() {
        // The activity is paused, stopped and destroyed before the server goes down, so the
        // fragment's lifecycle ends while its backend is still there.
        if (app != null) {
            app.pause().stop().destroy();
        }
        LocalHost.stopServer(server);
    }

    @Test
    public void theStartsRefreshLoadsTheServersStations() {
        // The refresh has to run first: getOriginStations reads the stations it saved and does not
        // fetch them.
        assertTrue(!locator.get(RefreshSavedDataJob.class).execute().hasFailed());

        final BrandDataUseCases brandData = new BrandDataUseCases(locator);
        final UseCaseResult<List<Station>> origins = brandData.getOriginStations();
        assertTrue(String.valueOf(origins.getError()), !origins.hasFailed());
        // The server offers 4 origin stations, and 3 destinations from the station with id 1.
        assertEquals(4, origins.getResponse().size());
        assertEquals(3, brandData.getDestinationStations(1).getResponse().size());
    }

    @Test
    public void anOrderOfACategoryListsTheServersProductsOfIt() {
        // "PASS" is the product category requested; the order lists the products of that category
        // that are on sale.
        final UseCaseResult<OrderSummary> order = new PurchaseUseCases(locator).createOrder(Collections.singletonList("PASS"));

        assertTrue(String.valueOf(order.getError()), !order.hasFailed());
        assertEquals(2, order.getResponse().getAvailableProducts().size());
        assertEquals("Adult day pass", order.getResponse().getAvailableProducts().get(0).getName());
        // Syncing ticket offers is a separate call. The repository is only checked after it,
        // because the order alone does not fill it.
        assertTrue(!new WalletUseCases(locator).synchroniseTicketOffers().hasFailed());
        assertTrue(locator.get(TicketOffersRepository.class).getTicketOffers().contains("Weekend family pass"));
    }

    @Test
    public void aWalletSyncKeepsTheServersTicketsOnTheDevice() {
        final UseCaseResult<WalletStatus> sync = new WalletUseCases(locator).syncWallet();

        assertTrue(String.valueOf(sync.getError()), !sync.hasFailed());
        // Sync keeps the ticket ids in the server's order, T-1001 before T-1002.
        assertEquals(Arrays.asList("T-1001", "T-1002"), locator.get(LocalTicketsMetadataRepository.class).getTicketIds());
        final WalletContents wallet = new WalletUseCases(locator).getWalletContents().getResponse();
        assertEquals("Adult single", wallet.getInactive().get(0).getProductName());
        // The same sync sorts tickets by state: T-1001's product shows in the inactive list, and
        // T-1002 is in the final state.
        assertEquals("T-1002", wallet.getFinalState().get(0).getTicketId());
    }

    @Test
    public void aPurchaseOfAProductEndsUnpaid() {
        final PurchaseUseCases purchase = new PurchaseUseCases(locator);
        final OrderSummary order = purchase.createOrder(Collections.singletonList("SINGLE")).getResponse();
        // The first product of the "SINGLE" order is added with 2 as the count; the test expects
        // 500 due once it is finalised.
        final OrderSummary chosen = purchase.addProductToOrder(order, order.getAvailableProducts().get(0), 2).getResponse();
        final UseCaseResult<FinalisedOrder> finalised = purchase.finaliseOrder(chosen);
        assertTrue(String.valueOf(finalised.getError()), !finalised.hasFailed());
        assertEquals(Integer.valueOf(500), finalised.getResponse().getPaymentDue().getAmount());
        final ExternalPaymentRequest external = purchase.getExternalPaymentRequest(finalised.getResponse()).getResponse();
        // The external payment request carries the same 500 and the brand id "brand" taken from
        // the configuration.
        assertEquals(Integer.valueOf(500), external.getBody().getAmount().getAmount());
        assertEquals("brand", external.getFullBrandId());

        // The card details pass the SDK's own checks, so the request reaches the server, and the
        // server declines the payment.
        final UseCaseResult<Void> paid = purchase.completePurchase(finalised.getResponse(), new NewCardPaymentData("A Rider",
                "4111111111111111", "1230", "123", "H0H 0H0", "rider@example.org", false), new PurchaseOptions());

        // The decline comes back as CODE_FAILED_MAKING_PAYMENT, and the server's message survives
        // as the start of the description.
        assertTrue(paid.hasFailed());
        assertEquals(Integer.valueOf(PurchaseError.CODE_FAILED_MAKING_PAYMENT), paid.getError().getCode());
        assertTrue(paid.getError().toString(), paid.getError().getDescription().startsWith("Payment declined"));
    }

    @Test
    public void aSignedInRidersPromotionCodesAreSentWithTheirOrder() {
        // The request carries one promotion code, an order id, an account id, one order item and
        // two stops with only their ids set.
        final PromotionValidationRequest request = new PromotionValidationRequest(Collections.singleton("SPRING"), "order-1",
                "account-1", new PromotionValidationOrder(Collections.singletonList(new PromotionValidationOrderItem("PASS-1", null, 2)),
                new Stop("1", null, null), new Stop("2", null, null)), Collections.emptyList());

        final JobResult<HttpResponse> sent = locator.get(PromotionHttpJobs.class).postCreatePromotionValidation(request);

        // Only the HTTP call is checked here: the job must post the request and get a successful
        // response.
        assertTrue(String.valueOf(sent.getFailure()), !sent.hasFailed());
    }

    @Test
    public void aLiveTicketIsActivatedAndTheHistoryPagedFromTheServer() {
        final WalletUseCases wallet = new WalletUseCases(locator);
        assertTrue(!wallet.syncWallet().hasFailed());
        final TicketUseCases tickets = new TicketUseCases(locator);
        // Activation takes two steps. The preview for T-1001 is handed straight to the
        // confirmation, so a failed preview would show up here as a failure.
        final UseCaseResult<Void> activated = tickets.confirmTicketActivation(tickets.requestTicketActivationPreview("T-1001").getResponse());

        assertTrue(String.valueOf(activated.getError()), !activated.hasFailed());
        assertEquals("T-1001", wallet.getWalletContents().getResponse().getActive().get(0).getTicketId());
        assertEquals("ACTIVE", tickets.getTicketDetails("T-1001").getResponse().getState());
        // T-1002 is the ticket the wallet sync puts in the final state, and the server refuses to
        // activate it.
        assertTrue(tickets.activateTicket("T-1002").hasFailed());
        // A history page is requested with no filters, 1 for the fourth argument and false for the
        // last.
        final TicketHistoryPage page = wallet.getPaginatedTicketHistory(Collections.emptySet(), null, null, 1, null, false).getResponse();
        // The first ticket id, the total count and the next marker are compared as one list, so a
        // failing run shows all three at once.
        assertEquals(Arrays.asList("T-1002", "2", "1"), Arrays.asList(page.getResults().get(0).getTicketId(), String.valueOf(page.getTotalCount()), page.getNext()));
    }

    @Test
    public void theTicketScreenShowsTheTicketsProductThenItsDetailsAndTerms() {
        assertTrue(!new WalletUseCases(locator).syncWallet().hasFailed());
        // setup() takes the activity through create, start and resume, so fragments can be added
        // to it at once.
        app = Robolectric.buildActivity(FragmentActivity.class).setup();
        final FragmentActivity activity = app.get();
        // The ticket bundle is set on the activity's view model before the fragment is added, so
        // the fragment finds data there as soon as its view is built.
        new ViewModelProvider(activity).get(UniversalTicketViewModel.class).getTicketDisplayBundleLiveData()
                .setValue(new TicketDisplayBundle("Brand", new TicketUseCases(locator).getTicketDetails("T-1001").getResponse()));
        // commitNow attaches the fragment synchronously, so its views can be looked up on the next
        // line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MainTicketFragment()).commitNow();

        assertEquals("Adult single", ((TextView) activity.findViewById(R.id.productNameTextView)).getText().toString());
        activity.findViewById(R.id.detailsButton).performClick();
        // The click's follow-up work is queued on the main looper; idling the looper runs it
        // before the details view is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((TextView) activity.findViewById(R.id.expiryDateTextView)).getText().length() > 0);
        activity.findViewById(R.id.termsButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The terms are read from the first child of the scroll view, which has to be a TextView.
        assertTrue(((TextView) ((ViewGroup) activity.findViewById(R.id.termsScrollView)).getChildAt(0)).getText().toString().startsWith("Valid for one journey"));
    }

    @Test
    public void aTopUpIsDeclinedAndTheSavedCardsRefusedSignedOut() {
        // While signed out, a top-up of 500 for "TU-1" with a new card is sent to the server, and
        // the server answers with HTTP 402.
        final UseCaseResult<TopUpResponse> topUp = new StoredValueUseCases(locator).completeTopUp("TU-1", new NewCardPaymentData("A Rider",
                "4111111111111111", "1230", "123", "H0H 0H0", "rider@example.org", false), 500, new TopUpOptions(false, false));

        // containsError looks through nested errors, so the HTTP 402 is found even when the
        // top-level error belongs to the use case.
        assertTrue(String.valueOf(topUp.getError()), topUp.getError().containsError(HttpError.DOMAIN_NETWORK_HTTP, 402));
        // Saved cards need a signed-in rider, so the server answers 401.
        assertTrue(new PurchaseUseCases(locator).getSavedCards().getError().containsError(HttpError.DOMAIN_NETWORK_HTTP, HttpError.CODE_UNAUTHORIZED));
    }

    @Test
    public void a3DSTopUpAndAnAutoloadCardCheckAnswerTheServersChallenge() throws Exception {
        // A 3DS1 challenge answer in the shape both use cases parse: an outcome, a purchase id and
        // a challenge holding a url and an md value.
        final JSONObject answer = new JSONObject().put("outcome", "CHALLENGE").put("purchaseId", "P-1")
                .put("threeDS1Challenge", new JSONObject().put("url", "https://acs.example.org/3ds").put("md", "MD-1"));
        // The constructor gets nulls because the overridden pay never uses them. pay returns the
        // same answer for any path, amount and card, so no request goes out.
        final PaymentHttpJob challenging = new PaymentHttpJob(null, null, null, null) {
            @Override
            public JobResult<JSONObject> pay(final String path, final Long amount, final PaymentData paymentData, final JSONObject details) {
                return JobResult.successResult(answer);
            }
        };
        final NewCardPaymentData card = new NewCardPaymentData("A Rider", "4111111111111111", "1230", "123", "H0H 0H0", "rider@example.org", false);

        // The top-up reads the outcome, the purchase id and the challenge's md from the answer.
        final TopUp3DSResponse topUp = new Complete3DSTopUpUseCase(challenging).completeTopUp("TU-1", card, 500, new TopUpOptions(false, false)).getSuccess();
        assertEquals(Arrays.asList("CHALLENGE", "P-1", "MD-1"), Arrays.asList(topUp.getOutcome(), topUp.getPurchaseId(), topUp.getThreeDS1Challenge().getMd()));
        // The autoload card update parses the same answer and exposes the challenge url.
        assertEquals("https://acs.example.org/3ds", new ZeroValueTransactions3DSUseCase(challenging).updateAutoloadPaymentCard("S-1", "SESSION-1", card,
                Collections.singletonList("CARD")).getSuccess().getThreeDS1Challenge().getUrl());
    }

    @Test
    public void theEntitlementsAreAskedOfTheBrokersAccountsAndRefusedSignedOut() {
        final UseCaseResult<List<EntitlementSummary>> entitlements = new AccountUseCases(locator).getAccountEntitlements();

        // Entitlements need a signed-in rider, so the server's 401 shows up in the error chain.
        assertTrue(String.valueOf(entitlements.getError()), entitlements.getError().containsError(HttpError.DOMAIN_NETWORK_HTTP, HttpError.CODE_UNAUTHORIZED));
    }

    @Test
    public void signingInIsRefusedSoTheRiderStaysSignedOut() {
        // The server refuses these credentials; false is passed as the third argument.
        final JobResult<?> login = locator.get(AccountLoginUseCase.class).login("rider@example.org", "secret", false);

        assertTrue(login.hasFailed());
        // The top-level failure belongs to the "account.login" domain, and the HTTP 401 sits
        // inside it, which containsError finds.
        assertEquals("account.login", login.getFailure().getDomain());
        assertTrue(login.getFailure().toString(), login.getFailure().containsError(HttpError.DOMAIN_NETWORK_HTTP, HttpError.CODE_UNAUTHORIZED));
        // A refused login must leave no account behind, so the login status still reads signed
        // out.
        assertTrue(!locator.get(GetLoginStatusUseCase.class).execute().getSuccess().isLoggedIn());
        // Deleting an autoload while signed out fails too. Its HTTP error is filed under the
        // feature's own "stored_value.autoloads.http" domain and not the generic network one.
        final UseCaseResult<Void> deleted = new StoredValueUseCases(locator).deleteAutoload("account-1");
        assertTrue(deleted.hasFailed());
        assertEquals("stored_value.autoloads", deleted.getError().getDomain());
        assertTrue(deleted.getError().toString(), deleted.getError().containsError("stored_value.autoloads.http", 401));
    }
}

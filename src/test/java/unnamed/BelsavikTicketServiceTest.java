/*
 * Drives the ticket path end to end under Robolectric. Each test hands a JSON action to TransitLib
 * and idles the main looper, then reads the answer as the last script evaluated in the sample
 * package's WebView, or checks the screen the action started. Setup starts a local SDK server,
 * points the engine's ticketing host at it, clears the service's static instance and SDK holders,
 * builds TransitActivity and loads the sample package. Teardown undoes the same state in reverse
 * and stops the server last.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.belsavik.justride.sdk.AndroidJustRideSdk;
import com.belsavik.justride.sdk.ui.features.ticket.multi_rider.MultiRiderActivity;
import com.belsavik.justride.sdk.ui.features.universalticket.UniversalTicketActivity;
import com.belsavik.justride.sdk.ui.features.wallet.WalletActivity;

import com.belsavik.justride.server.LocalHost;
import com.belsavik.justride.server.SdkServer;
import com.calvalio.droid.ProcessState;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.activity.TransitActivity;
import com.calvalio.droid.shared.core.service.MapBusinessService;
import com.calvalio.droid.shared.data.TransitLib;
import com.calvalio.droid.shared.model.cpp.MapLayerAction;
import com.calvalio.droid.shared.util.JsPackageInstance;
import com.calvalio.droid.shared.util.JsPackageRunner;

import java.lang.ref.WeakReference;
import java.time.Duration;
import java.util.Collections;

import io.reactivex.subjects.BehaviorSubject;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import transitbgtfs.Engine;

/**
 * The app's ticket path as the engine runs it: the engine hands a ticketing layer's action to TransitLib, which finds
 * the layer's service as TransitActivity registered it, and the service answers the package, against the SDK server
 * stand-in the engine's configuration names.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TransitApp.class)
public class BelsavikTicketServiceTest {

    /**
     * Started in setup and stopped last in teardown; its hostname is what the engine's ticketing
     * setting carries.
     */
    private SdkServer server;
    private ActivityController<TransitActivity> app;
    /**
     * Set only by the test that opens a ticket; teardown destroys it when present.
     */
    private ActivityController<UniversalTicketActivity> ticketScreen;
    private TransitActivity activity;
    /**
     * The sample layer's package; answers to actions show up as scripts evaluated in its WebView.
     */
    private JsPackageInstance ticketPackage;

    @Before
    public void startServer() throws Exception {
        server = LocalHost.startServer();
        // Set before the activity and the package exist, so the ticketing requests made from them
        // name this test's server.
        Engine.settings.put("ticketing.hostname", server.hostname());
        // The service and its SDK holders are static, so whatever an earlier test left is cleared
        // before the activity is built.
        BelsavikTicketService.instance = null;
        BelsavikTicketService.sdkHolders.clear();
        app = Robolectric.buildActivity(TransitActivity.class).setup();
        activity = app.get();
        // The package runner reaches the activity through this weak reference, which is set before
        // the sample package is loaded.
        JsPackageRunner.activityRef = new WeakReference<>(activity);
        ticketPackage = JsPackageRunner.loadInstance("sample", "", Collections.emptyMap());
    }

    @After
    public void stopServer() {
        if (ticketScreen != null) {
            // Destroyed before the app activity, the reverse of the order in which they were
            // created.
            ticketScreen.pause().stop().destroy();
        }
        app.pause().stop().destroy();
        // Clears the sample layer's service registration, which is process-wide like the service's
        // static fields below.
        MapBusinessService.register("sample", null);
        BelsavikTicketService.instance = null;
        BelsavikTicketService.sdkHolders.clear();
        ProcessState.reset();
        // The server stops last, after everything that could still call it is gone.
        LocalHost.stopServer(server);
    }

    /** Hands the action to the app as the engine does, for the engine's ticketing system. */
    private void execute(final String action) throws Exception {
        // Uses the first sharing system the engine reports; the call only queues work, so the main
        // looper is idled to run it.
        TransitLib.executeAction(TransitLib.instance.getSharingSystems()[0], new MapLayerAction(new JSONObject(action)), null, null, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the action as the engine hands it to the app, and gives the answer the package receives. */
    private JSONObject run(final String action) throws Exception {
        // Kept so the wait below can tell a fresh answer from one that an earlier action left.
        final String before = shadowOf(ticketPackage.getWebView()).getLastEvaluatedJavascript();
        execute(action);
        // Waits up to 200 rounds of 50 ms, about 10 s, until the recorded script is no longer the
        // same object as before. Each round advances the looper clock and also sleeps in real
        // time, which gives other threads time to run.
        for (int waited = 0; waited < 200 && shadowOf(ticketPackage.getWebView()).getLastEvaluatedJavascript() == before; waited++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        final String script = shadowOf(ticketPackage.getWebView()).getLastEvaluatedJavascript();
        // Fails with a message instead of parsing a stale script.
        assertTrue("the package got no answer", script != before);
        // The answer arrives as Api.execute(json) followed by two closing characters. For
        // Api.execute({"payload":{}}); the 12-character prefix and the last two characters are
        // cut, which leaves {"payload":{}}.
        return new JSONObject(script.substring("Api.execute(".length(), script.length() - 2));
    }

    @Test
    public void theTicketLayerListsTheServersProducts() throws Exception {
        final JSONObject answer = run("{\"type\":\"sdk-get-available-products\",\"params\":{\"selection_keys\":[\"PASS\"]}}");

        // The answer nests: an outer payload holds either an error string or an inner payload with
        // the result.
        final JSONObject payload = answer.getJSONObject("payload");
        assertTrue(payload.toString(), payload.has("payload"));
        assertEquals("Adult day pass", payload.getJSONObject("payload").getJSONArray("products").getJSONObject(0).getString("name"));
    }

    @Test
    public void aBrandSellingByJourneyListsProductsOnlyForAJourneyWithBothEnds() throws Exception {
        // Turns on selling by origin and destination before any action runs; the setting stays for
        // the rest of this test.
        Engine.settings.put("ticketing.originDestination", "true");
        // Each end is a JSON object encoded into a string, so its quotes are escaped twice: once
        // for the string value and once for Java.
        final String origin = "\"origin\":\"{\\\"stationId\\\":1,\\\"name\\\":\\\"Central Station\\\"}\"";

        // Only an origin is given, so the service answers with an error instead of products.
        final JSONObject refused = run("{\"type\":\"sdk-get-available-products-od\",\"params\":{" + origin + "}}");
        assertTrue(refused.toString(), refused.getJSONObject("payload").optString("error").contains("both required"));

        final JSONObject listed = run("{\"type\":\"sdk-get-available-products-od\",\"params\":{" + origin
                + ",\"destination\":\"{\\\"stationId\\\":4,\\\"name\\\":\\\"Airport\\\"}\"}}");
        final JSONArray products = listed.getJSONObject("payload").getJSONObject("payload").getJSONArray("products");
        assertEquals("Adult single", products.getJSONObject(0).getString("name"));
    }

    @Test
    public void theTicketLayersWalletListsTheServersLiveTickets() throws Exception {
        // The layer's package asks for the wallet: synced, then its passes.
        run("{\"type\":\"sdk-sync-wallet\",\"params\":{}}");
        final JSONObject answer = run("{\"type\":\"sdk-get-passes\",\"params\":{}}");

        final JSONObject payload = answer.getJSONObject("payload");
        final JSONArray passes = payload.getJSONObject("payload").getJSONArray("passes");
        // The server's expired day pass is not among them.
        assertEquals(passes.toString(), 1, passes.length());
        assertEquals("T-1001", passes.getJSONObject(0).getString("ticketId"));
        assertEquals("Adult single", passes.getJSONObject(0).getString("productName"));
    }

    @Test
    public void theWalletSyncsAndAPassOpensTheTicketScreen() throws Exception {
        final JSONObject synced = run("{\"type\":\"sdk-sync-wallet\",\"params\":{}}");
        // A sync that went through carries no error in its payload.
        assertTrue(synced.toString(), !synced.getJSONObject("payload").has("error"));

        // Sent with execute alone, because the check is on the activity it starts and not on an
        // answer to the package.
        execute("{\"type\":\"sdk-show-pass\",\"params\":{\"ticket_id\":\"T-1001\"}}");

        // Robolectric records started activities instead of launching them, so the intent is taken
        // here and the ticket screen is built from it.
        final Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(UniversalTicketActivity.class.getName(), opened.getComponent().getClassName());
        ticketScreen = Robolectric.buildActivity(UniversalTicketActivity.class, opened).setup();
        final Activity ticket = ticketScreen.get();
        assertEquals("Adult single", ((TextView) ticket.findViewById(com.belsavik.justride.sdk.R.id.productNameTextView)).getText().toString());
    }

    @Test
    public void theSyncedWalletOpensInTheSdksWalletScreenAndATicketFromIt() throws Exception {
        run("{\"type\":\"sdk-sync-wallet\",\"params\":{}}");
        // The entry at 1 of the SDK holders is a BehaviorSubject, and its latest value is the SDK
        // the wallet screen opens with. It is read only after the sync has run.
        final AndroidJustRideSdk sdk = (AndroidJustRideSdk) ((BehaviorSubject) BelsavikTicketService.sdkHolders.get(1)).getValue();

        final ActivityController<WalletActivity> wallet = Robolectric.buildActivity(WalletActivity.class,
                WalletActivity.getIntent(sdk, activity)).setup();
        // Waits up to 400 rounds of 50 ms, about 20 s, for the wallet list to show its first item.
        for (int waited = 0; waited < 400 && wallet.get().findViewById(com.belsavik.justride.sdk.R.id.wallet_item_name) == null; waited++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        final TextView name = wallet.get().findViewById(com.belsavik.justride.sdk.R.id.wallet_item_name);
        assertEquals("Adult single", name.getText().toString());

        // A ticket of the wallet opens in the multi-rider screen, under its product's name.
        ((View) name.getParent()).performClick();
        // The click went to the item row, the name's parent, and the intent it started names the
        // screen it opens.
        final Intent opened = shadowOf(wallet.get()).getNextStartedActivity();
        assertEquals(MultiRiderActivity.class.getName(), opened.getComponent().getClassName());
        final ActivityController<MultiRiderActivity> multiRider = Robolectric.buildActivity(MultiRiderActivity.class, opened).setup();
        // Idled so the work queued during setup runs before the title is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Adult single", multiRider.get().getTitle().toString());
        // Torn down here, because teardown only handles the app and the ticket screen.
        multiRider.pause().stop().destroy();
        wallet.pause().stop().destroy();
    }

    @Test
    public void aPurchaseWithASavedCardEndsUnpaid() throws Exception {
        final JSONObject answer = run("{\"type\":\"sdk-complete-purchase\",\"params\":{\"selection_keys\":[\"SINGLE\"],"
                + "\"products\":[{\"id\":101,\"quantity\":2}],\"payment_token\":\"card-1\",\"security_code\":\"123\"}}");

        final JSONObject response = answer.getJSONObject("payload");
        // Signed out, the rider has no e-mail for the receipt: the SDK refuses the purchase before any payment.
        assertTrue(response.toString(), response.optString("error").contains("domain='purchase'"));
        // There is no result payload either, so nothing was bought.
        assertTrue(response.toString(), !response.has("payload"));
    }
}

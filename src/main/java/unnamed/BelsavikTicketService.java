/*
 * Connects a map layer's scripted ticketing actions and queries to a ticketing SDK, with one SDK
 * per layer key, and returns every answer as an RxJava Single. Most account, ticket and order
 * methods start from getOrCreateSdk, either directly or through a require step, and then chain
 * handler objects, each picked by a tag, with map and flatMap. executeAction picks a chain by the
 * ordinal of the action type, subscribes at once and lets an observer report back to the script.
 * State shared across calls lives in statics: a singleton, the per-layer holder array guarded by
 * its own lock, and one SDK thread. getOrCreateSdk sets a per-layer preference flag; until it is
 * set, getAccountInfo and getTicketsInRange return fixed empty results, and toWalletJson and
 * toTicketJson turn ticket summaries into wallet JSON.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.icu.text.SimpleDateFormat;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.core.util.Pair;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.belsavik.justride.sdk.AndroidJustRideSdk;
import com.belsavik.justride.sdk.UseCaseResult;
import com.belsavik.justride.sdk.internal.models.purchase.SavedCardPaymentData;
import com.belsavik.justride.sdk.models.account.EntitlementSummary;
import com.belsavik.justride.sdk.models.account.ProductRestriction;
import com.belsavik.justride.sdk.models.brand_data.Station;
import com.belsavik.justride.sdk.models.purchase.Card;
import com.belsavik.justride.sdk.models.purchase.ExternalPaymentRequest;
import com.belsavik.justride.sdk.models.purchase.OrderSummary;
import com.belsavik.justride.sdk.models.purchase.ProductSummary;
import com.belsavik.justride.sdk.models.purchase.UpdateCardData;
import com.belsavik.justride.sdk.models.storedvalue.TopUpOptions;
import com.belsavik.justride.sdk.models.ticket.RefundPreview;
import com.belsavik.justride.sdk.models.wallet.TicketSummary;
import com.belsavik.justride.sdk.platform.events.BarcodeTokenUpdatedEvent;
import com.belsavik.justride.sdk.platform.events.Subscription;
import com.calvalio.droid.R;
import com.calvalio.droid.shared.activity.TransitActivity;
import com.calvalio.droid.shared.data.js_package.JsPackageService;
import com.calvalio.droid.shared.model.cpp.MapLayer;
import com.calvalio.droid.shared.model.cpp.MapLayerAction;
import com.calvalio.droid.shared.model.cpp.MapLayerPlacemark;
import com.calvalio.droid.shared.model.stats.StatsManager;
import com.calvalio.droid.shared.util.AnalyticUtility;
import com.calvalio.droid.shared.util.JsPackageRunner;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.internal.observers.BiConsumerSingleObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Relies on members it does not declare, inherited through TicketingService: preferences, gson,
 * getContext, attachContext, actionSource, getJsPackage, getWebFlowDialog and the superclass
 * versions of executeAction and handlesAction.
 */
public final class BelsavikTicketService extends TicketingService {
    /**
     * Maps layer key to BehaviorSubject and is shared by every instance. Reads and writes in
     * getOrCreateSdk synchronize on this object.
     */
    public static final SparseArray sdkHolders = new SparseArray();
    /**
     * One thread backs this scheduler, so tasks subscribed on it by singleOnScheduler and
     * singleOnSchedulerAsync run one after another in arrival order and never at the same time.
     */
    public static final io.reactivex.internal.schedulers.ExecutorScheduler singleScheduler = new io.reactivex.internal.schedulers.ExecutorScheduler(Executors.newSingleThreadExecutor(), false);
    /**
     * Set once by getInstance under the class lock and read back there; nothing in this class
     * clears it.
     */
    public static BelsavikTicketService instance = null;
    public ComposeFunction2 accountHandler;
    /**
     * Read by the case 38 branch of executeAction; while it is null, that action answers the
     * script with an error instead of starting a payment.
     */
    public ExternalPaymentRequest externalPaymentRequest;
    /**
     * While null, canRefund answers false at once, without creating an SDK or marking the layer as
     * used.
     */
    public RefundPreview refundPreview;
    public UseCaseResult useCaseResult;

    /** Whether the engine's ticketing for that system sells origin-destination products. */
    public static native boolean requiresOriginDestination(int systemId);

    /** Whether the engine's ticketing for that system keeps its tickets in an account. */
    public static native boolean isTicketingAccountBased(int systemId);

    /** The engine's SDK configuration for a layer key, in Base64. */
    public static native String getSdkConfiguration(int layerKey);

    public BelsavikTicketService(Context context) {
        super(context);
    }

    /**
     * Builds the shared service on the first call, with that call's context, under the class lock
     * so that two threads cannot both build one. Later calls reuse it whatever context they pass;
     * the context matters again only when it is a FragmentActivity.
     */
    public static BelsavikTicketService getInstance(Context context) {
        BelsavikTicketService belsavikTicketService;
        synchronized (BelsavikTicketService.class) {
            BelsavikTicketService current = instance;
            if (current == null) {
                current = new BelsavikTicketService(context);
                current.externalPaymentRequest = null;
                current.refundPreview = null;
                instance = current;
            }
            // Checked for new and existing instances alike, so every FragmentActivity passed in
            // reaches attachContext; an Application or other context changes nothing after the
            // first call.
            if (context instanceof FragmentActivity) {
                current.attachContext(context);
            }
            belsavikTicketService = instance;
        }
        return belsavikTicketService;
    }

    /**
     * Layers in a group share the group's key, so they share one SDK holder and one
     * interacted-with flag; a layer with parent id -1 uses its own system id. Example: parent 12
     * with system 7 gives 12; parent -1 with system 7 gives 7.
     */
    public static int getLayerKey(MapLayer mapLayer) {
        int groupId = mapLayer.getIdentifier().getParentId();
        if (groupId == -1) {
            return mapLayer.getIdentifier().getSystemId();
        }
        return groupId;
    }

    public static PurchaseSession parseTransferData(JSONObject jSONObject) {
        // The three journey fields are copied as text; optString turns an absent key into an empty
        // string, so this method never leaves these session fields null.
        PurchaseSession purchaseSession = new PurchaseSession((byte) 28, false);
        String multiLegJourneyId = jSONObject.optString("multi_leg_journey_id");
        String previousAgencyId = jSONObject.optString("previous_transfer_agency_id");
        String nextAgencyId = jSONObject.optString("next_transfer_agency_id");
        purchaseSession.multiLegJourneyId = multiLegJourneyId;
        purchaseSession.previousTransferAgencyId = previousAgencyId;
        purchaseSession.nextTransferAgencyId = nextAgencyId;
        return purchaseSession;
    }

    /** Reads product id to quantity pairs, skipping entries that lack either value. */
    public static SparseIntArray parseProductQuantities(JSONObject jSONObject) {
        // SparseIntArray keeps its keys in ascending order, so later loops over this result visit
        // products by id, not in the order the JSON array listed them.
        SparseIntArray quantities = new SparseIntArray();
        JSONArray products = jSONObject.optJSONArray("products");
        if (products != null) {
            for (int i = 0; i < products.length(); i++) {
                JSONObject product = products.optJSONObject(i);
                if (product != null) {
                    int productId = product.optInt("id", -1);
                    int quantity = product.optInt("quantity", -1);
                    // -1 stands for a missing or non-numeric value, so such entries are skipped,
                    // and so is any entry whose real id or quantity is -1; a repeated id keeps the
                    // last quantity. Example: [{id:5,quantity:2},{id:5,quantity:3},{id:9}] gives
                    // {5: 3}.
                    if (productId != -1 && quantity != -1) {
                        quantities.put(productId, quantity);
                    }
                }
            }
        }
        return quantities;
    }

    /**
     * Returns null, not an empty list, when selection_keys is absent or not an array; an empty
     * array gives an empty list. Callers pass the result to ProductQueryFunction unchanged, so
     * that stage can receive null.
     */
    public static ArrayList parseSelectionKeys(JSONObject jSONObject) {
        JSONArray keys = jSONObject.optJSONArray("selection_keys");
        if (keys != null) {
            ArrayList selectionKeys = new ArrayList<>(keys.length());
            for (int i = 0; i < keys.length(); i++) {
                // optString converts a non-string element to its text, so a numeric key 4 becomes
                // "4".
                selectionKeys.add(keys.optString(i));
            }
            return selectionKeys;
        }
        return null;
    }

    /**
     * Runs the task on the single SDK thread and delivers on the main thread. It differs from
     * singleOnSchedulerAsync only in the flag given to SdkTaskCallable.
     */
    public static Single singleOnScheduler(kotlin.jvm.functions.Function0 task) {
        // SingleCreate runs the callable on each subscription, not here. subscribeOn moves that
        // run onto the one SDK thread, and observeOn brings the result or error back to the
        // Android main thread, so subscribers may update views directly.
        SdkTaskCallable callable = new SdkTaskCallable(task, (byte) 1);
        return RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleCreate(callable)).subscribeOn(singleScheduler).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /** A purchase use case run as singleOnScheduler runs one: the Single of its response. */
    public static Single wrapPurchase(kotlin.jvm.functions.Function0 task) {
        return singleOnScheduler(task);
    }

    /**
     * Shares the single SDK thread with singleOnScheduler, so tasks started through either method
     * still run one at a time.
     */
    public static Single singleOnSchedulerAsync(kotlin.jvm.functions.Function0 task) {
        SdkTaskCallable callable = new SdkTaskCallable(task, (byte) 0);
        return RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleCreate(callable)).subscribeOn(singleScheduler).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /** Pairs each requested product id with its summary and quantity, in request order. */
    public static ArrayList matchProductQuantities(List list, SparseIntArray quantities) {
        ArrayList matched = new ArrayList<>();
        if (list != null) {
            // The outer loop walks the requested ids by index, and the inner loop stops at the
            // first summary with that id. Ids with no matching summary are dropped, and a null
            // list gives an empty result. Example: quantities {3: 1, 8: 2} with summaries for 8
            // and 5 give one pair, summary 8 with 2.
            for (int i = 0; i < quantities.size(); i++) {
                for (ProductSummary productSummary : (List<ProductSummary>) list) {
                    int productId = quantities.keyAt(i);
                    if (productSummary.getProductId().equals(productId)) {
                        matched.add(new Pair(productSummary, Integer.valueOf(quantities.get(productId))));
                        break;
                    }
                }
            }
        }
        return matched;
    }

    /**
     * The order step is chained behind the layer's active-account Single, so it runs only after
     * that step succeeds; an earlier error ends the returned Single without reaching the order
     * handler of tag 3.
     */
    public final Single finaliseOrder(MapLayer mapLayer, OrderSummary orderSummary) {
        Single activeAccount = requireActiveAccount(mapLayer);
        TaggedDispatcher2 taggedDispatcher2 = new TaggedDispatcher2(orderSummary, (byte) 3);
        return RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleFlatMap(activeAccount, taggedDispatcher2));
    }

    /**
     * Starts from getOrCreateSdk, so calling it registers the layer's holder and sets the
     * interacted-with flag at once, before any subscription; the SDK is then mapped through
     * handler tag 19.
     */
    public final Single getAccountState(MapLayer mapLayer) {
        Single orCreateSdk = getOrCreateSdk(mapLayer);
        MultiTypeHandler multiTypeHandler = new MultiTypeHandler((byte) 19);
        return RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleMap(orCreateSdk, multiTypeHandler));
    }

    /**
     * Runs in three stages: the SDK goes through handler tag 23, then a flatMap through mapper tag
     * 18, then a final map through TaggedDispatcher2 tag 8, which holds a WalletItemComparator.
     * Case 50 of executeAction and getTicketsInRange repeat the first stages with their own
     * endings.
     */
    public final Single getAccountTokens(MapLayer mapLayer) {
        WalletItemComparator tokenFilter = new WalletItemComparator();
        Single orCreateSdk = getOrCreateSdk(mapLayer);
        MultiTypeHandler multiTypeHandler = new MultiTypeHandler((byte) 23);
        Single withHandler = RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleMap(orCreateSdk, multiTypeHandler));
        UseCaseMapper useCaseMapper = new UseCaseMapper((byte) 18);
        Single tokens = RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleFlatMap(withHandler, useCaseMapper));
        TaggedDispatcher2 taggedDispatcher2 = new TaggedDispatcher2(tokenFilter, (byte) 8);
        return RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleMap(tokens, taggedDispatcher2));
    }

    /** The service state the engine asks for is the layer's account info. */
    @Override
    public final Single loadServiceState(MapLayer mapLayer) {
        return getAccountInfo(mapLayer);
    }

    @Override // com.calvalio.droid.shared.data.js_package.JsPackageService
    public final Single getAccountInfo(MapLayer mapLayer) {
        // Until the layer has been passed to getOrCreateSdk, answers a fixed signed-out JSON with
        // purchase allowed and no tickets, so showing the layer does not build an SDK. Any
        // SDK-backed call for a layer with the same key sets the flag and ends this shortcut.
        String interactedKey = "BELSAVIK_INTERACTED_WITH_" + getLayerKey(mapLayer);
        if (!this.preferences.getBoolean(interactedKey)) {
            JSONObject jSONObject = new JSONObject();
            try {
                jSONObject.put("signed_in", false);
                jSONObject.put("can_purchase", true);
                jSONObject.put("tickets", new JSONArray());
            } catch (JSONException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            return Single.just(jSONObject.toString());
        }
        Single accountInfo;
        // Account-based systems take the signed-in result through mapper tag 1 and hand it to
        // ActionCallback with the layer key and layer. firstOrError keeps only the first item, and
        // an empty stream becomes a NoSuchElementException.
        if (isTicketingAccountBased(mapLayer.getIdentifier().getSystemId())) {
            int layerKey = getLayerKey(mapLayer);
            Single signedIn = requireSignedIn(mapLayer);
            UseCaseMapper useCaseMapper = new UseCaseMapper((byte) 1);
            accountInfo = RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleFlatMap(signedIn, useCaseMapper)).toObservable().flatMap(new ActionCallback(this, layerKey, mapLayer)).firstOrError();
        } else {
            int layerKey = getLayerKey(mapLayer);
            Single signedIn = requireSignedIn(mapLayer);
            UseCaseMapper useCaseMapper = new UseCaseMapper((byte) 1);
            // Other systems fetch the account tokens beside the signed-in step. zip waits for the
            // first item of both and joins them with LayerSdkFunction, so a failure in either
            // source fails this branch before the fallback below.
            accountInfo = Observable.zip(RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleFlatMap(signedIn, useCaseMapper)).toObservable(), getAccountTokens(mapLayer).toObservable(), new LayerSdkFunction(this, layerKey)).firstOrError();
        }
        // SingleOnErrorReturn is given a function and no fixed value, so any error from either
        // branch goes to mapper tag 0, which supplies the value emitted instead. Callers receive a
        // success unless that mapper itself throws.
        UseCaseMapper fallbackMapper = new UseCaseMapper((byte) 0);
        return RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleOnErrorReturn(accountInfo, fallbackMapper, null));
    }

    /**
     * Each call creates a fresh BehaviorSubject and hands it to both QuoteProductsFunction and
     * QuoteOrderFunction, so two quotes running at once do not share it. The stages run in order:
     * active account, OdProductQueryFunction (tag 13), QuoteProductsFunction with the quantities,
     * then QuoteOrderFunction.
     */
    public final Single getOdQuote(MapLayer mapLayer, SparseIntArray sparseIntArray, Station station, Station station2, PurchaseSession purchaseSession) {
        BehaviorSubject resultHolder = BehaviorSubject.create();
        Single activeAccount = requireActiveAccount(mapLayer);
        OdProductQueryFunction productQuery = new OdProductQueryFunction(purchaseSession, station, station2, (byte) 13);
        Observable quote = RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleFlatMap(activeAccount, productQuery)).toObservable().flatMap(new QuoteProductsFunction(this, sparseIntArray, resultHolder, (byte) 0)).flatMap(new QuoteOrderFunction(this, mapLayer, resultHolder, (byte) 0));
        // SingleFromStream wraps the Observable chain as the Single that callers receive.
        return RxJavaPlugins.onAssembly(new SingleFromStream(quote, (byte) 0));
    }

    /**
     * The holder is registered when this method is called, not when its Single is subscribed. Only
     * the first call for a key gets the chain that builds the SDK; every later call, and signOut,
     * reads the shared subject instead.
     */
    public final Single getOrCreateSdk(MapLayer mapLayer) {
        Application application;
        Context context = getContext();
        // The Application is taken from a TransitActivity or used directly. Any other context,
        // including null, fails here without touching holders or preferences.
        if (context instanceof TransitActivity) {
            application = ((TransitActivity) context).getApplication();
        } else if (context instanceof Application) {
            application = (Application) context;
        } else {
            return Single.error(new RuntimeException("No application reference"));
        }
        int layerKey = getLayerKey(mapLayer);
        // Written on every call and before the SDK exists, so a layer counts as used even if
        // building its SDK later fails; getAccountInfo and getTicketsInRange read this flag.
        this.preferences.putString("BELSAVIK_INTERACTED_WITH_" + layerKey, Boolean.toString(true));
        SparseArray sparseArray = sdkHolders;
        // The check and the put sit under one lock, so two callers for a new key cannot both
        // register a holder; the build chain is assembled after the lock is released.
        synchronized (sparseArray) {
            if (sparseArray.indexOfKey(layerKey) >= 0) {
                return ((BehaviorSubject) sparseArray.get(layerKey)).firstOrError();
            }
            sparseArray.put(layerKey, BehaviorSubject.create());
        }
        // The build starts only when the returned Single is subscribed: SingleCreate runs
        // IdFunction tag 3, and LayerSdkFunction maps its result using the key and the
        // Application.
        IdFunction idFunction = new IdFunction(layerKey, (byte) 3);
        Single created = RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleCreate(idFunction));
        LayerSdkFunction sdkFunction = new LayerSdkFunction(layerKey, application);
        return RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleMap(created, sdkFunction));
    }

    /**
     * Same shape as getOdQuote, but the products come from ProductQueryFunction over the selection
     * keys (tag 2), and both later stages use tag 1.
     */
    public final Single getQuoteForProducts(MapLayer mapLayer, ArrayList arrayList, PurchaseSession purchaseSession, SparseIntArray sparseIntArray) {
        BehaviorSubject resultHolder = BehaviorSubject.create();
        Single activeAccount = requireActiveAccount(mapLayer);
        ProductQueryFunction productQuery = new ProductQueryFunction(arrayList, purchaseSession, (byte) 2);
        Observable quote = RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleFlatMap(activeAccount, productQuery)).toObservable().flatMap(new QuoteProductsFunction(this, sparseIntArray, resultHolder, (byte) 1)).flatMap(new QuoteOrderFunction(this, mapLayer, resultHolder, (byte) 1));
        return RxJavaPlugins.onAssembly(new SingleFromStream(quote, (byte) 0));
    }

    /**
     * Reads keys, journey fields and quantities from the one params object, then chains
     * MapLayerOrderFlow tag 2 behind the quote. An empty product list is not rejected here; cases
     * 37 and 102 of executeAction check for that before quoting.
     */
    public final Single submitOrderFromParams(MapLayer mapLayer, JSONObject params) {
        Single quote = getQuoteForProducts(mapLayer, parseSelectionKeys(params), parseTransferData(params), parseProductQuantities(params));
        MapLayerOrderFlow mapLayerOrderFlow = new MapLayerOrderFlow(this, mapLayer, (byte) 2);
        return RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleFlatMap(quote, mapLayerOrderFlow));
    }

    /**
     * Handler tag 22; cases 33, 35, 36, 83 and 101 of executeAction and the balance stage of
     * getTicketsInRange start from this step.
     */
    public final Single requireAccountLoaded(MapLayer mapLayer) {
        Single orCreateSdk = getOrCreateSdk(mapLayer);
        MultiTypeHandler multiTypeHandler = new MultiTypeHandler((byte) 22);
        return RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleMap(orCreateSdk, multiTypeHandler));
    }

    /**
     * Uses UseCaseMapper tag 19 rather than a MultiTypeHandler. finaliseOrder, both quote builders
     * and cases 29, 30, 38, 76, 77, 103 and 105 start from this step.
     */
    public final Single requireActiveAccount(MapLayer mapLayer) {
        Single orCreateSdk = getOrCreateSdk(mapLayer);
        UseCaseMapper useCaseMapper = new UseCaseMapper((byte) 19);
        return RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleMap(orCreateSdk, useCaseMapper));
    }

    /**
     * Handler tag 25; getAccount, getQuote, getTicket and signIn start from this step.
     */
    public final Single requireSession(MapLayer mapLayer) {
        Single orCreateSdk = getOrCreateSdk(mapLayer);
        MultiTypeHandler multiTypeHandler = new MultiTypeHandler((byte) 25);
        return RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleMap(orCreateSdk, multiTypeHandler));
    }

    /**
     * Handler tag 20; getAccountInfo, getTicketsInRange and cases 27, 39 to 43, 46 to 48 and 51
     * start from this step.
     */
    public final Single requireSignedIn(MapLayer mapLayer) {
        Single orCreateSdk = getOrCreateSdk(mapLayer);
        MultiTypeHandler multiTypeHandler = new MultiTypeHandler((byte) 20);
        return RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleMap(orCreateSdk, multiTypeHandler));
    }

    /**
     * Closes the account session of every SDK made so far. Each SDK logs out even after an
     * earlier one failed; the answer is true only when all did.
     */
    @Override
    public final Single signOut() {
        ArrayList sdkSingles = new ArrayList<>();
        // Holders are gathered under the lock, and the SDK work runs after the lock is released,
        // so layers first used after this point are not covered by this call. A holder with no SDK
        // yet makes the chain wait for one.
        synchronized (sdkHolders) {
            for (int i = 0; i < sdkHolders.size(); i++) {
                BehaviorSubject holder = (BehaviorSubject) sdkHolders.valueAt(i);
                if (holder != null) {
                    sdkSingles.add(holder.firstOrError());
                }
            }
        }
        // concatMapSingle subscribes to each holder in turn, the next only after the previous
        // emits. reduce then folds the SDKs into one Boolean, starting from TRUE, through mapper
        // tag 0. With no holders the result is TRUE at once; a failing holder fails the whole
        // Single.
        return Observable.fromIterable(sdkSingles).concatMapSingle(io.reactivex.internal.functions.Functions.identity()).reduce(Boolean.TRUE, new UseCaseMapper((byte) 0));
    }

    public final void postActionResult(MapLayer mapLayer, MapLayerAction mapLayerAction, JSONObject jSONObject) {
        // Serialises the result and hands it to JsPackageRunner for that action and layer
        // identifier; the case 30 and case 38 error replies make the same call directly.
        JsPackageRunner.runAction(mapLayerAction, jSONObject.toString(), mapLayer.getIdentifier());
    }

    /**
     * Handler tag 24 and ServiceCallback tag 1 are reached only while a refund preview is held;
     * getPassByCode and getTicketByCode also start from handler tag 24.
     */
    @Override // com.calvalio.droid.shared.data.js_package.JsPackageService
    public final Single canRefund(MapLayer mapLayer) {
        if (this.refundPreview == null) {
            return Single.just(Boolean.FALSE);
        }
        Single orCreateSdk = getOrCreateSdk(mapLayer);
        MultiTypeHandler multiTypeHandler = new MultiTypeHandler((byte) 24);
        Single withHandler = RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleMap(orCreateSdk, multiTypeHandler));
        ServiceCallback serviceCallback = new ServiceCallback(this, (byte) 1);
        return RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleFlatMap(withHandler, serviceCallback));
    }

    /**
     * Calls the superclass first, then picks a chain by the ordinal of the action type. Each case
     * subscribes right away and answers through an observer, so this method returns before any SDK
     * result exists. The resultHandler argument goes only to the superclass.
     */
    @Override // com.calvalio.droid.shared.data.js_package.JsPackageService
    public final void executeAction(MapLayerAction mapLayerAction, MapLayer mapLayer, MapLayerPlacemark mapLayerPlacemark, int index, String str, io.reactivex.subjects.Subject resultHandler) {
        super.executeAction(mapLayerAction, mapLayer, mapLayerPlacemark, index, str, resultHandler);
        // One response object is shared by every observer built for this action.
        // completionObserver (tag 0) and resultObserver (tag 1) are reused by many cases; other
        // cases build their own observer with a different tag.
        JSONObject response = JsPackageService.createResponse(mapLayerAction);
        ActionResultObserver completionObserver = new ActionResultObserver(this, response, mapLayerAction, mapLayer, (byte) 0);
        ActionResultObserver resultObserver = new ActionResultObserver(this, response, mapLayerAction, mapLayer, (byte) 1);
        JSONObject params = mapLayerAction.getParams();
        Gson gson = this.gson;
        Station station;
        // origin is a JSON string inside params, which Gson parses into StationJson; an absent key
        // or a JSON null gives a null station. Malformed text makes Gson throw
        // JsonSyntaxException, which this catch does not cover.
        if (params.has("origin")) {
            try {
                StationJson origin = gson.fromJson(params.getString("origin"), StationJson.class);
                if (origin != null) {
                    station = origin.toStation();
                } else {
                    station = null;
                }
            } catch (JSONException e) {
                station = null;
            }
        } else {
            station = null;
        }
        Station station2;
        // Parsed the same way as origin; cases 30, 34, 37, 78 and 102 need both stations before
        // they take the origin-destination path.
        if (params.has("destination")) {
            try {
                StationJson destination = gson.fromJson(params.getString("destination"), StationJson.class);
                if (destination != null) {
                    station2 = destination.toStation();
                } else {
                    station2 = null;
                }
            } catch (JSONException e) {
                station2 = null;
            }
        } else {
            station2 = null;
        }
        // Parsed once for cases 29 and 30; the order cases call parseTransferData again on the
        // same params, which gives equal field values.
        PurchaseSession transferData = parseTransferData(params);
        // Alias for the static holders, read by cases 31 and 44 to reach an SDK that already
        // exists without creating one.
        SparseArray holders = sdkHolders;
        JSONException error;
        // Ordinals follow the declaration order of the action-type enum, so adding or reordering
        // constants there changes which branch an action takes; handlesAction switches on
        // constants of the same enum.
        switch (mapLayerAction.getType().ordinal()) {
            // Defaults: inventory_control_number "", verification_code null when absent, hierarchy
            // "PRIMARY" and label "Smart Card". The account state feeds SmartCardFunction, and
            // observer tag 9 reports.
            case 26: {
                String inventoryControlNumber = params.optString("inventory_control_number", "");
                String verificationCode = params.optString("verification_code", null);
                String hierarchy = params.optString("hierarchy", "PRIMARY");
                String label = params.optString("label", "Smart Card");
                Single accountState = getAccountState(mapLayer);
                SmartCardFunction smartCardFunction = new SmartCardFunction(inventoryControlNumber, verificationCode, hierarchy, label);
                Single added = RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleFlatMap(accountState, smartCardFunction));
                ActionResultObserver observer = new ActionResultObserver(this, response, mapLayerAction, mapLayer, (byte) 9);
                added.subscribe(new BiConsumerSingleObserver<>(observer));
                break;
            }
            case 27: {
                // The summary is read with Gson from its JSON object, or left null when absent,
                // and goes to TaggedDispatcher2 tag 6 after the signed-in step.
                JSONObject summaryJson = params.optJSONObject("entitlement_summary");
                EntitlementSummary entitlementSummary = summaryJson != null ? gson.fromJson(summaryJson.toString(), EntitlementSummary.class) : null;
                Single signedIn = requireSignedIn(mapLayer);
                TaggedDispatcher2 taggedDispatcher2 = new TaggedDispatcher2(entitlementSummary, (byte) 6);
                Single result = RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleFlatMap(signedIn, taggedDispatcher2));
                ActionResultObserver observer = new ActionResultObserver(this, response, mapLayerAction, mapLayer, (byte) 12);
                result.subscribe(new BiConsumerSingleObserver<>(observer));
                break;
            }
            case 28: {
                // label defaults to "Barcode"; ImageTicketMapper tag 4 runs after the account
                // state, and observer tag 10 reports.
                String label = params.optString("label", "Barcode");
                Single accountState = getAccountState(mapLayer);
                ImageTicketMapper imageTicketMapper = new ImageTicketMapper(label, (byte) 4);
                Single added = RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleFlatMap(accountState, imageTicketMapper));
                ActionResultObserver observer = new ActionResultObserver(this, response, mapLayerAction, mapLayer, (byte) 10);
                added.subscribe(new BiConsumerSingleObserver<>(observer));
                break;
            }
            case 29: {
                // selectionKeys may be null when absent and goes to ProductQueryFunction as is;
                // the product list is mapped by tag 4 and reported through observer tag 2.
                ArrayList selectionKeys = parseSelectionKeys(params);
                Single activeAccount = requireActiveAccount(mapLayer);
                ProductQueryFunction productQuery = new ProductQueryFunction(selectionKeys, transferData, (byte) 2);
                Single products = RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleFlatMap(activeAccount, productQuery));
                UseCaseMapper useCaseMapper = new UseCaseMapper((byte) 4);
                Single mapped = RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleMap(products, useCaseMapper));
                ActionResultObserver observer = new ActionResultObserver(this, response, mapLayerAction, mapLayer, (byte) 2);
                mapped.subscribe(new BiConsumerSingleObserver<>(observer));
                break;
            }
            case 30:
                // Needs a system that sells origin-destination products and both stations.
                // Otherwise, including on every system where requiresOriginDestination is false,
                // the action answers with an error at once, without creating an SDK here.
                if (requiresOriginDestination(mapLayer.getIdentifier().getSystemId()) && station != null && station2 != null) {
                    Single activeAccount = requireActiveAccount(mapLayer);
                    OdProductQueryFunction productQuery = new OdProductQueryFunction(transferData, station, station2, (byte) 13);
                    Single products = RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleFlatMap(activeAccount, productQuery));
                    UseCaseMapper useCaseMapper = new UseCaseMapper((byte) 4);
                    Single mapped = RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleMap(products, useCaseMapper));
                    ActionResultObserver observer = new ActionResultObserver(this, response, mapLayerAction, mapLayer, (byte) 3);
                    mapped.subscribe(new BiConsumerSingleObserver<>(observer));
                    break;
                }
                try {
                    // If putError throws JSONException, runAction is skipped and the script gets
                    // no reply for this action.
                    JsPackageService.putError(response, new NullPointerException("origin and/or destination fields do not exist and are both required"), mapLayerAction);
                    JsPackageRunner.runAction(mapLayerAction, response.toString(), mapLayer.getIdentifier());
                    break;
                } catch (JSONException e) {
                    error = e;
                    break;
                }
            case 31: {
                // The barcode chain starts from the account state; the token subscription below
                // happens only when the layer's SDK is already in its holder.
                Single accountState = getAccountState(mapLayer);
                ServiceCallback serviceCallback = new ServiceCallback(this, (byte) 7);
                Single barcode = RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleFlatMap(accountState, serviceCallback));
                UseCaseMapper useCaseMapper = new UseCaseMapper(this);
                Single mapped = RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleFlatMap(barcode, useCaseMapper));
                ActionResultObserver observer = new ActionResultObserver(this, response, mapLayerAction, mapLayer, (byte) 11);
                mapped.subscribe(new BiConsumerSingleObserver<>(observer));
                // getValue is null while the holder is still empty, for example while the chain
                // above is still building the SDK, and then no token subscription is made for this
                // call.
                BehaviorSubject barcodeHolder = (BehaviorSubject) holders.get(getLayerKey(mapLayer));
                AndroidJustRideSdk androidJustRideSdk = barcodeHolder != null ? (AndroidJustRideSdk) barcodeHolder.getValue() : null;
                if (androidJustRideSdk != null) {
                    // Keep the barcode dialog informed when the SDK rotates the barcode token
                    Subscription subscription = androidJustRideSdk.getNotificationService().subscribe(BarcodeTokenUpdatedEvent.class, new ServiceCallback(this, (byte) 3));
                    WebFlowDialogFragment2 webFlowDialog = getWebFlowDialog();
                    if (webFlowDialog != null) {
                        webFlowDialog.subscription = subscription;
                    }
                }
                break;
            }
            case 32: {
                // Account state goes through mapper tag 3 and is answered through the shared
                // resultObserver.
                Single accountState = getAccountState(mapLayer);
                UseCaseMapper useCaseMapper = new UseCaseMapper((byte) 3);
                RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleFlatMap(accountState, useCaseMapper)).subscribe(new BiConsumerSingleObserver<>(resultObserver));
                break;
            }
            case 33: {
                // amount is 0 and top_up_request_id is "" when absent; both go to TopUpFunction
                // after the account is loaded.
                long amount = params.optLong("amount");
                String topUpRequestId = params.optString("top_up_request_id", "");
                Single accountLoaded = requireAccountLoaded(mapLayer);
                TopUpFunction topUpFunction = new TopUpFunction(topUpRequestId, amount, (byte) 0);
                RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleFlatMap(accountLoaded, topUpFunction)).subscribe(new BiConsumerSingleObserver<>(resultObserver));
                break;
            }
            case 34:
                // Origin-destination systems with both stations quote by station and continue with
                // MapLayerOrderFlow tag 12; all others go through submitOrderFromParams. Neither
                // path rejects an empty product list up front.
                if (requiresOriginDestination(mapLayer.getIdentifier().getSystemId()) && station != null && station2 != null) {
                    Single quote = getOdQuote(mapLayer, parseProductQuantities(params), station, station2, parseTransferData(params));
                    MapLayerOrderFlow mapLayerOrderFlow = new MapLayerOrderFlow(this, mapLayer, (byte) 12);
                    RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleFlatMap(quote, mapLayerOrderFlow)).subscribe(new BiConsumerSingleObserver<>(resultObserver));
                    break;
                }
                submitOrderFromParams(mapLayer, params).subscribe(new BiConsumerSingleObserver<>(resultObserver));
                break;
            case 35: {
                Single accountLoaded = requireAccountLoaded(mapLayer);
                // Mapper tag 11 is the same one that getTicketsInRange uses for its balance stage.
                UseCaseMapper useCaseMapper = new UseCaseMapper((byte) 11);
                RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleFlatMap(accountLoaded, useCaseMapper)).subscribe(new BiConsumerSingleObserver<>(resultObserver));
                break;
            }
            case 36: {
                Single accountLoaded = requireAccountLoaded(mapLayer);
                UseCaseMapper useCaseMapper = new UseCaseMapper((byte) 7);
                RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleFlatMap(accountLoaded, useCaseMapper)).subscribe(new BiConsumerSingleObserver<>(resultObserver));
                break;
            }
            case 37: {
                // Both paths reject an empty product list with a RuntimeException before quoting,
                // then run two order-flow stages: tags 4 and 5 by station, or tags 10 and 11 by
                // selection keys. The empty-list error also goes to OrderResultObserver, which
                // wraps resultObserver.
                if (requiresOriginDestination(mapLayer.getIdentifier().getSystemId()) && station != null && station2 != null) {
                    SparseIntArray productQuantities = parseProductQuantities(params);
                    PurchaseSession odTransferData = parseTransferData(params);
                    Single order;
                    if (productQuantities.size() == 0) {
                        order = Single.error(new RuntimeException("No provided products"));
                    } else {
                        Single quote = getOdQuote(mapLayer, productQuantities, station, station2, odTransferData);
                        MapLayerOrderFlow orderFlow = new MapLayerOrderFlow(this, mapLayer, (byte) 4);
                        Single submitted = RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleFlatMap(quote, orderFlow));
                        MapLayerOrderFlow completeFlow = new MapLayerOrderFlow(this, mapLayer, (byte) 5);
                        order = RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleFlatMap(submitted, completeFlow));
                    }
                    OrderResultObserver orderObserver = new OrderResultObserver(this, resultObserver, (byte) 0);
                    order.subscribe(new BiConsumerSingleObserver<>(orderObserver));
                    break;
                }
                ArrayList selectionKeys = parseSelectionKeys(params);
                PurchaseSession productTransferData = parseTransferData(params);
                SparseIntArray productQuantities = parseProductQuantities(params);
                Single order;
                if (productQuantities.size() == 0) {
                    order = Single.error(new RuntimeException("No provided products"));
                } else {
                    Single quote = getQuoteForProducts(mapLayer, selectionKeys, productTransferData, productQuantities);
                    MapLayerOrderFlow orderFlow = new MapLayerOrderFlow(this, mapLayer, (byte) 10);
                    Single submitted = RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleFlatMap(quote, orderFlow));
                    MapLayerOrderFlow completeFlow = new MapLayerOrderFlow(this, mapLayer, (byte) 11);
                    order = RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleFlatMap(submitted, completeFlow));
                }
                OrderResultObserver orderObserver = new OrderResultObserver(this, resultObserver, (byte) 1);
                order.subscribe(new BiConsumerSingleObserver<>(orderObserver));
                break;
            }
            case 38: {
                // Read once into a local so that the check and the payment use the same request
                // even if the field changes meanwhile; LayerLoadCallback tag 0 wraps
                // resultObserver for the reply.
                ExternalPaymentRequest paymentRequest = this.externalPaymentRequest;
                if (paymentRequest != null) {
                    Single activeAccount = requireActiveAccount(mapLayer);
                    TaggedDispatcher2 taggedDispatcher2 = new TaggedDispatcher2(paymentRequest, (byte) 9);
                    Single payment = RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleFlatMap(activeAccount, taggedDispatcher2));
                    LayerLoadCallback paymentObserver = new LayerLoadCallback(this, resultObserver, mapLayer, (byte) 0);
                    payment.subscribe(new BiConsumerSingleObserver<>(paymentObserver));
                    break;
                }
                try {
                    JsPackageService.putError(response, new NullPointerException("No external payment request found"), mapLayerAction);
                    JsPackageRunner.runAction(mapLayerAction, response.toString(), mapLayer.getIdentifier());
                    break;
                } catch (JSONException e) {
                    error = e;
                    break;
                }
            }
            case 39: {
                // optString gives "" for an absent username or password. This path uses
                // requireSignedIn and CredentialsFunction tag 0, while signIn uses requireSession
                // and tag 1.
                String username = params.optString("username");
                String password = params.optString("password");
                Single signedIn = requireSignedIn(mapLayer);
                CredentialsFunction credentialsFunction = new CredentialsFunction(username, password, (byte) 0);
                RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleFlatMap(signedIn, credentialsFunction)).subscribe(new BiConsumerSingleObserver<>(resultObserver));
                break;
            }
            case 40: {
                // device_switch defaults to false. After the signed-in step come
                // ExternalLoginTask, MapLayerOrderFlow tag 0 and LoginResponseMapper, which
                // receives the same credentials and flag again.
                String username = params.optString("username");
                String password = params.optString("password");
                boolean deviceSwitch = params.optBoolean("device_switch", false);
                Single signedIn = requireSignedIn(mapLayer);
                ExternalLoginTask signUpFunction = new ExternalLoginTask(username, password, false);
                Single signedUp = RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleFlatMap(signedIn, signUpFunction));
                MapLayerOrderFlow mapLayerOrderFlow = new MapLayerOrderFlow(this, mapLayer, (byte) 0);
                Single flowed = RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleFlatMap(signedUp, mapLayerOrderFlow));
                LoginResponseMapper signUpCompletion = new LoginResponseMapper(this, mapLayer, username, password, deviceSwitch);
                RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleFlatMap(flowed, signUpCompletion)).subscribe(new BiConsumerSingleObserver<>(resultObserver));
                break;
            }
            case 41: {
                // external_token is "" when absent; ExternalAuthFunction tag 2 and then
                // MapLayerOrderFlow tag 3 follow the signed-in step.
                String externalToken = params.optString("external_token");
                boolean deviceSwitch = params.optBoolean("device_switch", false);
                Single signedIn = requireSignedIn(mapLayer);
                ExternalAuthFunction externalAuthFunction = new ExternalAuthFunction(externalToken, deviceSwitch, (byte) 2);
                Single authenticated = RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleFlatMap(signedIn, externalAuthFunction));
                MapLayerOrderFlow mapLayerOrderFlow = new MapLayerOrderFlow(this, mapLayer, (byte) 3);
                RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleFlatMap(authenticated, mapLayerOrderFlow)).subscribe(new BiConsumerSingleObserver<>(resultObserver));
                break;
            }
            case 42: {
                // MapLayerOrderFlow tag 13 runs after the signed-in step; LayerLoadCallback tag 1
                // wraps resultObserver, as tag 0 does for case 38.
                Single signedIn = requireSignedIn(mapLayer);
                MapLayerOrderFlow mapLayerOrderFlow = new MapLayerOrderFlow(this, mapLayer, (byte) 13);
                Single flowed = RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleFlatMap(signedIn, mapLayerOrderFlow));
                LayerLoadCallback paymentObserver = new LayerLoadCallback(this, resultObserver, mapLayer, (byte) 1);
                flowed.subscribe(new BiConsumerSingleObserver<>(paymentObserver));
                break;
            }
            case 43: {
                Single signedIn = requireSignedIn(mapLayer);
                // The same signed-in step and mapper tag 1 that getAccountInfo starts with.
                UseCaseMapper useCaseMapper = new UseCaseMapper((byte) 1);
                RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleFlatMap(signedIn, useCaseMapper)).subscribe(new BiConsumerSingleObserver<>(resultObserver));
                break;
            }
            case 44: {
                // The pass is handled only when the layer's holder already exists. This case never
                // calls getOrCreateSdk, so an unused layer gets no pass handling but still records
                // analytics below.
                int layerKey = getLayerKey(mapLayer);
                BehaviorSubject sdkHolder = (BehaviorSubject) holders.get(layerKey);
                if (sdkHolder != null) {
                    Single sdk = sdkHolder.firstOrError();
                    ActionCallback accountHandler = new ActionCallback(this, params, layerKey, (byte) 2);
                    sdk.subscribe(new BiConsumerSingleObserver<>(accountHandler));
                }
                Context context = getContext();
                // Without a context, no analytics or stats are recorded.
                if (context != null) {
                    JSONObject actionParams = mapLayerAction.getParams();
                    JSONObject extraAnalytics = actionParams.optJSONObject("analytics");
                    JSONObject analytics = AnalyticUtility.getInstance(context).getLayerProperties(mapLayer.getIdentifier());
                    // Keys from the action's analytics object are copied over the layer
                    // properties, so a shared key takes the action's value. put throws only for a
                    // non-finite number; merging then stops, and the event is tracked with what
                    // was merged so far.
                    if (extraAnalytics != null) {
                        try {
                            Iterator<String> keys = extraAnalytics.keys();
                            while (keys.hasNext()) {
                                String key = keys.next();
                                analytics.put(key, extraAnalytics.opt(key));
                            }
                        } catch (JSONException e) {}
                    }
                    AnalyticUtility.getInstance(context).trackEvent(this.actionSource, R.string.stats_show_pass, analytics);
                    // Removed from the JSONObject returned by getParams after tracking, so
                    // StatsManager gets the params without the analytics block.
                    actionParams.remove("analytics");
                    StatsManager.getInstance(context).trackAction(mapLayer, null, "show-pass", null, actionParams);
                }
                break;
            }
            case 45: {
                // Same result as getAccountTokens, reported through observer tag 4.
                Single accountTokens = getAccountTokens(mapLayer);
                ActionResultObserver observer = new ActionResultObserver(this, response, mapLayerAction, mapLayer, (byte) 4);
                accountTokens.subscribe(new BiConsumerSingleObserver<>(observer));
                break;
            }
            case 46: {
                Single signedIn = requireSignedIn(mapLayer);
                UseCaseMapper useCaseMapper = new UseCaseMapper((byte) 12);
                Single result = RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleFlatMap(signedIn, useCaseMapper));
                ActionResultObserver observer = new ActionResultObserver(this, response, mapLayerAction, mapLayer, (byte) 5);
                result.subscribe(new BiConsumerSingleObserver<>(observer));
                break;
            }
            case 47: {
                // restriction is read with Gson or left null, and an empty or absent proof_id
                // becomes null rather than "". Both go to MultiplexedCallback tag 29.
                JSONObject restrictionJson = params.optJSONObject("restriction");
                ProductRestriction productRestriction = restrictionJson != null ? gson.fromJson(restrictionJson.toString(), ProductRestriction.class) : null;
                String proofId = params.optString("proof_id");
                String proof = !TextUtils.isEmpty(proofId) ? proofId : null;
                Single signedIn = requireSignedIn(mapLayer);
                MultiplexedCallback multiplexedCallback = new MultiplexedCallback(productRestriction, proof, (byte) 29);
                Single result = RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleFlatMap(signedIn, multiplexedCallback));
                ActionResultObserver observer = new ActionResultObserver(this, response, mapLayerAction, mapLayer, (byte) 6);
                result.subscribe(new BiConsumerSingleObserver<>(observer));
                break;
            }
            case 48: {
                Single signedIn = requireSignedIn(mapLayer);
                UseCaseMapper useCaseMapper = new UseCaseMapper((byte) 17);
                Single result = RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleFlatMap(signedIn, useCaseMapper));
                ActionResultObserver observer = new ActionResultObserver(this, response, mapLayerAction, mapLayer, (byte) 7);
                result.subscribe(new BiConsumerSingleObserver<>(observer));
                break;
            }
            case 49: {
                Single accountState = getAccountState(mapLayer);
                UseCaseMapper useCaseMapper = new UseCaseMapper((byte) 5);
                RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleFlatMap(accountState, useCaseMapper)).subscribe(new BiConsumerSingleObserver<>(completionObserver));
                break;
            }
            case 50: {
                // Repeats the first stage of getAccountTokens (handler tag 23), but ends with
                // mapper tag 10 instead of tag 18 and the TaggedDispatcher2 step.
                Single orCreateSdk = getOrCreateSdk(mapLayer);
                MultiTypeHandler multiTypeHandler = new MultiTypeHandler((byte) 23);
                Single withHandler = RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleMap(orCreateSdk, multiTypeHandler));
                UseCaseMapper useCaseMapper = new UseCaseMapper((byte) 10);
                RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleFlatMap(withHandler, useCaseMapper)).subscribe(new BiConsumerSingleObserver<>(resultObserver));
                break;
            }
            case 51: {
                // Same parsing as case 47, with an entitlement summary in place of the
                // restriction; it goes to MultiplexedCallback tag 28 and is reported through
                // observer tag 8.
                JSONObject summaryJson = params.optJSONObject("entitlement_summary");
                EntitlementSummary entitlementSummary = summaryJson != null ? gson.fromJson(summaryJson.toString(), EntitlementSummary.class) : null;
                String proofId = params.optString("proof_id");
                String proof = !TextUtils.isEmpty(proofId) ? proofId : null;
                Single signedIn = requireSignedIn(mapLayer);
                MultiplexedCallback multiplexedCallback = new MultiplexedCallback(entitlementSummary, proof, (byte) 28);
                Single result = RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleFlatMap(signedIn, multiplexedCallback));
                ActionResultObserver observer = new ActionResultObserver(this, response, mapLayerAction, mapLayer, (byte) 8);
                result.subscribe(new BiConsumerSingleObserver<>(observer));
                break;
            }
            case 75: {
                // Account state goes through mapper tag 8, then through a plain map with tag 9,
                // and is reported by observer tag 13.
                Single accountState = getAccountState(mapLayer);
                UseCaseMapper useCaseMapper = new UseCaseMapper((byte) 8);
                Single result = RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleFlatMap(accountState, useCaseMapper));
                UseCaseMapper resultMapper = new UseCaseMapper((byte) 9);
                Single mapped = RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleMap(result, resultMapper));
                ActionResultObserver observer = new ActionResultObserver(this, response, mapLayerAction, mapLayer, (byte) 13);
                mapped.subscribe(new BiConsumerSingleObserver<>(observer));
                break;
            }
            case 76: {
                Single activeAccount = requireActiveAccount(mapLayer);
                UseCaseMapper useCaseMapper = new UseCaseMapper((byte) 2);
                Single result = RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleFlatMap(activeAccount, useCaseMapper));
                ActionResultObserver observer = new ActionResultObserver(this, response, mapLayerAction, mapLayer, (byte) 14);
                result.subscribe(new BiConsumerSingleObserver<>(observer));
                break;
            }
            case 77: {
                // Runs only when params holds a card object; otherwise nothing is subscribed and
                // the script gets no reply.
                JSONObject cardJson = params.optJSONObject("card");
                if (cardJson != null) {
                    Card card = gson.fromJson(cardJson.toString(), Card.class);
                    Single activeAccount = requireActiveAccount(mapLayer);
                    TaggedDispatcher2 taggedDispatcher2 = new TaggedDispatcher2(card, (byte) 7);
                    RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleFlatMap(activeAccount, taggedDispatcher2)).subscribe(new BiConsumerSingleObserver<>(completionObserver));
                }
                break;
            }
            case 78: {
                // The order is placed as in case 34, by station quote with flow tag 12 or through
                // submitOrderFromParams. SavedCardOrderMapper then takes the token and security
                // code, both "" when absent; it carries tag 0 on the station path and tag 1 on the
                // other.
                if (requiresOriginDestination(mapLayer.getIdentifier().getSystemId()) && station != null && station2 != null) {
                    SavedCardPaymentData paymentData = new SavedCardPaymentData.Builder().setToken(params.optString("payment_token")).setSecurityCode(params.optString("security_code")).build();
                    Single quote = getOdQuote(mapLayer, parseProductQuantities(params), station, station2, parseTransferData(params));
                    MapLayerOrderFlow mapLayerOrderFlow = new MapLayerOrderFlow(this, mapLayer, (byte) 12);
                    Single submitted = RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleFlatMap(quote, mapLayerOrderFlow));
                    SavedCardOrderMapper purchaseFunction = new SavedCardOrderMapper(this, mapLayer, paymentData, (byte) 0);
                    RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleFlatMap(submitted, purchaseFunction)).subscribe(new BiConsumerSingleObserver<>(completionObserver));
                    break;
                }
                SavedCardPaymentData paymentData = new SavedCardPaymentData.Builder().setToken(params.optString("payment_token")).setSecurityCode(params.optString("security_code")).build();
                Single submitted = submitOrderFromParams(mapLayer, params);
                SavedCardOrderMapper purchaseFunction = new SavedCardOrderMapper(this, mapLayer, paymentData, (byte) 1);
                RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleFlatMap(submitted, purchaseFunction)).subscribe(new BiConsumerSingleObserver<>(completionObserver));
                break;
            }
            case 83: {
                // top_up_request_id defaults to ""; ImageTicketMapper tag 5 runs once the account
                // is loaded.
                String topUpRequestId = params.optString("top_up_request_id", "");
                Single accountLoaded = requireAccountLoaded(mapLayer);
                ImageTicketMapper imageTicketMapper = new ImageTicketMapper(topUpRequestId, (byte) 5);
                RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleFlatMap(accountLoaded, imageTicketMapper)).subscribe(new BiConsumerSingleObserver<>(resultObserver));
                break;
            }
            case 101: {
                long amount = params.optLong("amount");
                String topUpRequestId = params.optString("top_up_request_id");
                // Missing top_up_options fails with an IllegalArgumentException through
                // resultObserver, without calling getOrCreateSdk. Otherwise Gson reads the
                // options, and they go to ThirdPartyTopUpFunction with the amount (0 when absent)
                // and the request id.
                JSONObject optionsJson = params.optJSONObject("top_up_options");
                Single topUp;
                if (optionsJson == null) {
                    topUp = Single.error(new IllegalArgumentException("Missing top_up_options in top-up params"));
                } else {
                    TopUpOptions topUpOptions = gson.fromJson(optionsJson.toString(), TopUpOptions.class);
                    Single accountLoaded = requireAccountLoaded(mapLayer);
                    ThirdPartyTopUpFunction topUpFunction = new ThirdPartyTopUpFunction(this, topUpRequestId, amount, topUpOptions);
                    topUp = RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleFlatMap(accountLoaded, topUpFunction));
                }
                topUp.subscribe(new BiConsumerSingleObserver<>(resultObserver));
                break;
            }
            case 102: {
                // Same checks and order as case 37, with flow tags 8 and 9 by station and tags 6
                // and 7 by key, but the result goes to resultObserver directly instead of through
                // OrderResultObserver.
                if (requiresOriginDestination(mapLayer.getIdentifier().getSystemId()) && station != null && station2 != null) {
                    SparseIntArray productQuantities = parseProductQuantities(params);
                    Single purchase;
                    if (productQuantities.size() == 0) {
                        purchase = Single.error(new RuntimeException("No provided products"));
                    } else {
                        Single quote = getOdQuote(mapLayer, productQuantities, station, station2, parseTransferData(params));
                        MapLayerOrderFlow orderFlow = new MapLayerOrderFlow(this, mapLayer, (byte) 8);
                        Single submitted = RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleFlatMap(quote, orderFlow));
                        MapLayerOrderFlow purchaseFlow = new MapLayerOrderFlow(this, mapLayer, (byte) 9);
                        purchase = RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleFlatMap(submitted, purchaseFlow));
                    }
                    purchase.subscribe(new BiConsumerSingleObserver<>(resultObserver));
                    break;
                }
                ArrayList selectionKeys = parseSelectionKeys(params);
                SparseIntArray productQuantities = parseProductQuantities(params);
                Single purchase;
                if (productQuantities.size() == 0) {
                    purchase = Single.error(new RuntimeException("No provided products"));
                } else {
                    Single quote = getQuoteForProducts(mapLayer, selectionKeys, parseTransferData(params), productQuantities);
                    MapLayerOrderFlow orderFlow = new MapLayerOrderFlow(this, mapLayer, (byte) 6);
                    Single submitted = RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleFlatMap(quote, orderFlow));
                    MapLayerOrderFlow purchaseFlow = new MapLayerOrderFlow(this, mapLayer, (byte) 7);
                    purchase = RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleFlatMap(submitted, purchaseFlow));
                }
                purchase.subscribe(new BiConsumerSingleObserver<>(resultObserver));
                break;
            }
            case 103: {
                JSONObject cardJson = params.optJSONObject("card");
                JSONObject updatedJson = params.optJSONObject("updated_card_data");
                // Needs both card and updated_card_data; with either missing, nothing is
                // subscribed and no reply is sent.
                if (cardJson != null && updatedJson != null) {
                    Card card = gson.fromJson(cardJson.toString(), Card.class);
                    UpdateCardData updateCardData = gson.fromJson(updatedJson.toString(), UpdateCardData.class);
                    Single activeAccount = requireActiveAccount(mapLayer);
                    MultiplexedCallback multiplexedCallback = new MultiplexedCallback(card, updateCardData, (byte) 27);
                    RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleFlatMap(activeAccount, multiplexedCallback)).subscribe(new BiConsumerSingleObserver<>(completionObserver));
                }
                break;
            }
            case 105: {
                // finalised_order_id defaults to ""; ImageTicketMapper tag 6 runs after the
                // active-account step.
                String finalisedOrderId = params.optString("finalised_order_id", "");
                Single activeAccount = requireActiveAccount(mapLayer);
                ImageTicketMapper imageTicketMapper = new ImageTicketMapper(finalisedOrderId, (byte) 6);
                RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleFlatMap(activeAccount, imageTicketMapper)).subscribe(new BiConsumerSingleObserver<>(resultObserver));
                break;
            }
            // Unlisted ordinals rely on super.executeAction, which has already run at the top.
            default:
                break;
        }
    }

    /**
     * The session step goes through mapper tag 6, then ServiceCallback tag 4 maps the result.
     */
    @Override // com.calvalio.droid.shared.data.js_package.JsPackageService
    public final Single getAccount(MapLayer mapLayer) {
        Single session = requireSession(mapLayer);
        UseCaseMapper useCaseMapper = new UseCaseMapper((byte) 6);
        Single account = RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleFlatMap(session, useCaseMapper));
        ServiceCallback serviceCallback = new ServiceCallback(this, (byte) 4);
        return RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleMap(account, serviceCallback));
    }

    /**
     * Handler tag 24 is followed by ImageTicketMapper tag 7 with the code; unlike getTicketByCode,
     * the result is returned without a ServiceCallback map.
     */
    @Override // com.calvalio.droid.shared.data.js_package.JsPackageService
    public final Single getPassByCode(MapLayer mapLayer, String str) {
        Single orCreateSdk = getOrCreateSdk(mapLayer);
        MultiTypeHandler multiTypeHandler = new MultiTypeHandler((byte) 24);
        Single withHandler = RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleMap(orCreateSdk, multiTypeHandler));
        ImageTicketMapper imageTicketMapper = new ImageTicketMapper(str, (byte) 7);
        return RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleFlatMap(withHandler, imageTicketMapper));
    }

    /**
     * station2 goes into the flatMap stage (StationMatcher tag 0) and station into the final map
     * (tag 1), so swapping the arguments swaps their roles.
     */
    @Override // com.calvalio.droid.shared.data.js_package.JsPackageService
    public final Single getQuote(MapLayer mapLayer, Station station, Station station2) {
        Single quote = RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleFlatMap(requireSession(mapLayer), new StationMatcher(station2, (byte) 0)));
        return RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleMap(quote, new StationMatcher(station, (byte) 1)));
    }

    /**
     * The ticket id goes to IdFunction tag 4, the same class that getOrCreateSdk uses with tag 3
     * for a layer key; ServiceCallback tag 0 maps the ticket.
     */
    @Override // com.calvalio.droid.shared.data.js_package.JsPackageService
    public final Single getTicket(MapLayer mapLayer, int ticketId) {
        Single ticket = RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleFlatMap(requireSession(mapLayer), new IdFunction(ticketId, (byte) 4)));
        return RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleMap(ticket, new ServiceCallback(this, (byte) 0)));
    }

    /**
     * Same first stages as getPassByCode, but with ImageTicketMapper tag 3, then a map through
     * ServiceCallback tag 2.
     */
    @Override // com.calvalio.droid.shared.data.js_package.JsPackageService
    public final Single getTicketByCode(MapLayer mapLayer, String str) {
        Single orCreateSdk = getOrCreateSdk(mapLayer);
        MultiTypeHandler multiTypeHandler = new MultiTypeHandler((byte) 24);
        Single withHandler = RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleMap(orCreateSdk, multiTypeHandler));
        ImageTicketMapper imageTicketMapper = new ImageTicketMapper(str, (byte) 3);
        Single ticket = RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleFlatMap(withHandler, imageTicketMapper));
        return RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleMap(ticket, new ServiceCallback(this, (byte) 2)));
    }

    /**
     * Answers "{}" before the layer has used the SDK. Otherwise tickets, account tokens and
     * balance are fetched side by side and joined by ServiceCallback tag 5; count and str pass
     * untouched to TicketQueryFunction.
     */
    @Override // com.calvalio.droid.shared.data.js_package.JsPackageService
    public final Single getTicketsInRange(MapLayer mapLayer, int count, String str, long fromTime, long toTime) {
        String interactedKey = "BELSAVIK_INTERACTED_WITH_" + getLayerKey(mapLayer);
        if (!this.preferences.getBoolean(interactedKey)) {
            return Single.just("{}");
        }
        // 0 means no bound: fromTime 0 gives a null start date, while any other value, such as
        // 90000, becomes a Date that many milliseconds after the epoch.
        Date fromDate = fromTime != 0L ? new Date(fromTime) : null;
        Date toDate = toTime != 0L ? new Date(toTime) : null;
        // getOrCreateSdk runs three times for this call: through requireSignedIn, directly, and
        // through requireAccountLoaded. On a new key the first call registers the holder and
        // builds the SDK, and the other two wait on that holder.
        Single signedIn = requireSignedIn(mapLayer);
        TicketQueryFunction ticketQuery = new TicketQueryFunction(count, str, fromDate, toDate);
        Observable tickets = RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleFlatMap(signedIn, ticketQuery)).toObservable();
        Single orCreateSdk = getOrCreateSdk(mapLayer);
        MultiTypeHandler multiTypeHandler = new MultiTypeHandler((byte) 23);
        Single withHandler = RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleMap(orCreateSdk, multiTypeHandler));
        UseCaseMapper useCaseMapper = new UseCaseMapper((byte) 18);
        Observable tokens = RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleFlatMap(withHandler, useCaseMapper)).toObservable();
        Single accountLoaded = requireAccountLoaded(mapLayer);
        UseCaseMapper balanceMapper = new UseCaseMapper((byte) 11);
        Single balance = RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleFlatMap(accountLoaded, balanceMapper));
        MultiTypeHandler balanceHandler = new MultiTypeHandler((byte) 21);
        Single handledBalance = RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleMap(balance, balanceHandler));
        // A failed balance lookup falls back to an empty balance so tickets still load
        Pair balanceInfo = new Pair("", Boolean.FALSE);
        // zip takes one item from each of the three sources, so only ticket or token failures
        // reach the handler below.
        Observable combined = Observable.zip(tickets, tokens, RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleOnErrorReturn(handledBalance, null, balanceInfo)).toObservable(), new ServiceCallback(this, (byte) 5));
        UseCaseMapper resultMapper = new UseCaseMapper((byte) 15);
        // Any remaining error is turned into a value by mapper tag 15, so the returned Single
        // succeeds unless that mapper throws.
        return RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.observable.ObservableOnErrorReturn(combined, resultMapper)).firstOrError();
    }

    /**
     * The listed types are claimed only when ActionSupport.isSupported agrees; any other type, or
     * a listed type it rejects, is decided by the superclass.
     */
    @Override // com.calvalio.droid.shared.data.js_package.JsPackageService
    public final boolean handlesAction(MapLayerAction mapLayerAction, Context context, MapLayerPlacemark mapLayerPlacemark, MapLayer mapLayer) {
        if (ActionSupport.isSupported(mapLayerAction, context, getJsPackage(), null, this, mapLayer)) {
            switch (mapLayerAction.getType()) {
                case SDK_SHOW_PASS:
                case SDK_GET_ACCOUNT_TOKENS:
                case SDK_COMPLETE_ORDER:
                case SDK_GET_QUOTE:
                case SDK_GET_AVAILABLE_PRODUCTS_OD:
                case SDK_SUBMIT_ORDER:
                case SDK_COMPLETE_PURCHASE:
                case SDK_GET_AVAILABLE_PRODUCTS:
                case SDK_GET_SAVED_CARDS:
                case SDK_UPDATE_SAVED_CARD:
                case SDK_REMOVE_SAVED_CARD:
                case SDK_SIGN_UP:
                case SDK_SIGN_IN:
                case SDK_SIGN_OUT:
                case SDK_EXTERNAL_AUTHENTICATION:
                case SDK_ACCOUNT_STATUS:
                case SDK_EXECUTE_THIRD_PARTY_PURCHASE:
                case SDK_EXECUTE_THIRD_PARTY_TOP_UP:
                case SDK_GET_INCOMM_BARCODE:
                    return true;
                default:
                    break;
            }
        }
        return super.handlesAction(mapLayerAction, context, mapLayerPlacemark, mapLayer);
    }

    /**
     * Runs requireSession, then CredentialsFunction tag 1, then a map through ServiceCallback tag
     * 6; case 39 signs in through requireSignedIn and tag 0 instead.
     */
    @Override // com.calvalio.droid.shared.data.js_package.JsPackageService
    public final Single signIn(MapLayer mapLayer, String str, String str2) {
        Single signedIn = RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleFlatMap(requireSession(mapLayer), new CredentialsFunction(str, str2, (byte) 1)));
        return RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleMap(signedIn, new ServiceCallback(this, (byte) 6)));
    }

    /**
     * Active and recently active tickets are listed one by one with a validity subtitle;
     * other usable tickets are grouped by product, fare type and origin/destination with a count.
     */
    public final JSONArray toWalletJson(List list) throws JSONException {
        JSONArray jSONArray = new JSONArray();
        HashMap hashMap = new HashMap();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            TicketSummary ticketSummary = (TicketSummary) it.next();
            boolean isActive;
            if ("ACTIVE".equals(ticketSummary.getState()) || "PENDING_ACTIVE".equals(ticketSummary.getState())) {
                isActive = true;
            } else {
                isActive = false;
            }
            boolean recentlyActive;
            // Any activation end before now counts, however long ago; a ticket with no activation
            // end is never recently active.
            if (ticketSummary.getActivationEndDate() != null && ticketSummary.getActivationEndDate().before(new Date())) {
                recentlyActive = true;
            } else {
                recentlyActive = false;
            }
            boolean isUsable = "BEFORE_VP".equals(ticketSummary.getState()) || "LIVE".equals(ticketSummary.getState()) || "LIVE_UNUSABLE".equals(ticketSummary.getState());
            // Tickets that are neither active nor previously activated are grouped only in the
            // BEFORE_VP, LIVE or LIVE_UNUSABLE states; in any other state they are left out of the
            // wallet.
            if (!isActive && !recentlyActive) {
                if (isUsable) {
                    // The group key is the product name, then the fare type, then the origin and
                    // destination zone ids, or the station ids when either zone id is empty.
                    // Example: "Day", "Adult" and zones "1" and "3" give "DayAdult1-3"; with no
                    // origin or destination the key is "DayAdult".
                    String groupKey = ticketSummary.getProductName() + ticketSummary.getFareType();
                    if (ticketSummary.getOrigin() != null && ticketSummary.getDestination() != null) {
                        if (!ticketSummary.getOrigin().getZoneId().isEmpty() && !ticketSummary.getDestination().getZoneId().isEmpty()) {
                            groupKey = groupKey + ticketSummary.getOrigin().getZoneId() + "-" + ticketSummary.getDestination().getZoneId();
                        } else {
                            groupKey = groupKey + ticketSummary.getOrigin().getStationId() + "-" + ticketSummary.getDestination().getStationId();
                        }
                    }
                    // The first ticket of a group becomes its entry, and later ones only raise
                    // count, which toTicketJson starts at 1, so three matching tickets give count
                    // 3. activable comes from the first ticket alone.
                    JSONObject jSONObject = (JSONObject) hashMap.get(groupKey);
                    if (jSONObject == null) {
                        JSONObject ticketJson = toTicketJson(ticketSummary, isActive);
                        ticketJson.put("active", false);
                        ticketJson.put("activable", "LIVE".equals(ticketSummary.getState()));
                        // The fare type is shown upper-cased only when it is set and differs from
                        // the product name, ignoring case: product "Adult" with fare "adult" shows
                        // none, and product "Day" with fare "child" shows "CHILD".
                        if (!TextUtils.isEmpty(ticketSummary.getFareType()) && !ticketSummary.getFareType().equalsIgnoreCase(ticketSummary.getProductName())) {
                            ticketJson.put("fare_type", ticketSummary.getFareType().toUpperCase());
                        }
                        hashMap.put(groupKey, ticketJson);
                    } else {
                        jSONObject.put("count", jSONObject.optInt("count", 1) + 1);
                    }
                }
                continue;
            }
            // Active and previously activated tickets each get their own entry, with a subtitle
            // taken from the expected finalisation date.
            JSONObject ticketJson = toTicketJson(ticketSummary, isActive);
            ticketJson.put("active", isActive);
            ticketJson.put("recently_active", recentlyActive);
            Date expectedFinalisationDate = ticketSummary.getExpectedFinalisationDate();
            // A ticket ending today shows the time, one ending tomorrow shows the tomorrow text
            // with the time, and anything else shows the medium date. With no expected
            // finalisation date both checks are false, and the date text is built with an empty
            // string.
            boolean endsToday = expectedFinalisationDate == null ? false : DateUtils.isToday(expectedFinalisationDate.getTime());
            String formatted = "";
            String subtitle;
            if (endsToday) {
                Context context = getContext();
                Context formatContext = getContext();
                if (expectedFinalisationDate != null) {
                    formatted = DateFormat.getTimeFormat(formatContext).format(expectedFinalisationDate);
                }
                subtitle = context.getString(R.string.valid_until_time, formatted);
            } else {
                boolean endsTomorrow = false;
                if (expectedFinalisationDate != null) {
                    // One day earlier falling on today means it ends tomorrow
                    endsTomorrow = DateUtils.isToday(expectedFinalisationDate.getTime() - 86400000L);
                }
                if (endsTomorrow) {
                    Context context = getContext();
                    Context formatContext = getContext();
                    if (expectedFinalisationDate != null) {
                        formatted = DateFormat.getTimeFormat(formatContext).format(expectedFinalisationDate);
                    }
                    subtitle = context.getString(R.string.valid_until_tomorrow_time, formatted);
                } else {
                    Context context = getContext();
                    Context formatContext = getContext();
                    if (expectedFinalisationDate != null) {
                        formatted = DateFormat.getMediumDateFormat(formatContext).format(expectedFinalisationDate);
                    }
                    subtitle = context.getString(R.string.valid_until_date, formatted);
                }
            }
            ticketJson.put("subtitle", subtitle);
            jSONArray.put(ticketJson);
        }
        // Grouped entries come after all single entries, in HashMap iteration order, which follows
        // no fixed order.
        for (JSONObject groupedJson : (Collection<JSONObject>) hashMap.values()) {
            jSONArray.put(groupedJson);
        }
        return jSONArray;
    }

    /**
     * interaction_time prefers the activation end, then the activation start, then the purchase
     * date, in whole seconds: 90500 ms becomes 90. The purchase date must be non-null when both
     * activation dates are missing, and the valid-from and valid-to dates must be non-null for the
     * formatter.
     */
    public final JSONObject toTicketJson(TicketSummary ticketSummary, boolean activated) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("count", 1);
        jSONObject.put("id", ticketSummary.getTicketId());
        jSONObject.put("title", ticketSummary.getProductName());
        jSONObject.put("subbrand_id", ticketSummary.getSubBrandId());
        Date purchasedDate = ticketSummary.getPurchasedDate();
        Date activationStartDate = ticketSummary.getActivationStartDate();
        Date activationEndDate = ticketSummary.getActivationEndDate();
        if (activationEndDate != null) {
            jSONObject.put("interaction_time", activationEndDate.getTime() / 1000L);
        } else if (activationStartDate != null) {
            jSONObject.put("interaction_time", activationStartDate.getTime() / 1000L);
        } else {
            jSONObject.put("interaction_time", purchasedDate.getTime() / 1000L);
        }
        if (ticketSummary.getOrigin() != null) {
            // Stations are stored as JSON strings, not nested objects, in the same StationJson
            // form that executeAction parses back from origin and destination.
            jSONObject.put("origin_station", this.gson.toJson(new StationJson(ticketSummary.getOrigin())));
        }
        if (ticketSummary.getDestination() != null) {
            jSONObject.put("destination_station", this.gson.toJson(new StationJson(ticketSummary.getDestination())));
        }
        // A new formatter is made for each ticket, using the default locale and time zone, and its
        // pattern prints no zone.
        android.icu.text.DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        JSONObject analyticsJson = new JSONObject();
        analyticsJson.put("Name", ticketSummary.getProductName());
        analyticsJson.put("Activated", activated);
        analyticsJson.put("Type", "Transit");
        analyticsJson.put("Original Ticket Id", ticketSummary.getOriginalTicketId());
        analyticsJson.put("Ticket Id", ticketSummary.getTicketId());
        analyticsJson.put("Purchase Date", dateFormat.format(purchasedDate));
        analyticsJson.put("Valid From", dateFormat.format(ticketSummary.getValidFrom()));
        analyticsJson.put("Valid To", dateFormat.format(ticketSummary.getValidTo()));
        analyticsJson.put("Expected Finalisation Date", ticketSummary.getExpectedFinalisationDate() != null ? dateFormat.format(ticketSummary.getExpectedFinalisationDate()) : null);
        // The finalisation and activation dates go in as Date objects, not as formatted strings
        // like the dates above; org.json serialises them as their toString text.
        if (ticketSummary.getFinalisationDate() != null) {
            analyticsJson.put("Finalisation Date", ticketSummary.getFinalisationDate());
        } else {
            analyticsJson.put("Finalisation Date", (Object) null);
        }
        analyticsJson.put("Activations Used", ticketSummary.getActivationsUsed());
        analyticsJson.put("Activation Start Date", activationStartDate);
        analyticsJson.put("Activation End Date", activationEndDate);
        analyticsJson.put("Max Activations", ticketSummary.getMaxActivations());
        jSONObject.put("analytics", analyticsJson);
        return jSONObject;
    }
}

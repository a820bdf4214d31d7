/*
 * Receives values emitted by a flow and routes each one by the kind byte fixed at construction,
 * casting owner to whatever that kind expects. Kinds 0, 4 and 5 take placemarks from a share-ETA,
 * trip-history opt-in or trip-summary payload and pass non-empty ones to the owning view model's
 * flow field through m. Kinds 1 to 3 act on text-input or ticket owners, and kind 6 handles upsell
 * screen actions by their name. Every other kind value forwards the event through an EventChannel
 * while holding its lock. Only kind 3 can return a suspension marker; every other branch finishes
 * synchronously.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.messaging.FirebaseMessaging;
import com.revenuecat.purchases.CacheFetchPolicy;
import com.revenuecat.purchases.ListenerConversionsCommonKt;
import com.revenuecat.purchases.Purchases;
import com.calvalio.droid.R;
import com.calvalio.droid.royale.UpsellScreen;
import com.calvalio.droid.royale.service.UpsellBusinessService;
import com.calvalio.droid.royale.view_model.UpsellViewModel;
import com.calvalio.droid.share_eta.view_model.ShareETAViewModel;
import com.calvalio.droid.shared.activity.TransitActivity;
import com.calvalio.droid.shared.data.TransitLib;
import com.calvalio.droid.shared.model.cpp.ActionEvent;
import com.calvalio.droid.shared.util.DebugReportType;
import com.calvalio.droid.shared.view_model.BaseViewModel;
import com.calvalio.droid.trip_history_opt_in.view_model.TripHistoryOptInViewModel;
import com.calvalio.droid.trip_summary_details.view_model.TripSummaryDetailsViewModel;

import sydeto.java.src.MapContent;
import sydeto.java.src.ShareETA;
import sydeto.java.src.TripHistoryOptInBottomSheet;
import sydeto.java.src.TripSummaryDetails;

import java.util.Collection;
import java.util.Locale;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ShareEventCollector implements i24 {
    /**
     * Selects the branch in emit and must match the runtime type of owner, because each branch
     * casts owner without checking and a mismatch throws ClassCastException.
     */
    public final byte kind;
    public final Object owner;

    public ShareEventCollector(Object owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Returns Unit.INSTANCE for handled values, null for an unknown upsell action name, or
     * COROUTINE_SUSPENDED when the downstream emit in kind 3 suspends.
     */
    @Override
    public final Object emit(Object value, Continuation continuation) {
        byte kind = this.kind;
        // Stays null; only the unknown-action branch of kind 6 returns it.
        Unit unit = null;
        switch (kind) {
            case 0: {
                ShareETA shareEta = (ShareETA) value;
                Unit unit1 = Unit.INSTANCE;
                // A null ShareETA, missing map content, or a null or empty placemark collection
                // all end with Unit and no update.
                if (shareEta != null) {
                    MapContent mapContent = shareEta.getMapContent();
                    if (mapContent != null) {
                        Collection placeMark = mapContent.getPlacemarks();
                        if (placeMark != null && !placeMark.isEmpty()) {
                            kotlinx.coroutines.flow.l0 etaList = ((ShareETAViewModel) owner).etaList;
                            // getClass() acts as a null check, so a null etaList throws
                            // NullPointerException before m is reached.
                            etaList.getClass();
                            etaList.m(null, placeMark);
                        }
                        return unit1;
                    }
                }
                return unit1;
            }
            // Each emission sets the owner's Q0 state to false.
            case 1: {
                String url = (String) value;
                ((ValueState) ((androidx.compose.foundation.text.input.internal.l) this.owner).Q0).setValue(false);
                return Unit.INSTANCE;
            }
            case 2: {
                io.intercom.android.sdk.tickets.e ticketDetail = (io.intercom.android.sdk.tickets.e) owner;
                String ticketId = ticketDetail.g;
                // Null check on the stored id, so a null id throws NullPointerException before a
                // is called.
                ticketId.getClass();
                ticketDetail.a(ticketId);
                return Unit.INSTANCE;
            }
            case 3: {
                TicketListState reset = TicketListState.EMPTY;
                Object noId = ((io.intercom.android.sdk.tickets.list.ui.e) this.owner).p.emit(reset, continuation);
                // Hands the suspension marker back instead of Unit, so the coroutine machinery can
                // resume this emit later.
                return noId == CoroutineSingletons.COROUTINE_SUSPENDED ? noId : Unit.INSTANCE;
            }
            case 4: {
                TripHistoryOptInBottomSheet tripHistoryOptInBottomSheet = (TripHistoryOptInBottomSheet) value;
                Unit unit1 = Unit.INSTANCE;
                if (tripHistoryOptInBottomSheet != null) {
                    // Unlike kind 0, neither getMapContent() nor getPlacemarks() is null-checked,
                    // so a null from either throws NullPointerException.
                    Collection placeMark = tripHistoryOptInBottomSheet.getMapContent().getPlacemarks();
                    if (!placeMark.isEmpty()) {
                        kotlinx.coroutines.flow.l0 trips = ((TripHistoryOptInViewModel) owner).trips;
                        trips.getClass();
                        trips.m(null, placeMark);
                    }
                    return unit1;
                }
                return unit1;
            }
            case 5: {
                TripSummaryDetails tripSummaryDetails = (TripSummaryDetails) value;
                Unit unit1 = Unit.INSTANCE;
                if (tripSummaryDetails != null) {
                    // The placemarks sit one level deeper, under the map summary; none of the
                    // three getters is null-checked.
                    Collection placeMark = tripSummaryDetails.getMapSummary().getMapContent().getPlacemarks();
                    if (!placeMark.isEmpty()) {
                        kotlinx.coroutines.flow.l0 trips = ((TripSummaryDetailsViewModel) owner).trips;
                        trips.getClass();
                        trips.m(null, placeMark);
                    }
                    return unit1;
                }
                return unit1;
            }
            case 6: {
                ActionEvent actionEvent = (ActionEvent) value;
                UpsellScreen upsellScreen = (UpsellScreen) owner;
                upsellScreen.getClass();
                actionEvent.getClass();
                String handler = actionEvent.name;
                // Dispatch is by the event's name string, and a switch on a null name throws
                // NullPointerException.
                switch (handler) {
                    case "ShowIntercom": {
                        BaseViewModel baseViewModel = (UpsellViewModel) upsellScreen.getViewModel();
                        baseViewModel.getClass();
                        UpsellBusinessService businessService = (UpsellBusinessService) baseViewModel.businessService;
                        // The debug ID comes from the business service for this event and is sent
                        // as an Intercom attribute together with the device ID read from ee.a().g.
                        String debugId = businessService.buildIntercomUrl(actionEvent);
                        IntercomAttributes intercomAttributes = new IntercomAttributes();
                        intercomAttributes.put(debugId, "Debug ID");
                        intercomAttributes.put(ee.a().g, "Amplitude Device ID");
                        IntercomRequest intercomRequest = new IntercomRequest(intercomAttributes);
                        ExecutorHolder3 executorHolder3 = new ExecutorHolder3((byte) 1);
                        AnalyticsHub.shared.getClient().sendEvent(intercomRequest, executorHolder3);
                        return Unit.INSTANCE;
                    }
                    case "ShowManageSubscription": {
                        androidx.fragment.app.u activity = upsellScreen.getActivity();
                        // With no attached activity nothing happens, and Unit is still returned.
                        if (activity != null) {
                            UpsellActionHandler handler2 = new UpsellActionHandler(upsellScreen, (byte) 2);
                            TaggedAction taggedAction = new TaggedAction(activity, handler2, (byte) 14);
                            // Customer info is fetched with the default cache policy, and the
                            // result goes to a callback wrapping the activity and a kind-2
                            // UpsellActionHandler.
                            CacheFetchPolicy policy = CacheFetchPolicy.Companion.default_();
                            Purchases.Companion.getSharedInstance().getCustomerInfo(policy, new SubscriptionStatusCallback(taggedAction));
                        }
                        return Unit.INSTANCE;
                    }
                    case "ShowTermsAndConditions": {
                        androidx.fragment.app.u activity = upsellScreen.getActivity();
                        // Opens the terms page only when the host activity is a TransitActivity;
                        // any other host is ignored.
                        if (activity != null && (activity instanceof TransitActivity)) {
                            UrlOpener.openUrlWithDefault(activity, "https://vendor.example/terms", true, null, 24);
                        }
                        return Unit.INSTANCE;
                    }
                    case "ShowRestorePurchases": {
                        // One kind-1 handler backs both restore callbacks, tagged 3 and 4, which
                        // are given to restorePurchasesWith as its two listeners.
                        UpsellActionHandler handler3 = new UpsellActionHandler(upsellScreen, (byte) 1);
                        Purchases sharedInstance = Purchases.Companion.getSharedInstance();
                        PurchaseCallback purchaseCallback = new PurchaseCallback(handler3, (byte) 3);
                        PurchaseCallback purchaseCallback2 = new PurchaseCallback(handler3, (byte) 4);
                        ListenerConversionsCommonKt.restorePurchasesWith(sharedInstance, purchaseCallback, purchaseCallback2);
                        return Unit.INSTANCE;
                    }
                    case "ScrollToTop": {
                        ScreenBinding binding = upsellScreen.binding;
                        // A null binding leads to throwUninitialized with the name "binding"; the
                        // throw null after it keeps this branch from falling through to a return.
                        if (binding != null) {
                            ((RecyclerView) binding.recyclerView).smoothScrollToPosition(0);
                            return Unit.INSTANCE;
                        }
                        ObjectUtils.throwUninitialized("binding");
                        throw null;
                    }
                    case "ShowContactUs": {
                        BaseViewModel baseViewModel = (UpsellViewModel) upsellScreen.getViewModel();
                        baseViewModel.getClass();
                        UpsellBusinessService businessService = (UpsellBusinessService) baseViewModel.businessService;
                        String sponsor = businessService.getContactUsSponsorFromContext(actionEvent.context);
                        CharSequence charSequence = sponsor;
                        // A null sponsor becomes an empty string, so concat is a single space. A
                        // sponsor "X" gives " X".
                        if (sponsor == null) {
                            charSequence = "";
                        }
                        androidx.fragment.app.u activity = upsellScreen.getActivity();
                        if (activity != null) {
                            String language = Locale.getDefault().getLanguage();
                            // The contact address comes from a string resource formatted with the
                            // device language joined through HashCombiner2.combineStrings with
                            // "+".
                            String debugEmail = activity.getResources().getString(R.string.email_royale_contact, new Object[]{HashCombiner2.combineStrings("+", language)});
                            DebugReportType debugReportType = DebugReportType.DebugInfoAndGOLogs;
                            String format = " ";
                            String concat = format.concat(charSequence.toString());
                            String screenName = UpsellScreen.class.getName();
                            debugReportType.getClass();
                            // Addresses outside the company's own domains are handed to an e-mail client;
                            // company addresses get a debug report instead.
                            if (!kotlin.text.StringsKt.contains(debugEmail, "@vendor.example", false) && !kotlin.text.StringsKt.contains(debugEmail, "@vendor-mail.example", false)) {
                                // SENDTO with a mailto: URI limits the chooser to e-mail apps; an
                                // empty address still opens one, only with no recipient.
                                Intent intent = new Intent("android.intent.action.SENDTO");
                                if (!TextUtils.isEmpty(debugEmail)) {
                                    intent.setData(Uri.parse("mailto:".concat(debugEmail)));
                                    intent.putExtra("android.intent.extra.EMAIL", new String[]{debugEmail});
                                } else {
                                    intent.setData(Uri.parse("mailto:"));
                                }
                                Intent chooser = Intent.createChooser(intent, activity.getString(R.string.choose_email_client));
                                activity.startActivity(chooser);
                                return Unit.INSTANCE;
                            }
                            TransitLib.useV2Account();
                            // onResult receives the activity, the address and concat, and is
                            // passed to DebugReportSender as its last argument.
                            SwitchedLambda onResult = new SwitchedLambda(activity, debugEmail, concat, (byte) 23);
                            LoadingDialog dialog = LoadingDialogHelper.createLoadingDialog(activity);
                            // The loading dialog is shown before the asynchronous token fetch
                            // starts and is handed to DebugReportSender.
                            dialog.show();
                            DebugReportSender debugReportSender = new DebugReportSender(activity, screenName, false, debugReportType, dialog, onResult);
                            FirebaseOptions options = FirebaseConfig.options;
                            FirebaseMessaging firebaseMessaging = FirebaseApp.getInstance().get(FirebaseMessaging.class);
                            Task<String> task = firebaseMessaging.getToken();
                            TaggedDispatcher2 taggedDispatcher2 = new TaggedDispatcher2(debugReportSender, (byte) 28);
                            // The report continues only when the Firebase Messaging token task
                            // completes, through a kind-28 TaggedDispatcher2 that wraps the
                            // sender; emit has already returned Unit by then.
                            task.addOnCompleteListener(taggedDispatcher2);
                        }
                        return Unit.INSTANCE;
                    }
                    default:
                        // An unknown name is logged and returns null instead of Unit.
                        Preconditions2.logError("Unknown navigation event ".concat(handler));
                        return unit;
                }
            }
            default: {
                EventWrapper event = (EventWrapper) value;
                Object lock = ((EventChannel) owner).lock;
                // Holding the channel's lock means setting pending and dispatching cannot
                // interleave with another emission through this path.
                synchronized (lock) {
                    if (event instanceof WrappedEvent) {
                        // A WrappedEvent is rewrapped around a new ResultHolder of its payload,
                        // and that holder is stored as pending before the new event is dispatched.
                        ResultHolder holder = new ResultHolder((Payload) ((WrappedEvent) event).payload);
                        ((EventChannel) owner).pending = holder;
                        ((EventChannel) owner).dispatch(new WrappedEvent(holder));
                    } else {
                        ((EventChannel) owner).dispatch(event);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}

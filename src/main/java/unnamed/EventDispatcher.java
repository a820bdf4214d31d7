/*
 * Routes values from many unrelated Kotlin flows to their consumers through one FlowCollector. The
 * constructor stores a target object and a kind byte, and emit switches on kind to cast both the
 * target and the emitted value to the types that branch expects. Each branch either changes the
 * target (state flows, fields, views, notifications) or forwards the value to another collector or
 * suspending call. Forwarding branches return the COROUTINE_SUSPENDED marker unchanged when the
 * downstream call suspends, and Unit otherwise. A kind and target that don't match fail with a
 * ClassCastException at the first cast, and every kind above 28 takes the share-link branch.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.coroutines.Continuation;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.inputmethod.CursorAnchorInfo;
import android.widget.RemoteViews;

import androidx.recyclerview.widget.RecyclerView;

import com.calvalio.droid.R;
import com.calvalio.droid.agency_selector.AgencySelectorBottomSheet;
import com.calvalio.droid.end_of_ride_prompt.view_model.EndOfRidePromptViewModel;
import com.calvalio.droid.favorite.FavoriteEditorBottomSheet;
import com.calvalio.droid.favorite.service.FavoriteEditorViewModel;
import com.calvalio.droid.follow_eta.view_model.FollowETAViewModel;
import com.calvalio.droid.friends_hub.view_model.FriendsHubViewModel;
import com.calvalio.droid.route_details.RouteDetailsScreen;
import com.calvalio.droid.royale.service.AvatarPickerBusinessService;
import com.calvalio.droid.royale.view_model.AvatarPickerViewModel;
import com.calvalio.droid.search.SearchScreen;
import com.calvalio.droid.search.view_model.SearchViewModel;
import com.calvalio.droid.searchResults.SearchResultsFragment;
import com.calvalio.droid.share_eta.ShareETABottomSheetScreen;
import com.calvalio.droid.share_eta.service.ShareETABusinessService;
import com.calvalio.droid.share_eta.view_model.ShareETAViewModel;
import com.calvalio.droid.shared.activity.TransitActivity;
import com.calvalio.droid.shared.core.service.MapBusinessService;
import com.calvalio.droid.shared.model.cpp.ActionEvent;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.MapLayer;
import com.calvalio.droid.shared.model.cpp.MapLayerAction;
import com.calvalio.droid.shared.model.cpp.MapRegion;
import com.calvalio.droid.shared.model.cpp.SharingSystemFeed;
import com.calvalio.droid.shared.model.cpp.riding.MapViewModel;
import com.calvalio.droid.shared.model.cpp.riding.PlacemarkViewModel;
import com.calvalio.droid.shared.service.GoService;
import com.calvalio.droid.shared.service.ViperModuleProtocolService;
import com.calvalio.droid.shared.ui.BaseMapView;
import com.calvalio.droid.shared.view_model.BaseViewModel;
import com.calvalio.droid.trip_details.view_model.TripDetailsViewModel;

import sydeto.java.src.EndOfRide;
import sydeto.java.src.EndOfRideCard;
import sydeto.java.src.EndOfRideCardHeader;
import sydeto.java.src.FavoriteEditorItemList;
import sydeto.java.src.FollowETA;
import sydeto.java.src.FriendsHub;
import sydeto.java.src.GOLiveActivityPlatformData;
import sydeto.java.src.MapContent;
import sydeto.java.src.TripHistoryMapSummaryHeader;

import io.intercom.android.sdk.models.Conversation;
import io.intercom.android.sdk.survey.ui.IntercomSurveyActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Collector shared by many flows; {@code kind} selects how an emitted value is applied to {@code target}.
 */
public final class EventDispatcher implements kotlinx.coroutines.flow.FlowCollector {
    /**
     * Selects the branch in emit: 0 to 28 each have their own case, and any other value falls to
     * the default share-ETA branch.
     */
    public final byte kind;
    /**
     * Receiver the chosen branch casts and acts on; its required type depends entirely on kind, so
     * both must be chosen together.
     */
    public final Object target;

    /**
     * Arguments come target first and kind second, the reverse of the field order.
     */
    public EventDispatcher(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    /**
     * Runs once per emitted value, inline in the collecting coroutine; only branches that call a
     * suspending function can return the suspension marker.
     */
    @Override
    public final Object emit(Object value, Continuation continuation) {
        byte b = this.kind;
        // Starts as null and is reused as the result holder by the search, friends-list and survey
        // branches.
        Object obj = null;
        Object obj2 = this.target;
        Object obj3 = value;
        switch (b) {
            case 0:
                // Acts only when the status equals the single shared instance; any other status is
                // ignored.
                if (ObjectUtils.equals((Status) obj3, Statuses.INSTANCE)) {
                    ((io.intercom.android.sdk.b) obj2).b();
                }
                return Unit.INSTANCE;
            case 1:
                Pair pair = (Pair) obj3;
                // A null pair is skipped, so an emission with no selection does nothing.
                if (pair != null) {
                    AgencySelectorBottomSheet agencySelectorBottomSheet = (AgencySelectorBottomSheet) obj2;
                    MapLayer mapLayer = new MapLayer((SharingSystemFeed) pair.getFirst());
                    MapLayerAction mapLayerAction = (MapLayerAction) pair.getSecond();
                    Context context = agencySelectorBottomSheet.getContext();
                    // The sheet's context must be a TransitActivity; hosting the sheet in any
                    // other context fails this cast.
                    TransitActivity transitActivity = (TransitActivity) context;
                    androidx.fragment.app.Fragment screenFragment = transitActivity.getScreenFragment();
                    // Takes the mode from the current screen fragment when it is attached and of
                    // the layout type; otherwise a fixed string resource id is used as the mode
                    // value.
                    int i2 = (screenFragment == null || !screenFragment.isAdded() || !(screenFragment instanceof AbstractLayoutFragment)) ? R.string.stats_trip_plan_details : ((AbstractLayoutFragment) screenFragment).mode;
                    // The service is looked up by the layer's identifier.
                    SignedInPlacemarkService service = MapBusinessService.getService(mapLayer.getIdentifier(), transitActivity);
                    SdkHolder sdkHolder = new SdkHolder();
                    // The holder is started and its handle stored on the sheet before that same
                    // holder is passed to onLayerAction.
                    agencySelectorBottomSheet.layerActionHandle = sdkHolder.start(new ErrorUtil(new StaticValueFactory((byte) 6)), new SwitchingDelegate(new BottomSheetCallback(agencySelectorBottomSheet, (byte) 0), (byte) 3), new ErrorHandler(agencySelectorBottomSheet, (byte) 0));
                    service.onLayerAction(mapLayerAction, mapLayer, null, i2, null, sdkHolder);
                }
                return Unit.INSTANCE;
            case 2:
                Unit unit = (Unit) obj3;
                InputMethodManagerHolder holder = (InputMethodManagerHolder) obj2;
                // A stylus handwriting request: does nothing below API 34. The emitted value itself is never used.
                if (Build.VERSION.SDK_INT >= 34) {
                    holder.getInputMethodManager().startStylusHandwriting(holder.view);
                }
                return Unit.INSTANCE;
            case 3:
                Unit unit2 = (Unit) obj3;
                ((Releasable) obj2).release();
                return Unit.INSTANCE;
            case 4:
                SettingsSnapshotBase settingsSnapshotBase = (SettingsSnapshotBase) obj3;
                ((io.intercom.android.sdk.identity.a) obj2).c = settingsSnapshotBase;
                ((io.intercom.android.sdk.identity.a) obj2).e.Z(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                // Forwards the RemoteViews to another collector; a suspension marker is passed
                // back as is, and any other result becomes Unit.
                Object emitted = ((ValueCollector) obj2).emit((RemoteViews) obj3, continuation);
                return emitted != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : emitted;
            case 6:
                ArticleEvent articleEvent = (ArticleEvent) obj3;
                io.intercom.android.sdk.helpcenter.articles.ArticleViewModel articleViewModel = (io.intercom.android.sdk.helpcenter.articles.ArticleViewModel) obj2;
                Conversation conversation = articleEvent.conversation;
                MutableStateFlow stateFlow = articleViewModel.x;
                // Reads the current screen state from the view model's state flow.
                ArticleState screenState = (ArticleState) stateFlow.getValue();
                // Only a loaded screen whose reaction is Sad is updated: its call to action opens
                // the new conversation. In every other state the event is dropped.
                if (screenState instanceof ArticleContent) {
                    ArticleContent loadedState = (ArticleContent) screenState;
                    if (loadedState.reactionState != null && loadedState.reactionState.reaction == ArticleViewState$Reaction.Sad) {
                        ConversationCtaData cta = loadedState.footerContent;
                        // Builds a new state instead of mutating the old one. It keeps every field
                        // but swaps the conversation reference for the id of the event's
                        // conversation, and setting the new value is what reaches the flow's
                        // collectors.
                        stateFlow.setValue(new ArticleContent(loadedState.articleId, loadedState.footer,
                                new ConversationCtaData(cta.cta, new ConversationRef(conversation.getId()), cta.article, cta.metricPlace, cta.metricContext, cta.metricSource),
                                loadedState.reactionState));
                    }
                }
                return Unit.INSTANCE;
            case 7:
                String query = (String) obj3;
                Object unit3 = Unit.INSTANCE;
                ViperModuleProtocolService businessService = (AvatarPickerBusinessService) ((AvatarPickerViewModel) obj2).protocolService;
                // Runs the search action for the emitted query through the view model's protocol
                // service, under the action name search.
                obj = businessService.runAction("search", new SearchAction(businessService, query, (byte) 14), continuation);
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (obj != suspended) {
                    obj = unit3;
                }
                // A suspension marker is returned as is; any completed result is dropped in favour
                // of Unit.
                return obj == suspended ? obj : unit3;
            case 8:
                VisibilityEvent visibilityEvent = (VisibilityEvent) obj3;
                androidx.camera.camera2.pipe.compat.i cameraState = (androidx.camera.camera2.pipe.compat.i) obj2;
                // Unit is the default result and is replaced only when a downstream emit suspends.
                Object obj5 = Unit.INSTANCE;
                // Show and hide events go unchanged to one downstream collector, reset sends Unit
                // to a different one, and any other event is ignored.
                if (visibilityEvent instanceof ShowEvent) {
                    Object showResult = cameraState.f_2.emit(visibilityEvent, continuation);
                    if (showResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        obj5 = showResult;
                    }
                } else if (visibilityEvent instanceof HideEvent) {
                    Object hideResult = cameraState.f_2.emit(visibilityEvent, continuation);
                    if (hideResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        obj5 = hideResult;
                    }
                } else if (visibilityEvent instanceof ResetEvent) {
                    Object resetResult = cameraState.p.emit(obj5, continuation);
                    if (resetResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        obj5 = resetResult;
                    }
                }
                return obj5;
            case 9:
                FeedbackEvent feedbackEvent = (FeedbackEvent) obj3;
                // Only result events are stored on the target; other feedback events are ignored.
                if (feedbackEvent instanceof FeedbackResult) {
                    ((io.intercom.android.sdk.tickets.create.model.b) obj2).w = (FeedbackResult) feedbackEvent;
                }
                return Unit.INSTANCE;
            case 10:
                CursorAnchorInfo cursorAnchorInfo = (CursorAnchorInfo) obj3;
                InputMethodManagerHolder contactSolverState = ((CursorAnchorInfoBuilder) obj2).textLayoutResult;
                // Each new cursor anchor info is passed to the input method manager for the
                // holder's view.
                contactSolverState.getInputMethodManager().updateCursorAnchorInfo(contactSolverState.view, cursorAnchorInfo);
                return Unit.INSTANCE;
            case 11:
                Unit unit4 = (Unit) obj3;
                Object obj6 = Unit.INSTANCE;
                androidx.datastore.core.f dataStore = (androidx.datastore.core.f) obj2;
                // Calls g(true) only while the state read through the target is not of the
                // terminal type; after that, emissions are dropped and Unit is returned.
                if (!(dataStore.h.E() instanceof TerminalState)) {
                    Object written = dataStore.g(true, continuation);
                    if (written == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        obj6 = written;
                    }
                }
                return obj6;
            case 12:
                EndOfRide endOfRide = (EndOfRide) obj3;
                Unit unit5 = Unit.INSTANCE;
                if (endOfRide != null) {
                    // Scans the card stack in order and uses the first card whose header is a
                    // trip-history map summary. A null ride or a stack with no such header changes
                    // nothing.
                    Iterator<EndOfRideCard> it = endOfRide.getCardsStack().iterator();
                    TripHistoryMapSummaryHeader tripHistoryMapSummaryHeader2;
                    while (true) {
                        if (!it.hasNext()) {
                            tripHistoryMapSummaryHeader2 = null;
                            break;
                        }
                        EndOfRideCardHeader header = it.next().getHeader();
                        TripHistoryMapSummaryHeader tripHistoryMapSummaryHeader = header instanceof TripHistoryMapSummaryHeader ? (TripHistoryMapSummaryHeader) header : null;
                        if (tripHistoryMapSummaryHeader != null) {
                            tripHistoryMapSummaryHeader2 = tripHistoryMapSummaryHeader;
                            break;
                        }
                    }
                    if (tripHistoryMapSummaryHeader2 == null) {
                        return unit5;
                    }
                    Collection placemarks = tripHistoryMapSummaryHeader2.getMapSummary().getMapContent().getPlacemarks();
                    // An empty placemark list leaves the previous projection results in place
                    // rather than clearing them.
                    if (!placemarks.isEmpty()) {
                        MutableStateFlow l0Var2 = ((EndOfRidePromptViewModel) obj2).projectionResults;
                        l0Var2.setValue(placemarks);
                    }
                }
                return unit5;
            case 13:
                FavoriteEditorItemList favoriteEditorItemList = (FavoriteEditorItemList) obj3;
                if (favoriteEditorItemList != null) {
                    FavoriteEditorBottomSheet favoriteEditorBottomSheet = (FavoriteEditorBottomSheet) obj2;
                    FavoriteEditorAdapter favoriteEditorAdapter = favoriteEditorBottomSheet.adapter;
                    // The latest list is kept on the sheet before the adapter and views are
                    // updated from it.
                    favoriteEditorBottomSheet.itemList = favoriteEditorItemList;
                    Integer selectedIndex = favoriteEditorItemList.getSelectedIndex();
                    if (selectedIndex != null) {
                        // The selected index is copied into the view model only while editingIndex
                        // is still -1, so the first list that arrives seeds it and later lists
                        // leave it alone.
                        if (((FavoriteEditorViewModel) favoriteEditorBottomSheet.getViewModel()).editingIndex == -1) {
                            ((FavoriteEditorViewModel) favoriteEditorBottomSheet.getViewModel()).editingIndex = selectedIndex;
                        }
                        // A negative selected index skips selection. Otherwise the adapter
                        // highlights the view model's editingIndex, not the list's index: with
                        // selectedIndex 2 and editingIndex already 5, position 5 is highlighted.
                        if (selectedIndex.intValue() >= 0) {
                            favoriteEditorAdapter.selectedPosition = ((FavoriteEditorViewModel) favoriteEditorBottomSheet.getViewModel()).editingIndex;
                        }
                    }
                    favoriteEditorAdapter.submitList(FavoriteEditorBottomSheet.toItems(favoriteEditorItemList));
                    FavoriteEditorBinding favoriteEditorBinding = favoriteEditorBottomSheet.binding;
                    if (favoriteEditorBinding == null) {
                        // A missing binding throws an uninitialized-property error instead of
                        // continuing with a null view.
                        ObjectUtils.throwNotInitialized("binding");
                        throw null;
                    }
                    // Posted to the recycler view's message queue, so it runs after this emission
                    // returns rather than inline.
                    favoriteEditorBinding.recyclerView.post(new SwitchRunnable(favoriteEditorBottomSheet, favoriteEditorItemList, (byte) 19));
                    // Bottom padding is set to toPx(6) only when there are no unavailable icons;
                    // otherwise the padding is left as it was.
                    if (favoriteEditorItemList.getUnavailableIcons().isEmpty()) {
                        FavoriteEditorBinding favoriteEditorBinding2 = favoriteEditorBottomSheet.binding;
                        if (favoriteEditorBinding2 == null) {
                            ObjectUtils.throwNotInitialized("binding");
                            throw null;
                        }
                        RecyclerView recyclerView = favoriteEditorBinding2.recyclerView;
                        int paddingBottom = ColorSpecHelper.toPx(6, ColorSpecHelper.getInstance());
                        recyclerView.setPadding(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(), recyclerView.getPaddingRight(), paddingBottom);
                    }
                }
                return Unit.INSTANCE;
            case 14:
                FollowETA followETA = (FollowETA) obj3;
                Unit unit6 = Unit.INSTANCE;
                // Any null along ride, map content or placemarks leaves the projection results
                // unchanged.
                if (followETA != null) {
                    MapContent mapContent = followETA.getMapContent();
                    if (mapContent != null) {
                        ArrayList<PlacemarkViewModel> placemarks2 = mapContent.getPlacemarks();
                        if (placemarks2 != null) {
                            MutableStateFlow l0Var3 = ((FollowETAViewModel) obj2).projectionResults;
                            l0Var3.setValue(placemarks2);
                        }
                    }
                }
                return unit6;
            case 15:
                // Forwards each interaction to the emitter; a suspension marker passes through and
                // anything else becomes Unit.
                Object emitResult = ((EventEmitter) ((ButtonTheme) obj2)).emit((androidx.compose.foundation.interaction.Interaction) obj3, continuation);
                return emitResult != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : emitResult;
            case 16:
                FriendsHub friendsHub = (FriendsHub) obj3;
                MutableStateFlow l0Var4 = ((FriendsHubViewModel) obj2).friendsList;
                MapContent friendsMapContent;
                // Unlike the other map branches, a missing hub, map content or placemark list
                // resets the friends list to an empty list instead of keeping the old one.
                if (friendsHub == null || (friendsMapContent = friendsHub.getMapContent()) == null || (obj = friendsMapContent.getPlacemarks()) == null) {
                    obj = EmptyList.INSTANCE;
                }
                l0Var4.setValue(obj);
                return Unit.INSTANCE;
            case 17:
                GOLiveActivityPlatformData gOLiveActivityPlatformData = (GOLiveActivityPlatformData) obj3;
                GoService goService = (GoService) obj2;
                // A null payload posts nothing. Otherwise a notification is built from the payload
                // and posted under the fixed riding-mode id with a null tag, replacing any earlier
                // notification with the same id and tag.
                if (gOLiveActivityPlatformData != null) {
                    TripDetailsViewModel tripDetailsViewModel = GoService.tripViewModel;
                    Notification buildNotification = goService.buildNotification(gOLiveActivityPlatformData);
                    androidx.core.app.NotificationManagerCompat.from(goService).notify(null, R.id.riding_mode_notification, buildNotification);
                }
                return Unit.INSTANCE;
            case 18:
                NexusEvent nexusEvent = (NexusEvent) obj3;
                // The event's content is ignored; every emission sends the same inbox action
                // downstream.
                Object inboxResult = ((io.intercom.android.sdk.m5.inbox.g) obj2).w.emit(InboxAction.INSTANCE, continuation);
                return inboxResult != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : inboxResult;
            case 19:
                // Finishes the activity only for the singleton result; any other value is logged
                // as unexpected.
                if (ObjectUtils.equals((SurveyResult) obj3, SurveyResult.INSTANCE)) {
                    ((IntercomSurveyActivity) obj2).finish();
                    obj = Unit.INSTANCE;
                } else {
                    ErrorUtil.logUnexpected();
                }
                return obj;
            case 20:
                // Any Number is accepted and narrowed to float before it is handed to the setter.
                float floatValue = ((Number) obj3).floatValue();
                ((FloatSetter) ((androidx.compose.ui.platform.e) obj2).c).set(floatValue);
                return Unit.INSTANCE;
            case 21:
                ((io.intercom.android.sdk.m5.conversation.data.g) obj2).a.g((ConversationUpdate) obj3);
                return Unit.INSTANCE;
            case 22:
                Unit unit7 = (Unit) obj3;
                ((ReceiveChannelLike) obj2).offer(unit7);
                return Unit.INSTANCE;
            case 23:
                ((IntListener) obj2).onValue(((Number) obj3).intValue());
                return Unit.INSTANCE;
            case 24:
                MapContent mapContent2 = (MapContent) obj3;
                RouteDetailsScreen routeDetailsScreen = (RouteDetailsScreen) obj2;
                if (mapContent2 != null) {
                    MapRegion mapRegion = mapContent2.getMapRegion();
                    // A null region keeps the screen's previous region. A new region is always
                    // stored, but it is applied to the map only once the screen has started.
                    if (mapRegion != null) {
                        routeDetailsScreen.mapRegion = mapRegion;
                        if (routeDetailsScreen.hasStarted) {
                            routeDetailsScreen.applyRegion(routeDetailsScreen.mapRegion);
                        }
                    }
                    // Placemarks are stored on the screen even when they are not pushed to the map
                    // view.
                    routeDetailsScreen.placemarks = mapContent2.getPlacemarks();
                    // The map view gets the placemarks unless the activity's value equals the
                    // debug map-only marker.
                    if (!ObjectUtils.equals(TransitActivity.NO_OP_INSTANCE.getValue(), "com.calvalio.droid.debug.MAP_ONLY")) {
                        BaseMapView baseMapView = routeDetailsScreen.mapView;
                        if (baseMapView != null) {
                            baseMapView.setPlacemarks(mapContent2.getPlacemarks());
                        }
                    }
                    BaseMapView baseMapView2 = routeDetailsScreen.mapView;
                    if (baseMapView2 != null) {
                        // The four click listeners are set again on every emission, each guarded
                        // against a missing map view.
                        baseMapView2.setOnUserActionClickListener(new TaggedHolder2(routeDetailsScreen, (byte) 26));
                    }
                    BaseMapView baseMapView3 = routeDetailsScreen.mapView;
                    if (baseMapView3 != null) {
                        baseMapView3.setOnVehicleClickListener(new TaggedHolder(routeDetailsScreen, (byte) 22));
                    }
                    BaseMapView baseMapView4 = routeDetailsScreen.mapView;
                    if (baseMapView4 != null) {
                        baseMapView4.setOnPlacemarkClickListener(new TaggedDelegate(routeDetailsScreen, (byte) 29));
                    }
                    BaseMapView baseMapView5 = routeDetailsScreen.mapView;
                    if (baseMapView5 != null) {
                        baseMapView5.setOnMapClickListener(new MapClickListener(baseMapView5, (byte) 1));
                    }
                    MapViewModel mapViewModel = mapContent2.getMapViewModel();
                    MapViewModel mapViewModel2 = routeDetailsScreen.mapViewModel;
                    // The map view model is updated only when none is stored yet or the map type
                    // differs. For example, the same type with new colors skips this and only
                    // recolours below.
                    if (mapViewModel2 == null || mapViewModel2.mapType != mapViewModel.mapType) {
                        routeDetailsScreen.updateMapViewModel(mapViewModel);
                    }
                    MapViewModel mapViewModel3 = routeDetailsScreen.mapViewModel;
                    // Reads the stored model before the final assignment, so the comparison uses
                    // the previous colors unless updateMapViewModel already replaced that model;
                    // no stored model counts as null colors.
                    Colors colors = mapViewModel3 != null ? mapViewModel3.colors : null;
                    Colors colors2 = mapViewModel.colors;
                    if (!ObjectUtils.equals(colors, colors2)) {
                        BaseMapView baseMapView6 = routeDetailsScreen.mapView;
                        if (baseMapView6 != null) {
                            float f = mapViewModel.colorOpacity;
                            // The new colors are applied together with the new model's opacity,
                            // boxed as a Float.
                            baseMapView6.setMapColors(colors2, new Float(f));
                        }
                    }
                    // Stored last, so the next emission compares its map type and colors against
                    // this one.
                    routeDetailsScreen.mapViewModel = mapViewModel;
                }
                return Unit.INSTANCE;
            case 25:
                // Only a drag start invokes the callback; presses and other interactions are
                // ignored.
                if (((androidx.compose.foundation.interaction.Interaction) obj3) instanceof androidx.compose.foundation.interaction.DragInteraction.Start) {
                    ((Function0) obj2).invoke();
                }
                return Unit.INSTANCE;
            case 26:
                // True shows the progress indicator on the results image view and false hides it,
                // and both paths require the binding to exist.
                if (((Boolean) obj3).booleanValue()) {
                    SearchResultsBinding codecPair = ((SearchResultsFragment) obj2).binding;
                    if (codecPair == null) {
                        ObjectUtils.throwNotInitialized("binding");
                        throw null;
                    }
                    UiUtils.showProgress(codecPair.imageView, null);
                } else {
                    SearchResultsBinding codecPair2 = ((SearchResultsFragment) obj2).binding;
                    if (codecPair2 == null) {
                        ObjectUtils.throwNotInitialized("binding");
                        throw null;
                    }
                    UiUtils.hideSpinner(codecPair2.imageView);
                }
                return Unit.INSTANCE;
            case 27:
                Pair pair2 = (Pair) obj3;
                ((SearchViewModel) ((SearchScreen) obj2).getViewModel()).updateTextField(((Number) pair2.getFirst()).intValue(), (String) pair2.getSecond());
                return Unit.INSTANCE;
            case 28:
                androidx.compose.foundation.interaction.Interaction interactionEvent = (androidx.compose.foundation.interaction.Interaction) obj3;
                androidx.compose.runtime.IntState counterState = (androidx.compose.runtime.IntState) obj2;
                // A press adds one to the counter, and a drag start, cancel or stop each subtract
                // one. For example, a press followed by a drag start nets zero, and other
                // interactions leave the counter unchanged.
                if ((interactionEvent instanceof androidx.compose.foundation.interaction.PressInteraction.Press) || (interactionEvent instanceof androidx.compose.foundation.interaction.PressInteraction.Press)) {
                    androidx.compose.runtime.MutableIntState mutableIntState = (androidx.compose.runtime.MutableIntState) counterState;
                    mutableIntState.setIntValue(mutableIntState.getIntValue() + 1);
                } else if (interactionEvent instanceof androidx.compose.foundation.interaction.DragInteraction.Start) {
                    androidx.compose.runtime.MutableIntState mutableIntState2 = (androidx.compose.runtime.MutableIntState) counterState;
                    mutableIntState2.setIntValue(mutableIntState2.getIntValue() - 1);
                } else if (interactionEvent instanceof androidx.compose.foundation.interaction.DragInteraction.Cancel) {
                    androidx.compose.runtime.MutableIntState mutableIntState3 = (androidx.compose.runtime.MutableIntState) counterState;
                    mutableIntState3.setIntValue(mutableIntState3.getIntValue() - 1);
                } else if (interactionEvent instanceof androidx.compose.foundation.interaction.DragInteraction.Stop) {
                    androidx.compose.runtime.MutableIntState mutableIntState4 = (androidx.compose.runtime.MutableIntState) counterState;
                    mutableIntState4.setIntValue(mutableIntState4.getIntValue() - 1);
                }
                return Unit.INSTANCE;
            default:
                ActionEvent actionEvent = (ActionEvent) obj3;
                ShareETABottomSheetScreen shareETABottomSheetScreen = (ShareETABottomSheetScreen) obj2;
                // Only ShareLink action events do anything; every other action type is ignored.
                if (actionEvent.getType().equals("ShareLink")) {
                    BaseViewModel shareETAViewModel = (ShareETAViewModel) shareETABottomSheetScreen.getViewModel();
                    long shareId = actionEvent.getContextRef();
                    String shareUrlFromActionEvent = ((ShareETABusinessService) shareETAViewModel.protocolService).getShareUrlFromActionEvent(shareId);
                    // An empty share URL skips the share sheet, but the result is still reported
                    // to the view model.
                    if (shareUrlFromActionEvent.length() > 0) {
                        // A plain-text SEND intent carrying the URL is wrapped in a chooser with
                        // no title.
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.setType("text/plain");
                        intent.putExtra("android.intent.extra.TEXT", shareUrlFromActionEvent);
                        shareETABottomSheetScreen.startActivity(Intent.createChooser(intent, null));
                    }
                    ((ShareETAViewModel) shareETABottomSheetScreen.getViewModel()).reportShareLinkResult();
                }
                return Unit.INSTANCE;
        }
    }
}

/*
 * Packs many small deferred actions into one Function0. A byte tag fixed at construction picks the
 * body that invoke runs, and that body casts the two Object fields to its operands. Most bodies do
 * one of three things and return Unit.INSTANCE: forward a value to a callback, register an
 * observer with a service using the service's own protocol, or fire a tap action. Tags 3 and 10
 * return a Boolean from a reflective method check, and tags 13 and 15 return an equality result.
 * Tag 11 returns a serializer descriptor, and any other tag delegates to StatusRunnable.b.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.utils.StatusRunnable;

import com.calvalio.droid.route_details.service.RouteDetailsBusinessService;
import com.calvalio.droid.royale.service.UpsellBusinessService;
import com.calvalio.droid.royale_subscription_screen.service.RoyaleSubscriptionScreenBusinessService;
import com.calvalio.droid.shared.core.service.CppTwoValueCallback;
import com.calvalio.droid.shared.core.service.CppValueCallback;
import com.calvalio.droid.search.service.SearchBusinessService;
import com.calvalio.droid.searchResults.service.SearchResultsBusinessService;
import com.calvalio.droid.share_bottom_sheet.ShareBottomSheet;
import com.calvalio.droid.share_bottom_sheet.service.ShareBottomSheetBusinessService;
import com.calvalio.droid.share_bottom_sheet.service.ShareBottomSheetBusinessService$getActionEventFlow$1$callback$1;
import com.calvalio.droid.share_eta.service.ShareETABusinessService;
import com.calvalio.droid.shared.compose.screen.ViperBottomSheetFragment;
import com.calvalio.droid.shared.model.cpp.UserAction;
import com.calvalio.droid.shared.model.cpp.VehicleLocation;
import com.calvalio.droid.shared.model.cpp.riding.PlacemarkViewModel;
import com.calvalio.droid.shared.model.cpp.search.SearchResultsActionableCardCell;
import com.calvalio.droid.shared.model.cpp.search.SearchResultsActionableCell;

import sydeto.java.src.NearbyPaywallCell;
import sydeto.java.src.RouteAlternativeSelectorItem;
import sydeto.java.src.ServiceRowItemComponent;

import io.intercom.android.sdk.helpcenter.search.IntercomArticleSearchActivity;
import io.intercom.android.sdk.m5.home.data.SpaceItem;
import io.intercom.android.sdk.metrics.MetricTracker;
import io.intercom.android.sdk.models.Ticket;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Unit;

/**
 * Fields are final, and the meaning of first and second depends only on classId. A tag and its
 * operand types must therefore be chosen together, or invoke fails with a ClassCastException that
 * rethrow passes on.
 */
public final class ActionRunnable2 implements Function0 {
    /**
     * Selects the branch in invoke: values 0 to 28 have their own case, and every other value
     * falls to the default branch.
     */
    public final byte classId;
    /**
     * Callback, receiver or service operand for most tags; tags 7, 21 and 24 keep their service or
     * handler roles swapped between the two fields.
     */
    public final Object first;
    public final Object second;

    /**
     * Callback-style overload that stores the callback in first and the argument in second. Its
     * parameter order is the reverse of the receiver-style constructor below, though both fill
     * first and second the same way.
     */
    public ActionRunnable2(Object argument, Function1 callback, byte id) {
        classId = id;
        second = argument;
        first = callback;
    }

    @Override
    public final Object invoke() {
        try {
            byte classId = this.classId;
            // Only tags 3 and 10 read this flag; it starts true and is cleared by either failed
            // check.
            boolean result = true;
            switch (classId) {
                case 0:
                    {
                        ((Function1) first).invoke((CallbackPayload) this.second);
                        return Unit.INSTANCE;
                    }
                case 1:
                    {
                        ((Function1) first).invoke(((Ticket) this.second).getId());
                        return Unit.INSTANCE;
                    }
                case 2:
                    {
                        androidx.collection.ScatterSet set = (androidx.collection.ScatterSet) first;
                        CompositionOwner owner = (CompositionOwner) this.second;
                        Object[] elements = set.elements;
                        long[] metadata = set.metadata;
                        // ScatterSet packs one control byte per slot, eight per long, and
                        // lastIndex is the last group scanned. With a three-long metadata array,
                        // groups 0 and 1 are visited.
                        int lastIndex = metadata.length - 2;
                        // Walk the packed metadata groups and visit every occupied slot.
                        if (lastIndex >= 0) {
                            int groupIndex = 0;
                            while (true) {
                                long group = metadata[groupIndex];
                                // The constant equals 0x8080808080808080L. A group is skipped only
                                // when every one of its eight bytes has its high bit set and its
                                // lowest bit clear, so none of its bytes marks an occupied slot.
                                if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Below lastIndex, ~(negative) >>> 31 is 0 and eight slots are
                                    // read; at groupIndex == lastIndex, ~0 >>> 31 is 1 and only
                                    // seven are read. For example, lastIndex 1 reads 8 slots of
                                    // group 0 and 7 of group 1.
                                    int slotCount = 8 - (~(groupIndex - lastIndex) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // A control byte below 128 (high bit clear) marks an
                                        // occupied slot. Its element sits at groupIndex * 8 +
                                        // slot, which the shift by 3 computes.
                                        if ((0xffL & group) < 128L) {
                                            owner.recordElement(elements[(groupIndex << 3) + slot]);
                                        }
                                        group >>= 8;
                                    }
                                    // Only the final group reads fewer than eight slots, so this
                                    // ends the scan right after it.
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                // Ends the scan when the final group was skipped by the mask test
                                // above.
                                if (groupIndex == lastIndex) {
                                    break;
                                }
                                groupIndex++;
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 3:
                    {
                        Class clazz = (Class) first;
                        Method sourceMethod = (Method) this.second;
                        String name = sourceMethod.getName();
                        Class[] parameterTypes = sourceMethod.getParameterTypes();
                        // getMethod finds only public methods, inherited ones included. When no
                        // method matches the name and parameter types it throws
                        // NoSuchMethodException, which escapes through rethrow instead of yielding
                        // false.
                        Method method = clazz.getMethod(name, Arrays.copyOf(parameterTypes, parameterTypes.length));
                        method.getClass();
                        // True only when the found method is public and its return type is exactly
                        // the same Class as the source method's; a subtype gives false.
                        if (Modifier.isPublic(method.getModifiers())) {
                            Class returnType = sourceMethod.getReturnType();
                            returnType.getClass();
                            if (!method.getReturnType().equals(returnType)) {
                                result = false;
                            }
                        } else {
                            result = false;
                        }
                        return result;
                    }
                case 4:
                    {
                        // Passes the selected item's tap action to the screen's dismissCallback.
                        ViperBottomSheetFragment screen = (RouteAlternativeSelectorScreen) first;
                        RouteAlternativeSelectorItem item = (RouteAlternativeSelectorItem) this.second;
                        screen.dismissCallback.invoke(item.getTapAction());
                        return Unit.INSTANCE;
                    }
                case 5:
                    {
                        RouteDetailsBusinessService service = (RouteDetailsBusinessService) first;
                        PlacemarkViewModel location = (VehicleLocation) this.second;
                        // Reports the tap with the service's current protocol and the location's
                        // get_ref value.
                        service.tapVehicleLocation(service.getProtocol(), location.get_ref());
                        return Unit.INSTANCE;
                    }
                case 6:
                    {
                        RouteDetailsBusinessService service = (RouteDetailsBusinessService) first;
                        CppValueCallback observer = (CppValueCallback) this.second;
                        // Tags 6, 9, 17 to 20, 23, 25 and 26 all read the service's protocol at
                        // invoke time and pass it alongside the observer.
                        service.addMapObserver(service.getProtocol(), observer);
                        return Unit.INSTANCE;
                    }
                case 7:
                    {
                        NearbyPaywallCell cell = (NearbyPaywallCell) this.second;
                        Function1 handler = (Function1) first;
                        UserAction tapAction = cell.getTapAction();
                        // A null tap action is ignored, so the handler is never called with null;
                        // tag 21 follows the same rule.
                        if (tapAction != null) {
                            handler.invoke(tapAction);
                        }
                        return Unit.INSTANCE;
                    }
                case 8:
                    RoyaleSubscriptionScreenBusinessService.forwardRestorePurchaseResult((RoyaleSubscriptionScreenBusinessService) first,
                            (UpsellBusinessService.RestorePurchaseResult) this.second);
                    return Unit.INSTANCE;
                case 9:
                    {
                        RoyaleSubscriptionScreenBusinessService service = (RoyaleSubscriptionScreenBusinessService) first;
                        CppTwoValueCallback observer = (CppTwoValueCallback) this.second;
                        RoyaleSubscriptionScreenBusinessService.addActionEventObserver(service, service.getProtocol(), observer);
                        return Unit.INSTANCE;
                    }
                case 10:
                    {
                        Object extension = first;
                        ExtensionsHolder holder = (ExtensionsHolder) this.second;
                        // A null parameter array makes getMethod look up the no-argument
                        // getWindowAreaComponent. If the extension lacks it, NoSuchMethodException
                        // propagates through rethrow.
                        Method method = extension.getClass().getMethod("getWindowAreaComponent", null);
                        method.getClass();
                        if (Modifier.isPublic(method.getModifiers())) {
                            // The expected type is loaded through the holder's class loader, and
                            // Class equality is by identity. A same-named class from another
                            // loader therefore compares unequal, and ClassNotFoundException
                            // propagates rather than giving false.
                            Class componentClass = holder.classLoader.loadClass("androidx.window.extensions.area.WindowAreaComponent");
                            componentClass.getClass();
                            if (!method.getReturnType().equals(componentClass)) {
                                result = false;
                            }
                        } else {
                            result = false;
                        }
                        return result;
                    }
                case 11:
                    {
                        String serialName = (String) first;
                        kotlinx.serialization.SealedClassSerializer serializer = (kotlinx.serialization.SealedClassSerializer) this.second;
                        // The serializer's sealed descriptor (serialName is its name); the served
                        // class builds it with an init block over its private members, so its
                        // public descriptor is read.
                        return serializer.getDescriptor();
                    }
                case 12:
                    {
                        ActionableCellHandler handler = (ActionableCellHandler) first;
                        MutableValue state = (MutableValue) this.second;
                        // Sends a CellEvent tagged 21 before resetting the state to false; tag 14
                        // does the same with tag 24.
                        handler.eventSink.send(new CellEvent((byte) 21));
                        state.setValue(Boolean.FALSE);
                        return Unit.INSTANCE;
                    }
                case 13:
                    {
                        SearchResultsActionableCell cell = (SearchResultsActionableCell) first;
                        // Returns a Boolean telling whether the derived state's current value
                        // equals this cell; tag 15 is the card variant.
                        return CommonUtils.areEqual(((DerivedStateOwner) this.second).getValue(), cell);
                    }
                case 14:
                    {
                        ActionableCardCellHandler handler = (ActionableCardCellHandler) first;
                        MutableValue state = (MutableValue) this.second;
                        handler.eventSink.send(new CellEvent((byte) 24));
                        state.setValue(Boolean.FALSE);
                        return Unit.INSTANCE;
                    }
                case 15:
                    {
                        SearchResultsActionableCardCell cell = (SearchResultsActionableCardCell) first;
                        return CommonUtils.areEqual(((DerivedStateOwner) this.second).getValue(), cell);
                    }
                case 16:
                    {
                        MetricTracker metricTracker = (MetricTracker) first;
                        Context context = (Context) this.second;
                        // The metric is recorded before the launch, so it is logged even if
                        // startActivity throws.
                        metricTracker.clickedSearchBrowseCard();
                        int searchActivityCompanion = IntercomArticleSearchActivity.e;
                        // getClass throws NullPointerException for a null context before any
                        // Intent is built.
                        context.getClass();
                        Intent intent = new Intent(context, IntercomArticleSearchActivity.class);
                        // The platform requires this flag
                        // when starting an activity from a non-activity context.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("IS_SEARCH_BROWSE", true);
                        context.startActivity(intent);
                        return Unit.INSTANCE;
                    }
                case 17:
                    {
                        SearchBusinessService service = (SearchBusinessService) first;
                        CppTwoValueCallback observer = (CppTwoValueCallback) this.second;
                        SearchBusinessService.addActionEventObserver(service, service.getProtocol(), observer);
                        return Unit.INSTANCE;
                    }
                case 18:
                    {
                        SearchBusinessService service = (SearchBusinessService) first;
                        CppValueCallback observer = (CppValueCallback) this.second;
                        SearchBusinessService.addSubmoduleContextsObserver(service, service.getProtocol(), observer);
                        return Unit.INSTANCE;
                    }
                case 19:
                    {
                        SearchResultsBusinessService service = (SearchResultsBusinessService) first;
                        CppValueCallback observer = (CppValueCallback) this.second;
                        SearchResultsBusinessService.addContextMenuObserver(service, service.getProtocol(), observer);
                        return Unit.INSTANCE;
                    }
                case 20:
                    {
                        SearchResultsBusinessService service = (SearchResultsBusinessService) first;
                        CppValueCallback observer = (CppValueCallback) this.second;
                        SearchResultsBusinessService.addLoadingVisibilityObserver(service, service.getProtocol(), observer);
                        return Unit.INSTANCE;
                    }
                case 21:
                    {
                        ServiceRowItemComponent component = (ServiceRowItemComponent) this.second;
                        Function1 handler = (Function1) first;
                        UserAction userAction = component.getUserAction();
                        if (userAction != null) {
                            handler.invoke(userAction);
                        }
                        return Unit.INSTANCE;
                    }
                case 22:
                    {
                        ShareBottomSheet sheet = (ShareBottomSheet) first;
                        ShareBottomSheetBinding binding = (ShareBottomSheetBinding) this.second;
                        // When the preview is not ready, a global layout listener on the preview
                        // view is added instead of showing it now. The listener is built with tag
                        // 3, the view and the sheet.
                        if (sheet.previewReady) {
                            sheet.showPreview();
                        } else {
                            View previewView = binding.previewView;
                            previewView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListenerLambda((byte) 3, previewView, sheet));
                        }
                        return Unit.INSTANCE;
                    }
                case 23:
                    {
                        ShareBottomSheetBusinessService service = (ShareBottomSheetBusinessService) first;
                        ShareBottomSheetBusinessService$getActionEventFlow$1$callback$1 observer = (ShareBottomSheetBusinessService$getActionEventFlow$1$callback$1) this.second;
                        ShareBottomSheetBusinessService.addActionEventObserver(service, service.getProtocol(), observer);
                        return Unit.INSTANCE;
                    }
                // Unlike the other service tags, the service here is in second and the projection
                // results are in first.
                case 24:
                    ((ShareETABusinessService) this.second).sendMapViewProjectedPolylines((MapViewProjectionResults) first);
                    return Unit.INSTANCE;
                case 25:
                    {
                        ShareETABusinessService service = (ShareETABusinessService) first;
                        CppTwoValueCallback observer = (CppTwoValueCallback) this.second;
                        ShareETABusinessService.addActionEventObserver(service, service.getProtocol(), observer);
                        return Unit.INSTANCE;
                    }
                case 26:
                    {
                        ShareETABusinessService service = (ShareETABusinessService) first;
                        CppValueCallback observer = (CppValueCallback) this.second;
                        ShareETABusinessService.addMapViewProjectionObserver(service, service.getProtocol(), observer);
                        // The refresh is requested only after the observer has been added.
                        ShareETABusinessService.refreshMapViewProjection(service, service.getProtocol());
                        return Unit.INSTANCE;
                    }
                case 27:
                    {
                        Object subject = first;
                        PendingPayload pendingPayload = (PendingPayload) this.second;
                        // Nothing happens when subject equals the pending payload. Otherwise,
                        // entries matched by a filter over subject (tag 29) are removed and the
                        // recorded scope is invalidated.
                        if (!CommonUtils.areEqual(subject, pendingPayload.payload)) {
                            ArrayList entries = pendingPayload.entries;
                            kotlin.collections.CollectionsKt.removeAll(entries, new EntryFilterLambda(subject, (byte) 29));
                            ComposeScopeUpdate scope = (ComposeScopeUpdate) pendingPayload.owner;
                            // If the scope or its owner is null, the entries are still removed but
                            // no invalidation happens.
                            if (scope != null) {
                                CompositionOwner owner = scope.owner;
                                if (owner != null) {
                                    owner.invalidate(scope, null);
                                }
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 28:
                    {
                        ((Function1) first).invoke(((SpaceItem) this.second).getType());
                        return Unit.INSTANCE;
                    }
                default:
                    // Any tag outside 0 to 28 reaches this call, which treats first as a Function1
                    // and second as a WorkDatabase and returns StatusRunnable.b's result.
                    return StatusRunnable.b((Function1) first, (WorkDatabase) this.second);
            }
        } catch (Throwable thrown) {
            // rethrow never returns, so this throw only satisfies the compiler; the caller
            // receives the original throwable, not a wrapper.
            throw rethrow(thrown);
        }
    }

    /**
     * Receiver-style overload: receiver goes to first and argument to second.
     */
    public ActionRunnable2(Object receiver, Object argument, byte id) {
        classId = id;
        first = receiver;
        second = argument;
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so a checked exception such as
        // NoSuchMethodException passes through without a throws clause or wrapping.
        throw (T) thrown;
    }
}

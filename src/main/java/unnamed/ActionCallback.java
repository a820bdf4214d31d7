/*
 * Packs several small callbacks into one immutable object. Captured arguments sit in `value`,
 * `target`, `first`, `second` and `index`, and each constructor fills only the slots its callback
 * reads. `invoke()` switches on `variant` for zero-argument actions: completing a deferred,
 * routing from the placemark sheet, pinging a web socket, or colouring the status bar. `apply()`
 * switches on `kind` between the ticketing SDK's purchase and login flows. `accept()`, `execute()`
 * and `invoke(Object)` each read `first` and `second` with one fixed meaning.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

import com.calvalio.droid.router.RouterService;
import com.calvalio.droid.shared.data.PlacemarkActionSheetViewModel;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.List;

import kotlin.Unit;

import okhttp3.internal.ws.RealWebSocket;
import okhttp3.internal.ws.WebSocketWriter;

import okio.ByteString;

import android.content.Intent;
import com.belsavik.justride.sdk.AndroidJustRideSdk;
import com.belsavik.justride.sdk.PurchaseUseCases;
import com.belsavik.justride.sdk.models.account.LoginStatus;
import com.belsavik.justride.sdk.models.purchase.OrderSummary;
import com.belsavik.justride.sdk.models.purchase.ProductSummary;
import com.belsavik.justride.sdk.ui.features.universalticket.UniversalTicketActivity;
import com.belsavik.justride.sdk.ui.features.universalticket.UniversalTicketScreenConfiguration;
import com.calvalio.droid.shared.model.cpp.MapLayer;
import org.json.JSONObject;

/**
 * One Action whose behaviour is picked by variant. value and target mean something different in
 * each case.
 *
 * The other interfaces serve one callback shape each. `kind` decides how `first`, `second` and
 * `index` are read. Only the interface method matching that shape may be called, or the casts
 * below throw ClassCastException.
 */
public final class ActionCallback implements Action, Consumer2, io.reactivex.functions.Function, io.reactivex.functions.BiConsumer<Object, Object>, Executable {
  /**
   * Read only by `invoke()`. Values 0 to 4 have their own branches, and any other value falls to
   * the status bar branch.
   */
  public final byte variant;

  /**
   * The long argument of `invoke()`. Depending on variant it is a completion value, a number
   * passed on boxed, a business id, a time or a colour.
   */
  public final long value;
  public final Object target;

  @Override
  public final Object invoke() {
    switch (this.variant) {
      case 0 -> {
        final kotlinx.coroutines.CompletableDeferred completion = (kotlinx.coroutines.CompletableDeferred) this.target;
        // `complete()` returns whether this call completed the deferred, so a repeated call
        // returns false and leaves the first value in place.
        return completion.complete(this.value);
      }
      case 1 -> {
        ((ComposableFunction) this.target).invoke(Long.valueOf(this.value));
        return Unit.INSTANCE;
      }
      case 2 -> {
        final long businessId = this.value;
        PlacemarkActionSheetFragment placemarkActionSheetFragment = (PlacemarkActionSheetFragment) this.target;
        // Routing runs before the view-model check, so a null view model still leaves the search
        // screen routed before the uninitialised-property error.
        RouterService.routeToGOBikeshareSearchScreen(businessId);
        PlacemarkActionSheetViewModel placemarkActionSheetViewModel = placemarkActionSheetFragment.placemarkActionSheetViewModel;
        if (placemarkActionSheetViewModel != null) {
          placemarkActionSheetViewModel.unlockShown.postValue(Boolean.FALSE);
          return Unit.INSTANCE;
        }
        Checks.throwUninitialized("placemarkActionSheetViewModel");
        throw null;
      }
      case 3 -> {
        // Sends a ping, or fails the socket when the previous ping got no pong
        RealWebSocket realWebSocket = (RealWebSocket) this.target;
        long currentTimeMillis = this.value;
        List list = kotlin.collections.CollectionsKt.listOf(okhttp3.Protocol.HTTP_1_1);
        realWebSocket.writePingFrame$okhttp();
        // Unlike the other branches, this one returns the stored time, boxed as a Long, instead of
        // Unit.
        return currentTimeMillis;
      }
      // Variant 4 reads the ActionState from `first` rather than `value`, and only the
      // (ActionTarget, ActionState) constructor fills `first` for it.
      case 4 -> {
        ((ActionState) this.first).perform((ActionTarget) this.target);
        return Unit.INSTANCE;
      }
      default -> {
        final long color = this.value;
        Window window = (Window) this.target;
        // The window's own status bar colour; from API 35 the system draws edge to edge and ignores it.
        window.setStatusBarColor(ColorConversions.toArgb(color));
        return Unit.INSTANCE;
      }
    }
  }

  /** Variant 4: a row's click, which runs its action target on the action state (DispatchingLambda4 kind 12). */
  public ActionCallback(ActionTarget actionTarget, ActionState state) {
    this.variant = 4;
    this.kind = 0;
    this.first = state;
    this.second = null;
    this.index = 0;
    this.target = actionTarget;
    this.value = 0L;
  }

  public ActionCallback(Object target, long value, byte variant) {
    this.variant = variant;
    this.kind = 0;
    this.first = null;
    this.second = null;
    this.index = 0;
    this.target = target;
    this.value = value;
  }

  public ActionCallback(long businessId, PlacemarkActionSheetFragment placemarkActionSheetFragment) {
    this.variant = 2;
    this.kind = 0;
    this.first = null;
    this.second = null;
    this.index = 0;
    this.value = businessId;
    this.target = placemarkActionSheetFragment;
  }

  /**
   * Read only by `apply()`: 1 runs the purchase path and any other value runs the login-status
   * path. The other callbacks ignore it and depend on which constructor filled `first` and
   * `second`.
   */
  public final byte kind;

  public final Object first;
  public final Object second;
  /**
   * The int argument. `accept()` saves it as the last ticket feed, `apply()` uses it as a
   * preference-key suffix or hands it to the purchase task, `execute()` passes it plus one, and
   * `invoke(Object)` gives it first to the position listener.
   */
  public final int index;

  /**
   * Feeds `apply()`'s login branch, with the ticket service in `first` and the map layer in
   * `second`. Kind 3 is not 1, so that branch is taken.
   */
  public ActionCallback(final BelsavikTicketService service, final int asset, final MapLayer layer) {
    this.kind = 3;
    this.variant = 0;
    this.value = 0;
    this.target = null;
    this.first = service;
    this.index = asset;
    this.second = layer;
  }

  public ActionCallback(final int asset, final PositionInfo oldPosition, final PositionInfo newPosition) {
    this.kind = 0;
    this.variant = 0;
    this.value = 0;
    this.target = null;
    this.first = oldPosition;
    this.second = newPosition;
    this.index = asset;
  }

  /**
   * Generic form for `accept()`, `execute()` and `apply()` kind 1. `first` and `second` must have
   * the types that callback casts to, e.g. a ticket service and a JSONObject for `accept()`.
   */
  public ActionCallback(final Object first, final Object second, final int asset, final byte kind) {
    this.kind = kind;
    this.variant = 0;
    this.value = 0;
    this.target = null;
    this.first = first;
    this.second = second;
    this.index = asset;
  }

  @Override
  public void accept(final Object packageName, final Object throwable) {
    final BelsavikTicketService service = (BelsavikTicketService) this.first;
    final JSONObject jsonObject = (JSONObject) this.second;
    final AndroidJustRideSdk sdk = (AndroidJustRideSdk) packageName;
    // A non-null throwable ends the callback before anything is stored or started.
    if ((Throwable) throwable != null) {
      return;
    }
    Intent conformPaymentUri = UniversalTicketActivity.getIntent(sdk, service.activity, jsonObject.optString("ticket_id"), new UniversalTicketScreenConfiguration());
    // The feed index is saved as a decimal string before the ticket screen starts; e.g. index 7 is
    // stored as "7".
    service.preferences.putString("BELSAVIK_LAST_TICKET_FEED", Integer.toString(this.index));
    service.activity.startActivityForResult(conformPaymentUri, 91);
  }

  @Override
  public Object apply(final Object unionListTags) {
    // `JSONObject.put` declares the checked JSONException. Every throwable is rethrown unwrapped
    // through `sneakyThrow`, so callers see the original exception type without a throws clause.
    try {
      switch (kind) {
        case 1: {
          final OrderSummary summary = (OrderSummary) this.first;
          final ProductSummary product = (ProductSummary) this.second;
          final PurchaseUseCases useCases = (PurchaseUseCases) unionListTags;
          return BelsavikTicketService.wrapPurchase(new OrderPurchaseTask(useCases, summary, product, index));
        }
        default: {
          final BelsavikTicketService service = (BelsavikTicketService) this.first;
          final MapLayer mapLayer = (MapLayer) this.second;
          final LoginStatus status = (LoginStatus) unionListTags;
          final JSONObject jsonObject = new JSONObject();
          jsonObject.put("can_purchase", true);
          // Signed out: the JSON carries can_purchase true and signed_in false, and the
          // interaction flag for this index is stored as the string false (for index 4 the key
          // ends in _4). The result is a Single of that JSON text, with no account calls made.
          if (!status.isLoggedIn()) {
            jsonObject.put("signed_in", false);
            service.preferences.putString("BELSAVIK_INTERACTED_WITH_" + this.index, Boolean.toString(false));
            return io.reactivex.Single.just(jsonObject.toString());
          }
          jsonObject.put("signed_in", true);
          // Signed in: zips three singles into MultiTaskHandler along with the status and the
          // JSON. Errors in the account-loaded chain become a fixed fallback HttpHeader, and
          // errors in the account-state chain resume through AccountLayerFunction. The token
          // single has no fallback, so its error fails the whole zip.
          return io.reactivex.Single.zip(io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleOnErrorReturn(io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleMap(io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleFlatMap(service.requireAccountLoaded(mapLayer), new UseCaseMapper((byte) 11))), new MultiTypeHandler((byte) 21))), null, new HttpHeader("", Boolean.FALSE))), io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleResumeNext(io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleMap(io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleFlatMap(service.getAccountState(mapLayer), new UseCaseMapper((byte) 3))), new MultiTypeHandler((byte) 29))), new AccountLayerFunction(service, mapLayer, true))), service.getAccountTokens(mapLayer), new MultiTaskHandler(service, status, jsonObject, (byte) 17));
        }
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public Object execute() {
    // `first` must be the uploader and `second` the transport context. The upload is scheduled
    // with index + 1, e.g. 3 for an index of 2, and a false flag.
    final EventUploader formData = (EventUploader) this.first;
    final TransportContext ditto = (TransportContext) this.second;
    ((TaggedPayload) formData.workScheduler).scheduleUpload(ditto, index + 1, false);
    return null;
  }

  @Override
  public void invoke(final Object playerEventListener) {
    final PositionInfo first = (PositionInfo) this.first;
    final PositionInfo second = (PositionInfo) this.second;
    final int index = this.index;
    final PlayerEventListener listener = (PlayerEventListener) playerEventListener;
    listener.onPositionDiscontinuity(index, first, second);
  }

  /** Rethrows any throwable, checked ones included, without wrapping it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so it never fails and the original throwable is
    // thrown. The RuntimeException return type is never produced; it only lets callers write throw
    // sneakyThrow(...).
    throw (T) thrown;
  }
}

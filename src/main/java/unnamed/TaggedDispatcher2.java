/*
 * A single adapter class implementing many callback and functional interfaces, each method casting
 * the shared target to the type that interface needs. The kind tag only matters in accept and
 * apply, where it selects both the target's type and the action to run. The other methods each
 * assume one fixed target type, so a given instance is only meant to be handed to the interface
 * that matches how it was built.
 */
package unnamed;

import com.belsavik.justride.sdk.generators.abt.AccountBarcodeGenerator;
import android.content.Context;
import android.view.View;


import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.belsavik.justride.sdk.AccountUseCases;
import com.belsavik.justride.sdk.PurchaseUseCases;
import com.belsavik.justride.sdk.jobs.Job;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.abt.UpdateBarcodeTokenUseCase;
import com.belsavik.justride.sdk.models.account.EntitlementSummary;
import com.belsavik.justride.sdk.models.account.LoginResponse;
import com.belsavik.justride.sdk.models.purchase.Card;
import com.belsavik.justride.sdk.models.purchase.ExternalPaymentRequest;
import com.belsavik.justride.sdk.models.purchase.FinalisedOrder;
import com.belsavik.justride.sdk.models.purchase.OrderSummary;
import com.belsavik.justride.sdk.models.wallet.WalletContents;
import com.calvalio.droid.ticketing.exception.BelsavikSdkException;

import java.util.ArrayList;

public final class TaggedDispatcher2 implements
    BinaryCombiner, Job, io.reactivex.functions.Function, io.reactivex.SingleOnSubscribe, io.reactivex.functions.Consumer,
    CodecScorer, EventListener3<DispatchedEvent>, StateListener, androidx.core.view.OnApplyWindowInsetsListener, OnCompleteListener,
    androidx.activity.result.ActivityResultCallback {
  /**
   * Read only by accept and apply. A tag that those switches do not list falls through to their
   * default branch.
   */
  public final byte kind;
  public final Object target;

  public TaggedDispatcher2(Object target, byte kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public androidx.core.view.WindowInsetsCompat onApplyWindowInsets(View view, androidx.core.view.WindowInsetsCompat insets) {
    PlacemarkActionSheetFragment fragment = (PlacemarkActionSheetFragment) this.target;
    // The top inset pads the service name and pin button, and the bottom inset pads the content
    // container. Each access re-reads the binding, and any null binding throws through
    // throwUninitialized. The insets are returned unconsumed, so child views still receive them.
    androidx.core.graphics.Insets systemInsets = insets.getInsets(519);
    int topInset = systemInsets.top;
    ActionSheetBinding binding = fragment.binding;
    if (binding != null) {
      binding.serviceName.setPadding(0, topInset, 0, 0);
      ActionSheetBinding binding2 = fragment.binding;
      if (binding2 != null) {
        binding2.pinButton.setPadding(0, topInset, 0, 0);
        ActionSheetBinding binding3 = fragment.binding;
        if (binding3 != null) {
          binding3.bottomSheetContentContainer.setPadding(0, 0, 0, systemInsets.bottom);
          return insets;
        }
        Checks.throwUninitialized("binding");
        throw null;
      }
      Checks.throwUninitialized("binding");
      throw null;
    }
    Checks.throwUninitialized("binding");
    throw null;
  }

  @Override
  public Object combine(Object first, Object second) {
    // The first argument is ignored, and only the second is mapped.
    return ((ValueMapper) this.target).mapValue(second);
  }

  @Override
  public void accept(Object t) {
    byte kind = this.kind;
    Object target = this.target;
    // Kinds 21 and 23 both go to MapViewModelHandler; any kind not listed invokes the target as a Kotlin lambda.
    switch (kind) {
      // A BehaviorSubject keeps the latest OrderSummary, so later subscribers receive it
      // immediately.
      case 5:
        ((io.reactivex.subjects.BehaviorSubject) target).onNext((OrderSummary) t);
        return;
      case 15:
        ((kotlin.jvm.functions.Function1) target).invoke(t);
        return;
      case 16:
        ((LambdaDispatcher3) target).invoke(t);
        return;
      case 20:
        ((SwitchLambda) target).invoke(t);
        return;
      case 21:
        ((MapViewModelHandler) target).invoke(t);
        return;
      case 22:
        ((ErrorLogger) target).invoke(t);
        return;
      case 23:
        ((MapViewModelHandler) target).invoke(t);
        return;
      case 24:
        ((LayoutTask) target).invoke(t);
        return;
      case 27:
        ((SwitchLambda2) target).invoke(t);
        return;
    }
    ((kotlin.jvm.functions.Function1) target).invoke(t);
  }

  @Override
  public Object apply(Object t) {
    byte kind = this.kind;
    Object target = this.target;
    switch (kind) {
      // Cases 2, 3 and 6 pair the incoming use case with the stored model in a DispatchingLambda3
      // whose own tag picks the call, and run it through singleOnScheduler. Case 7 uses the async
      // variant.
      case 2:
        FinalisedOrder finalisedOrder = (FinalisedOrder) target;
        PurchaseUseCases it2 = (PurchaseUseCases) t;
        return BelsavikTicketService.singleOnScheduler(
            new DispatchingLambda3(it2, finalisedOrder, (byte) 7));
      case 3:
        OrderSummary orderSummary = (OrderSummary) target;
        PurchaseUseCases it3 = (PurchaseUseCases) t;
        return BelsavikTicketService.singleOnScheduler(
            new DispatchingLambda3(it3, orderSummary, (byte) 5));
      case 6:
        EntitlementSummary entitlementSummary = (EntitlementSummary) target;
        AccountUseCases it4 = (AccountUseCases) t;
        return BelsavikTicketService.singleOnScheduler(
            new DispatchingLambda3(it4, entitlementSummary, (byte) 2));
      case 7:
        Card card = (Card) target;
        PurchaseUseCases it5 = (PurchaseUseCases) t;
        return BelsavikTicketService.singleOnSchedulerAsync(
            new DispatchingLambda3(it5, card, (byte) 4));
      case 8:
        WalletItemComparator comparator = (WalletItemComparator) target;
        WalletContents walletContents = (WalletContents) t;
        ArrayList wallet = new ArrayList(walletContents.getActive());
        wallet.sort(comparator);
        ArrayList tickets = new ArrayList(walletContents.getInactive());
        tickets.addAll(walletContents.getNotYetValid());
        tickets.sort(comparator);
        wallet.addAll(tickets);
        return wallet;
      case 9:
        ExternalPaymentRequest externalPaymentRequest = (ExternalPaymentRequest) target;
        PurchaseUseCases it6 = (PurchaseUseCases) t;
        ActionDispatcher5 paymentAction = new ActionDispatcher5(it6, externalPaymentRequest, (byte) 0);
        // The request is created on the singleScheduler, and results are delivered on the Android
        // main thread.
        return io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleCreate(paymentAction))
            .subscribeOn(BelsavikTicketService.singleScheduler)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
      default:
        // Returns the stored login response unchanged. The Boolean cast still throws
        // ClassCastException if t is some other non-null type.
        LoginResponse loginResponse = (LoginResponse) target;
        Boolean flag = (Boolean) t;
        return loginResponse;
    }
  }

  @Override
  public int score(Object obj) {
    androidx.media3.common.b format = (androidx.media3.common.b) this.target;
    CodecInfo codecInfo = (CodecInfo) obj;
    String str = codecInfo.name;
    // Scores 1 only when the codec name matches the format's n field or its alternative MIME type
    // and the codec both supports and can run the format. Otherwise it scores 0.
    if (str.equals(format.n) || str.equals(CodecSelector.alternativeMimeType(format))) {
      return (codecInfo.isFormatSupported(format, false) && codecInfo.isFormatFunctional(format)) ? 1 : 0;
    }
    return 0;
  }

  @Override
  public void onActivityResult(Object event) {
    ProfileRouteDetailFragment fragment = (ProfileRouteDetailFragment) this.target;
    Boolean bool = (Boolean) event;
    Context context = fragment.getContext();
    if (context != null) {
      // The granted Boolean becomes a grant result of 0 or a denial of -1, using PackageManager's
      // values, before being passed on with request code 86. Nothing happens if the fragment has
      // no context.
      new PermissionHelper2(context, (byte) 29)
          .onRequestPermissionsResult(
              86,
              new int[]{bool.booleanValue() ? 0 : -1},
              fragment.getString(fragment.mode));
      androidx.recyclerview.widget.RecyclerView.Adapter adapter = fragment.profileRouteDetailAdapter;
      if (adapter != null) {
        // Refreshes the row at adapter position 3 after the permission outcome. An uninitialized
        // adapter throws.
        adapter.notifyItemChanged(3);
      } else {
        Checks.throwUninitialized("profileRouteDetailAdapter");
        throw null;
      }
    }
  }

  @Override
  public JobResult execute() {
    return ((UpdateBarcodeTokenUseCase) this.target).updateBarcodeToken();
  }

  @Override
  public void dispatch(DispatchedEvent event) {
    PendingEventDispatcher dispatcher = (PendingEventDispatcher) this.target;
    // The count is raised under the dispatcher's lock, but dispatchEvent runs outside it, so the
    // increment always precedes delivery.
    synchronized (dispatcher.lock) {
      dispatcher.count++;
    }
    dispatcher.dispatchEvent(event);
  }

  @Override
  public void onStateChanged(boolean isSelected) {
    ActionSheetBinding actionSheetBinding = (ActionSheetBinding) this.target;
    // The label is shown whenever the icon is not visible and is never
    // hidden here; isSelected is ignored.
    if (actionSheetBinding.serviceLogo.getVisibility() != View.VISIBLE) {
      actionSheetBinding.serviceLogoText.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onComplete(Task task) {
    StringResultCallback receiver = (StringResultCallback) this.target;
    // Failed or cancelled tasks are dropped without calling the receiver.
    if (!task.isSuccessful()) {
      return;
    }
    receiver.onResult((String) task.getResult());
  }

  @Override
  public void subscribe(io.reactivex.SingleEmitter singleEmitter) {
    AccountBarcodeGenerator.Result payloadGenerationResult = (AccountBarcodeGenerator.Result) this.target;
    // A failed generator result becomes a BelsavikSdkException error on the Single. Otherwise the
    // payload is emitted as its success value.
    if (payloadGenerationResult.hasFailed()) {
      singleEmitter.onError(new BelsavikSdkException(payloadGenerationResult.getError()));
    } else {
      singleEmitter.onSuccess(payloadGenerationResult.getPayload());
    }
  }
}

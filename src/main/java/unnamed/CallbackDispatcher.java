/*
 * A single callback object that implements many listener, task and function interfaces and
 * forwards each call to the object held in target. The constructor fixes both target and kind.
 * Methods serving several kinds switch on kind to choose which cast and call to make, while the
 * rest ignore kind and assume one target type. Because target is cast only when a callback fires,
 * a kind paired with the wrong target type fails with ClassCastException at that moment, not at
 * construction.
 */
package unnamed;

import androidx.core.graphics.Insets;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.internal.CheckableImageButton;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.core.Transaction;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.belsavik.justride.sdk.jobs.Job;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.barcode.GetBarcodeJob;
import com.belsavik.justride.sdk.jobs.ticket.sync.SyncTicketsJobExecutor;
import com.belsavik.justride.sdk.ui.features.ticket_info.TicketInfoPresenter;
import com.calvalio.droid.R;
import com.calvalio.droid.notifications.loader.NotificationLoader;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.util.AnalyticUtility;
import com.calvalio.droid.shared.util.ReviewOutcome;
import com.calvalio.droid.shared.util.ReviewState;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class CallbackDispatcher implements Consumer3, io.reactivex.functions.Consumer, Continuation, Deferred.DeferredHandler, OnCompleteListener, SingleArgFunction,
        Cancellable, androidx.core.view.OnApplyWindowInsetsListener, EndIconCallback, SplittingStrategy, NotificationPackageHandler, TimedWriter, Job,
        ScreenFlashListener, CallbackMarker, OnSuccessListener {
    // Selects which wrapped target each callback is dispatched to.
    public final byte kind;
    /**
     * The object every callback is forwarded to; its required type depends on the method invoked
     * and, for the switching methods, on kind.
     */
    public final Object target;

    public CallbackDispatcher(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public androidx.core.view.WindowInsetsCompat onApplyWindowInsets(View view, androidx.core.view.WindowInsetsCompat insets) {
        // Kind 10 pads a FactoryRegistry root, kind 14 pads a ChooseOnMapScreen binding root, and
        // every other kind treats target as an InsetsObserver.
        switch (kind) {
            case 10:
                FactoryRegistry registry = (FactoryRegistry) target;
                // The getClass calls in this file only force a NullPointerException when the value
                // is null; their results are unused.
                view.getClass();
                Insets bounds = insets.getInsets(519);
                bounds.getClass();
                ((ConstraintLayout) registry.root).setPadding(bounds.left, bounds.top, bounds.right, 0);
                return insets;
            case 14:
                com.calvalio.droid.choose_on_map.ChooseOnMapScreen fragment = (com.calvalio.droid.choose_on_map.ChooseOnMapScreen) target;
                view.getClass();
                Insets bounds2 = insets.getInsets(519);
                bounds2.getClass();
                ScreenBinding binding = fragment.binding;
                // If the binding is not yet set, throwUninitialized is called, and the throw null
                // after it ends the branch so it never falls through to the default case.
                if (binding != null) {
                    // Only the top inset is applied, and only as top padding.
                    binding.root.setPadding(0, bounds2.top, 0, 0);
                    return insets;
                }
                ObjectUtils.throwUninitialized("binding");
                throw null;
            default:
                InsetsObserver observer = (InsetsObserver) target;
                ArrayList arrayList = observer.listeners;
                androidx.core.view.WindowInsetsCompat impl = insets;
                // Insets.max takes the larger value on each side; for example, a left of 0 under
                // mask 519 and 24 under mask 64 gives a stored left of 24.
                Insets b = Insets.max(impl.getInsets(519), impl.getInsets(64));
                Insets b2 = Insets.max(impl.getInsetsIgnoringVisibility(519), impl.getInsetsIgnoringVisibility(64));
                // Listeners are notified only when either combined value differs from the stored
                // one, so repeated identical insets cause no dispatch.
                if (!b.equals(observer.insets) || !b2.equals(observer.insetsIgnoringVisibility)) {
                    observer.insets = b;
                    observer.insetsIgnoringVisibility = b2;
                    // Walks from the last listener to the first; both values are copied into each
                    // entry before its dispatch call.
                    for (int size = arrayList.size() - 1; size >= 0; size--) {
                        InsetsListenerEntry entry = (InsetsListenerEntry) arrayList.get(size);
                        entry.insets = b;
                        entry.insetsIgnoringVisibility = b2;
                        entry.dispatch();
                    }
                }
                return insets;
        }
    }

    /**
     * This ignores kind, so target must always be an EndIconDelegate (Material's package-private
     * text field delegate: its end icon view is read by reflection).
     */
    @Override
    public void run() {
        CheckableImageButton checkableImageButton;
        try {
            java.lang.reflect.Field endIconView = Class.forName("com.google.android.material.textfield.EndIconDelegate")
                    .getDeclaredField("endIconView");
            // setAccessible permits reading a field that is not public; any lookup or access
            // failure is rethrown as an unchecked RuntimeException.
            endIconView.setAccessible(true);
            checkableImageButton = (CheckableImageButton) endIconView.get(target);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        // The tooltip copies the button's current content description, so that description must be
        // set before this runs; a null description clears the tooltip.
        androidx.appcompat.widget.TooltipCompat.setTooltipText(checkableImageButton, checkableImageButton.getContentDescription());
    }

    @Override
    public void accept(Object obj) {
        // Kinds 5, 8 and 12 share the LambdaDispatcher path. Any kind not listed is treated as an
        // ImmutableList builder, and obj must be a CueGroup.
        switch (kind) {
            case 0:
                ((Action1) target).invoke(obj);
                return;
            case 5:
                ((LambdaDispatcher) target).invoke(obj);
                return;
            case 7:
                ((kotlin.jvm.functions.Function1) target).invoke(obj);
                return;
            case 8:
                ((LambdaDispatcher) target).invoke(obj);
                return;
            case 9:
                ((TextFieldLambda) target).invoke(obj);
                return;
            case 12:
                ((LambdaDispatcher) target).invoke(obj);
                return;
            default:
                ((com.google.common.collect.ImmutableList.Builder) target).add((CueGroup) obj);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        ((ByteCodecB) target).invoke(obj);
        return Boolean.FALSE;
    }

    @Override
    public void loadNotificationsFor(String str) {
        // target must be the application object; its package name and str go to registerDevice,
        // with false and null as the remaining arguments.
        Context context = (TransitApp) target;
        AppComponent binder = TransitApp.appComponent;
        NotificationLoader.registerDevice(context.getPackageName(), str, false, null);
    }

    @Override
    public Iterator iterator(Splitter splitter, CharSequence charSequence) {
        // The new SplitIterator uses target as its CharMatcher; splitter and the input sequence
        // are passed through unchanged.
        return new SplitIterator(splitter, charSequence, (com.google.common.base.CharMatcher) target, (byte) 0);
    }

    @Override
    public void write(long j, ByteArrayBuffer byteArrayBuffer) {
        // Passes the timestamp, the buffer and the SeiReader's outputs to the static consume.
        SeiReader.consume(j, byteArrayBuffer, ((SeiReader) target).outputs);
    }

    public float scaleByFactor(float f) {
        // Multiplies f by the current density; for example, 8f at density 2.5 gives 20f.
        return ((ConstraintState) target).density.getDensity() * f;
    }

    @Override
    public JobResult execute() {
        // Kind 20 runs ticket sync, kind 23 loads ticket details through the presenter, and any
        // other kind runs a GetBarcodeJob.
        switch (kind) {
            case 20:
                return ((SyncTicketsJobExecutor) target).execute();
            case 23:
                return TicketInfoPresenter.loadTicketDetails((TicketInfoPresenter) target);
            default:
                return ((GetBarcodeJob) target).execute();
        }
    }

    @Override
    public void refreshScreenFlash() {
        ScreenFlashWrapper wrapper = (ScreenFlashWrapper) target;
        // The wrapper's lock keeps the null check and completeFlash on the same screenFlash; a
        // missing flash is logged with level 5, but completeFlash still runs.
        synchronized (wrapper.lock) {
            if (wrapper.screenFlash == null) {
                Logger2.log(5, "ScreenFlashWrapper");
            }
            wrapper.completeFlash();
        }
    }

    @Override
    public void handle(Provider provider) {
        // Hands both the listener and the provider to RemoteConfigDeferredProxy.a.
        RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener) target, provider);
    }

    @Override
    public void onComplete(Task task) {
        // Kind 3 records a finished in-app review prompt; every other kind closes a TaskResource
        // once the task completes, whatever its result.
        switch (kind) {
            case 3:
                Activity activity = (Activity) target;
                task.getClass();
                ReviewState reviewState = ReviewState.COMPLETED;
                int stateId = reviewState.getValueId();
                // The three labels are resolved from resource ids carried by the enum constants.
                String string = activity.getString(stateId);
                string.getClass();
                String string2 = activity.getString(reviewState.getValueId());
                string2.getClass();
                String string3 = activity.getString(ReviewOutcome.IN_APP.getValueId());
                string3.getClass();
                AnalyticUtility utility = AnalyticUtility.getInstance(activity);
                JSONObject jSONObject = new JSONObject();
                // If any put fails, the exception is recorded with Crashlytics and the event is
                // tracked with an empty JSON object rather than a partial one.
                try {
                    jSONObject.put(activity.getString(R.string.stats_property_state), string);
                    jSONObject.put(activity.getString(R.string.stats_property_review_outcome), string2);
                    jSONObject.put(activity.getString(R.string.stats_property_review_granted), string3);
                } catch (JSONException e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    jSONObject = new JSONObject();
                }
                utility.trackEvent(0, R.string.stats_prompt_for_review, jSONObject);
                // Stores the prompt time in milliseconds and the three labels in the private
                // "Transit" preferences; apply writes asynchronously, and a null anywhere in the
                // editor chain ends the method without writing.
                SharedPreferences sharedPreferences = activity.getSharedPreferences("Transit", Context.MODE_PRIVATE);
                if (sharedPreferences != null) {
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    if (edit != null) {
                        SharedPreferences.Editor putLong = edit.putLong("REVIEW_PROMPT_DATE_KEY", System.currentTimeMillis());
                        if (putLong != null) {
                            SharedPreferences.Editor putString = putLong.putString("REVIEW_PROMPT_STATE_KEY", string);
                            if (putString != null) {
                                SharedPreferences.Editor putString2 = putString.putString("REVIEW_PROMPT_OUTLINE_KEY", string2);
                                if (putString2 != null) {
                                    SharedPreferences.Editor putString3 = putString2.putString("REVIEW_PROMPT_REVIEW_KEY", string3);
                                    if (putString3 != null) {
                                        putString3.apply();
                                        return;
                                    }
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                CloseableResource resource = (TaskResource) target;
                task.getClass();
                // The task's result is not inspected; only a null task stops the close, by
                // throwing first.
                resource.close();
                return;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        ((LambdaDispatcher4) target).invoke(obj);
    }

    @Override
    public Object then(Task task) throws Exception {
        // Kind 1 expects a Query, kind 15 a SessionReportingCoordinator, kind 25 a core
        // Transaction, and any other kind a public firestore Transaction; each passes target and
        // task to a static method whose result becomes the continuation's value.
        switch (kind) {
            case 1:
                return Query.c((Query) target, task);
            case 15:
                return SessionReportingCoordinator.b((SessionReportingCoordinator) target, task);
            case 25:
                return Transaction.a((Transaction) target, task);
            default:
                return com.google.firebase.firestore.Transaction.a((com.google.firebase.firestore.Transaction) target, task);
        }
    }
}

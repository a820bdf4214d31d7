/*
 * One class implements many unrelated callback interfaces, and the single target field holds
 * whatever object the current role works on, cast on each call. Roles include a fling decay spec
 * over a DecayModel, a spring spec source, a location error handler for an Activity, measurement
 * session handling over a MainThreadHolder, a billing result handler, bound query argument
 * binding, a Task-to-continuation bridge, a video block view builder and a barcode logging event
 * builder. Only accept reads the type byte; every other method relies on the constructor having
 * stored a matching target, and a mismatch fails with ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions;
import com.google.android.gms.internal.fido.zzp;
import com.google.android.gms.internal.mlkit_vision_barcode.zzra;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrb;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrd;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrs;
import com.google.android.gms.internal.mlkit_vision_barcode.zzwe;
import com.google.android.gms.internal.mlkit_vision_barcode.zzwo;
import com.google.android.gms.internal.mlkit_vision_barcode.zzws;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzjd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.calvalio.droid.R;
import com.calvalio.droid.shared.model.cpp.UserAction;
import com.calvalio.droid.shared.util.PermissionUtility;
import com.calvalio.droid.trip_details.TripDetailsScreen;

import io.intercom.android.sdk.blocks.StyleType;
import io.intercom.android.sdk.blocks.lib.BlockAlignment;
import io.intercom.android.sdk.blocks.lib.interfaces.VideoFileBlock;
import io.intercom.android.sdk.blocks.lib.models.BlockMetadata;

import java.lang.ref.WeakReference;

import kotlin.Result;
import androidx.compose.ui.unit.Density;

public final class MultiTypeHandler2
    implements FloatDecaySpec,
        ItemCallback,
        OnCompleteListener,
        UserActionListener,
        androidx.activity.result.ActivityResultCallback,
        FloatSpecs,
        VideoFileBlock,
        LocationErrorHandler,
        ServiceConnector,
        zzwo,
        ServiceCall {
    /**
     * Role tag set by the constructors; only accept branches on it, with 14 taking the parcel path
     * and every other value the credential options path.
     */
    public final byte type;
    /**
     * Left null by the byte-only constructor, so methods that dereference it fail on such an
     * instance.
     */
    public Object target;

    public MultiTypeHandler2(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    public MultiTypeHandler2(TrackedObject tracked) {
        this.type = (byte) 11;
        // getClass() throws NullPointerException for a null argument before the WeakReference is
        // built; holding only a weak reference leaves tracked free to be garbage collected.
        tracked.getClass();
        this.target = new WeakReference<>(tracked);
    }

    public MultiTypeHandler2(FidoClient client, PublicKeyCredentialCreationOptions options) {
        this.type = (byte) 16;
        // accept's default branch casts target back to these options.
        this.target = options;
    }

    public MultiTypeHandler2(float dampingRatio, float stiffness) {
        this.type = (byte) 9;
        this.target = new FloatSpring(dampingRatio, stiffness, 0.01f);
    }

    public MultiTypeHandler2(byte type) {
        this.type = type;
    }

    public MultiTypeHandler2(Density density) {
        this.type = 0;
        float friction = android.view.ViewConfiguration.getScrollFriction();
        DecayModel decayModel = new DecayModel();
        decayModel.friction = friction;
        float densityValue = density.getDensity();
        float decelerationRate = DecayConstants.decelerationRate;
        // density * gravity (in/s^2) * 160 dpi * tuning factor
        decayModel.physicalCoeff = densityValue * 386.0878f * 160.0f * 0.84f;
        this.target = decayModel;
    }

    /**
     * Error code 90 starts a location permission request, 8502 opens the location source settings,
     * 6 tries to resolve the first exception, and any other code does nothing.
     */
    public void handleLocationError(int error, Exception... exceptions) {
        Activity activity = (Activity) this.target;
        if (error != 6) {
            if (error == 90) {
                new PermissionHelper2(activity, (byte) 29).requestPermission(PermissionUtility.PermissionType.LOCATION);
                return;
            }
            if (error == 8502) {
                try {
                    // A failure to start the settings activity, such as no activity handling the
                    // intent, is swallowed.
                    activity.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                } catch (Exception ignored) {
                }
            }
            return;
        }
        if (exceptions.length == 0) {
            return;
        }
        try {
            // Only the first exception is used. A null or non-resolvable entry, or a failed
            // launch, lands in the catch and is logged to Crashlytics instead of thrown.
            exceptions[0].getClass();
            ((ResolvableApiException) exceptions[0]).startResolutionForResult(activity, 87);
        } catch (Exception exception) {
            FirebaseCrashlytics.getInstance().log("Cannot start the settings (custom rom?)");
            FirebaseCrashlytics.getInstance().recordException(exception);
        }
    }

    /**
     * Type 14 gets a parcel from the service's zaa, writes the stored data into it, passes it to
     * zad with code 1 and completes the task with null. Every other type passes the stored
     * credential options and a PendingIntentResultCallback wrapping the completion source to the
     * service's zzc.
     */
    @Override
    public void accept(Object client, Object completionSource) {
        switch (this.type) {
            case 14: {
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) completionSource;
                com.google.android.gms.internal.base.zaa service =
                        (BaseServiceProxy) ((BaseServiceClient) client).getService();
                com.google.android.gms.common.internal.zab data =
                        (com.google.android.gms.common.internal.zab) this.target;
                Parcel parcel = service.zaa();
                com.google.android.gms.internal.base.zac.zab(parcel, data);
                service.zad(1, parcel);
                taskCompletionSource.setResult(null);
                return;
            }
            default: {
                PublicKeyCredentialCreationOptions options = (PublicKeyCredentialCreationOptions) this.target;
                zzp fidoClient = (zzp) client;
                PendingIntentResultCallback resultCallback =
                        new PendingIntentResultCallback((TaskCompletionSource) completionSource);
                fidoClient.getService().zzc(resultCallback, options);
                return;
            }
        }
    }

    /**
     * Without a video URL, the block becomes a styled text view whose text is parsed as HTML, and
     * target must be a Provider of AppConfig. With a URL, a web view loads the preview URL under a
     * centred play button whose ClickActionHandler receives the web view and the video URL.
     */
    @Override
    public View addVideoFile(String text, String videoUrl, String previewUrl, BlockMetadata metadata, ViewGroup parent) {
        if (TextUtils.isEmpty(videoUrl)) {
            Context context = parent.getContext();
            TextView textView = new BlockTextView(context, StyleType.ADMIN, BlockAlignment.LEFT,
                    (AppConfig) ((javax.inject.Provider) this.target).get());
            textView.setText(Html.fromHtml(text, 0));
            return textView;
        }
        RelativeLayout container = new RelativeLayout(parent.getContext());
        WebView webView = new WebView(parent.getContext());
        AppUiUtils.setLayoutSize(webView, -1, 480);
        AppUiUtils.setBottomMarginDp(webView, 16);
        webView.setWebChromeClient(new WebChromeClient());
        WebSettings webSettings = webView.getSettings();
        // JavaScript is on for the preview page, but media playback still needs a user gesture.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setMediaPlaybackRequiresUserGesture(true);
        webView.loadUrl(previewUrl);
        Context context = parent.getContext();
        int buttonSize = UiUtils.dpToPx(context, 36.0f);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(buttonSize, buttonSize);
        // Rule 13 is RelativeLayout.CENTER_IN_PARENT, which centres the 36dp button over the web
        // view.
        layoutParams.addRule(13);
        ImageView playButton = new ImageView(context);
        playButton.setLayoutParams(layoutParams);
        playButton.setScaleType(ImageView.ScaleType.CENTER);
        playButton.setImageResource(R.drawable.intercom_play_arrow);
        int leftPadding = UiUtils.dpToPx(context, 3.0f);
        playButton.setPadding(leftPadding, 0, 0, 0);
        playButton.setBackgroundResource(R.drawable.intercom_solid_circle);
        playButton.setVisibility(View.VISIBLE);
        playButton.setId(R.id.intercom_video_thumbnail_play_button);
        androidx.core.view.ViewCompat.setAccessibilityDelegate(playButton, new AccessibilityRoleDelegate((byte) 0));
        ClickActionHandler clickActionHandler = new ClickActionHandler(playButton, webView, videoUrl, (byte) 5);
        playButton.setOnClickListener(clickActionHandler);
        // The web view is added first, so the play button, added after it, draws on top.
        container.addView(webView);
        container.addView(playButton);
        return container;
    }

    /**
     * Acts only on a timed-out session. It sets startNewSession and starts a session at once only
     * if the process is in the foreground. Otherwise the flag stays set and the next
     * onSessionUpdate call starts the session.
     */
    public void resumeSessionIfForeground() {
        MainThreadHolder holder = (MainThreadHolder) this.target;
        holder.checkOnWorkerThread();
        MeasurementHost host = holder.host;
        TriggerStore store = host.store;
        MeasurementHost.checkStore(store);
        // clock.getClass() only null-checks the clock; the time itself comes from
        // System.currentTimeMillis.
        host.clock.getClass();
        if (store.isSessionTimedOut(System.currentTimeMillis())) {
            TriggerStore currentStore = host.store;
            MeasurementHost.checkStore(currentStore);
            currentStore.startNewSession.set(true);
            ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(processInfo);
            // 100 = IMPORTANCE_FOREGROUND
            if (processInfo.importance == 100) {
                MeasurementLogger logger = host.logger;
                MeasurementHost.checkLogger(logger);
                logger.verbose.log("Detected application was in foreground");
                host.clock.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                long elapsedRealtime;
                // Elapsed realtime is passed only when the useElapsedRealtime flag is on;
                // otherwise startSession receives 0.
                if (host.config.getBoolean(null, FlagConfig.useElapsedRealtime)) {
                    host.clock.getClass();
                    elapsedRealtime = SystemClock.elapsedRealtime();
                } else {
                    elapsedRealtime = 0L;
                }
                this.startSession(currentTimeMillis, elapsedRealtime);
            }
        }
    }

    @Override
    public float getAbsVelocityThreshold() {
        return 0.0f;
    }

    /**
     * The cast truncates exp(deceleration / (rate - 1)) * 1000 to whole milliseconds before
     * scaling to nanoseconds, so a value of 0.2504 gives 250 ms, or 250,000,000 ns.
     */
    @Override
    public long getDurationNanos(float initialVelocity) {
        return (long) (Math.exp(((DecayModel) this.target).splineDeceleration(initialVelocity)
                / (DecayConstants.decelerationRate - 1.0)) * 1000.0) * 1000000L;
    }

    /**
     * A result code other than -1 (RESULT_OK) adds an error reason and details to the extras,
     * creating a bundle when the intent carried none. The response code sent to the receiver comes
     * from zzi on the data intent whatever the result code, and the activity finishes on every
     * path.
     */
    @Override
    public void onActivityResult(Object result) {
        ProxyBillingActivityV2 billingActivity = (ProxyBillingActivityV2) this.target;
        ActivityResult activityResult = (ActivityResult) result;
        Intent data = activityResult.getData();
        int resultCode = activityResult.getResultCode();
        Bundle extras = data == null ? null : data.getExtras();
        if (resultCode != -1) {
            if (extras == null) {
                extras = new Bundle();
            }
            zzc.zzo("ProxyBillingActivityV2", "Launch external link flow finished with resultCode: " + resultCode);
            extras.putInt("INTERNAL_LOG_ERROR_REASON", zzjd.ERROR_IN_ACTIVITY_RESULT.zza());
            extras.putString("INTERNAL_LOG_ERROR_ADDITIONAL_DETAILS",
                    "Launch external link flow finished with error resultCode: " + resultCode);
        }
        int responseCode = zzc.zzi(data, "ProxyBillingActivityV2").a;
        // A missing receiver is only logged; the result is dropped but the activity still
        // finishes.
        ResultReceiver resultReceiver = billingActivity.p;
        if (resultReceiver != null) {
            resultReceiver.send(responseCode, extras);
        } else {
            zzc.zzo("ProxyBillingActivityV2", "Launch external link flow result receiver is null");
        }
        if (responseCode != 0) {
            zzc.zzo("ProxyBillingActivityV2", "Launch external link flow finished with billing responseCode: " + responseCode);
        }
        billingActivity.finish();
    }

    /**
     * One more than the last slot setListener can bind, since it walks indices 1 through length -
     * 1.
     */
    @Override
    public int getIndex() {
        return ((BoundQuery) this.target).bindingTypes.length;
    }

    /**
     * The distance is friction * physicalCoeff * exp(rate / (rate - 1) * deceleration), signed by
     * the velocity. A velocity of zero gives signum 0, so initialValue comes back unchanged.
     */
    @Override
    public float getTargetValue(float initialValue, float initialVelocity) {
        DecayModel decayModel = (DecayModel) this.target;
        double deceleration = decayModel.splineDeceleration(initialVelocity);
        double decelerationRate = DecayConstants.decelerationRate;
        double coefficient = decayModel.friction * decayModel.physicalCoeff;
        float distance = (float) (Math.exp(decelerationRate / (decelerationRate - 1.0) * deceleration) * coefficient);
        return Math.signum(initialVelocity) * distance + initialValue;
    }

    @Override
    public FloatSpec get(int index) {
        // The index is ignored; every position gets the spring built by the two-float constructor.
        return (FloatSpring) this.target;
    }

    /**
     * Tests for a timed-out session before lastActiveTimestamp is overwritten; a timeout sets
     * startNewSession and resets the session tracker. A pending flag, whether set here or earlier
     * by resumeSessionIfForeground, then starts a session at this timestamp.
     */
    public void onSessionUpdate(long timestamp, long elapsedRealtime) {
        MainThreadHolder holder = (MainThreadHolder) this.target;
        holder.checkOnWorkerThread();
        holder.checkInitialized();
        MeasurementHost host = holder.host;
        TriggerStore store = host.store;
        MeasurementHost.checkStore(store);
        boolean timedOut = store.isSessionTimedOut(timestamp);
        if (timedOut) {
            MeasurementHost.checkStore(store);
            store.startNewSession.set(true);
            host.sessionTracker().resetSession();
        }
        MeasurementHost.checkStore(store);
        store.lastActiveTimestamp.set(timestamp);
        if (store.startNewSession.get()) {
            this.startSession(timestamp, elapsedRealtime);
        }
    }

    /**
     * Returns at once while the host is disabled. Otherwise it records the id under _sid through
     * a1 and emits an _s event. When a referrer is stored, it also emits an _ssr event carrying
     * the referrer.
     */
    public void startSession(long timestamp, long elapsedRealtime) {
        MainThreadHolder holder = (MainThreadHolder) this.target;
        holder.checkOnWorkerThread();
        MeasurementHost host = holder.host;
        if (!host.isEnabled()) {
            return;
        }
        TriggerStore store = host.store;
        MeasurementHost.checkStore(store);
        store.lastActiveTimestamp.set(timestamp);
        host.clock.getClass();
        long startRealtime = SystemClock.elapsedRealtime();
        MeasurementLogger logger = host.logger;
        MeasurementHost.checkLogger(logger);
        logger.verbose.logValue(startRealtime, "Session started, time");
        // The session id is the start time in whole seconds, so 12,345,678 ms gives 12,345.
        long sessionId = timestamp / 1000L;
        Long boxedSessionId = sessionId;
        com.google.android.gms.measurement.internal.c events = host.events;
        MeasurementHost.checkEvents(events);
        events.a1(timestamp, boxedSessionId, "auto", "_sid");
        MeasurementHost.checkStore(store);
        store.sessionId.set(sessionId);
        // Clearing the flag keeps onSessionUpdate from starting a second session on its next call.
        store.startNewSession.set(false);
        Bundle sessionBundle = new Bundle();
        sessionBundle.putLong("_sid", sessionId);
        MeasurementHost.checkEvents(events);
        events.X0("auto", "_s", sessionBundle, timestamp, elapsedRealtime);
        String referrer = store.referrer.get();
        if (!TextUtils.isEmpty(referrer)) {
            Bundle referrerBundle = new Bundle();
            referrerBundle.putString("_ffr", referrer);
            MeasurementHost.checkEvents(events);
            events.X0("auto", "_ssr", referrerBundle, timestamp, elapsedRealtime);
        }
    }

    /**
     * Progress is play time in whole milliseconds over the fling duration, or 1.0 when the
     * duration is 0. The velocity coefficient times distance / duration is per millisecond, so
     * multiplying by 1000 gives units per second, signed by the fling's initial velocity.
     */
    @Override
    public float getVelocityFromNanos(long playTimeNanos, float initialVelocity) {
        long playTimeMillis = playTimeNanos / 1000000L;
        FlingResult flingResult = ((DecayModel) this.target).flingInfo(initialVelocity);
        long duration = flingResult.duration;
        float velocityCoefficient = FlingSpline.flingPosition(
                duration > 0L ? (float) playTimeMillis / duration : 1.0f).velocityCoefficient;
        return Math.signum(flingResult.initialVelocity) * velocityCoefficient * flingResult.distance / duration * 1000.0f;
    }

    @Override
    public String getLabel() {
        return ((BoundQuery) this.target).query;
    }

    @Override
    public void onUserAction(UserAction action) {
        ((TripDetailsScreen) this.target).getViewModel().performAction(action, false);
    }

    /**
     * Binds each slot by its type code: 1 long, 2 double, 3 string, 4 blob, 5 null. Slot 0 is
     * never bound and unknown codes are skipped. String and blob values must be non-null, because
     * getClass() throws for null.
     */
    @Override
    public void setListener(ArgumentBinder binder) {
        BoundQuery boundQuery = (BoundQuery) this.target;
        int count = boundQuery.bindingTypes.length;
        for (int index = 1; index < count; ++index) {
            switch (boundQuery.bindingTypes[index]) {
                case 1: {
                    binder.bindLong(index, boundQuery.longBindings[index]);
                    break;
                }
                case 2: {
                    binder.bindDouble(index, boundQuery.doubleBindings[index]);
                    break;
                }
                case 3: {
                    String value = boundQuery.stringBindings[index];
                    value.getClass();
                    binder.bindString(index, value);
                    break;
                }
                case 4: {
                    byte[] blob = boundQuery.blobBindings[index];
                    blob.getClass();
                    binder.bindBlob(index, blob);
                    break;
                }
                case 5: {
                    binder.bindNull(index);
                    break;
                }
            }
        }
    }

    /**
     * Example: a 200 ms fling at 100 ms of play time has progress 0.5. The result is initialValue
     * plus the signed distance times the spline's distance coefficient at 0.5.
     */
    @Override
    public float getValueFromNanos(long playTimeNanos, float initialValue, float initialVelocity) {
        long playTimeMillis = playTimeNanos / 1000000L;
        FlingResult flingResult = ((DecayModel) this.target).flingInfo(initialVelocity);
        long duration = flingResult.duration;
        float progress = duration > 0L ? (float) playTimeMillis / duration : 1.0f;
        float distance = flingResult.distance;
        return Math.signum(flingResult.initialVelocity) * distance
                * FlingSpline.flingPosition(progress).distanceCoefficient + initialValue;
    }

    /**
     * An exception takes priority and resumes the continuation with Result.Failure. Without one, a
     * cancelled task cancels the continuation and any other task resumes it with getResult().
     */
    @Override
    public void onComplete(Task task) {
        Continuation2 continuation = (Continuation2) this.target;
        Exception exception = task.getException();
        if (exception == null) {
            if (task.isCanceled()) {
                continuation.cancel(null);
                return;
            }
            continuation.resumeWith(task.getResult());
            return;
        }
        continuation.resumeWith(new Result.Failure(exception));
    }

    @Override
    public zzwe zza() {
        zzrd eventBuilder = new zzrd();
        // The model type is TYPE_THICK when the scanner module is bundled and TYPE_THIN otherwise.
        // The stored options are wrapped through zzrs before going into the event.
        zzra modelType = ScannerModules.isBundled() ? zzra.TYPE_THICK : zzra.TYPE_THIN;
        zzrb options = (zzrb) this.target;
        eventBuilder.zze(modelType);
        zzrs optionsBuilder = new zzrs();
        optionsBuilder.zzb(options);
        eventBuilder.zzh(optionsBuilder.zzc());
        return zzws.zzf(eventBuilder);
    }
}

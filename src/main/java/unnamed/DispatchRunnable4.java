/*
 * Runs one deferred action chosen by kind, casting up to four untyped arguments to the types that
 * kind expects. This lets one Runnable type carry work for many unrelated call sites. Kinds 0 and
 * 1 forward camera capture completion or failure to a wrapped callback. Kind 2 builds and shows a
 * placemark alert dialog, and kind 3 schedules a log event with a named transport backend. Kind 6
 * releases a preview surface and clears its state; the remaining kinds pass their arguments
 * straight to static helpers.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;

import android.content.Context;
import android.graphics.PorterDuff;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.location.Geocoder;
import android.text.TextUtils;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.work.Configuration;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkGenerationalId;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.Query;
import com.calvalio.droid.R;
import com.calvalio.droid.shared.activity.TransitActivity;
import com.calvalio.droid.shared.core.service.CppCallbackRef;
import com.calvalio.droid.shared.data.TransitLib;
import com.calvalio.droid.shared.layer.DefaultActionablePlacemarkService;
import com.calvalio.droid.shared.model.cpp.MapLayer;
import com.calvalio.droid.shared.model.cpp.MapLayerAction;
import com.calvalio.droid.shared.model.cpp.MapLayerPlacemark;
import com.calvalio.droid.shared.model.cpp.PackageAlertView;
import com.calvalio.droid.shared.model.cpp.SmartString;
import androidx.appcompat.widget.AppCompatTextView;
import com.calvalio.droid.shared.util.ImageDownloader;
import com.calvalio.droid.shared.util.SmartStringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public final class DispatchRunnable4 implements Runnable {
    /**
     * Values 0 to 7 have their own case in run; any other value reaches the default branch.
     */
    public final byte kind;
    /**
     * Arguments are cast only in run, so a wrong type for the kind surfaces there as a
     * ClassCastException.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public DispatchRunnable4(Object arg0, Object arg1, Object arg2, Object arg3, byte kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CaptureCallbackAdapter adapter = (CaptureCallbackAdapter) this.arg0;
                adapter.callback.onCaptureCompleted((CameraCaptureSession) this.arg1, (CaptureRequest) this.arg2, (TotalCaptureResult) this.arg3);
                return;
            case 1:
                CaptureCallbackAdapter failureAdapter = (CaptureCallbackAdapter) this.arg0;
                failureAdapter.callback.onCaptureFailed((CameraCaptureSession) this.arg1, (CaptureRequest) this.arg2, (CaptureFailure) this.arg3);
                return;
            case 2:
                DefaultActionablePlacemarkService service = (DefaultActionablePlacemarkService) this.arg0;
                PackageAlertView packageAlertView = (PackageAlertView) this.arg1;
                MapLayerPlacemark mapLayerPlacemark = (MapLayerPlacemark) this.arg2;
                MapLayer mapLayer = (MapLayer) this.arg3;
                AlertDialog.Builder builder;
                ArrayList availableActions = new ArrayList();
                MapLayerAction[] mapLayerActions = packageAlertView.actions;
                SmartString body = packageAlertView.body;
                String logo = packageAlertView.logo;
                SmartString title = packageAlertView.title;
                // Only actions that handleAction accepts for this placemark and layer are kept.
                // The first becomes the positive button and the second the negative one; any
                // further actions get no button.
                for (MapLayerAction mapLayerAction : mapLayerActions) {
                    if (service.handleAction(mapLayerAction, service.activity, mapLayerPlacemark, mapLayer)) {
                        availableActions.add(mapLayerAction);
                    }
                }
                TransitActivity activity = service.activity;
                // Without a logo, a plain dialog shows the resolved title and body and can't be
                // cancelled.
                if (TextUtils.isEmpty(logo)) {
                    String titleText = SmartStringUtils.resolve(title, false, false, activity);
                    String bodyText = SmartStringUtils.resolve(body, false, false, activity);
                    builder = new AlertDialog.Builder(activity, R.style.DialogStyle);
                    builder.setTitle(titleText).setMessage(bodyText);
                    builder.setCancelable(false);
                } else {
                    // With a logo, a custom view is used; an empty title or body hides its
                    // TextView.
                    builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(activity);
                    int childColor = service.childColor;
                    TaggedHolder2 taggedHolder = new TaggedHolder2(builder.getContext());
                    FactoryRegistry views = (FactoryRegistry) taggedHolder.value;
                    ImageView imageView = (ImageView) views.third;
                    String promoCode = packageAlertView.promoCode;
                    if (TextUtils.isEmpty(title.getValue())) {
                        ((TextView) views.sixth).setVisibility(View.GONE);
                    } else {
                        SmartStringUtils.setSmartText(title, (TextView) views.sixth);
                    }
                    if (TextUtils.isEmpty(body.getValue())) {
                        ((TextView) views.fourth).setVisibility(View.GONE);
                    } else {
                        SmartStringUtils.setSmartText(body, (TextView) views.fourth);
                    }
                    LinearLayout linearLayout = (LinearLayout) views.second;
                    // The logo view is hidden before the image load starts.
                    imageView.setVisibility(View.GONE);
                    int color = packageAlertView.color;
                    imageView.setVisibility(View.GONE);
                    // A nonzero color tints the logo, replaced with white in dark mode; a zero
                    // color removes any tint.
                    if (color != 0) {
                        if (com.calvalio.droid.shared.util.DisplayConfig.darkMode) {
                            imageView.setColorFilter(imageView.getContext().getColor(R.color.white));
                        } else {
                            imageView.setColorFilter(color);
                        }
                    } else {
                        imageView.setColorFilter(null);
                    }
                    ImageDownloader imageDownloader = new ImageDownloader(new String[]{logo});
                    imageDownloader.setHeight(34);
                    imageDownloader.load(imageView.getContext(), (BitmapListCallback) new ImageLoadCallback(logo, imageView, (byte) 2));
                    // A promo code shows a clickable text view; the drawable at index 2, the
                    // right-hand one, is tinted with the secondary text color.
                    if (!TextUtils.isEmpty(promoCode)) {
                        DispatchTask dispatchTask = new DispatchTask(taggedHolder, childColor, mapLayer, (byte) 4);
                        AppCompatTextView appCompatTextView = (AppCompatTextView) views.fifth;
                        Context context = linearLayout.getContext();
                        appCompatTextView.setText(promoCode);
                        appCompatTextView.setVisibility(View.VISIBLE);
                        appCompatTextView.getCompoundDrawables()[2].setColorFilter(context.getColor(R.color.secondary_text), PorterDuff.Mode.SRC_ATOP);
                        appCompatTextView.setOnClickListener(new ClickActionHandler(context, promoCode, dispatchTask, (byte) 2));
                    }
                    builder.setView(linearLayout);
                    // Only the logo branch lets the alert's dismissable flag decide cancelability.
                    builder.setCancelable(packageAlertView.dismissable);
                }
                if (!availableActions.isEmpty()) {
                    MapLayerAction firstAction = (MapLayerAction) availableActions.get(0);
                    // The chosen actions are stored on the service, and the color step after show
                    // reads them back from there.
                    service.positiveAction = firstAction;
                    builder.setPositiveButton(firstAction.getTitle(), new ActionClickListener(service, mapLayer, mapLayerPlacemark, (byte) 0));
                }
                if (availableActions.size() > 1) {
                    MapLayerAction secondAction = (MapLayerAction) availableActions.get(1);
                    service.negativeAction = secondAction;
                    builder.setNegativeButton(secondAction.getTitle(), new ActionClickListener(service, mapLayer, mapLayerPlacemark, (byte) 1));
                }
                AlertDialog dialog = builder.create();
                // Buttons are looked up only after show, and their text colors are set then.
                dialog.show();
                MapLayerAction positiveAction = service.positiveAction;
                if (positiveAction != null) {
                    int positiveColor;
                    if (positiveAction.getTextColor() != null) {
                        positiveColor = service.positiveAction.getTextColor().get(service.activity);
                        // In dark mode, a resolved color equal to the action's light variant is
                        // replaced with white so it stays readable.
                        if (com.calvalio.droid.shared.util.DisplayConfig.darkMode && positiveColor == service.positiveAction.getTextColor().getLight()) {
                            positiveColor = service.getContext().getColor(R.color.white);
                        }
                    } else {
                        positiveColor = service.activity.getColor(R.color.text);
                    }
                    // -1 and -2 are the dialog's positive and negative button identifiers.
                    dialog.getButton(-1).setTextColor(positiveColor);
                }
                MapLayerAction negativeAction = service.negativeAction;
                if (negativeAction != null) {
                    int negativeColor = negativeAction.getTextColor() != null ? service.negativeAction.getTextColor().get(service.activity) : service.activity.getColor(R.color.secondary_text);
                    dialog.getButton(-2).setTextColor(negativeColor);
                    return;
                }
                return;
            case 3:
                EventWriter eventWriter = (EventWriter) this.arg0;
                TransportContext transportContext = (TransportContext) this.arg1;
                String backendName = transportContext.backendName;
                ScheduleCallback scheduleCallback = (ScheduleCallback) this.arg2;
                LogEvent logEvent = (LogEvent) this.arg3;
                Logger logger = EventWriter.LOGGER;
                try {
                    // An unregistered backend name is reported to the callback as an
                    // IllegalArgumentException rather than thrown.
                    EventBackend backend = eventWriter.backendRegistry.get(backendName);
                    if (backend == null) {
                        String message = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(message);
                        scheduleCallback.onScheduled(new IllegalArgumentException(message));
                    } else {
                        // The backend decorates the event, the write runs through the guard, and
                        // the callback then receives null.
                        LogEvent decoratedEvent = ((DecoratingBackend) backend).decorate(logEvent);
                        eventWriter.guard.runGuarded(new MultiTaskHandler(eventWriter, transportContext, decoratedEvent, (byte) 5));
                        scheduleCallback.onScheduled(null);
                    }
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    scheduleCallback.onScheduled(e);
                }
                return;
            case 4:
                // Kinds 4, 5, 7 and the default pass their four arguments unchanged to static
                // helpers.
                FirestoreClient.i((FirestoreClient) this.arg0, (Query) this.arg1, (List) this.arg2, (TaskCompletionSource) this.arg3);
                return;
            case 5:
                Schedulers.c((WorkDatabase) this.arg0, (WorkGenerationalId) this.arg1, (List) this.arg2, (Configuration) this.arg3);
                return;
            case 6:
                TextureViewPreview preview = (TextureViewPreview) this.arg0;
                Surface surface = (Surface) this.arg1;
                com.google.common.util.concurrent.ListenableFuture releaseFuture = (com.google.common.util.concurrent.ListenableFuture) this.arg2;
                SizeInfo sizeInfo = (SizeInfo) this.arg3;
                Logger2.log(3, "TextureViewImpl");
                // The listener is told the surface is no longer in use, and cleared, before the
                // surface is released.
                SurfaceReleaseListener pendingTask = preview.pendingTask;
                if (pendingTask != null) {
                    pendingTask.onSurfaceReleased();
                    preview.pendingTask = null;
                }
                // The surface is always released. The preview's future and size fields are cleared
                // only if they still hold the objects captured here, so state set up for a newer
                // surface stays intact.
                surface.release();
                if (preview.releaseFuture == releaseFuture) {
                    preview.releaseFuture = null;
                }
                if (preview.sizeInfo == sizeInfo) {
                    preview.sizeInfo = null;
                    return;
                }
                return;
            case 7:
                TransitLib.geocodeAndSendPlacemarksAsync((List) this.arg0, (Geocoder) this.arg1, (ArrayList) this.arg2, (CppCallbackRef) this.arg3);
                return;
            default:
                UserMetadata.c((UserMetadata) this.arg0, (String) this.arg1, (Map) this.arg2, (List) this.arg3);
                return;
        }
    }
}

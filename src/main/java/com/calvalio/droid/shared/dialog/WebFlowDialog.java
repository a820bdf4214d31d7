/*
 * Hosts a JsPackageInstance's web view in a translucent, window-filling dialog, showing a spinner
 * until the package reports it is ready. Callers set the map layer, package name and optionally
 * the action, placemark, page index and subscription before the dialog is created, because
 * onCreateDialog reads them once to build the package's start data. Streams from the instance then
 * drive the dialog: a pop-view signal dismisses it, a colour recolours the container, and a secure
 * flag toggles FLAG_SECURE. executeApi forwards JSON results into the page.
 */
package com.calvalio.droid.shared.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.belsavik.justride.sdk.platform.events.Subscription;
import com.calvalio.droid.R;
import com.calvalio.droid.shared.model.cpp.ActionType;
import com.calvalio.droid.shared.model.cpp.MapLayer;
import com.calvalio.droid.shared.model.cpp.MapLayerPlacemark;
import com.calvalio.droid.shared.ui.drawable.LoadingIndicatorDrawable;
import com.calvalio.droid.shared.util.JsPackageInstance;
import com.calvalio.droid.shared.util.JsPackageRunner;
import com.calvalio.droid.shared.util.ColorUtility;
import com.calvalio.droid.shared.util.DensityUtils;

import io.reactivex.disposables.a_2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class WebFlowDialog extends DialogFragment {
    private MapLayer mapLayer;
    private ActionType action;
    private String packageName;
    private JsPackageInstance packageInstance;
    private MapLayerPlacemark placemark;
    private Subscription subscription;
    private a_2 disposables = new a_2();
    private int pageIndex;

    public void setAction(ActionType action) {
        this.action = action;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    /**
     * The framework dismiss runs first and cleanup follows. subscription is nulled after cancel,
     * so a later dismiss, such as one from a second pop-view signal, does not cancel it twice. The
     * instance is released even when it is null because creation failed.
     */
    @Override
    public void dismiss() {
        super.dismiss();

        if (subscription != null) {
            subscription.cancel();
            subscription = null;
        }

        disposables.a();
        JsPackageRunner.release(packageInstance);
    }

    public MapLayer getMapLayer() {
        return mapLayer;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        Dialog dialog = new Dialog(activity, R.style.TranslucentTheme);
        Window window = dialog.getWindow();
        // The window can be null, so each setting is guarded. The keyboard resizes the layout
        // instead of covering the web view, and full-screen mode is forced off so the status bar
        // stays visible.
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        FrameLayout container = new FrameLayout(activity);
        container.setLayoutParams(params);
        container.setFitsSystemWindows(true);
        // The loading view is added first, so the web view added later draws over it in the
        // FrameLayout until the ready action removes the loading view.
        View loadingView = createLoadingView(container);
        container.addView(loadingView);
        a.g.l.v.b(loadingView, DensityUtils.dpToPixels(4, activity));

        // Start data for the package is empty when there is no action and no placemark. SHOW_PASS
        // is sent as show-ticket and any other action by its id. Coordinates become strings, e.g.
        // 51.5 becomes "51.5".
        Map<String, String> data = new HashMap<>();
        if (action != null) {
            data.put("action", action == ActionType.SHOW_PASS ? "show-ticket" : action.getId());
        }
        if (placemark != null) {
            data.put("station_id", placemark.getId());
            data.put("station_name", placemark.getName());
            data.put("station_latitude", String.valueOf(placemark.getLatitude()));
            data.put("station_longitude", String.valueOf(placemark.getLongitude()));
        }

        JsPackageRunner.init(activity);
        // mapLayer is read here with no null check, so setMapLayer must be called before the
        // dialog is created.
        packageInstance = JsPackageRunner.createInstance(packageName, mapLayer.getIdentifier().getValue(), data);
        // If no instance is created, the dialog dismisses itself at once, but a dialog holding
        // only the spinner is still built and returned.
        if (packageInstance != null) {
            packageInstance.setPageIndex(pageIndex);
            // Once the package is ready, the spinner is removed. From Lollipop on, the status bar
            // also takes primary_dark blended toward opaque black with factor 0.6.
            packageInstance.setReadyAction(io.reactivex.a_2.a(emitter -> {
                container.removeView(loadingView);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    int color = ColorUtility.blend(a.g.e.b_2.a(activity, R.color.primary_dark), 0xff000000, 0.6f);
                    if (window != null) {
                        window.setStatusBarColor(color);
                    }
                }
            }).b(io.reactivex.y.b.a_2.a()));
            disposables.c(packageInstance.observePopView().a(io.reactivex.y.b.a_2.a()).c(isPopView -> {
                if (isPopView) {
                    dismiss();
                }
            }));
            disposables.c(packageInstance.observeBackgroundColor().a(io.reactivex.y.b.a_2.a()).c(container::setBackgroundColor));
            // Blocks screenshots and screen recording while the package asks for it
            disposables.c(packageInstance.observeSecureMode().a(io.reactivex.y.b.a_2.a()).c(secure -> {
                if (window != null) {
                    if (secure) {
                        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                    } else {
                        window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                    }
                }
            }));

            // The web view can still belong to an earlier parent. Android allows only one parent
            // per view, so addView would throw IllegalStateException unless the view is detached
            // first.
            if (packageInstance.getWebView().getParent() != null) {
                ((ViewGroup) packageInstance.getWebView().getParent()).removeView(packageInstance.getWebView());
            }

            container.addView(packageInstance.getWebView(), params);
        } else {
            dismiss();
        }

        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(container);
        dialog.setCanceledOnTouchOutside(false);

        // PRELOAD loads the package with the web view invisible and no spinner. The dialog
        // dismisses when loading finishes or fails, so in this case it only loads the package.
        if (action == ActionType.PRELOAD && packageInstance != null) {
            container.removeView(loadingView);
            packageInstance.getWebView().setVisibility(View.INVISIBLE);

            disposables.c(packageInstance.observeLoaded().a(io.reactivex.y.b.a_2.a()).a(finished -> dismiss(), error -> dismiss()));
        }

        dialog.setOnKeyListener(this::handleKeyEvent);
        return dialog;
    }

    /**
     * Orientation is locked to portrait only while the dialog is resumed; on pause the activity
     * returns to SCREEN_ORIENTATION_FULL_USER.
     */
    @Override
    public void onPause() {
        super.onPause();

        Activity activity = getActivity();
        if (activity != null) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_USER);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        Activity activity = getActivity();
        if (activity != null) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    public void setMapLayer(MapLayer mapLayer) {
        this.mapLayer = mapLayer;
    }

    public void setPlacemark(MapLayerPlacemark placemark) {
        this.placemark = placemark;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setSubscription(Subscription subscription) {
        this.subscription = subscription;
    }

    /**
     * Inflates the loading layout without attaching it and tints its background with
     * highlight_background via SRC_ATOP. It then shows an animated, already started
     * LoadingIndicatorDrawable in main_text_color with the progress_width stroke.
     */
    private View createLoadingView(FrameLayout container) {
        Context context = container.getContext();
        int bgColor = a.g.e.b_2.a(getContext(), R.color.highlight_background);
        View loadingView = LayoutInflater.from(context).inflate(R.layout.loading, container, false);
        loadingView.getBackground().setColorFilter(bgColor, PorterDuff.Mode.SRC_ATOP);

        float strokeWidth = context.getResources().getDimension(R.dimen.progress_width);
        int progressColor = a.g.e.b_2.a(getContext(), R.color.main_text_color);
        LoadingIndicatorDrawable drawable = new LoadingIndicatorDrawable(progressColor, strokeWidth);
        drawable.start();
        ImageView loadingImage = (ImageView) loadingView.findViewById(R.id.loading);
        loadingImage.setImageDrawable(drawable);

        return loadingView;
    }

    /**
     * Only key-up events are handled, so key-down events return false. Back steps through the web
     * view's history while it can go back and dismisses otherwise, and it is consumed in both
     * cases; other keys pass through.
     */
    private boolean handleKeyEvent(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_UP) {
            return false;
        }

        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (packageInstance != null && packageInstance.getWebView().canGoBack()) {
                    packageInstance.getWebView().goBack();
                } else {
                    dismiss();
                }

                return true;
        }

        return false;
    }

    /**
     * Wraps the JSON in a script call, e.g. {"ok":true} runs Api.execute({"ok":true}); nothing
     * runs when no instance exists.
     */
    public void executeApi(JSONObject result) {
        io.reactivex.a_2.a(() -> {
            if (packageInstance != null) {
                packageInstance.runScript("Api.execute(" + result.toString() + ");");
            }
        }).b(io.reactivex.y.b.a_2.a()).a();
    }
}

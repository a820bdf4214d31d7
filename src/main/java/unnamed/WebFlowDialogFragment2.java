/*
 * Shows a full-screen, non-cancelable dialog that hosts a JavaScript package's web flow, with a
 * spinner overlay until the content is shown. The caller sets the public fields before the dialog
 * is created. onCreateDialog copies them into a retained view model, or reads them back from it
 * when the fragment was recreated and url is null. In PRELOAD mode the overlay is dropped, the web
 * view is hidden and package events go to WebFlowCallback on the main thread. onContentShown
 * clears the overlay and completes the waiting observer, and both dismiss overrides end in
 * releaseResources.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.belsavik.justride.sdk.platform.events.Subscription;
import com.calvalio.droid.R;
import com.calvalio.droid.shared.model.ResponseWrapper;
import com.calvalio.droid.shared.model.cpp.ActionType;
import com.calvalio.droid.shared.model.cpp.MapLayer;
import com.calvalio.droid.shared.model.cpp.MapLayerPlacemark;
import com.calvalio.droid.shared.util.JsPackageInstance;
import com.calvalio.droid.shared.util.JsPackageRunner;

import java.util.WeakHashMap;

public class WebFlowDialogFragment2 extends DialogFragment {

    /**
     * Outlives configuration changes, so it keeps the launch parameters and loading flag that the
     * fragment's own fields lose when the system recreates it.
     */
    public static class WebFlowViewModel extends androidx.lifecycle.ViewModel {
        public MapLayer mapLayer;
        public MapLayerPlacemark placemark;
        public ActionType actionType;
        public String url;
        public int mode;
        public Boolean loading = Boolean.FALSE;
    }

    /**
     * Launch parameters set by the caller before creation; a null url is how onCreateDialog
     * recognises a recreated fragment.
     */
    public MapLayer mapLayer;
    public MapLayerPlacemark placemark;
    public ActionType actionType;
    public String url;
    public int mode;

    @Override
    public final void dismiss() {
        super.dismiss();
        // Runs after the base dismissal so the subscription, disposables and package instance do
        // not outlive the dialog.
        releaseResources();
    }

    @Override
    public final void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
        releaseResources();
    }

    @Override
    public final int getTheme() {
        return R.style.WebFlowTheme;
    }

    /**
     * responseSubject is completed in onContentShown; jsPackage must be set before a PRELOAD
     * dialog is created, because its web view is used directly there.
     */
    public TaggedHandler responseSubject;
    public JsPackageInstance jsPackage;
    public Subscription subscription;
    public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    /**
     * When false, onCreateDialog adds the spinner overlay and onContentShown later removes it
     * again.
     */
    public Boolean loading = Boolean.FALSE;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();

        androidx.lifecycle.ViewModelStore viewModelStore = getViewModelStore();
        androidx.lifecycle.ViewModelProvider.Factory defaultFactory = getDefaultViewModelProviderFactory();
        androidx.lifecycle.viewmodel.CreationExtras creationExtras = getDefaultViewModelCreationExtras();
        androidx.lifecycle.ViewModelProvider viewModelFactory = new androidx.lifecycle.ViewModelProvider(viewModelStore, defaultFactory, creationExtras);
        kotlin.reflect.KClass modelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(WebFlowViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        View loadingView = null;
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // Key is the library's default-key prefix plus the qualified name, so it resolves to the
        // same instance that a plain get(WebFlowViewModel.class) would return.
        String concat = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName;
        WebFlowViewModel viewModel = viewModelFactory.get(concat, WebFlowViewModel.class);
        String url = this.url;
        if (url == null) {
            // Recreated: restore the state kept by the view model.
            mapLayer = viewModel.mapLayer;
            placemark = viewModel.placemark;
            actionType = viewModel.actionType;
            this.url = viewModel.url;
            mode = viewModel.mode;
            loading = viewModel.loading;
        } else {
            // First creation: store the caller's parameters so that a later recreation can restore
            // them from the view model.
            viewModel.mapLayer = mapLayer;
            viewModel.placemark = placemark;
            viewModel.actionType = actionType;
            viewModel.url = url;
            viewModel.mode = mode;
            viewModel.loading = loading;
        }

        var dialog = new WebFlowDialog(activity, getTheme());
        var rootView = new FrameLayout(activity);
        rootView.setTag("WebFlowDialog");
        // 4 hides the root and all its descendants from accessibility while loading;
        // onContentShown switches this to 1.
        rootView.setImportantForAccessibility(4);
        // -1 is MATCH_PARENT for both width and height, so the root fills the dialog window.
        rootView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        rootView.setFitsSystemWindows(true);

        if (!loading) {
            Context context = rootView.getContext();
            loadingView = LayoutInflater.from(context).inflate(R.layout.loading, rootView, false);
            loadingView.getBackground().mutate()
                    .setTintList(ColorStateList.valueOf(context.getColor(R.color.background_level_0)));
            float progressWidth = context.getResources().getDimension(R.dimen.progress_width);
            CircularProgressDrawable spinner = new CircularProgressDrawable(progressWidth, context.getColor(R.color.text), context);
            spinner.start();
            ((ImageView) loadingView.findViewById(R.id.loading)).setImageDrawable(spinner);
            rootView.addView(loadingView);
            int bodyTall = activity.getResources().getDimensionPixelSize(R.dimen.elevation_body);
            WeakHashMap propertyAnimators = ViewCompatUtils.animatorMap;
            // Raised to the body elevation so the overlay draws above other children of the same
            // root.
            loadingView.setElevation(bodyTall);
        }

        WeakHashMap propertyAnimators = ViewCompatUtils.animatorMap;
        // The listener gets the fragment, root, activity and overlay; the overlay is null when
        // loading was already true.
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(rootView, new ModelProvider(
            this,
            rootView,
            activity,
            loadingView
        ));

        AccessibilityManager am = (AccessibilityManager) activity.getSystemService(Context.ACCESSIBILITY_SERVICE);
        // The loading string is announced only when an accessibility service is active.
        if (am != null && am.isEnabled()) {
            final AccessibilityEvent focusEvent = AccessibilityEvent.obtain();
            focusEvent.setEventType(AccessibilityEvent.TYPE_ANNOUNCEMENT);
            focusEvent.getText().add(getString(R.string.loading));
            am.sendAccessibilityEvent(focusEvent);
        }

        // Neither back presses nor outside touches close the dialog, so it has to be closed
        // through a dismiss call.
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(rootView);
        dialog.setCanceledOnTouchOutside(false);

        // Preloading keeps the web view invisible with no overlay. Events are observed on the main
        // thread, the two callbacks are told apart by their byte tag, and the subscription sits in
        // disposables so releaseResources clears it.
        if (actionType == ActionType.PRELOAD) {
            rootView.removeView(loadingView);
            jsPackage.getWebView().setVisibility(View.INVISIBLE);
            disposables.add(jsPackage.events.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                new WebFlowCallback(this, (byte) 0),
                new WebFlowCallback(this, (byte) 1),
                io.reactivex.internal.functions.Functions.EMPTY_ACTION
            ));
        }

        return dialog;
    }

    public final void releaseResources() {
        if (subscription != null) {
            subscription.cancel();
            subscription = null;
        }

        // clear disposes current subscriptions but leaves the container usable, so a later PRELOAD
        // subscription can still be added.
        disposables.clear();

        final JsPackageInstance instance = jsPackage;
        SparseArray<JsPackageInstance> runners = JsPackageRunner.instances;
        // SparseArray compares values with ==, so only this exact instance counts as registered.
        int index = runners.indexOfValue(instance);
        if (index >= 0) {
            // A registered instance is removed from the shared registry first, then task 3 is
            // posted to run on its web view's thread.
            runners.delete(runners.keyAt(index));
            instance.getWebView().post(new JsPackageTask(instance, (byte) 3));
        } else {
            // An unregistered instance that is still running gets task 4 instead; nothing is
            // posted when jsPackage is null or not running.
            if (instance != null && instance.running) {
                instance.getWebView().post(new JsPackageTask(instance, (byte) 4));
            }
        }
    }

    public final void onContentShown(FrameLayout rootView, View contentView) {
        rootView.setImportantForAccessibility(1);
        // 8 is TYPE_VIEW_FOCUSED, sent now that the root is exposed to accessibility with
        // importance 1.
        rootView.sendAccessibilityEvent(8);

        // The view is removed only when loading is false, the case in which onCreateDialog added
        // the overlay to this root.
        if (!loading && contentView != null) {
            rootView.removeView(contentView);
        }

        TaggedHandler handler = responseSubject;
        if (handler != null) {
            // The handler's target is cast to an RxJava Observer and sent one empty
            // ResponseWrapper followed by completion.
            io.reactivex.Observer listener = (io.reactivex.Observer) handler.target;
            if (listener != null) {
                listener.onNext(new ResponseWrapper());
                listener.onComplete();
            }
        }
    }
}

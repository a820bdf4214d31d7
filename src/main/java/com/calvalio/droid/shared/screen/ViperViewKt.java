/*
 * Lifecycle helpers shared by the viper screen fragments, plus status-bar styling. initViperJob
 * and resolveViperContext turn the viper_context argument into the view model's init job.
 * cancelViper and stopViper notify the view model and flush LoadingDialogHelper.
 * onViperViewCreated hides floating screens, tags the view with its module name, delays the enter
 * transition and starts a coroutine in the lifecycle scope. updateStatusBarForColor picks the icon
 * style from a background colour's weighted brightness.
 */
package com.calvalio.droid.shared.screen;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import sydeto.java.src.NavigationModuleId;

import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import kotlin.jvm.functions.Function2;

import unnamed.BaseBottomSheetFragment;
import unnamed.BaseViperView;
import unnamed.ContainerDialogFragment;
import unnamed.DispatchingFunction;
import unnamed.LoadingDialogHelper;
import com.calvalio.droid.shared.screen.ViperView;

public abstract class ViperViewKt {
    public static final void repeatOnStarted(BaseViperView viperView, Function2 block) {
        viperView.getClass();
        // Launched in the view's lifecycle scope, so the coroutine is cancelled when that
        // lifecycle is destroyed.
        BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(viperView), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BaseViperViewKt$repeatOnStarted$1(viperView, block, null));
    }

    public static final void updateStatusBarForColor(Fragment fragment, int color) {
        fragment.getClass();
        // Bright backgrounds get dark status bar icons
        double luminance = (Color.blue(color) * 0.0722d) + ((((double) Color.green(color)) * 0.7152d) + (((double) Color.red(color)) * 0.2126d));
        setLightStatusBar(fragment, !(luminance < 179.2d));
    }

    public static final void setLightStatusBar(Fragment fragment, boolean light) {
        fragment.getClass();
        Activity activity = fragment.getActivity();
        if (activity != null) {
            View view = fragment.getView();
            if (view != null) {
                DialogFragment dialogFragment;
                Window window = activity.getWindow();
                Fragment parentFragment = fragment.getParentFragment();
                // The window defaults to the activity's. A ContainerDialogFragment parent replaces
                // it with its dialog's window, or null if there is no dialog.
                if (parentFragment instanceof ContainerDialogFragment) {
                    dialogFragment = (ContainerDialogFragment) parentFragment;
                } else {
                    dialogFragment = null;
                }
                if (dialogFragment != null) {
                    Dialog dialog = dialogFragment.getDialog();
                    if (dialog != null) {
                        window = dialog.getWindow();
                    } else {
                        window = null;
                    }
                }
                // The fragment's own bottom-sheet dialog takes precedence over any parent dialog
                // found above.
                if (fragment instanceof BaseBottomSheetFragment) {
                    dialogFragment = (BaseBottomSheetFragment) fragment;
                } else {
                    dialogFragment = null;
                }
                if (dialogFragment != null) {
                    Dialog dialog = dialogFragment.getDialog();
                    if (dialog != null) {
                        window = dialog.getWindow();
                    } else {
                        window = null;
                    }
                }
                new WindowInsetsControllerCompat(window, view).setAppearanceLightStatusBars(light);
            }
        }
    }

    public static final void initViperJob(BaseViperView viperView) {
        viperView.setProtocolReadyJob(viperView.createProtocolReadyJob());
        // Set comes before get, since getProtocolReadyJob throws while the job is unset. The
        // completion handler is attached to the job just stored.
        viperView.getProtocolReadyJob().invokeOnCompletion((kotlin.jvm.functions.Function1) new DispatchingFunction(viperView, (byte) 24));
    }

    public static final Job resolveViperContext(ViperView viperView, Bundle bundle) {
        // With no bundle, animated defaults to true. With a bundle that lacks the key, getBoolean
        // returns false.
        viperView.setAnimated(bundle != null ? bundle.getBoolean("viper_animated") : true);
        if (bundle == null || !bundle.containsKey("viper_context")) {
            StringBuilder stringBuilder = new StringBuilder("Unknown initialization of ");
            stringBuilder.append(viperView.getClass().getSimpleName());
            throw new IllegalStateException(stringBuilder.toString());
        }
        // The long stored under viper_context identifies the context handed to the view model's
        // init, and the job that init returns becomes the protocol-ready job.
        return viperView.getViewModel().init(bundle.getLong("viper_context"));
    }

    public static final void cancelViper(BaseViperView viperView) {
        viperView.getClass();
        viperView.getViewModel().viewWillDismiss();
        // Flushing after the view model call clears any loading dialog still queued for this
        // screen.
        LoadingDialogHelper.instance.flush();
    }

    public static final void stopViper(BaseViperView viperView) {
        viperView.getViewModel().viewDisappeared();
        LoadingDialogHelper.instance.flush();
    }

    public static final void onViperViewCreated(ViperView viperView, View view, Fragment fragment) {
        BaseBundle arguments = fragment.getArguments();
        // Floating screens start hidden.
        if (arguments != null && arguments.getBoolean("com.calvalio.droid.shared.dialog.FloatingScreenDialog.floating")) {
            view.setVisibility(View.INVISIBLE);
        }
        arguments = fragment.getArguments();
        // -1 means no module; otherwise the value indexes NavigationModuleId's entries, and an
        // index outside that range makes get throw IndexOutOfBoundsException.
        int moduleId = -1;
        if (arguments != null) {
            moduleId = arguments.getInt("viper_module_id", -1);
        }
        if (moduleId != -1) {
            view.setTag(NavigationModuleId.getEntries().get(moduleId).name());
        }
        LoadingDialogHelper.instance.showDelayed(fragment);
        // The enter transition waits until it is started again or until 5000 ms have passed.
        fragment.postponeEnterTransition(5000L, TimeUnit.MILLISECONDS);
        BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(viperView), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViperViewKt$viperViewCreated$1(viperView, view, fragment, null));
    }
}

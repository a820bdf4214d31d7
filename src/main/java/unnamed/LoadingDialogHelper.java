/*
 * Builds and controls a loading dialog. createLoadingDialog inflates a layout, puts a running
 * spinner drawable in its image view and wraps it in an AlertDialog. showDelayed posts a
 * fragment-bound runnable to the main-thread handler after 500 ms. flush cancels all pending posts
 * on that handler and dismisses the shared dialog if it is showing with a window. The handler and
 * dialog are static, so every caller shares them.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.calvalio.droid.R;

public final class LoadingDialogHelper implements Resettable {

    public static final LoadingDialogHelper instance = new LoadingDialogHelper();

    /**
     * Not assigned in this class; flush reads it to dismiss.
     */
    public static AlertDialog dialog;
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public static final AlertDialog createLoadingDialog(Context context) {

        View createView = LayoutInflater.from(context).inflate(R.layout.loading, null, false);
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(createView, R.id.loading);
        if (imageView == null) {
            // Returns null when the inflated layout lacks the image view, so callers must handle
            // null.
            Logger4.fail("Missing required view with ID: ".concat(createView.getResources().getResourceName(R.id.loading)));
            return null;
        } else {
            FrameLayout frameLayout = (FrameLayout) createView;
            frameLayout.setBackground(null);
            float dimension = context.getResources().getDimension(R.dimen.progress_width);

            LoadingSpinnerDrawable circularProgressDrawable = new LoadingSpinnerDrawable(
                    dimension, context.getColor(R.color.text), context);
            circularProgressDrawable.start();
            imageView.setImageDrawable(circularProgressDrawable);
            // getIdentifier returns 0 when no style named DialogStyle exists in the app package;
            // the AppCompat light dialog theme is used then.
            int identifier = context.getResources().getIdentifier("DialogStyle", "style", context.getPackageName());
            if (identifier == 0) {
                identifier = R.style.Theme_AppCompat_Light_Dialog;
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(context, identifier);
            builder.setView((View) frameLayout);
            builder.setCancelable(true);

            return builder.create();
        }
    }

    public final void showDelayed(final Fragment fragment) {

        FragmentLifecycleRunnable delayedShowRunnable = new FragmentLifecycleRunnable(fragment, (byte) 0);
        // If flush runs within the 500 ms, it removes this runnable before it runs.
        handler.postDelayed(delayedShowRunnable, 500L);
    }

    @Override
    public final void flush() {
        // A null token removes every callback and message on this shared handler, including posts
        // made by other callers.
        handler.removeCallbacksAndMessages(null);
        try {
            Dialog currentDialog = dialog;
            // Dismiss is attempted only while the dialog is showing and has a window. An
            // IllegalArgumentException from dismiss is caught and ignored.
            if (currentDialog != null && currentDialog.isShowing() && (currentDialog != null ? currentDialog.getWindow() : null) != null) {
                AlertDialog appDialog = dialog;
                if (appDialog != null) {
                    appDialog.dismiss();
                }
            }
        } catch (IllegalArgumentException exception) {
        }
    }


}

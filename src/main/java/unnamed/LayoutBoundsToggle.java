/*
 * Runnable whose behaviour is fixed by the kind byte chosen at construction, which run switches
 * on. Kind 1 resyncs the layout-bounds display of every AndroidComposeView in the shared list.
 * Kind 0 reads a static field, kind 4 calls CrashlyticsWorker.c(), and kinds 2 and 3 return
 * without action. The ExecutorNotifier constructors ignore their argument and only pick a kind.
 */
package unnamed;

import android.os.Build;

import androidx.compose.ui.platform.AndroidComposeView;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;

public final class LayoutBoundsToggle implements Runnable {
    public final byte kind;

    /**
     * The notifier is not stored; this constructor only selects kind 3, for which run does
     * nothing.
     */
    public LayoutBoundsToggle(ExecutorNotifier executorNotifier) {
        this.kind = 3;
    }

    private final void idle() {}

    private final void skip() {}

    private final void noOp() {}

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                int ignored = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
            }
            case 1:
                ComposeViewList viewList = AndroidComposeView.T1;
                // Holding the list's lock keeps its content array and size consistent while they
                // are read and iterated.
                synchronized (viewList) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    Object[] views = viewList.content;
                    int count = viewList.size;
                    // On API 30 and later every view gets a kind 3 action posted, with no flag
                    // comparison.
                    if (sdkInt >= 30) {
                        for (int index = 0; index < count; index++) {
                            AndroidComposeView view = (AndroidComposeView) views[index];
                            view.post(new ComposeViewAction(view, (byte) 3));
                        }
                    } else {
                        // Before API 30 the layout-bounds flag has to be re-read and applied to every view
                        for (int index = 0; index < count; index++) {
                            AndroidComposeView view = (AndroidComposeView) views[index];
                            // The old value is captured before the flag is reset, so only views
                            // whose flag actually changed get the kind 2 action.
                            boolean showLayoutBounds = view.getShowLayoutBounds();
                            Class propertiesClass = AndroidComposeView.Q1;
                            view.setShowLayoutBounds(CommonHelpers.isLayoutDebugEnabled());
                            if (showLayoutBounds != view.getShowLayoutBounds()) {
                                view.post(new ComposeViewAction(view, (byte) 2));
                            }
                        }
                    }
                }
                return;
            case 2:
            case 3:
                break;
            case 4:
                CrashlyticsWorker.c();
                break;
            case 5:
                throw null;
            case 6:
                throw null;
            default:
                return;
        }
    }

    /**
     * General constructor: the byte becomes the switch key for run directly.
     */
    public LayoutBoundsToggle(byte b) {
        this.kind = b;
    }

    /**
     * The int only distinguishes this overload; it selects kind 2, for which run does nothing.
     */
    public LayoutBoundsToggle(ExecutorNotifier executorNotifier, int i) {
        this.kind = 2;
    }
}

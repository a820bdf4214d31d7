/*
 * Callback that, once a report message is ready, builds a debug report around the transit
 * library's debug info. It then sends that report as feedback of the configured type.
 */
package unnamed;

import com.calvalio.droid.shared.data.TransitLib;
import com.calvalio.droid.shared.util.DebugReportType;

public final class DebugReportSender implements DebugReportCallback {
    public final androidx.fragment.app.u activity;
    public final DebugReportType reportType;
    public final String tag;
    public final CallbackHandler callbackHandler;
    public final SwitchedLambda switchedLambda;
    public final boolean fullDebugInfo;

    public DebugReportSender(androidx.fragment.app.u activity, String tag, boolean fullDebugInfo, DebugReportType reportType, CallbackHandler callbackHandler, SwitchedLambda switchedLambda) {
        this.activity = activity;
        this.tag = tag;
        this.fullDebugInfo = fullDebugInfo;
        this.reportType = reportType;
        this.callbackHandler = callbackHandler;
        this.switchedLambda = switchedLambda;
    }

    @Override
    public final void onReportReady(String message) {
        androidx.fragment.app.u activity = this.activity;
        // The report combines debug info (full or reduced, per fullDebugInfo) with the activity,
        // tag and message. Completion is delivered to a MultiplexedCallback of kind 14 that wraps
        // the handler and the lambda.
        TransitLib.sendFeedback(ViewUtils2.buildReport(TransitLib.getInstance(activity).getDebugInfo(this.fullDebugInfo), activity, this.tag, message), this.reportType, new MultiplexedCallback(this.callbackHandler, this.switchedLambda, (byte) 14));
    }
}

package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.calvalio.droid.shared.model.cpp.SmartString;
import com.calvalio.droid.shared.util.SmartStringSpans;

/** Reads a view showing a smart string by the string's plain text in accessibility mode, not its markup. */
public final class SmartStringAccessibilityDelegate extends View.AccessibilityDelegate {
    public final SmartString smartString;

    public SmartStringAccessibilityDelegate(SmartString smartString) {
        this.smartString = smartString;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        if (smartString != null) {
            info.setText(SmartStringSpans.toPlainText(smartString, true, true, host.getContext()));
        }
    }
}

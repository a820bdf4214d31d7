package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * Gives a plain view the accessibility role of a control, so a screen reader announces it as one.
 * The only kind built, 0 (the video block's play button image), is announced as a button.
 */
public final class AccessibilityRoleDelegate extends AccessibilityDelegateCompat {
    public final byte kind;

    public AccessibilityRoleDelegate(byte kind) {
        this.kind = kind;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setClassName(Button.class.getName());
    }
}

package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

/**
 * appcompat's action mode fade listener (AppCompatDelegateImpl's), as the recovered code uses it: kind 0 ends a fade
 * in (the action mode view stays shown at full alpha), kind 2 ends the fade out (the view is hidden, its popup
 * dismissed or the view emptied); either way the finished animation is dropped.
 */
public final class ActionModeFadeListener extends ViewPropertyAnimatorListenerAdapter {
    public final Object owner;
    public final byte kind;

    public ActionModeFadeListener(PopupShowRunnable owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public ActionModeFadeListener(MultiRoleHolder2 owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    private CompatActivityDelegate delegate() {
        return owner instanceof PopupShowRunnable
                ? ((PopupShowRunnable) owner).popup
                : (CompatActivityDelegate) ((MultiRoleHolder2) owner).secondary;
    }

    @Override
    public void onAnimationStart(View view) {
        if (kind == 0) {
            delegate().actionModeView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationEnd(View view) {
        CompatActivityDelegate delegate = delegate();
        if (kind == 0) {
            delegate.actionModeView.setAlpha(1.0F);
        } else {
            delegate.actionModeView.setVisibility(View.GONE);
            if (delegate.actionModePopup != null) {
                delegate.actionModePopup.dismiss();
            } else {
                ViewParent parent = delegate.actionModeView.getParent();
                if (parent instanceof View) {
                    ((View) parent).requestApplyInsets();
                }
            }
            if (delegate.actionModeView instanceof ViewGroup) {
                ((ViewGroup) delegate.actionModeView).removeAllViews();
            }
        }
        delegate.fadeAnimation.setListener(null);
        delegate.fadeAnimation = null;
        if (kind != 0 && delegate.subDecor != null) {
            delegate.subDecor.requestApplyInsets();
        }
    }
}

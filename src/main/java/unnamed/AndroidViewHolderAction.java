/*
 * Bundles three callbacks on one holder object behind a single Action1, and the kind byte fixed at
 * construction picks which one runs. Kind 0 stores the argument into the holder's B field. Kind 1
 * detaches the holder from an AndroidComposeView owner's views handler and clears the holder's
 * children. Any other kind forwards a MotionEvent to the holder and returns whether it was
 * handled.
 */
package unnamed;

import android.view.MotionEvent;

import androidx.compose.ui.platform.AndroidComposeView;

import java.util.HashMap;

import kotlin.Unit;

public final class AndroidViewHolderAction implements Action1 {
    /**
     * Selects the branch in invoke; every value other than 0 and 1 takes the motion-event path.
     */
    public final byte kind;
    public final androidx.compose.ui.viewinterop.a holder;

    public AndroidViewHolderAction(androidx.compose.ui.viewinterop.a androidViewHolder, byte b) {
        this.kind = b;
        this.holder = androidViewHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        androidx.compose.ui.viewinterop.a viewHolder = this.holder;

        switch (b) {
            case 0:
                viewHolder.B = (Action1) obj;
                return unit;
            case 1:
                ComposeOwner owner = (ComposeOwner) obj;

                AndroidComposeView view;
                // Owners that are not an AndroidComposeView skip the handler cleanup, but the
                // holder's children are still removed below.
                if (owner instanceof AndroidComposeView) {
                    view = (AndroidComposeView) owner;
                } else {
                    view = null;
                }

                if (view != null) {
                    view.getAndroidViewsHandler$ui().removeViewInLayout(viewHolder);
                    HashMap<androidx.compose.ui.node.d, androidx.compose.ui.viewinterop.a> layoutNodeToHolder = view.getAndroidViewsHandler$ui().getLayoutNodeToHolder();

                    // The holder-to-node entry is removed first because its value is the key
                    // needed to drop the matching node-to-holder entry, which keeps the two maps
                    // in step.
                    Object remove = view.getAndroidViewsHandler$ui().getHolderToLayoutNode().remove(viewHolder);
                    AppUtils.castToMap(layoutNodeToHolder).remove(remove);

                    viewHolder.setImportantForAccessibility(0);
                }

                viewHolder.removeAllViewsInLayout();
                return unit;
            default:
                MotionEvent event = (MotionEvent) obj;
                int index = event.getActionMasked();

                boolean result;
                // Masked actions 0 to 6 (down, up, move, cancel, outside, pointer down, pointer
                // up) go through touch dispatch. Any other action, such as hover or scroll, goes
                // through generic-motion dispatch.
                switch (index) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        result = viewHolder.dispatchTouchEvent(event);
                        break;
                    default:
                        result = viewHolder.dispatchGenericMotionEvent(event);
                }

                // The boolean is returned boxed as the Object result, while the other two branches
                // return Unit.
                return result;

        }
    }
}

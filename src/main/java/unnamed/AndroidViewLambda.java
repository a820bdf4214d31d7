/*
 * Single-argument callback whose behaviour is chosen by the type byte fixed at construction, with
 * both branches acting on the owner passed in. Type 0 forwards an accessibility event through the
 * parent of the owner's view d. Any other type has the view's snapshot observer observe reads for
 * a list node.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import kotlin.Unit;

public final class AndroidViewLambda implements Action1 {
    public final byte type;
    public final androidx.compose.ui.platform.a owner;

    public AndroidViewLambda(androidx.compose.ui.platform.a owner, byte type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object arg) {
        byte type = this.type;
        androidx.compose.ui.platform.a owner = this.owner;
        switch (type) {
            case 0:
                AccessibilityEvent accessibilityEvent = (AccessibilityEvent) arg;
                View view = owner.d;
                // The view itself goes in as the child sending the event, and the parent's boolean
                // answer is boxed and returned.
                return Boolean.valueOf(view.getParent().requestSendAccessibilityEvent(view, accessibilityEvent));
            default:
                ListNode listNode = (ListNode) arg;
                // Reads are observed only while the node is still a member of its list. Otherwise
                // nothing happens and Unit is returned.
                if (listNode.isMember()) {
                    OwnerObserver snapshotObserver = owner.d.getSnapshotObserver();
                    // The node, owner.U0 and a new ObserverAction of kind 5 (built from the same
                    // node and owner) are handed to observeReads.
                    snapshotObserver.observer.observeReads(listNode, owner.U0, new ObserverAction(listNode, owner, (byte) 5));
                }
                return Unit.INSTANCE;
        }
    }
}

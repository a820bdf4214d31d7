/*
 * Starts one batch of pending RecyclerView item animations for a ListItemAnimator: kind 0 runs
 * moves, kind 1 runs changes, and any other kind runs additions. Each branch starts a
 * ViewPropertyAnimator per entry and adds the holder to the owner's matching running list. It then
 * passes the owner, holder, view and animator to a listener. Afterwards the batch list is emptied
 * and removed from the owner's matching pending list (movesList, changesList or additionsList).
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;

public final class ItemAnimationRunnable implements Runnable {
    public final byte kind;
    /**
     * The batch belongs to one of the owner's pending lists until run ends; it is cleared in
     * place, so any other reference to it sees an empty list.
     */
    public final ArrayList items;
    public final ListItemAnimator owner;

    public ItemAnimationRunnable(ListItemAnimator listItemAnimator, ArrayList arrayList, byte b) {
        this.kind = b;
        this.owner = listItemAnimator;
        this.items = arrayList;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Animates each axis with a nonzero delta toward translation 0, and the deltas also go
            // to the listener. A move from (10, 40) to (10, 90) has deltas 0 and 50, so only Y is
            // animated.
            case 0:
                Iterator it = this.items.iterator();
                while (it.hasNext()) {
                    MoveInfo moveInfo = (MoveInfo) it.next();
                    ListItemAnimator animator = this.owner;
                    RecyclerView.ViewHolder holder = moveInfo.holder;
                    int i = moveInfo.fromX;
                    int i2 = moveInfo.fromY;
                    int i3 = moveInfo.toX;
                    int i4 = moveInfo.toY;
                    animator.getClass();
                    View view2 = holder.itemView;
                    int i5 = i3 - i;
                    int i6 = i4 - i2;
                    if (i5 != 0) {
                        view2.animate().translationX(0.0f);
                    }
                    if (i6 != 0) {
                        view2.animate().translationY(0.0f);
                    }
                    // View.animate() returns the same animator for a view, so the translation
                    // targets set above belong to the animation started below.
                    ViewPropertyAnimator animate = view2.animate();
                    animator.moveAnimations.add(holder);
                    animate.setDuration(animator.moveDuration).setListener(new MoveAnimationListener(animator, holder, i5, view2, i6, animate)).start();
                }
                this.items.clear();
                this.owner.movesList.remove(this.items);
                break;
            // Either holder may be null and is then skipped; both views use changeDuration. The
            // old view slides by the to-minus-from offset while fading to 0, so fromX 0 and toX 30
            // move it 30 right. The new view returns to translation 0 and fades to 1.
            case 1:
                Iterator it2 = this.items.iterator();
                while (it2.hasNext()) {
                    ChangeInfo changeInfo = (ChangeInfo) it2.next();
                    ArrayList list = this.owner.changeAnimations;
                    ListItemAnimator animator2 = this.owner;
                    long j = animator2.changeDuration;
                    RecyclerView.ViewHolder oldHolder = changeInfo.oldHolder;
                    View view = null;
                    View view3 = oldHolder == null ? null : oldHolder.itemView;
                    RecyclerView.ViewHolder newHolder = changeInfo.newHolder;
                    if (newHolder != null) {
                        view = newHolder.itemView;
                    }
                    if (view3 != null) {
                        ViewPropertyAnimator duration = view3.animate().setDuration(j);
                        list.add(changeInfo.oldHolder);
                        duration.translationX(changeInfo.toX - changeInfo.fromX);
                        duration.translationY(changeInfo.toY - changeInfo.fromY);
                        duration.alpha(0.0f).setListener(new ChangeAnimationListener(animator2, changeInfo, duration, view3, (byte) 0)).start();
                    }
                    if (view != null) {
                        ViewPropertyAnimator animate2 = view.animate();
                        list.add(changeInfo.newHolder);
                        animate2.translationX(0.0f).translationY(0.0f).setDuration(j).alpha(1.0f).setListener(new ChangeAnimationListener(animator2, changeInfo, animate2, view, (byte) 1)).start();
                    }
                }
                this.items.clear();
                this.owner.changesList.remove(this.items);
                break;
            // Additions only fade in to alpha 1 over addDuration; their position is not animated.
            default:
                Iterator it3 = this.items.iterator();
                while (it3.hasNext()) {
                    RecyclerView.ViewHolder holder4 = (RecyclerView.ViewHolder) it3.next();
                    ListItemAnimator animator3 = this.owner;
                    animator3.getClass();
                    View view4 = holder4.itemView;
                    ViewPropertyAnimator animate3 = view4.animate();
                    animator3.addAnimations.add(holder4);
                    animate3.alpha(1.0f).setDuration(animator3.addDuration).setListener(new AddAnimationListener(animator3, holder4, view4, animate3)).start();
                }
                this.items.clear();
                this.owner.additionsList.remove(this.items);
                break;
        }
    }
}

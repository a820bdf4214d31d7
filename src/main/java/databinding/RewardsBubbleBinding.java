package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout view_rewards_bubble: its root, the amount, the "+reward" label and the
 * rupee image. RewardsBubbleLayout looks the views up and builds it.
 */
public final class RewardsBubbleBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView rewardsAmount;
    public final TextView rewardsPrize;
    public final ImageView rewardsRupee;

    public RewardsBubbleBinding(ConstraintLayout root, TextView rewardsAmount, TextView rewardsPrize, ImageView rewardsRupee) {
        this.root = root;
        this.rewardsAmount = rewardsAmount;
        this.rewardsPrize = rewardsPrize;
        this.rewardsRupee = rewardsRupee;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}

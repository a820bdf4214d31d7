package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout reward_increment_view: the reward count and its rupee image, looked up by
 * the RewardIncrementView that inflates it.
 */
public final class RewardIncrementViewBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView rewardCount;
    public final ImageView rewardRupee;

    public RewardIncrementViewBinding(LinearLayout rootView, TextView rewardCount, ImageView rewardRupee) {
        this.rootView = rootView;
        this.rewardCount = rewardCount;
        this.rewardRupee = rewardRupee;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}

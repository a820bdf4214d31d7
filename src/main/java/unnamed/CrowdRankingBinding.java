package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.calvalio.droid.R;

/**
 * View binding of layout crowd_ranking, merged into its parent: the gradient bar with its two
 * caps, and the rank badge with its arrow, or the empty view when there is no rank.
 */
public final class CrowdRankingBinding implements ViewBinding {
    public final ViewGroup root;
    public final ImageView gradientImage;
    public final ImageView startCap;
    public final ImageView endCap;
    public final LinearLayout rankLayout;
    public final AppCompatTextView rankText;
    public final ImageView rankArrow;
    public final View emptyView;

    private CrowdRankingBinding(ViewGroup root) {
        this.root = root;
        this.gradientImage = root.findViewById(R.id.gradientImage);
        this.startCap = root.findViewById(R.id.startCap);
        this.endCap = root.findViewById(R.id.endCap);
        this.rankLayout = root.findViewById(R.id.rankLayout);
        this.rankText = root.findViewById(R.id.rankText);
        this.rankArrow = root.findViewById(R.id.rankArrow);
        this.emptyView = root.findViewById(R.id.emptyView);
    }

    public static CrowdRankingBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        inflater.inflate(R.layout.crowd_ranking, parent, true);
        return new CrowdRankingBinding(parent);
    }

    @Override
    public View getRoot() {
        return root;
    }
}

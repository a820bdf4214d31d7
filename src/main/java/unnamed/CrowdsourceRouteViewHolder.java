package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.calvalio.droid.R;
import com.calvalio.droid.profile.viewmodel.SectionMode;
import com.calvalio.droid.shared.model.cpp.NearbyRoute;
import com.calvalio.droid.shared.model.cpp.riding.CrowdsourcePeriodStats;
import com.calvalio.droid.shared.model.cpp.riding.CrowdsourceRouteStats;
import com.calvalio.droid.shared.ui.GoScoreBubble;
import com.calvalio.droid.shared.util.TransitConnectivityManager;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import android.icu.text.MessageFormat;

import sydeto.java.src.ColorPair;

/**
 * A route's crowdsourcing cell: the rider's score and rank on the route, this month or over their
 * lifetime. A true sent to updates switches between the two periods.
 */
public final class CrowdsourceRouteViewHolder extends RecyclerView.ViewHolder {
    public final RouteCrowdsourceCellBinding binding;
    public final PublishSubject<Boolean> updates = PublishSubject.create();
    public NearbyRoute route;
    public CrowdsourceRouteStats routeStats;
    public SectionMode sectionMode;
    public Disposable disposable;

    public CrowdsourceRouteViewHolder(RouteCrowdsourceCellBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }

    /** Switches to the other period on true: lifetime to monthly, any other mode to lifetime. */
    public void toggle(Boolean toggleMode) {
        if (Boolean.TRUE.equals(toggleMode)) {
            sectionMode = sectionMode == SectionMode.LIFETIME ? SectionMode.MONTHLY : SectionMode.LIFETIME;
            refresh();
        }
    }

    /** Shows the stats of the current period; only LIFETIME reads the lifetime stats. */
    public void refresh() {
        CrowdsourcePeriodStats periodStats;
        int labelId;
        if (sectionMode == SectionMode.LIFETIME) {
            labelId = R.string.go_stats_lifetime;
            periodStats = routeStats == null ? null : routeStats.getLifetimeStats();
        } else {
            labelId = R.string.go_stats_month;
            periodStats = routeStats == null ? null : routeStats.getMonthlyStats();
        }
        binding.periodStatsTitle.setText(labelId);
        CrowdRankingBinding rankingBinding = binding.crowdRanking.viewBinding;
        // A rank is shown only for ranked stats; rank 3 formats as "3rd" in English.
        if (periodStats != null && periodStats.isRanked()) {
            rankingBinding.rankText.setText(MessageFormat.format("{0, ordinal}", periodStats.getRank()));
            rankingBinding.emptyView.setVisibility(View.GONE);
            rankingBinding.rankLayout.setVisibility(View.VISIBLE);
        } else {
            rankingBinding.emptyView.setVisibility(View.VISIBLE);
            rankingBinding.rankLayout.setVisibility(View.GONE);
        }
        GoScoreBubble scoreBubble = binding.goScoreBubble;
        // Offline, the score shows "-" and the bubble is inactive.
        if (!TransitConnectivityManager.isConnected(itemView.getContext())) {
            scoreBubble.viewBinding.scoreText.setText("-");
            scoreBubble.setActive(false);
            binding.periodStatsSubtitle.setText(R.string.helped_users_offline_subtitle);
            return;
        }
        int bubbleColor = route.getTheme(ColorPair.Original_NeonRoute.ordinal()).get(itemView.getContext());
        int textColor = route.getTheme(ColorPair.Text_NeonRoute.ordinal()).get(itemView.getContext());
        scoreBubble.getBackground().setTint(bubbleColor);
        scoreBubble.viewBinding.scoreText.setTextColor(textColor);
        scoreBubble.viewBinding.labelText.setTextColor(textColor);
        scoreBubble.viewBinding.icon.setColorFilter(textColor);
        binding.periodStatsSubtitle.setText(R.string.riders_thanking_you);
        // Online with no stats, the score is 0 rather than "-".
        if (periodStats == null) {
            scoreBubble.setScore(0);
            return;
        }
        scoreBubble.setScore(periodStats.getScore());
        CrowdsourcePeriodStats ranked = periodStats;
        binding.crowdRanking.post(() -> placeRank(ranked));
    }

    /**
     * Once the bar is laid out, moves the rank badge along it: the first rank sits at the bar's
     * right end, and rank n at 1/n of its width.
     */
    private void placeRank(CrowdsourcePeriodStats periodStats) {
        if (!periodStats.isRanked()) {
            return;
        }
        CrowdRankingBinding rankingBinding = binding.crowdRanking.viewBinding;
        LinearLayout badge = rankingBinding.rankLayout;
        float x = rankingBinding.gradientImage.getWidth() / (float) periodStats.getRank() - badge.getWidth();
        badge.setTranslationX(Math.max(x, 0.0f));
    }
}

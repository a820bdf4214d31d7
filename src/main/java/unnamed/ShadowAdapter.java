package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvalio.droid.R;
import com.calvalio.droid.royale.adapter.cells.LeaderboardRankCellHolder;
import com.calvalio.droid.shared.model.cpp.royale.LeaderboardEntry;
import com.calvalio.droid.shared.ui.AvatarView;
import com.google.android.gms.internal.firebase_auth_api.bc_2;

/**
 * The leaderboard page's list adapter: the page's riders' rows by rank (LeaderboardEntry), each
 * drawn in a rank cell (LeaderboardRankCellHolder: rank, avatar, username, score), diffed by the
 * page's comparator. Stable ids come from the entry's contents; selectedPosition is the user's own
 * row, drawn highlighted (-1 for none). The first row's cell takes the list's top corners, the
 * last row's its bottom corners.
 */
public final class ShadowAdapter extends AsyncListAdapter {
    public int selectedPosition = -1;

    public ShadowAdapter(DiffUtil.ItemCallback itemCallback) {
        super(itemCallback);
    }

    @Override
    public final long getItemId(int position) {
        return getItem(position).hashCode();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewFinder.inflate(parent, R.layout.leaderboard_rank_cell, parent, false);
        bc_2 binding = new bc_2((LinearLayout) view, view.findViewById(R.id.avatarView), null, view.findViewById(R.id.scoreText),
                view.findViewById(R.id.usernameText), view.findViewById(R.id.rankText), 4);
        return new LeaderboardRankCellHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LeaderboardRankCellHolder cell = (LeaderboardRankCellHolder) holder;
        bind(cell, (LeaderboardEntry) getItem(position));
        LeaderboardRankCellHolder.RankCellType type = position == 0 ? LeaderboardRankCellHolder.RankCellType.FIRST
                : position == getItemCount() - 1 ? LeaderboardRankCellHolder.RankCellType.LAST
                : LeaderboardRankCellHolder.RankCellType.NORMAL;
        Context context = cell.itemView.getContext();
        float radius = context.getResources().getDimension(R.dimen.card_corner_radius);
        float[] corners;
        switch (RankCellTypeSwitchMap.$SwitchMap$com$calvalio$droid$royale$adapter$cells$LeaderboardRankCellHolder$RankCellType[type.ordinal()]) {
            case 1:
                corners = new float[]{radius, radius, radius, radius, 0f, 0f, 0f, 0f};
                break;
            case 2:
                corners = new float[8];
                break;
            default:
                // The last row, before a separator, before the user's row or of the list
                corners = new float[]{0f, 0f, 0f, 0f, radius, radius, radius, radius};
                break;
        }
        GradientDrawable background = new GradientDrawable();
        background.setColor(context.getColor(position == selectedPosition ? R.color.highlight_background : R.color.elevated_item_background));
        background.setCornerRadii(corners);
        cell.itemView.setBackground(background);
        cell.itemView.setSelected(position == selectedPosition);
    }

    /** Shows a rider's entry in a rank cell: the avatar's rank, the avatar, the username and the score. */
    public static void bind(LeaderboardRankCellHolder cell, LeaderboardEntry entry) {
        bc_2 binding = cell.getBinding();
        ((TextView) binding.p).setText(entry.getAvatar().getRankString());
        ((AvatarView) binding.d).setAvatar(entry.getAvatar());
        ((TextView) binding.g).setText(entry.getUsername());
        ((TextView) binding.f).setText(entry.getScore());
    }
}

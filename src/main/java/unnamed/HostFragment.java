package unnamed;

import androidx.fragment.app.Fragment;

/**
 * A fragment that shows screens as its own pages and chooses their page itself: the leaderboard,
 * sitting in one, leaves a page chosen to it. No built screen hosts the leaderboard so.
 */
public abstract class HostFragment extends Fragment {
}

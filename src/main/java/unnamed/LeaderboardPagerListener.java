package unnamed;

/**
 * Hears the leaderboard's pager: a page scrolling toward another, and the selected page moving.
 */
public interface LeaderboardPagerListener {
    void onPageScrolled(int position, Integer offset, float pageOffset);

    void onItemMoved(int newPosition, int oldPosition);
}

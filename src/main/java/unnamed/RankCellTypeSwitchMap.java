/*
 * Builds a lookup table from LeaderboardRankCellHolder.RankCellType ordinals to case numbers 1 to
 * 5, used by switch statements over that enum.
 */
package unnamed;

import com.calvalio.droid.royale.adapter.cells.LeaderboardRankCellHolder;

public abstract class RankCellTypeSwitchMap {
    public static final int[] $SwitchMap$com$calvalio$droid$royale$adapter$cells$LeaderboardRankCellHolder$RankCellType;

    static {
        // The table is sized to the enum as it exists at runtime, and any slot left at 0 matches
        // no case. Each store has its own try, so a constant missing at runtime leaves its slot at
        // 0 instead of failing class initialization; for example, FIRST maps to 1 and LAST to 5.
        int[] is = new int[LeaderboardRankCellHolder.RankCellType.values().length];
        try {
            is[LeaderboardRankCellHolder.RankCellType.FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[LeaderboardRankCellHolder.RankCellType.NORMAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[LeaderboardRankCellHolder.RankCellType.LAST_BEFORE_SEPARATOR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[LeaderboardRankCellHolder.RankCellType.LAST_BEFORE_USER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[LeaderboardRankCellHolder.RankCellType.LAST.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$calvalio$droid$royale$adapter$cells$LeaderboardRankCellHolder$RankCellType = is;
    }
}

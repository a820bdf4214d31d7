package unnamed;

import androidx.media3.common.PlaybackException;

/**
 * A playback's state as its listeners update it: the last playback error, and the running totals
 * that each Delta adds to (they are never reset here). The current value is the holder's value.
 */
public class PlaybackState extends StateHolder {
    public PlaybackException error;
    public long totalGained;
    public long totalElapsed;
}

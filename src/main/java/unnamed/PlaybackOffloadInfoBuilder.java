package unnamed;

/**
 * Builds a PlaybackOffloadInfo. Gapless or speed-change support only counts with the format
 * supported, so without it the built info supports nothing.
 */
public final class PlaybackOffloadInfoBuilder {
    public boolean formatSupported;
    public boolean gaplessSupported;
    public boolean speedChangeSupported;

    public PlaybackOffloadInfo build() {
        if (!formatSupported && (gaplessSupported || speedChangeSupported)) {
            throw new IllegalStateException("Secondary offload attribute fields are true but primary isFormatSupported is false");
        }
        return new PlaybackOffloadInfo(this);
    }
}

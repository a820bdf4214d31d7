package unnamed;

/**
 * Whether the platform can offload playback of a format (media3's AudioOffloadSupport): the
 * format itself, gapless playback and speed changes. UNSUPPORTED supports none of them.
 */
public final class PlaybackOffloadInfo {
    public static final PlaybackOffloadInfo UNSUPPORTED = new PlaybackOffloadInfoBuilder().build();

    public final boolean formatSupported;
    public final boolean gaplessSupported;
    public final boolean speedChangeSupported;

    PlaybackOffloadInfo(PlaybackOffloadInfoBuilder builder) {
        this.formatSupported = builder.formatSupported;
        this.gaplessSupported = builder.gaplessSupported;
        this.speedChangeSupported = builder.speedChangeSupported;
    }
}

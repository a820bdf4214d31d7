// Stand-in for media3's DefaultTrackSelector.VideoTrackInfo under the name the recovered track selection gives it:
// one video track of a group offered for selection, with the selector's parameters, the renderer's support for its
// format, the mime type the adaptive selection was restricted to, the renderer's adaptation support and whether the
// track fits the viewport. No media is played here, so no track is ever chosen.
package unnamed;

public final class VideoTrackCandidate {
    public final int rendererIndex;
    public final TileGrid trackGroup;
    public final int trackIndex;
    public final TracksInfo parameters;
    public final int formatSupport;
    public final String mimeType;
    public final int adaptationSupport;
    public final boolean isWithinMaxConstraints;

    public VideoTrackCandidate(int rendererIndex, TileGrid trackGroup, int trackIndex, TracksInfo parameters, int formatSupport,
            String mimeType, int adaptationSupport, boolean isWithinMaxConstraints) {
        this.rendererIndex = rendererIndex;
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.formatSupport = formatSupport;
        this.mimeType = mimeType;
        this.adaptationSupport = adaptationSupport;
        this.isWithinMaxConstraints = isWithinMaxConstraints;
    }
}

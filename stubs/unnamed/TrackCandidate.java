// Stand-in for media3's DefaultTrackSelector.TextTrackInfo under the name the recovered track selection gives it: one
// text track of a group offered for selection, with the selection parameters, the renderer's support for its format
// and the two languages it is matched against. No media is played here, so no track is ever chosen.
package unnamed;

public final class TrackCandidate {
    public final int rendererIndex;
    public final TileGrid trackGroup;
    public final int trackIndex;
    public final TrackSelectionParameters parameters;
    public final int formatSupport;
    public final String firstLanguage;
    public final String secondLanguage;

    public TrackCandidate(int rendererIndex, TileGrid trackGroup, int trackIndex, TrackSelectionParameters parameters,
            int formatSupport, String firstLanguage, String secondLanguage) {
        this.rendererIndex = rendererIndex;
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.formatSupport = formatSupport;
        this.firstLanguage = firstLanguage;
        this.secondLanguage = secondLanguage;
    }
}

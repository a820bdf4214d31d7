// Stand-in for media3's DefaultTrackSelector.ImageTrackInfo under the name the recovered track selection gives it:
// one image track of a group offered for selection, with the selector's parameters and the renderer's support for
// its format. No media is played here, so no track is ever chosen.
package unnamed;

public final class TileCell {
    public final int rendererIndex;
    public final TileGrid trackGroup;
    public final int trackIndex;
    public final TracksInfo parameters;
    public final int formatSupport;

    public TileCell(int rendererIndex, TileGrid trackGroup, int trackIndex, TracksInfo parameters, int formatSupport) {
        this.rendererIndex = rendererIndex;
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.formatSupport = formatSupport;
    }
}

// Stand-in for media3's TrackGroup, under the name the app's code uses: a group of tracks that carry the same
// content in different formats. There is no media player here, so no group is ever made from a stream.
package unnamed;

public final class TileGrid {
    /** How many tracks the group holds. */
    public final int length;
    public final String id;
    public final androidx.media3.common.b[] formats;

    public TileGrid(String id, androidx.media3.common.b... formats) {
        this.id = id;
        this.formats = formats;
        this.length = formats.length;
    }
}

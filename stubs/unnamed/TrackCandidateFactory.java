// Stand-in for media3's DefaultTrackSelector.TrackInfo.Factory, under the name the app's code uses: it makes the
// candidates a renderer may play from one track group, given how well each track's format is supported.
package unnamed;

import com.google.common.collect.ImmutableList;

public interface TrackCandidateFactory {
    ImmutableList create(int rendererIndex, TileGrid group, int[] formatSupport);
}

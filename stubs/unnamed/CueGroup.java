// Stand-in for media3's CueGroup under the name the recovered subtitle code gives it: the cues shown from a
// presentation time on.
package unnamed;

import java.util.List;

public final class CueGroup {
    public final long presentationTimeUs;
    public final long durationUs;
    public final List cues;

    public CueGroup(long presentationTimeUs, long durationUs, List cues) {
        this.presentationTimeUs = presentationTimeUs;
        this.durationUs = durationUs;
        this.cues = cues;
    }
}

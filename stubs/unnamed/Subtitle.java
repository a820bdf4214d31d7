// Stand-in for media3's Subtitle under its own name: cues that change at a list of event times
// (k the event time at an index, n their count, d the index of the first event after a time, g the cues
// shown at a time).
package unnamed;

import java.util.List;

public interface Subtitle {
    long k(int index);

    int n();

    int d(long timeUs);

    List g(long timeUs);
}

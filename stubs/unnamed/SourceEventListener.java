// Stand-in for media3's MediaSourceEventListener, under the name the app's code uses: told when a load of media
// data fails.
package unnamed;

import java.io.IOException;

public interface SourceEventListener {
    void onLoadError(int windowIndex, MediaPeriodKey mediaPeriodId, LoadInfo loadInfo, LoadData loadData, IOException error,
            boolean wasCanceled);
}

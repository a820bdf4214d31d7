/*
 * Declares the calls a stream parser accepts: live mode, track binding, seeking, reading samples
 * (which may throw ParserException), and finishing.
 */
package unnamed;

import androidx.media3.common.ParserException;

public interface StreamParser{
    void setLive(boolean live);
    void bindTrack(TrackOutputSink output, TrackOutputBuilder builder);
    void seek(int flags, long timestamp);
    void readSample(SampleData data) throws ParserException;
    void finish();    
}

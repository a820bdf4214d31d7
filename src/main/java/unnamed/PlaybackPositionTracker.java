/*
 * Holds position-tracking state for one AudioTrack, together with a clock and a helper built from
 * the same track. A small state code picks how long to wait between checks, and the constructor
 * starts in state 0, which resets all position fields.
 */
package unnamed;

import android.media.AudioTrack;

public final class PlaybackPositionTracker {
   public final PlaybackClock clock;
   public final TrackHelper trackHelper;
   public final int sampleRate;
   public long lastNanoTime;
   public long lastPosition;
   public long maxPosition;
   public long startPosition;
   public byte state;
   public int waitUs;

   public PlaybackPositionTracker(AudioTrack audioTrack, PlaybackClock clock) {
      this.trackHelper = new TrackHelper(audioTrack);
      // The sample rate is read once here and is not refreshed if the track changes later.
      this.sampleRate = audioTrack.getSampleRate();
      this.clock = clock;
      this.setState(0);
   }

   /**
    * The code is stored before it is checked, and any value outside 0 to 4 goes to
    * StateChecks.fail().
    */
   public final void setState(int state) {
      this.state = (byte)state;
      switch (state) {
         case 0:
            this.startPosition = 0L;
            this.lastPosition = -1L;
            this.maxPosition = -9223372036854775807L;
            // Timestamps are kept in microseconds: a nanoTime of 5,000,000 is stored as 5000.
            this.lastNanoTime = System.nanoTime() / 1000L;
            // Wait times in microseconds: 10 ms in states 0 and 1, 10 s in states 2 and 3, and 0.5
            // s in state 4.
            this.waitUs = 10000;
            break;
         case 1:
            this.waitUs = 10000;
            break;
         case 2:
         case 3:
            this.waitUs = 10000000;
            break;
         case 4:
            this.waitUs = 500000;
            break;
         default:
            StateChecks.fail();
      }
   }
}

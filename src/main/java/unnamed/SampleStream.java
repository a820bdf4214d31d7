/*
 * Contract for a sample source: a readiness check, error surfacing, reading a sample into a
 * buffer, and skipping to a position.
 */
package unnamed;

public interface SampleStream {
   boolean isReady();

   void maybeThrowError();

   int readData(HiddenTitleBinding formatHolder, InputSampleBuffer buffer, int flags);

   int skipData(long positionUs);
}

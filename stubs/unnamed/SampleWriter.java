// Stand-in for media3's TrackOutput, under the name the app's code uses: where an extractor writes one track's
// sample data.
package unnamed;

public interface SampleWriter {
    /** Takes the next length bytes of data as sample data of the given part. */
    void writeData(ByteArrayBuffer data, int length, int sampleDataPart);
}

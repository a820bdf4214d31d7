// Stand-in for media3's DiscardingTrackOutput, under the name the app's code uses: a track output that reads past
// the sample data it is given and keeps none of it.
package unnamed;

public final class NullSampleWriter implements SampleWriter {
    @Override
    public void writeData(ByteArrayBuffer data, int length, int sampleDataPart) {
        data.skipBytes(length);
    }
}

/*
 * Groups the input, reader and writer of one audio sink together with a mutable format and sample
 * index.
 */
package unnamed;

public final class TrueHdAudioSink {
    public androidx.media3.common.b format;
    public final SinkInput input;
    public final SampleReader2 reader;
    public final TrueHdState trueHdState;
    public final SampleWriter writer;
    public int sampleIndex;

    public TrueHdAudioSink(SinkInput input, SampleReader2 reader, SampleWriter writer) {
        this.input = input;
        this.reader = reader;
        this.writer = writer;
        // A TrueHdState exists only when the input format's n equals audio/true-hd; a null n gives
        // false, so the field stays null.
        this.trueHdState = "audio/true-hd".equals(input.format.n) ? new TrueHdState() : null;
    }
}

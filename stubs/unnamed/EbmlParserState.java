// Stand-in for media3's MatroskaExtractor: the parse state that its element handler reads and writes, and the
// helpers it calls to read a block header and write samples.
package unnamed;

import android.util.SparseArray;

public final class EbmlParserState {
    public final VarintReader varintReader = new VarintReader();
    public final SparseArray tracks = new SparseArray();
    public final ByteArrayBuffer seekIdBuffer = new ByteArrayBuffer(4);
    public final ByteArrayBuffer blockHeader = new ByteArrayBuffer(4);
    public final ByteArrayBuffer supplementalData = new ByteArrayBuffer();
    public final boolean seekForCuesEnabled;
    public ExtractorSink output;
    public boolean isWebm;
    public long segmentContentPosition = -1L;
    public long segmentContentSize = -1L;
    public long timecodeScale = -9223372036854775807L;
    public long durationUs = -9223372036854775807L;
    public TrackEntry currentTrack;
    public boolean sentSeekMap;
    public int seekEntryId = -1;
    public long seekEntryPosition = -1L;
    public boolean seekForCues;
    public long cuesContentPosition = -1L;
    public boolean seenCues;
    public long cueTimeUs = -9223372036854775807L;
    public long cueClusterPosition = -1L;
    public long cueRelativePosition = -1L;
    public int cueTrackNumber = -1;
    public long clusterTimecodeUs = -9223372036854775807L;
    public int blockState;
    public long blockTimeUs;
    public long blockDurationUs;
    public int blockSampleIndex;
    public int blockSampleCount;
    public int[] blockSampleSizes;
    public int blockTrackNumber;
    public int blockTrackNumberLength;
    public int blockFlags;
    public int blockAdditionalId;
    public boolean blockHasReferenceBlock;
    public long blockGroupDiscardPaddingNs;

    public EbmlParserState(ExtractorSink output, boolean seekForCuesEnabled) {
        this.output = output;
        this.seekForCuesEnabled = seekForCuesEnabled;
    }

    /** Fails unless a track entry is open, for an element that belongs in one. */
    public void assertInTrackEntry(int id) throws ParserException {
        if (currentTrack == null) {
            throw ParserException.createForMalformedContainer("Element " + id + " must be in a TrackEntry", null);
        }
    }

    /** Fails unless the cues have started, for an element that belongs in them. */
    public void assertInCues(int id) throws ParserException {
        if (cueTimeUs == -9223372036854775807L && !seenCues) {
            throw ParserException.createForMalformedContainer("Element " + id + " must be in a Cues", null);
        }
    }

    /** A timecode in the segment's timecode scale (nanoseconds per unit) in microseconds. */
    public long scaleTimecodeToUs(long unscaledTimecode) throws ParserException {
        if (timecodeScale == -9223372036854775807L) {
            throw ParserException.createForMalformedContainer("Can't scale timecode prior to timecodeScale being set.", null);
        }
        return unscaledTimecode * timecodeScale / 1000L;
    }

    /** Reads the block header on until it holds requiredLength bytes. */
    public void readBlockHeader(InputReader input, int requiredLength) {
        ByteArrayBuffer header = blockHeader;
        if (header.limit >= requiredLength) {
            return;
        }
        if (header.data.length < requiredLength) {
            byte[] data = new byte[Math.max(header.data.length * 2, requiredLength)];
            System.arraycopy(header.data, 0, data, 0, header.limit);
            header.data = data;
        }
        input.readFully(header.data, header.limit, requiredLength - header.limit);
        header.setLimit(requiredLength);
    }

    /** Writes size bytes of the input to the track's output as one sample's data and gives the size written. */
    public int writeSampleData(InputReader input, TrackEntry track, int size, boolean isBlockGroup) {
        ByteArrayBuffer sample = new ByteArrayBuffer(size);
        input.readFully(sample.data, 0, size);
        track.output.writeData(sample, size, 0);
        return size;
    }

    /**
     * Ends the sample that writeSampleData wrote. The stand-in's SampleWriter takes sample data only, so
     * the sample's time, flags, size and offset are not passed on.
     */
    public void commitSampleMetadata(TrackEntry track, long timeUs, int flags, int size, int offset) {
    }
}

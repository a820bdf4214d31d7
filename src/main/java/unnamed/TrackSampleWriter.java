/*
 * Writes the samples of one track to a sample output, adding per-sample encryption metadata when
 * the track is encrypted. The constructor sets the output format and resets state. Callers then
 * read flags with getSampleFlags, write the encryption header with writeSampleData and move on
 * with advanceSubsample, all keyed by sampleIndex and the shared SampleState. Encryption info
 * comes from SampleState when set, otherwise from the track's boxes indexed by the sample
 * description.
 */
package unnamed;

public final class TrackSampleWriter {
    public int pendingFlags;
    public final SampleWriter output;
    public final androidx.media3.common.b format;
    /**
     * Chooses whether flags and encryption come from SampleState (true) or the sample table
     * (false); reset sets it to false.
     */
    public boolean hasEncryption;
    public final ByteArrayBuffer headerBuffer;
    /**
     * One-byte scratch buffer for the signal byte that precedes the IV.
     */
    public final ByteArrayBuffer prefixBuffer;
    public final ByteArrayBuffer keyBuffer;
    public SampleLocation position;
    public final SampleState state;
    public SampleReader2 sampleTable;
    /**
     * Index of the current sample; advanceSubsample increments it and the flag arrays are read at
     * it.
     */
    public int sampleIndex;
    /**
     * subsampleIndex picks the run in state.runLengths, and subsampleOffset counts samples within
     * that run.
     */
    public int subsampleIndex;
    public int subsampleOffset;

    public TrackSampleWriter(SampleWriter sampleWriter, SampleReader2 sampleReader2, SampleLocation sampleLocation, androidx.media3.common.b bVar) {
        this.output = sampleWriter;
        this.sampleTable = sampleReader2;
        this.position = sampleLocation;
        this.format = bVar;
        this.state = new SampleState();
        this.headerBuffer = new ByteArrayBuffer();
        this.prefixBuffer = new ByteArrayBuffer(1);
        this.keyBuffer = new ByteArrayBuffer();
        this.sampleTable = sampleReader2;
        this.position = sampleLocation;
        sampleWriter.setFormat(bVar);
        // reset runs last so the indices and state start at zero after setFormat.
        this.reset();
    }

    public final int getSampleFlags() {
        final byte b = (byte) 0;
        // With encryption tracking on, the flag is 1 when syncFlags marks the sample and 0
        // otherwise; without it, the table's flags are used as stored.
        int i = !this.hasEncryption ? this.sampleTable.flags[this.sampleIndex] : this.state.syncFlags[this.sampleIndex] ? 1 : (int) b;
        if (this.getEncryptionInfo() != null) {
            // Marks the sample as encrypted
            return 0x40000000 | i;
        }
        return i;
    }

    public final EncryptionInfo getEncryptionInfo() {
        if (this.hasEncryption) {
            SampleState sampleState = this.state;
            SampleLocation src = sampleState.location;
            // The description index picks the track's encryption box unless SampleState already
            // carries its own info; an entry that is absent or not encrypted yields null.
            int sampleIndex = src.descriptionIndex;
            EncryptionInfo encryptionInfo = sampleState.encryptionInfo;
            if (encryptionInfo == null) {
                encryptionInfo = this.sampleTable.track.encryptionBoxes[sampleIndex];
            }
            if (encryptionInfo != null && encryptionInfo.isEncrypted) {
                return encryptionInfo;
            }
        }
        return null;
    }

    public final boolean advanceSubsample() {
        this.sampleIndex += 1;
        if (!this.hasEncryption) {
            return false;
        } else {
            int subsampleOffset = this.subsampleOffset + 1;
            this.subsampleOffset = subsampleOffset;
            // Returns true while samples remain in the current run: with runLengths[0] = 3, three
            // calls return true, true, then false, and the third moves to run 1 with offset 0.
            if (subsampleOffset == this.state.runLengths[this.subsampleIndex]) {
                this.subsampleIndex += 1;
                this.subsampleOffset = 0;
                return false;
            }
            return true;
        }
    }

    /**
     * Returns how many bytes went to the output, 0 when the sample is not encrypted;
     * subsampleEncryptionData is an extra clear-byte count.
     */
    public final int writeSampleData(int size, int subsampleEncryptionData) {
        final byte b = 0;
        EncryptionInfo encryptionInfo = this.getEncryptionInfo();
        if (encryptionInfo == null) {
            return b;
        } else {
            int ivSize = encryptionInfo.ivSize;
            ByteArrayBuffer data;
            // A nonzero IV size means the IV is read from state.encryptionData; zero means the
            // default IV is copied into keyBuffer and its length used instead.
            if (ivSize != 0) {
                data = this.state.encryptionData;
            } else {
                byte[] iv = encryptionInfo.defaultIv;

                ByteArrayBuffer ivBuffer = this.keyBuffer;
                ivBuffer.reset(iv.length, iv);
                ivSize = iv.length;
                data = ivBuffer;
            }

            int sampleIndex = this.sampleIndex;
            int isEncrypted;
            // The sample has its own subsample table only when SampleState holds encryption data
            // and flags this sample.
            if (!this.state.hasEncryptionData || !this.state.subsampleFlags[sampleIndex]) {
                isEncrypted = (int)b;
            } else {
                isEncrypted = 1;
            }
            boolean hasEncryptedSamples;
            if (isEncrypted == 0 && subsampleEncryptionData == 0) {
                hasEncryptedSamples = false;
            } else {
                hasEncryptedSamples = true;
            }

            ByteArrayBuffer ivByteArray = this.prefixBuffer;
            // The high bit tells the reader a subsample table follows; an 8-byte IV with a table
            // gives 0x88.
            int prefixValue = ivSize | (hasEncryptedSamples ? 128 : 0);
            byte[] ivByteBuffer = ivByteArray.data;
            ivByteBuffer[0] = (byte)prefixValue;
            ivByteArray.setPosition(0);
            SampleWriter sampleWriter = this.output;
            sampleWriter.writeData(ivByteArray, 1, 1);
            sampleWriter.writeData(data, ivSize, 1);
            if (!hasEncryptedSamples) {
                return 1 + ivSize;
            }
            ByteArrayBuffer headerBuffer = this.headerBuffer;
            if (isEncrypted == 0) {
                // Builds a one-entry table: count 1, a 16-bit big-endian clear count, and a
                // 32-bit big-endian encrypted size. Size 1000 with 5 clear
                // bytes gives 00 01 00 05 00 00 03 E8.
                headerBuffer.reset(8);
                final byte[] headerData = headerBuffer.data;
                headerData[0] = b;
                headerData[1] = 1;
                headerData[2] = (byte)(subsampleEncryptionData >> 8 & 255);
                headerData[3] = (byte)(subsampleEncryptionData & 255);
                headerData[4] = (byte)(size >> 24 & 255);
                headerData[5] = (byte)(size >> 16 & 255);
                headerData[6] = (byte)(size >> 8 & 255);
                headerData[7] = (byte)(size & 255);
                sampleWriter.writeData(headerBuffer, 8, 1);
                // One signal byte, the IV and the 8-byte table.
                return 9 + ivSize;
            }
            ByteArrayBuffer encryptionData = this.state.encryptionData;
            // The table starts with a 2-byte entry count and each entry is 6 bytes, so 3 entries
            // give 20 bytes; skipping back 2 puts the count back into the copy.
            int headerSize = (encryptionData.readUnsignedShort() * 6) + 2;
            encryptionData.skipBytes(-2);
            if (subsampleEncryptionData != 0) {
                headerBuffer.reset(headerSize);
                final byte[] finalHeaderBuffer = headerBuffer.data;
                encryptionData.readBytes(finalHeaderBuffer, b, headerSize);
                // Adds the extra clear bytes to the first subsample entry
                final int _size = ((finalHeaderBuffer[2] & 255) << 8) | (finalHeaderBuffer[3] & 255);
                final int _updatedValue = subsampleEncryptionData + _size;
                finalHeaderBuffer[2] = (byte)(_updatedValue >> 8 & 255);
                finalHeaderBuffer[3] = (byte)(_updatedValue & 255);
            } else {
                // With no extra clear bytes, the table is written straight from the state buffer.
                headerBuffer = encryptionData;
            }
            sampleWriter.writeData(headerBuffer, headerSize, 1);

            return ivSize + 1 + headerSize;
        }
    }

    /**
     * Leaves the sample table, position and format untouched; only counters and encryption state
     * are cleared.
     */
    public final void reset() {
        final SampleState localSampleState = this.state;
        localSampleState.sampleCount = 0;
        localSampleState.decodeTime = 0L;
        localSampleState.decodeTimeSet = false;
        localSampleState.hasEncryptionData = false;
        localSampleState.encryptionDataPending = false;
        localSampleState.encryptionInfo = null;
        this.sampleIndex = 0;
        this.subsampleIndex = 0;
        this.subsampleOffset = 0;
        this.pendingFlags = 0;
        this.hasEncryption = false;
    }

}

// Stand-in for media3's SeiReader (an extractor's reader of H.264/H.265 SEI messages): outputs are the caption tracks
// its messages go to, and consume is media3's CeaUtil.consume, which hands the CEA-608/708 caption data of the SEI
// messages in a buffer to those tracks. The ParsableBuffer stand-in holds no bytes, so that form hands on nothing.
package unnamed;

public final class SeiReader {
    private static final int PAYLOAD_TYPE_CC = 4;
    private static final int COUNTRY_CODE = 0xB5;
    private static final int PROVIDER_CODE_ATSC = 0x31;
    private static final int PROVIDER_CODE_DIRECTV = 0x2F;
    private static final int USER_DATA_IDENTIFIER_GA94 = 0x47413934;
    private static final int USER_DATA_TYPE_CODE_MPEG_CC = 0x3;

    public final SampleWriter[] outputs;

    public SeiReader(SampleWriter[] outputs) {
        this.outputs = outputs;
    }

    public static void consume(long presentationTimeUs, ParsableBuffer seiBuffer, SampleWriter[] outputs) {
    }

    /** Hands the caption data of each supported caption SEI message in seiBuffer to every output. */
    public static void consume(long presentationTimeUs, ByteArrayBuffer seiBuffer, SampleWriter[] outputs) {
        // The last byte is the rbsp trailing bits.
        while (seiBuffer.bytesLeft() > 1) {
            int payloadType = readNon255TerminatedValue(seiBuffer);
            int payloadSize = readNon255TerminatedValue(seiBuffer);
            int nextPayloadPosition = seiBuffer.position + payloadSize;
            if (payloadSize == -1 || payloadSize > seiBuffer.bytesLeft()) {
                // A malformed (or encrypted) unit: the rest is skipped.
                nextPayloadPosition = seiBuffer.limit;
            } else if (payloadType == PAYLOAD_TYPE_CC && payloadSize >= 8) {
                int countryCode = seiBuffer.readUnsignedByte();
                int providerCode = seiBuffer.readUnsignedShort();
                int userIdentifier = providerCode == PROVIDER_CODE_ATSC ? seiBuffer.readInt() : 0;
                int userDataTypeCode = seiBuffer.readUnsignedByte();
                if (providerCode == PROVIDER_CODE_DIRECTV) {
                    seiBuffer.skipBytes(1);
                }
                boolean supported = countryCode == COUNTRY_CODE
                        && (providerCode == PROVIDER_CODE_ATSC || providerCode == PROVIDER_CODE_DIRECTV)
                        && userDataTypeCode == USER_DATA_TYPE_CODE_MPEG_CC
                        && (providerCode != PROVIDER_CODE_ATSC || userIdentifier == USER_DATA_IDENTIFIER_GA94);
                if (supported) {
                    consumeCcData(seiBuffer, outputs);
                }
            }
            seiBuffer.setPosition(nextPayloadPosition);
        }
    }

    /** cc_data: the cc_count packets of 3 bytes each go to every output when process_cc_data_flag is set. */
    private static void consumeCcData(ByteArrayBuffer ccDataBuffer, SampleWriter[] outputs) {
        int firstByte = ccDataBuffer.readUnsignedByte();
        if ((firstByte & 0x40) == 0) {
            return;
        }
        int sampleLength = (firstByte & 0x1F) * 3;
        ccDataBuffer.skipBytes(1);
        int sampleStartPosition = ccDataBuffer.position;
        for (SampleWriter output : outputs) {
            ccDataBuffer.setPosition(sampleStartPosition);
            output.writeData(ccDataBuffer, sampleLength, 0);
        }
    }

    /** A value written as a run of 0xFF bytes ended by a byte below 0xFF; -1 when the buffer ends first. */
    private static int readNon255TerminatedValue(ByteArrayBuffer buffer) {
        int value = 0;
        int b;
        do {
            if (buffer.bytesLeft() == 0) {
                return -1;
            }
            b = buffer.readUnsignedByte();
            value += b;
        } while (b == 255);
        return value;
    }
}

/*
 * Decodes a 32-bit MPEG audio frame header into the public fields. parse returns false when the
 * sync bits or any index field holds a rejected value. All checks come before the first write, so
 * a rejected header leaves every field as it was. Rates, bitrates and MIME types come from the
 * CommonHelpers tables.
 */
package unnamed;

public final class MpegFrameHeader {
    public int bitrate;
    public int channels;
    public int frameLength;
    public int layer;
    public String mimeType;
    public int sampleRate;
    public int samplesPerFrame;

    public final boolean parse(int sync) {
        // The top 11 bits must all be set.
        if ((sync & -2097152) != -2097152) {
            return false;
        }
        // Bits 19–20 go into layerIdx and bits 17–18 into version. Value 1 of the first and 0 of
        // the second are rejected, as are bitrate indexes 0 and 15 and sample-rate index 3.
        int layerIdx = (sync >>> 19) & 3;
        if (layerIdx == 1) {
            return false;
        }
        int version = (sync >>> 17) & 3;
        if (version == 0) {
            return false;
        }
        int bitrateIdx = (sync >>> 12) & 15;
        if (bitrateIdx == 0 || bitrateIdx == 15) {
            return false;
        }
        int sampleRateIdx = (sync >>> 10) & 3;
        if (sampleRateIdx == 3) {
            return false;
        }
        this.layer = layerIdx;
        this.mimeType = CommonHelpers.MIME_TYPES[3 - version];
        int rate = CommonHelpers.SAMPLE_RATES[sampleRateIdx];
        this.sampleRate = rate;
        // The table rate is halved when layerIdx is 2 and quartered when it is 0; the frame length
        // below divides by this reduced rate.
        if (layerIdx == 2) {
            rate /= 2;
            this.sampleRate = rate;
        } else if (layerIdx == 0) {
            rate /= 4;
            this.sampleRate = rate;
        }
        int padding = (sync >>> 9) & 1;

        // version 3 gives 384 samples and version 2 gives 1152. version 1 gives 1152 only when
        // layerIdx is 3, and 576 otherwise.
        if (version == 1) {
            this.samplesPerFrame = layerIdx == 3 ? 1152 : 576;
        } else if (version == 2) {
            this.samplesPerFrame = 1152;
        } else if (version == 3) {
            this.samplesPerFrame = 384;
        } else {
            ExceptionThrowers.throwIllegalArgument();
            return false;
        }

        if (version == 3) {
            this.bitrate = layerIdx == 3 ? CommonHelpers.BITRATES_V1_L1[bitrateIdx - 1] : CommonHelpers.BITRATES_V2_L1[bitrateIdx - 1];
            // Integer division comes before the padding is added, and the sum is scaled by 4:
            // bitrate 32000 at rate 32000 with padding 1 gives (384000 / 32000 + 1) × 4 = 52.
            this.frameLength = ((this.bitrate * 12) / rate + padding) * 4;
        } else if (layerIdx == 3) {
            this.bitrate = version == 2 ? CommonHelpers.BITRATES_V1_L2[bitrateIdx - 1] : CommonHelpers.BITRATES_V1_L3[bitrateIdx - 1];
            this.frameLength = HashCombiner2.mulDivAdd(this.bitrate, 144, rate, padding);
        } else {
            int samplesFactor = version == 1 ? 72 : 144;
            this.bitrate = CommonHelpers.BITRATES_V2_L2_L3[bitrateIdx - 1];
            this.frameLength = HashCombiner2.mulDivAdd(samplesFactor, this.bitrate, rate, padding);
        }
        // Bits 6–7 equal to 3 give one channel; any other value gives two.
        this.channels = ((sync >> 6) & 3) != 3 ? 2 : 1;
        return true;
    }
}

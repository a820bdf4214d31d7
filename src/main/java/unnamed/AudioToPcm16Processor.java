/*
 * Converts interleaved PCM audio in eight accepted input encodings to two-byte samples. a()
 * validates the incoming format and reports the output format. queueInput rewrites each buffer
 * byte by byte into an output buffer sized for two bytes per sample. Input already in encoding 2
 * is answered with NOT_SET instead of a new format.
 */
package unnamed;

import androidx.media3.common.audio.AudioProcessor;

import java.nio.ByteBuffer;

public final class AudioToPcm16Processor extends BaseAudioProcessor {
    @Override
    public final PcmFormat a(PcmFormat inputAudioFormat) throws AudioProcessor.UnhandledAudioFormatException {
        int encoding = inputAudioFormat.encoding;
        // Any encoding outside these eight is rejected with UnhandledAudioFormatException.
        if (encoding != 3 && encoding != 2 && encoding != 268435456 && encoding != 21 &&
                encoding != 1342177280 && encoding != 22 && encoding != 1610612736 && encoding != 4) {
            throw new AudioProcessor.UnhandledAudioFormatException(inputAudioFormat);
        }
        // Input that is already 16-bit needs no conversion.
        if (encoding == 2) {
            return PcmFormat.NOT_SET;
        }
        // Sample rate and channel count are kept and encoding 2 is requested, the same value the
        // early return above treats as already 16-bit.
        return new PcmFormat(inputAudioFormat.sampleRate, inputAudioFormat.channelCount, 2);
    }

    @Override
    public final void queueInput(ByteBuffer inputBuffer) {
        int position = inputBuffer.position();
        int limit = inputBuffer.limit();
        int size = limit - position;
        int sourceEncoding = b.encoding;

        // Output size for two bytes per sample.
        switch (sourceEncoding) {
            // Worked sizes for 300 input bytes: encoding 3 gives 600, 4 gives 150, 21 and
            // 1342177280 give 200, 22 and 1610612736 give 150, and 268435456 stays at 300. Each
            // size must equal what the matching copy loop below writes.
            case 3: size *= 2; break;
            case 4: size /= 2; break;
            case 21:
            case 1342177280: size = (size / 3) * 2; break;
            case 22:
            case 1610612736: size /= 2; break;
            case 268435456: break;
            default:
                StateErrors.throwIllegalState();
                return;
        }

        ByteBuffer outputBuffer = k(size);
        switch (b.encoding) {
            case 3:
                while (position < limit) {
                    outputBuffer.put((byte) 0);
                    // The unsigned byte minus 128 becomes the high byte over a zero low byte, so
                    // input 200 is written as bytes 0 and 72.
                    outputBuffer.put((byte) ((inputBuffer.get(position) & 255) - 128));
                    position++;
                }
                break;
            case 4:
                while (position < limit) {
                    // The value is clamped to [-1, 1], scaled by 32767 and truncated by the cast,
                    // so 0.5f gives 16383, which is written low byte first.
                    short shortSample = (short) (MathUtils.clamp(inputBuffer.getFloat(position), -1.0f, 1.0f) * 32767.0f);
                    outputBuffer.put((byte) (shortSample & 255));
                    outputBuffer.put((byte) ((shortSample >> 8) & 255));
                    position += 4;
                }
                break;
            case 21:
                while (position < limit) {
                    // Keeps bytes 1 and 2 of each 3-byte group in order and drops byte 0.
                    outputBuffer.put(inputBuffer.get(position + 1));
                    outputBuffer.put(inputBuffer.get(position + 2));
                    position += 3;
                }
                break;
            case 1342177280:
                while (position < limit) {
                    // Writes byte 1 and then byte 0 of each 3-byte group, dropping byte 2.
                    outputBuffer.put(inputBuffer.get(position + 1));
                    outputBuffer.put(inputBuffer.get(position));
                    position += 3;
                }
                break;
            case 22:
                while (position < limit) {
                    // Keeps the last two of every four bytes, in order.
                    outputBuffer.put(inputBuffer.get(position + 2));
                    outputBuffer.put(inputBuffer.get(position + 3));
                    position += 4;
                }
                break;
            case 268435456:
                while (position < limit) {
                    // Swaps each byte pair, so input bytes A, B come out as B, A.
                    outputBuffer.put(inputBuffer.get(position + 1));
                    outputBuffer.put(inputBuffer.get(position));
                    position += 2;
                }
                break;
            case 1610612736:
                while (position < limit) {
                    // Writes byte 1 and then byte 0 of each 4-byte group, dropping bytes 2 and 3.
                    outputBuffer.put(inputBuffer.get(position + 1));
                    outputBuffer.put(inputBuffer.get(position));
                    position += 4;
                }
                break;
            default:
                StateErrors.throwIllegalState();
                return;
        }

        // Marks all input as consumed. The flip below then exposes the written bytes from position
        // 0.
        inputBuffer.position(inputBuffer.limit());
        outputBuffer.flip();
    }
}

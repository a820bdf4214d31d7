/*
 * Seeks in a stream by scanning forward for frames that start with a two-byte big-endian marker
 * and that ComposeUtils5.matches accepts. findSyncPosition moves one byte at a time and peeks up
 * to 17 bytes at each marker hit, then puts the read position back at the candidate start. It
 * returns the state's fallback on a match, or the header's endOffset once 6 or fewer bytes remain.
 * seek takes two such values, at the current position and after a skip of at least 6 bytes, and
 * compares them with the target to build a SeekResult.
 */
package unnamed;

import java.nio.ByteOrder;

public final class SyncPatternSeeker implements Seeker {
    public final StreamHeader header;
    public final int marker;
    public final SeekState state;

    public SyncPatternSeeker(StreamHeader header, int marker) {
        this.header = header;
        this.marker = marker;
        this.state = new SeekState(0);
    }

    @Override
    public final SeekResult seek(ExtractorInput extractorInput, long timeTargetMs) {
        long position = extractorInput.getPosition();
        long firstSync = this.findSyncPosition(extractorInput);
        long firstPeekPosition = extractorInput.peekPosition();
        // The skip is at least 6 bytes, or the header's minSize if larger, so the second search
        // starts past the first match.
        extractorInput.skip(Math.max(6, this.header.minSize));
        long nextSync = this.findSyncPosition(extractorInput);
        long nextPeekPosition = extractorInput.peekPosition();
        if (firstSync <= timeTargetMs && nextSync > timeTargetMs) {
            // When the target lies between the two values, the result carries code 0 and the peek
            // position left by the first search.
            return new SeekResult(0, -9223372036854775807L, firstPeekPosition);
        }
        if (nextSync <= timeTargetMs) {
            // When the target is at or past the second value, the result carries code -2 with that
            // value and its peek position.
            return new SeekResult(-2, nextSync, nextPeekPosition);
        }
        // Otherwise the target is before the first value, and the result carries code -1 with the
        // first value and the starting position.
        return new SeekResult(-1, firstSync, position);
    }

    public final long findSyncPosition(ExtractorInput input) {
        boolean found;
        // Scanning stops once the peek position reaches length - 6; example: with length 100 a
        // candidate may start at 93 but not at 94.
        while(input.peekPosition() < input.getLength() - 6L) {
            long frameStart = input.peekPosition();
            ByteArrayBuffer buffer = new ByteArrayBuffer(17);
            byte[] data = buffer.data;
            int i = 0;
            input.peekFully(data, 0, 2);
            if(buffer.readChar(0, ByteOrder.BIG_ENDIAN) == this.marker) {
                byte[] bytes = buffer.data;
                while(i < 15) {
                    // Peeks are limited to the bytes left in the input, so they repeat until 15
                    // bytes are in or the input ends.
                    int bytesRead = (int) Math.min(15 - i, input.getLength() - input.peekPosition());
                    if(bytesRead <= 0) {
                        break;
                    }
                    input.peekFully(bytes, 2 + i, bytesRead);
                    i += bytesRead;
                }
                // The limit counts the 2 marker bytes plus the i bytes peeked after them, so 17
                // when all 15 arrive and fewer near the end.
                buffer.setLimit(i + 2);
                input.resetPeekPosition();
                // Skipping frameStart minus the read position moves the read position to the
                // candidate start, so that a match leaves it there.
                input.skip(((int)(frameStart - input.getPosition())));
                found = ComposeUtils5.matches(buffer, this.header, this.marker, this.state);
            }
            else {
                input.resetPeekPosition();
                input.skip(((int)(frameStart - input.getPosition())));
                found = false;
            }
            if(found) {
                break;
            }
            // No match here, so the scan moves one byte past the candidate start and tries again.
            input.skip(1);
        }
        if(input.peekPosition() >= input.getLength() - 6L) {
            // At the end the remaining bytes are consumed; example: length 100 with peek position
            // 95 skips 5.
            input.skip(((int)(input.getLength() - input.peekPosition())));
            return this.header.endOffset;
        }
        return this.state.fallback;
    }
}

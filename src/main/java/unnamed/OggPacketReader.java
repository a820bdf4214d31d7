/*
 * Reads Ogg packets from a media input page by page. For each page it parses the header, sums the
 * lacing values into segment runs and appends each run's bytes to one shared payload buffer. A
 * packet ends at the first lace below 255. The segment index and the packet-finished flag persist
 * between readPacket calls. This lets a packet span pages and lets each call resume where the last
 * one stopped.
 */
package unnamed;

import androidx.media3.common.ParserException;

import java.io.EOFException;

public final class OggPacketReader {
    public int lacingOffset;
    public boolean continuesPacket;
    public final OggPageHeader pageHeader = new OggPageHeader();
    public final ParsableBytes payloadBuffer = new ParsableBytes(new byte[65025], 0);
    public int segmentIndex = -1;

    /**
     * Sums lacing values from startOffset until a value below 255 or the end of the page's
     * segments. lacingOffset is left as the number of laces consumed. For laces 255, 255, 10 the
     * sum is 520 and lacingOffset is 3.
     */
    public final int readLacingSum(int startOffset) {
        this.lacingOffset = 0;
        int sum = 0;
        int index;
        do {
            int position = startOffset + this.lacingOffset;
            if (position >= this.pageHeader.pageSegmentCount) {
                break;
            }
            index = this.pageHeader.laces[position];
            this.lacingOffset++;
            sum += index;
        } while (index == 255);
        return sum;
    }

    public final boolean readPacket(MediaInput input)
            throws ParserException, EOFException {
        TransitUiUtils.checkState(input != null);
        // A packet completed by the previous call is dropped from the buffer before the next one
        // is read.
        if (this.continuesPacket) {
            this.continuesPacket = false;
            this.payloadBuffer.reset(0);
        }
        while (!this.continuesPacket) {
            int segmentIndex = this.segmentIndex;
            if (segmentIndex < 0) {
                OggPageHeader page = this.pageHeader;
                // False from either step means no further page could be found or read, so no
                // packet is returned.
                if (!page.skipToNextPage(input, -1L) || !page.populate(input, true)) {
                    return false;
                }
                int start = page.headerSize;
                // When flag bit 1 is set and nothing is buffered yet, the leading segments belong
                // to a packet whose start was never read. Their bytes are skipped along with the
                // header.
                if ((page.type & 1) == 1 && this.payloadBuffer.limit == 0) {
                    start += this.readLacingSum(0);
                    segmentIndex = this.lacingOffset;
                } else {
                    segmentIndex = 0;
                }
                try {
                    input.skipFully(start);
                } catch (EOFException e) {
                    return false;
                }
                this.segmentIndex = segmentIndex;
            }
            int segmentsLacingSum = this.readLacingSum(segmentIndex);
            int lastSegmentIndex = this.segmentIndex + this.lacingOffset;
            // A zero sum reads nothing and leaves the flag unchanged, so the loop moves on to the
            // next segment or page.
            if (segmentsLacingSum > 0) {
                ParsableBytes holder = this.payloadBuffer;
                holder.ensureCapacity(holder.limit + segmentsLacingSum);
                ParsableBytes holder2 = this.payloadBuffer;
                try {
                    input.readFully(
                            holder2.data,
                            holder2.limit,
                            segmentsLacingSum);
                } catch (EOFException e2) {
                    return false;
                }
                ParsableBytes payload = this.payloadBuffer;
                payload.setLimit(payload.limit + segmentsLacingSum);
                // A last lace below 255 marks the packet complete and ends the loop. A last lace
                // of 255 means the packet continues on the next page.
                this.continuesPacket = this.pageHeader.laces[lastSegmentIndex - 1]
                                                   != 255;
            }
            // At the page's segment count the index becomes -1, so the next pass or call reads a
            // new page header.
            if (lastSegmentIndex == this.pageHeader.pageSegmentCount) {
                lastSegmentIndex = -1;
            }
            this.segmentIndex = lastSegmentIndex;
        }
        return true;
    }
}

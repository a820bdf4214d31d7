/*
 * Writes HTTP/2 frames to a sink. writeHeaders HPACK-encodes a header list into an internal buffer
 * shared with the HpackWriter, then drains it as one HEADERS frame followed by as many
 * CONTINUATION frames as the frame size limit requires. writeFrameHeader writes each 9-byte frame
 * header and rejects oversized lengths and reserved stream bits. close sets the closed flag and
 * closes the sink under the instance lock; writeHeaders refuses to run once the flag is set.
 */
package unnamed;

import java.io.Closeable;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import okio.ByteString;

public final class Http2FrameWriter implements Closeable {
    public final FrameSink sink;
    public final SinkBuffer buffer;
    public final HpackWriter hpackWriter;
    /**
     * Largest payload per frame; starts at 16384, the HTTP/2 default.
     */
    public int maxFrameSize;
    public boolean closed;

    public Http2FrameWriter(FrameSink sink) {
        this.sink = sink;
        this.buffer = new SinkBuffer();
        this.hpackWriter = new HpackWriter(buffer);
        this.maxFrameSize = 16384;
    }

    /**
     * Writes a 24-bit big-endian length, type, flags and a 31-bit stream id; length 20, type 1,
     * flags 5 and stream 3 give bytes 00 00 14 01 05 00 00 00 03.
     */
    public final void writeFrameHeader(int streamId, int length, byte type, byte flags)
    {
        Logger logger = Http2Log.logger;
        if (logger.isLoggable(Level.FINE)) {
            logger.fine(FrameFormatter.frameLog(false, streamId, length, type, flags));
        }
        int i = maxFrameSize;
        if (length > i) {
            Locale locale = Locale.US;
            ThrowHelper.throwIllegalArgument(BoolHashing.formatPair("FRAME_SIZE_ERROR length > ", i, length, ": "));
            return;
        }
        // The top bit of a stream id is reserved, so any negative streamId is rejected and nothing
        // is written.
        if ((Integer.MIN_VALUE & streamId) != 0) {
            Locale locale = Locale.US;
            ThrowHelper.throwIllegalArgument(BoolHashing.formatWithPrefix(streamId, "reserved bit set: "));
            return;
        }

        FrameSink out = this.sink;
        out.writeByte((length >>> 16) & 0xff);
        out.writeByte((length >>> 8) & 0xff);
        out.writeByte(length & 0xff);
        out.writeByte(type & 0xff);
        out.writeByte(flags & 0xff);
        out.writeInt(streamId & Integer.MAX_VALUE);
    }

    /**
     * Encodes each header in turn as a fully indexed entry, an indexed name with a literal value,
     * or a literal name and value, then frames the whole encoded block.
     */
    public final void writeHeaders(int streamId, List headerBlock, boolean outFinished) {
        if (this.closed) {
            ImageLoadSupport.throwIoExceptionMessage("closed");
            return;
        }
        int size = headerBlock.size();
        for (int i = 0; i < size; i++) {
            HeaderField header = (HeaderField) headerBlock.get(i);
            // Names are lowercased before lookup; values are matched exactly as given.
            ByteString name = header.name.toAsciiLowercase();
            ByteString value = header.value;
            Integer staticIndex = (Integer) HpackTables.nameToFirstIndex.get(name);
            int headerIndex = -1;
            int nameIndex = -1;

            if (staticIndex != null) {
                int index = staticIndex.intValue();
                nameIndex = index + 1;
                // Static-table value matching is tried only when nameIndex is 2 through 7,
                // comparing the entry at index and the one after it.
                if (nameIndex >= 2 && nameIndex <= 7) {
                    HeaderField[] array = HpackTables.staticHeaderTable;
                    if (array[index].value.equals(value)) {
                        headerIndex = nameIndex;
                    } else if (array[nameIndex].value.equals(value)) {
                        headerIndex = index + 2;
                    }
                }
            }

            HpackWriter writer = this.hpackWriter;
            if (headerIndex == -1) {
                // Scans the dynamic table from the slot after nextHeaderIndex to its end. The
                // index is the offset from nextHeaderIndex plus the static table length, so j =
                // nextHeaderIndex + 1 gives static length + 1. The first full match wins; a
                // name-only match is kept only if no static name matched.
                int j = writer.nextHeaderIndex + 1;
                while (true) {
                    HeaderField[] array2 = (HeaderField[]) writer.dynamicTable;
                    if (j >= array2.length) {
                        break;
                    }
                    if (array2[j].name.equals(name)) {
                        if (((HeaderField[]) writer.dynamicTable)[j].value.equals(value)) {
                            headerIndex = (j - writer.nextHeaderIndex) + HpackTables.staticHeaderTable.length;
                            break;
                        } else if (nameIndex == -1) {
                            nameIndex = (j - writer.nextHeaderIndex) + HpackTables.staticHeaderTable.length;
                        }
                    }
                    j++;
                }
            }

            if (headerIndex != -1) {
                // Indexed header field: 7-bit prefix with the high bit set.
                writer.writeInt(headerIndex, 127, 128);
            } else if (nameIndex == -1) {
                ((SinkBuffer) writer.out).writeByte(64);
                // After the literal-with-indexing byte 64, name and value are written as strings
                // and the header is added to the dynamic table.
                writer.writeByteString(name);
                writer.writeByteString(value);
                writer.insertIntoDynamicTable(header);
            } else {
                // Regular names and the authority name use the 6-bit, 0x40 form and enter the
                // dynamic table; other pseudo-header names use the 4-bit, 0x00 form and stay out
                // of it.
                boolean literalNeverIndex = !name.startsWith(HpackTables.pseudoPrefix) || (HeaderField.targetAuthority.equals(name));
                if (literalNeverIndex) {
                    writer.writeInt(nameIndex, 63, 64);
                    writer.writeByteString(value);
                    writer.insertIntoDynamicTable(header);
                } else {
                    writer.writeInt(nameIndex, 15, 0);
                    writer.writeByteString(value);
                }
            }
        }
        SinkBuffer buffer = this.buffer;
        long byteCount = buffer.size;
        // The first frame carries at most maxFrameSize bytes, with END_HEADERS (4) set only if it
        // holds the whole block and END_STREAM (1) if outFinished. 20000 bytes with a limit of
        // 16384 give a type 1 HEADERS frame of 16384 bytes, then a type 9 CONTINUATION frame of
        // 3616 bytes with flag 4.
        int length = (int) Math.min(this.maxFrameSize, byteCount);
        long bytesSent = length;
        char flags = byteCount == bytesSent ? (char) 4 : 0;
        if (outFinished) {
            flags = (char) (flags | 1);
        }
        writeFrameHeader(streamId, length, (byte) 1, (byte) flags);
        FrameSink sink = this.sink;
        sink.write(buffer, bytesSent);
        if (byteCount > bytesSent) {
            while (true) {
                // Subtracts what was just sent before sizing the next frame; only the final
                // CONTINUATION frame gets END_HEADERS.
                byteCount -= bytesSent;
                if (byteCount <= 0) break;

                length = (int) Math.min(this.maxFrameSize, byteCount);
                bytesSent = length;

                writeFrameHeader(streamId, length, (byte) 9, (byte) (byteCount == bytesSent ? 4 : 0));
                sink.write(buffer, bytesSent);
            }
        }
    }

    @Override
    public final void close() {
        // The flag is set before the sink is closed; writeHeaders reads the flag without taking
        // this lock.
        synchronized (this) {
            this.closed = true;
            this.sink.close();
        }
    }
}

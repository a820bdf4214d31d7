/*
 * Media renderer that reads metadata samples from its stream, decodes them, flattens nested
 * entries and delivers each batch once playback reaches its time. In each pass render reads and
 * decodes one sample if nothing is pending. It then dispatches the pending batch when it is due,
 * and repeats only after a dispatch. onStreamChanged picks the decoder and rebases times to the
 * new stream start. Delivery goes through a Handler on the output looper when one was given, or
 * directly otherwise. dispatchMetadata merges entries into the player's metadata and queues
 * listener events.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class MetadataRenderer extends RendererBase implements Handler.Callback {

    private static final int MSG_INVOKE_RENDERER = 1;

    public final MetadataDecoderProvider decoderFactory;
    public final PlayerComponentListener output;
    public final Handler handler;
    /**
     * One buffer is reused for every sample read and is refilled again for nested entries in
     * collectDecodedEntries.
     */
    public final SampleBuffer buffer;

    public boolean inputEnded;
    public boolean outputEnded;
    public long outputStreamOffsetUs;
    /**
     * Start position of the current stream; the value set in the constructor and onInit marks it
     * unset, and toRelativeTimeUs rejects that.
     */
    public long lastRetrievedPresentationTimeUs;

    public UiHelpers decoder;
    public TimedMetadata pendingMetadata;

    public MetadataRenderer(PlayerComponentListener output, Looper outputLooper) {
        super(5);
        this.output = output;
        // Without a looper there is no handler, and batches are dispatched directly inside render.
        handler = outputLooper == null ? null : new Handler(outputLooper, this);
        this.decoderFactory = MetadataDecoderProvider.DEFAULT;
        buffer = new SampleBuffer(1);
        lastRetrievedPresentationTimeUs = -9223372036854775807L;
    }

    @Override
    public final int supportsFormat(androidx.media3.common.b format) {
        // Unsupported formats get all-zero capabilities; supported ones get 4 when the format's O
        // is 0, otherwise 2.
        return !decoderFactory.supportsFormat(format)
                ? RendererBase.combineCapabilities(0, 0, 0, 0)
                : RendererBase.combineCapabilities(format.O == 0 ? 4 : 2, 0, 0, 0);
    }

    @Override
    public final String getName() {
        return "MetadataRenderer";
    }

    @Override
    public final boolean isSourceReady() {
        // True only once end of stream was read and no batch is still waiting.
        return outputEnded;
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final void render(long positionUs, long elapsedRealtimeUs) {
        boolean readMetadata = true;
        while (readMetadata) {
            // A sample is read only while input continues and no batch waits, so at most one
            // decoded batch is pending at a time.
            if (!inputEnded && pendingMetadata == null) {
                buffer.clear();
                FormatSlot holder = this.formatHolder;
                holder.clear();

                int result = readSource(holder, buffer, 0);
                // A result of -5 carries a new format, whose s becomes the offset for later
                // samples; -4 carries a sample in the buffer.
                if (result == -5) {
                    androidx.media3.common.b format = (androidx.media3.common.b) holder.format;
                    format.getClass();
                    outputStreamOffsetUs = format.s;
                } else if (result == -4) {
                    if (buffer.hasFlag(MediaCodec.BUFFER_FLAG_END_OF_STREAM)) {
                        inputEnded = true;
                    } else if (buffer.timeUs >= lastResetPositionUs) {
                        buffer.subsampleOffsetUs = outputStreamOffsetUs;
                        buffer.flip();
                        // Relies on onStreamChanged having set the decoder; onInit clears it.
                        UiHelpers currentDecoder = decoder;
                        String info = SystemInfo.SUMMARY;
                        TimedMetadata metadata = currentDecoder.decode(buffer);
                        if (metadata != null) {
                            ArrayList<MetadataEntry> entries = new ArrayList<>(metadata.entries.length);
                            collectDecodedEntries(metadata, entries);
                            // A batch is kept only when flattening left at least one entry.
                            if (!entries.isEmpty()) {
                                // Times are kept relative to the stream start, e.g. a sample at
                                // 5000000 with start 2000000 is stored as 3000000.
                                pendingMetadata = new TimedMetadata(toRelativeTimeUs(buffer.timeUs), entries.toArray(new MetadataEntry[0]));
                            }
                        }
                    }
                }
            }
            // The loop repeats only after a dispatch, so batches that become due back to back are
            // delivered in one render call.
            readMetadata = false;
            TimedMetadata metadata = pendingMetadata;
            if (metadata != null && metadata.presentationTimeUs <= toRelativeTimeUs(positionUs)) {
                Handler outputHandler = handler;
                if (outputHandler != null) {
                    outputHandler.obtainMessage(MSG_INVOKE_RENDERER, metadata).sendToTarget();
                } else {
                    dispatchMetadata(metadata);
                }
                // Clearing the batch lets the next iteration read another sample.
                pendingMetadata = null;
                readMetadata = true;
            }
            if (inputEnded && pendingMetadata == null) {
                outputEnded = true;
            }
        }
    }

    @Override
    public final void onStreamChanged(androidx.media3.common.b[] formats, long offsetUs, long startPositionUs, MediaPeriodKey mediaPeriodId) {
        // The decoder is chosen from the first format only.
        decoder = decoderFactory.createDecoder(formats[0]);
        TimedMetadata metadata = pendingMetadata;
        if (metadata != null) {
            long eventTimeUs = metadata.presentationTimeUs;
            // Rebases a batch still waiting from the previous stream, e.g. old start 2000000,
            // event 3000000 and new start 4000000 give 1000000.
            long adjustedEventTimeUs = lastRetrievedPresentationTimeUs + eventTimeUs - startPositionUs;
            pendingMetadata = eventTimeUs != adjustedEventTimeUs ? new TimedMetadata(adjustedEventTimeUs, metadata.entries) : metadata;
        }
        // Updated only after the rebase, which needs the old start.
        lastRetrievedPresentationTimeUs = startPositionUs;
    }

    // Merges the entries into the player's media details and notifies its listeners.
    public final void dispatchMetadata(TimedMetadata metadata) {
        PlayerComponentListener listener = output;
        PlayerCore player = listener.player;
        MediaDetails current = player.staticAndDynamicMetadata;
        ListenerQueue listeners = player.listeners;
        // Entries are applied in array order on a builder seeded from the current metadata.
        MediaDetailsBuilder builder = current.buildUpon();
        for (int i = 0; i < metadata.entries.length; i++) {
            metadata.entries[i].applyTo(builder);
        }
        player.staticAndDynamicMetadata = new MediaDetails(builder);
        MediaDetails updated = player.buildUpdatedMetadata();
        // Event 14 is queued only when the combined metadata changed. Event 28 is queued for every
        // batch, and flushEvents sends both.
        if (!updated.equals(player.mediaMetadata)) {
            player.mediaMetadata = updated;
            listeners.queueEvent(14, new PlayerEvent(listener, (byte) 2));
        }
        listeners.queueEvent(28, new PlayerEvent(metadata, (byte) 3));
        listeners.flushEvents();
    }

    /**
     * Entries whose format the factory supports are decoded from their raw bytes, and their
     * entries are collected recursively. Every other entry is kept as is. Each such entry must
     * return non-null data.
     */
    public final void collectDecodedEntries(TimedMetadata metadata, ArrayList<MetadataEntry> decodedEntries) {
        for (int i = 0; i < metadata.entries.length; i++) {
            androidx.media3.common.b format = metadata.entries[i].getFormat();
            if (format != null && decoderFactory.supportsFormat(format)) {
                UiHelpers nestedDecoder = decoderFactory.createDecoder(format);

                byte[] rawMetadata = metadata.entries[i].getData();
                rawMetadata.getClass();

                SampleBuffer inputBuffer = buffer;
                inputBuffer.clear();
                // Capacity is grown before the put so the raw bytes fit.
                inputBuffer.ensureCapacity(rawMetadata.length);
                ByteBuffer data = inputBuffer.data;
                String info = SystemInfo.SUMMARY;
                data.put(rawMetadata);
                inputBuffer.flip();

                TimedMetadata nestedMetadata = nestedDecoder.decode(inputBuffer);
                if (nestedMetadata != null) {
                    collectDecodedEntries(nestedMetadata, decodedEntries);
                }
            } else {
                decodedEntries.add(metadata.entries[i]);
            }
        }
    }

    public final long toRelativeTimeUs(long timestampUs) {
        // Both the timestamp and the stream start must be set, or checkState fails.
        TransitUiUtils.checkState(timestampUs != -9223372036854775807L);
        TransitUiUtils.checkState(lastRetrievedPresentationTimeUs != -9223372036854775807L);
        return timestampUs - lastRetrievedPresentationTimeUs;
    }

    @Override
    public final void onPositionReset(long positionUs, boolean joining, boolean resetToKeyFrame) {
        // A reset drops the waiting batch and reopens input, so reading resumes from the new
        // position.
        pendingMetadata = null;
        inputEnded = false;
        outputEnded = false;
    }

    @Override
    public final void onInit() {
        // Clears the decoder and stream start, so onStreamChanged must run before render decodes
        // again.
        pendingMetadata = null;
        decoder = null;
        lastRetrievedPresentationTimeUs = -9223372036854775807L;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        if (msg.what == MSG_INVOKE_RENDERER) {
            dispatchMetadata((TimedMetadata) msg.obj);
            return true;
        }
        // Only MSG_INVOKE_RENDERER is ever sent to this handler; any other code is treated as
        // unreachable.
        Errors.unreachable();
        return false;
    }
}

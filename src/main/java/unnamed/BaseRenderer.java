/*
 * Holds one sample stream and its time offset, reads samples from it, and shifts their timestamps
 * into the renderer's own timeline. replaceStream installs a stream and offset, resetPosition
 * seeks it, and readSource pulls buffers or formats through it; all three share stream,
 * streamOffsetUs and lastReadPositionUs. readSource and resetPosition need a stream already set by
 * replaceStream. Subclasses supply onInit, onPositionReset and render, and the default format
 * check accepts only formats whose n field equals "application/x-camera-motion".
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlaybackException;

public abstract class BaseRenderer implements MediaRenderer {
    public StreamOffsetInfo streamOffsetInfo;
    public ClockSource clockSource;
    public RendererConfig config;
    public int rendererIndex;
    public CapabilityListener capabilityListener;
    public PlayerTag playerTag;
    public byte state;
    public SampleStream stream;
    public androidx.media3.common.b[] streamFormats;
    /**
     * Added to every sample time read from the stream and subtracted from seek positions passed to
     * it.
     */
    public long streamOffsetUs;
    public long lastResetPositionUs;
    /**
     * While set, replaceStream refuses a new stream, and readSource reports an end-of-stream
     * buffer as -4 rather than -3; resetPosition clears it.
     */
    public boolean streamIsFinal;
    /**
     * Re-entry guard for createRendererException while that method queries supportsFormat.
     */
    public boolean rendererErrored;
    public final Object lock = new Object();
    public final byte trackType;
    public final HiddenTitleBinding flagsBuffer;
    /**
     * Long.MIN_VALUE marks that the end of the stream has been read, and it is also the value
     * before any stream exists. Otherwise the field holds the largest sample time read so far,
     * offset included.
     */
    public long lastReadPositionUs;
    public TimelineSnapshot timeline;

    public BaseRenderer(int trackType) {
        this.trackType = (byte) trackType;
        this.flagsBuffer = new HiddenTitleBinding((byte) 8, false);
        this.lastReadPositionUs = Long.MIN_VALUE;
        this.timeline = TimelineSnapshot.DEFAULT;
    }

    public static int combineCapabilities(int support, int adaptiveFlags, int tunnelingFlags, int extraFlags) {
        // Bit 128 is always set and the other arguments are ORed in, so combineCapabilities(4, 0,
        // 0, 0) gives 132.
        return support | adaptiveFlags | tunnelingFlags | 128 | extraFlags;
    }

    public static boolean isFormatSupported(int capabilities, boolean acceptExceeding) {
        // The low three bits hold the support level: 132 & 7 is 4, which is accepted, while 3 is
        // accepted only when acceptExceeding is true.
        int support = capabilities & 7;
        return support == 4 || (acceptExceeding && support == 3);
    }

    public final void replaceStream(final androidx.media3.common.b[] formats, final SampleStream stream, final long startPositionUs, final long offsetUs, final StreamOffsetInfo streamOffsetInfo) {
        // Fails if the current stream was marked final.
        TransitUiUtils.checkState(!this.streamIsFinal);
        this.stream = stream;
        this.streamOffsetInfo = streamOffsetInfo;
        // Only the end sentinel is replaced, so a renderer that has already read samples keeps its
        // furthest position.
        if (this.lastReadPositionUs == Long.MIN_VALUE) {
            this.lastReadPositionUs = startPositionUs;
        }
        this.streamFormats = formats;
        this.streamOffsetUs = offsetUs;
        onStreamChanged(formats, startPositionUs, offsetUs, streamOffsetInfo);
    }

    public final void resetPosition(final long positionUs, final boolean joining, final boolean sourceSkipped) {
        this.streamIsFinal = false;
        this.lastResetPositionUs = positionUs;
        this.lastReadPositionUs = positionUs;
        boolean skipped = false;
        if (sourceSkipped) {
            skipped = sourceSkipped;
        } else {
            final SampleStream sampleStream = this.stream;
            // Throws NullPointerException when no stream has been set.
            sampleStream.getClass();
            // The stream works in its own times, so the offset is removed first: position
            // 5,000,000 with offset 1,000,000 skips to 4,000,000. Any nonzero count marks the
            // reset as having skipped data.
            if (sampleStream.skipData(positionUs - this.streamOffsetUs) != 0) {
                skipped = true;
            }
        }
        this.onPositionReset(positionUs, joining, skipped);
    }

    public void setOperatingRate(final float rate, final float targetRate) {
    }

    public int supportsFormat(final androidx.media3.common.b format) {
        if ("application/x-camera-motion".equals(format.n)) {
            return combineCapabilities(4, 0, 0, 0);
        }
        // Returns 132 for the camera-motion string and 128 for anything else.
        return combineCapabilities(0, 0, 0, 0);
    }

    public int getAdaptationSupport() {
        return 0;
    }

    public boolean isPositionHandled(final long positionUs) {
        return false;
    }

    @Override
    public void handleMessage(final int messageType, final Object message) {
    }

    public final ExoPlaybackException createRendererException(
            final Exception ex, final androidx.media3.common.b format, final boolean isRecoverable, final int errorCode) {
        int formatSupport;
        // With no format, or when already inside this method because supportsFormat called back
        // into it, no query is made and support defaults to 4.
        if (format != null && !this.rendererErrored) {
            this.rendererErrored = true;
            try {
                // Lets the checked exception below be caught; supportsFormat may throw it when overridden.
                if (false) {
                    throw (ExoPlaybackException) null;
                }
                // Keeps only the support bits, so 132 becomes 4.
                formatSupport = supportsFormat(format) & 0x7;
            } catch (ExoPlaybackException ex2) {
                this.rendererErrored = false;
                formatSupport = 4;
            } finally {
                this.rendererErrored = false;
            }
        } else {
            formatSupport = 4;
        }
        return ExoPlaybackException.createForRenderer(
                ex, this.getName(), this.rendererIndex, format, formatSupport, this.streamOffsetInfo, isRecoverable, errorCode);
    }

    public void onReset() {}

    public long getDurationToProgressUs(final long positionUs, final long elapsedRealtimeUs) {
        // Returns 1,000,000 while state is 1 and either the renderer or its source is ready, and
        // 10,000 otherwise; with the default isReady, any state of 1 gives 1,000,000.
        if (this.state == 1 && (isReady() || isSourceReady())) {
            return 1000000L;
        }
        return 10000L;
    }

    public PlaybackClock getMediaClock() {
        return null;
    }

    public String getName() {
        return "CameraMotionRenderer";
    }

    public final boolean hasReadStreamToEnd() {
        // True while lastReadPositionUs holds the Long.MIN_VALUE sentinel, which readSource stores
        // when it reads the end-of-stream buffer.
        return this.lastReadPositionUs == Long.MIN_VALUE;
    }

    public boolean isSourceReady() {
        return this.hasReadStreamToEnd();
    }

    public boolean isReady() {
        return true;
    }

    public void onEnabled(final boolean joining, final boolean mayRenderStartOfStream) {
    }

    public void onStarted() {}

    public void onStopped() {}

    public void onDisabled() {}

    public void onReleased() {}

    public void onStreamChanged(final androidx.media3.common.b[] formats, final long startPositionUs, final long offsetUs,
            final StreamOffsetInfo streamOffsetInfo) {}

    public void onStreamStopped() {}

    /**
     * The code treats a result of -4 as a filled buffer and -5 as a new format; every other result
     * passes through unchanged.
     */
    public final int readSource(
            final HiddenTitleBinding flagsBuffer, final DecoderInputBuffer decoderInputBuffer,
            final int readFlags) {
        final SampleStream sampleStream = this.stream;
        // Throws NullPointerException if no stream is set.
        sampleStream.getClass();
        final int data = sampleStream.readData(flagsBuffer, decoderInputBuffer, readFlags);
        if (data == -4) {
            // A buffer with flag 4 is handled as the stream's end: the sentinel is stored, and -3
            // is returned in place of -4 unless the stream is final.
            if (decoderInputBuffer.hasFlag(4)) {
                this.lastReadPositionUs = Long.MIN_VALUE;
                if (this.streamIsFinal) {
                    return -4;
                }
                return -3;
            } else {
                // Shifts the sample into renderer time, so 500 with offset 1,000 becomes 1,500;
                // lastReadPositionUs only ever moves forward.
                final long timeUs = decoderInputBuffer.timeUs + this.streamOffsetUs;
                decoderInputBuffer.timeUs = timeUs;
                this.lastReadPositionUs = Math.max(this.lastReadPositionUs, timeUs);
            }
        } else if (data == -5) {
            final androidx.media3.common.b format = (androidx.media3.common.b) flagsBuffer.secondary;
            format.getClass();
            final long offsetUs = format.s;
            // Long.MAX_VALUE is left as it is. Any other s value is rebuilt through a() with the
            // offset added, and the result replaces secondary on the flagsBuffer parameter, not on
            // the field of the same name.
            if (offsetUs != Long.MAX_VALUE) {
                final FormatCopyBuilder builder = format.a();
                builder.sampleOffsetUs = offsetUs + this.streamOffsetUs;
                flagsBuffer.secondary = new androidx.media3.common.b(builder);
            }
        }
        return data;
    }

    public abstract void onInit();

    public abstract void onPositionReset(final long positionUs, final boolean joining, final boolean sourceSkipped);

    public abstract void render(final long positionUs, final long elapsedRealtimeUs);
}

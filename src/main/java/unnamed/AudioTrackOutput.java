/*
 * Wraps one Android AudioTrack: write() feeds it buffers and counts what the track accepted, and
 * getPositionUs() turns the track's frame counts and hardware timestamps into a playback position
 * in microseconds. The constructor works out the PCM frame size from the encoding and channel
 * mask. It then gives the track, encoding, frame size and gapless flag to a PositionTracker, whose
 * ring of clock deltas, latency figures and timestamp state persist across calls. Sampling in
 * getPositionUs is limited by elapsed time, not by call count, so the position only refines while
 * calls keep coming during playback. The offload and log-session setters act only on the API
 * levels that support them.
 */
package unnamed;

import android.media.AudioTimestamp;
import android.media.AudioTrack;
import android.media.metrics.LogSessionId;
import android.os.Build;

import androidx.media3.exoplayer.audio.AudioOutput$WriteException;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.concurrent.ScheduledExecutorService;

public final class AudioTrackOutput {
    public static final Object releaseLock = new Object();
    public static int activeReleaseCount = 0;
    public static ScheduledExecutorService releaseExecutor;
    public final AudioTrack audioTrack;
    public final AudioConfig config;
    public final boolean isPcm;
    /**
     * Optional. When set, a latency poller is built from it, and write codes -6 and -32 move its
     * PlayerHolder target into the ERROR state.
     */
    public final NodeHost listener;
    public MultiRoleHolder latencyPoller;
    /**
     * Underrun count read at the previous write; any higher count on the next write is reported as
     * a single underrun event.
     */
    public int lastUnderrunCount;
    public final OffloadTracker offloadTracker;
    public final PositionTracker positionTracker;
    /**
     * Bytes per PCM frame, or -1 for non-PCM encodings, whose frames have no fixed size.
     */
    public final int pcmFrameSize;
    /**
     * Last presentation time given to a timed write; it is reused when a caller passes
     * Long.MIN_VALUE.
     */
    public long presentationTimeUs;
    public final ThreadChecker threadChecker;
    /**
     * For non-PCM output, grows by frameCount times the access-unit count on each fully accepted
     * write; getWrittenFrames returns it unchanged.
     */
    public long writtenBytes;
    /**
     * Frames per access unit for non-PCM output, read from the first buffer written and kept for
     * all later writes.
     */
    public int frameCount;
    /**
     * Running sum of the byte counts returned by AudioTrack.write for PCM output; getWrittenFrames
     * converts it to frames.
     */
    public long writtenFrames;
    public boolean isPaused;

    public AudioTrackOutput(AudioTrack audioTrack, AudioConfig config, NodeHost listener,
                            kwa timeSource) {
        this.audioTrack = audioTrack;
        this.config = config;
        this.listener = listener;
        this.threadChecker = new ThreadChecker(Thread.currentThread());
        this.threadChecker.active = false;
        int encoding = config.encoding;
        if (MathUtils.isPcmEncoding(encoding)) {
            this.isPcm = true;
            // Example: 2 bytes per sample with a channel mask of two set bits gives 4-byte frames.
            this.pcmFrameSize = MathUtils.bytesPerSample(encoding) * Integer.bitCount(
                    config.channelMask);
        } else {
            this.isPcm = false;
            this.pcmFrameSize = -1;
        }
        int frameSize = this.pcmFrameSize;
        PositionTracker tracker = new PositionTracker(new x12(this), timeSource, audioTrack,
                config.encoding, frameSize, config.gapless);
        this.positionTracker = tracker;
        if (listener != null) {
            // Built only when a listener exists, so latencyPoller stays null otherwise.
            this.latencyPoller = new MultiRoleHolder(audioTrack, listener);
        }
        // Offload tracking exists only if the track actually plays offloaded, which needs API 29
        // or later.
        this.offloadTracker = isOffloaded() ? new OffloadTracker(this) : null;
    }

    public final long getPositionUs() {
        long syncedPositionUs;
        PositionTracker tracker = this.positionTracker;
        PlaybackPositionTracker playTracker = tracker.playbackTracker;
        AudioTrack audioTrack = tracker.audioTrack;
        boolean isPlaying = true;

        sampling:
        if (audioTrack.getPlayState() == 3) {
            long[] latencyDeltas = tracker.latencyDeltas;
            long currentTimeUs = System.nanoTime() / 1000;
            // Frame positions are sampled at most once every 30,000 µs.
            if (currentTimeUs - tracker.lastUpdateUs >= 30000) {
                long currentFramePosition = tracker.getFramePosition();
                long framesToTimeUs = MathUtils.framesToTimeUs(tracker.sampleRate, currentFramePosition);
                // Nothing has been played yet, so this sampling round is skipped entirely
                if (framesToTimeUs == 0) {
                    break sampling;
                }
                // Each slot holds media time minus system time. Media time is divided by speed, so
                // 2,000,000 µs of frames at speed 2.0 counts as 1,000,000 µs.
                latencyDeltas[tracker.deltaIndex] = (tracker.speed != 1.0f ? Math.round((double) framesToTimeUs / tracker.speed): framesToTimeUs) - currentTimeUs;
                // The 10 slots form a ring. deltaCount rises to 10 and then stays there, so the
                // average only covers slots already filled.
                tracker.deltaIndex = (tracker.deltaIndex + 1) % 10;
                if (tracker.deltaCount < 10) {
                    tracker.deltaCount++;
                }
                tracker.lastUpdateUs = currentTimeUs;
                tracker.averageDelta = 0;
                for (int i = 0; i < tracker.deltaCount; i++) {
                    // Each delta is divided before it is added, so the running sum never holds
                    // more than one full-size value; the result can differ from the exact mean by
                    // rounding.
                    tracker.averageDelta += latencyDeltas[i] / ((long) tracker.deltaCount);
                }
            }
            if (tracker.latencyPollEnabled) {
                Method latencyMethod = tracker.latencyMethod;
                // The reflected latency call runs at most every 500,000 µs, and only while
                // latencyMethod is non-null.
                if (latencyMethod != null && currentTimeUs - tracker.lastLatencyPollUs >= 500000) {
                    try {
                        // The call's integer result is multiplied by 1000, reduced by
                        // latencyOffset and clamped to at least 0. Values above 5,000,000 µs are
                        // logged and replaced by 0.
                        tracker.latencyUs = ((long) ((Integer) latencyMethod.invoke(audioTrack, null)).intValue() * 1000) - tracker.latencyOffset;
                        tracker.latencyUs = Math.max(tracker.latencyUs, 0);
                        if (tracker.latencyUs > 5000000) {
                            AudioLog.warn("Ignoring impossibly large audio latency: " + tracker.latencyUs);
                            tracker.latencyUs = 0;
                        }
                    } catch (Exception e) {
                        // Any failure clears the method, which switches latency polling off for
                        // this tracker from then on.
                        tracker.latencyMethod = null;
                    }
                    tracker.lastLatencyPollUs = currentTimeUs;
                }
            }

            float speed = tracker.speed;
            long sampleTime = tracker.estimatePosition(currentTimeUs);
            TrackHelper trackHelper = playTracker.trackHelper;
            final int sampleRate = playTracker.sampleRate;
            // Hardware timestamps are requested only after waitUs has passed since the previous
            // request.
            if (currentTimeUs - playTracker.startPosition >= playTracker.waitUs) {
                playTracker.startPosition = currentTimeUs;
                AudioTrack audioTrack2 = trackHelper.track;
                AudioTimestamp audioTimestamp2 = trackHelper.audioTimestamp;
                boolean isTimeStampNewer = audioTrack2.getTimestamp(audioTimestamp2);
                if (isTimeStampNewer) {
                    long position = audioTimestamp2.framePosition;
                    // A drop in the raw 32-bit position normally means wraparound, and each wrap
                    // adds 2^32. For example, a last raw value of 4,294,967,200 followed by raw
                    // 100 gives 100 + 4,294,967,296 plus rolloverOffset. After
                    // setOffloadEndOfStream, the first drop is treated as a restart instead, and
                    // the last raw position is folded into rolloverOffset.
                    if (trackHelper.lastRawPosition > position) {
                        if (trackHelper.rolloverPending) {
                            trackHelper.rolloverOffset = trackHelper.lastRawPosition + trackHelper.rolloverOffset;
                            trackHelper.rolloverPending = false;
                        } else {
                            trackHelper.rolloverCount++;
                        }
                    }
                    trackHelper.lastRawPosition = position;
                    trackHelper.position = trackHelper.rolloverOffset + position + (trackHelper.rolloverCount << 32);
                }
                if (isTimeStampNewer) {
                    final x12 clock3 = playTracker.clock;
                    long timestampUs = audioTimestamp2.nanoTime / 1000;
                    long position = trackHelper.position;
                    long nanoTime2 = trackHelper.audioTimestamp.nanoTime / 1000;
                    long framesToTimeUs3 = MathUtils.framesToTimeUs(sampleRate, position) + MathUtils.scaleByPlaybackRate(currentTimeUs - nanoTime2, speed);
                    // Two checks put the tracker in state 4: a timestamp more than 5 s away from
                    // the system clock, or a timestamp whose extrapolated position is more than 5
                    // s from the estimate. A sane timestamp while in state 4 resets it to 0.
                    if (Math.abs(timestampUs - currentTimeUs) > 5000000) {
                        AudioLog.warn("Spurious audio timestamp (system clock mismatch): " + trackHelper.position + ", " + timestampUs + ", " + currentTimeUs
                                + ", " + sampleTime + ", " + ((AudioTrackOutput) clock3.owner).getWrittenFrames());
                        playTracker.setState(4);
                    } else if (Math.abs(framesToTimeUs3 - sampleTime) > 5000000) {
                        AudioLog.warn("Spurious audio timestamp (frame position mismatch): " + trackHelper.position + ", " + timestampUs + ", " + currentTimeUs
                                + ", " + sampleTime + ", " + ((AudioTrackOutput) clock3.owner).getWrittenFrames());
                        playTracker.setState(4);
                    } else if (playTracker.state == 4) {
                        playTracker.setState(0);
                    }
                }
                // State 0 takes the first timestamp not older than lastNanoTime as a baseline and
                // moves to 1. It moves to 3 after more than 500,000 µs pass without one.
                switch (playTracker.state) {
                    case 0:
                        if (isTimeStampNewer) {
                            if (audioTimestamp2.nanoTime / 1000 >= playTracker.lastNanoTime) {
                                playTracker.lastPosition = trackHelper.position;
                                playTracker.maxPosition = audioTimestamp2.nanoTime / 1000;
                                playTracker.setState(1);
                                break;
                            }
                        } else if (currentTimeUs - playTracker.lastNanoTime > 500000) {
                            playTracker.setState(3);
                            break;
                        }
                        break;
                    // State 1 moves to 2 once a later timestamp, extrapolated to now, agrees with
                    // the extrapolated baseline within 1000 µs. Otherwise it rebases, or goes to 3
                    // if more than 2,000,000 µs have passed since lastNanoTime. A missing
                    // timestamp sends it back to 0.
                    case 1:
                        if (isTimeStampNewer) {
                            if (trackHelper.position > playTracker.lastPosition) {
                                long framesToTimeUs3 = MathUtils.framesToTimeUs(sampleRate, playTracker.lastPosition) + MathUtils.scaleByPlaybackRate(
                                        currentTimeUs - playTracker.maxPosition, speed);
                                long position = trackHelper.position;
                                long nanoTime2 = trackHelper.audioTimestamp.nanoTime / 1000;
                                long framesToTimeUs2 = MathUtils.framesToTimeUs(sampleRate, position) + MathUtils.scaleByPlaybackRate(
                                        currentTimeUs - nanoTime2, speed);
                                if (Math.abs(framesToTimeUs2 - framesToTimeUs3) < 1000) {
                                    playTracker.setState(2);
                                    break;
                                }
                            }
                            if (currentTimeUs - playTracker.lastNanoTime <= 2000000) {
                                playTracker.lastPosition = trackHelper.position;
                                playTracker.maxPosition = audioTimestamp2.nanoTime / 1000;
                                break;
                            } else {
                                playTracker.setState(3);
                                break;
                            }
                        } else {
                            playTracker.setState(0);
                            break;
                        }
                    // State 2 holds while timestamps keep arriving. State 3 returns to 0 on any
                    // timestamp. State 4 is left only through the checks above.
                    case 2:
                        if (isTimeStampNewer) {
                            break;
                        } else {
                            playTracker.setState(0);
                            break;
                        }
                    case 3:
                        if (isTimeStampNewer) {
                            playTracker.setState(0);
                            break;
                        }
                        break;
                    case 4:
                        break;
                    // An unknown state is reported and 0 is returned, without touching the
                    // tracker's smoothing fields.
                    default:
                        AudioSupport.reportUnknownState();
                        return 0L;
                }
            }
        }

        long nowUs = System.nanoTime() / 1000;
        if (playTracker.state != 2) {
            isPlaying = false;
        }
        // Only state 2 trusts the timestamp. Example: 48,000 frames at 48,000 Hz is 1,000,000 µs;
        // adding 20,000 µs elapsed since the timestamp at speed 1.0 gives 1,020,000 µs.
        if (isPlaying) {
            float speed = tracker.speed;
            final TrackHelper pb = playTracker.trackHelper;
            long position = pb.position;
            long nanoTime2 = pb.audioTimestamp.nanoTime / 1000;
            long framesToTimeUs3 = MathUtils.framesToTimeUs(playTracker.sampleRate, position);
            syncedPositionUs =
                    MathUtils.scaleByPlaybackRate(nowUs - nanoTime2, speed) + framesToTimeUs3;
        } else {
            syncedPositionUs = tracker.estimatePosition(nowUs);
        }
        int playState = audioTrack.getPlayState();
        if (playState == 3) {
            // While playing, states 2, 3 and 4 feed updatePosition, but states 0 and 1 do not.
            if (isPlaying) {
                tracker.updatePosition(syncedPositionUs);
            } else if (playTracker.state != 0 && playTracker.state != 1) {
                tracker.updatePosition(syncedPositionUs);
            }
            long syncUs = tracker.lastSyncUs;
            // This sentinel means no earlier playing call has recorded a sync point.
            if (syncUs != -9223372036854775807L) {
                long positionDeltaUs = syncedPositionUs - tracker.syncedPositionUs;
                long mediaIntervalUs = MathUtils.scaleByPlaybackRate(nowUs - syncUs, tracker.speed);
                long expectedPositionUs = tracker.syncedPositionUs + mediaIntervalUs;
                long driftUs = Math.abs(expectedPositionUs - syncedPositionUs);
                // Clamping applies only when the position moved and lies within 1,000,000 µs of
                // the expected one; larger jumps pass through. Example: previous 1,000,000 µs plus
                // 100,000 µs elapsed at speed 1.0 gives expected 1,100,000 and tolerance 10,000,
                // so the result lands between 1,090,000 and 1,110,000.
                if (positionDeltaUs != 0 && driftUs < 1000000L) {
                    // Keep the reported position within 10% of the expected advance
                    long toleranceUs = mediaIntervalUs * 10 / 100;
                    syncedPositionUs = MathUtils.constrainValue(syncedPositionUs,
                            expectedPositionUs - toleranceUs, expectedPositionUs + toleranceUs);
                }
            }
            // Saved for the next call's expected-position check.
            tracker.lastSyncUs = nowUs;
            tracker.syncedPositionUs = syncedPositionUs;
            return syncedPositionUs;
        }
        // When stopped (PLAYSTATE_STOPPED, 1), the position still feeds the tracker, but it is
        // neither smoothed nor recorded as a sync point.
        if (playState == 1) {
            tracker.updatePosition(syncedPositionUs);
        }
        return syncedPositionUs;
    }

    /**
     * For PCM, converts the accumulated bytes to whole frames, rounding up: 10 bytes with 4-byte
     * frames gives (10 + 3) / 4 = 3. Non-PCM output returns writtenBytes as it stands.
     */
    public final long getWrittenFrames() {
        if (this.isPcm) {
            long bytesPerOutputFrame = this.pcmFrameSize;
            String str = MediaUtil.DEVICE_DEBUG_INFO;
            return (this.writtenFrames + bytesPerOutputFrame - 1) / bytesPerOutputFrame;
        }
        return this.writtenBytes;
    }

    public final boolean isOffloaded() {
        // isOffloadedPlayback exists only from API 29, and the short-circuit means older devices
        // get false without calling it.
        return Build.VERSION.SDK_INT >= 29 && this.audioTrack.isOffloadedPlayback();
    }

    public final void setOffloadDelayPadding(int delay, int padding) {
        // Does nothing below API 29, where the track has no offload delay and padding call.
        if (Build.VERSION.SDK_INT < 29) {
            return;
        }
        this.audioTrack.setOffloadDelayPadding(delay, padding);
    }

    public final void setOffloadEndOfStream() {
        // Acts only on API 29 or later, and only while the track is playing.
        if (Build.VERSION.SDK_INT < 29 || this.audioTrack.getPlayState() != 3) {
            return;
        }
        this.audioTrack.setOffloadEndOfStream();
        PositionTracker positionTracker = this.positionTracker;
        positionTracker.offloadEnded = true;
        PlaybackPositionTracker playbackPositionTracker = positionTracker.playbackTracker;
        // Setting rolloverPending makes the next backward jump in the raw frame position count as
        // a restart, not a 32-bit wraparound.
        playbackPositionTracker.trackHelper.rolloverPending = true;
    }

    public final void setLogSessionId(SessionIdHolder holder) {
        if (Build.VERSION.SDK_INT < 31) {
            return;
        }
        LogSessionId logSessionId = holder.getLogSessionId();
        // A session equal to the default one is not applied.
        if (logSessionId.equals(AudioSupport.defaultLogSessionId())) {
            return;
        }
        this.audioTrack.setLogSessionId(logSessionId);
    }

    /**
     * Writes the buffer's remaining bytes without blocking and returns true only if the track took
     * them all. AudioTrack.write advances the buffer's position past what it took, so a retry
     * sends only the rest. A negative result raises AudioOutput$WriteException.
     */
    public final boolean write(int accessUnitCount, long timeUs, ByteBuffer byteBuffer) {
        int framesInBuffer;
        int underrun;
        int fullyWritten;
        int write;
        AudioConfig audioConfig = this.config;
        boolean pcm = this.isPcm;
        // frameCount is computed from the first non-PCM buffer only and reused for every later
        // write.
        if (!pcm && this.frameCount == 0) {
            this.frameCount = Config2.framesInBuffer(audioConfig.encoding, byteBuffer);
        }
        getWrittenFrames();
        AudioTrack audioTrack = this.audioTrack;
        int underrunCount = audioTrack.getUnderrunCount();
        // The track keeps its own underrun count. Any rise since the previous write sends one
        // event, however many underruns occurred in between.
        if (underrunCount <= this.lastUnderrunCount) {
            underrun = 0;
        } else {
            underrun = 1;
        }
        this.lastUnderrunCount = underrunCount;
        if (underrun != 0) {
            this.threadChecker.sendEvent(-1, new IllegalStateLogger((byte) 13));
        }
        int remaining = byteBuffer.remaining();
        if (audioConfig.timed) {
            // For timed output, Long.MIN_VALUE means reuse the last presentation time. The track
            // takes nanoseconds, hence the multiplication by 1000.
            if (timeUs == Long.MIN_VALUE) {
                timeUs = this.presentationTimeUs;
            } else {
                this.presentationTimeUs = timeUs;
            }
            // Mode 1 is WRITE_NON_BLOCKING, so the track may take fewer bytes than remain.
            write = audioTrack.write(byteBuffer, byteBuffer.remaining(), 1,
                    timeUs * 1000);
        } else {
            write = audioTrack.write(byteBuffer, byteBuffer.remaining(), 1);
        }
        if (write >= 0) {
            if (write == remaining) {
                fullyWritten = 1;
            } else {
                fullyWritten = 0;
            }
            // PCM counts every accepted byte, even from a partial write. Non-PCM adds frameCount
            // per access unit only when the whole buffer went in, so a partial write adds nothing
            // and returns false.
            if (pcm) {
                this.writtenFrames += write;
                return fullyWritten != 0;
            } else if (fullyWritten != 0) {
                this.writtenBytes += (long) this.frameCount * accessUnitCount;
                return true;
            } else {
                return false;
            }
        }
        // Codes -6 (AudioTrack.ERROR_DEAD_OBJECT) and -32 are flagged in the exception. They also
        // switch the listener's player holder to ERROR and notify its handler if one is set.
        if (write == -6 || write == -32) {
            framesInBuffer = 1;
        } else {
            framesInBuffer = 0;
        }
        if (framesInBuffer != 0) {
            NodeHost listener = this.listener;
            if (listener != null) {
                PlayerHolder playerHolder = (PlayerHolder) listener.target;
                StateHandler stateHandler = playerHolder.handler;
                if (stateHandler != null) {
                    s40 state = s40.ERROR;
                    playerHolder.state = state;
                    stateHandler.onStateChanged(state);
                }
            }
        }
        // Thrown through sneakyThrow, so the checked exception escapes without a throws clause.
        throw sneakyThrow(new AudioOutput$WriteException(write, framesInBuffer != 0));
    }

    // Rethrows the given exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked, so the original exception propagates
        // unchanged.
        throw (T) thrown;
    }
}

/*
 * Contract for a video output stage. It covers lifecycle calls (initialize, release, start and
 * stop of rendering, renderer enable and disable) and input stream registration with effects. It
 * also covers per-frame input through handleInputFrame, surface and scaling settings, playback
 * speed, flushing, and listeners.
 */
package unnamed;

import android.view.Surface;

import androidx.media3.exoplayer.video.VideoSink$VideoSinkException;

import java.util.List;
import java.util.concurrent.Executor;

public interface VideoSink {
    void release();

    boolean isEnded();

    void setInputBufferTimestampAdjustmentUs(long adjustmentUs);

    void startRendering();

    void registerInputStream(androidx.media3.common.b format, long startPositionUs, int inputType, List videoEffects);

    void setVideoEffects(List videoEffects);

    boolean isReady(boolean rendererOtherwiseReady);

    Surface getInputSurface();

    void stopRendering();

    void setTargetSurfaceInfo(Surface surface, SurfaceSize surfaceSize);

    boolean isInitialized();

    boolean initialize(androidx.media3.common.b format);

    void clearOutputSurfaceInfo();

    void signalEndOfCurrentInputStream();

    void addListener(VideoSinkListener listener, Executor executor);

    void onRendererDisabled();

    void setVideoScalingMode(int videoScalingMode);

    void setPlaybackSpeed(float speed);

    void enableMayRenderStartOfStream();

    boolean handleInputFrame(long presentationTimeUs, FrameHandler frameHandler);

    void flush(boolean resetPosition);

    /**
     * The only member declared to throw, raising VideoSinkException when rendering fails.
     */
    void render(long positionUs, long elapsedRealtimeUs) throws VideoSink$VideoSinkException;

    void onRendererEnabled(boolean mayRenderStartOfStream);

    void setListener(FrameMetadataListener listener);
}

/*
 * Crossfades from a start painter to an end painter over durationMillis, driven by draw calls
 * rather than by an animator. Each onDraw measures the time since its first frame, turns it into a
 * progress value, and draws both painters with alphas taken from it. Once progress reaches 1 the
 * start painter is dropped, and only the end painter is drawn from then on. The alpha and color
 * filter applied from outside are kept in snapshot state and used for every painter drawn. Each
 * painter is scaled by contentScale and centered in the draw area.
 */
package unnamed;

import android.os.SystemClock;

public final class FadeCrossfadePainter extends androidx.compose.ui.graphics.painter.Painter {
    public final ContentScaling contentScale;
    public final int durationMillis;
    /**
     * When true the start painter fades out as the end fades in; when false the start stays at the
     * full outer alpha beneath the end.
     */
    public final boolean reverse;
    public androidx.compose.ui.graphics.painter.Painter startPainter;
    public final androidx.compose.ui.graphics.painter.Painter endPainter;
    /**
     * Set when progress reaches 1; after that onDraw skips the timing and draws only the end
     * painter at the outer alpha.
     */
    public boolean isFinished;
    public final IntStateHolder frameCounter;
    /**
     * -1 until the first unfinished onDraw, which then stores the uptime clock value as the start
     * of the fade.
     */
    public long startTime;
    public final FloatStateHolder alphaState;
    public final ValueStateHolder colorFilterState;

    public FadeCrossfadePainter(androidx.compose.ui.graphics.painter.Painter startPainter, androidx.compose.ui.graphics.painter.Painter endPainter, ContentScaling scale, int durationMillis, boolean reverse) {
        IntStateHolder counterState;
        this.startPainter = startPainter;
        this.endPainter = endPainter;
        this.contentScale = scale;
        this.durationMillis = durationMillis;
        this.reverse = reverse;
        counterState = androidx.compose.runtime.k.d(0);
        this.frameCounter = counterState;
        this.startTime = -1L;
        this.alphaState = androidx.compose.runtime.k.c(1.0f);
        this.colorFilterState = androidx.compose.runtime.k.g(null);
    }

    @Override
    public final boolean applyAlpha(float alpha) {
        ((FloatStateImpl) this.alphaState).setFloatValue(alpha);
        // Returning true tells the caller that this painter applies the alpha itself in onDraw.
        return true;
    }

    @Override
    public final boolean applyColorFilter(ColorFilterSpec colorFilter) {
        ((ValueStateImpl) this.colorFilterState).setValue(colorFilter);
        return true;
    }

    /**
     * Reports a size as large as both painters in each dimension; for example 100x40 and 60x80
     * give 100x80. A null painter contributes 0, and if either side is unspecified the result is
     * unspecified.
     */
    @Override
    public final long i() {
        long startSize;
        long endSize;
        androidx.compose.ui.graphics.painter.Painter start = this.startPainter;
        if (start != null) {
            startSize = start.i();
        } else {
            startSize = 0;
        }
        androidx.compose.ui.graphics.painter.Painter end = this.endPainter;
        if (end != null) {
            endSize = end.i();
        } else {
            endSize = 0;
        }

        // 9205357640488583168L marks an unspecified size.
        if (startSize != 9205357640488583168L && endSize != 9205357640488583168L) {
            return SizePacking.pack(Math.max(SizeUtils.getWidth(startSize), SizeUtils.getWidth(endSize)), Math.max(SizeUtils.getHeight(startSize), SizeUtils.getHeight(endSize)));
        }
        return 9205357640488583168L;
    }

    @Override
    public final void onDraw(DrawingScope drawScope) {
        boolean finished = this.isFinished;
        FloatStateHolder alpha = this.alphaState;
        androidx.compose.ui.graphics.painter.Painter end = this.endPainter;
        if (finished) {
            drawWithAlpha(drawScope, end, ((FloatStateImpl) alpha).getFloatValue());
            return;
        }

        long uptimeMillis = SystemClock.uptimeMillis();
        if (this.startTime == -1) {
            this.startTime = uptimeMillis;
        }
        // Example: 150 ms after the first frame with durationMillis 300, progress is 0.5; with
        // outer alpha 1 the end draws at 0.5, and the start draws at 0.5 when reversed or at 1
        // otherwise.
        float progress = ((float) (uptimeMillis - this.startTime)) / this.durationMillis;
        float clamped = RangeUtils.coerceIn(progress, 0.0f, 1.0f);
        float endAlpha = ((FloatStateImpl) alpha).getFloatValue() * clamped;
        float startAlpha = this.reverse ? ((FloatStateImpl) alpha).getFloatValue() - endAlpha : ((FloatStateImpl) alpha).getFloatValue();
        // Finish is decided from the unclamped progress, so the frame that crosses the duration
        // still draws both painters once, the end at full outer alpha; when reversed the start is
        // at 0 and is skipped.
        this.isFinished = progress >= 1.0f;
        drawWithAlpha(drawScope, this.startPainter, startAlpha);
        drawWithAlpha(drawScope, end, endAlpha);
        if (this.isFinished) {
            // Releasing the start painter means later frames and i() see only the end painter.
            this.startPainter = null;
        } else {
            // Changing the counter makes the next frame draw again.
            IntStateImpl counter = (IntStateImpl) this.frameCounter;
            counter.setIntValue(counter.getIntValue() + 1);
        }
    }

    /**
     * Skips a null painter or one whose alpha is not above 0. Otherwise the painter's own i() size
     * is scaled by contentScale against the draw area, unless either size is unspecified or empty,
     * in which case it uses the draw area size.
     */
    public final void drawWithAlpha(DrawingScope drawScope, androidx.compose.ui.graphics.painter.Painter painter, float alpha) {
        if (painter != null && !(alpha <= 0.0f)) {
            long size = drawScope.getDrawSize();
            long intrinsicSize = painter.i();
            long drawSize;
            if (intrinsicSize == 9205357640488583168L || SizeUtils.isEmpty(intrinsicSize) || size == 9205357640488583168L || SizeUtils.isEmpty(size)) {
                drawSize = size;
            } else {
                drawSize = ScaleMath.scale(intrinsicSize, this.contentScale.computeScaleFactor(intrinsicSize, size));
            }
            ValueStateHolder colorFilter = this.colorFilterState;
            // With no usable draw area there is nothing to center in, so the painter draws without
            // an inset.
            if (size == 9205357640488583168L || SizeUtils.isEmpty(size)) {
                painter.g(drawScope, drawSize, alpha, (ColorFilterSpec) ((ValueStateImpl) colorFilter).getValue());
                return;
            }
            // Center the scaled painter inside the available area.
            float dx = (SizeUtils.getWidth(size) - SizeUtils.getWidth(drawSize)) / 2.0f;
            // For example, a 200x100 area and a 100x100 scaled size give dx 50 and dy 0; both turn
            // negative when the scaled size is larger than the area.
            float dy = (SizeUtils.getHeight(size) - SizeUtils.getHeight(drawSize)) / 2.0f;
            CanvasTransform transform = (CanvasTransform) drawScope.drawContext().context;
            transform.inset(dx, dy, dx, dy);
            painter.g(drawScope, drawSize, alpha, (ColorFilterSpec) ((ValueStateImpl) colorFilter).getValue());
            CanvasTransform restoreTransform = (CanvasTransform) drawScope.drawContext().context;
            float f3 = -dx;
            float f4 = -dy;
            // The negated inset undoes the shift after drawing, so the next painter and anything
            // drawn later in this scope are not offset.
            restoreTransform.inset(f3, f4, f3, f4);
        }
    }
}

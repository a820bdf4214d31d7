/*
 * Slider pointer node that owns two pointer-input nodes, one built from a material3 lambda and one
 * from SliderGestureLambda. It forwards each pointer event and each cancellation to both,
 * dragDetector first and tapDetector second. On each size change it stores the size in sizeState
 * and writes the width, converted to dp, into the slider state's trackWidth. computeThumbWidth
 * scales a fixed dp dimension by the ratio of the current thumb size to the default thumb size.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerEventPass;

public final class SliderPointerModifier extends ModifierNodeBase implements SizeObserver, MarkerInterface, PointerInputHandler {
    public float dragStartX;
    public float dragStartY;
    public SliderState sliderState;
    public boolean enabled;
    public int steps;
    public TransitionScope onValueChange;
    public final MutableValue sizeState;
    public final androidx.compose.ui.input.pointer.d dragDetector;
    public final androidx.compose.ui.input.pointer.d tapDetector;

    public SliderPointerModifier(SliderState sliderState, boolean z, int i, TransitionScope transitionScope) {
        this.sliderState = sliderState;
        this.enabled = z;
        this.steps = i;
        this.onValueChange = transitionScope;
        // Holds a packed zero until the first onSizeChanged.
        this.sizeState = androidx.compose.runtime.k.g(new PackedOffset(0L));
        androidx.compose.ui.input.pointer.d dragNode = PointerInputNodes.create(new androidx.compose.material3.g(this, (byte) 0));
        delegate(dragNode);
        this.dragDetector = dragNode;
        androidx.compose.ui.input.pointer.d tapNode = PointerInputNodes.create(new SliderGestureLambda(this, (byte) 0));
        delegate(tapNode);
        this.tapDetector = tapNode;
    }

    @Override
    public final void onSizeChanged(long j) {
        long size = ComposeInteropUtils.toIntSize(j);
        PackedOffset packed = new PackedOffset(size);
        ((MutableValue) sizeState).setValue(packed);
        SliderState state = this.sliderState;
        // The width is the high 32 bits of the packed pixel size, so 400 px at density 2 gives 200
        // dp.
        float width = ListenerHolder.requireLayoutNode(this).density.toDp((int) (j >> 32));
        MutableValue trackWidth = state.trackWidth;
        Dp dp = new Dp(width);
        ((MutableValue) trackWidth).setValue(dp);
    }

    @Override
    public final void onPointerEvent(PointerEventData pointerEventData, PointerEventPass pointerEventPass, long j) {
        dragDetector.m0(pointerEventData, pointerEventPass, j);
        tapDetector.m0(pointerEventData, pointerEventPass, j);
    }

    public final float computeThumbWidth() {
        DensityScope density = ListenerHolder.requireLayoutNode(this).density;
        // Both thumb sizes are rounded to whole pixels, but the division runs in float. Example: 8
        // px times 40 / 40 gives 8.
        return density.toPx(androidx.compose.material3.i0.h) * density.roundToPx(sliderState.getThumbSize()) / density.roundToPx(SliderDimensions.DEFAULT_THUMB_SIZE);
    }

    @Override
    public final void onCancelPointerInput() {
        dragDetector.r0();
        tapDetector.r0();
    }
}

/*
 * Acts as one Function1 whose branch is fixed by the kind byte passed at construction. invoke
 * casts its argument to the type that kind expects and calls the Function0 producer. It then
 * applies the result to a graphics layer, draws with it, publishes it as semantics, or returns it.
 * Most layer kinds read one animated field of an AnimationProgress and turn it into alpha, scale,
 * rotation or a vertical offset. Kinds that only run the producer ignore its result and return
 * Unit. An argument of the wrong type for the kind fails with a ClassCastException.
 */
package unnamed;

import io.intercom.android.sdk.m5.preview.data.IntercomPreviewFile;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AnimationUpdate implements Function1 {
    /**
     * Chosen once per instance; values 0 to 28 have their own branch, and every other value goes
     * to the default branch.
     */
    public final byte kind;
    /**
     * Invoked on each call to invoke; the kind decides what it must return, such as a Number, a
     * ColorConstants, an AnimationProgress, a Float or an IntOffset.
     */
    public final Function0 source;

    public AnimationUpdate(Function0 valueProducer, byte b) {
        this.kind = b;
        this.source = valueProducer;
    }

    @Override
    public final Object invoke(Object obj) {
        float value;
        Unit unit = Unit.INSTANCE;
        Function0 producer = this.source;
        switch (this.kind) {
            case 0:
                LayerScope layerScope = (LayerScope) obj;
                value = ((Number) producer.invoke()).floatValue();
                ((LayerScopeImpl) layerScope).setAlpha(value);
                break;
            // Reads the scale once and copies it to Y from the layer's own scaleX, so both axes
            // always match; the transform origin is the packed pair (0.5, 1.0).
            case 1:
                LayerScope layerScope2 = (LayerScope) obj;
                layerScope2.getClass();
                value = ((Number) producer.invoke()).floatValue();
                LayerScopeImpl layerImpl = (LayerScopeImpl) layerScope2;
                layerImpl.setScaleX(value);
                layerImpl.setScaleY(layerImpl.scaleX);
                layerImpl.setTransformOrigin(UiHelpers.packFloats(0.5f, 1.0f));
                break;
            // Kinds 2 to 6, 8, 10, 11 and 24 only check the argument's type and run the producer
            // for its effect, ignoring what it returns.
            case 2:
                ColorValue2 colorValue2 = (ColorValue2) obj;
                producer.invoke();
                break;
            case 3:
                ColorValue2 prefetch = (ColorValue2) obj;
                producer.invoke();
                break;
            case 4:
                ScreenState state = (ScreenState) obj;
                producer.invoke();
                break;
            case 5:
                List it = (List) obj;
                producer.invoke();
                break;
            case 6:
                IntercomPreviewFile video = (IntercomPreviewFile) obj;
                producer.invoke();
                break;
            // Runs the producer only when the argument is zero; both 0.0f and -0.0f pass the
            // primitive comparison, and NaN never does.
            case 7:
                if (((Float) obj).floatValue() == 0.0f) {
                    producer.invoke();
                }
                break;
            case 8:
                TextSpanHolder textSpan = (TextSpanHolder) obj;
                producer.invoke();
                break;
            // Draws the node's content first and then a rectangle filled with the producer's
            // color, so the rectangle covers the content where they overlap.
            case 9:
                DrawingScope onDrawBehind = (DrawingScope) obj;
                onDrawBehind.getClass();
                ((DrawScopeDelegate) onDrawBehind).drawContent();
                DrawingScope.drawRectDefault(onDrawBehind, ((ColorConstants) producer.invoke()).value, 0L, 0L, 0.0f, null, null, 5, 62);
                break;
            case 10:
                Throwable error = (Throwable) obj;
                producer.invoke();
                break;
            case 11:
                ColorValue2 scrollToItem = (ColorValue2) obj;
                producer.invoke();
                break;
            // Kinds 12, 13, 25 and 26 all return the fade value unchanged, with no clamping.
            case 12:
                LayerScope layerScope3 = (LayerScope) obj;
                layerScope3.getClass();
                AnimationProgress animation = (AnimationProgress) producer.invoke();
                return Float.valueOf(((Number) animation.fade.getValue()).floatValue());
            case 13:
                LayerScope layerScope4 = (LayerScope) obj;
                layerScope4.getClass();
                AnimationProgress animation2 = (AnimationProgress) producer.invoke();
                return Float.valueOf(((Number) animation2.fade.getValue()).floatValue());
            // Alpha is clamped to 0..1 but scale is not: scale = 0.8 + 0.2 × progress. Progress 0
            // gives 0.8, 0.5 gives 0.9 and 1 gives 1.0, while an overshoot of 1.2 gives 1.04 with
            // alpha held at 1.
            case 14:
                LayerScope layerScope5 = (LayerScope) obj;
                layerScope5.getClass();
                AnimationProgress animation3 = (AnimationProgress) producer.invoke();
                float progress2 = ((Number) animation3.scaleIn.getValue()).floatValue();
                LayerScopeImpl layerImpl2 = (LayerScopeImpl) layerScope5;
                layerImpl2.setAlpha(kotlin.ranges.RangesKt.coerceIn(progress2, 0.0f, 1.0f));
                float f = (progress2 * 0.2f) + 0.8f;
                layerImpl2.setScaleX(f);
                layerImpl2.setScaleY(f);
                layerImpl2.setCompositingStrategy(2);
                break;
            // Scale equals the raw progress and rotation is (1 − progress) × −15. Progress 0 gives
            // scale 0 and rotation −15, 0.5 gives 0.5 and −7.5, and 1 ends at full size with no
            // rotation.
            case 15:
                LayerScope layerScope6 = (LayerScope) obj;
                layerScope6.getClass();
                AnimationProgress state2 = (AnimationProgress) producer.invoke();
                float progress3 = ((Number) state2.rotateIn.getValue()).floatValue();
                LayerScopeImpl layerImpl3 = (LayerScopeImpl) layerScope6;
                layerImpl3.setAlpha(kotlin.ranges.RangesKt.coerceIn(progress3, 0.0f, 1.0f));
                layerImpl3.setScaleX(progress3);
                layerImpl3.setScaleY(progress3);
                layerImpl3.setRotationZ((1.0f - progress3) * (-15.0f));
                layerImpl3.setCompositingStrategy(2);
                break;
            // The offset shrinks to zero as slideIn reaches 1; with density 2 and slideIn 0.25,
            // the layer moves down 0.75 × 40 = 30.
            case 16:
                LayerScope graphicsLayer2 = (LayerScope) obj;
                graphicsLayer2.getClass();
                LayerScopeImpl layerImpl4 = (LayerScopeImpl) graphicsLayer2;
                float slideDistance = layerImpl4.graphicsDensity.getDensity() * 20.0f;
                AnimationProgress animation4 = (AnimationProgress) producer.invoke();
                layerImpl4.setTranslationY((1.0f - ((Number) animation4.slideIn.getValue()).floatValue()) * slideDistance);
                break;
            // Returns slideIn clamped to 0..1 instead of applying it to the layer.
            case 17:
                LayerScope layerScope7 = (LayerScope) obj;
                layerScope7.getClass();
                AnimationProgress animation5 = (AnimationProgress) producer.invoke();
                return Float.valueOf(kotlin.ranges.RangesKt.coerceIn(((Number) animation5.slideIn.getValue()).floatValue(), 0.0f, 1.0f));
            // The argument is an item index. getOrNull yields null for a negative or too large
            // index, and 1.0f is then returned, so with three fades index 5 gives 1.0.
            case 18:
                DerivedStateOwner itemFade = (DerivedStateOwner) kotlin.collections.CollectionsKt.getOrNull(((AnimationProgress) producer.invoke()).itemFades, (Integer) obj);
                return Float.valueOf(itemFade != null ? ((Number) itemFade.getValue()).floatValue() : 1.0f);
            // Same as kind 16, but over 24 units and driven by riseIn; density 3 and riseIn 0 give
            // an offset of 72.
            case 19:
                LayerScope layerScope8 = (LayerScope) obj;
                layerScope8.getClass();
                LayerScopeImpl layerImpl5 = (LayerScopeImpl) layerScope8;
                float riseDistance = layerImpl5.graphicsDensity.getDensity() * 24.0f;
                AnimationProgress animation6 = (AnimationProgress) producer.invoke();
                layerImpl5.setTranslationY((1.0f - ((Number) animation6.riseIn.getValue()).floatValue()) * riseDistance);
                break;
            case 20:
                LayerScope layerScope9 = (LayerScope) obj;
                layerScope9.getClass();
                AnimationProgress animation7 = (AnimationProgress) producer.invoke();
                return Float.valueOf(kotlin.ranges.RangesKt.coerceIn(((Number) animation7.riseIn.getValue()).floatValue(), 0.0f, 1.0f));
            // Moves the layer by twice its height only once collapse is at or below 0.01, so a
            // height of 100 gives 200. Above that threshold translationY is left as it was, not
            // reset.
            case 21:
                LayerScope layerScope10 = (LayerScope) obj;
                layerScope10.getClass();
                AnimationProgress animation8 = (AnimationProgress) producer.invoke();
                if (((Number) animation8.collapse.getValue()).floatValue() <= 0.01f) {
                    LayerScopeImpl layerImpl6 = (LayerScopeImpl) layerScope10;
                    // the low 32 bits of the packed size hold the height
                    layerImpl6.setTranslationY(Float.intBitsToFloat((int) (layerImpl6.size & 0xffffffffL)) * 2.0f);
                }
                break;
            case 22:
                LayerScope layerScope11 = (LayerScope) obj;
                layerScope11.getClass();
                AnimationProgress animation9 = (AnimationProgress) producer.invoke();
                return Float.valueOf(((Number) animation9.collapse.getValue()).floatValue());
            // Applies offsetY to translationY directly, with no scaling or clamping.
            case 23:
                LayerScope layerScope12 = (LayerScope) obj;
                layerScope12.getClass();
                AnimationProgress animation10 = (AnimationProgress) producer.invoke();
                value = ((Number) animation10.offsetY.getValue()).floatValue();
                ((LayerScopeImpl) layerScope12).setTranslationY(value);
                break;
            case 24:
                ((String) obj).getClass();
                producer.invoke();
                break;
            case 25:
                LayerScope layerScope13 = (LayerScope) obj;
                layerScope13.getClass();
                AnimationProgress animation11 = (AnimationProgress) producer.invoke();
                return Float.valueOf(((Number) animation11.fade.getValue()).floatValue());
            case 26:
                LayerScope layerScope14 = (LayerScope) obj;
                layerScope14.getClass();
                AnimationProgress animation12 = (AnimationProgress) producer.invoke();
                return Float.valueOf(((Number) animation12.fade.getValue()).floatValue());
            // A NaN from the producer becomes 0, and any other value must be a boxed Float. The
            // value is published under the rangeInfo key as progress over 0..1 with no steps,
            // without clamping.
            case 27:
                EventHandler eventHandler = (EventHandler) obj;
                Object rawValue = producer.invoke();
                Float numberValue = (Float) (Float.isNaN(((Number) rawValue).floatValue()) ? null : rawValue);
                float sliderValue = numberValue != null ? numberValue.floatValue() : 0.0f;
                kotlin.ranges.ClosedFloatingPointRange sliderBounds = kotlin.ranges.RangesKt.rangeTo(0.0f, 1.0f);
                androidx.compose.ui.semantics.ProgressBarRangeInfo sliderState = new androidx.compose.ui.semantics.ProgressBarRangeInfo(sliderValue, sliderBounds, 0);
                PropertyRef[] getters = SemanticsModifiers.delegatedProperties;
                SemanticsKey semanticsKey = SemanticsKeys.rangeInfo;
                PropertyRef getter = SemanticsModifiers.delegatedProperties[1];
                semanticsKey.getClass();
                eventHandler.handle(semanticsKey, sliderState);
                break;
            // Returns the producer's number as a Float; the layer is only null-checked.
            case 28:
                ((LayerScope) obj).getClass();
                return Float.valueOf(((Number) producer.invoke()).floatValue());
            // Kind 29 and any other unlisted kind expect a ScreenDensity argument and return the
            // producer's IntOffset.
            default:
                ((ScreenDensity) obj).getClass();
                return (androidx.compose.ui.unit.IntOffset) producer.invoke();
        }
        return unit;
    }
}

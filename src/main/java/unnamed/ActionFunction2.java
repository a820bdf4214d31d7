/*
 * Wraps one Function0 and, on each invoke, runs the branch picked by kind. Each branch calls the
 * function for a value and either applies it to the argument or returns a value derived from it;
 * the argument may be a graphics layer, a draw scope, a modifier or a text span holder. Branches
 * that only change state return Unit, and any kind outside 0 to 15 falls to the default rotation
 * branch. The argument's expected type differs per kind, so each kind must be paired with a
 * matching argument or the cast throws ClassCastException.
 */
package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class ActionFunction2 implements Action1 {
    /**
     * Called anew on each invoke (in kind 15 only when the line count exceeds 2), so every call
     * sees the function's current value rather than one captured at construction.
     */
    public final Function0 action;
    public final byte kind;

    public ActionFunction2(Function0 function0, byte kind) {
        this.kind = kind;
        this.action = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        byte kind = this.kind;
        Function0 function0 = this.action;
        switch (kind) {
            case 0:
                GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) ((LayerScope) obj);
                // The layer density times -12 gives the full offset: progress 0 places the layer
                // that far up (negative Y) and progress 1 leaves it at rest. With density 2 and
                // progress 0.25, 2 * -12 = -24 and (1 - 0.25) * -24 = -18.
                float density = ((LayerScopeImpl) graphicsLayer).graphicsDensity.getDensity() * (-12.0f);
                float progress = ((Number) function0.invoke()).floatValue();
                graphicsLayer.setTranslationY((1.0f - progress) * density);
                return unit;
            case 1:
                // Clamps the value into 0 to 1, so 1.3 becomes 1 and -0.2 becomes 0.
                return Float.valueOf(kotlin.ranges.RangesKt.coerceIn(((Number) function0.invoke()).floatValue(), 0.0f, 1.0f));
            case 2:
                GraphicsLayerScope graphicsLayer2 = (GraphicsLayerScope) ((LayerScope) obj);
                float fadeProgress = ((Number) function0.invoke()).floatValue();
                graphicsLayer2.setAlpha(kotlin.ranges.RangesKt.coerceIn(fadeProgress, 0.0f, 1.0f));
                // Only alpha is clamped. Scale maps progress linearly from 0.5 at 0 to 1 at 1, so
                // 0.4 gives 0.7, and progress outside 0 to 1 scales beyond that range.
                float scale = (fadeProgress * 0.5f) + 0.5f;
                graphicsLayer2.setScaleX(scale);
                graphicsLayer2.setScaleY(scale);
                graphicsLayer2.setCompositingStrategy(2);
                return unit;
            case 3:
                return function0.invoke();
            // The argument must be a Float or the unboxing cast throws; its value is then ignored
            // and the function's value is returned instead.
            case 4:
                ((Float) obj).floatValue();
                return Float.valueOf(((Number) function0.invoke()).floatValue());
            // Kinds 5, 7 and 9 each read one animated field (alpha, rotation or scale) of the
            // AnimationState that the function returns at call time.
            case 5:
                return Float.valueOf(((Number) ((AnimationState) function0.invoke()).alpha.getValue()).floatValue());
            case 6:
                GraphicsLayerScope graphicsLayer3 = (GraphicsLayerScope) ((LayerScope) obj);
                graphicsLayer3.setTranslationY(((Number) ((AnimationState) function0.invoke()).translationY.getValue()).floatValue());
                return unit;
            case 7:
                return Float.valueOf(((Number) ((AnimationState) function0.invoke()).rotation.getValue()).floatValue());
            case 8:
                DrawingScope drawScope = (DrawingScope) obj;
                AnimationState animationState = (AnimationState) function0.invoke();
                float blurRadius = ((Number) animationState.blurRadius.getValue()).floatValue();
                // The float held in the low 32 bits of the packed size, here called h, times -2.
                // The final offset is 2 * h * (blurRadius - 1): with h = 100 and blurRadius 0.5,
                // -200 + 100 = -100.
                float baseOffset = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) * (-2.0f);
                float offsetY = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) * 2.0f * blurRadius + baseOffset;
                ((NodeHost) drawScope.drawContext().context).translate(0.0f, offsetY);
                // Translation comes first, then a save and a scale, and the nested finally blocks
                // undo them in reverse order, so the canvas is left as it was even if drawing
                // throws.
                try {
                    long packedX = Float.floatToRawIntBits(0.0f);
                    // Packs two zero floats into one long, the first in the high 32 bits and the
                    // second in the low 32.
                    long packFloats = (Float.floatToRawIntBits(0.0f) & 4294967295L) | (packedX << 32);
                    DrawContextState layerPayload = drawScope.drawContext();
                    // Kept so that the inner finally can put the size back after the scaled draw.
                    long packedSize = layerPayload.getPackedSize();
                    layerPayload.getCornerRadii().save();
                    try {
                        ((NodeHost) layerPayload.context).scale(packFloats, 3.0f, 3.0f);
                        DrawingScope.drawRectDefault(drawScope, (Brush) animationState.brush.getValue(), 0L, 0L, 0.0f, null, 0, 126);
                        return unit;
                    } finally {
                        layerPayload.getCornerRadii().restore();
                        layerPayload.setPackedSize(packedSize);
                    }
                } finally {
                    ((NodeHost) drawScope.drawContext().context).translate(-0.0f, -offsetY);
                }
            case 9:
                return Float.valueOf(((Number) ((AnimationState) function0.invoke()).scale.getValue()).floatValue());
            case 10:
                GraphicsLayerScope graphicsLayer4 = (GraphicsLayerScope) ((LayerScope) obj);
                float translationX = ((Number) function0.invoke()).floatValue();
                graphicsLayer4.setTranslationX(translationX);
                // With clip set to false, the shape set here does not clip the layer's content.
                graphicsLayer4.setShape(CornerRadiusFactory.create(50));
                graphicsLayer4.setClip(false);
                return unit;
            case 11:
                return (ColorValue2) function0.invoke();
            case 12:
                return ClickableModifiers.clickable((Modifier3) obj, null, null, false, null, null, function0, 28);
            case 13:
                GraphicsLayerScope graphicsLayer5 = (GraphicsLayerScope) ((LayerScope) obj);
                float scaleY = ((Number) function0.invoke()).floatValue();
                // Negative values are floored to 0; values above 1 pass through unchanged.
                if (scaleY < 0.0f) {
                    scaleY = 0.0f;
                }
                graphicsLayer5.setScaleY(scaleY);
                // Pivot fractions (0.5, 0) are the top centre, so the layer shrinks and grows from
                // its top edge.
                graphicsLayer5.setTransformOrigin(UiHelpers.packFloats(0.5f, 0.0f));
                return unit;
            case 14:
                return Float.valueOf(kotlin.ranges.RangesKt.coerceIn(((Number) function0.invoke()).floatValue(), 0.0f, 1.0f));
            case 15:
                TextSpanHolder textSpanHolder = (TextSpanHolder) obj;
                // The action runs only for spans of three or more lines; its result is discarded
                // and Unit is returned.
                if (textSpanHolder.span.lineCount > 2) {
                    function0.invoke();
                }
                return unit;
            default:
                LayerScope layerScope = (LayerScope) obj;
                float rotation = ((Number) function0.invoke()).floatValue();
                // A negative rotation leaves the layer's rotation untouched, and so does NaN,
                // because the comparison is false for it.
                if (rotation >= 0.0f) {
                    ((GraphicsLayerScope) layerScope).setRotationZ(rotation);
                }
                return unit;
        }
    }
}

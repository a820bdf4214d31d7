/*
 * Performs one of six drawing or formatting actions chosen by kind, each using a long stored as
 * color and an Object holder whose type depends on kind. Kinds 0, 2, 3 and the default draw into a
 * Compose draw scope: a filled path, a band below an animated height, an outline with a blurred,
 * shifted cut-out, and a card background that depends on the platform API level. Kind 1 turns a
 * regex match of syntax class names into an HTML font tag, and kind 4 moves a layout item by an
 * offset. The two constructors differ only in argument order, so the caller has to pair each kind
 * with the matching holder type.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;

import sydeto.java.src.GOSummaryCard;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import com.calvalio.droid.trip_details.ui.TripDetailsComposables2;
import androidx.compose.runtime.FloatState;

/**
 * invoke returns Unit for every kind except 1, which returns a String.
 */
public final class RenderStep implements Action1 {
    public final byte kind;
    /**
     * Holds a packed color for most kinds. Kind 1 also uses it as the fallback when no token
     * matches, and kind 4 adds it to a packed offset.
     */
    public final long color;
    /**
     * The holder type for each kind is ShapePath for 0, IntercomSyntaxColors for 1, FloatState for
     * 2, OutlineShape for 3 and a lazy layout item for 4; any other kind takes GOSummaryCard.
     */
    public final Object holder;

    public RenderStep(long color, Object render, byte kind) {
        this.kind = kind;
        this.color = color;
        this.holder = render;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only kind 1 reassigns the local color, so the field keeps its value for later calls.
        byte kind = this.kind;
        long color = this.color;
        Unit unit = Unit.INSTANCE;
        Object holder = this.holder;
        // kind is not range-checked: any value outside 0 to 4 takes the GOSummaryCard branch, and
        // a holder of the wrong type fails its cast with ClassCastException.
        switch (kind) {
            case 0: {
                ShapePath distanceStyle = (ShapePath) holder;
                DrawingScope drawScope = (DrawingScope) obj;
                // Calling getClass on the argument makes a null scope throw NullPointerException
                // before anything is drawn.
                drawScope.getClass();
                // Fills the path held by the ShapePath in this step's color.
                DrawingScope.drawPath(drawScope, distanceStyle.path, this.color, 0.0f, null, null, 60);
                return unit;
            }
            case 1: {
                IntercomSyntaxColors colors = (IntercomSyntaxColors) holder;
                kotlin.text.MatchResult match = (kotlin.text.MatchResult) obj;
                match.getClass();
                // Group 1 of the match holds the class names; a match without a group 1 makes
                // get(1) throw IndexOutOfBoundsException.
                String advice = match.getGroupValues().get(1);
                // The class names are split on spaces into tokens that are tried in order.
                List<String> advices = StringUtils2.split(advice, new char[]{' '});
                // The first token with a known class picks the color; otherwise the default color stays.
                for (String token : advices) {
                    ColorConstants tokenColor;
                    // Each case checks the token's String.hashCode first and then equals, because
                    // different strings can share a hash; a hash hit with different text sets
                    // tokenColor to null and the loop moves on. For example, "k" hashes to 107 and
                    // maps to the keyword color.
                    switch (token.hashCode()) {
                        // Several tokens share one color: c, c1, ch, cm, cp, cs and cpf all give
                        // the comment color, and o and p both give the operator color.
                        case 99:
                            if (token.equals("c")) {
                                tokenColor = new ColorConstants(colors.comment);
                                break;
                            }
                            tokenColor = null;
                            break;
                        case 107:
                            if (token.equals("k")) {
                                tokenColor = new ColorConstants(colors.keyword);
                                break;
                            }
                            tokenColor = null;
                            break;
                        case 109:
                            if (token.equals("m")) {
                                tokenColor = new ColorConstants(colors.number);
                                break;
                            }
                            tokenColor = null;
                            break;
                        case 111:
                            if (token.equals("o")) {
                                tokenColor = new ColorConstants(colors.operator);
                                break;
                            }
                            tokenColor = null;
                            break;
                        case 112:
                            if (token.equals("p")) {
                                tokenColor = new ColorConstants(colors.operator);
                                break;
                            }
                            tokenColor = null;
                            break;
                        case 115:
                            if (token.equals("s")) {
                                tokenColor = new ColorConstants(colors.string);
                                break;
                            }
                            tokenColor = null;
                            break;
                        // A two-letter token hashes to 31 times its first char plus its second,
                        // e.g. "c1" gives 31·99 + 49 = 3118.
                        case 3118:
                            if (token.equals("c1")) {
                                tokenColor = new ColorConstants(colors.comment);
                                break;
                            }
                            tokenColor = null;
                            break;
                        case 3150:
                            if (token.equals("bp")) {
                                tokenColor = new ColorConstants(colors.function);
                                break;
                            }
                            tokenColor = null;
                            break;
                        case 3173:
                            if (token.equals("ch")) {
                                tokenColor = new ColorConstants(colors.comment);
                                break;
                            }
                            tokenColor = null;
                            break;
                        case 3178:
                            if (token.equals("cm")) {
                                tokenColor = new ColorConstants(colors.comment);
                                break;
                            }
                            tokenColor = null;
                            break;
                        case 3181:
                            if (token.equals("cp")) {
                                tokenColor = new ColorConstants(colors.comment);
                                break;
                            }
                            tokenColor = null;
                            break;
                        case 3184:
                            if (token.equals("cs")) {
                                tokenColor = new ColorConstants(colors.comment);
                                break;
                            }
                            tokenColor = null;
                            break;
                        case 3208:
                            if (token.equals("dl")) {
                                tokenColor = new ColorConstants(colors.string);
                                break;
                            }
                            tokenColor = null;
                            break;
                        case 3271:
                            if (token.equals("fm")) {
                                tokenColor = new ColorConstants(colors.function);
                                break;
                            }
                            tokenColor = null;
                            break;
                        case 3363:
                            if (token.equals("il")) {
                                tokenColor = new ColorConstants(colors.number);
                                break;
                            }
                            tokenColor = null;
                            break;
                        case 3416:
                            if (token.equals("kc")) {
                                tokenColor = new ColorConstants(colors.keyword);
                                break;
                            }
                            tokenColor = null;
                            break;
                        case 3417:
                            if (token.equals("kd")) {
                                tokenColor = new ColorConstants(colors.keyword);
                                break;
                            }
                            tokenColor = null;
                            break;
                        case 3427:
                            if (token.equals("kn")) {
                                tokenColor = new ColorConstants(colors.keyword);
                                break;
                            }
                            tokenColor = null;
                            break;
                        case 3429:
                            if (token.equals("kp")) {
                                tokenColor = new ColorConstants(colors.keyword);
                                break;
                            }
                            tokenColor = null;
                            break;
                        case 3431:
                            if (token.equals("kr")) {
                                tokenColor = new ColorConstants(colors.keyword);
                                break;
                            }
                            tokenColor = null;
                            break;
                        case 3433:
                            if (token.equals("kt")) {
                                tokenColor = new ColorConstants(colors.keyword);
                                break;
                            }
                            tokenColor = null;
                            break;
                        case 3477:
                            if (token.equals("mb")) {
                                tokenColor = new ColorConstants(colors.number);
                                break;
                            }
                            tokenColor = null;
                            break;
                        case 3481:
                            if (token.equals("mf")) {
                                tokenColor = new ColorConstants(colors.number);
                                break;
                            }
                            tokenColor = null;
                            break;
                        case 3483:
                            if (token.equals("mh")) {
                                tokenColor = new ColorConstants(colors.number);
                                break;
                            }
                            tokenColor = null;
                            break;
                        case 3484:
                            if (token.equals("mi")) {
                                tokenColor = new ColorConstants(colors.number);
                                break;
                            }
                            tokenColor = null;
                            break;
                        case 3490:
                            if (token.equals("mo")) {
                                tokenColor = new ColorConstants(colors.number);
                                break;
                            }
                            tokenColor = null;
                            break;
                        case 3507:
                            if (token.equals("na")) {
                                tokenColor = new ColorConstants(colors.string);
                                break;
                            }
                            tokenColor = null;
                            break;
                        case 3508:
                            if (token.equals("nb")) {
                                tokenColor = new ColorConstants(colors.function);
                                break;
                            }
                            tokenColor = null;
                            break;
                        case 3509:
                            if (token.equals("nc")) {
                                tokenColor = new ColorConstants(colors.function);
                                break;
                            }
                            tokenColor = null;
                            break;
                        case 3512:
                            if (token.equals("nf")) {
                                tokenColor = new ColorConstants(colors.function);
                                break;
                            }
                            tokenColor = null;
                            break;
                        // nt is the only token that maps to the tag color.
                        case 3526:
                            if (token.equals("nt")) {
                                tokenColor = new ColorConstants(colors.tag);
                                break;
                            }
                            tokenColor = null;
                            break;
                        case 3560:
                            if (token.equals("ow")) {
                                tokenColor = new ColorConstants(colors.keyword);
                                break;
                            }
                            tokenColor = null;
                            break;
                        case 3614:
                            if (token.equals("s1")) {
                                tokenColor = new ColorConstants(colors.string);
                                break;
                            }
                            tokenColor = null;
                            break;
                        case 3615:
                            if (token.equals("s2")) {
                                tokenColor = new ColorConstants(colors.string);
                                break;
                            }
                            tokenColor = null;
                            break;
                        case 3662:
                            if (token.equals("sa")) {
                                tokenColor = new ColorConstants(colors.string);
                                break;
                            }
                            tokenColor = null;
                            break;
                        case 3663:
                            if (token.equals("sb")) {
                                tokenColor = new ColorConstants(colors.string);
                                break;
                            }
                            tokenColor = null;
                            break;
                        case 3664:
                            if (token.equals("sc")) {
                                tokenColor = new ColorConstants(colors.string);
                                break;
                            }
                            tokenColor = null;
                            break;
                        case 3665:
                            if (token.equals("sd")) {
                                tokenColor = new ColorConstants(colors.string);
                                break;
                            }
                            tokenColor = null;
                            break;
                        case 3666:
                            if (token.equals("se")) {
                                tokenColor = new ColorConstants(colors.string);
                                break;
                            }
                            tokenColor = null;
                            break;
                        case 3669:
                            if (token.equals("sh")) {
                                tokenColor = new ColorConstants(colors.string);
                                break;
                            }
                            tokenColor = null;
                            break;
                        case 3670:
                            if (token.equals("si")) {
                                tokenColor = new ColorConstants(colors.string);
                                break;
                            }
                            tokenColor = null;
                            break;
                        case 3679:
                            if (token.equals("sr")) {
                                tokenColor = new ColorConstants(colors.string);
                                break;
                            }
                            tokenColor = null;
                            break;
                        case 3680:
                            if (token.equals("ss")) {
                                tokenColor = new ColorConstants(colors.string);
                                break;
                            }
                            tokenColor = null;
                            break;
                        case 3685:
                            if (token.equals("sx")) {
                                tokenColor = new ColorConstants(colors.string);
                                break;
                            }
                            tokenColor = null;
                            break;
                        // cpf is the only three-letter token recognized; its hash is 31·3181 + 102
                        // = 98713, where 3181 is the hash of "cp".
                        case 98713:
                            if (token.equals("cpf")) {
                                tokenColor = new ColorConstants(colors.comment);
                                break;
                            }
                            tokenColor = null;
                            break;
                        // An unknown token yields null and leaves color unchanged.
                        default:
                            tokenColor = null;
                            break;
                    }
                    if (tokenColor != null) {
                        color = tokenColor.value;
                        // This break sits outside the switch, so it leaves the for loop and later
                        // tokens are not examined.
                        break;
                    }
                }
                // Writes the RGB part of color into an opening font tag. Masking toArgb's result
                // with 16777215 (0xFFFFFF) drops the alpha byte, and %06X writes six upper-case
                // hex digits, e.g. ARGB 0xFF1A2B3C becomes <font color="#1A2B3C">. Arrays.copyOf
                // only supplies the varargs array for String.format.
                return "<font color=\"" + String.format("#%06X", Arrays.copyOf(new Object[]{Integer.valueOf(ColorConversions.toArgb(color) & 16777215)}, 1)) + "\">";
            }
            case 2: {
                // The FloatState supplies the height h at which the filled area starts.
                FloatState animatable = (FloatState) holder;
                DrawingScope worldField = (DrawingScope) obj;
                worldField.getClass();
                FloatState animatableImpl = animatable;
                float h = animatableImpl.getFloatValue();
                // Offsets and sizes are packed with x in the high 32 bits and y in the low 32
                // bits, as raw float bits. Masking the low half stops a negative int from
                // sign-extending into the x bits.
                long topLeft = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(h) & 4294967295L;
                float f = Float.intBitsToFloat((int) (worldField.getSize() >> 32));
                // The width stays the full scope width and the height is whatever lies below h.
                // For example, a 300×800 px scope with h = 200 fills the rectangle at (0, 200)
                // with size 300×600.
                float f2 = Float.intBitsToFloat((int) (worldField.getSize() & 4294967295L)) - animatableImpl.getFloatValue();
                long size = (long) Float.floatToRawIntBits(f) << 32 | Float.floatToRawIntBits(f2) & 4294967295L;
                DrawingScope.drawRectDefault(worldField, this.color, topLeft, size, 0.0f, null, null, 0, 120);
                return unit;
            }
            case 3: {
                OutlineShape composeInteractionSource = (OutlineShape) holder;
                DrawReceiver contentDrawer = (DrawReceiver) obj;
                contentDrawer.getClass();
                DrawScopeDelegate nodeScope = (DrawScopeDelegate) contentDrawer;
                // The content is drawn first so that the outline effect is painted over it.
                nodeScope.drawContent();
                LayerDrawScope canvasDrawer = nodeScope.drawScope;
                CanvasHolder c = canvasDrawer.drawContext.canvas();
                float width = Float.intBitsToFloat((int) (canvasDrawer.size() >> 32));
                // Adding toPx(0) leaves both dimensions unchanged, so the outline is created for
                // the full draw size.
                float f3 = nodeScope.toPx(0.0f) + width;
                float height = Float.intBitsToFloat((int) (canvasDrawer.size() & 4294967295L));
                float f4 = nodeScope.toPx(0.0f) + height;
                long widthBits = Float.floatToRawIntBits(f3);
                // createOutline receives the size packed with width in the high half and height in
                // the low half, together with the layout direction and the draw receiver.
                ShapeOutline outline = composeInteractionSource.createOutline(4294967295L & Float.floatToRawIntBits(f4) | widthBits << 32, nodeScope.getLayoutDirection(), contentDrawer);
                // One new paint per call first fills the outline in color, then serves as the
                // black cut-out paint for the second pass.
                GraphicsPaint composePaint = PaintFactory.create();
                composePaint.setColor(color);
                // saveLayer over the whole size isolates the next draws, so the DST_OUT pass
                // erases only what was drawn in this layer and not the content beneath; restore
                // then composites the layer.
                c.saveLayer(ComposeInteropUtils.rectFromOffsetAndSize(0L, canvasDrawer.size()), composePaint);
                DrawingUtils.drawGeometry(c, outline, composePaint);
                Paint frameworkPaint = PaintFactory.toFrameworkPaint(composePaint);
                // DST_OUT keeps destination pixels only where the source is transparent, so the
                // second outline draw with composePaint cuts away the part of the colored outline
                // it covers. The mode is set on the framework Paint obtained from composePaint.
                frameworkPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
                // BlurMaskFilter needs a radius above zero, so the blur is added only when 3 dp
                // converts to a positive pixel value.
                if (nodeScope.toPx(3.0f) > 0.0f) {
                    frameworkPaint.setMaskFilter(new BlurMaskFilter(nodeScope.toPx(3.0f), BlurMaskFilter.Blur.NORMAL));
                }
                // With DST_OUT only the source alpha matters, so opaque black gives a full cut-out
                // whatever its hue.
                composePaint.setColor(ColorConstants.BLACK);
                // The cut-out is shifted down by 1 dp with no horizontal shift, which leaves a
                // strip about 1 dp high along the top of the outline uncovered and softened by the
                // blur.
                c.translate(nodeScope.toPx(0.0f), nodeScope.toPx(1.0f));
                DrawingUtils.drawGeometry(c, outline, composePaint);
                // restore pops the layer together with the translate, leaving the canvas as it was
                // before this step.
                c.restore();
                return unit;
            }
            case 4: {
                androidx.compose.foundation.lazy.layout.c item = (androidx.compose.foundation.lazy.layout.c) holder;
                // Here color is not a color: IntOffsets.plus adds it to the packed offset taken
                // from the animation's current value, and the sum is passed to the item's e before
                // its c is invoked.
                item.e(IntOffsets.plus(((PackedOffset) ((androidx.compose.animation.core.a) obj).e()).packed, color));
                item.c.invoke();
                return unit;
            }
            default: {
                GOSummaryCard card = (GOSummaryCard) holder;
                DrawingScope scope = (DrawingScope) obj;
                scope.getClass();
                // The drawing depends on the API level: level 31 and above fills a path of ovals,
                // and lower levels draw a gradient rectangle.
                int sdk = Build.VERSION.SDK_INT;
                long color2 = this.color;
                if (sdk >= 31) {
                    // barPx is TripDetailsComposables2.DefaultAvatarSize in pixels, and it is
                    // added to every oval offset along with the fixed dp amounts.
                    float barPx = scope.toPx(TripDetailsComposables2.DefaultAvatarSize);
                    long center = UiComposables.halvePackedSize(scope.getSize());
                    PathWrapper path = PathFactory.create();
                    // More than one big instruction card adds two ovals, otherwise one. Both
                    // branches add an oval built from twice the scope width, offset by 120 dp plus
                    // barPx when there are several cards and by 40 dp plus barPx when there is
                    // one.
                    if (card.getBigInstructionsCards().size() > 1) {
                        PathWrapper.addOval(path, ComposeInteropUtils.inflateRect(ColorValue2.copy(center, scope.toPx(160.0f) + barPx, 1), scope.toPx(120.0f)));
                        float barThicknessPx = scope.toPx(120.0f) + barPx;
                        PathWrapper.addOval(path,
                                ComposeInteropUtils.inflateRect(ColorValue2.copy(center, Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 2.0f + barThicknessPx, 1),
                                Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 2.0f));
                    } else {
                        float offsetPx = scope.toPx(40.0f) + barPx;
                        PathWrapper.addOval(path,
                                ComposeInteropUtils.inflateRect(ColorValue2.copy(center, Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 2.0f + offsetPx, 1),
                                Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 2.0f));
                    }
                    // Fills the whole combined path in color.
                    DrawingScope.drawPath(scope, path, color2, 0.0f, null, null, 60);
                } else {
                    // The gradient runs from transparent to color over 30 dp. color fills two
                    // of the three stops.
                    float grad = scope.toPx(30.0f);
                    ColorConstants[] colorConstantsArr = new ColorConstants[3];
                    long fadeStart = ColorConstants.TRANSPARENT;
                    colorConstantsArr[0] = new ColorConstants(fadeStart);
                    colorConstantsArr[1] = new ColorConstants(color2);
                    colorConstantsArr[2] = new ColorConstants(color2);
                    DrawingScope.drawRectDefault(scope, BrushFactory.gradient(CollectionsUtil.listOf(colorConstantsArr), grad, 0.0f, 12), 0L, 0L, 0.0f, null, 0, 126);
                }
                return unit;
            }
        }
    }

    /**
     * Sets the same fields as the first constructor, taking the holder before the color.
     */
    public RenderStep(Object render, long color, byte kind) {
        this.kind = kind;
        this.holder = render;
        this.color = color;
    }
}

/*
 * Bundles many small Compose lambdas in one class. The byte variant picks which body invoke runs,
 * and the types of obj, obj2 and obj3 depend on that variant. Most variants are composable bodies:
 * they take the composer from obj2 and change bits from obj3, then either emit content or skip to
 * the group end, and return Unit. Variants 1 to 3 are measure blocks that take a scope, a
 * measurable and constraints, and return a layout result.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.foundation.layout.FillModifier;

import android.content.Context;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.compose.component.ProjectionMapComposables;

import kotlin.Unit;

public final class ComposeContentLambda8 implements ComposableFunction3 {
    /**
     * Fixed at construction, so an instance always runs the same branch.
     */
    public final byte variant;

    public ComposeContentLambda8(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ModifierCompanion composeBoxSpec = ModifierCompanion.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                UiComposerImpl composer = (UiComposerImpl) obj2;
                int intValue = (Integer) obj3;
                // The second argument is false only when bit 4 is set and bit 0 is clear: 16 &
                // 0x11 is 16, which gives false, while 17 gives true. A false result from
                // shouldExecute skips the group.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    FillModifier fill = SizeModifiers.FILL;
                    // The lambda is created once and kept in the composer slot, so later passes
                    // reuse the same lambda instead of seeing EMPTY.
                    Object block = composer.rememberedValue();
                    if (block == ComposerSentinels.EMPTY) {
                        block = new ModifierLambda((byte) 22);
                        composer.updateRememberedValue(block);
                    }
                    Spacers.spacer(composer, ModifierBlocks.withBlock(fill, (kotlin.jvm.functions.Function1) block));
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 1: {
                MeasureScope measureScope = (MeasureScope) obj;
                SampleSource measurable = (SampleSource) obj2;
                ConstraintsBox constraints = (ConstraintsBox) obj3;
                int padding = measureScope.roundToPx(10.0f);
                long packedConstraints = constraints.value;
                int doublePadding = padding * 2;
                // The two offset arguments are doublePadding then 0, and the reported width
                // removes doublePadding again. With a padding of 25 px and a measured width of
                // 300, the layout is 250 wide. The pixel padding comes from rounding 10 units by
                // the scope's density.
                PlaceableLayer placeable = measurable.sampleAt(ConstraintsUtil.offset(packedConstraints, doublePadding, 0));
                int height = placeable.getHeight();
                return MeasureScope.layoutDefault(measureScope, placeable.getWidth() - doublePadding, height, new OffsetSlideAction(placeable, padding, (byte) 1));
            }
            case 2: {
                MeasureScope measureScope2 = (MeasureScope) obj;
                SampleSource measurable2 = (SampleSource) obj2;
                ConstraintsBox constraints2 = (ConstraintsBox) obj3;
                int padding2 = measureScope2.roundToPx(10.0f);
                long packedConstraints2 = constraints2.value;
                int doublePadding2 = padding2 * 2;
                PlaceableLayer placeable2 = measurable2.sampleAt(ConstraintsUtil.offset(packedConstraints2, 0, doublePadding2));
                // Mirrors case 1 on the other axis: the width is kept, the height loses
                // doublePadding, and the placement gets mode 0.
                int height2 = placeable2.getHeight() - doublePadding2;
                return MeasureScope.layoutDefault(measureScope2, placeable2.getWidth(), height2, new OffsetSlideAction(placeable2, padding2, (byte) 0));
            }
            case 3: {
                MeasureScope measureScope3 = (MeasureScope) obj;
                SampleSource measurable3 = (SampleSource) obj2;
                ConstraintsBox constraints3 = (ConstraintsBox) obj3;
                PlaceableLayer placeable3 = measurable3.sampleAt(constraints3.value);
                // Measures the child with unchanged constraints but reports 0 by 0, so the layout
                // takes up no space.
                return MeasureScope.layoutDefault(measureScope3, 0, 0, new PlacementLambda(placeable3, (byte) 2));
            }
            case 4:
            case 5: {
                ComposeFunction2 composeFunction2 = (ComposeFunction2) obj;
                UiComposerImpl composer2 = (UiComposerImpl) obj2;
                int intValue2 = (Integer) obj3;
                if ((intValue2 & 6) == 0) {
                    // Runs only when bits 1 and 2 are both clear: it adds 4 if changedInstance
                    // reports a change and 2 if it does not.
                    intValue2 |= !composer2.changedInstance(composeFunction2) ? 2 : 4;
                }
                // 0x13 keeps bits 0, 1 and 4; only the value 18 (as from 2 | 16) makes the second
                // argument false.
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 0x13) != 18)) {
                    // Forwards only bits 1 to 3 (mask 0xe).
                    composeFunction2.invoke(composer2, intValue2 & 0xe);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            }
            case 6: {
                ColorConstants colorSpec = (ColorConstants) obj;
                UiComposerImpl composer4 = (UiComposerImpl) obj2;
                int intValue4 = (Integer) obj3;
                if ((intValue4 & 6) == 0) {
                    // Same rule as case 4, but it checks the color with changed.
                    intValue4 |= !composer4.changed(colorSpec) ? 2 : 4;
                }
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 0x13) != 18)) {
                    // Draws a full-width strip of height borderWidth, filled with colorSpec.value
                    // in a rectangle and padded by 0 and LayoutDefaults.paddingDp.
                    Spacers.spacer(composer4, BackgroundModifiers.background(SizeModifiers.height(SizeModifiers.fractionalWidth(SizeModifiers.paddingHorizontalVerticalDefault(composeBoxSpec, 0.0f, LayoutDefaults.paddingDp, 1), 1.0f), LayoutDefaults.borderWidth), colorSpec.value, androidx.compose.ui.graphics.RectangleShape.INSTANCE));
                } else {
                    composer4.skipToGroupEnd();
                }
                break;
            }
            case 9:
            case 10: {
                UiComposerImpl composer9 = (UiComposerImpl) obj2;
                int intValue9 = (Integer) obj3;
                if (composer9.shouldExecute(intValue9 & 1, (intValue9 & 0x11) != 16)) {
                    Spacers.spacer(composer9, SizeModifiers.height(composeBoxSpec, 16.0f));
                } else {
                    composer9.skipToGroupEnd();
                }
                break;
            }
            case 14: {
                UiComposerImpl composer14 = (UiComposerImpl) obj2;
                int intValue14 = (Integer) obj3;
                if (composer14.shouldExecute(intValue14 & 1, (intValue14 & 0x11) != 16)) {
                    TextComposables.text(StringResources.stringResource(composer14, R.string.save), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, TextStyleDefaults.Default.labelStyle, composer14, 0, 0, 131070);
                } else {
                    composer14.skipToGroupEnd();
                }
                break;
            }
            case 15: {
                UiComposerImpl composer15 = (UiComposerImpl) obj2;
                int intValue15 = (Integer) obj3;
                if (composer15.shouldExecute(intValue15 & 1, (intValue15 & 0x11) != 16)) {
                    ComposeEntryFactory colorsKey = Codecs.BYTES_CODEC;
                    ContextLongProvider primaryText = ((WidgetColorScheme) composer15.consume(colorsKey)).primaryText;
                    ComposeEntryFactory contextKey = Codecs.STRING_CODEC;
                    // Blends the two colors at fraction 0.6, each resolved with the composition's
                    // Context, and the LongLambda captures the result as content.
                    long lerpColor = DrawingUtils.lerpColor(0.6f, primaryText.getSizeBytes((Context) composer15.consume(contextKey)), ((WidgetColorScheme) composer15.consume(colorsKey)).background.getSizeBytes((Context) composer15.consume(contextKey)));
                    androidx.compose.runtime.internal.a content = ComposableLambdas.composableLambda(-544554309, composer15, new LongLambda(lerpColor));
                    androidx.glance.layout.a.a(null, Alignments.CENTER, content, composer15, 384, 1);
                    // The label is only shown when the widget is at least 120dp wide
                    if (n83.a(SizeValue.width(((SizeValue) composer15.consume(Codecs.DEFAULT_CODEC)).packed), 120.0f) < 0) {
                        // Each branch opens and closes a replace group with its own key, so
                        // switching between them replaces the content instead of mismatching
                        // slots; this branch emits nothing.
                        composer15.startReplaceGroup(364152393);
                        composer15.endGroup(false);
                    } else {
                        composer15.startReplaceGroup(363671583);
                        String string = ((Context) composer15.consume(contextKey)).getString(R.string.widget_saved_locations_set_home_address);
                        ContextLongProvider accent = ((WidgetColorScheme) composer15.consume(colorsKey)).accent;
                        long packInt = UiHelpers.packInt(18);
                        TextSizeValue fontSize = new TextSizeValue(packInt);
                        ParagraphSpec paragraphSpec = new ParagraphSpec();
                        CenterAlignment centerAlignment = new CenterAlignment();
                        GlanceTextStyle textStyleHolder = new GlanceTextStyle(accent, fontSize, paragraphSpec, centerAlignment);
                        FixedDimension fixedDimension = new FixedDimension(42.0f);
                        // The label uses the accent color, a size packed from 18, center
                        // alignment, and a FavoriteCallback around a fixed 42.
                        androidx.glance.text.a.a(string, new FavoriteCallback(fixedDimension), textStyleHolder, 2, composer15, 3072);
                        composer15.endGroup(false);
                    }
                } else {
                    composer15.skipToGroupEnd();
                }
                break;
            }
            case 16:
            case 17: {
                UiComposerImpl composer16 = (UiComposerImpl) obj2;
                int intValue16 = (Integer) obj3;
                if (composer16.shouldExecute(intValue16 & 1, (intValue16 & 0x11) != 16)) {
                    // A spacer of exact size 0 by 0.
                    Spacers.spacer(composer16, SizeModifiers.sizeExact(composeBoxSpec, 0.0f, 0.0f));
                } else {
                    composer16.skipToGroupEnd();
                }
                break;
            }
            case 20:
            case 25:
            case 27: {
                UiComposerImpl composer20 = (UiComposerImpl) obj2;
                int intValue20 = (Integer) obj3;
                if (composer20.shouldExecute(intValue20 & 1, (intValue20 & 0x11) != 16)) {
                    // Three variants share this same tap-intercept box.
                    ProjectionMapComposables.tapInterceptBox(null, composer20, 0);
                } else {
                    composer20.skipToGroupEnd();
                }
                break;
            }
            case 7:
            case 8:
            case 11:
            case 12:
            case 13:
            case 18:
            case 19:
            case 21:
            case 22:
            case 23:
            case 24:
            case 26:
            case 28: {
                UiComposerImpl composer7 = (UiComposerImpl) obj2;
                int intValue7 = (Integer) obj3;
                // These variants emit nothing; they only skip the group when shouldExecute is
                // false.
                if (!composer7.shouldExecute(intValue7 & 1, (intValue7 & 0x11) != 16)) {
                    composer7.skipToGroupEnd();
                }
                break;
            }
            default: {
                DragState value = (DragState) obj;
                long packedValue = value.packedValue;
                // Any variant not handled above ends in a throw here instead of returning.
                throw null;
            }
        }
        // Only composable branches reach this line, since the measure branches have already
        // returned.
        return unit;
    }
}

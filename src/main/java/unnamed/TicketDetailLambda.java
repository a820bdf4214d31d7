/*
 * Supplies the composable content for two ticket UI pieces through one Function3, with kind
 * choosing the branch at call time. Kind 0 lays out a clickable box holding a full-width padded
 * row: a weighted column with the block's title and ticket type name, then a spacer and a trailing
 * ticket icon. Kind 1 builds an outlined button's content lambda from the stored LambdaHolder and
 * ButtonOptions.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import com.calvalio.droid.R;

import io.intercom.android.sdk.blocks.lib.models.Block;

import kotlin.Unit;

// Kind 0 draws the clickable ticket detail row, other kinds draw the button wrapper.
public final class TicketDetailLambda implements Function3 {
    /**
     * Set to 0 or 1 by whichever constructor is used.
     */
    public final byte kind;
    /**
     * Holds a BlockHolder for kind 0 and a ButtonOptions for kind 1.
     */
    public final Object blockHolder;
    /**
     * Holds the Function0 click action for kind 0 and a LambdaHolder for kind 1.
     */
    public final Object onAction;
    /**
     * In kind 0 it is passed as the clickable's enabled argument and to EnabledAlpha for the texts
     * and icon. Kind 1 passes it on to ButtonContentLambda.
     */
    public final boolean showTitle;

    /**
     * Kind 1 stores the LambdaHolder in onAction and the ButtonOptions in blockHolder.
     */
    public TicketDetailLambda(LambdaHolder lambdaHolder, ButtonOptions buttonOptions, boolean z) {
        this.kind = 1;
        this.onAction = lambdaHolder;
        this.blockHolder = buttonOptions;
        this.showTitle = z;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        // Stored slot values are compared with ComposeDefaults.EMPTY below to tell whether
        // anything has been stored yet.
        Object gzipCompression = ComposeDefaults.EMPTY;
        Object obj = this.blockHolder;
        Object obj2 = this.onAction;
        switch (b) {
            case 0: {
                // p0, p1 and p2 are the box scope, the composer and the changed-flags integer.
                BoxScope $this$ButtonWrapper = (BoxScope) p0;
                Composer composer = (Composer) p1;
                int $changed = ((Number) p2).intValue();
                Function0 onclick = (Function0) obj2;
                $this$ButtonWrapper.getClass();
                if (($changed & 0x11) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.F()) {
                        composerImpl.W();
                        return unit;
                    }
                }
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                composerImpl2.d0(2105931123);
                boolean verticalContentPadding = composerImpl2.f(onclick);
                Object it$iv = composerImpl2.Q();
                // A new ActionLambda3 wrapping onclick is built and stored only when the check on
                // onclick returned true or the slot still holds EMPTY. Otherwise the stored
                // wrapper is reused.
                if (verticalContentPadding || it$iv == gzipCompression) {
                    it$iv = new ActionLambda3(onclick, (byte) 2);
                    composerImpl2.n0(it$iv);
                }
                Function0 onclickClickable = (Function0) it$iv;
                composerImpl2.p(false);
                ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                // showTitle decides whether the box reacts to clicks, which run the stored
                // ActionLambda3.
                Modifier m4 = DescriptorPrinter.clickable(modifierCompanion, this.showTitle, null, null, null, onclickClickable, 14);
                Block block = ((BlockHolder) obj).block;
                // The outer box aligns its content to the top-start corner.
                MeasurePolicy measurePolicy2 = ProxyComposition.boxMeasurePolicy(ComposeKeys.topStart, false);
                long j = composerImpl2.T;
                int hashCode = Long.hashCode(j);
                ComposerSlot locals2 = composerImpl2.l();
                Modifier shouldInvert = ObjectUtils.materializeModifier(composerImpl2, m4);
                ComposeInitial.companion.getClass();
                composerImpl2.h0();
                if (composerImpl2.S) {
                    composerImpl2.k(androidx.compose.ui.node.d.b1);
                } else {
                    composerImpl2.q0();
                }
                // Each of the three layout levels records its measure policy, composition locals,
                // key hash and modifier in this same order.
                TransitComposables.updateRemembered(composerImpl2, ComposeKeys.setMeasurePolicy, measurePolicy2);
                TransitComposables.updateRemembered(composerImpl2, ComposeKeys.setCompositionLocals, locals2);
                TransitComposables.updateRemembered(composerImpl2, ComposeKeys.setCompositeKeyHash, Integer.valueOf(hashCode));
                TransitComposables.commitKeyHash(composerImpl2);
                TransitComposables.updateRemembered(composerImpl2, ComposeKeys.setModifier, shouldInvert);
                // The row fills the full width with 16 padding on every side and centers its
                // children vertically.
                Modifier m5 = SizeModifiers.fractionalWidth(modifierCompanion, 1.0f);
                Modifier m7 = ObjectUtils.padding(m5, 16.0f);
                androidx.compose.ui.Alignment.Vertical centerVerticallyAlignment2 = ComposeKeys.centerVertically;
                MeasurePolicy rowMeasurePolicy = RowLayoutDefaults.rowMeasurePolicy(AnimationSpecs.horizontalArrangement, centerVerticallyAlignment2, composerImpl2, 54);
                long j2 = composerImpl2.T;
                int hashCode2 = Long.hashCode(j2);
                ComposerSlot it = composerImpl2.l();
                Modifier m6 = ObjectUtils.materializeModifier(composerImpl2, m7);
                composerImpl2.h0();
                if (composerImpl2.S) {
                    composerImpl2.k(androidx.compose.ui.node.d.b1);
                } else {
                    composerImpl2.q0();
                }
                TransitComposables.updateRemembered(composerImpl2, ComposeKeys.setMeasurePolicy, rowMeasurePolicy);
                TransitComposables.updateRemembered(composerImpl2, ComposeKeys.setCompositionLocals, it);
                HashCombiner.updateKeyHash(hashCode2, composerImpl2, ComposeKeys.setCompositeKeyHash, composerImpl2);
                TransitComposables.updateRemembered(composerImpl2, ComposeKeys.setModifier, m6);
                // Weight 1 with fill true gives the text column the row's remaining width after
                // the spacer and icon.
                WeightModifier m8 = new WeightModifier(1.0f, true);
                ColumnPolicy verticalPaddingM6 = ColumnLayoutDefaults.columnMeasurePolicy(AnimationSpecs.verticalArrangement, ComposeKeys.start, composerImpl2, 0);
                long j3 = composerImpl2.T;
                int hashCode3 = Long.hashCode(j3);
                ComposerSlot measuredHeight = composerImpl2.l();
                Modifier size = ObjectUtils.materializeModifier(composerImpl2, m8);
                composerImpl2.h0();
                if (composerImpl2.S) {
                    composerImpl2.k(androidx.compose.ui.node.d.b1);
                } else {
                    composerImpl2.q0();
                }
                TransitComposables.updateRemembered(composerImpl2, ComposeKeys.setMeasurePolicy, verticalPaddingM6);
                TransitComposables.updateRemembered(composerImpl2, ComposeKeys.setCompositionLocals, measuredHeight);
                HashCombiner.updateKeyHash(hashCode3, composerImpl2, ComposeKeys.setCompositeKeyHash, composerImpl2);
                TransitComposables.updateRemembered(composerImpl2, ComposeKeys.setModifier, size);
                String text = block.getTitle();
                // Calling getClass() on a null title throws NullPointerException, so a block
                // without a title fails here.
                text.getClass();
                long j4 = ThemeAccessors.colors(composerImpl2).primaryText.value;
                TextStyle style = ThemeAccessors.typography(composerImpl2).titleStyle;
                Modifier j5 = DrawingUtils.withAlpha(modifierCompanion, EnabledAlpha.of(this.showTitle, composerImpl2));
                TextElements.text(text, j5, j4, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composerImpl2, 0, 0, 131064);
                // An empty image element separates the title from the ticket type name.
                GlanceRemoteViewsUtils.drawEmptyImage(composerImpl2, SizeModifiers.paddingHorizontal(modifierCompanion, 2.0f));
                String text2 = block.getTicketType().getName();
                TextStyle style2 = ThemeAccessors.typography(composerImpl2).subtitleStyle;
                // The ticket type name uses a fixed color built from this constant instead of the
                // theme's primaryText.
                long j10 = DrawingUtils.shiftLongToHighBits(4285887861L);
                Modifier j9 = DrawingUtils.withAlpha(modifierCompanion, EnabledAlpha.of(this.showTitle, composerImpl2));
                TextElements.text(text2, j9, j10, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style2, composerImpl2, 384, 0, 131064);
                composerImpl2.p(true);
                GlanceRemoteViewsUtils.drawEmptyImage(composerImpl2, SizeModifiers.paddingEnd(modifierCompanion, 16.0f));
                // The icon is padded 16 on every side, tinted with the theme's iconTint and faded
                // by the same EnabledAlpha as the texts.
                IconElements.icon(PainterResources.load(R.drawable.intercom_ticket_detail_icon, composerImpl2, 0), null,
                        DrawingUtils.withAlpha(SizeModifiers.paddingAll(modifierCompanion, 16.0f), EnabledAlpha.of(this.showTitle, composerImpl2)),
                        ThemeAccessors.colors(composerImpl2).iconTint, composerImpl2, 56, 0);
                composerImpl2.p(true);
                composerImpl2.p(true);
                return unit;
            }
            default: {
                // p0 is the button content scope, which ButtonContentLambda receives along with
                // the LambdaHolder, the ButtonOptions and showTitle.
                ButtonContentScope OutlinedButton = (ButtonContentScope) p0;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                Modifier m6 = SizeModifiers.paddingAll(ModifierCompanion.INSTANCE, ButtonDimensions.size);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The TransitionLambda is created only while the slot still holds EMPTY, then
                // stored and reused.
                Object it$iv = composerImpl.Q();
                if (it$iv == gzipCompression) {
                    it$iv = new TransitionLambda((byte) 22);
                    composerImpl.n0(it$iv);
                }
                androidx.compose.material3.i0.a(PipelineHelper.chainWithFlag(m6, false, (Action1) it$iv), androidx.compose.material3.i0.a_3,
                        ComposableLambdas.composableLambda(-99063847, composerImpl, new ButtonContentLambda((LambdaHolder) obj2, OutlinedButton, (ButtonOptions) obj, this.showTitle, (byte) 4)),
                        composerImpl, 432);
                return unit;
            }
        }
    }

    /**
     * In this kind 0 constructor the boolean comes first, whereas the kind 1 constructor takes it
     * last.
     */
    public TicketDetailLambda(boolean z, Function0 function0, BlockHolder blockHolder) {
        this.kind = 0;
        this.showTitle = z;
        this.onAction = function0;
        this.blockHolder = blockHolder;
    }
}

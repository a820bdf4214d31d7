/*
 * Compose content lambda, called with a scope, a composer and a flags int, that lays out a pill.
 * It emits one layout node with an alignment measure policy and a positioning modifier that
 * reports to the session state. Inside it renders the items padded by 20 in the given shape. It
 * then renders a coloured background built from the label style, the indicator button's
 * accessibility and a remembered tap listener. The content of that background is a lambda keyed
 * 6525989 over the pill, theme, button and enabled flag.
 */
package unnamed;

import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.ui.GoPillComposeState;

import sydeto.java.src.Accessibility;
import sydeto.java.src.BackgroundEffect;
import sydeto.java.src.CrowdsourceIndicatorButton;
import sydeto.java.src.SayHiPill;
import sydeto.java.src.ShadowElevation;

import java.util.List;

import kotlin.Unit;

public final class SayHiPillContent implements TernaryInvoker {
    public final SessionState sessionState;
    public final SayHiPill sayHiPill;
    public final List items;
    public final ValueCollector shape;
    public final DerivedStateOwner colorState;
    public final LabelStyle labelStyle;
    public final CrowdsourceIndicatorButton indicatorButton;
    public final boolean enabled;
    public final Action1 onClick;
    public final GoPillComposeState theme;

    public SayHiPillContent(SessionState sessionState, SayHiPill sayHiPill, List items, ValueCollector shape, DerivedStateOwner colorState, LabelStyle labelStyle, CrowdsourceIndicatorButton indicatorButton, boolean enabled, Action1 onClick, GoPillComposeState theme) {
        this.sessionState = sessionState;
        this.sayHiPill = sayHiPill;
        this.items = items;
        this.shape = shape;
        this.colorState = colorState;
        this.labelStyle = labelStyle;
        this.indicatorButton = indicatorButton;
        this.enabled = enabled;
        this.onClick = onClick;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Action1 action1;
        UiComposer composer = (UiComposer) composerArg;
        int intValue = (Integer) changedArg;
        // Flags with bits 0 and 4 masked to 16 mean nothing changed. For example, 16 & 17 = 16
        // gives shouldRun false, and a composer that agrees then skips the group. Bit 0 is passed
        // to shouldExecute separately.
        boolean shouldRun = (intValue & 17) != 16;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        if (composerImpl.shouldExecute(intValue & 1, shouldRun)) {
            ContentAlignment alignment = ComposeKeys.alignment;
            SayHiPill sayHiPill = this.sayHiPill;
            // ContentLambda3 of kind 2 receives whether sayHiPill is null together with the
            // session state, and runs when the layout is globally positioned.
            Modifier3 onGloballyPositioned = LayoutModifiers.onGloballyPositioned(ModifierCompanion.INSTANCE, new ContentLambda3(sayHiPill == null, this.sessionState, (byte) 2));
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = ComposeDefaults.EMPTY;
            // TransitionDispatcher of kind 27 has no keys, so it is created only when the slot is
            // empty on first composition and reused after that.
            if (rememberedValue == empty) {
                rememberedValue = new TransitionDispatcher((byte) 27);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // The remembered dispatcher is chained onto the positioning modifier with flag false.
            Modifier3 chainWithFlag = PipelineHelper.chainWithFlag(onGloballyPositioned, false, (Action1) rememberedValue);
            MeasurePolicy createPolicy = ProxyComposition.createPolicy(alignment, false);
            // The key hash, the current locals and the materialized modifier are read before the
            // node starts and are stored on it below.
            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
            ComposerSlot currentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier3 materialize = ObjectUtils.materialize(composerImpl, chainWithFlag);
            composerImpl.startReusableNode();
            // A node is created from the factory only while inserting. On recomposition the
            // existing node is reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.d.b1);
            } else {
                composerImpl.useNode();
            }
            // The values are stored in the order measure policy, locals, key hash, recordUnit,
            // then modifier.
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.measurePolicyKey, createPolicy);
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.localMapKey, currentCompositionLocalMap);
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.compositeKeyHashKey, Integer.valueOf(hashCode));
            TransitComposables.recordUnit(composerImpl);
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.modifierKey, materialize);
            Modifier3 padding = SizeModifiers.padding(ModifierCompanion.INSTANCE, 20.0f);
            // The items receive 20 padding and the given shape, with the remaining optional
            // arguments left null or 0.
            ListenerHolder.render(this.items, padding, this.shape, 0.0f, null, null, null, null, composerImpl, 48, 248);
            // Colors is built from the first component extracted from the current colour state
            // value.
            Colors colors = new Colors(DrawingUtils.extractFirstComponent(((ColorConstants) this.colorState.getValue()).value));
            LabelStyle labelStyle = this.labelStyle;
            Modifier3 testTag = AppUtils.testTag(ModifierCompanion.INSTANCE, (String) labelStyle.testTag);
            CrowdsourceIndicatorButton crowdsourceIndicatorButton = this.indicatorButton;
            // Accessibility comes from the indicator button and is null when there is no button.
            Accessibility accessibility = crowdsourceIndicatorButton != null ? crowdsourceIndicatorButton.getAccessibility() : null;
            CornerRadiusFactory cornerRadiusFactory = CornerShapes.create(50);
            ElementInteraction elementInteraction = new ElementInteraction(0);
            BackgroundEffect backgroundEffect = (BackgroundEffect) labelStyle.backgroundEffect;
            boolean enabled = this.enabled;
            boolean changed = composerImpl.changed(crowdsourceIndicatorButton);
            Action1 action12 = this.onClick;
            boolean changed2 = composerImpl.changed(action12) | changed;
            Object rememberedValue2 = composerImpl.rememberedValue();
            // The tap listener is rebuilt when the button or onClick changed, or on first
            // composition. The non-short-circuit | makes both changed() calls run every time.
            if (changed2 || rememberedValue2 == empty) {
                action1 = action12;
                rememberedValue2 = new CrowdsourceTapListener(crowdsourceIndicatorButton, action1, (byte) 1);
                composerImpl.updateRememberedValue(rememberedValue2);
            } else {
                action1 = action12;
            }
            // Both the remembered tap listener and the raw onClick are passed in, and the inner
            // lambda carries the pill, theme, button and enabled flag with kind 6.
            TransitUiUtils.BackgroundWithColors(colors, enabled, testTag, (NullaryInvoker) rememberedValue2, accessibility, action1, false, false, elementInteraction, true, cornerRadiusFactory, 0L, backgroundEffect, null, (ShadowElevation) labelStyle.shadowElevation, labelStyle.shadowColor, null, ComposableLambdas.composableLambda(6525989, composerImpl, new ComposeContentLambda7(sayHiPill, this.theme, crowdsourceIndicatorButton, enabled, (byte) 6)), composerImpl, 0, 100663296, 207040);
            composerImpl.endReplaceableGroup(true);
        } else {
            // When skipping, no node or child is emitted and Unit is still returned.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

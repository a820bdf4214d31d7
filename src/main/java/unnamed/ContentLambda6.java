/*
 * Composable body that wraps content in a box layout node whose modifier chain adds a border, a
 * semantics block and a pointer-input handler. invoke skips the group when the changed bits say
 * so. Otherwise it derives the border colour from color and radius and converts alpha to pixels
 * with the current Density. It then builds the modifier chain, emits or reuses the node, sets its
 * measure policy, composition locals, key hash and modifier in that order, and finally composes
 * the wrapped content.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;

public final class ContentLambda6 implements ComposeFunction2 {
    public final Modifier3 modifier;
    public final ColorSpec colorSpec;
    public final long color;
    public final float radius;
    public final androidx.compose.foundation.BorderStroke shape;
    public final float alpha;
    public final ComposeFunction2 content;

    public ContentLambda6(Modifier3 modifier, ColorSpec colorSpec, long color, float radius, androidx.compose.foundation.BorderStroke shape, float alpha, ComposeFunction2 content) {
        this.modifier = modifier;
        this.colorSpec = colorSpec;
        this.color = color;
        this.radius = radius;
        this.shape = shape;
        this.alpha = alpha;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Bits 0 and 1 of changed decide the skip. For example, changed = 2 gives shouldRun false
        // and forceFlag 0, while changed = 3 gives shouldRun true and forceFlag 1.
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        boolean executing = composerImpl.shouldExecute(forceFlag, shouldRun);
        Unit unit = Unit.INSTANCE;
        if (executing) {
            long resolvedColor = BorderStyles.resolveColor(this.color, radius, composerImpl);
            Object density = composerImpl.consume(CompositionLocals.density);
            float alphaValue = this.alpha;
            // alpha is treated as a density-independent size and converted to pixels before it is
            // handed to the border as its last argument.
            float alphaPx = ((Density) density).toPx(alphaValue);
            Modifier3 bordered = BorderStyles.border(this.modifier, colorSpec, resolvedColor, this.shape, alphaPx);
            // Remembered slots are read back in the order they were stored, so this lookup must
            // stay before the handler lookup below. Companion.empty marks a slot that is still
            // unfilled on first composition. In that case the semantics lambda is created once and
            // stored for later recompositions.
            Object properties = composerImpl.rememberedValue();
            EmptyValue empty = Companion.empty;
            if (properties == empty) {
                properties = new PropertiesLambda((byte) 9);
                composerImpl.updateRememberedValue(properties);
            }
            Modifier3 withSemantics = SemanticsModifiers.semantics(bordered, false, (ComposeFunction1) properties);
            // The second remembered slot caches the default pointer handler the same way, so the
            // pointerInput call receives the same handler instance on each recomposition.
            Object handler = composerImpl.rememberedValue();
            if (handler == empty) {
                handler = PointerHandlers.defaultHandler;
                composerImpl.updateRememberedValue(handler);
            }
            Modifier3 withPointerInput = PointerInputModifiers.pointerInput(withSemantics, unit, (PointerInputEventHandler) handler);
            MeasurePolicy measurePolicy = BoxLayouts.measurePolicy(ComposeKeys.defaultAlignment, true);
            int keyHash = ComposeSupport.currentKeyHash(composerImpl);
            LocalValueMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier3 materialized = ObjectUtils.materializeModifier(composerImpl, withPointerInput);
            ComposeInitial.companion.getClass();
            composerImpl.startReusableNode();
            // A new node is created while inserting, otherwise the existing one is reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.d.b1);
            } else {
                composerImpl.useNode();
            }
            // Node properties are written only after the node has been created or reused, because
            // the updates apply to the current node.
            ComposeNodeUpdater.set(composerImpl, ComposeKeys.measurePolicySetter, measurePolicy);
            ComposeNodeUpdater.set(composerImpl, ComposeKeys.localMapSetter, localMap);
            df4 keyHashSetter = ComposeKeys.keyHashSetter;
            // The key hash is written only on insertion or when it differs from the remembered
            // value, which avoids a redundant update on recomposition.
            if (composerImpl.inserting || !ObjectUtils.isEqual(composerImpl.rememberedValue(), keyHash)) {
                Helpers.updateKeyHash(keyHash, composerImpl, keyHash, keyHashSetter);
            }
            ComposeNodeUpdater.set(composerImpl, ComposeKeys.modifierSetter, materialized);
            Helpers.emitContent(0, content, composerImpl, true);
            return unit;
        }
        // When execution is skipped, the whole group keeps what it produced in the previous
        // composition.
        composerImpl.skipToGroupEnd();
        return unit;
    }
}

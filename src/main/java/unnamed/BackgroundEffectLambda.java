package unnamed;

import com.calvalio.droid.shared.compose.BackgroundEffectType;

import sydeto.java.src.Accessibility;
import sydeto.java.src.ShadowElevation;

import com.calvalio.droid.shared.compose.utils.ComposeExtensionsKt;

import kotlin.Unit;

public final class BackgroundEffectLambda implements ComposeFunction2 {
    public final Modifier2 modifier;
    public final ColorSpec style;
    public final long color;
    public final BackgroundEffectType effectType;
    public final androidx.compose.foundation.BorderStroke contentPadding;
    public final Density shape;
    public final ShadowElevation shadowElevation;
    public final long shapeRadius;
    public final Action onClick;
    public final ButtonTheme state;
    public final Accessibility accessibility;
    public final boolean enabled;
    public final InteractionSource interactionSource;
    public final Action onLongClick;
    public final ComposableFunction onSelect;
    public final boolean visible;
    public final boolean selected;
    public final androidx.compose.runtime.internal.a content;

    public BackgroundEffectLambda(Modifier2 modifier2, ColorSpec colorSpec, long j, BackgroundEffectType backgroundEffectType, androidx.compose.foundation.BorderStroke composeBorderStroke, ShadowElevation shadowElevation, long j2, Density shape, Action action, ButtonTheme buttonTheme, Accessibility accessibility, boolean z, InteractionSource interactionSource, Action action2, ComposableFunction composeLambda, boolean z2, boolean z3, androidx.compose.runtime.internal.a aVar) {
        this.modifier = modifier2;
        this.style = colorSpec;
        this.color = j;
        this.effectType = backgroundEffectType;
        this.contentPadding = composeBorderStroke;
        this.shadowElevation = shadowElevation;
        this.shapeRadius = j2;
        this.shape = shape;
        this.onClick = action;
        this.state = buttonTheme;
        this.accessibility = accessibility;
        this.enabled = z;
        this.interactionSource = interactionSource;
        this.onLongClick = action2;
        this.onSelect = composeLambda;
        this.visible = z2;
        this.selected = z3;
        this.content = aVar;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // z is false only when the low two bits equal 2. shouldExecute uses it and the low bit to
        // run the body or skip the group.
        boolean z = (intValue & 3) != 2;
        int i = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(i, z)) {
            // Apply the parent modifier
            Modifier2 modifier = this.modifier;
            ColorSpec style = this.style;

            // Apply background and border modifiers
            Modifier2 applyBackgroundModifiers = BackgroundModifiers.background(
                    modifier,
                    this.shadowElevation,
                    style,
                    this.shapeRadius
            );

            Modifier2 empty = ModifierCompanion.empty;
            androidx.compose.foundation.BorderStroke contentPadding = this.contentPadding;
            // With no stroke, the empty modifier is chained, so the background stays unchanged.
            Modifier2 applyBorderOrUnchanged = (contentPadding == null)
                    ? empty
                    : CoroutineIntrinsics.applyBorder(
                    empty,
                    contentPadding.width,
                    contentPadding.brush,
                    style
            );

            // Order is background, then border, then color, shape and effect, then style.
            Modifier2 background = ScheduledTask.create(
                    applyBackgroundModifiers.then(applyBorderOrUnchanged),
                    this.color,
                    this.shape,
                    this.effectType,
                    style
            );

            Modifier2 styledModifier = ModifierUtils.applyStyle(background, style);
            Action onClick = this.onClick;
            boolean hasClick = onClick != null;
            Accessibility accessibility = this.accessibility;
            // Uses | rather than ||, so every changed() call runs and each input keeps its
            // remembered slot on every composition.
            boolean changed = composerImpl.changed(accessibility) | composerImpl.changed(onClick);
            ButtonTheme state = this.state;
            changed |= composerImpl.changed(state);
            boolean enabled = this.enabled;
            changed |= composerImpl.changed(enabled);
            InteractionSource interactionSource2 = this.interactionSource;
            changed |= composerImpl.changed(interactionSource2);
            Action onLongClick = this.onLongClick;
            changed |= composerImpl.changed(onLongClick);
            // Reuse the remembered click callback unless one of its inputs changed
            Object cached = composerImpl.rememberedValue();
            // The callback is rebuilt only when an input changed or nothing is remembered yet.
            if (changed || cached == ComposerConstants.EMPTY) {
                ClickCallback clickCallback = new ClickCallback(accessibility, onClick, state, enabled, interactionSource2, onLongClick, (byte) 4);
                composerImpl.updateRememberedValue(clickCallback);
                cached = clickCallback;
            }
            // The remembered callback is applied only when onClick is non-null.
            Modifier2 modifierWithClick = ComposeExtensionsKt.applyIf(styledModifier, hasClick, (ComposableFunction) cached);

            // Apply clickable modifier
            Modifier2 applyClickable = ClickableModifiers.clickable(modifierWithClick,
                    accessibility
                    ,
                    this.onSelect,
                    this.visible
                    ,
                    this.selected
                    ,
                    interactionSource2
                    , composerImpl,
                    0, 0);

            CompositionLocalMap providers = ProxyComposition.provides(ComposeKeys.topStart, true);
            // The hash is captured before the node group opens.
            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalState currentLocalScope = composerImpl.currentLocalScope();

            // Materialize the final modifier
            Modifier2 materialized = ObjectUtils.materialize(composerImpl, applyClickable);
            ComposeInitial.instance.getClass();
            composerImpl.startRestartGroup();
            // A layout node is created only while inserting; recompositions reuse the existing
            // node.
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.d.b1);
            } else {
                composerImpl.skipToGroupEnd();
            }

            // Measure policy, locals and key hash are set before the node update, and the modifier
            // after.
            ComposeNodeUpdater.updateRemembered(composerImpl, ComposeKeys.setMeasurePolicy, providers);
            ComposeNodeUpdater.updateRemembered(composerImpl, ComposeKeys.setLocalMap, currentLocalScope);
            Integer valueOf = hashCode;
            ComposeNodeUpdater.updateRemembered(composerImpl, ComposeKeys.setCompositeKeyHash, valueOf);
            ComposeNodeUpdater.updateNode(composerImpl);
            ComposeNodeUpdater.updateRemembered(composerImpl, ComposeKeys.setModifier, materialized);

            // Invoke the `content` composable lambda
            StringHelper.invokeComposable(0, this.content, composerImpl, true);
        } else {
            // When nothing requires execution, the whole group is skipped and no node is touched.
            composerImpl.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}

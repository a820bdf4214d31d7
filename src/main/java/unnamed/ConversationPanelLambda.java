/*
 * Composes a conversation column. It holds a panel built from the provider's current state and,
 * when that state has a banner, an extra component with two actions. Every callback handed down is
 * kept in the composer's remember slot and rebuilt only when one of its captured inputs changes,
 * so the children get stable instances between recompositions.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;

public final class ConversationPanelLambda implements BinaryInvoker {
    public final ValueProvider provider;
    public final Action0 onBack;
    public final Action0 onSend;
    public final ReplyState replyState;
    public final LayoutStateHolder screenState;
    public final MutableValue scrollState;
    public final MutableValue scrollStateCopy;
    public final Action0 leadingIcon;
    public final Action1 onClick;
    public final Action1 onItemAction;
    public final UiController controller;
    public final Context context;
    public final BinaryInvoker inner;

    public ConversationPanelLambda(ValueProvider provider, Action0 onBack, Action0 onSend, ReplyState replyState, LayoutStateHolder screenState, MutableValue scrollState, MutableValue scrollStateCopy, Action0 leadingIcon, Action1 onClick, Action1 onItemAction, UiController controller, Context context, BinaryInvoker inner) {
        this.provider = provider;
        this.onBack = onBack;
        this.onSend = onSend;
        this.replyState = replyState;
        this.screenState = screenState;
        this.scrollState = scrollState;
        this.scrollStateCopy = scrollStateCopy;
        this.leadingIcon = leadingIcon;
        this.onClick = onClick;
        this.onItemAction = onItemAction;
        this.controller = controller;
        this.context = context;
        this.inner = inner;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ComposerImpl impl;
        // The body is skipped only when the two low flag bits equal 2 and the composer says
        // skipping is allowed. A changed or forced call always runs the body.
        if ((((Number) changedArg).intValue() & 3) == 2 && (impl = (ComposerImpl) composer).getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            // Opens one column node, with top arrangement and start alignment. Its policy, locals,
            // key hash and modifier are written after both creation and reuse.
            TextFieldTint columnPolicy = ComposableFactory.columnPolicy(AnimationSpecs.top, ComposeKeys.start, composer, 0);
            ComposerImpl impl1 = (ComposerImpl) composer;
            int hashCode = Long.hashCode(impl1.compoundKeyHash);
            CompositionLocalState localMap = impl1.currentLocalMap();
            Modifier3 modifier = ObjectUtils.materialize(composer, ModifierCompanion.INSTANCE);
            ComposeInitial.DEFAULT.getClass();
            ComposerImpl impl2 = (ComposerImpl) composer;
            impl2.startReusableNode();
            if (impl2.inserting) {
                impl2.createNode(androidx.compose.ui.node.d.b1);
            } else {
                impl2.useNode();
            }
            TransitComposables.set(composer, ComposeKeys.setMeasurePolicy, columnPolicy);
            TransitComposables.set(composer, ComposeKeys.setLocalMap, localMap);
            Integer integer = hashCode;
            TransitComposables.set(composer, ComposeKeys.setKeyHash, integer);
            TransitComposables.updateReuse(composer);
            TransitComposables.set(composer, ComposeKeys.setModifier, modifier);
            impl2.startReplaceGroup(1461804629);
            ValueProvider provider = this.provider;
            // The state is read once here and used for both the panel and the banner test, so both
            // see the same value.
            ScreenState state = provider.currentState();
            impl2.startReplaceGroup(690876142);
            boolean providerChanged = impl2.changedInstance(provider);
            Action0 onSend = this.onSend;
            boolean recompose = providerChanged | impl2.changed(onSend);
            ReplyState replyState = this.replyState;
            boolean recompose1 = recompose | impl2.changed(replyState);
            LayoutStateHolder layoutStateHolder = this.screenState;
            boolean recompose2 = recompose1 | impl2.changedInstance(layoutStateHolder);
            MutableValue scrollState = this.scrollState;
            boolean recompose3 = recompose2 | impl2.changed(scrollState);
            MutableValue scrollStateCopy = this.scrollStateCopy;
            boolean recompose4 = recompose3 | impl2.changed(scrollStateCopy);
            Object remembered = impl2.rememberedValue();
            Object emptyValue = ComposeDefaults.EMPTY;
            // The send action is keyed on six inputs: the provider and the screen holder are
            // compared by identity, the rest with changed. ActionLambda2 receives scrollStateCopy
            // before scrollState, in that order.
            if (recompose4 || remembered == emptyValue) {
                ActionLambda2 lambda = new ActionLambda2(provider, onSend, replyState, layoutStateHolder, scrollStateCopy, scrollState, (byte) 0);
                impl2.updateRememberedValue(lambda);
                remembered = lambda;
            }
            Action0 action = (Action0) remembered;
            impl2.end(false);
            ConversationPanel.panel(state, onBack, action, this.leadingIcon, onClick, onItemAction, composer, 0);
            impl2.startReplaceGroup(1461827578);
            // With no banner, neither banner action is remembered or composed on this pass.
            if (state.banner != null) {
                impl2.startReplaceGroup(690897174);
                UiController controller = this.controller;
                boolean controllerChanged = impl2.changedInstance(controller);
                Context context = this.context;
                boolean changed = controllerChanged | impl2.changedInstance(context);
                Object remembered1 = impl2.rememberedValue();
                if (changed || remembered1 == emptyValue) {
                    remembered1 = new SwitchActionLambda(controller, context, (byte) 12);
                    impl2.updateRememberedValue(remembered1);
                }
                Action0 action1 = (Action0) remembered1;
                impl2.end(false);
                impl2.startReplaceGroup(690916087);
                BinaryInvoker innerValue = this.inner;
                boolean innerChanged = impl2.changed(innerValue);
                Object remembered2 = impl2.rememberedValue();
                if (innerChanged || remembered2 == emptyValue) {
                    // The inner invoker is wrapped as a no-argument action and rebuilt only when
                    // the inner invoker changes.
                    remembered2 = new InnerCallbackLambda(innerValue, (byte) 0);
                    impl2.updateRememberedValue(remembered2);
                }
                Action0 action2 = (Action0) remembered2;
                impl2.end(false);
                io.intercom.android.sdk.m5.conversation.ui.components.a.a(action1, action2, composer, 0);
            }
            // Replace groups 1461804629 and 1461827578 and the column node have no explicit end in
            // this method. This endGroups call follows all of them and must stay last.
            BoolHashing.endGroups(impl2, false, false, true);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Composable body that lays out up to three optional slots in a column, with a box for the main
 * content nested after them. Each slot gets its own group, under one key when the slot is absent
 * and another when it is present, so the group structure stays in step across recompositions. Each
 * of the two layout nodes is created when inserting and reused otherwise. Each then has its
 * measure policy, locals, key hash and modifier refreshed before its children are composed.
 */
package unnamed;

import kotlin.Unit;

public final class ThreeSlotContent implements BinaryInvoker {
    public final BinaryInvoker first;
    public final BinaryInvoker second;
    public final BinaryInvoker third;
    public final long firstPadding;
    public final long secondPadding;
    public final long thirdPadding;
    public final long backgroundColor;
    public final androidx.compose.runtime.internal.a content;

    public ThreeSlotContent(BinaryInvoker first, BinaryInvoker second, BinaryInvoker third, long firstPadding, long secondPadding, long thirdPadding, long backgroundColor, androidx.compose.runtime.internal.a content) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.firstPadding = firstPadding;
        this.secondPadding = secondPadding;
        this.thirdPadding = thirdPadding;
        this.backgroundColor = backgroundColor;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ComposerImpl composer = (ComposerImpl) o;
        int changed = ((Number) o1).intValue();
        // With changed 2, the arguments are 0 and false. Whenever shouldExecute returns false, the
        // whole body is skipped to the group end.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
        } else {
            Modifier3 column = ObjectUtils.combine(ModifierCompanion.instance, SlotModifiers.columnBase);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = ComposableFactory.columnPolicy(AnimationSpecs.topArrangement, ComposeKeys.startAlignment, composer, 0);
            int outerHashCode = CompositionHashes.currentCompoundKeyHash(composer);
            ComposerSlot outerSlot = composer.currentLocals();
            Modifier3 columnModifier = ObjectUtils.materialize(composer, column);
            ComposeInitial.instance.getClass();
            composer.startNode();
            // A new layout node is created only while inserting; on recomposition the existing
            // node is reused.
            if (composer.inserting) {
                composer.createNode(androidx.compose.ui.node.d.b1);
            } else {
                composer.useNode();
            }
            TransitComposables.updateRemembered(composer, ComposeKeys.setMeasurePolicy, columnPolicy);
            TransitComposables.updateRemembered(composer, ComposeKeys.setLocals, outerSlot);
            // The compound key hash is rewritten only on insert or when the remembered value
            // differs from it.
            if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), outerHashCode)) {
                Helpers.bindIndex(outerHashCode, composer, outerHashCode, ComposeKeys.setKeyHash);
            }
            TransitComposables.updateRemembered(composer, ComposeKeys.setModifier, columnModifier);
            BinaryInvoker f = this.first;
            // An absent slot still opens and closes an empty group, under a key one lower than the
            // present case, so both cases keep a group at this position.
            if (f == null) {
                composer.startGroup(346092326);
            } else {
                composer.startGroup(346092327);
                // The first slot is composed through slotBox with the result of invokeWithLong on
                // firstPadding and the default shape, its content wrapped in a remembered lambda.
                AnimationSpecs.slotBox(Helpers.invokeWithLong(firstPadding, ChainedModifierKey.defaultShape), ComposableLambdas.rememberLambda(-1128150638, composer, new ComposeSwitchLambda(f, (byte) 0)), composer, 56);
            }
            composer.endGroup(false);

            BinaryInvoker s = this.second;
            if (s == null) {
                composer.startGroup(346396529);
            } else {
                composer.startGroup(346396530);
                // The second slot is provided secondPadding and the secondary text style; its
                // lambda also captures the first slot.
                UiUtils.ProvideContentColor(secondPadding, TypographyLookup.style(TextStyleKeys.secondary, composer), ComposableLambdas.rememberLambda(71284337,
                        composer, new PairedSlotLambda(f, s, (byte) 1)), composer, 384);
            }
            composer.endGroup(false);

            BinaryInvoker t = this.third;
            if (t == null) {
                composer.startGroup(347174009);
            } else {
                composer.startGroup(347174010);
                // The third slot gets thirdPadding and the tertiary text style, mirroring the
                // second.
                UiUtils.ProvideContentColor(thirdPadding, TypographyLookup.style(TextStyleKeys.tertiary, composer), ComposableLambdas.rememberLambda(705583346, composer,
                        new ComposeSwitchLambda(t, (byte) 1)), composer, 384);
            }
            composer.endGroup(false);

            // The box uses the overlay alignment and measures its children with a top-start
            // policy.
            AlignModifier boxScope = new AlignModifier(ComposeKeys.overlayAlignment);
            MeasurePolicy boxMeasurePolicy = ProxyComposition.boxPolicy(ComposeKeys.topStartAlignment, false);
            int boxHashCode = CompositionHashes.currentCompoundKeyHash(composer);
            ComposerSlot boxSlot = composer.currentLocals();
            Modifier3 boxModifier = ObjectUtils.materialize(composer, boxScope);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(androidx.compose.ui.node.d.b1);
            } else {
                composer.useNode();
            }
            TransitComposables.updateRemembered(composer, ComposeKeys.setMeasurePolicy, boxMeasurePolicy);
            TransitComposables.updateRemembered(composer, ComposeKeys.setLocals, boxSlot);
            if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), boxHashCode)) {
                Helpers.bindIndex(boxHashCode, composer, boxHashCode, ComposeKeys.setKeyHash);
            }
            TransitComposables.updateRemembered(composer, ComposeKeys.setModifier, boxModifier);
            // The main content is composed inside the box with backgroundColor and the primary
            // text style.
            UiUtils.ProvideContentColor(this.backgroundColor, TypographyLookup.style(TextStyleKeys.primary, composer), this.content, composer, 0);
            // These close the box node and then the column node, the reverse of their two
            // startNode calls.
            composer.endGroup(true);
            composer.endGroup(true);
        }

        return Unit.INSTANCE;
    }
}

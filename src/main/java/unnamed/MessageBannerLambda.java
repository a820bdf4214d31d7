/*
 * Composable body for a message banner. Inside a padded, full-width box it emits a column holding
 * the message's resource text. For action messages only, it adds a composable built from the
 * message's action handler and a remembered content lambda. The layout nodes are created or reused
 * by hand through the composer, so the order of the node setup calls follows Compose's layout
 * emission and must be kept.
 */
package unnamed;

import kotlin.Unit;

public final class MessageBannerLambda implements Function3 {
    public final BannerMessage message;

    public MessageBannerLambda(BannerMessage message) {
        this.message = message;
    }

    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2) {
        Composer composer = (Composer) obj1;
        int flags = ((Number) obj2).intValue();
        ComposerImpl skipComposer;
        // A value of 16 under mask 0x11 means the force bit is clear and the tracked input is
        // unchanged. Only then, and only if the composer is skipping, is the whole body skipped.
        if ((flags & 0x11) == 16 && (skipComposer = (ComposerImpl) composer).getSkipping()) {
            skipComposer.skipToGroupEnd();
        } else {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // A 16 padding value and a full 1.0 width fraction shape the outer box.
            Modifier fillMaxWidth = SizeModifiers.fractionalWidth(ObjectUtils.padding(emptyModifier, 0.0F, 16.0F, 1), 1.0F);
            MeasurePolicy boxMeasurePolicy = ProxyComposition.rememberBoxMeasurePolicy(ComposeKeys.contentAlignment, false);
            ComposerImpl boxComposer = (ComposerImpl) composer;
            // Node identity data is read before the node starts: the compound key hash, the
            // current composition locals, and the modifier materialized against them.
            int boxKeyHash = Long.hashCode(boxComposer.compoundKeyHash);
            ComposerSlot boxLocals = boxComposer.currentCompositionLocalMap();
            Modifier boxModifier = ObjectUtils.materializeModifier(composer, fillMaxWidth);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            NodeConstructor nodeConstructor = androidx.compose.ui.node.d.b1;
            // During insertion a new layout node is created; on recomposition the existing node at
            // this slot is reused instead.
            if (inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            df4 setMeasurePolicy = ComposeKeys.setMeasurePolicy;
            // The measure policy, locals and key hash are applied, and setup is finished before
            // the modifier is set. The same sequence repeats for the column below.
            TransitComposables.updateNode(composer, setMeasurePolicy, boxMeasurePolicy);
            df4 setLocalMap = ComposeKeys.setCompositionLocalMap;
            TransitComposables.updateNode(composer, setLocalMap, boxLocals);
            Integer boxKeyHashValue = boxKeyHash;
            ComposeLambda2 setKeyHash = ComposeKeys.setCompositeKeyHash;
            TransitComposables.updateNode(composer, setKeyHash, boxKeyHashValue);
            TransitComposables.finishNodeSetup(composer);
            df4 setModifier = ComposeKeys.setModifier;
            TransitComposables.updateNode(composer, setModifier, boxModifier);
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = ComposeKeys.horizontalAlignment;
            ColumnMeasurePolicy columnMeasurePolicy = ComposableFactory.rememberColumnMeasurePolicy(AnimationSpecs.defaultArrangement, horizontalAlignment, composer, 48);
            int columnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            ComposerSlot columnLocals = composerImpl.currentCompositionLocalMap();
            Modifier columnModifier = ObjectUtils.materializeModifier(composer, emptyModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            TransitComposables.updateNode(composer, setMeasurePolicy, columnMeasurePolicy);
            TransitComposables.updateNode(composer, setLocalMap, columnLocals);
            TransitComposables.updateNode(composer, setKeyHash, columnKeyHash);
            TransitComposables.finishNodeSetup(composer);
            TransitComposables.updateNode(composer, setModifier, columnModifier);
            BannerMessage message = this.message;
            // Resolves the message's resource id to a string and shows it as the first child of
            // the column.
            TextComposables.text(ResourceBase.stringResource(composer, message.getText()), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            // The replace group wraps the conditional, so switching between plain and action
            // messages keeps the slot positions consistent.
            composerImpl.startReplaceGroup(-1943408455);
            if (message instanceof ActionBannerMessage) {
                androidx.compose.material3.a.e(((ActionBannerMessage) message).onAction, null, false, null, null, null,
                        ComposableLambdas.rememberLambda(-774229187, composer, new BannerActionContent(message, (byte) 2)), composer, 805306368, 510);
            }
            // Ends the remaining open groups and nodes; the starts and ends above must stay
            // balanced with this call.
            BoolHashing.endGroups(composerImpl, false, true, true);
        }
        return Unit.INSTANCE;
    }
}

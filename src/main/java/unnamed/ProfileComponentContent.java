/*
 * Composes one grid item of a profile home screen. It takes the component at the given index and
 * wraps it in a box, whose modifier comes from a remembered AnimatedOffsetLambda. ComponentCompose
 * then renders it with a top padding of 0 or 8. The padding depends on the neighbours: a spacer,
 * or an item right after one, gets none, and so does a flexible-width item whose row starts right
 * after a spacer. invoke follows the Compose convention of change flags, a skip path, and a node
 * opened with startNode and closed with endGroup(true).
 */
package unnamed;

import com.calvalio.droid.profile_home.ProfileAnimationStep;

import sydeto.java.src.Component;
import sydeto.java.src.ComponentType;
import sydeto.java.src.ProfileHome;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.ranges.IntRange;

public final class ProfileComponentContent implements kotlin.jvm.functions.Function4 {
    public final ProfileHome profile;
    public final ProfileAnimationStep animationStep;
    public final androidx.compose.animation.core.a animationSpec;
    public final Action1 onItemClick;
    public final int itemIndex;
    public final int spanCount;
    public final boolean enabled;
    public final float startOffset;
    public final Action1 onDismiss;
    public final ContentPadding2 style;
    public final float elevation;

    public ProfileComponentContent(ProfileHome profile, androidx.compose.animation.core.a animationSpec, float startOffset, int itemIndex, int spanCount, Action1 onItemClick, boolean enabled, ProfileAnimationStep animationStep, Action1 onDismiss, ContentPadding2 style, float elevation) {
        this.profile = profile;
        this.animationSpec = animationSpec;
        this.startOffset = startOffset;
        this.itemIndex = itemIndex;
        this.spanCount = spanCount;
        this.onItemClick = onItemClick;
        this.enabled = enabled;
        this.animationStep = animationStep;
        this.onDismiss = onDismiss;
        this.style = style;
        this.elevation = elevation;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        int indexValue = (Integer) index;
        Composer composer1 = (Composer) composer;
        int changedFlags = (Integer) changed;
        // getClass only forces a NullPointerException for a null scope.
        scope.getClass();
        // If no change bits are set for the index (0x30 clear), the composer is asked: 32 marks a
        // changed index, 16 an unchanged one.
        if ((changedFlags & 0x30) == 0) {
            changedFlags |= ((ComposerImpl) composer1).changed(indexValue) ? 32 : 16;
        }
        // The value is true whenever the masked bits differ from 144; together with bit 1, it lets
        // shouldExecute choose between running the body and skipping to the group end.
        boolean skipping = (changedFlags & 0x91) != 144;
        int flags = changedFlags & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer1;
        if (composerImpl.shouldExecute(flags, skipping)) {
            ProfileHome profileHome = profile;
            Object componentBox = profileHome.getComponents().get(indexValue);
            componentBox.getClass();
            Component component = (Component) componentBox;
            // Index bits equal to 32 mean the index changed, which alone forces the offset lambda
            // to be rebuilt, as does a change in the spec, the start offset or the item index.
            boolean sameIndex = (changedFlags & 0x70) == 32;
            androidx.compose.animation.core.a animationSpec1 = this.animationSpec;
            boolean changedSpec = sameIndex | composerImpl.changedInstance(animationSpec1);
            float startOffset1 = this.startOffset;
            boolean changedOffset = changedSpec | composerImpl.changed(startOffset1);
            int itemIndex1 = this.itemIndex;
            boolean changedItem = changedOffset | composerImpl.changed(itemIndex1);
            Object offsetLambdaValue = composerImpl.nextSlot();
            if (changedItem || offsetLambdaValue == ComposerEmpty.Empty) {
                offsetLambdaValue = new AnimatedOffsetLambda(indexValue, animationSpec1, startOffset1, itemIndex1);
                composerImpl.updateValue(offsetLambdaValue);
            }
            Action1 offsetLambda = (Action1) offsetLambdaValue;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // AppUtils.withOnClick applies the remembered lambda to form the box modifier.
            Modifier3 clickable = AppUtils.withOnClick(modifierCompanion, offsetLambda);
            MeasurePolicy boxPolicy = ProxyComposition.rememberBoxPolicy(ComposeKeys.boxAlignment, false);
            int compositeKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            ComposerSlot compositionLocals = composerImpl.currentCompositionLocalScope();
            Modifier3 boxModifier = ObjectUtils.materializeModifier(composerImpl, clickable);
            ComposeInitial.Marker.getClass();
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.d.b1);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeUpdater.set(composerImpl, ComposeKeys.SetMeasurePolicy, boxPolicy);
            ComposeNodeUpdater.set(composerImpl, ComposeKeys.SetCompositionLocalMap, compositionLocals);
            Integer boxedHash = compositeKeyHash;
            ComposeNodeUpdater.set(composerImpl, ComposeKeys.SetCompositeKeyHash, boxedHash);
            ComposeNodeUpdater.commit(composerImpl);
            ComposeNodeUpdater.set(composerImpl, ComposeKeys.SetModifier, boxModifier);
            ArrayList<sydeto.java.src.Component> components = profileHome.getComponents();
            ComponentType componentType = components.get(indexValue).getComponentType();
            ComponentType type = ComponentType.VerticalSpacer;
            float topPadding;
            // A VerticalSpacer, or an item directly below one, gets no top padding; index 0 has no
            // item before it to check.
            if (componentType != type && (indexValue == 0 || components.get(indexValue - 1).getComponentType() != type)) {
                Object currentComponent = components.get(indexValue);
                currentComponent.getClass();
                Integer flexibleMaxWidth = AppUiUtils.getFlexibleMaxWidth((sydeto.java.src.Component) currentComponent);
                int spanCount1 = this.spanCount;
                // A non-null flexible max width counts the item as width 1, otherwise as
                // spanCount, so the row analysis is reached only when spanCount is above 1; a
                // spanCount of 1 or less always gives 8.
                if ((flexibleMaxWidth != null ? 1 : spanCount1) < spanCount1) {
                    IntRange range = new IntRange(1, indexValue);
                    ArrayList list = new ArrayList<>();
                    Iterator iterator = range.iterator();
                    // Walks back from index-1 and collects the flexible items before this one,
                    // stopping at the first that counts as full width.
                    while (iterator.hasNext()) {
                        Object index1;
                        Object item = index1 = iterator.next();
                        Object previousComponent = components.get(indexValue - ((Number) index1).intValue());
                        previousComponent.getClass();
                        if ((AppUiUtils.getFlexibleMaxWidth((sydeto.java.src.Component) previousComponent) != null ? 1 : spanCount1) >= spanCount1) {
                            break;
                        }
                        list.add(item);
                    }
                    // remainder is this item's place within its row of flexible items: with
                    // spanCount 2, index 4, items 1 to 3 flexible and item 0 not, three items are
                    // collected, remainder is 1 and rowStart is 3, and item 2 is not a spacer, so
                    // padding is 8.
                    int remainder = list.size() % spanCount1;
                    int rowStart = indexValue - remainder;
                    // Only a row that starts right after a spacer loses its top padding; remainder
                    // 0, the first item in a row, keeps 8.
                    if (remainder > 0 && rowStart > 0 && components.get(rowStart - 1).getComponentType() == ComponentType.VerticalSpacer) {
                        topPadding = 0.0F;
                    } else {
                        topPadding = 8.0F;
                    }
                } else {
                    topPadding = 8.0F;
                }
            } else {
                topPadding = 0.0F;
            }
            Modifier3 paddedModifier = ObjectUtils.padding(modifierCompanion, 0.0F, topPadding, 0.0F, 0.0F, 13);
            // The grid item's component through ComponentCompose, the one component renderer the tree
            // has (BitmapUtils.render was another name); it takes no animation step, dismiss action
            // or elevation.
            ComponentComposeKt.ComponentCompose(component, this.onItemClick, enabled, paddedModifier, style, size -> Unit.INSTANCE);
            // Closes the box node started above.
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

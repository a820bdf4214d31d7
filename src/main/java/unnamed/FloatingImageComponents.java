/*
 * Renders a FloatingImage as two nested Jetpack Compose layout nodes: an outer one using the
 * caller's modifier and a center-aligned measure policy, and an inner one rotated by the image's
 * degree angle that holds up to three optional children. The method follows the compiled
 * composable pattern: it opens a restart group, works out which arguments changed from the
 * caller's flag bits, either emits the nodes or skips to the group end, and finally registers a
 * FloatingImageRenderBlock so the runtime can call it again with the same arguments.
 */
package unnamed;

import com.calvalio.droid.shared.model.cpp.ImageViewModel;
import com.calvalio.droid.shared.ui.ImageViewModelComposeKt;

import sydeto.java.src.FloatingImage;
import sydeto.java.src.FloatingServiceName;
import sydeto.java.src.IconWithBackground;

public abstract class FloatingImageComponents {
    public static final void renderFloatingImage(final FloatingImage floatingImage, final boolean globalEffectOverride, final Modifier3 modifier, final Composer composer, final int changedFlags, final int defaultFlags) {
        Modifier3 resolvedModifier = modifier;
        // Calling getClass throws NullPointerException at once when floatingImage is null.
        floatingImage.getClass();
        final ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(1748163097);
        // changedFlags packs three bits per parameter above a low force bit: group 0 is
        // floatingImage, group 1 a constant 1.0f, group 2 globalEffectOverride, group 3 the
        // modifier. A group the caller left at 0 is filled by asking the composer, giving 4 or 2
        // for group 0 and, shifted into place, 32 or 16, 256 or 128, 2048 or 1024, the larger
        // value meaning changed.
        int dirty = changedFlags;
        if ((changedFlags & 0x6) == 0x0) {
            dirty = (changedFlags | (startRestartGroup.changed(floatingImage) ? 4 : 2));
        }
        if ((changedFlags & 0x30) == 0x0) {
            dirty |= (startRestartGroup.changed(1.0f) ? 32 : 16);
        }
        if ((changedFlags & 0x180) == 0x0) {
            dirty |= (startRestartGroup.changed(globalEffectOverride) ? 256 : 128);
        }
        // Bit 0x8 of defaultFlags means no modifier was passed; its group is then set to 3072,
        // which includes the unchanged bit 1024, and the body substitutes Modifier3.Companion.
        if ((defaultFlags & 0x8) != 0x0) {
            dirty |= 3072;
        } else if ((changedFlags & 0xC00) == 0x0) {
            dirty |= (startRestartGroup.changed(resolvedModifier) ? 2048 : 1024);
        }
        final int effectiveDirty = dirty | 0x6000;
        // 0x2492 is 2+16+128+1024+8192, the unchanged bit of each of five groups, with 0x6000
        // above setting group 4's; 0x2493 also covers the force bit. The body runs unless every
        // group reports unchanged and force is clear. Example: a changed floatingImage sets 4
        // instead of 2 in group 0, bit 1 is clear, the test fails and the nodes are emitted.
        if (startRestartGroup.shouldExecute(effectiveDirty & 0x1, (effectiveDirty & 0x2493) != 0x2492)) {
            final Modifier3 defaultModifier = Modifier3.Companion;
            if ((defaultFlags & 0x8) != 0x0) {
                resolvedModifier = defaultModifier;
            }
            final MeasurePolicy rememberBoxMeasurePolicy = ProxyComposition.createMeasurePolicy(ComposeKeys.CenterAlignment, false);
            final int compoundKeyHash = Long.hashCode(startRestartGroup.compoundKeyHash);
            final ComposerSlot currentCompositionLocalMap = startRestartGroup.currentCompositionLocalMap();
            final Modifier3 materializedModifier = ObjectUtils.materializeModifier(startRestartGroup, resolvedModifier);
            final ComposeInitial composeInitial = ComposeInitial.INSTANCE;
            composeInitial.getClass();
            startRestartGroup.startReusableNode();
            // While inserting a new node is created, otherwise the existing one is reused; measure
            // policy, composition locals, key hash and modifier are then set on it in that order.
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(androidx.compose.ui.node.d.b1);
            }
            else {
                startRestartGroup.useNode();
            }
            final df4 setMeasurePolicy = ComposeKeys.SetMeasurePolicy;
            TransitComposables.updateRemembered(startRestartGroup, setMeasurePolicy, rememberBoxMeasurePolicy);
            final df4 setLocalMap = ComposeKeys.SetCompositionLocalMap;
            TransitComposables.updateRemembered(startRestartGroup, setLocalMap, currentCompositionLocalMap);
            final df4 setKeyHash = ComposeKeys.SetCompositeKeyHash;
            final Integer keyHash = compoundKeyHash;
            TransitComposables.updateRemembered(startRestartGroup, setKeyHash, keyHash);
            TransitComposables.recordUnit(startRestartGroup);
            final df4 setModifier = ComposeKeys.SetModifier;
            TransitComposables.updateRemembered(startRestartGroup, setModifier, materializedModifier);
            // The inner node's modifier starts from the default modifier, not the caller's, then
            // adds box alignment, full alpha and the image's rotation.
            final Modifier3 boxModifier = ImageLayoutModifiers.INSTANCE.boxModifier(defaultModifier, ComposeKeys.CenterAlignment);
            final Modifier3 alphaModifier = ModifierExtensions.withAlpha(boxModifier, 1.0f);
            final Modifier3 rotatedModifier = androidx.compose.ui.draw.ClipKt.rotate(alphaModifier, floatingImage.getDegreeAngle());
            final MeasurePolicy rememberBoxMeasurePolicy2 = ProxyComposition.createMeasurePolicy(ComposeKeys.ContentAlignment, false);
            final int compoundKeyHash2 = Long.hashCode(startRestartGroup.compoundKeyHash);
            final ComposerSlot currentCompositionLocalMap2 = startRestartGroup.currentCompositionLocalMap();
            final Modifier3 materializedModifier2 = ObjectUtils.materializeModifier(startRestartGroup, rotatedModifier);
            startRestartGroup.startReusableNode();
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(androidx.compose.ui.node.d.b1);
            }
            else {
                startRestartGroup.useNode();
            }
            TransitComposables.updateRemembered(startRestartGroup, setMeasurePolicy, rememberBoxMeasurePolicy2);
            TransitComposables.updateRemembered(startRestartGroup, setLocalMap, currentCompositionLocalMap2);
            ComposeNodeHelpers.setCompositeKeyHash(compoundKeyHash2, startRestartGroup, setKeyHash, startRestartGroup);
            TransitComposables.updateRemembered(startRestartGroup, setModifier, materializedModifier2);
            // Each optional child sits in a replaceable group whose key differs between the absent
            // and present cases, so switching between null and non-null replaces that group's
            // slots instead of reusing them.
            final IconWithBackground iconWithBackground = floatingImage.getIconWithBackground();
            if (iconWithBackground == null) {
                startRestartGroup.startReplaceableGroup(205630157);
                startRestartGroup.endGroup(false);
            }
            else {
                startRestartGroup.startReplaceableGroup(205630158);
                // Child changed masks come from this call's dirty bits shifted so the relevant
                // groups line up with the child's parameter positions; here group 2,
                // globalEffectOverride, moves to the child's second parameter slot.
                com.calvalio.droid.shared.compose.IconWithBackgroundComposeKt.IconWithBackgroundCompose(iconWithBackground, globalEffectOverride, defaultModifier, false, startRestartGroup, (effectiveDirty >> 3 & 0x1C70), 0);
                startRestartGroup.endGroup(false);
            }
            final ImageViewModel imageViewModel = floatingImage.getImageViewModel();
            if (imageViewModel == null) {
                startRestartGroup.startReplaceableGroup(205970723);
                startRestartGroup.endGroup(false);
            }
            else {
                startRestartGroup.startReplaceableGroup(205970724);
                ImageViewModelComposeKt.ImageViewModelCompose(imageViewModel, null, null, null, false, null, startRestartGroup, (effectiveDirty << 3 & 0x70000), 94);
                startRestartGroup.endGroup(false);
            }
            final FloatingServiceName floatingServiceName = floatingImage.getFloatingServiceName();
            if (floatingServiceName == null) {
                startRestartGroup.startReplaceableGroup(206203750);
                startRestartGroup.endGroup(false);
            }
            else {
                startRestartGroup.startReplaceableGroup(206203751);
                BlockRenderers.b(floatingServiceName, null, false, startRestartGroup, (effectiveDirty >> 6 & 0x380), 2);
                startRestartGroup.endGroup(false);
            }
            // The two endGroup(true) calls close the inner node first, then the outer one.
            startRestartGroup.endGroup(true);
            startRestartGroup.endGroup(true);
        }
        else {
            startRestartGroup.skipToGroupEnd();
        }
        final ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block receives the original flag values and the resolved modifier, so a
            // restart redraws with the same inputs.
            endRestartGroup.block = new FloatingImageRenderBlock(floatingImage, globalEffectOverride, resolvedModifier, changedFlags, defaultFlags, (byte) 0);
        }
    }
}

/*
 * Builds the end-of-ride prompt card UI out of explicit composer calls. EndOfRidePromptCardCompose
 * emits an outer box that holds a shadow layer and a rounded, tinted card container, and passes
 * the card's content to EndOfRidePromptContainer as a remembered composable lambda. One remembered
 * boolean is shared by that content lambda, a launched effect and a modifier predicate.
 * UsersAvatarCardHeaderCompose draws a header from two derived states of the avatar data and a
 * remembered shared flow, and it launches an effect only while the given MutableValue holds true.
 * Every method follows one sequence: compute change bits, skip when nothing changed, otherwise
 * read remembered values in a fixed order, emit a layout node, and register a block that
 * recomposes with the same arguments.
 */
package com.calvalio.droid.end_of_ride_prompt.ui;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.runtime.k;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.node.d;

import com.calvalio.droid.shared.compose.utils.ComposeExtensionsKt;
import com.calvalio.droid.shared.data.TransitLib;
import com.calvalio.droid.shared.ui.RiderComposables;

import sydeto.java.src.EndOfRideCard;
import sydeto.java.src.ShadowElevation;
import sydeto.java.src.UsersAvatarsEndOfRideCardHeader;

import unnamed.BoxHelpers;
import unnamed.Action1;
import unnamed.AvatarHeaderRecompose;
import unnamed.AvatarsHeaderSource;
import unnamed.BinaryInvoker;
import androidx.compose.ui.Alignment;
import unnamed.BackgroundEffects;
import unnamed.TextFieldTint;
import unnamed.ComposeContentLambda4;
import unnamed.ComposeDefaults;
import unnamed.ComposeKeys;
import unnamed.ComposeScopeUpdate;
import unnamed.ComposeUtils5;
import unnamed.ComposerEngine;
import unnamed.ComposerHandle;
import unnamed.ComposerSlot;
import unnamed.ContentColorLocal;
import unnamed.CornerRadiusFactory;
import unnamed.ComposableLambdas;
import unnamed.DensityLambda;
import unnamed.DensityScope;
import unnamed.DerivedStateOwner;
import unnamed.ElevationLambda;
import unnamed.EnabledPredicate;
import unnamed.EndOfRideCardRecompose;
import unnamed.ListenerHolder;
import androidx.compose.foundation.layout.FillModifier;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;
import unnamed.ImageLayoutModifiers;
import unnamed.IntrinsicModifiers;
import unnamed.LaunchedEffects;
import unnamed.LayerModifiers;
import unnamed.MeasurePolicyDispatcher;
import unnamed.Modifier3;
import unnamed.ModifierCompanion;
import unnamed.MutableValue;
import unnamed.MeasurePolicy;
import unnamed.ObjectUtils;
import unnamed.OffsetModifiers;
import kotlinx.collections.immutable.PersistentList;
import unnamed.PipelineHelper;
import unnamed.vd5;
import unnamed.ProxyComposition;
import unnamed.SizeModifiers;
import unnamed.StackOffsetLambda;
import unnamed.DerivedStates;
import unnamed.ThunkAction;
import unnamed.TransitComposables;
import unnamed.TripCardLambda;
import unnamed.ValueCollector;

public abstract class EndOfRidePromptComposeKt {
    /**
     * Each parameter owns a three-bit slot in changed, where the smaller value means unchanged and
     * the larger means changed: 2/4 for endOfRideCard, 16/32 for color, 128/256 for onClick,
     * 1024/2048 for expanded, 65536/131072 for stackOffset, 524288/1048576 for modifier3,
     * 4194304/8388608 for enabled, and 33554432/67108864 for alpha. snapshotStateList gets no
     * check of its own, so its slot comes only from changedMask.
     */
    public static final void EndOfRidePromptCardCompose(final EndOfRideCard endOfRideCard, final long color, final Action1 onClick, final boolean expanded, final SnapshotStateList<Integer> snapshotStateList, final float stackOffset, final Modifier3 modifier3, final boolean enabled, final float alpha, ComposerHandle composer, final int changedMask) {
        ComposerEngine engine = (ComposerEngine) composer;
        engine.startRestartGroup(1898465795);
        int changed = (engine.changed(endOfRideCard) ? 4 : 2) | changedMask | (engine.changedLong(color) ? 32 : 16) | (engine.changedInstance(onClick) ? 256 : 128) | (engine.changedBoolean(expanded) ? 2048 : 1024) | (engine.changedFloat(stackOffset) ? 131072 : 65536) | (engine.changed(modifier3) ? 1048576 : 524288) | (engine.changedBoolean(enabled) ? 8388608 : 4194304) | (engine.changedFloat(alpha) ? 67108864 : 33554432);
        // The mask 38347923 keeps bit 0 and the lower bit of all nine slots. The masked value
        // equals 38347922 only when every slot reads unchanged, and only then may the body be
        // skipped. For example, if color alone changed, bit 16 is missing, the masked value is
        // 38347906, and the body runs.
        if (!engine.shouldExecute(changed & 1, (38347923 & changed) != 38347922)) {
            engine.skipToGroupEnd();
        } else {
            // rememberedValue returns the next stored slot, or ComposeDefaults.EMPTY on first
            // composition. The remember blocks below must therefore run in the same order on every
            // pass, or each one would read another's value.
            Object rememberedState = engine.rememberedValue();
            Object empty = ComposeDefaults.EMPTY;
            if (rememberedState == empty) {
                rememberedState = k.g(Boolean.FALSE);
                engine.updateRememberedValue(rememberedState);
            }
            final MutableValue mutableValue = (MutableValue) rememberedState;
            boolean darkTheme = ComposeUtils5.isDarkTheme(engine);
            final DensityScope density = (DensityScope) engine.consume(ContentColorLocal.density);
            Object rememberedDecelerate = engine.rememberedValue();
            if (rememberedDecelerate == empty) {
                rememberedDecelerate = new DecelerateInterpolator();
                engine.updateRememberedValue(rememberedDecelerate);
            }
            final DecelerateInterpolator decelerateInterpolator = (DecelerateInterpolator) rememberedDecelerate;
            Object rememberedAccelerate = engine.rememberedValue();
            if (rememberedAccelerate == empty) {
                rememberedAccelerate = new AccelerateInterpolator();
                engine.updateRememberedValue(rememberedAccelerate);
            }
            final AccelerateInterpolator accelerateInterpolator = (AccelerateInterpolator) rememberedAccelerate;
            // When the boolean read through vd5.a is true, the feature lookup is skipped and false
            // is stored. The result is remembered with no key, so it is read only once for the
            // life of this composition.
            boolean inPreview = engine.consume(vd5.a).booleanValue();
            Object rememberedFeature = engine.rememberedValue();
            if (rememberedFeature == empty) {
                boolean featureConfigurationBooleanProperty = false;
                if (!inPreview) {
                    featureConfigurationBooleanProperty = TransitLib.getFeatureConfigurationBooleanProperty("trip_history", "end_of_ride_prompt");
                }
                rememberedFeature = Boolean.valueOf(featureConfigurationBooleanProperty);
                engine.updateRememberedValue(rememberedFeature);
            }
            final boolean featureEnabled = ((Boolean) rememberedFeature).booleanValue();
            // This is the key for the launched effect. It flips between true and false as expanded
            // moves toward or away from the remembered boolean.
            Boolean expandedMismatch = Boolean.valueOf(expanded != ((Boolean) mutableValue.getValue()).booleanValue());
            boolean expandedChanged = true;
            // The mask 29360128 isolates the enabled slot. The test is true only when that slot
            // holds exactly 8388608, meaning changedBoolean(enabled) reported a change.
            boolean enabledChanged = (29360128 & changed) == 8388608;
            // The mask 7168 isolates the expanded slot, and 2048 is its changed bit.
            if ((changed & 7168) != 2048) {
                expandedChanged = false;
            }
            Object rememberedEffect = engine.rememberedValue();
            // The effect object captures enabled and expanded, so it is rebuilt when either one
            // changes. This keeps the effect from running with stale values.
            if ((expandedChanged | enabledChanged) || rememberedEffect == empty) {
                rememberedEffect = new EndOfRidePromptCardComposeKt$EndOfRidePromptCardCompose$1$1(enabled, mutableValue, expanded, null);
                engine.updateRememberedValue(rememberedEffect);
            }
            LaunchedEffects.launchedEffect(engine, (BinaryInvoker) rememberedEffect, expandedMismatch);
            Alignment cardAlignment = ComposeKeys.cardAlignment;
            Object rememberedSemantics = engine.rememberedValue();
            // The predicate captures enabled. mutableValue is the same remembered object on every
            // pass, so only enabled has to invalidate it.
            if (enabledChanged || rememberedSemantics == empty) {
                rememberedSemantics = new EnabledPredicate(mutableValue, enabled, (byte) 4);
                engine.updateRememberedValue(rememberedSemantics);
            }
            Modifier3 boxModifier = IntrinsicModifiers.height(PipelineHelper.chainWithFlag(modifier3, false, (Action1) rememberedSemantics), IntrinsicSize.Max);
            MeasurePolicy measurePolicy = ProxyComposition.boxMeasurePolicy(cardAlignment, false);
            // Node emission steps: startNode, then createNode on first insertion or useNode to
            // reuse the existing node. After that come the measure policy, local map, key hash and
            // modifier updates. The matching end(true) comes after the children.
            int compoundKeyHash = Long.hashCode(engine.compoundKeyHash);
            ComposerSlot localMap = engine.currentCompositionLocalMap();
            Modifier3 materializedModifier = ObjectUtils.materializeModifier(engine, boxModifier);
            engine.startNode();
            if (engine.inserting) {
                engine.createNode(d.b1);
            } else {
                engine.useNode();
            }
            TransitComposables.updateRemembered(engine, ComposeKeys.setMeasurePolicy, measurePolicy);
            TransitComposables.updateRemembered(engine, ComposeKeys.setLocalMap, localMap);
            TransitComposables.updateRemembered(engine, ComposeKeys.setCompositeKeyHash, Integer.valueOf(compoundKeyHash));
            TransitComposables.recordUnit(engine);
            TransitComposables.updateRemembered(engine, ComposeKeys.setModifier, materializedModifier);
            unnamed.FillSizeElement fillMaxSize = SizeModifiers.FillBothSpec;
            // The mask 234881024 isolates the alpha slot, and 67108864 is its changed bit. The
            // layer lambda captures alpha, so it is rebuilt when alpha changes.
            boolean alphaChanged = (changed & 234881024) == 67108864;
            Object rememberedLayer = engine.rememberedValue();
            if (alphaChanged || rememberedLayer == empty) {
                rememberedLayer = new ElevationLambda((byte) 3, alpha);
                engine.updateRememberedValue(rememberedLayer);
            }
            Modifier3 shadowModifier = LayerModifiers.shadow(LayerModifiers.graphicsLayer(fillMaxSize, (Action1) rememberedLayer), ShadowElevation.Elevation_16);
            // The offset lambda captures density, so a new density object forces a new lambda.
            boolean densityChanged = engine.changed(density);
            Object rememberedOffset = engine.rememberedValue();
            if (densityChanged || rememberedOffset == empty) {
                rememberedOffset = new DensityLambda(density, (byte) 16);
                engine.updateRememberedValue(rememberedOffset);
            }
            // This shadowed, offset box is emitted before the card container. It is therefore the
            // first child of the outer box node.
            BoxHelpers.box(OffsetModifiers.offset(shadowModifier, (Action1) rememberedOffset), engine, 0);
            Alignment containerAlignment = ComposeKeys.containerAlignment;
            // The card is full width, with its background set to color scaled by alpha and corners
            // rounded to 24.
            Modifier3 cardModifier = BackgroundEffects.styledBackground(SizeModifiers.fractionalWidth(ModifierCompanion.INSTANCE, 1.0F), TextFieldTint.withAlpha(color, alpha), CornerRadiusFactory.rounded(24.0F), darkTheme, density, 16);
            // The card counts as stacked only when collapsed, with a first entry other than -1,
            // and with more than one entry. For example, [3, 5] collapsed is stacked, [-1, 5] is
            // not, and [3] is not. When expanded is true, short-circuit evaluation means the list
            // is never read.
            boolean stacked = !expanded && ((Number) snapshotStateList.get(0)).intValue() != -1 && snapshotStateList.size() > 1;
            // The mask 458752 isolates the stackOffset slot, and 131072 is its changed bit. The
            // stack lambda also captures density and the interpolator, so a change in any of them
            // rebuilds it.
            boolean stackChanged = engine.changed(density) | engine.changedInstance(decelerateInterpolator) | (changed & 458752) == 131072;
            Object rememberedStack = engine.rememberedValue();
            if (stackChanged || rememberedStack == empty) {
                rememberedStack = new StackOffsetLambda(snapshotStateList, density, decelerateInterpolator, stackOffset);
                engine.updateRememberedValue(rememberedStack);
            }
            // The value 432 sets 16 and 32 (the alignment slot) and 128 and 256 (the content
            // slot). Only modifier3 is left for EndOfRidePromptContainer to compare.
            EndOfRidePromptContainer(ComposeExtensionsKt.applyIf(cardModifier, stacked, (Action1) rememberedStack), containerAlignment, ComposableLambdas.rememberComposableLambda(-472714941, engine, new TripCardLambda(endOfRideCard, expanded, accelerateInterpolator, stackOffset, onClick, darkTheme, mutableValue, featureEnabled)), (ComposerHandle) engine, 432);
            engine.end(true);
        }
        ComposeScopeUpdate scopeUpdate = engine.endRestartGroup();
        // A null result means nothing in this pass can trigger a recompose, so no restart block is
        // needed.
        if (scopeUpdate == null) {
            return;
        }
        // The restart block passes the original changedMask, not the computed changed. Every
        // argument is therefore compared again when the block reruns.
        scopeUpdate.block = new EndOfRideCardRecompose(endOfRideCard, color, onClick, expanded, snapshotStateList, stackOffset, modifier3, enabled, alpha, changedMask);
    }

    /**
     * Emits one layout node that wraps content, measured by a policy built from the given
     * alignment. Only modifier3 gets its own change check, and the other slots come from
     * changedMask.
     */
    public static final void EndOfRidePromptContainer(final Modifier3 modifier3, final Alignment textFieldKey, final androidx.compose.runtime.internal.a content, ComposerHandle composer, final int changedMask) {
        ComposerEngine engine = (ComposerEngine) composer;
        engine.startRestartGroup(-764595360);
        int changed = (engine.changed(modifier3) ? 4 : 2) | changedMask;
        // The mask 147 keeps bit 0 and the lower bits of the first three slots. With 432 from the
        // card and an unchanged modifier3, the masked value is 146, so the body is skipped.
        if (!engine.shouldExecute(changed & 1, (changed & 147) != 146)) {
            engine.skipToGroupEnd();
        } else {
            // The policy is remembered with no key. The alignment given on the first composition
            // is kept, even if later calls pass a different one.
            Object rememberedPolicy = engine.rememberedValue();
            if (rememberedPolicy == ComposeDefaults.EMPTY) {
                rememberedPolicy = new MeasurePolicyDispatcher(textFieldKey, (byte) 0);
                engine.updateRememberedValue(rememberedPolicy);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) rememberedPolicy;
            int compoundKeyHash = Long.hashCode(engine.compoundKeyHash);
            ComposerSlot localMap = engine.currentCompositionLocalMap();
            Modifier3 materializedModifier = ObjectUtils.materializeModifier(engine, modifier3);
            engine.startNode();
            if (engine.inserting) {
                engine.createNode(d.b1);
            } else {
                engine.useNode();
            }
            TransitComposables.updateRemembered(engine, ComposeKeys.setMeasurePolicy, measurePolicy);
            TransitComposables.updateRemembered(engine, ComposeKeys.setLocalMap, localMap);
            TransitComposables.updateRemembered(engine, ComposeKeys.setCompositeKeyHash, Integer.valueOf(compoundKeyHash));
            TransitComposables.recordUnit(engine);
            TransitComposables.updateRemembered(engine, ComposeKeys.setModifier, materializedModifier);
            // The container is a plain layout: its content takes no scope, only the composer.
            content.invoke(engine, 6);
            engine.end(true);
        }
        ComposeScopeUpdate scopeUpdate = engine.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        scopeUpdate.block = new ComposeContentLambda4((byte) 16, changedMask, modifier3, textFieldKey, content);
    }

    /**
     * Each argument's slot is checked only when the caller left it zero; otherwise changedMask
     * already carries that slot's state.
     */
    public static final void UsersAvatarCardHeaderCompose(final UsersAvatarsEndOfRideCardHeader usersAvatarsEndOfRideCardHeader, final Modifier3 modifier3, final MutableValue mutableValue, ComposerHandle composer, final int changedMask) {
        ComposerEngine engine = (ComposerEngine) composer;
        engine.startRestartGroup(878463098);
        // For modifier3 and mutableValue, a nonzero caller slot adds 0 here, because the first
        // term already ORs in changedMask.
        int changed = ((changedMask & 6) == 0 ? (engine.changed(usersAvatarsEndOfRideCardHeader) ? 4 : 2) | changedMask : changedMask) | ((changedMask & 48) == 0 ? (engine.changed(modifier3) ? 32 : 16) : 0) | ((changedMask & 384) == 0 ? (engine.changed(mutableValue) ? 256 : 128) : 0);
        if (!engine.shouldExecute(changed & 1, (changed & 147) != 146)) {
            engine.skipToGroupEnd();
        } else {
            boolean darkTheme = ComposeUtils5.isDarkTheme(engine);
            // The header state is derived from the card header and rebuilt only when its avatar
            // list changes.
            boolean avatarsChanged = engine.changed(usersAvatarsEndOfRideCardHeader.getAvatars());
            Object rememberedHeader = engine.rememberedValue();
            Object empty = ComposeDefaults.EMPTY;
            if (avatarsChanged || rememberedHeader == empty) {
                rememberedHeader = DerivedStates.derivedStateOf(new AvatarsHeaderSource(usersAvatarsEndOfRideCardHeader, (byte) 5));
                engine.updateRememberedValue(rememberedHeader);
            }
            final DerivedStateOwner headerState = (DerivedStateOwner) rememberedHeader;
            // The second derived state also depends on darkTheme, so switching theme rebuilds it
            // even when the avatars are unchanged.
            boolean avatarListChanged = engine.changed(usersAvatarsEndOfRideCardHeader.getAvatars()) | engine.changedBoolean(darkTheme);
            Object rememberedAvatars = engine.rememberedValue();
            if (avatarListChanged || rememberedAvatars == empty) {
                rememberedAvatars = DerivedStates.derivedStateOf(new ThunkAction(usersAvatarsEndOfRideCardHeader, darkTheme, (byte) 8));
                engine.updateRememberedValue(rememberedAvatars);
            }
            final DerivedStateOwner avatarsState = (DerivedStateOwner) rememberedAvatars;
            Object rememberedFlow = engine.rememberedValue();
            if (rememberedFlow == empty) {
                // The flow replays 1 value, buffers 10 extra, and suspends emitters when the
                // buffer is full. It is remembered once, so the floating hearts and the effect
                // below get the same instance.
                rememberedFlow = SharedFlowKt.MutableSharedFlow(1, 10, BufferOverflow.SUSPEND);
                engine.updateRememberedValue(rememberedFlow);
            }
            final kotlinx.coroutines.flow.MutableSharedFlow valueCollector = (kotlinx.coroutines.flow.MutableSharedFlow) rememberedFlow;
            MeasurePolicy measurePolicy = ProxyComposition.boxMeasurePolicy(ComposeKeys.headerAlignment, false);
            int compoundKeyHash = Long.hashCode(engine.compoundKeyHash);
            ComposerSlot localMap = engine.currentCompositionLocalMap();
            Modifier3 fullWidthModifier = SizeModifiers.fractionalWidth(modifier3, 1.0f);
            Modifier3 materializedModifier = ObjectUtils.materializeModifier(engine, fullWidthModifier);
            engine.startNode();
            if (engine.inserting) {
                engine.createNode(d.b1);
            } else {
                engine.useNode();
            }
            TransitComposables.updateRemembered(engine, ComposeKeys.setMeasurePolicy, measurePolicy);
            TransitComposables.updateRemembered(engine, ComposeKeys.setLocalMap, localMap);
            TransitComposables.updateRemembered(engine, ComposeKeys.setCompositeKeyHash, Integer.valueOf(compoundKeyHash));
            TransitComposables.recordUnit(engine);
            TransitComposables.updateRemembered(engine, ComposeKeys.setModifier, materializedModifier);
            // The current list from avatarsState is read here, so a change in it recomposes this
            // scope.
            ListenerHolder.floatingHearts((PersistentList) avatarsState.getValue(), ImageLayoutModifiers.INSTANCE.align(ModifierCompanion.INSTANCE, ComposeKeys.headerAlignment), valueCollector, 40.0f, null, null, null, null, engine, 3072, 240);
            RiderComposables.AnnotatedPlaceholder((PersistentList) headerState.getValue(), SizeModifiers.fractionalWidth(ObjectUtils.padding(ModifierCompanion.INSTANCE, 24.0f, 0.0f, 24.0f, 0.0f, 10), 1.0f), engine, 0);
            // Both branches open a replace group with its own key, and the else group is empty.
            // This keeps the slot layout distinct per branch when mutableValue flips.
            if (((Boolean) mutableValue.getValue()).booleanValue()) {
                engine.startReplaceGroup(380251776);
                PersistentList headerValue = (PersistentList) headerState.getValue();
                boolean collectorChanged = engine.changedInstance(valueCollector);
                Object rememberedEffect = engine.rememberedValue();
                // The effect object holds the flow, so it is rebuilt if the flow instance ever
                // differs.
                if (collectorChanged || rememberedEffect == empty) {
                    rememberedEffect = new UsersAvatarCardHeaderComposeKt$UsersAvatarCardHeaderCompose$2$1$1(valueCollector, null);
                    engine.updateRememberedValue(rememberedEffect);
                }
                // The effect is keyed by the current header list and restarts whenever that list
                // changes.
                LaunchedEffects.launchedEffect(engine, (BinaryInvoker) rememberedEffect, headerValue);
                engine.end(false);
            } else {
                engine.startReplaceGroup(380357486);
                engine.end(false);
            }
            engine.end(true);
        }
        ComposeScopeUpdate scopeUpdate = engine.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        // As in the card, the restart block reuses the original changedMask.
        scopeUpdate.block = new AvatarHeaderRecompose((byte) 4, changedMask, usersAvatarsEndOfRideCardHeader, modifier3, mutableValue);
    }
}

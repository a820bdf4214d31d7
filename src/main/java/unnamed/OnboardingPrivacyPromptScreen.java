/*
 * Composable body for the onboarding privacy prompt: an outer padded column holds a weighted inner
 * column with an image from R.drawable.launch_bus_color and a scrollable title, body and
 * learn-more button, then a full-width continue button and a bottom spacer padded for navigation
 * bars. It keeps the Compose calling convention, where changed carries per-parameter state bits,
 * dirty records which of the four parameters differ, and the whole body is skipped when none do.
 * Remembered lambdas are read from the slot table in a fixed order and rebuilt only when
 * onActionInteraction changes. The restart scope re-invokes the function with the same arguments
 * when recomposition is needed.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.compose.ComposeHelpers;
import com.calvalio.droid.shared.compose.utils.ComposeExtensionsKt;
import com.calvalio.droid.shared.ui.ButtonComposeKt;

import sydeto.java.src.Label;
import sydeto.java.src.OnboardingPrivacyPrompt;
import sydeto.java.src.TextButton;

public abstract class OnboardingPrivacyPromptScreen {
    public static final void PrivacyPromptContent(final OnboardingPrivacyPrompt onboardingPrivacyPrompt, final Function0 onActionInteraction,
                                                  final boolean enabled, final Function1 openPage, Modifier3 modifier,
                                                  Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The restart group key must stay fixed for this function, since the composer matches
        // groups by it.
        composerImpl.startRestartGroup(34559986);
        int dirty;
        // Each parameter owns a 3-bit slot: bits 1-3 for the prompt, 4-6 for onActionInteraction,
        // 7-9 for enabled and 10-12 for openPage. When the caller left a slot empty, the composer
        // is asked and writes 4, 32, 256 or 2048 for changed, or 2, 16, 128 or 1024 for unchanged.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(onboardingPrivacyPrompt) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onActionInteraction) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(enabled) ? 256 : 128;
        }
        // 0x6000 fills the modifier's slot at bits 13-14, so the modifier never counts as changed.
        int dirty2 = ((changed & 0xc00) == 0 ? dirty | (composerImpl.changedInstance(openPage) ? 2048 : 1024) : dirty) | 0x6000;
        Modifier3 resolvedModifier;
        // 0x2493 selects bit 0 plus the low bit of each of the five slots, and 9362 (0x2492) is
        // that mask with bit 0 clear and every parameter unchanged. Any change or a set bit 0
        // breaks the match and runs the body; e.g. only enabled changed puts 256 instead of 128 in
        // its slot, clearing bit 7.
        if (composerImpl.shouldExecute(dirty2 & 1, (dirty2 & 0x2493) != 9362)) {
            // Uses the upper 32 bits of the packed value read from the window-info composition
            // local as the key for the offset lambda below.
            int screenWidth = (int) (composerImpl.consume(androidx.compose.ui.platform.WindowInfoKt.getLocalWindowInfo()).a() >> 32);
            Modifier3 paddedContainer = ObjectUtils.paddingSymmetric(SizeModifiers.FillBothSpec, 32.0f, 0.0f, 2);
            androidx.compose.foundation.layout.Arrangement.Vertical top = AnimationSpecs.TOP;
            androidx.compose.ui.Alignment.Horizontal start = ComposeKeys.START;
            MeasurePolicy measurePolicyA = ColumnPolicies.columnMeasurePolicy(top, start, composerImpl, 0);
            int iHashCode = Long.hashCode(composerImpl.compositeKeyHashCode);
            ComposerSlot compositionContext = composerImpl.getCurrentCompositionLocalMap();
            Modifier3 composed = ObjectUtils.materialize(composerImpl, paddedContainer);
            // Each node is emitted in a fixed order: start a reusable node, create it when
            // inserting or reuse the existing one, then set the measure policy, the locals, the
            // key hash and the modifier.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            Function0 constructor1 = androidx.compose.ui.node.d.b1;
            if (inserting) {
                composerImpl.createNode(constructor1);
            } else {
                composerImpl.useNode();
            }
            df4 setMeasurePolicy = ComposeKeys.SET_MEASURE_POLICY;
            TransitComposables.set(composerImpl, setMeasurePolicy, measurePolicyA);
            df4 setLocalMap = ComposeKeys.SET_LOCAL_MAP;
            TransitComposables.set(composerImpl, setLocalMap, compositionContext);
            Integer valueOf = iHashCode;
            df4 setCompositeKeyHash = ComposeKeys.SET_COMPOSITE_KEY_HASH;
            TransitComposables.set(composerImpl, setCompositeKeyHash, valueOf);
            TransitComposables.endKeyUpdate(composerImpl);
            df4 setModifier = ComposeKeys.SET_MODIFIER;
            TransitComposables.set(composerImpl, setModifier, composed);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // The inner column fills the width, gets 12 of top padding and takes the height left
            // over through weight.
            Modifier3 modifierA = ColumnScopeModifiers.weight(ObjectUtils.padding(SizeModifiers.fractionalWidth(modifierCompanion, 1.0f), 0.0f, 12.0f, 0.0f, 0.0f, 13));
            MeasurePolicy measurePolicyA2 = ColumnPolicies.columnMeasurePolicy(top, start, composerImpl, 0);
            int iHashCode2 = Long.hashCode(composerImpl.compositeKeyHashCode);
            ComposerSlot compositionContext2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier3 composed2 = ObjectUtils.materialize(composerImpl, modifierA);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor1);
            } else {
                composerImpl.useNode();
            }
            TransitComposables.set(composerImpl, setMeasurePolicy, measurePolicyA2);
            TransitComposables.set(composerImpl, setLocalMap, compositionContext2);
            HashCombiner.updateCompositeKeyHash(iHashCode2, composerImpl, setCompositeKeyHash, composerImpl);
            TransitComposables.set(composerImpl, setModifier, composed2);
            // This weighted spacer and the one after the scroll column share the leftover height,
            // placing the image and text between them.
            Spacers.spacer(composerImpl, ColumnScopeModifiers.weight(modifierCompanion));
            androidx.compose.ui.graphics.painter.a busPainter = DrawablePainters.rememberDrawablePainter(composerImpl.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalContext())
                    .getDrawable(R.drawable.launch_bus_color), composerImpl);
            // The image is aligned to the start and shifted 140 to the left; its further offset
            // comes from the remembered lambda below.
            Modifier3 busModifier = AppUiUtils.offsetModifier$default(SizeModifiers.alignHorizontal(modifierCompanion, start, true), -140.0f, 0.0f, 2);
            int actionDirty = dirty2 & 0x70;
            // Bitwise | makes changed(screenWidth) always run and record its slot, even when the
            // callback has already changed; the lambda is rebuilt when either input changed or the
            // slot is still empty.
            boolean zD = actionDirty == 32 | composerImpl.changed(screenWidth);
            Object objQ = composerImpl.rememberedValue();
            Object empty = ComposeDefaults.EMPTY;
            // EMPTY marks a slot that has not been written yet, as on the first composition.
            if (zD || objQ == empty) {
                objQ = new PromptOffsetLambda(screenWidth, onActionInteraction);
                composerImpl.updateRememberedValue(objQ);
            }
            ImageComposables.image(busPainter, null, ModifierExtensions.offset(busModifier, (Function1) objQ), null, ContentScaleCompanion.f, 0.0f, null, composerImpl, 24632, 104);
            SpacedArrangement spacedArrangement = new SpacedArrangement(20.0f, true, new ArrangementAlignment((byte) 9));
            int scrollActionChanged = actionDirty == 32 ? 1 : 0;
            Object interactionLambda = composerImpl.rememberedValue();
            // This lambda depends only on onActionInteraction, so only a change in that slot (32)
            // or an empty slot rebuilds it.
            if (scrollActionChanged != 0 || interactionLambda == empty) {
                interactionLambda = new CallbackLambda(onActionInteraction, (byte) 25);
                composerImpl.updateRememberedValue(interactionLambda);
            }
            // The scroll area stacks an interaction callback, faded vertical edges and vertical
            // scrolling on a remembered scroll state that starts at 0.
            Modifier3 modifierV = ScrollModifiers.verticalScroll(ComposeHelpers.withVerticalFadedEdges(BorderStrokeFactory.withInteraction(modifierCompanion, (Function1) interactionLambda), 15),
                    ScrollStates.rememberScrollState(0, composerImpl, 0, 1), true, true);
            // Items in the scroll column are spaced 20 apart.
            MeasurePolicy measurePolicyA3 = ColumnPolicies.columnMeasurePolicy(spacedArrangement, start, composerImpl, 0);
            int iHashCode3 = Long.hashCode(composerImpl.compositeKeyHashCode);
            ComposerSlot compositionContext3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier3 composed3 = ObjectUtils.materialize(composerImpl, modifierV);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor1);
            } else {
                composerImpl.useNode();
            }
            TransitComposables.set(composerImpl, setMeasurePolicy, measurePolicyA3);
            TransitComposables.set(composerImpl, setLocalMap, compositionContext3);
            HashCombiner.updateCompositeKeyHash(iHashCode3, composerImpl, setCompositeKeyHash, composerImpl);
            TransitComposables.set(composerImpl, setModifier, composed3);
            Spacers.spacer(composerImpl, SizeModifiers.height(modifierCompanion, 4.0f));
            Label title = onboardingPrivacyPrompt.getTitle();
            // Shifting right by 3 moves each slot back one parameter so it matches the calls
            // below: enabled (bits 7-9) lands on bits 4-6, their second argument, and openPage
            // lands on bits 7-9, their third; e.g. enabled changed gives 256 >> 3 = 32.
            int shiftedDirty = dirty2 >> 3;
            int enabledDirty = shiftedDirty & 0x70;
            BitmapUtils.renderLabel(title, enabled, null, 0, 0, false, 0, null, null, composerImpl, enabledDirty, 508);
            BitmapUtils.renderLabel(onboardingPrivacyPrompt.getBody(), enabled, null, 0, 0, false, 0, null, null, composerImpl, enabledDirty, 508);
            TextButton learnMoreButton = onboardingPrivacyPrompt.getLearnMoreButton();
            int openPageDirty = shiftedDirty & 0x380;
            // 0x3f0 keeps both shifted slots, for enabled and openPage, for the learn-more button.
            ButtonComposeKt.Button(learnMoreButton, enabled, openPage, null, null, null, null, null, null, null,
                    false, null, false, null, 0, composerImpl, shiftedDirty & 0x3f0, 0, 32760);
            Spacers.spacer(composerImpl, SizeModifiers.height(modifierCompanion, 4.0f));
            // Closes the scroll column; the end after the spacer closes the weighted inner column
            // and the last one the outer column, matching the three startReusableNode calls.
            composerImpl.end(true);
            Spacers.spacer(composerImpl, ColumnScopeModifiers.weight(modifierCompanion));
            composerImpl.end(true);
            Object rememberedState = composerImpl.rememberedValue();
            // When the slot is empty a new source comes from SharedHelpers.newInteractionSource,
            // otherwise the stored one is used; the same object goes to scaleOnPush and to the
            // button, so both see the same presses.
            ButtonTheme pushState = (ButtonTheme) (rememberedState == empty ? SharedHelpers.newInteractionSource(composerImpl) : rememberedState);
            TextButton continueButton = onboardingPrivacyPrompt.getContinueButton();
            ButtonElevation shadow = ShadowElevationFactory.create$default(null, null, 31);
            Object semanticsLambda = composerImpl.rememberedValue();
            // The semantics lambda takes no inputs, so it is built only while its slot is empty.
            if (semanticsLambda == empty) {
                semanticsLambda = new SharedLambda((byte) 11);
                composerImpl.updateRememberedValue(semanticsLambda);
            }
            // The continue button fills the width with a minimum height of 56 and carries the test
            // tag PrivacyPromptContinue.
            Modifier3 continueModifier = SizeModifiers.heightIn(SizeModifiers.fractionalWidth(ModifierExtensions.testTag(
                    SemanticsModifiers.semantics(modifierCompanion, false, (Function1) semanticsLambda), "PrivacyPromptContinue"), 1.0f), 56.0f, 0.0f, 2);
            int continueActionChanged = actionDirty == 32 ? 1 : 0;
            Object continueLambda = composerImpl.rememberedValue();
            if (continueActionChanged != 0 || continueLambda == empty) {
                continueLambda = new CallbackLambda(onActionInteraction, (byte) 26);
                composerImpl.updateRememberedValue(continueLambda);
            }
            // 0x30000 sets bits 16-17, the slot of the sixth argument, pushState, next to the
            // shifted enabled and openPage slots.
            ButtonComposeKt.Button(continueButton, enabled, openPage,
                    ComposeExtensionsKt.scaleOnPush(BorderStrokeFactory.withInteraction(continueModifier, (Function1) continueLambda), pushState, composerImpl),
                    null, pushState, null, null, shadow, null, false, null, false, null, 0, composerImpl,
                    enabledDirty | 0x30000 | openPageDirty, 0, 32464);
            // Bottom spacer with 16 of bottom padding plus the navigation bar insets.
            Spacers.spacer(composerImpl, InsetModifiers.navigationBarsPadding(ObjectUtils.padding(modifierCompanion, 0.0f, 0.0f, 0.0f, 16.0f, 7)));
            composerImpl.end(true);
            resolvedModifier = modifierCompanion;
        } else {
            // When nothing changed, the composer skips to the group's end and the caller's
            // modifier is kept for the restart lambda.
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        // When a restart scope is returned, its block is set to call this function again with the
        // same arguments and changed bits.
        ComposeScopeUpdate scopeUpdateT = composerImpl.endRestartGroup();
        if (scopeUpdateT != null) {
            scopeUpdateT.block = new RestartLambda(onboardingPrivacyPrompt, onActionInteraction, enabled, openPage, resolvedModifier, changed, (byte) 10);
        }
    }
}

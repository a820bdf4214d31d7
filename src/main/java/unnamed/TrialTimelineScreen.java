/*
 * Draws a trial-timeline onboarding screen in Compose. An outer full-width column holds a weighted
 * inner column with a vertically scrollable block (image and price button, title, timeline steps),
 * then a continue button, a maybe-later button and a navigation-bar spacer. The changed bits
 * decide whether the body runs or the previous output is kept. Each click handler wraps callback
 * with its own tag, is remembered in slot order, and is rebuilt only on first composition or when
 * callback changed. On exit, the restart scope gets a lambda that reruns this function with the
 * same arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import com.calvalio.droid.shared.compose.ComposeHelpers;
import com.calvalio.droid.shared.compose.utils.ComposeExtensionsKt;
import com.calvalio.droid.shared.model.cpp.ImageViewModel;
import com.calvalio.droid.shared.ui.ButtonComposeKt;

import sydeto.java.src.OnboardingRoyaleTrialTimeline;
import sydeto.java.src.SmartLabel;
import sydeto.java.src.TextButton;
import sydeto.java.src.TrialTimelineStep;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public abstract class TrialTimelineScreen {
    /**
     * changed carries a low force bit and then bits per parameter. timeline supplies every
     * displayed model, callback seeds every remembered click lambda, and actionHandler goes to
     * both buttons.
     */
    public static final void TrialTimelineContent(OnboardingRoyaleTrialTimeline timeline, Function0 callback, Function1 actionHandler, UiModifier modifier, UiComposer composer, int changed) {
        // A null callback or handler throws NullPointerException here, before the restart group
        // opens, so no group is left unbalanced.
        callback.getClass();
        actionHandler.getClass();
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        // Opens the restart group closed by endRestartGroup at the end; both the run and skip
        // branches fall through to it.
        composerImpl.startRestartGroup(254476579);
        int dirty;
        // Bits 1 and 2 are zero when the caller did not state whether timeline changed. The
        // composer then compares it itself and records 4 for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(timeline) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same rule for callback in bits 4 and 5: 32 means changed and 16 unchanged.
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(callback) ? 32 : 16;
        }
        // actionHandler uses 256 for changed and 128 for unchanged, and 0xc00 marks the modifier
        // slot. Example: with changed 0 and nothing differing, flags is 2 + 16 + 128 + 3072 =
        // 3218, and 3218 & 0x493 = 1170, so only bit 0 could force the body to run.
        int flags = ((changed & 0x180) == 0 ? dirty | (composerImpl.changedInstance(actionHandler) ? 256 : 128) : dirty) | 0xc00;
        UiModifier resultModifier;
        // Skip the content when none of the inputs changed.
        if (composerImpl.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            Modifier3 paddedModifier = ObjectUtils.padding(SizeModifiers.FillHorizontalSpec, 24.0F, 0.0F, 2);
            // callbackFlags is 32 only when callback is known to differ, the one case besides
            // first composition where each remembered lambda below is rebuilt.
            int callbackFlags = flags & 0x70;
            boolean changedForRoot = callbackFlags == 32;
            // rememberedValue reads the next slot in sequence, so the order of remember blocks in
            // this body must stay the same across compositions or values land in the wrong slots.
            Object rootCallback = composerImpl.rememberedValue();
            Object empty = ComposeDefaults.EMPTY;
            // EMPTY marks a slot that was never written, as on first composition.
            if (changedForRoot || rootCallback == empty) {
                rootCallback = new TimelineCallbackLambda(callback, (byte) 13);
                composerImpl.updateRememberedValue(rootCallback);
            }
            UiModifier rootModifier = AppUtils.withOnClick(paddedModifier, (Function1) rootCallback);
            androidx.compose.foundation.layout.Arrangement.Vertical top = Arrangements.TOP;
            androidx.compose.ui.Alignment.Horizontal start = ComposeKeys.START;
            MeasurePolicy rootPolicy = ColumnPolicies.createColumnPolicy(top, start, composerImpl, 0);
            int rootHash = Long.hashCode(composerImpl.compositeKeyHash);
            ComposerSlot rootLocals = composerImpl.currentCompositionLocalScope();
            UiModifier rootMaterialized = ObjectUtils.materializeModifier(composerImpl, rootModifier);
            ComposeInitial.instance.getClass();
            // createNode builds the root column on first insertion and useNode reuses it
            // afterwards; the setters then push measure policy, locals, key hash and modifier. Two
            // more nodes open at the inner and scroll columns, and the three endNode calls close
            // them innermost first.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            Function0 nodeFactory = androidx.compose.ui.node.d.b1;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            df4 setMeasurePolicy = ComposeKeys.SET_MEASURE_POLICY;
            ComposeNodeSetter.Updater(composerImpl, setMeasurePolicy, rootPolicy);
            df4 setLocals = ComposeKeys.SET_LOCAL_MAP;
            ComposeNodeSetter.Updater(composerImpl, setLocals, rootLocals);
            Integer rootHashValue = rootHash;
            df4 setHash = ComposeKeys.SET_COMPOSITE_KEY_HASH;
            ComposeNodeSetter.Updater(composerImpl, setHash, rootHashValue);
            Updaters.updateKey(composerImpl);
            df4 setModifier = ComposeKeys.SET_MODIFIER;
            ComposeNodeSetter.Updater(composerImpl, setModifier, rootMaterialized);
            ModifierCompanion emptyModifier = ModifierCompanion.INSTANCE;
            // The content column fills the width and takes the weighted spare height of the outer
            // column, leaving the buttons below it.
            UiModifier contentModifier = ColumnScopeModifiers.weight(SizeModifiers.fractionalWidth(emptyModifier, 1.0F));
            MeasurePolicy contentPolicy = ColumnPolicies.createColumnPolicy(top, start, composerImpl, 0);
            int contentHash = Long.hashCode(composerImpl.compositeKeyHash);
            ComposerSlot contentLocals = composerImpl.currentCompositionLocalScope();
            UiModifier contentMaterialized = ObjectUtils.materializeModifier(composerImpl, contentModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetter.Updater(composerImpl, setMeasurePolicy, contentPolicy);
            ComposeNodeSetter.Updater(composerImpl, setLocals, contentLocals);
            HashCombiner.updateCompositeKeyHash(contentHash, composerImpl, setHash, composerImpl);
            ComposeNodeSetter.Updater(composerImpl, setModifier, contentMaterialized);
            // This weighted spacer and the one after the scroll column come from the same call, so
            // they share the content column's spare height with the scrolled block between them.
            Spacers.spacer(composerImpl, ColumnScopeModifiers.weight(emptyModifier));
            // The remembered scroll state starts at offset 0, and the column uses the faded-edge
            // modifier.
            UiModifier scrollModifier = ScrollModifiers.verticalScroll(ComposeHelpers.withVerticalFadedEdges(emptyModifier, 14), ScrollStates.rememberScrollState(0, composerImpl, 0, 1), true, true);
            MeasurePolicy scrollPolicy = ColumnPolicies.createColumnPolicy(top, start, composerImpl, 0);
            int scrollHash = Long.hashCode(composerImpl.compositeKeyHash);
            ComposerSlot scrollLocals = composerImpl.currentCompositionLocalScope();
            UiModifier scrollMaterialized = ObjectUtils.materializeModifier(composerImpl, scrollModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetter.Updater(composerImpl, setMeasurePolicy, scrollPolicy);
            ComposeNodeSetter.Updater(composerImpl, setLocals, scrollLocals);
            HashCombiner.updateCompositeKeyHash(scrollHash, composerImpl, setHash, composerImpl);
            ComposeNodeSetter.Updater(composerImpl, setModifier, scrollMaterialized);
            // A 32-high spacer below the status-bar inset starts the scrolled content.
            Spacers.spacer(composerImpl, SizeModifiers.height(InsetModifiers.statusBarsPadding(emptyModifier), 32.0F));
            ImageViewModel image = timeline.getImage();
            TextButton royalePriceButton = timeline.getRoyalePriceButton();
            androidx.compose.ui.Alignment.Horizontal centerHorizontally = ComposeKeys.CENTER_HORIZONTALLY;
            // The image area is 158 high and centered horizontally and vertically.
            Modifier3 imageModifier = SizeModifiers.alignVertical(SizeModifiers.height(new HorizontalAlignModifier(centerHorizontally), 158.0F), ComposeKeys.CENTER_VERTICALLY, true);
            // Tags 14 and 15 give the image area and the price button's own modifier separate
            // remembered lambdas over the same callback.
            boolean changedForImage = callbackFlags == 32;
            Object imageCallback = composerImpl.rememberedValue();
            if (changedForImage || imageCallback == empty) {
                imageCallback = new TimelineCallbackLambda(callback, (byte) 14);
                composerImpl.updateRememberedValue(imageCallback);
            }
            Modifier3 imageClickModifier = AppUtils.withOnClick(imageModifier, (Function1) imageCallback);
            boolean changedForPrice = callbackFlags == 32;
            Object priceCallback = composerImpl.rememberedValue();
            if (changedForPrice || priceCallback == empty) {
                priceCallback = new TimelineCallbackLambda(callback, (byte) 15);
                composerImpl.updateRememberedValue(priceCallback);
            }
            RoyalePriceButtons.RoyalePriceButton(image, royalePriceButton, true, imageClickModifier, AppUtils.withOnClick(emptyModifier, (Function1) priceCallback), 0.75409836F, composerImpl, 196992, 0);
            Spacers.spacer(composerImpl, SizeModifiers.height(emptyModifier, 16.0F));
            SmartLabel title = timeline.getTitle();
            Modifier3 titleWidth = SizeModifiers.fractionalWidth(emptyModifier, 1.0F);
            // The title modifier chains two click lambdas, tag 16 then tag 17.
            boolean changedForTitle = callbackFlags == 32;
            Object titleCallback = composerImpl.rememberedValue();
            if (changedForTitle || titleCallback == empty) {
                titleCallback = new TimelineCallbackLambda(callback, (byte) 16);
                composerImpl.updateRememberedValue(titleCallback);
            }
            Modifier3 titleModifier = AppUtils.withOnClick(titleWidth, (Function1) titleCallback);
            boolean changedForLabel = callbackFlags == 32;
            Object labelCallback = composerImpl.rememberedValue();
            if (changedForLabel || labelCallback == empty) {
                labelCallback = new TimelineCallbackLambda(callback, (byte) 17);
                composerImpl.updateRememberedValue(labelCallback);
            }
            BitmapUtils.renderSmartLabel(title, true, AppUtils.withOnClick(titleModifier, (Function1) labelCallback), 0, 0, false, 3, null, composerImpl, 48, 440);
            Spacers.spacer(composerImpl, SizeModifiers.height(emptyModifier, 32.0F));
            ArrayList<TrialTimelineStep> steps = timeline.getSteps();
            // Tag 18 becomes the per-step Function1 and ActionLambda3 tag 23 the Function0, both
            // handed to TrialTimeline with the steps.
            boolean changedForSteps = callbackFlags == 32;
            Object stepsCallback = composerImpl.rememberedValue();
            if (changedForSteps || stepsCallback == empty) {
                stepsCallback = new TimelineCallbackLambda(callback, (byte) 18);
                composerImpl.updateRememberedValue(stepsCallback);
            }
            Function1 stepCallback = (Function1) stepsCallback;
            boolean changedForTimeline = callbackFlags == 32;
            Object timelineCallback = composerImpl.rememberedValue();
            if (changedForTimeline || timelineCallback == empty) {
                timelineCallback = new ActionLambda3(callback, (byte) 23);
                composerImpl.updateRememberedValue(timelineCallback);
            }
            TrialTimelineKt.TrialTimeline(steps, true, null, stepCallback, (Function0) timelineCallback, null, composerImpl, 48, 36);
            Spacers.spacer(composerImpl, SizeModifiers.height(emptyModifier, 24.0F));
            // Closes the scroll column; the next spacer belongs to the content column, whose node
            // closes right after.
            composerImpl.endNode(true);
            Spacers.spacer(composerImpl, ColumnScopeModifiers.weight(emptyModifier));
            composerImpl.endNode(true);
            // Tags 19 and 20 are chained into one modifier that both buttons below share.
            boolean changedForButtons = callbackFlags == 32;
            Object buttonsCallback = composerImpl.rememberedValue();
            if (changedForButtons || buttonsCallback == empty) {
                buttonsCallback = new TimelineCallbackLambda(callback, (byte) 19);
                composerImpl.updateRememberedValue(buttonsCallback);
            }
            Modifier3 buttonsBase = AppUtils.withOnClick(emptyModifier, (Function1) buttonsCallback);
            boolean changedForButtonsClick = callbackFlags == 32;
            Object buttonsClickCallback = composerImpl.rememberedValue();
            if (changedForButtonsClick || buttonsClickCallback == empty) {
                buttonsClickCallback = new TimelineCallbackLambda(callback, (byte) 20);
                composerImpl.updateRememberedValue(buttonsClickCallback);
            }
            Modifier3 buttonsModifier = AppUtils.withOnClick(buttonsBase, (Function1) buttonsClickCallback);
            Object continueThemeValue = composerImpl.rememberedValue();
            // Reuses the slot value when present, otherwise takes one from newInteractionSource;
            // the same object goes to scaleOnPush and to the button.
            ButtonTheme continueTheme = (ButtonTheme) (continueThemeValue == empty ? SharedHelpers.newInteractionSource(composerImpl) : continueThemeValue);
            TextButton continueButton = timeline.getContinueButton();
            ButtonElevation elevation = ShadowElevationFactory.create$default(null, null, 31);
            // The continue button is full width with 8 padding and a fixed height of 56.
            Modifier3 continueModifier = ComposeExtensionsKt.scaleOnPush(SizeModifiers.height(SizeModifiers.fractionalWidth(ObjectUtils.padding(buttonsModifier, 8.0F, 0.0F, 2), 1.0F),
                    56.0F), continueTheme, composerImpl);
            // actionHandler is the third parameter here and in Button, so its change bits in 0x380
            // carry over unchanged. A changed handler contributes 256, giving buttonFlags 0x30130.
            int buttonFlags = flags & 0x380 | 0x30030;
            ButtonComposeKt.Button(continueButton, true, actionHandler, continueModifier, null, continueTheme, null, null, elevation, null, false,
                    null, false, null, 0, composerImpl, buttonFlags, 0, 32464);
            Spacers.spacer(composerImpl, SizeModifiers.height(emptyModifier, 12.0F));
            Object laterThemeValue = composerImpl.rememberedValue();
            ButtonTheme laterTheme = (ButtonTheme) (laterThemeValue == empty ? SharedHelpers.newInteractionSource(composerImpl) : laterThemeValue);
            // The maybe-later button shares the handler and modifier but uses heightIn with 48
            // instead of a fixed 56, with its own theme slot.
            ButtonComposeKt.Button(timeline.getMaybeLaterButton(), true, actionHandler,
                    ComposeExtensionsKt.scaleOnPush(SizeModifiers.heightIn(SizeModifiers.fractionalWidth(ObjectUtils.padding(buttonsModifier, 8.0F, 0.0F, 2), 1.0F),
                    48.0F, 0.0F, 2), laterTheme, composerImpl), null, laterTheme, null, null, null, null, false, null, false, null, 0, composerImpl, buttonFlags,
                    0, 32720);
            // A bottom spacer with 16 of padding plus the navigation-bar inset ends the outer
            // column, which the next endNode closes.
            Spacers.spacer(composerImpl, InsetModifiers.navigationBarsPadding(ObjectUtils.padding(emptyModifier, 0.0F, 0.0F, 0.0F, 16.0F, 7)));
            composerImpl.endNode(true);
            // After the body runs, the restart lambda receives the companion Modifier instead of
            // the caller's modifier; when skipped, the caller's modifier is kept.
            resultModifier = emptyModifier;
        } else {
            // Skipping leaves this group's earlier output in place.
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        ComposeScopeUpdate scope = composerImpl.endRestartGroup();
        // A returned scope gets an update block that reruns this function with the same arguments,
        // the original changed bits and tag 10.
        if (scope != null) {
            scope.updateBlock = new TrialTimelineContentRestart(timeline, callback, actionHandler, resultModifier, changed, (byte) 10);
        }
    }
}

/*
 * Renders the onboarding flow inside one box-layout node. A splash animation state is built from
 * the remembered layout, the background gradient and the active flag. The launch icons are drawn
 * first, then the screen for that layout (privacy prompt, royale prompt or trial timeline), then
 * the survey. Layout and survey live in remembered MutableValue slots that persist across
 * recompositions. Each child gets a Function0 wrapping the splash state, rebuilt only when that
 * state instance changes. Per-argument change flags are packed into dirty and shifted into each
 * callee's slots, so unchanged inputs let the whole body be skipped.
 */
package com.calvalio.droid.onboarding;

import androidx.compose.runtime.k;
import androidx.compose.ui.node.d;

import sydeto.java.src.Onboarding;
import sydeto.java.src.OnboardingLayout;
import sydeto.java.src.OnboardingPrivacyPrompt;
import sydeto.java.src.OnboardingRoyale;
import sydeto.java.src.OnboardingRoyaleTrialTimeline;
import sydeto.java.src.OnboardingSurvey;
import sydeto.java.src.Survey;

import kotlin.Unit;

import unnamed.Action1;
import unnamed.AppUiUtils;
import unnamed.BoolHashing;
import unnamed.ComposeDefaults;
import unnamed.ComposeInitial;
import unnamed.ComposeKeys;
import unnamed.ComposeLocals;
import unnamed.ComposeNodeUpdater;
import unnamed.ComposeScopeUpdate;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.ComposerSlot;
import unnamed.DispatchingInvoker;
import kotlin.jvm.functions.Function0;
import unnamed.GradientUtils;
import unnamed.Modifier3;
import unnamed.ModifierCompanion;
import unnamed.MeasurePolicy;
import unnamed.MutableValue;
import unnamed.ObjectUtils;
import unnamed.OnboardingComposeRestarter;
import unnamed.OnboardingPrivacyPromptScreen;
import unnamed.OnboardingRoyaleScreen;
import unnamed.OnboardingSplash;
import unnamed.ProxyComposition;
import unnamed.SplashAnimationState;
import unnamed.SuspendBlock;
import unnamed.SurveyScreen;
import unnamed.SwitchMaps;
import unnamed.TrialTimelineScreen;

public abstract class OnboardingScreenKt {
    public static final void OnboardingCompose(Onboarding onboarding, Survey survey, boolean isActive, Action1 onAction, Action1 onSurveyAction, Modifier3 modifier, Composer composer, int changedFlags) {
        Modifier3 resultModifier = modifier;
        // getClass on a null reference throws NullPointerException, so onboarding, onAction and
        // onSurveyAction must be non-null; survey may be null.
        onboarding.getClass();
        onAction.getClass();
        onSurveyAction.getClass();

        ComposerImpl composer_ = (ComposerImpl) composer;
        composer_.startRestartGroup(1997930817);
        // Each argument owns a three-bit slot starting at bit 1, where the higher bit means
        // changed and the lower means unchanged: onboarding adds 4 or 2, isActive adds 256 or 128.
        // Lambdas are compared with changedInstance, and the modifier slot is fixed at 196608, so
        // it is never compared.
        int dirty = changedFlags | (composer_.changed(onboarding) ? 4 : 2) | (composer_.changed(survey) ? 32 : 16) | (composer_.changed(isActive) ? 256 : 128) | (composer_.changedInstance(onAction) ? 2048 : 1024) | (composer_.changedInstance(onSurveyAction) ? 16384 : 8192) | 196608;
        // 74898 is every slot's unchanged bit combined. The body runs unless all six slots report
        // unchanged and bit 0 is clear, so a changed survey adds 32 instead of 16 and forces a
        // run.
        if (composer_.shouldExecute(dirty & 1, (dirty & 74899) != 74898)) {
            Object remembered = composer_.rememberedValue();
            Object empty = ComposeDefaults.empty;
            // Created only when the slot is empty on first composition and read back from the slot
            // table afterwards; it starts with no layout.
            if (remembered == empty) {
                remembered = k.g(null);
                composer_.updateRememberedValue(remembered);
            }
            MutableValue layoutState = (MutableValue) remembered;
            boolean inInspection = ((Boolean) composer_.consume(ComposeLocals.inspectionMode)).booleanValue();
            // In inspection mode the layout is written at once, so a preview shows the target
            // screen without running the effect.
            if (inInspection) {
                composer_.startReplaceGroup(700533813);
                composer_.end(false);
                layoutState.setValue(onboarding.getLayout());
            } else if (onboarding.getLayout() == OnboardingLayout.PrivacyPrompt) {
                composer_.startReplaceGroup(700637136);

                // Bits 1 to 3 equal 4 only when changed(onboarding) reported true; then the block
                // is rebuilt so it captures the new onboarding.
                boolean onboardingChanged = (dirty & 14) == 4;
                Object effect = composer_.rememberedValue();
                if (onboardingChanged || effect == empty) {
                    effect = new OnboardingScreenKt$OnboardingCompose$1$1(onboarding, layoutState, null);
                    composer_.updateRememberedValue(effect);
                }
                // On this path layoutState is not written here; it is left to the block above,
                // which receives it.
                AppUiUtils.rememberSavedStateHolder(composer_, (SuspendBlock) effect, Unit.INSTANCE);
                composer_.end(false);
            } else {
                composer_.startReplaceGroup(700753045);
                composer_.end(false);
                // Every other layout is written on each composition, so the state follows
                // onboarding immediately.
                layoutState.setValue(onboarding.getLayout());
            }
            Object rememberedSurvey = composer_.rememberedValue();
            if (rememberedSurvey == empty) {
                // Seeded with the first survey, even if that is null; later null surveys leave the
                // last non-null one in place.
                rememberedSurvey = k.g(survey);
                composer_.updateRememberedValue(rememberedSurvey);
            }
            MutableValue surveyState = (MutableValue) rememberedSurvey;
            if (survey != null) {
                surveyState.setValue(survey);
            }
            // dirty & 896 keeps only isActive's slot (bits 7 to 9) for this call.
            SplashAnimationState createSplashAnimationState = OnboardingSplash.createSplashAnimationState(
                (OnboardingLayout) layoutState.getValue(),
                GradientUtils.fromGradient(onboarding.getBackgroundGradient()),
                isActive,
                composer_,
                dirty & 896);
            MeasurePolicy compositionProxy = ProxyComposition.boxMeasurePolicy(ComposeKeys.topStart, false);

            int hashCode = Long.hashCode(composer_.compoundKeyHash);
            ComposerSlot slotProvider = composer_.currentCompositionLocalMap();

            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            Modifier3 materializedModifier = ObjectUtils.materializeModifier(composer_, modifierCompanion);
            ComposeInitial.companion.getClass();
            composer_.startReusableNode();
            // A node is created only while inserting; on recomposition the existing node is reused
            // and the setters below update it.
            if (composer_.inserting) {
                composer_.createNode(d.b1);
            } else {
                composer_.useNode();
            }
            ComposeNodeUpdater.set(composer_, ComposeKeys.setMeasurePolicy, compositionProxy);
            ComposeNodeUpdater.set(composer_, ComposeKeys.setCompositionLocals, slotProvider);

            Integer value = hashCode;
            ComposeNodeUpdater.set(composer_, ComposeKeys.setCompositeKeyHash, value);
            ComposeNodeUpdater.recordUnit(composer_);
            ComposeNodeUpdater.set(composer_, ComposeKeys.setModifier, materializedModifier);

            boolean changed = composer_.changedInstance(createSplashAnimationState);
            Object func = composer_.rememberedValue();
            if (changed || func == empty) {
                // Rebuilt only when createSplashAnimationState is a different instance, so
                // children get the same callback across recompositions.
                func = new DispatchingInvoker(createSplashAnimationState, (byte) 27);
                composer_.updateRememberedValue(func);
            }
            // (dirty >> 3) & 112 moves isActive's bits 7 to 9 down to bits 4 to 6, the slot of
            // this call's second argument.
            OnboardingSplash.LaunchIconsContent((Function0) func, isActive, null, composer_, (dirty >> 3) & 112, 4);
            OnboardingLayout onboardingLayout = (OnboardingLayout) layoutState.getValue();
            // A null layout maps to -1 and renders nothing beyond the splash. Otherwise the
            // ordinal goes through SwitchMaps, and cases 1 to 3 share the privacy prompt.
            switch (onboardingLayout == null ? -1 : SwitchMaps.$SwitchMap$sydeto$java$src$OnboardingLayout[onboardingLayout.ordinal()]) {
                case -1:
                    composer_.startReplaceGroup(-1021979783);
                    composer_.end(false);
                    break;
                case 1:
                case 2:
                case 3:
                    composer_.startReplaceGroup(-1023015834);
                    OnboardingPrivacyPrompt privacyPrompt = onboarding.getPrivacyPrompt();
                    changed = composer_.changedInstance(createSplashAnimationState);
                    func = composer_.rememberedValue();
                    if (changed || func == empty) {
                        func = new DispatchingInvoker(createSplashAnimationState, (byte) 27);
                        composer_.updateRememberedValue(func);
                    }
                    // dirty & 8064 keeps bits 7 to 12, the isActive and onAction slots, which line
                    // up with this call's third and fourth arguments.
                    OnboardingPrivacyPromptScreen.PrivacyPromptContent(privacyPrompt, (Function0) func, isActive, onAction, null, composer_, dirty & 8064);
                    composer_.end(false);
                    break;
                case 4:
                    composer_.startReplaceGroup(-1022668076);
                    OnboardingRoyale royale = onboarding.getRoyale();
                    // A missing royale still opens and closes a group with its own key, so the
                    // slot table has a matching group whether or not it is present.
                    if (royale == null) {
                        composer_.startReplaceGroup(-1022668077);
                        composer_.end(false);
                    } else {
                        composer_.startReplaceGroup(-1022668076);
                        changed = composer_.changedInstance(createSplashAnimationState);
                        func = composer_.rememberedValue();
                        if (changed || func == empty) {
                            func = new DispatchingInvoker(createSplashAnimationState, (byte) 27);
                            composer_.updateRememberedValue(func);
                        }
                        unnamed.OnboardingRoyaleComposables.RoyalePrompt(royale, (Function0) func, isActive, onAction, null, composer_, dirty & 8064);
                        composer_.end(false);
                    }
                    composer_.end(false);
                    break;
                case 5:
                    composer_.startReplaceGroup(-1022264456);
                    OnboardingRoyaleTrialTimeline royaleTrialTimeline = onboarding.getRoyaleTrialTimeline();
                    if (royaleTrialTimeline == null) {
                        composer_.startReplaceGroup(-1022264457);
                        composer_.end(false);
                    } else {
                        composer_.startReplaceGroup(-1022264456);
                        changed = composer_.changedInstance(createSplashAnimationState);
                        func = composer_.rememberedValue();
                        if (changed || func == empty) {
                            func = new DispatchingInvoker(createSplashAnimationState, (byte) 27);
                            composer_.updateRememberedValue(func);
                        }
                        // (dirty >> 3) & 896 moves onAction's bits 10 to 12 to bits 7 to 9,
                        // because onAction is this call's third argument.
                        TrialTimelineScreen.TrialTimelineContent(royaleTrialTimeline, (Function0) func, onAction, null, composer_, (dirty >> 3) & 896);
                        composer_.end(false);
                    }
                    composer_.end(false);
                    break;
                default:
                    // Reached only if the mapping yields a value none of the cases above handle.
                    throw BoolHashing.unexpectedBranch(-1279929649, composer_, false);
            }
            {
                OnboardingSurvey onboardingSurvey = onboarding.getSurvey();
                boolean changed1 = composer_.changedInstance(createSplashAnimationState);
                Object func1 = composer_.rememberedValue();
                if (changed1 || func1 == empty) {
                    func1 = new DispatchingInvoker(createSplashAnimationState, (byte) 27);
                    composer_.updateRememberedValue(func1);
                }
                // The survey is rendered under every layout. (dirty << 3) & 7168 lifts isActive
                // into the fourth slot (bits 10 to 12), and dirty & 57344 keeps onSurveyAction's
                // slot (bits 13 to 15) as the fifth.
                SurveyScreen.renderSurvey(surveyState, onboardingSurvey, (Function0) func1, isActive, onSurveyAction, null, composer_, ((dirty << 3) & 7168) | (dirty & 57344));
            }

            composer_.end(true);
            resultModifier = modifierCompanion;
        } else {
            // A skipped call leaves the previous output of this group in place.
            composer_.skipToGroupEnd();
        }
        ComposeScopeUpdate scope = composer_.endRestartGroup();
        if (scope != null) {
            // The restarter captures the original arguments and changedFlags, so this function can
            // be called again with the same inputs.
            scope.block = new OnboardingComposeRestarter(onboarding, survey, isActive, onAction, onSurveyAction, resultModifier, changedFlags);
        }
    }
}

/*
 * Composable body, run inside a constraints scope, that animates an avatar scene between
 * onboarding steps. A single transition is built from onboarding.getStep(). For each of seven
 * animated values, the code maps the transition's current and target steps through the step switch
 * table to a start and an end number, which are 0/1 floats or Dp offsets partly derived from the
 * scope's maxWidth, and registers a child animation on the transition. The seven animations go
 * into a remembered AvatarAnimations. Its values then drive the graphics layers of the onboarding
 * avatar, the vehicle avatar and each user avatar, and each user avatar also gets a per-index
 * offset. When the composer allows skipping, the whole group is skipped.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import com.calvalio.droid.go_onboarding.GOOnboardingScreenKt;
import com.calvalio.droid.shared.model.cpp.royale.Avatar;

import sydeto.java.src.GOOnboarding;
import sydeto.java.src.GOOnboardingStep;
import sydeto.java.src.ShadowElevation;

import kotlin.Unit;

/**
 * Implemented as a three-argument function taking the scope, the composer and the changed flags;
 * the three fields are inputs captured at construction and never reassigned.
 */
public final class OnboardingAvatarsContent implements Function3 {
    /**
     * Supplies the step for the transition, the avatar, the users and the vehicle avatar; the step
     * is read again on every pass.
     */
    public final GOOnboarding $onboarding;
    /**
     * Compared against 1, 2 and 3 to decide whether the last three float animations end at 1 on
     * the step that maps to case 3.
     */
    public final int $stepIndex;
    /**
     * Passed unchanged to the vehicle avatar call.
     */
    public final boolean $isCompact;

    public OnboardingAvatarsContent(GOOnboarding onboarding, int stepIndex, boolean isCompact) {
        this.$onboarding = onboarding;
        this.$stepIndex = stepIndex;
        this.$isCompact = isCompact;
    }

    /**
     * Returns Unit after a normal or skipped pass, or null if a step ordinal has no case in the
     * step table.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Casts throw ClassCastException if the caller passes other types; changedArg must be a
        // non-null Integer.
        BoxConstraintsScope $this$BoxWithConstraints = (BoxConstraintsScope) scopeArg;
        UiComposer $composer = (UiComposer) composerArg;
        int $changed = (Integer) changedArg;
        // getClass() throws NullPointerException for a null scope before any composer work starts.
        $this$BoxWithConstraints.getClass();
        // When the caller left the scope's change bits (value 6) unset, the composer is asked
        // instead: 4 marks the scope changed, 2 marks it unchanged.
        if (($changed & 6) == 0) {
            $changed |= ((UiComposerImpl) $composer).changed($this$BoxWithConstraints) ? 4 : 2;
        }
        // 0x13 keeps bits 0, 1 and 4, so shouldRender is false only when bits 1 and 4 are set and
        // bit 0 is clear (value 18); for example $changed 2 gives 2 & 0x13 = 2, so the body runs.
        boolean shouldRender = ($changed & 0x13) != 18;
        // Bit 0 is handed to shouldExecute as the force flag.
        int skipFlags = $changed & 1;
        UiComposerImpl composer = (UiComposerImpl) $composer;
        if (composer.shouldExecute(skipFlags, shouldRender)) {
            GOOnboarding onboarding = this.$onboarding;
            GOOnboardingStep step = onboarding.getStep();
            // Captured once here for the Dp offset mappings; the user offsets at the end call
            // maxWidth() again.
            float maxWidth = $this$BoxWithConstraints.maxWidth();
            // Zero changed-flags passed to both OffsetMapper spec calls.
            Integer noChanges = 0;
            // Creates the transition labelled "StepAnimation" on the current step; all seven
            // animations are registered on it, and most remembered values below are keyed on this
            // instance, so they are rebuilt when the transition object changes.
            StateTransition transition = androidx.compose.animation.core.f.q(step, "StepAnimation", composer, 48, 0);
            TransitionStateHolder transitionState = transition.state;
            Object floatConverter = Converters.floatConverter;
            // Sampled once for the first block only; each later block calls transition.isRunning()
            // again.
            boolean running = transition.isRunning();
            // Sentinel that marks a remembered slot that has not yet been written.
            EmptyMarker empty = ComposerDefaults.EMPTY;
            // Each animation below reads the current step outside of snapshot observation while idle
            Object state0;
            // While idle, the current step is remembered and re-read only when the transition
            // changes or the slot is still empty.
            if (!running) {
                composer.startReplaceGroup(1666573488);
                boolean changed0 = composer.changed(transition);
                state0 = composer.rememberedValue();
                if (changed0 || state0 == empty) {
                    // The current snapshot's read observer is saved so that it can be put back
                    // after the unobserved read.
                    SnapshotHandle snapshot = Snapshots.current();
                    Function1 readObserver;
                    if (snapshot != null) {
                        readObserver = snapshot.readObserver();
                    } else {
                        readObserver = null;
                    }
                    SnapshotHandle previous = Snapshots.makeCurrentNonObservable(snapshot);
                    // The finally block restores the previous snapshot and its observer even if
                    // getCurrentState throws.
                    try {
                        state0 = transitionState.getCurrentState();
                    } finally {
                        Snapshots.restoreNonObservable(snapshot, previous, readObserver);
                    }
                    composer.updateRememberedValue(state0);
                }
                composer.endGroup(false);
            } else {
                // While running, the step is read directly on every pass; the empty group with a
                // different key keeps this branch's slots apart from the idle branch.
                composer.startReplaceGroup(1666827533);
                composer.endGroup(false);
                state0 = transitionState.getCurrentState();
            }
            GOOnboardingStep step0 = (GOOnboardingStep) state0;
            composer.startReplaceGroup(2105613341);
            // Turns a step ordinal into a case number from 1 to 5; an ordinal whose entry is 0
            // reaches the default branch.
            int[] stepMapping = GOOnboardingStepMappings.$SwitchMap$sydeto$java$src$GOOnboardingStep;
            int mapped0 = stepMapping[step0.ordinal()];
            // Starts at 1 and is set to 0 only by anim6's target switch, so it ends up as anim6's
            // end value.
            float lastTo = 1.0F;
            float from0Value;
            // anim0's start value is 0 for cases 1, 3 and 4 and 1 for cases 2 and 5.
            switch (mapped0) {
                case 1:
                case 3:
                case 4:
                    from0Value = 0.0F;
                    break;
                case 2:
                case 5:
                    from0Value = 1.0F;
                    break;
                // Any other case calls ErrorUtil.fail and ends the pass by returning null.
                default:
                    ErrorUtil.fail();
                    return null;
            }
            composer.endGroup(false);
            Float from0 = from0Value;
            boolean targetChanged0 = composer.changed(transition);
            Object target0 = composer.rememberedValue();
            // The target step is a derived state remembered per transition, so it is recomputed
            // only when the state it reads changes.
            if (targetChanged0 || target0 == empty) {
                target0 = DerivedStates.derivedStateOf(new TransitionStateLambda(transition, (byte) 4));
                composer.updateRememberedValue(target0);
            }
            GOOnboardingStep targetStep0 = (GOOnboardingStep) ((DerivedStateOwner) target0).getValue();
            composer.startReplaceGroup(2105613341);
            float to0Value;
            // The same mapping gives the end value; for example a move from case 2 to case 3
            // animates anim0 from 1 to 0.
            switch (stepMapping[targetStep0.ordinal()]) {
                case 1:
                case 3:
                case 4:
                    to0Value = 0.0F;
                    break;
                case 2:
                case 5:
                    to0Value = 1.0F;
                    break;
                default:
                    ErrorUtil.fail();
                    return null;
            }
            composer.endGroup(false);
            Float to0 = to0Value;
            boolean segmentChanged0 = composer.changed(transition);
            Object segment0 = composer.rememberedValue();
            // Segment derived state, remembered per transition like the target.
            if (segmentChanged0 || segment0 == empty) {
                segment0 = DerivedStates.derivedStateOf(new TransitionStateLambda(transition, (byte) 5));
                composer.updateRememberedValue(segment0);
            }
            ((TransitionSegment) ((DerivedStateOwner) segment0).getValue()).getClass();
            composer.startReplaceGroup(846857887);
            // Float animations use the default spring, wrapped in its own group.
            androidx.compose.animation.core.SpringSpec spring0 = EasingProvider.defaultSpring();
            composer.endGroup(false);
            // Registers anim0 on the transition with the mapped start and end values and the float
            // converter.
            TransitionAnimation anim0 = androidx.compose.animation.core.f.k(transition, from0, to0, spring0, floatConverter, composer, 0);
            // Spec factory for anim1; it is called with the current segment value when that
            // animation is registered.
            OffsetMapper offsetMapper = new OffsetMapper((byte) 0);
            // Converter shared by the two Dp offset animations, anim1 and anim3.
            Object dpConverter = Converters.dpConverter;
            Object state1;
            // Repeats the idle/running step read for anim1, re-checking isRunning instead of using
            // running.
            if (!transition.isRunning()) {
                composer.startReplaceGroup(1666573488);
                boolean changed1 = composer.changed(transition);
                state1 = composer.rememberedValue();
                if (changed1 || state1 == empty) {
                    SnapshotHandle snapshot = Snapshots.current();
                    Function1 readObserver;
                    if (snapshot != null) {
                        readObserver = snapshot.readObserver();
                    } else {
                        readObserver = null;
                    }
                    SnapshotHandle previous = Snapshots.makeCurrentNonObservable(snapshot);
                    try {
                        state1 = transitionState.getCurrentState();
                    } finally {
                        Snapshots.restoreNonObservable(snapshot, previous, readObserver);
                    }
                    composer.updateRememberedValue(state1);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1666827533);
                composer.endGroup(false);
                state1 = transitionState.getCurrentState();
            }
            GOOnboardingStep step1 = (GOOnboardingStep) state1;
            composer.startReplaceGroup(-2014568858);
            float from1Value;
            // anim1's start offset in Dp: case 1 gives -24, case 2 gives 0, case 3 gives 24, case
            // 4 gives maxWidth - 56 and case 5 gives maxWidth - 36; with maxWidth 360, case 4
            // gives 304.
            switch (stepMapping[step1.ordinal()]) {
                case 1:
                    from1Value = -24.0F;
                    break;
                case 2:
                    from1Value = 0.0F;
                    break;
                case 3:
                    from1Value = 24.0F;
                    break;
                case 4:
                    from1Value = maxWidth - 56.0F;
                    break;
                case 5:
                    from1Value = maxWidth - 36.0F;
                    break;
                default:
                    ErrorUtil.fail();
                    return null;
            }
            composer.endGroup(false);
            DpValue from1 = new DpValue(from1Value);
            boolean targetChanged1 = composer.changed(transition);
            Object target1 = composer.rememberedValue();
            if (targetChanged1 || target1 == empty) {
                target1 = DerivedStates.derivedStateOf(new TransitionStateLambda(transition, (byte) 4));
                composer.updateRememberedValue(target1);
            }
            GOOnboardingStep targetStep1 = (GOOnboardingStep) ((DerivedStateOwner) target1).getValue();
            composer.startReplaceGroup(-2014568858);
            float to1Value;
            // End offset by the same rules; with maxWidth 360, a move from case 3 to case 4
            // animates 24 to 304.
            switch (stepMapping[targetStep1.ordinal()]) {
                case 1:
                    to1Value = -24.0F;
                    break;
                case 2:
                    to1Value = 0.0F;
                    break;
                case 3:
                    to1Value = 24.0F;
                    break;
                case 4:
                    to1Value = maxWidth - 56.0F;
                    break;
                case 5:
                    to1Value = maxWidth - 36.0F;
                    break;
                default:
                    ErrorUtil.fail();
                    return null;
            }
            composer.endGroup(false);
            DpValue to1 = new DpValue(to1Value);
            boolean segmentChanged1 = composer.changed(transition);
            Object segment1 = composer.rememberedValue();
            if (segmentChanged1 || segment1 == empty) {
                segment1 = DerivedStates.derivedStateOf(new TransitionStateLambda(transition, (byte) 5));
                composer.updateRememberedValue(segment1);
            }
            // Unlike the float animations, anim1's spec is computed from the current segment value
            // by the first OffsetMapper, not taken from the default spring.
            TransitionAnimation anim1 = androidx.compose.animation.core.f.k(transition, from1, to1,
                    (ViewFactory2) offsetMapper.invoke(((DerivedStateOwner) segment1).getValue(), composer, noChanges), dpConverter, composer, 0);
            Object state2;
            if (!transition.isRunning()) {
                composer.startReplaceGroup(1666573488);
                boolean changed2 = composer.changed(transition);
                state2 = composer.rememberedValue();
                if (changed2 || state2 == empty) {
                    SnapshotHandle snapshot = Snapshots.current();
                    Function1 readObserver;
                    if (snapshot != null) {
                        readObserver = snapshot.readObserver();
                    } else {
                        readObserver = null;
                    }
                    SnapshotHandle previous = Snapshots.makeCurrentNonObservable(snapshot);
                    try {
                        state2 = transitionState.getCurrentState();
                    } finally {
                        Snapshots.restoreNonObservable(snapshot, previous, readObserver);
                    }
                    composer.updateRememberedValue(state2);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1666827533);
                composer.endGroup(false);
                state2 = transitionState.getCurrentState();
            }
            GOOnboardingStep step2 = (GOOnboardingStep) state2;
            composer.startReplaceGroup(-742926174);
            float from2Value;
            // anim2's start value is 0 for cases 1, 2 and 5 and 1 for cases 3 and 4.
            switch (stepMapping[step2.ordinal()]) {
                case 1:
                case 2:
                case 5:
                    from2Value = 0.0F;
                    break;
                case 3:
                case 4:
                    from2Value = 1.0F;
                    break;
                default:
                    ErrorUtil.fail();
                    return null;
            }
            composer.endGroup(false);
            Float from2 = from2Value;
            boolean targetChanged2 = composer.changed(transition);
            Object target2 = composer.rememberedValue();
            if (targetChanged2 || target2 == empty) {
                target2 = DerivedStates.derivedStateOf(new TransitionStateLambda(transition, (byte) 4));
                composer.updateRememberedValue(target2);
            }
            GOOnboardingStep targetStep2 = (GOOnboardingStep) ((DerivedStateOwner) target2).getValue();
            composer.startReplaceGroup(-742926174);
            float to2Value;
            // End value by the same rules; a move from case 2 to case 3 takes anim2 from 0 to 1
            // while anim0 goes from 1 to 0.
            switch (stepMapping[targetStep2.ordinal()]) {
                case 1:
                case 2:
                case 5:
                    to2Value = 0.0F;
                    break;
                case 3:
                case 4:
                    to2Value = 1.0F;
                    break;
                default:
                    ErrorUtil.fail();
                    return null;
            }
            composer.endGroup(false);
            Float to2 = to2Value;
            boolean segmentChanged2 = composer.changed(transition);
            Object segment2 = composer.rememberedValue();
            if (segmentChanged2 || segment2 == empty) {
                segment2 = DerivedStates.derivedStateOf(new TransitionStateLambda(transition, (byte) 5));
                composer.updateRememberedValue(segment2);
            }
            ((TransitionSegment) ((DerivedStateOwner) segment2).getValue()).getClass();
            composer.startReplaceGroup(-1109639584);
            androidx.compose.animation.core.SpringSpec spring2 = EasingProvider.defaultSpring();
            composer.endGroup(false);
            // Registers anim2 with the default spring and the float converter.
            TransitionAnimation anim2 = androidx.compose.animation.core.f.k(transition, from2, to2, spring2, floatConverter, composer, 0);
            // Second spec factory, used for anim3.
            OffsetMapper offsetMapper2 = new OffsetMapper((byte) 1);
            Object state3;
            if (!transition.isRunning()) {
                composer.startReplaceGroup(1666573488);
                boolean changed3 = composer.changed(transition);
                state3 = composer.rememberedValue();
                if (changed3 || state3 == empty) {
                    SnapshotHandle snapshot = Snapshots.current();
                    Function1 readObserver;
                    if (snapshot != null) {
                        readObserver = snapshot.readObserver();
                    } else {
                        readObserver = null;
                    }
                    SnapshotHandle previous = Snapshots.makeCurrentNonObservable(snapshot);
                    try {
                        state3 = transitionState.getCurrentState();
                    } finally {
                        Snapshots.restoreNonObservable(snapshot, previous, readObserver);
                    }
                    composer.updateRememberedValue(state3);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1666827533);
                composer.endGroup(false);
                state3 = transitionState.getCurrentState();
            }
            GOOnboardingStep step3 = (GOOnboardingStep) state3;
            composer.startReplaceGroup(-1070615011);
            float from3Value;
            // anim3's start offset in Dp: cases 1 and 2 give 16, case 3 gives 31, case 4 gives
            // maxWidth - 117 and case 5 gives maxWidth - 56; with maxWidth 360 the last two give
            // 243 and 304.
            switch (stepMapping[step3.ordinal()]) {
                case 1:
                case 2:
                    from3Value = 16.0F;
                    break;
                case 3:
                    from3Value = 31.0F;
                    break;
                case 4:
                    from3Value = maxWidth - 117.0F;
                    break;
                case 5:
                    from3Value = maxWidth - 56.0F;
                    break;
                default:
                    ErrorUtil.fail();
                    return null;
            }
            composer.endGroup(false);
            DpValue from3 = new DpValue(from3Value);
            boolean targetChanged3 = composer.changed(transition);
            Object target3 = composer.rememberedValue();
            if (targetChanged3 || target3 == empty) {
                target3 = DerivedStates.derivedStateOf(new TransitionStateLambda(transition, (byte) 4));
                composer.updateRememberedValue(target3);
            }
            GOOnboardingStep targetStep3 = (GOOnboardingStep) ((DerivedStateOwner) target3).getValue();
            composer.startReplaceGroup(-1070615011);
            float to3Value;
            // End offset by the same rules; with maxWidth 360, a move from case 4 to case 5
            // animates 243 to 304.
            switch (stepMapping[targetStep3.ordinal()]) {
                case 1:
                case 2:
                    to3Value = 16.0F;
                    break;
                case 3:
                    to3Value = 31.0F;
                    break;
                case 4:
                    to3Value = maxWidth - 117.0F;
                    break;
                case 5:
                    to3Value = maxWidth - 56.0F;
                    break;
                default:
                    ErrorUtil.fail();
                    return null;
            }
            composer.endGroup(false);
            DpValue to3 = new DpValue(to3Value);
            boolean segmentChanged3 = composer.changed(transition);
            Object segment3 = composer.rememberedValue();
            if (segmentChanged3 || segment3 == empty) {
                segment3 = DerivedStates.derivedStateOf(new TransitionStateLambda(transition, (byte) 5));
                composer.updateRememberedValue(segment3);
            }
            // anim3's spec comes from the second OffsetMapper applied to the current segment
            // value.
            TransitionAnimation anim3 = androidx.compose.animation.core.f.k(transition, from3, to3,
                    (ViewFactory2) offsetMapper2.invoke(((DerivedStateOwner) segment3).getValue(), composer, noChanges), dpConverter, composer, 0);
            Object state4;
            if (!transition.isRunning()) {
                composer.startReplaceGroup(1666573488);
                boolean changed4 = composer.changed(transition);
                state4 = composer.rememberedValue();
                if (changed4 || state4 == empty) {
                    SnapshotHandle snapshot = Snapshots.current();
                    Function1 readObserver;
                    if (snapshot != null) {
                        readObserver = snapshot.readObserver();
                    } else {
                        readObserver = null;
                    }
                    SnapshotHandle previous = Snapshots.makeCurrentNonObservable(snapshot);
                    try {
                        state4 = transitionState.getCurrentState();
                    } finally {
                        Snapshots.restoreNonObservable(snapshot, previous, readObserver);
                    }
                    composer.updateRememberedValue(state4);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1666827533);
                composer.endGroup(false);
                state4 = transitionState.getCurrentState();
            }
            GOOnboardingStep step4 = (GOOnboardingStep) state4;
            composer.startReplaceGroup(949262972);
            int mapped4 = stepMapping[step4.ordinal()];
            // Read once and used for the thresholds of anim4, anim5 and anim6.
            int stepIndex = this.$stepIndex;
            // Users fade in on the third step once enough of them are reached
            float from4Value;
            // Only case 3 with stepIndex of at least 1 gives 1; with stepIndex 0 the case-3 branch
            // falls through into the group that gives 0.
            switch (mapped4) {
                case 3:
                    if (stepIndex >= 1) {
                        from4Value = 1.0F;
                        break;
                    }
                case 1:
                case 2:
                case 4:
                case 5:
                    from4Value = 0.0F;
                    break;
                default:
                    ErrorUtil.fail();
                    return null;
            }
            composer.endGroup(false);
            Float from4 = from4Value;
            boolean targetChanged4 = composer.changed(transition);
            Object target4 = composer.rememberedValue();
            if (targetChanged4 || target4 == empty) {
                target4 = DerivedStates.derivedStateOf(new TransitionStateLambda(transition, (byte) 4));
                composer.updateRememberedValue(target4);
            }
            GOOnboardingStep targetStep4 = (GOOnboardingStep) ((DerivedStateOwner) target4).getValue();
            composer.startReplaceGroup(949262972);
            float to4Value;
            // Same threshold for the end value; with stepIndex 1, a move from case 2 to case 3
            // animates 0 to 1.
            switch (stepMapping[targetStep4.ordinal()]) {
                case 3:
                    if (stepIndex >= 1) {
                        to4Value = 1.0F;
                        break;
                    }
                case 1:
                case 2:
                case 4:
                case 5:
                    to4Value = 0.0F;
                    break;
                default:
                    ErrorUtil.fail();
                    return null;
            }
            composer.endGroup(false);
            Float to4 = to4Value;
            boolean segmentChanged4 = composer.changed(transition);
            Object segment4 = composer.rememberedValue();
            if (segmentChanged4 || segment4 == empty) {
                segment4 = DerivedStates.derivedStateOf(new TransitionStateLambda(transition, (byte) 5));
                composer.updateRememberedValue(segment4);
            }
            ((TransitionSegment) ((DerivedStateOwner) segment4).getValue()).getClass();
            composer.startReplaceGroup(1601394618);
            androidx.compose.animation.core.SpringSpec spring4 = EasingProvider.defaultSpring();
            composer.endGroup(false);
            TransitionAnimation anim4 = androidx.compose.animation.core.f.k(transition, from4, to4, spring4, floatConverter, composer, 0);
            Object state5;
            if (!transition.isRunning()) {
                composer.startReplaceGroup(1666573488);
                boolean changed5 = composer.changed(transition);
                state5 = composer.rememberedValue();
                if (changed5 || state5 == empty) {
                    SnapshotHandle snapshot = Snapshots.current();
                    Function1 readObserver;
                    if (snapshot != null) {
                        readObserver = snapshot.readObserver();
                    } else {
                        readObserver = null;
                    }
                    SnapshotHandle previous = Snapshots.makeCurrentNonObservable(snapshot);
                    try {
                        state5 = transitionState.getCurrentState();
                    } finally {
                        Snapshots.restoreNonObservable(snapshot, previous, readObserver);
                    }
                    composer.updateRememberedValue(state5);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1666827533);
                composer.endGroup(false);
                state5 = transitionState.getCurrentState();
            }
            GOOnboardingStep step5 = (GOOnboardingStep) state5;
            composer.startReplaceGroup(1121677053);
            float from5Value;
            // Threshold 2 here; with stepIndex 1 on case 3, anim4 starts at 1 while anim5 starts
            // at 0.
            switch (stepMapping[step5.ordinal()]) {
                case 3:
                    if (stepIndex >= 2) {
                        from5Value = 1.0F;
                        break;
                    }
                case 1:
                case 2:
                case 4:
                case 5:
                    from5Value = 0.0F;
                    break;
                default:
                    ErrorUtil.fail();
                    return null;
            }
            composer.endGroup(false);
            Float from5 = from5Value;
            boolean targetChanged5 = composer.changed(transition);
            Object target5 = composer.rememberedValue();
            if (targetChanged5 || target5 == empty) {
                target5 = DerivedStates.derivedStateOf(new TransitionStateLambda(transition, (byte) 4));
                composer.updateRememberedValue(target5);
            }
            GOOnboardingStep targetStep5 = (GOOnboardingStep) ((DerivedStateOwner) target5).getValue();
            composer.startReplaceGroup(1121677053);
            float to5Value;
            // End value uses the same threshold of 2.
            switch (stepMapping[targetStep5.ordinal()]) {
                case 3:
                    if (stepIndex >= 2) {
                        to5Value = 1.0F;
                        break;
                    }
                case 1:
                case 2:
                case 4:
                case 5:
                    to5Value = 0.0F;
                    break;
                default:
                    ErrorUtil.fail();
                    return null;
            }
            composer.endGroup(false);
            Float to5 = to5Value;
            boolean segmentChanged5 = composer.changed(transition);
            Object segment5 = composer.rememberedValue();
            if (segmentChanged5 || segment5 == empty) {
                segment5 = DerivedStates.derivedStateOf(new TransitionStateLambda(transition, (byte) 5));
                composer.updateRememberedValue(segment5);
            }
            ((TransitionSegment) ((DerivedStateOwner) segment5).getValue()).getClass();
            composer.startReplaceGroup(1773808699);
            androidx.compose.animation.core.SpringSpec spring5 = EasingProvider.defaultSpring();
            composer.endGroup(false);
            TransitionAnimation anim5 = androidx.compose.animation.core.f.k(transition, from5, to5, spring5, floatConverter, composer, 0);
            Object state6;
            if (!transition.isRunning()) {
                composer.startReplaceGroup(1666573488);
                boolean changed6 = composer.changed(transition);
                state6 = composer.rememberedValue();
                if (changed6 || state6 == empty) {
                    SnapshotHandle snapshot = Snapshots.current();
                    Function1 readObserver;
                    if (snapshot != null) {
                        readObserver = snapshot.readObserver();
                    } else {
                        readObserver = null;
                    }
                    SnapshotHandle previous = Snapshots.makeCurrentNonObservable(snapshot);
                    try {
                        state6 = transitionState.getCurrentState();
                    } finally {
                        Snapshots.restoreNonObservable(snapshot, previous, readObserver);
                    }
                    composer.updateRememberedValue(state6);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1666827533);
                composer.endGroup(false);
                state6 = transitionState.getCurrentState();
            }
            GOOnboardingStep step6 = (GOOnboardingStep) state6;
            composer.startReplaceGroup(1294091134);
            float from6Value;
            // Threshold 3 here; stepIndex 2 on case 3 still gives 0.
            switch (stepMapping[step6.ordinal()]) {
                case 3:
                    if (stepIndex >= 3) {
                        from6Value = 1.0F;
                        break;
                    }
                case 1:
                case 2:
                case 4:
                case 5:
                    from6Value = 0.0F;
                    break;
                default:
                    ErrorUtil.fail();
                    return null;
            }
            composer.endGroup(false);
            Float from6 = from6Value;
            boolean targetChanged6 = composer.changed(transition);
            Object target6 = composer.rememberedValue();
            if (targetChanged6 || target6 == empty) {
                target6 = DerivedStates.derivedStateOf(new TransitionStateLambda(transition, (byte) 4));
                composer.updateRememberedValue(target6);
            }
            GOOnboardingStep targetStep6 = (GOOnboardingStep) ((DerivedStateOwner) target6).getValue();
            composer.startReplaceGroup(1294091134);
            // The case-3 branch assigns nothing: when stepIndex is 3 or more, the break leaves
            // lastTo at its initial 1, and every listed case that is reached sets it to 0.
            switch (stepMapping[targetStep6.ordinal()]) {
                case 3:
                    if (stepIndex >= 3) {
                        break;
                    }
                case 1:
                case 2:
                case 4:
                case 5:
                    lastTo = 0.0F;
                    break;
                default:
                    ErrorUtil.fail();
                    return null;
            }
            composer.endGroup(false);
            Float to6 = lastTo;
            boolean segmentChanged6 = composer.changed(transition);
            Object segment6 = composer.rememberedValue();
            if (segmentChanged6 || segment6 == empty) {
                segment6 = DerivedStates.derivedStateOf(new TransitionStateLambda(transition, (byte) 5));
                composer.updateRememberedValue(segment6);
            }
            ((TransitionSegment) ((DerivedStateOwner) segment6).getValue()).getClass();
            composer.startReplaceGroup(1946222780);
            androidx.compose.animation.core.SpringSpec spring6 = EasingProvider.defaultSpring();
            composer.endGroup(false);
            TransitionAnimation anim6 = androidx.compose.animation.core.f.k(transition, from6, to6, spring6, floatConverter, composer, 0);
            // The holder is rebuilt only when the transition changes; otherwise the instance from
            // an earlier pass is reused even though anim0 to anim6 are fetched again above.
            boolean animationsChanged = composer.changed(transition);
            Object animationsValue = composer.rememberedValue();
            if (animationsChanged || animationsValue == empty) {
                animationsValue = new AvatarAnimations(anim0, anim1, anim2, anim3, anim4, anim5, anim6);
                composer.updateRememberedValue(animationsValue);
            }
            AvatarAnimations avatarAnimations = (AvatarAnimations) animationsValue;
            Avatar avatar = onboarding.getAvatar();
            // The avatar's layer lambda is remembered per holder, so a new lambda is made only
            // when the holder changes.
            boolean avatarLayerChanged = composer.changed(avatarAnimations);
            Object avatarLayerValue = composer.rememberedValue();
            if (avatarLayerChanged || avatarLayerValue == empty) {
                avatarLayerValue = new AvatarLayerLambda(avatarAnimations, (byte) 0);
                composer.updateRememberedValue(avatarLayerValue);
            }
            Function1 avatarLayer = (Function1) avatarLayerValue;
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // The onboarding avatar gets a graphicsLayer driven by the holder, then an Elevation_8
            // shadow on the default shape.
            AvatarRenderer.renderAvatar(avatar, ShadowModifiers.shadow(LayerModifiers.graphicsLayer(modifier, avatarLayer), ShadowElevation.Elevation_8, CornerRadiusFactory.defaultShape, 4), 0L, 40, false, false, 0.0F,
                    false, null, composer, 12807168, 324);
            boolean contentLayerChanged = composer.changed(avatarAnimations);
            Object contentLayerValue = composer.rememberedValue();
            // Second layer lambda from the same holder, used by the vehicle avatar.
            if (contentLayerChanged || contentLayerValue == empty) {
                contentLayerValue = new AvatarLayerLambda(avatarAnimations, (byte) 1);
                composer.updateRememberedValue(contentLayerValue);
            }
            Modifier3 contentModifier = LayerModifiers.graphicsLayer(modifier, (Function1) contentLayerValue);
            boolean isCompact = this.$isCompact;
            int index = 0;
            // The vehicle avatar is emitted after the onboarding avatar and before any user, with
            // isCompact passed through.
            GOOnboardingScreenKt.GOOnboardingVehicleAvatar(onboarding, isCompact, contentModifier, composer, 0);
            for (Object user : onboarding.getUsers()) {
                int nextIndex = index + 1;
                // index can only turn negative if the int counter wraps around, which is reported
                // through throwIndexOverflow.
                if (index < 0) {
                    CollectionsUtil.throwIndexOverflow();
                    throw null;
                }
                Avatar userAvatar = (Avatar) user;
                float alpha;
                // Index 0 uses firstUserAlpha, index 1 uses secondUserAlpha, and every later index
                // shares thirdUserAlpha.
                if (index != 0) {
                    if (index != 1) {
                        alpha = ((Number) avatarAnimations.thirdUserAlpha.getValue()).floatValue();
                    } else {
                        alpha = ((Number) avatarAnimations.secondUserAlpha.getValue()).floatValue();
                    }
                } else {
                    alpha = ((Number) avatarAnimations.firstUserAlpha.getValue()).floatValue();
                }
                // The x offset is maxWidth / 2 - 4 for index 0, maxWidth / 2 + 4 for index 1 and
                // maxWidth - 70 after that, with y at -30 for all; with maxWidth 360 that gives
                // 176, 184 and 290.
                Modifier3 userModifier = OffsetModifiers.offset(modifier, index != 0 ? index != 1 ? $this$BoxWithConstraints.maxWidth() - 70.0F : 4.0F + $this$BoxWithConstraints.maxWidth() / 2.0F : $this$BoxWithConstraints.maxWidth() / 2.0F - 4.0F,
                        -30.0F);
                // The alpha layer lambda is keyed on the alpha value, so it is reused while the
                // alpha stays the same.
                boolean alphaChanged = composer.changed(alpha);
                Object alphaLayerValue = composer.rememberedValue();
                if (alphaChanged || alphaLayerValue == empty) {
                    alphaLayerValue = new ElevationLambda((byte) 4, alpha);
                    composer.updateRememberedValue(alphaLayerValue);
                }
                // Each user avatar is rendered with the same shadow and fixed arguments as the
                // onboarding avatar.
                AvatarRenderer.renderAvatar(userAvatar, ShadowModifiers.shadow(LayerModifiers.graphicsLayer(userModifier, (Function1) alphaLayerValue), ShadowElevation.Elevation_8, CornerRadiusFactory.defaultShape, 4), 0L, 40, false, false,
                        0.0F, false, null, composer, 12807168, 324);
                index = nextIndex;
            }
        } else {
            // On a skipped pass, the composer jumps to the end of this group and none of the
            // animations or avatars are emitted.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

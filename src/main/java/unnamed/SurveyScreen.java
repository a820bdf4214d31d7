/*
 * Composable that shows an onboarding survey: it reads the current survey from a state holder and,
 * when one exists, lays out a full-size padded column holding the loading label and the survey
 * content. Clicks and a callback on the column, and clicks on the content, all go through
 * remembered wrappers around function0 that are rebuilt only when function0 changed. The method
 * follows the restart-group protocol: it records each parameter's change state in a bit mask,
 * skips when nothing changed, and registers a SurveyRecomposer so the runtime can call it again
 * with the same arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import com.calvalio.droid.survey.SurveyComponents;
import sydeto.java.src.Label;
import sydeto.java.src.OnboardingSurvey;
import sydeto.java.src.Survey;

public abstract class SurveyScreen {
    public static final void renderSurvey(final DerivedStateOwner survey, final OnboardingSurvey onboardingSurvey, final Function0 function0, final boolean b, final Action1 action1, Modifier3 modifier, final Composer composer, int changed) {
        // Required parameters are null-checked; modifier is not, because the body replaces it with
        // the companion.
        survey.getClass();
        onboardingSurvey.getClass();
        function0.getClass();
        action1.getClass();
        final ComposerImpl composerImpl = (ComposerImpl) composer;
        // The numeric key identifies this group in the composition and must stay the same across
        // recompositions.
        composerImpl.startRestartGroup(522133837);
        int n;
        // Each parameter owns a 3-bit slot in changed; when the caller left it unknown (zero), the
        // composer is asked and the slot becomes changed or unchanged, e.g. survey's slot at bits
        // 1-2 gets 4 when changed and 2 when not.
        if ((changed & 0x6) == 0x0) {
            n = ((composerImpl.changed(survey) ? 4 : 2) | changed);
        }
        else {
            n = changed;
        }
        if ((changed & 0x30) == 0x0) {
            n |= composerImpl.changed(onboardingSurvey) ? 32 : 16;
        }
        if ((changed & 0x180) == 0x0) {
            n |= composerImpl.changedInstance(function0) ? 256 : 128;
        }
        if ((changed & 0xC00) == 0x0) {
            n |= composerImpl.changedBoolean(b) ? 2048 : 1024;
        }
        // the modifier parameter is always treated as defaulted
        final int n2 = ((changed & 0x6000) == 0x0 ? n | (composerImpl.changedInstance(action1) ? 16384 : 8192) : n) | 0x30000;
        ScopeUpdateScope scope;
        Modifier3 resultModifier;
        // Bit 0 and the low bit of every slot are masked; 0x12492 means all low bits set and bit 0
        // clear, the only case that may skip. E.g. changed 0 with nothing changed gives
        // 2|16|128|1024|8192|0x30000 = 0x32492, masked to 0x12492.
        if (composerImpl.shouldExecute(n2 & 0x1, (n2 & 0x12493) != 0x12492)) {
            final Survey survey2 = (Survey) survey.getValue();
            final Modifier companion = Modifier.companion;
            // With no survey the group ends early, still registering a SurveyRecomposer (variant
            // 0) with the companion modifier so the runtime can rerun it.
            if (survey2 == null) {
                scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    scope.block = new SurveyRecomposer(survey, onboardingSurvey, function0, b, action1, companion, changed, (byte) 0);
                }
                return;
            }
            final ComposeKeys arrangement = ComposeRowAlignment.defaultArrangement;
            // Mask 7 marks the first three padding arguments as defaults, leaving only the fourth
            // value, 24, explicit.
            final Modifier3 paddedModifier = ObjectUtils.padding(FloatRounding.fillSize(SizeModifiers.FillBothSpec), 0.0f, 0.0f, 0.0f, 24.0f, 7);
            // function0's slot; 0x100 means the composer reported it changed, which forces new
            // remembered wrappers.
            final int functionBits = n2 & 0x380;
            // Remembered values are read in a fixed order because slot positions depend on it;
            // reordering them or making one conditional would pair stored values with the wrong
            // calls.
            Object remembered = composerImpl.rememberedValue();
            final Object empty = ComposeDefaults.empty;
            // Rebuilt when function0 changed or on first composition (empty sentinel); otherwise
            // the stored wrapper is reused.
            if (functionBits == 0x100 || remembered == empty) {
                remembered = new AnimationUpdate(function0, (byte) 21);
                composerImpl.updateRememberedValue(remembered);
            }
            final Modifier3 withOnClick = AppUtils.withOnClick(paddedModifier, (Action1) remembered);
            Object remembered1 = composerImpl.rememberedValue();
            if (functionBits == 0x100 || remembered1 == empty) {
                remembered1 = new AnimationUpdate(function0, (byte) 22);
                composerImpl.updateRememberedValue(remembered1);
            }
            final Modifier3 withCallback = BorderStrokeFactory.withCallback(withOnClick, (Action1) remembered1);
            final ColumnMeasurePolicy measurePolicy = ComposableFactory.columnMeasurePolicy(arrangement, ComposeKeys.startAlignment, composerImpl, 6);
            final int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            final CompositionLocals locals = composerImpl.currentCompositionLocals();
            final Modifier3 materialized = ObjectUtils.materializeModifier(composerImpl, withCallback);
            ComposeInitial.companion.getClass();
            // A node is created only while inserting; otherwise the existing one is reused, and
            // the setters below update it.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.d.b1);
            }
            else {
                composerImpl.useNode();
            }
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.setMeasurePolicy, measurePolicy);
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.setCompositionLocals, locals);
            final Integer keyHashValue = keyHash;
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.setCompositeKeyHash, keyHashValue);
            TransitComposables.recordUnit(composerImpl);
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.setModifier, materialized);
            final Label loadingText = onboardingSurvey.getLoadingText();
            final Modifier3 sized = ObjectUtils.withSize(companion, 32.0f);
            Object remembered2 = composerImpl.rememberedValue();
            // This callback captures nothing, so it is created only on first composition.
            if (remembered2 == empty) {
                remembered2 = new ModifierCallback((byte) 14);
                composerImpl.updateRememberedValue(remembered2);
            }
            // Shifting by 6 realigns slots for the callees: b's slot (bits 10-12) moves to bits
            // 4-6, the second-parameter slot, and 0x70 keeps only it.
            final int n4 = n2 >> 6;
            BitmapUtils.renderLabel(loadingText, b, PipelineHelper.chainDefault(sized, (Action1) remembered2), 0, 0, false, 0, null, null, composerImpl, n4 & 0x70, 504);
            Object remembered3 = composerImpl.rememberedValue();
            if (functionBits == 0x100 || remembered3 == empty) {
                remembered3 = new AnimationUpdate(function0, (byte) 23);
                composerImpl.updateRememberedValue(remembered3);
            }
            // 0x3F0 keeps b's slot and action1's slot (from bits 13-15) at the second and third
            // positions, matching SurveyContent's argument order.
            SurveyComponents.SurveyContent(survey2, b, action1, AppUtils.withOnClick(companion, (Action1) remembered3), composerImpl, n4 & 0x3F0, 0);
            // Closes the node opened by startReusableNode.
            composerImpl.endNode(true);
            resultModifier = companion;
        }
        else {
            // Nothing changed, so the whole group is skipped and the caller's modifier is kept for
            // the restart block.
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        scope = composerImpl.endRestartGroup();
        // A null scope means no restart block needs registering.
        if (scope == null) {
            return;
        }
        // Captures the incoming changed value, not n2, so a rerun computes the bits afresh.
        scope.block = new SurveyRecomposer(survey, onboardingSurvey, function0, b, action1, resultModifier, changed, (byte) 1);
    }
}

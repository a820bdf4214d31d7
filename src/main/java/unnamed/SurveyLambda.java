/*
 * Compose content lambda with three behaviours chosen by kind. Kind 0 renders one survey question
 * inside animated content, kind 1 renders a whole survey when a flag is true, and kind 2 renders a
 * text button on a vehicle details sheet. The constructor fixes kind and what the untyped survey
 * and content fields hold, and invoke casts them back accordingly. Each branch computes change
 * bits, lets the composer skip when nothing changed, and otherwise emits either the content or a
 * placeholder spacer in keyed replace groups.
 */
package unnamed;

import sydeto.java.src.Question;
import sydeto.java.src.ShadowElevation;
import sydeto.java.src.Survey;
import sydeto.java.src.SurveyLayout;
import sydeto.java.src.TextButton;

import kotlin.Unit;

import com.calvalio.droid.shared.compose.screen.ViperBottomSheetFragment;
import com.calvalio.droid.shared.compose.utils.ComposeExtensionsKt;
import com.calvalio.droid.shared.ui.ButtonComposeKt;
import com.calvalio.droid.survey.SurveyComponents;
import com.calvalio.droid.vehicle_sheet.VehicleDetailsBottomSheet;
import androidx.compose.foundation.layout.ColumnScope;

public final class SurveyLambda implements kotlin.jvm.functions.Function4 {
   /**
    * 0 selects the question branch and 1 the survey branch. Any other value, set to 2 only by the
    * sheet constructor, selects the button branch.
    */
   public final byte kind;
   /**
    * Holds a Survey for kind 0, a MutableValue holding a Survey for kind 1, and the
    * VehicleDetailsBottomSheet for kind 2.
    */
   public final Object survey;
   /**
    * Holds the tap handler for kinds 0 and 1, or the ButtonTheme for kind 2.
    */
   public final Object content;
   /**
    * Forwarded unchanged: to SurveyQuestionView for kind 0, to SurveyViewCompose for kind 1, and
    * as Button's second argument for kind 2.
    */
   public final boolean showLayout;

   /** Kind 0: a question of the survey (AnimatedContent's content in SurveyComponents.SurveyViewCompose), with its taps and enabled. */
   public SurveyLambda(Survey survey, pe4 onClick, boolean enabled) {
      this.kind = 0;
      this.survey = survey;
      this.showLayout = enabled;
      this.content = onClick;
   }

   /**
    * Kind 1: shows the survey held by surveyState when the flag passed to invoke is true.
    */
   public SurveyLambda(MutableValue surveyState, boolean showLayout, Action1 action) {
      this.kind = 1;
      this.survey = surveyState;
      this.showLayout = showLayout;
      this.content = action;
   }

   @Override
   public final Object invoke(Object scopeArg, Object valueArg, Object composerArg, Object changedArg) {
      byte kind = this.kind;
      Unit result = Unit.INSTANCE;
      Object content = this.content;
      Object target = this.survey;
      ModifierCompanion modifier = ModifierCompanion.INSTANCE;
      switch (kind) {
      case 0: {
         Survey survey = (Survey) target;
         pe4 action = (pe4) content;
         AnimatedContentScopeImpl scope = (AnimatedContentScopeImpl) scopeArg;
         Question question = (Question) valueArg;
         Composer composer = (Composer) composerArg;
         int changed = (Integer) changedArg;
         scope.getClass();
         int dirty;
         // Slot 0 (mask 6) describes the scope. If the caller left it empty, the scope is compared
         // by equality unless bit 8 asks for an instance check, and 4 or 2 records changed or
         // same.
         if ((changed & 6) == 0) {
            boolean scopeChanged = (changed & 8) == 0
                  ? ((ComposerImpl) composer).changed(scope)
                  : ((ComposerImpl) composer).changedInstance(scope);
            dirty = (scopeChanged ? 4 : 2) | changed;
         } else {
            dirty = changed;
         }

         if ((changed & 48) == 0) {
            dirty |= ((ComposerImpl) composer).changed(question) ? 32 : 16;
         }

         // Skipping needs bit 0 clear and the masked bits to equal exactly 146: scope and question
         // unchanged (2 and 16), plus bit 128 as supplied by the caller.
         boolean mustRun = (dirty & 147) != 146;
         ComposerImpl composerImpl = (ComposerImpl) composer;
         if (composerImpl.shouldExecute(dirty & 1, mustRun)) {
            // A null question is drawn as a full-width spacer in its own replace group, so the
            // question and no-question trees get different group keys.
            if (question == null) {
               composerImpl.startReplaceGroup(13309790);
               Spacers.spacer(composerImpl, SizeModifiers.fractionalWidth(modifier, 1.0F));
               composerImpl.endGroup(false);
            } else {
               composerImpl.startReplaceGroup(13418383);
               composerImpl.endGroup(false);
               SurveyLayout layout = survey.getLayout();
               float horizontalPadding;
               // Standard gives 16 horizontal padding and Onboarding gives 32, with 16 vertical in
               // both. Any other layout reports noMatchingBranch, and invoke returns null instead
               // of Unit.
               switch (survey.getLayout()) {
               case Standard:
                  horizontalPadding = 16.0F;
                  break;
               case Onboarding:
                  horizontalPadding = 32.0F;
                  break;
               default:
                  ErrorUtil.noMatchingBranch();
                  return null;
               }

               Modifier3 padded = ObjectUtils.padding(ObjectUtils.paddingSymmetric(modifier, horizontalPadding, 16.0F), 0.0F, 0.0F, 0.0F, 20.0F, 7);
               // Bits are remapped to the callee's parameter order. dirty & 14 keeps the scope
               // slot, and dirty << 3 & 896 moves the question bits 16 and 32 to 128 and 256, the
               // third slot.
               SurveyComponents.SurveyQuestionView(scope, layout, question, action, this.showLayout, padded, composerImpl, dirty & 14 | dirty << 3 & 896);
            }
         } else {
            composerImpl.skipToGroupEnd();
         }

         return result;
      }
      case 1: {
         DerivedStateOwner surveyState = (MutableValue) target;
         pe4 action = (pe4) content;
         androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) scopeArg;
         boolean visible = (Boolean) valueArg;
         Composer composer = (Composer) composerArg;
         int changed = (Integer) changedArg;
         scope.getClass();
         // Only the flag's slot is checked; the scope slot stays as the caller passed it.
         if ((changed & 48) == 0) {
            changed |= ((ComposerImpl) composer).changedBoolean(visible) ? 32 : 16;
         }

         // Skipping needs bit 0 clear, the flag unchanged (16) and bit 128 from the caller.
         boolean mustRun = (changed & 145) != 144;
         ComposerImpl composerImpl = (ComposerImpl) composer;
         if (composerImpl.shouldExecute(changed & 1, mustRun)) {
            if (!visible) {
               composerImpl.startReplaceGroup(957200561);
               Spacers.spacer(composerImpl, SizeModifiers.fractionalWidth(modifier, 1.0F));
               composerImpl.endGroup(false);
            } else {
               composerImpl.startReplaceGroup(957314734);
               Survey survey = (Survey) surveyState.getValue();
               // The survey is read from surveyState during composition. While it is null, an
               // empty group keyed 957314733 is emitted; otherwise SurveyViewCompose runs in a
               // group keyed 957314734, nested inside the outer group with the same key.
               if (survey == null) {
                  composerImpl.startReplaceGroup(957314733);
                  composerImpl.endGroup(false);
               } else {
                  composerImpl.startReplaceGroup(957314734);
                  SurveyComponents.SurveyViewCompose(survey, this.showLayout, action, null, composerImpl, 0, 8);
                  composerImpl.endGroup(false);
               }

               composerImpl.endGroup(false);
            }
         } else {
            composerImpl.skipToGroupEnd();
         }

         return result;
      }
      default: {
         ViperBottomSheetFragment screen = (VehicleDetailsBottomSheet) target;
         ButtonTheme theme = (ButtonTheme) content;
         ColumnScope scope = (ColumnScope) scopeArg;
         TextButton button = (TextButton) valueArg;
         Composer composer = (Composer) composerArg;
         int changed = (Integer) changedArg;
         scope.getClass();
         // Only the button's slot (mask 48) is checked. As in kind 1, skipping needs bit 0 clear,
         // the button unchanged and bit 128 from the caller.
         if ((changed & 48) == 0) {
            changed |= ((ComposerImpl) composer).changed(button) ? 32 : 16;
         }

         boolean mustRun = (changed & 145) != 144;
         ComposerImpl composerImpl = (ComposerImpl) composer;
         if (composerImpl.shouldExecute(changed & 1, mustRun)) {
            if (button != null) {
               composerImpl.startReplaceGroup(-1117781133);
               // The sheet's dispatcher of tapped actions (performAction with true, debounced).
               UserActionDispatcher dispatcher = screen.dismissCallback;
               // The height is constrained to between 0 and 40 before scaleOnPush wraps the
               // modifier with the theme.
               Modifier3 buttonModifier = ComposeExtensionsKt.scaleOnPush(SizeModifiers.heightIn(modifier, 0.0F, 40.0F, 1), theme, composerImpl);
               ComposeInteractionSource shape = CornerRadiusFactory.percentShape(50);
               ShadowElevation defaultElevation = ShadowElevationFactory.defaultElevation;
               ButtonElevation elevations = ShadowElevationFactory.shadow(ShadowElevation.Elevation_8, ShadowElevation.Elevation_12, 28);
               // changed >> 3 & 14 moves the button's slot bits into Button's first slot. 196608
               // and the trailing 0 and 32336 are fixed flag words for the remaining arguments.
               ButtonComposeKt.Button(button, this.showLayout, dispatcher, buttonModifier, null, theme, null, shape, elevations, null, false, null, false, null, 0, composerImpl, changed >> 3 & 14 | 196608, 0, 32336);
               composerImpl.endGroup(false);
            } else {
               // A null button is replaced by a spacer of size 24 created through
               // HashCombiner.spacerGroup.
               HashCombiner.spacerGroup(composerImpl, -1116846328, modifier, 24.0F, composerImpl);
               composerImpl.endGroup(false);
            }
         } else {
            composerImpl.skipToGroupEnd();
         }

         return result;
      }
      }
   }

   /**
    * Kind 0 again, taking the handler as an Action1 with showLayout as the last argument.
    */
   public SurveyLambda(Survey survey, Action1 action, boolean showLayout) {
      this.kind = 0;
      this.survey = survey;
      this.content = action;
      this.showLayout = showLayout;
   }

   /**
    * Kind 2: button content for a vehicle details sheet, styled by the given theme.
    */
   public SurveyLambda(boolean showLayout, VehicleDetailsBottomSheet sheet, ButtonTheme theme) {
      this.kind = 2;
      this.showLayout = showLayout;
      this.survey = sheet;
      this.content = theme;
   }
}

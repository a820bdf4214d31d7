/*
 * One Compose lambda class with four argument-driven variants, chosen by kind in invoke. Kind 0
 * renders a crowdsourcing pill by its runtime type. Kind 1 renders one page of a looping pager of
 * ETA cards. Kind 2 renders a survey end message or a spacer. Any other kind builds and returns a
 * background modifier rather than Unit. The captured object and the boolean flag change meaning
 * per kind, and each branch casts them to the type it expects.
 */
package unnamed;

import com.calvalio.droid.shared.model.cpp.Colors;

import sydeto.java.src.AppreciationPill;
import sydeto.java.src.CrowdsourceIndicatorButton;
import sydeto.java.src.SayHiPill;
import sydeto.java.src.SurveyMessage;

import kotlin.Unit;

public final class ComposeContentLambda5 implements kotlin.jvm.functions.Function4 {
   // Selects which content this instance renders.
   public final byte kind;
   /**
    * Per kind: CrowdsourceIndicatorButton for 0, DerivedStateOwner for 1, pe4 for 2 and Colors
    * otherwise; invoke casts it without checking.
    */
   public final Object captured;

   /**
    * Passed to asColor_vNxB06k in kinds 0 and default, and as a boolean argument to
    * ScheduledEtaCard and SurveyMessageView.
    */
   public final boolean flag;

   /**
    * This constructor always builds the pager ETA variant (kind 1).
    */
   public ComposeContentLambda5(boolean flag, DerivedStateOwner captured) {
      this.kind = 1;
      this.flag = flag;
      this.captured = captured;
   }

   @Override
   public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
      byte kind = this.kind;
      boolean flag = this.flag;
      Unit unit = Unit.INSTANCE;
      Object captured = this.captured;
      switch(kind) {
      case 0: {
         CrowdsourceIndicatorButton button = (CrowdsourceIndicatorButton)captured;
         PillContentScope scope = (PillContentScope)p0;
         UiComposer composer = (UiComposer)p2;
         int changed = (Integer)p3;
         // SayHi and Appreciation pills get their own content; any other pill falls to help
         // content, which is drawn only when a button was captured.
         if(p1 instanceof SayHiPill) {
            UiComposerImpl composerImpl = (UiComposerImpl)composer;
            composerImpl.startReplaceGroup(-2045731196);
            // The 0x7e mask keeps change bits 1 through 6 of the incoming flags and drops bit 0
            // and everything above.
            com.calvalio.droid.shared.ui.CrowdsourcingPillComposeKt.SayHiPillContent(scope, (SayHiPill)p1, null, composerImpl, changed & 0x7e);
            composerImpl.endGroup(false);
         }
         else if(p1 instanceof AppreciationPill) {
            UiComposerImpl composerImpl = (UiComposerImpl)composer;
            composerImpl.startReplaceGroup(-2045728985);
            com.calvalio.droid.shared.ui.CrowdsourcingPillComposeKt.AppreciationPillContent(scope, (AppreciationPill)p1, null, composerImpl, changed & 0x7e);
            composerImpl.endGroup(false);
         }
         else {
            UiComposerImpl composerImpl = (UiComposerImpl)composer;
            composerImpl.startReplaceGroup(1007002388);
            // The empty inner group keeps the group structure the same whether or not a button
            // exists.
            if(button == null) {
               composerImpl.startReplaceGroup(1007002387);
               composerImpl.endGroup(false);
            }
            else {
               composerImpl.startReplaceGroup(1007002388);
               Colors foregroundColor = button.getForegroundColor();
               boolean dark = this.flag;
               com.calvalio.droid.shared.ui.CrowdsourcingPillComposeKt.HelpContent(button, foregroundColor.asColor_vNxB06k(dark), dark, null, false, composerImpl, 0, 24);
               composerImpl.endGroup(false);
            }
            composerImpl.endGroup(false);
         }
         return unit;
      }
      case 1: {
         DerivedStateOwner valueSource = (DerivedStateOwner)captured;
         androidx.compose.foundation.pager.PagerScope scope = (androidx.compose.foundation.pager.PagerScope)p0;
         int page = (Integer)p1;
         UiComposer composer = (UiComposer)p2;
         int changed = (Integer)p3;
         // When the caller gave no change state for page (bits 0x30 clear), the page is compared:
         // changed sets 32, unchanged sets 16.
         if((changed & 0x30) == 0) {
            changed |= ((UiComposerImpl)composer).changedInt(page) ? 32 : 16;
         }
         // The mask 0x91 equals 144 only when bit 0 is clear, the page is unchanged (16) and bit
         // 128 is set; for example changed = 0x90 lets shouldExecute skip the body.
         boolean shouldRun = (changed & 0x91) != 144;
         int forceFlag = changed & 1;
         UiComposerImpl composerImpl = (UiComposerImpl)composer;
         if(composerImpl.shouldExecute(forceFlag, shouldRun)) {
            // page % size wraps a large page index onto the list; with 3 items, page 7 shows item
            // 1. An empty list makes this a division by zero.
            EtaCardItem item = (EtaCardItem)((IndexedList)valueSource.getValue()).get(page % ((java.util.Collection)(IndexedList)valueSource.getValue()).size());
            if(item instanceof DirectEtaItem) {
               composerImpl.startReplaceGroup(-208856251);
               com.calvalio.droid.eta_cards.EtaCardComponents.DirectEtaCard(((DirectEtaItem)item).etaInformation, SizeModifiers.fractionalWidth(ObjectUtils.padding(ModifierCompanion.INSTANCE, 8.0F, 0.0F, 8.0F, 0.0F, 10), 1.0F), composerImpl, 0);
               composerImpl.endGroup(false);
            }
            else {
               // Any item that is neither direct nor scheduled ends composition with a
               // branch-mismatch error.
               if(!(item instanceof ScheduledEtaItem)) {
                  throw ComposeErrors.branchMismatch(-560929958, composerImpl, false);
               }
               composerImpl.startReplaceGroup(-208367133);
               com.calvalio.droid.eta_cards.EtaCardComponents.ScheduledEtaCard(((ScheduledEtaItem)item).etaInformation, ObjectUtils.padding(SizeModifiers.alignHorizontalDefault(ModifierCompanion.INSTANCE, null, 3), 8.0F, 0.0F, 8.0F, 0.0F, 10), flag, composerImpl, 0);
               composerImpl.endGroup(false);
            }
         }
         else {
            composerImpl.skipToGroupEnd();
         }
         return unit;
      }
      case 2: {
         pe4 onAction = (pe4)captured;
         AnimatedContentScopeImpl scope = (AnimatedContentScopeImpl)p0;
         SurveyMessage message = (SurveyMessage)p1;
         UiComposer composer = (UiComposer)p2;
         int changed = (Integer)p3;
         int dirty;
         if((changed & 6) == 0) {
            // Scope change bits: if bit 8 is clear it is compared with changedObject, otherwise
            // with changedInstance; the result is 4 if changed, 2 if unchanged.
            dirty = (((changed & 8) == 0 ? ((UiComposerImpl)composer).changedObject(scope) : ((UiComposerImpl)composer).changedInstance(scope)) ? 4 : 2) | changed;
         }
         else {
            dirty = changed;
         }
         if((changed & 0x30) == 0) {
            dirty |= ((UiComposerImpl)composer).changedObject(message) ? 32 : 16;
         }
         // The mask 0x93 equals 146 only when bit 0 is clear, both parameters are unchanged (2 and
         // 16) and bit 128 is set; only then may the body be skipped.
         boolean shouldRun = (dirty & 0x93) != 146;
         int forceFlag = dirty & 1;
         UiComposerImpl composerImpl = (UiComposerImpl)composer;
         if(composerImpl.shouldExecute(forceFlag, shouldRun)) {
            // A null message leaves a full-width spacer in place of the survey end message.
            if(message == null) {
               composerImpl.startReplaceGroup(830002814);
               Spacers.spacer(composerImpl, SizeModifiers.fractionalWidth(ModifierCompanion.INSTANCE, 1.0F));
               composerImpl.endGroup(false);
            }
            else {
               composerImpl.startReplaceGroup(830111407);
               composerImpl.endGroup(false);
               Modifier3 modifier = ObjectUtils.padding(AppUtils.testTag(ModifierCompanion.INSTANCE, "SurveyEndMessage"), 0.0F, 0.0F, 0.0F, 28.0F, 7);
               // Forwards the scope and message change bits (dirty & 0xe and dirty & 0x70)
               // together with the fixed bits 0x6000.
               com.calvalio.droid.survey.SurveyComponents.SurveyMessageView(scope, message, onAction, this.flag, modifier, composerImpl, dirty & 0xe | 0x6000 | dirty & 0x70);
            }
         }
         else {
            composerImpl.skipToGroupEnd();
         }
         return unit;
      }
      default: {
         // Applies the size from dimensionSpec first, then the spec's own modifier, then a
         // rectangular background in the captured colour.
         Colors colors = (Colors)captured;
         DimensionSpec dimensionSpec = (DimensionSpec)p0;
         ModifierSpec modifierSpec = (ModifierSpec)p1;
         UiComposer composer = (UiComposer)p2;
         UiComposerImpl composerImpl = (UiComposerImpl)composer;
         composerImpl.startReplaceGroup(-874190838);
         UiModifier modifier = BackgroundModifiers.background(SizeModifiers.size(ModifierCompanion.INSTANCE, dimensionSpec.dimension).then(modifierSpec.modifier), colors.asColor_vNxB06k(flag), androidx.compose.ui.graphics.RectangleShape.INSTANCE);
         composerImpl.endGroup(false);
         return modifier;
      }
      }
   }

   /**
    * General constructor used by the variants other than the pager one.
    */
   public ComposeContentLambda5(Object captured, boolean flag, byte kind) {
      this.kind = kind;
      this.captured = captured;
      this.flag = flag;
   }
}

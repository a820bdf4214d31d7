/*
 * Composes one of two trip views from captured arguments. Kind 0, set by the EndOfRideCard
 * constructor, lays out the card itself: header content, an optional title, the footer, an
 * optional button and the spacers between them. It keeps its click handlers and its inactive-state
 * transform in the composer's remembered values. Kind 1, set by the walk-leg constructor and
 * handled by the default branch, forwards every stored value to WalkOutsideLeg. Both kinds share
 * the fields, so field names do not always match what they hold.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.view.animation.AccelerateInterpolator;

import com.calvalio.droid.shared.compose.utils.ComposeExtensionsKt;
import com.calvalio.droid.shared.model.cpp.SmartString;
import com.calvalio.droid.shared.ui.ButtonComposeKt;
import com.calvalio.droid.shared.ui.PillTextUtils;

import sydeto.java.src.EndOfRideCard;
import sydeto.java.src.EndOfRideCardCategory;
import sydeto.java.src.EndOfRideCardHeader;
import sydeto.java.src.RouteLeaderboardCard;
import sydeto.java.src.ShadowElevation;
import sydeto.java.src.TextButton;
import sydeto.java.src.TransitTextStyle;
import sydeto.java.src.TripDetailsWalkOutsideLeg;
import sydeto.java.src.TripRatingCard;

import kotlin.Unit;

public final class TripCardLambda implements BinaryInvoker {
   public final byte kind;
   public final Object subject;
   /**
    * Kind 0: isActive, whose negation decides whether the transform applies. Kind 1: passed first
    * to WalkOutsideLeg.
    */
   public final boolean flag;
   /**
    * Holds the AccelerateInterpolator for kind 0 and the Modifier3 for kind 1.
    */
   public final Object modifier;
   /**
    * The scale fed to the transform together with the interpolator for kind 0; the indent value
    * for kind 1.
    */
   public final float offset;
   /**
    * Despite its name, this is the dismiss handler for kind 0 and the rating-selected handler for
    * kind 1.
    */
   public final Action1 scrollState;
   public final boolean enabled;
   /**
    * The confirm value for kind 0; the expandToCard callback for kind 1.
    */
   public final Object extra;
   /**
    * Kind 0: chooses the 24 rather than 16 spacer above the title. Kind 1: the useAccessibleColor
    * value.
    */
   public final boolean compact;

   /**
    * isExpanded is stored in compact, and the interpolator in the field named modifier.
    */
   public TripCardLambda(EndOfRideCard card, boolean isActive, AccelerateInterpolator animator, float scale, Action1 onDismiss, boolean enabled, MutableValue onConfirm, boolean isExpanded) {
      super();
      this.kind = 0;
      this.subject = card;
      this.modifier = animator;
      this.offset = scale;
      this.scrollState = onDismiss;
      this.enabled = enabled;
      this.extra = onConfirm;
      this.flag = isActive;
      this.compact = isExpanded;
   }

   /**
    * Kind 1 constructor. isExpanded is stored in enabled and useAccessibleColor in compact.
    */
   public TripCardLambda(boolean isActive, TripDetailsWalkOutsideLeg leg, Action1 onRatingSelected, Modifier3 modifier, boolean isExpanded, boolean useAccessibleColor, Function0 expandToCard, float indentValue, int currentDay) {
      super();
      this.kind = 1;
      this.flag = isActive;
      this.subject = leg;
      this.scrollState = onRatingSelected;
      this.modifier = modifier;
      this.enabled = isExpanded;
      this.compact = useAccessibleColor;
      this.extra = expandToCard;
      this.offset = indentValue;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      byte kind = this.kind;
      Unit result = Unit.INSTANCE;
      Object extraValue = this.extra;
      Object modifierValue = this.modifier;
      Object subjectValue = this.subject;
      switch (kind) {
      case 0: {
         MutableValue onConfirm = (MutableValue) extraValue;
         AccelerateInterpolator animator = (AccelerateInterpolator) modifierValue;
         EndOfRideCard card = (EndOfRideCard) subjectValue;
         Composer composer = (Composer) composerArg;
         // Unlike ComposeLambda, kind 0 reads its flags from flagsArg. Flags 2 give shouldRun
         // false and forceFlag 0; flags 3 give shouldRun true and forceFlag 1.
         int changed = (Integer) flagsArg;
         boolean shouldRun = (changed & 3) != 2;
         int forceFlag = changed & 1;
         ComposerImpl composerImpl = (ComposerImpl) composer;
         // When shouldExecute returns false, the whole body is skipped with skipToGroupEnd.
         if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
            EndOfRideCardHeader header = card.getHeader();
            Object dismissValue = composerImpl.rememberedValue();
            Object empty = ComposeDefaults.empty;
            // The dismiss action is built once. While the remembered slot still holds
            // ComposeDefaults.empty, a kind 12 ActionDispatcher2 is created and stored; later runs
            // reuse it.
            if (dismissValue == empty) {
               dismissValue = new ActionDispatcher2((byte) 12);
               composerImpl.updateRememberedValue(dismissValue);
            }

            Action1 dismissRide = (Action1) dismissValue;
            ModifierCompanion companion = ModifierCompanion.companion;
            Modifier3 baseModifier = PipelineHelper.chainWithFlag(companion, true, dismissRide);
            boolean inactive = !this.flag;
            boolean animatorChanged = composerImpl.changed(animator);
            float hPadding = this.offset;
            boolean invalid = animatorChanged | composerImpl.changed(hPadding);
            Object transform = composerImpl.rememberedValue();
            // The transform is rebuilt when the interpolator or the scale has changed or nothing
            // is remembered yet. Otherwise the stored one is reused.
            if (invalid || transform == empty) {
               transform = new DispatchLambda4(animator, hPadding, (byte) 1);
               composerImpl.updateRememberedValue(transform);
            }

            // The transform is applied only when flag is false, that is when isActive was false.
            Modifier3 finalModifier = ComposeExtensionsKt.applyIf(baseModifier, inactive, (Action1) transform);
            Action1 onDismiss = this.scrollState;
            boolean enabled = this.enabled;
            DrawingUtils.EndOfRideCardContent(header, onDismiss, enabled, finalModifier, onConfirm, composerImpl, 24576);
            SmartString title = card.getTitle();
            // Each branch of an optional part opens a group with its own key, even when the group
            // is empty, so the two layout shapes are kept apart.
            if (title == null) {
               composerImpl.startGroup(547536078);
               composerImpl.endGroup(false);
            } else {
               composerImpl.startGroup(547536079);
               // Spacer above the title: 24 when compact is true, else 16.
               Spacers.spacer(composerImpl, ObjectUtils.padding(companion, 0.0F, this.compact ? 24.0F : 16.0F, 0.0F, 0.0F, 13));
               androidx.compose.ui.text.TextStyle style = androidx.compose.ui.text.TextStyle.copy(TextStyleDefaults.INSTANCE.styleFor(TransitTextStyle.Style_24_28_XtraBoldIt), 0L, 0L, null, null, null, 0L, null, null, 3, 0L, null, null, 16744447);
               // The title is shown with 24 horizontal padding in the copied extra-bold style.
               PillTextUtils.showLinkText(title, ObjectUtils.paddingSymmetric(companion, 24.0F, 0.0F, 2), style, false, null, 0, false, 0, 0, composerImpl, 0, 0, 2040);
               composerImpl.endGroup(false);
            }

            Object footerValue = composerImpl.rememberedValue();
            // The footer action is remembered the same way, as a kind 13 ActionDispatcher2.
            if (footerValue == empty) {
               footerValue = new ActionDispatcher2((byte) 13);
               composerImpl.updateRememberedValue(footerValue);
            }

            CardState.renderCardFooter(card, onDismiss, PipelineHelper.chainWithFlag(companion, true, (Action1) footerValue), composerImpl, 0);
            TextButton button = card.getButton();
            if (button == null) {
               composerImpl.startGroup(548292540);
               composerImpl.endGroup(false);
            } else {
               composerImpl.startGroup(548292541);
               // Spacer above the button: 18 for a route leaderboard and 24 for a trip rating with
               // an empty description. Otherwise it is 24 for the UserHelped category and 16 for
               // any other.
               if (card instanceof RouteLeaderboardCard) {
                  composerImpl.startGroup(-1789911144);
                  Spacers.spacer(composerImpl, ObjectUtils.padding(companion, 0.0F, 18.0F, 0.0F, 0.0F, 13));
                  composerImpl.endGroup(false);
               } else if (card instanceof TripRatingCard && ((TripRatingCard) card).getRatingDescription().isEmpty()) {
                  composerImpl.startGroup(-1789736397);
                  Spacers.spacer(composerImpl, ObjectUtils.padding(companion, 0.0F, 24.0F, 0.0F, 0.0F, 13));
                  composerImpl.endGroup(false);
               } else {
                  composerImpl.startGroup(-1789599408);
                  if (card.getCategory() == EndOfRideCardCategory.UserHelped) {
                     composerImpl.startGroup(-1789524853);
                     Spacers.spacer(composerImpl, ObjectUtils.padding(companion, 0.0F, 24.0F, 0.0F, 0.0F, 13));
                     composerImpl.endGroup(false);
                  } else {
                     composerImpl.startGroup(-1789410773);
                     Spacers.spacer(composerImpl, ObjectUtils.padding(companion, 0.0F, 16.0F, 0.0F, 0.0F, 13));
                     composerImpl.endGroup(false);
                  }

                  composerImpl.endGroup(false);
               }

               // The button is padded horizontally by 40 converted with the current density and
               // centred horizontally.
               Modifier3 buttonModifier = SizeModifiers.alignHorizontalDefault(SizeModifiers.paddingHorizontal(companion, ColorSpecHelper.dpToPx(40, (DensityScope) composerImpl.consume(ContentColorLocal.localDensity))), ComposeKeys.CenterHorizontally, 2);
               ShadowElevation defaultElevation = ShadowElevationFactory.defaultElevation;
               // The button gets the card's button, the enabled flag and the dismiss handler, with
               // a shadow built from Elevation_12 and Elevation_8.
               ButtonComposeKt.Button(button, enabled, onDismiss, buttonModifier, null, null, null, null, ShadowElevationFactory.shadow(ShadowElevation.Elevation_12, ShadowElevation.Elevation_8, 28), null, false, null, true, null, 0, composerImpl, 0, 384, 28400);
               composerImpl.endGroup(false);
            }

            // A closing 24 spacer follows every composed card, with or without a title or button.
            Spacers.spacer(composerImpl, ObjectUtils.padding(companion, 0.0F, 24.0F, 0.0F, 0.0F, 13));
         } else {
            composerImpl.skipToGroupEnd();
         }

         return result;
      }
      default: {
         TripDetailsWalkOutsideLeg leg = (TripDetailsWalkOutsideLeg) subjectValue;
         Modifier3 legModifier = (Modifier3) modifierValue;
         Function0 onTimeSelection = (Function0) extraValue;
         Composer composer = (Composer) composerArg;
         // Kind 1 and any other kind: all stored fields go to WalkOutsideLeg in one call, with
         // flags from the fixed 1.
         int flags = ComposeUtils2.spreadBits(1);
         WalkOutsideLegComposables.WalkOutsideLeg(this.flag, leg, this.scrollState, legModifier, this.enabled, this.compact, onTimeSelection, this.offset, composer, flags);
         return result;
      }
      }
   }
}

/*
 * Compose content lambda that draws one of three nearby list items, chosen by switchId: 0 draws a
 * following pill row with a label and an avatar cluster, 1 draws a smart label row with an
 * optional dot, and any other value draws a setting button as an avatar or a gear icon. Each
 * branch casts the stored item to its own type, so switchId and item must agree or invoke throws
 * ClassCastException. The two arguments are the composer and the changed-flags integer, and every
 * branch returns Unit.
 */
package unnamed;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.royale.Avatar;

import sydeto.java.src.FollowingPill;
import sydeto.java.src.Label;
import sydeto.java.src.SettingButton;
import sydeto.java.src.SmartLabel;

import kotlin.Unit;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.jvm.functions.Function0;

public final class NearbyItemContent implements BinaryInvoker {
   public final byte switchId;
   public final Object item;
   /**
    * Passed to the label renderers in branches 0 and 1; in the last branch it decides, together
    * with a non-null avatar, whether the avatar is drawn instead of the icon.
    */
   public final boolean highlighted;
   /**
    * Feeds the avatar cluster in branch 0, decides whether the dot is drawn in branch 1 and picks
    * the icon tint in the last branch.
    */
   public final boolean showBroadcasters;

   public NearbyItemContent(Object item, boolean highlighted, boolean showBroadcasters, byte switchId) {
      this.switchId = switchId;
      this.item = item;
      this.highlighted = highlighted;
      this.showBroadcasters = showBroadcasters;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      byte switchId = this.switchId;
      Function0 nodeConstructor = androidx.compose.ui.node.d.b1;
      ModifierCompanion modifier = ModifierCompanion.INSTANCE;
      Unit unit = Unit.INSTANCE;
      boolean showBroadcasters = this.showBroadcasters;
      Object item = this.item;
      switch (switchId) {
         case 0: {
            FollowingPill pill = (FollowingPill) item;
            Composer composerArg = (Composer) o;
            int changed = (Integer) o1;
            // Skip when the composer reports nothing changed
            boolean shouldRun = (changed & 3) != 2;
            int force = changed & 1;
            ComposerImpl composer = (ComposerImpl) composerArg;
            if (composer.T(force, shouldRun)) {
               androidx.compose.ui.Alignment.Vertical alignment = ComposeKeys.CENTER_VERTICALLY;
               SpacedArrangement arrangement = new SpacedArrangement(4.0F, true, new ArrangementAlignment((byte) 9));
               // Children are spaced 4 apart, and the pill modifier adds content padding of 12 and
               // 10 on top of the 68 passed to paddingHorizontalVerticalDefault.
               Modifier pillModifier = ObjectUtils.padding(SizeModifiers.paddingHorizontalVerticalDefault(ComposeHelpers.modifierFrom(EasingProvider.current()), 68.0F, 0.0F, 2), new ContentPadding(12.0F, 10.0F, 12.0F, 10.0F));
               // The measure policy, composite key hash, local map and materialized modifier are
               // all computed before the node branch and are written into the composer after it in
               // this fixed order; branch 1 repeats the same sequence.
               MeasurePolicy measurePolicy = RowLayoutDefaults.rowMeasurePolicy(arrangement, alignment, composer, 48);
               int keyHash = Long.hashCode(composer.T);
               ComposerSlot localMap = composer.l();
               Modifier materialized = ObjectUtils.materialize(composer, pillModifier);
               ComposeInitial.COMPANION.getClass();
               composer.h0();
               if (composer.S) {
                  composer.k(nodeConstructor);
               } else {
                  composer.q0();
               }

               TransitComposables.updateRemembered(composer, ComposeKeys.SET_MEASURE_POLICY, measurePolicy);
               TransitComposables.updateRemembered(composer, ComposeKeys.SET_COMPOSITION_LOCAL_MAP, localMap);
               Integer boxedKeyHash = keyHash;
               TransitComposables.updateRemembered(composer, ComposeKeys.SET_COMPOSITE_KEY_HASH, boxedKeyHash);
               TransitComposables.recordUnit(composer);
               TransitComposables.updateRemembered(composer, ComposeKeys.SET_MODIFIER, materialized);
               Label label = pill.getLabel();
               Modifier labelModifier = ObjectUtils.paddingSymmetric(modifier, 4.0F, 0.0F, 2);
               // The label is drawn with padding 4 and the stored highlighted flag before the
               // avatar cluster.
               BitmapUtils.renderLabel(label, this.highlighted, labelModifier, 0, 0, false, 3, null, null, composer, 0, 440);
               com.calvalio.droid.nearby.ui.NearbyComposablesKt.FollowingPillAvatarCluster(pill.getBroadcasterAvatars(), showBroadcasters);
               // composer.p(true) runs only on the drawing path, after all row children.
               composer.p(true);
            } else {
               composer.W();
            }

            return unit;
         }
         case 1: {
            SmartLabel label = (SmartLabel) item;
            Composer composerArg = (Composer) o;
            int changed = (Integer) o1;
            boolean shouldRun = (changed & 3) != 2;
            int force = changed & 1;
            ComposerImpl composer = (ComposerImpl) composerArg;
            if (composer.T(force, shouldRun)) {
               Alignment.Vertical alignment = ComposeKeys.TOP;
               ModifierCompanion companion = ModifierCompanion.INSTANCE;
               Modifier rowModifier = ObjectUtils.paddingSymmetric(companion, 6.0F, 4.0F);
               MeasurePolicy measurePolicy = RowLayoutDefaults.rowMeasurePolicy(AnimationSpecs.rowArrangement, alignment, composer, 48);
               int keyHash = Long.hashCode(composer.T);
               ComposerSlot localMap = composer.l();
               Modifier materialized = ObjectUtils.materialize(composer, rowModifier);
               ComposeInitial.COMPANION.getClass();
               composer.h0();
               if (composer.S) {
                  composer.k(nodeConstructor);
               } else {
                  composer.q0();
               }

               TransitComposables.updateRemembered(composer, ComposeKeys.SET_MEASURE_POLICY, measurePolicy);
               TransitComposables.updateRemembered(composer, ComposeKeys.SET_COMPOSITION_LOCAL_MAP, localMap);
               Integer boxedKeyHash = keyHash;
               TransitComposables.updateRemembered(composer, ComposeKeys.SET_COMPOSITE_KEY_HASH, boxedKeyHash);
               TransitComposables.recordUnit(composer);
               TransitComposables.updateRemembered(composer, ComposeKeys.SET_MODIFIER, materialized);
               boolean highlighted = this.highlighted;
               BitmapUtils.renderSmartLabel(label, highlighted, null, 0, 1, false, 0, null, composer, 24576, 492);
               // Each path calls composer.d0 with its own constant and then composer.p(false),
               // even when no dot is drawn.
               if (showBroadcasters) {
                  composer.d0(1247311236);
                  // The dot is 8 in size and takes its color from the label's text color for the
                  // current highlighted state.
                  FollowingPillAvatars.dot(ObjectUtils.padding(companion, 2.0F, 1.0F, 0.0F, 0.0F, 12), 8.0F, label.getTextColor().asColorInt(highlighted), composer, 54, 0);
                  composer.p(false);
               } else {
                  composer.d0(1247594731);
                  composer.p(false);
               }

               composer.p(true);
            } else {
               composer.W();
            }

            return unit;
         }
         default: {
            SettingButton button = (SettingButton) item;
            Composer composerArg = (Composer) o;
            int changed = (Integer) o1;
            boolean shouldRun = (changed & 3) != 2;
            int force = changed & 1;
            ComposerImpl composer = (ComposerImpl) composerArg;
            if (composer.T(force, shouldRun)) {
               Avatar avatar = button.getAvatar();
               Object empty = ComposeDefaults.EMPTY;
               // The avatar is shown only when one exists and highlighted is true; a missing
               // avatar or an unhighlighted item falls through to the gear icon.
               if (avatar != null && this.highlighted) {
                  composer.d0(-1146571956);
                  Object semantics = composer.Q();
                  // A new semantics lambda is built only when composer.Q returns
                  // ComposeDefaults.EMPTY and is then passed to composer.n0; otherwise the value
                  // composer.Q returned is used as is.
                  if (semantics == empty) {
                     semantics = new SemanticsLambda((byte) 27);
                     composer.n0(semantics);
                  }

                  AvatarRenderer.renderAvatar(avatar, PipelineHelper.chainDefault(modifier, (Action1) semantics), 0L, 0, false, false, 0.0F, false, "NearbyAvatar", composer, 100884480, 204);
                  composer.p(false);
               } else {
                  composer.d0(-1146239822);
                  Painter painter = s22.k0(R.drawable.gear, composer, 0);
                  Modifier3 iconModifier = ObjectUtils.padding(modifier, 6.0F);
                  Object semantics = composer.Q();
                  if (semantics == empty) {
                     semantics = new SemanticsLambda((byte) 28);
                     composer.n0(semantics);
                  }

                  Modifier3 semanticsModifier = PipelineHelper.chainDefault(iconModifier, (Action1) semantics);
                  Colors.Companion.getClass();
                  // The gear tint is the icon tint color for the showBroadcasters state, applied
                  // through a blend color filter.
                  long tint = Colors.ICON_TINT.asColor_vNxB06k(showBroadcasters);
                  BlendColorFilter colorFilter = new BlendColorFilter(tint, 5);
                  ImageComposables.image(painter, "", semanticsModifier, null, ContentScales.fit, 0.0F, colorFilter, composer, 24624, 40);
                  composer.p(false);
               }
            } else {
               composer.W();
            }

            return unit;
         }
      }
   }
}

/*
 * A composable content function for a rank bar row that lays out, in order, the user's avatar or a
 * spacer, a rank label, and an optional tap chevron. Row content is emitted only when shouldSkip
 * accepts the change flags; otherwise the whole group is skipped. The label text is remembered and
 * recomputed only when the rank or its override changes.
 */
package unnamed;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.model.cpp.royale.Avatar;

import sydeto.java.src.RankBar;
import sydeto.java.src.TransitTextStyle;

import kotlin.Unit;

public final class RankBarContent implements BinaryInvoker {
   public final RankBar rankBar;
   public final boolean enabled;
   public final long userId;
   public final DensityScope density;

   public RankBarContent(RankBar rankBar, boolean enabled, long userId, DensityScope density) {
      this.rankBar = rankBar;
      this.enabled = enabled;
      this.userId = userId;
      this.density = density;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer) p1;
      int changedFlags = ((Number) p2).intValue();
      // For flags 6, (6 & 3) is 2, so shouldRender is false and skipMask is 0; for flags 1,
      // shouldRender is true and skipMask is 1.
      boolean shouldRender = (changedFlags & 3) != 2;
      int skipMask = changedFlags & 1;
      ComposerImpl composerImpl = (ComposerImpl) composer;
      if (composerImpl.shouldSkip(skipMask, shouldRender)) {
         SpacedArrangement arrangement = new SpacedArrangement(4.0F, false, new IllegalStateLogger((byte) 10));
         androidx.compose.ui.Alignment.Vertical alignment = ComposeKeys.centerVertically;
         Modifier paddedModifier = ObjectUtils.withPadding(SizeModifiers.FillVerticalSpec, 4.0F, 0.0F, 8.0F, 0.0F, 10);
         MeasurePolicy policy = RowLayoutDefaults.rowPolicy(arrangement, alignment, composerImpl, 48);
         int keyHash = Long.hashCode(composerImpl.compositionKey);
         CompositionLocals localScope = composerImpl.currentLocalScope();
         Modifier resolvedModifier = ObjectUtils.resolveModifier(composerImpl, paddedModifier);
         composerImpl.startReusableNode();
         // A fresh node is created only while inserting new composition; on recomposition the
         // existing node is reused and only its properties are updated below.
         if (composerImpl.inserting) {
            composerImpl.createNode(androidx.compose.ui.node.d.b1);
         } else {
            composerImpl.useNode();
         }

         // Measure policy, local scope, composite key hash and modifier are pushed into the node
         // through updateRemembered, each with its own setter key.
         TransitComposables.updateRemembered(composerImpl, ComposeKeys.setMeasurePolicy, policy);
         TransitComposables.updateRemembered(composerImpl, ComposeKeys.setLocalScope, localScope);
         Integer keyHashValue = keyHash;
         TransitComposables.updateRemembered(composerImpl, ComposeKeys.setCompositeKeyHash, keyHashValue);
         TransitComposables.recordUnit(composerImpl);
         TransitComposables.updateRemembered(composerImpl, ComposeKeys.setModifier, resolvedModifier);
         RankBar rankBar = this.rankBar;
         Avatar userAvatar = rankBar.getUserAvatar();
         ModifierCompanion modifier = ModifierCompanion.INSTANCE;
         if (userAvatar != null) {
            // Each branch opens a group with its own key so the composer can tell the avatar and
            // placeholder layouts apart across recompositions.
            composerImpl.startGroup(-2008935599);
            AvatarViews.renderAvatar(userAvatar, null, 0L, 32, false, false, 0.0F, false, null, composerImpl, 224256, 454);
            composerImpl.endGroup(false);
         } else {
            composerImpl.startGroup(-2008653871);
            GlanceRemoteViewsUtils.drawEmptyImage(composerImpl, SizeModifiers.paddingEnd(modifier, 4.0F));
            composerImpl.endGroup(false);
         }

         String rankOverride = rankBar.getRankOverride();
         int rank = rankBar.getRank();
         // Uses bitwise | rather than || so both changed checks always run and record their
         // current values.
         boolean rankChanged = composerImpl.changed(rankOverride) | composerImpl.changedInt(rank);
         Object remembered = composerImpl.rememberedValue();
         // The label state is rebuilt on first composition, when the slot still holds EMPTY, or
         // when the rank or its override has changed; otherwise the remembered one is reused.
         if (rankChanged || remembered == ComposeDefaults.EMPTY) {
            remembered = ThreadCacheHolder.newWrapper(new RankLabelState(rankBar, (byte) 15));
            composerImpl.updateValue(remembered);
         }

         DerivedStateOwner rankLabel = (DerivedStateOwner) remembered;
         Modifier labelModifier = ObjectUtils.withPadding(SizeModifiers.alignBoxDefault(modifier, 1), 0.0F, 2.0F, 0.0F, 0.0F, 13);
         String label = (String) rankLabel.getValue();
         // The label style starts from TransitTextStyle.Style_24_28_XtraBoldIt and takes its color
         // from the rank bar's text color combined with the enabled flag.
         ActionButton.render(0, 1, 0, 27696, 100, composerImpl, null, labelModifier,
               TextStyle.create(TextStyleDefaults.defaults.fromStyle(TransitTextStyle.Style_24_28_XtraBoldIt), rankBar.getTextColor().asColor_vNxB06k(this.enabled), 0L,
               null, null, null, 0L, null, null, 0, 0L, null, null, 16777214), label, false);
         if (rankBar.getTapAvatarAction() != null) {
            composerImpl.startGroup(-2007697645);
            GlanceRemoteViewsUtils.drawEmptyImage(composerImpl, SizeModifiers.paddingEnd(modifier, 2.0F));
            VectorIcon chevron = PainterResources.rememberVectorImage(composerImpl, R.drawable.chevron);
            TapActionCallback tapCallback = new TapActionCallback(this.userId, 5);
            // The chevron's horizontal padding is 12 converted through density, and tapping it
            // runs a TapActionCallback carrying the user id.
            IconRenderer.render(chevron, "", SizeModifiers.paddingHorizontal(modifier, ColorSpecHelper.intToDp(12, density)), null, 0.0F, tapCallback, composerImpl, 48, 56);
            composerImpl.endGroup(false);
         } else {
            // An empty group in the no-action case keeps the group structure matching across
            // recompositions when the action appears or disappears.
            composerImpl.startGroup(-2007272883);
            composerImpl.endGroup(false);
         }

         composerImpl.endGroup(true);
      } else {
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}

/*
 * Holds the captured arguments of one of many composable calls and replays that call when invoked
 * with a composer and a changed integer, picking the target by the variant byte. Construction
 * stores three untyped object slots, a boolean and the caller's change bits; invoke casts the
 * slots to the types the chosen case expects and forwards them along with flag. Most cases rebuild
 * their flags from the stored bits with bit 0 set, while the debug ETA case runs its own skip
 * check and remembered-content logic before building a lazy column.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;
import com.calvalio.droid.shared.model.cpp.ServiceName;
import com.calvalio.droid.shared.model.cpp.SmartString;
import com.calvalio.droid.shared.model.cpp.UserLocation;
import com.calvalio.droid.shared.model.cpp.riding.PlacemarkViewModel;
import com.calvalio.droid.trip_details.ui.SegmentIndex;

import sydeto.java.src.AvatarMarblesEndOfRideCardHeader;
import sydeto.java.src.CenterHorizontalIconWithBackgroundListComponent;
import sydeto.java.src.DebugETACards;
import sydeto.java.src.DebugInfoDownloadComponent;
import sydeto.java.src.FaresSheetSponsoredMessage;
import sydeto.java.src.HorizontalPickerItem;
import sydeto.java.src.NearbyLinePreviewComponent;
import sydeto.java.src.NoticeCell;
import sydeto.java.src.PartnerCell;
import sydeto.java.src.ProfileFloatingImageLayoutEnum;
import sydeto.java.src.RideshareProductButton;
import sydeto.java.src.RideshareProductPickerSection;
import sydeto.java.src.RouteDirectionPager;
import sydeto.java.src.RoyaleIconsComponent;
import sydeto.java.src.RoyaleSubscriptionFeaturesTable;
import sydeto.java.src.RoyaleSubscriptionRestoreSection;
import sydeto.java.src.RoyaleTileContent;
import sydeto.java.src.ServiceRowItemComponent;
import sydeto.java.src.SettingButton;
import sydeto.java.src.TextButton;
import sydeto.java.src.TripDetailsBigInstructionCard;
import sydeto.java.src.TripDetailsPathSegment;
import sydeto.java.src.TripDetailsWalkPathwaySegment;
import sydeto.java.src.TripHistoryTileButtonComponent;

import io.intercom.android.sdk.models.AiAnswerInfo;

import java.util.ArrayList;

import kotlin.Unit;

public final class RenderLambda implements BinaryInvoker {

   // Selects which composable this lambda renders.
   public final byte variant;
   /**
    * Change bits captured at construction; every case except 4 ORs in bit 0 before
    * updateChangedFlags, while case 4 feeds them to changedInt to decide whether to rebuild its
    * remembered content.
    */
   public final int changed;
   /**
    * The three object slots have no fixed type; the case chosen by variant casts each to what its
    * renderer takes, so a constructor call whose arguments do not fit that case fails only later,
    * inside invoke.
    */
   public final Object data;
   public final Object secondary;
   public final Object tertiary;
   /**
    * Passed to every renderer call or, in case 4, compared and captured into the remembered
    * content.
    */
   public final boolean flag;

   /**
    * Fixes variant 17, which has no modifier slot; case 17 supplies ModifierCompanion.INSTANCE
    * instead.
    */
   public RenderLambda(ServiceName name, ServiceNameDimensions style, ColorConstants colors, boolean flag, int changed) {
      this.variant = 17;
      this.data = name;
      this.secondary = style;
      this.tertiary = colors;
      this.flag = flag;
      this.changed = changed;
   }

   /**
    * Fixes variant 3 and stores modifier in data and callback in secondary, the layout case 3
    * reads back.
    */
   public RenderLambda(Function0 callback, boolean flag, Modifier3 modifier, androidx.compose.runtime.internal.a content, int changed) {
      this.variant = 3;
      this.changed = changed;
      this.data = modifier;
      this.flag = flag;
      this.secondary = callback;
      this.tertiary = content;
   }

   /**
    * Fixes variant 4 with data as density, secondary as cards and tertiary as screen, matching the
    * casts in case 4.
    */
   public RenderLambda(int changed, DebugETACardsScreen screen, DensityScope density, DebugETACards cards, boolean flag) {
      this.variant = 4;
      this.changed = changed;
      this.data = density;
      this.secondary = cards;
      this.tertiary = screen;
      this.flag = flag;
   }

   /**
    * This and the three constructors below write the same five fields plus variant and differ only
    * in parameter order, with this one typing tertiary as Modifier3.
    */
   public RenderLambda(Object data, Object secondary, boolean flag, Modifier3 modifier, int changed, byte variant) {
      this.variant = variant;
      this.data = data;
      this.secondary = secondary;
      this.flag = flag;
      this.tertiary = modifier;
      this.changed = changed;
   }

   public RenderLambda(Object data, Object secondary, Object tertiary, boolean flag, int changed, byte variant) {
      this.variant = variant;
      this.data = data;
      this.secondary = secondary;
      this.tertiary = tertiary;
      this.flag = flag;
      this.changed = changed;
   }

   public RenderLambda(Object data, boolean flag, Object secondary, Object tertiary, int changed, byte variant) {
      this.variant = variant;
      this.data = data;
      this.flag = flag;
      this.secondary = secondary;
      this.tertiary = tertiary;
      this.changed = changed;
   }

   /**
    * None of the constructors checks its arguments against the variant, so a mismatch surfaces
    * only when invoke casts the slots.
    */
   public RenderLambda(boolean flag, Object data, Object secondary, Object tertiary, int changed, byte variant) {
      this.variant = variant;
      this.flag = flag;
      this.data = data;
      this.secondary = secondary;
      this.tertiary = tertiary;
      this.changed = changed;
   }

   /**
    * Returns Unit.INSTANCE for every variant; composerArg must be a Composer, and in case 4 a
    * ComposerImpl, or the cast throws.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int changed = this.changed;
      Unit result = Unit.INSTANCE;
      byte variant = this.variant;
      Object tertiary = this.tertiary;
      Object secondary = this.secondary;
      Object data = this.data;
      // Variants 0 through 28 have their own cases; any other byte, negative ones included, falls
      // to default.
      switch (variant) {
         // Both callbacks cast to Function0, so swapping secondary and tertiary at construction
         // would swap their roles without any error.
         case 0: {
            AiAnswerInfo info = (AiAnswerInfo) data;
            Function0 firstCallback = (Function0) secondary;
            Function0 secondCallback = (Function0) tertiary;
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            // The incoming changed integer is only cast and dereferenced, throwing on null or a
            // non-Integer; the flags come from the stored bits with bit 0 forced on, so stored 6
            // (binary 110) becomes 7. Every case but 4 repeats this step.
            int flags = ComposeUtils2.updateChangedFlags(changed | 1);
            ArrayUtils.AiAnswerCard(info, this.flag, firstCallback, secondCallback, composer, flags);
            break;
         }
         // tertiary holds a MutableValue, passed after the modifier.
         case 1: {
            AvatarMarblesEndOfRideCardHeader header = (AvatarMarblesEndOfRideCardHeader) data;
            Modifier3 modifier = (Modifier3) secondary;
            MutableValue value = (MutableValue) tertiary;
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            int flags = ComposeUtils2.updateChangedFlags(changed | 1);
            AvatarMarblesEndOfRideCardKt.AvatarMarblesEndOfRideCard(header, this.flag, modifier, value, composer, flags);
            break;
         }
         // Modifier sits in secondary and padding in tertiary, the slot layout that cases 10 and
         // 14 share.
         case 2: {
            CenterHorizontalIconWithBackgroundListComponent component = (CenterHorizontalIconWithBackgroundListComponent) data;
            Modifier3 modifier = (Modifier3) secondary;
            ContentPadding2 padding = (ContentPadding2) tertiary;
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            int flags = ComposeUtils2.updateChangedFlags(changed | 1);
            CenterHorizontalIconComposables.renderCenterHorizontalIconList(component, modifier, padding, this.flag, composer, flags);
            break;
         }
         case 3: {
            // data is the modifier and secondary the callback here, per the variant-3 constructor;
            // tertiary's content is passed on unchanged.
            Function0 callback = (Function0) secondary;
            Modifier3 modifier = (Modifier3) data;
            androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a) tertiary;
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            int flags = ComposeUtils2.updateChangedFlags(changed | 1);
            androidx.compose.material3.k.o(callback, this.flag, modifier, content, composer, flags);
            break;
         }
         case 4: {
            DensityScope density = (DensityScope) data;
            DebugETACards cards = (DebugETACards) secondary;
            DebugETACardsScreen screen = (DebugETACardsScreen) tertiary;
            Composer composer = (Composer) composerArg;
            // Unlike the other cases, the incoming bits are used: their low two bits decide
            // whether to run, and bit 0 goes to shouldExecute.
            int changedBits = (Integer) changedArg;
            // Only the low-bit value 2 gives false, e.g. argument 2 or 6; arguments 0, 1 and 3 all
            // give true.
            boolean shouldRender = (changedBits & 3) != 2;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.shouldExecute(changedBits & 1, shouldRender)) {
               // The non-short-circuit | runs every comparison, so each of the five captured
               // inputs is checked on every pass even after one has already reported a change.
               boolean inputsChanged = composerImpl.changedInt(changed) | composerImpl.changed(density) | composerImpl.changed(cards) | composerImpl.changedInstance(screen);
               boolean flag = this.flag;
               boolean anyChanged = composerImpl.changedBoolean(flag) | inputsChanged;
               // A new DebugETACardsContent is built and remembered only when an input changed or
               // nothing has been stored yet (the ComposeDefaults.empty sentinel); otherwise the
               // stored one is reused, so passes with equal inputs allocate nothing.
               Object content = composerImpl.rememberedValue();
               if (anyChanged || content == ComposeDefaults.empty) {
                  DebugETACardsContent created = new DebugETACardsContent(changed, screen, density, cards, flag);
                  composerImpl.updateRememberedValue(created);
                  content = created;
               }

               // The remembered content, cast to Action1, is the only meaningful argument besides
               // the composer; the rest are null, false, 0 and 511.
               LazyColumns.lazyColumn(null, null, null, null, null, null, false, null, (Action1) content, composerImpl, 0, 511);
            } else {
               // When execution is not needed, the rest of the group is skipped and no lazy column
               // call is made this pass.
               composerImpl.skipToGroupEnd();
            }
            break;
         }
         // Cases 5, 6, 9, 11, 12, 16, 18, 19, 21, 23, 25, 26, 27 and 28 share one slot layout:
         // data is the model, secondary an Action1 and tertiary a Modifier3; they differ in the
         // renderer called and where flag sits.
         case 5: {
            DebugInfoDownloadComponent component = (DebugInfoDownloadComponent) data;
            Action1 action = (Action1) secondary;
            Modifier3 modifier = (Modifier3) tertiary;
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            int flags = ComposeUtils2.updateChangedFlags(changed | 1);
            DebugInfoDownloadComposables.renderDebugInfoDownload(component, action, this.flag, modifier, composer, flags);
            break;
         }
         // flag goes before the action here, whereas case 5 passes it after.
         case 6: {
            FaresSheetSponsoredMessage message = (FaresSheetSponsoredMessage) data;
            Action1 action = (Action1) secondary;
            Modifier3 modifier = (Modifier3) tertiary;
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            int flags = ComposeUtils2.updateChangedFlags(changed | 1);
            FaresSheetComposables.renderSponsoredMessage(message, this.flag, action, modifier, composer, flags);
            break;
         }
         // Same layout as the action cases except that secondary is cast to pe4 rather than
         // Action1.
         case 7: {
            TextButton button = (TextButton) data;
            pe4 action = (pe4) secondary;
            Modifier3 modifier = (Modifier3) tertiary;
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            int flags = ComposeUtils2.updateChangedFlags(changed | 1);
            FriendsHubRenderer.AnimatedRecenterButton(button, action, this.flag, modifier, composer, flags);
            break;
         }
         // Modifier in secondary and action in tertiary, the reverse of the shared action layout;
         // case 13 uses the same order.
         case 8: {
            HorizontalPickerItem item = (HorizontalPickerItem) data;
            Modifier3 modifier = (Modifier3) secondary;
            Action1 action = (Action1) tertiary;
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            int flags = ComposeUtils2.updateChangedFlags(changed | 1);
            com.calvalio.droid.shared.compose.component.ComposeComponents.renderHorizontalPickerItem(item, modifier, action, this.flag);
            break;
         }
         // flag is passed after the modifier, last of the captured values.
         case 9: {
            PlacemarkViewModel model = (PlacemarkViewModel) data;
            Action1 action = (Action1) secondary;
            Modifier3 modifier = (Modifier3) tertiary;
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            int flags = ComposeUtils2.updateChangedFlags(changed | 1);
            PlacemarkComposables.placemark(model, action, modifier, this.flag, composer, flags);
            break;
         }
         // Same modifier and padding slots as case 2, but flag comes right after the component.
         case 10: {
            NearbyLinePreviewComponent component = (NearbyLinePreviewComponent) data;
            Modifier3 modifier = (Modifier3) secondary;
            ContentPadding2 padding = (ContentPadding2) tertiary;
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            int flags = ComposeUtils2.updateChangedFlags(changed | 1);
            DrawingUtils.NearbyLinePreviewCard(component, this.flag, modifier, padding, composer, flags);
            break;
         }
         case 11: {
            NoticeCell cell = (NoticeCell) data;
            Action1 action = (Action1) secondary;
            Modifier3 modifier = (Modifier3) tertiary;
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            int flags = ComposeUtils2.updateChangedFlags(changed | 1);
            ComposeUtils4.NoticeCellBackground(cell, action, this.flag, modifier, composer, flags);
            break;
         }
         case 12: {
            PartnerCell cell = (PartnerCell) data;
            Action1 action = (Action1) secondary;
            Modifier3 modifier = (Modifier3) tertiary;
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            int flags = ComposeUtils2.updateChangedFlags(changed | 1);
            PartnerCellComposables.renderPartnerCell(cell, action, this.flag, modifier, composer, flags);
            break;
         }
         case 13: {
            RouteDirectionPager pager = (RouteDirectionPager) data;
            Modifier3 modifier = (Modifier3) secondary;
            Action1 action = (Action1) tertiary;
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            int flags = ComposeUtils2.updateChangedFlags(changed | 1);
            com.calvalio.droid.route_details.RouteDirectionPagerKt.RouteDirectionPagerCompose(pager, modifier, action, this.flag, composer, flags);
            break;
         }
         // Same slots and argument order as case 10.
         case 14: {
            RoyaleIconsComponent component = (RoyaleIconsComponent) data;
            Modifier3 modifier = (Modifier3) secondary;
            ContentPadding2 padding = (ContentPadding2) tertiary;
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            int flags = ComposeUtils2.updateChangedFlags(changed | 1);
            ComposeHelpers2.RoyaleIconsRow(component, this.flag, modifier, padding, composer, flags);
            break;
         }
         // secondary carries an animation state rather than an action, passed between flag and
         // modifier.
         case 15: {
            RoyaleSubscriptionFeaturesTable table = (RoyaleSubscriptionFeaturesTable) data;
            RoyaleEnterAnimationState animationState = (RoyaleEnterAnimationState) secondary;
            Modifier3 modifier = (Modifier3) tertiary;
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            int flags = ComposeUtils2.updateChangedFlags(changed | 1);
            RoyaleSubscriptionComposables.renderFeaturesTable(table, this.flag, animationState, modifier, composer, flags);
            break;
         }
         case 16: {
            RoyaleSubscriptionRestoreSection section = (RoyaleSubscriptionRestoreSection) data;
            Action1 action = (Action1) secondary;
            Modifier3 modifier = (Modifier3) tertiary;
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            int flags = ComposeUtils2.updateChangedFlags(changed | 1);
            RoyaleSubscriptionComposables.renderRestoreSection(section, this.flag, action, modifier, composer, flags);
            break;
         }
         // tertiary holds the colors, and the modifier argument is the default
         // ModifierCompanion.INSTANCE because the variant-17 constructor captures none.
         case 17: {
            ServiceName name = (ServiceName) data;
            ServiceNameDimensions style = (ServiceNameDimensions) secondary;
            ColorConstants colors = (ColorConstants) tertiary;
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            int flags = ComposeUtils2.updateChangedFlags(changed | 1);
            com.calvalio.droid.shared.ui.ServiceNameComposables.drawServiceNameText(name, style, colors, this.flag, ModifierCompanion.INSTANCE, composer, flags);
            break;
         }
         case 18: {
            ServiceRowItemComponent component = (ServiceRowItemComponent) data;
            Action1 action = (Action1) secondary;
            Modifier3 modifier = (Modifier3) tertiary;
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            int flags = ComposeUtils2.updateChangedFlags(changed | 1);
            ServiceRowComposables.renderServiceRow(component, action, this.flag, modifier, composer, flags);
            break;
         }
         case 19: {
            SettingButton button = (SettingButton) data;
            Action1 action = (Action1) secondary;
            Modifier3 modifier = (Modifier3) tertiary;
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            int flags = ComposeUtils2.updateChangedFlags(changed | 1);
            SettingButtonComposables.renderSettingButton(button, action, this.flag, modifier, composer, flags);
            break;
         }
         // tertiary holds a TextStyle, not a modifier.
         case 20: {
            SmartString text = (SmartString) data;
            Modifier3 modifier = (Modifier3) secondary;
            TextStyle style = (TextStyle) tertiary;
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            int flags = ComposeUtils2.updateChangedFlags(changed | 1);
            com.calvalio.droid.shared.ui.PillTextUtils.showColoredText(text, this.flag, modifier, style);
            break;
         }
         case 21: {
            RoyaleTileContent content = (RoyaleTileContent) data;
            Action1 action = (Action1) secondary;
            Modifier3 modifier = (Modifier3) tertiary;
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            int flags = ComposeUtils2.updateChangedFlags(changed | 1);
            TagRenderers.RoyaleTile(content, action, this.flag, modifier, composer, flags);
            break;
         }
         // The cast checks only that data is an ArrayList; erasure leaves its element types
         // unchecked here.
         case 22: {
            ArrayList list = (ArrayList) data;
            ProfileFloatingImageLayoutEnum layout = (ProfileFloatingImageLayoutEnum) secondary;
            Modifier3 modifier = (Modifier3) tertiary;
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            int flags = ComposeUtils2.updateChangedFlags(changed | 1);
            GlanceRemoteViewsUtils.renderFloatingImages(list, layout, this.flag, modifier, composer, flags);
            break;
         }
         case 23: {
            TripDetailsBigInstructionCard card = (TripDetailsBigInstructionCard) data;
            Action1 action = (Action1) secondary;
            Modifier3 modifier = (Modifier3) tertiary;
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            int flags = ComposeUtils2.updateChangedFlags(changed | 1);
            com.calvalio.droid.trip_details.ui.TripDetailsComposables.renderBigInstructionCard(this.flag, card, action, modifier);
            break;
         }
         // tertiary is a SegmentIndex; flag leads the call and a trailing 0 follows the flags.
         case 24: {
            TripDetailsPathSegment segment = (TripDetailsPathSegment) data;
            Modifier3 modifier = (Modifier3) secondary;
            SegmentIndex index = (SegmentIndex) tertiary;
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            int flags = ComposeUtils2.updateChangedFlags(changed | 1);
            com.calvalio.droid.trip_details.ui.TripDetailsPathDrawer.TripDetailsPathSegmentCompose(this.flag, segment, modifier, index, composer, flags, 0);
            break;
         }
         case 25: {
            RideshareProductButton button = (RideshareProductButton) data;
            Action1 action = (Action1) secondary;
            Modifier3 modifier = (Modifier3) tertiary;
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            int flags = ComposeUtils2.updateChangedFlags(changed | 1);
            TripDetailsButtonsKt.renderRideshareProductButton(button, this.flag, action);
            break;
         }
         case 26: {
            RideshareProductPickerSection section = (RideshareProductPickerSection) data;
            Action1 action = (Action1) secondary;
            Modifier3 modifier = (Modifier3) tertiary;
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            int flags = ComposeUtils2.updateChangedFlags(changed | 1);
            com.calvalio.droid.trip_details.ui.TripDetailsComposables.renderRideshareProductPicker(section, this.flag, action, modifier);
            break;
         }
         case 27: {
            TripDetailsWalkPathwaySegment segment = (TripDetailsWalkPathwaySegment) data;
            Action1 action = (Action1) secondary;
            Modifier3 modifier = (Modifier3) tertiary;
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            int flags = ComposeUtils2.updateChangedFlags(changed | 1);
            TripDetailsComposables.renderWalkPathwaySegment(segment, action, this.flag, modifier, composer, flags);
            break;
         }
         case 28: {
            TripHistoryTileButtonComponent component = (TripHistoryTileButtonComponent) data;
            Action1 action = (Action1) secondary;
            Modifier3 modifier = (Modifier3) tertiary;
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            int flags = ComposeUtils2.updateChangedFlags(changed | 1);
            ComposeHelpers2.TripHistoryTileButton(component, action, this.flag, modifier, composer, flags);
            break;
         }
         // Any variant not matched above lands here, so data must be a UserLocation and secondary
         // a SmartString or the casts throw.
         default: {
            UserLocation location = (UserLocation) data;
            SmartString text = (SmartString) secondary;
            Modifier3 modifier = (Modifier3) tertiary;
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            int flags = ComposeUtils2.updateChangedFlags(changed | 1);
            UserLocationComposables.renderUserLocation(location, text, this.flag, modifier, composer, flags);
         }
      }

      return result;
   }
}

/*
 * Holds three Compose content bodies behind one three-argument invoker, chosen by the kind byte,
 * and payload and flag mean different things for each kind. Kind 0 draws a drop-down arrow
 * labelled for switching between day and year selection in a date picker. Kind 1 shows a streamed
 * part's metadata as avatars and title text when flag is false. Any other kind keys its content by
 * a text payload and remembers two callbacks built from that text and flag. Each body checks the
 * changed bits first and skips when the composer reports nothing to redo.
 */
package unnamed;

import com.calvalio.droid.R;

import io.intercom.android.sdk.models.Avatar;
import io.intercom.android.sdk.models.Metadata;
import io.intercom.android.sdk.models.StreamingPart;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.EmptyList;

public final class PickerContentLambda implements TernaryInvoker {
   public final byte kind;
   public final boolean flag;
   public final Object payload;

   /**
    * Used for kind 1, where the payload is the streamed part and the receiver argument is the
    * visibility flag.
    */
   public PickerContentLambda(boolean flag, StreamingPart part) {
      this.kind = 1;
      this.flag = flag;
      this.payload = part;
   }

   @Override
   public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
      byte kind = this.kind;
      Unit done = Unit.INSTANCE;
      Object payload = this.payload;
      boolean flag = this.flag;
      switch (kind) {
         case 0: {
            ComposeContext composer = (ComposeContext) composerArg;
            int changed = ((Number) changedArg).intValue();
            // active is false only when bit 4 is set and bit 0 is clear: changed 16 gives false,
            // while 17 or 0 give true, and bit 0 also forces execution.
            boolean active = (changed & 0x11) != 16;
            int forced = 1 & changed;
            ComposeContextImpl impl = (ComposeContextImpl) composer;
            if (impl.shouldExecute(forced, active)) {
               ((androidx.compose.runtime.internal.a) payload).invoke(impl, Integer.valueOf(0));
               float spacing = ContentDimens.iconSpacing;
               ModifierCompanion modifier = ModifierCompanion.INSTANCE;
               GlanceRemoteViewsUtils.drawEmptyImage(impl, SizeModifiers.paddingAll(modifier, spacing));
               // The arrow icon is built once and cached
               VectorIcon icon = IconCache.arrowDropDown;
               // The path goes from (7,10) to (12,15) to (17,10) and closes, a downward triangle
               // in the 24 by 24 viewport.
               if (icon == null) {
                  VectorIconBuilder builder = new VectorIconBuilder("Filled.ArrowDropDown", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                  EmptyList clipPath = VectorDefaults.EMPTY_CLIP_PATH;
                  StrokeData fill = new StrokeData(ColorConstants.FILL);
                  ArrayList nodes = new ArrayList<>(32);
                  nodes.add(new PathMoveTo(7.0F, 10.0F));
                  nodes.add(new PathLineTo(12.0F, 15.0F));
                  nodes.add(new PathLineTo(17.0F, 10.0F));
                  nodes.add(PathNodes.CLOSE);
                  VectorIconBuilder.addPath(builder, nodes, fill);
                  icon = builder.build();
                  IconCache.arrowDropDown = icon;
               }

               String description;
               // Each branch sits in its own replace group, so toggling flag swaps the stored
               // group instead of misaligning the composer's slots; flag true labels the action as
               // switching to day selection.
               if (flag) {
                  impl.startReplaceGroup(1509384391);
                  description = ParcelReader.getString(impl, R.string.m3c_date_picker_switch_to_day_selection);
                  impl.endGroup(false);
               } else {
                  impl.startReplaceGroup(1509478662);
                  description = ParcelReader.getString(impl, R.string.m3c_date_picker_switch_to_year_selection);
                  impl.endGroup(false);
               }

               IconRenderer.draw(icon, description, TagRenderers.applyAlpha(modifier, flag ? 180.0F : 0.0F), 0L, impl, 0, 8);
            } else {
               impl.skipToGroupEnd();
            }
            return done;
         }
         case 1: {
            boolean visible = (Boolean) receiver;
            ComposeContext composer = (ComposeContext) composerArg;
            int changed = ((Number) changedArg).intValue();
            // When the caller gave no state for the visibility argument (bits 1 and 2 clear), the
            // composer is asked whether it changed, which sets 4 for changed or 2 for unchanged.
            if ((changed & 6) == 0) {
               changed |= ((ComposeContextImpl) composer).changedFlag(visible) ? 4 : 2;
            }

            // Skipping is considered only when the masked bits equal 18, meaning visibility
            // unchanged (2), bit 4 set and bit 0 clear; changed 16 with an unchanged value becomes
            // 18 and may skip.
            if ((changed & 0x13) == 18) {
               ComposeContextImpl impl = (ComposeContextImpl) composer;
               if (impl.isSkipping()) {
                  impl.skipToGroupEnd();
                  return done;
               }
            }

            // Nothing is drawn when flag is set or the part has no metadata, and Unit is returned
            // either way.
            if (!flag) {
               Metadata metadata = ((StreamingPart) payload).getMetadata();
               if (metadata != null) {
                  Iterable avatars = metadata.getAvatars();
                  // Sizes the list through CollectionUtils.sizeOrDefault with a fallback of 10,
                  // and each avatar becomes an AvatarItem built with false.
                  ArrayList items = new ArrayList<>(CollectionUtils.sizeOrDefault(avatars, 10));
                  for (Avatar avatar : (Iterable<Avatar>) avatars) {
                     items.add(new AvatarItem(avatar, false));
                  }

                  // The visibility bits 1 to 3 move to bits 25 to 27 and 0x30000 is added, so
                  // changed 18 gives 0x2030000.
                  PartRenderer.render(items, metadata.getTitle(), null, metadata.getSuffix(), metadata.getTimestamp(), null,
                        false, null, visible, composer, changed << 24 & 0xe000000 | 0x30000, 196);
               }
            }
            return done;
         }
         default: {
            ComposeContext composer = (ComposeContext) composerArg;
            int changed = ((Number) changedArg).intValue();
            String text = (String) payload;
            if ((changed & 0x11) == 16) {
               ComposeContextImpl impl = (ComposeContextImpl) composer;
               if (impl.isSkipping()) {
                  impl.skipToGroupEnd();
                  return done;
               }
            }

            ComposeContextImpl impl = (ComposeContextImpl) composer;
            // Keying the movable group by text lets content for the same text keep its remembered
            // callbacks when its position moves.
            impl.startMovableGroup(1530860342, text);
            impl.startReplaceGroup(1530861781);
            // Each callback is rebuilt when text or flag changed or when no value is stored yet.
            // The two lookups must stay in this order inside separate groups so that each reads
            // its own slot: variant 0 is remembered first and variant 1 second.
            boolean firstChanged = impl.changedValue(text) | impl.changedFlag(flag);
            Object first = impl.rememberedValue();
            Object empty = ComposeDefaults.EMPTY;
            if (firstChanged || first == empty) {
               first = new TextFlagLambda(text, flag, (byte) 0);
               impl.updateRememberedValue(first);
            }

            Action1 firstAction = (Action1) first;
            impl.endGroup(false);
            impl.startReplaceGroup(1530889767);
            boolean secondChanged = impl.changedValue(text) | impl.changedFlag(flag);
            Object second = impl.rememberedValue();
            if (secondChanged || second == empty) {
               second = new TextFlagLambda(text, flag, (byte) 1);
               impl.updateRememberedValue(second);
            }

            Action1 secondAction = (Action1) second;
            impl.endGroup(false);
            DualActionContent.show(firstAction, null, secondAction, impl, 0, 2);
            // Closes the movable group opened at the top of this branch; the two earlier endGroup
            // calls closed the replace groups.
            impl.endGroup(false);
            return done;
         }
      }
   }

   /**
    * Used for kind 0, where payload is the content run before the arrow, and for other kinds,
    * where payload is the text key.
    */
   public PickerContentLambda(Object payload, boolean flag, byte kind) {
      this.kind = kind;
      this.payload = payload;
      this.flag = flag;
   }
}

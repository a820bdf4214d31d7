/*
 * Builds two lookup tables, one per Avatar enum, that turn a constant's ordinal into a small
 * 1-based case number so other code can switch on those numbers. The tables are filled once, when
 * the class is first initialized, and shared through public static fields. Constants not listed,
 * and listed ones missing from the enum at run time, keep the value 0.
 */
package unnamed;

import com.calvalio.droid.shared.model.cpp.royale.Avatar;

public abstract class AvatarStyleMaps {
   public static final int[] $SwitchMap$com$calvalio$droid$shared$model$cpp$royale$Avatar$DisplayStyle;
   public static final int[] $SwitchMap$com$calvalio$droid$shared$model$cpp$royale$Avatar$Type;

   static {
      // Sized from values() so every ordinal has a slot; each try catches NoSuchFieldError so one
      // missing constant skips only its own entry.
      int[] styles = new int[Avatar.DisplayStyle.values().length];
      try {
         styles[Avatar.DisplayStyle.DEFAULT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         styles[Avatar.DisplayStyle.GO_BIKE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         styles[Avatar.DisplayStyle.SHARE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         styles[Avatar.DisplayStyle.BROADCASTER.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         styles[Avatar.DisplayStyle.LEADERBOARD.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         styles[Avatar.DisplayStyle.CROWDSOURCING_STATS_SHEET.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }
      try {
         styles[Avatar.DisplayStyle.APPRECIATION.ordinal()] = 7;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$com$calvalio$droid$shared$model$cpp$royale$Avatar$DisplayStyle = styles;
      int[] types = new int[Avatar.Type.values().length];
      try {
         types[Avatar.Type.EMOJI.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         types[Avatar.Type.LOCAL_IMAGE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$com$calvalio$droid$shared$model$cpp$royale$Avatar$Type = types;
   }
}

package unnamed;

import io.intercom.android.sdk.models.MessageStyle;

public abstract class MessageStyleMap {
   /**
    * Indexed by message style ordinal. TICKET_STATE_UPDATED gives 1, MERGED_PRIMARY_CONVERSATION gives 2 and any
    * other constant gives 0.
    */
   public static final int[] $SwitchMap$io$intercom$android$sdk$models$MessageStyle;

   static {
      int[] ordinals = new int[MessageStyle.values().length];
      try {
         ordinals[MessageStyle.TICKET_STATE_UPDATED.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[MessageStyle.MERGED_PRIMARY_CONVERSATION.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$io$intercom$android$sdk$models$MessageStyle = ordinals;
   }
}

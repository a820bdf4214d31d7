/*
 * Composable callback that holds the captured arguments of one of four renderers. When invoked
 * with a composer, it calls the renderer the constructor chose. Each constructor fixes the mode, 0
 * to 3, and stores its arguments into the shared Object fields target, source and context, so
 * their runtime types depend on the mode. The flags argument is never stored. Each renderer gets a
 * changed value computed from a fixed constant, and the incoming changed argument is only
 * null-checked.
 */
package unnamed;

import sydeto.java.src.NearbyPaywallSponsorPage;

import io.intercom.android.sdk.m5.home.data.HomeCards;
import io.intercom.android.sdk.metrics.MetricTracker;

import java.util.ArrayList;

import kotlin.Unit;

public final class DispatchLambda2 implements BinaryInvoker {
   /**
    * Selects the renderer in invoke; it must agree with the types the constructor put in the
    * Object fields, or the casts fail.
    */
   public final byte mode;
   public final Object target;
   public final boolean isEnabled;
   public final Object context;
   public final boolean isVisible;
   public final Object source;

   /**
    * Mode 0: an item row with a modifier, item, the two flags and an action; flags is ignored.
    */
   public DispatchLambda2(Modifier3 source, ItemModel target, boolean isEnabled, boolean isVisible, Action1 context, int flags) {
      this.mode = 0;
      this.source = source;
      this.target = target;
      this.isEnabled = isEnabled;
      this.isVisible = isVisible;
      this.context = context;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte mode = this.mode;
      Unit unit = Unit.INSTANCE;
      Object target = this.target;
      Object source = this.source;
      Object context = this.context;
      // The casts in each case mirror the matching constructor, so a mode paired with other field
      // types throws ClassCastException.
      switch (mode) {
         case 0: {
            Modifier3 modifier = (Modifier3)source;
            ItemModel item = (ItemModel)target;
            Action1 action = (Action1)context;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            // The changed value comes from spreadBits on a per-mode constant (7 here), not from
            // changedArg.
            int changed = ComposeUtils2.spreadBits(7);
            ItemRowUi.itemRow(modifier, item, this.isEnabled, this.isVisible, action, composer, changed);
            break;
         }
         case 1: {
            NearbyPaywallSponsorPage page = (NearbyPaywallSponsorPage)target;
            Action1 action = (Action1)context;
            Modifier3 modifier = (Modifier3)source;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            int changed = ComposeUtils2.spreadBits(24577);
            // Note the argument order differs per renderer: here the action sits between isEnabled
            // and isVisible.
            BackdropStyle.sponsorPage(page, this.isEnabled, action, this.isVisible, modifier, composer, changed);
            break;
         }
         case 2: {
            HomeCards.HomeHelpCenterData data = (HomeCards.HomeHelpCenterData)source;
            ArrayList list = (ArrayList)target;
            MetricTracker tracker = (MetricTracker)context;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            int changed = ComposeUtils2.spreadBits(1);
            // Mode 2 reads its help-center data from source and the list from target, the reverse
            // of the names used in mode 1.
            HelpCenterSectionUi.helpCenterSection(data, this.isEnabled, list, this.isVisible, tracker, composer, changed);
            break;
         }
         default: {
            Action1 action = (Action1)context;
            Modifier3 modifier = (Modifier3)source;
            SixteenLongRecord record = (SixteenLongRecord)target;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            int changed = ComposeUtils2.spreadBits(1);
            // Mode 3 is the fallback for any mode other than 0 to 2; only the fourth constructor
            // sets it.
            RecordRowUi.recordRow(this.isEnabled, action, modifier, this.isVisible, record, composer, changed);
         }
      }

      // Unit is returned in every mode.
      return unit;
   }

   /**
    * Mode 1: a sponsor page with an action and a modifier; flags is ignored.
    */
   public DispatchLambda2(NearbyPaywallSponsorPage target, boolean isEnabled, Action1 context, boolean isVisible, Modifier3 source, int flags) {
      this.mode = 1;
      this.target = target;
      this.isEnabled = isEnabled;
      this.context = context;
      this.isVisible = isVisible;
      this.source = source;
   }

   /**
    * Mode 2: help-center data, a list and a metric tracker; flags is ignored.
    */
   public DispatchLambda2(HomeCards.HomeHelpCenterData source, boolean isEnabled, ArrayList target, boolean isVisible, MetricTracker context, int flags) {
      this.mode = 2;
      this.source = source;
      this.isEnabled = isEnabled;
      this.target = target;
      this.isVisible = isVisible;
      this.context = context;
   }

   /**
    * Mode 3: a record row with an action, a modifier and a record; flags is ignored.
    */
   public DispatchLambda2(boolean isEnabled, Action1 context, Modifier3 source, boolean isVisible, SixteenLongRecord target, int flags) {
      this.mode = 3;
      this.isEnabled = isEnabled;
      this.context = context;
      this.source = source;
      this.isVisible = isVisible;
      this.target = target;
   }
}

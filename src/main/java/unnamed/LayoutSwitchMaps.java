/*
 * Static tables turn LayoutNode enum ordinals into dense switch case numbers, 1 to 4 for
 * LayoutState and 1 to 2 for UsageByParent. Any ordinal not listed stays 0.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

public abstract class LayoutSwitchMaps {
   public static final int[] $SwitchMap$androidx$compose$ui$node$LayoutNode$LayoutState;
   public static final int[] $SwitchMap$androidx$compose$ui$node$LayoutNode$UsageByParent;

   // Maps enum ordinals to switch case numbers
   static {
      // Sized from values() so that every ordinal is a valid index.
      int[] states = new int[LayoutNode.LayoutState.values().length];
      // NoSuchFieldError is caught so that a constant missing at run time leaves its slot at 0
      // instead of failing class initialization.
      try {
         states[LayoutNode.LayoutState.LookaheadMeasuring.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         states[LayoutNode.LayoutState.Measuring.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         states[LayoutNode.LayoutState.LayingOut.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         states[LayoutNode.LayoutState.LookaheadLayingOut.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$androidx$compose$ui$node$LayoutNode$LayoutState = states;
      int[] usages = new int[LayoutNode.UsageByParent.values().length];
      try {
         usages[LayoutNode.UsageByParent.InMeasureBlock.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         usages[LayoutNode.UsageByParent.InLayoutBlock.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$androidx$compose$ui$node$LayoutNode$UsageByParent = usages;
   }
}

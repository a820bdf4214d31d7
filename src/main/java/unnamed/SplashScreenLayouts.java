/*
 * Builds, once when the class loads, an array indexed by each onboarding layout's ordinal that
 * holds that layout's case number from 1 to 5, so a switch on a layout can look its case up; any
 * layout without an entry here keeps 0.
 */
package unnamed;

import sydeto.java.src.OnboardingLayout;

// Maps OnboardingLayout ordinals to the case numbers OnboardingSplash compares them with
public abstract class SplashScreenLayouts {
   public static final int[] $SwitchMap$sydeto$java$src$OnboardingLayout;

   static {
      int[] layouts = new int[OnboardingLayout.values().length];
      // Each entry has its own try, so a constant missing at run time skips only its own slot and
      // leaves it 0.
      try {
         layouts[OnboardingLayout.PrivacyPrompt.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         layouts[OnboardingLayout.LocationSearch.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         layouts[OnboardingLayout.Survey.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         layouts[OnboardingLayout.Royale.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         layouts[OnboardingLayout.RoyaleTrialTimeline.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$sydeto$java$src$OnboardingLayout = layouts;
   }
}

/*
 * Fills two ordinal-indexed int arrays once, when the class is initialised, so a switch can
 * compare fixed case numbers starting at 1.
 */
package unnamed;

import sydeto.java.src.QuestionLayout;
import sydeto.java.src.SurveyLayout;

// Maps SurveyLayout and QuestionLayout ordinals to the case numbers SurveyComponents compares them with
public abstract class SurveyLayoutSwitchMap {
   /**
    * For example, Standard gives 1 and Onboarding gives 2. Any other constant keeps the default 0.
    */
   public static final int[] $SwitchMap$sydeto$java$src$SurveyLayout;
   public static final int[] $SwitchMap$sydeto$java$src$QuestionLayout;

   static {
      int[] surveyLayouts = new int[SurveyLayout.values().length];
      // Each assignment is wrapped in its own catch of NoSuchFieldError. A constant missing from
      // the enum at run time then leaves its slot at 0 instead of stopping class initialisation.
      try {
         surveyLayouts[SurveyLayout.Standard.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         surveyLayouts[SurveyLayout.Onboarding.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$sydeto$java$src$SurveyLayout = surveyLayouts;
      // For example, Buttons gives 1, List gives 2 and Row gives 3.
      int[] questionLayouts = new int[QuestionLayout.values().length];
      try {
         questionLayouts[QuestionLayout.Buttons.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         questionLayouts[QuestionLayout.List.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         questionLayouts[QuestionLayout.Row.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$sydeto$java$src$QuestionLayout = questionLayouts;
   }
}

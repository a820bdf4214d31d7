// Stand-in for the Intercom SDK's single-choice survey question composable, under the name lowered Java in
// `unnamed` calls it by: it composes the question's header content; there is no Intercom UI here, so
// the options are not shown.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SingleChoiceQuestion {
    private SingleChoiceQuestion() {
    }

    public static void render(Object modifier, Object questionModel, Object answer, Object onAnswer, Object colors, Function2 questionHeader,
            Composer composer, int changed) {
        if (questionHeader != null) {
            questionHeader.invoke(composer, 0);
        }
    }
}

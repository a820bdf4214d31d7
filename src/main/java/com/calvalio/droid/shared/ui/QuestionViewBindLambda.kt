/*
 * Adapts the callback into a View-taking function that ignores the view and reports a null button.
 */
package com.calvalio.droid.shared.ui

import android.view.View
import com.calvalio.droid.shared.model.cpp.Button

internal class QuestionViewBindLambda(val onAnswerClicked: (button: Button?) -> Unit) : Function1<View, Unit> {
    override fun invoke(view: View) {
        onAnswerClicked(null)
    }
}

/*
 * Inflates the question layout into this frame and gathers its three answer slots, dismiss button,
 * title and subtitle into one binding object. It fails fast if any of these views is missing. The
 * static bindAnswer then fills one answer slot from a button model. Image-and-text buttons show
 * the image, text buttons show the text view, and every slot reports clicks with its button.
 */
package com.calvalio.droid.shared.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import bindings.AnswerBinding
import clicks.ClickUtils
import com.calvalio.droid.R
import com.calvalio.droid.shared.model.cpp.Button
import com.calvalio.droid.shared.model.cpp.RateMyRideImageTextButton
import com.calvalio.droid.shared.model.cpp.RateMyRideTextButton
import com.calvalio.droid.shared.util.TextViewUtils
import databinding.ExpandedRoyaleCellBinding
import androidx.viewbinding.ViewBindings

class QuestionView(context: Context) : FrameLayout(context, null) {
    val binding: ExpandedRoyaleCellBinding

    init {
        // Passing false and then calling addView returns the inflated layout root rather than this
        // frame, which the ConstraintLayout cast below needs.
        val view = LayoutInflater.from(context).inflate(R.layout.question_view, this, false)
        addView(view)

        // Thrown for the first required child view that the layout lacks
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        val answer0 = AnswerBinding.bind(
            ViewBindings.findChildViewById<View>(view, R.id.answer_0) ?: throw missingView(R.id.answer_0)
        )
        val answer1 = AnswerBinding.bind(
            ViewBindings.findChildViewById<View>(view, R.id.answer_1) ?: throw missingView(R.id.answer_1)
        )
        val answer2 = AnswerBinding.bind(
            ViewBindings.findChildViewById<View>(view, R.id.answer_2) ?: throw missingView(R.id.answer_2)
        )
        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
        val root = view as ConstraintLayout
        val dismissButton = ViewBindings.findChildViewById<View>(view, R.id.dismissButton) as ImageView?
            ?: throw missingView(R.id.dismissButton)
        val subtitle = ViewBindings.findChildViewById<View>(view, R.id.subtitle) as TextView?
            ?: throw missingView(R.id.subtitle)
        val title = ViewBindings.findChildViewById<View>(view, R.id.title) as TextView?
            ?: throw missingView(R.id.title)

        // Each lookup above has either succeeded or thrown by now, so the binding never holds a
        // null view.
        binding = ExpandedRoyaleCellBinding(root, answer0, answer1, answer2, root, dismissButton, subtitle, title)
        // Lets the children draw outside this frame's bounds.
        clipChildren = false
    }

    companion object {
        const val NONE = 0

        @JvmStatic
        fun bindAnswer(answer: AnswerBinding, button: Button, onAnswerClicked: (button: Button) -> Unit) {
            // In this branch the slot's imageView must be a TransitImageView, or the cast throws.
            if (button is RateMyRideImageTextButton) {
                (answer.imageView as TransitImageView).setImage(button.imageUrl)
                answer.imageView.visibility = View.VISIBLE
                answer.label.text = button.text
            } else {
                // GONE also frees the image's layout space, not just its pixels.
                answer.imageView.visibility = View.GONE
            }

            // This check is separate from the image check, so if both apply, the label ends with
            // the text set here. If neither applies, both views are gone and the label keeps its
            // earlier text.
            if (button is RateMyRideTextButton) {
                TextViewUtils.applyText(answer.textView, button.title)
                answer.textView.visibility = View.VISIBLE
                answer.label.text = button.text
            } else {
                answer.textView.visibility = View.GONE
            }

            // The click handler is set for every button type, including ones that match neither
            // branch.
            ClickUtils.setOnClick(answer.root) { onAnswerClicked(button) }
        }
    }
}

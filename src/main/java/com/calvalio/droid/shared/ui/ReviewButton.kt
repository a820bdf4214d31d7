/*
 * Builds a clickable button for one review answer: an emoji label with a title text beside it,
 * laid out in a ConstraintLayout. Each answer's emoji and string resource come from the
 * ReviewButtonValue enum. A click goes to ReviewButtonClickHandler, which calls
 * invokeClickListener, which hands the current buttonValue to onButtonClick.
 */
package com.calvalio.droid.shared.ui

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvalio.droid.R

class ReviewButton
constructor(context: Context, value: ReviewButtonValue, onClick: (ReviewButtonValue) -> Unit) : ConstraintLayout(context) {
  // This is the value a click reports; changing it later changes what a click reports but not the
  // emoji and title already shown.
  var buttonValue: ReviewButtonValue = ReviewButtonValue.NONE

  // When null, clicks do nothing, because invokeClickListener uses a safe call.
  var onButtonClick: ((ReviewButtonValue) -> Unit)? = null

  // The value's emoji, then its title beside it, both centred on the button's height; a click
  // anywhere on the button reports the value.
  init {
    buttonValue = value
    onButtonClick = onClick
    val emojiView = TextView(context)
    // A generated id is needed because the title is constrained to the emoji's end by id.
    emojiView.id = View.generateViewId()
    emojiView.text = value.emoji
    val emojiParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    emojiParams.startToStart = LayoutParams.PARENT_ID
    emojiParams.topToTop = LayoutParams.PARENT_ID
    emojiParams.bottomToBottom = LayoutParams.PARENT_ID
    addView(emojiView, emojiParams)
    val titleView = TextView(context)
    // NONE has title id 0, which is never a valid resource id, so its title view is left empty.
    if (value.titleId != 0) {
      titleView.setText(value.titleId)
    }
    val titleParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    titleParams.startToEnd = emojiView.id
    titleParams.topToTop = LayoutParams.PARENT_ID
    titleParams.bottomToBottom = LayoutParams.PARENT_ID
    addView(titleView, titleParams)
    setOnClickListener(ReviewButtonClickHandler(this))
  }

  internal fun invokeClickListener() {
    this.onButtonClick?.invoke(this.buttonValue)
  }

  // Each constant supplies its own emoji and string resource through the abstract properties
  // declared at the end.
  enum class ReviewButtonValue {
    /**
     * The default, with an empty emoji and no title resource.
     */
    NONE {
      override val emoji: String
        get() = ""

      override val titleId: Int
        get() = 0
    },
    NEGATIVE {
      override val emoji: String
        get() = "😞"

      override val titleId: Int
        get() = R.string.android_review_answer_negative
    },
    NEUTRAL {
      override val emoji: String
        get() = "😕"

      override val titleId: Int
        get() = R.string.android_review_answer_neutral
    },
    POSITIVE {
      override val emoji: String
        get() = "😍"

      override val titleId: Int
        get() = R.string.android_review_answer_positive
    },
    LATER {
      override val emoji: String
        get() = "⏰"

      override val titleId: Int
        get() = R.string.android_review_answer_later
    },
    NOW {
      override val emoji: String
        get() = "👍"

      override val titleId: Int
        get() = R.string.android_review_answer_now
    };

    abstract val emoji: String
    abstract val titleId: Int
  }
}

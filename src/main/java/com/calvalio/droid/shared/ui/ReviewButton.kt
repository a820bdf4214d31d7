package com.calvalio.droid.shared.ui

import androidx.constraintlayout.widget.ConstraintLayout
import com.calvalio.droid.R

class ReviewButton
protected constructor() : ConstraintLayout(null) {
  // Sent to onButtonClick on every click; NONE until set.
  var buttonValue: ReviewButtonValue = ReviewButtonValue.NONE

  var onButtonClick: ((ReviewButtonValue) -> Unit)? = null

  // Does nothing when no callback is set.
  internal fun invokeClickListener() {
    this.onButtonClick?.invoke(this.buttonValue)
  }

  // NONE has an empty emoji and a titleId of 0, an ID Android never gives a resource, so it has no
  // title to load.
  enum class ReviewButtonValue {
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

package com.calvalio.droid.shared.model.cpp.riding

import com.calvalio.droid.shared.model.cpp.Button
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.TextButton

/**
 * A question a ride asks the rider (where they board, ...): its id, its label and optional image,
 * the buttons that answer it and an optional button to skip it.
 */
class Question(
    val questionId: String,
    val label: String,
    val imageViewModel: ImageViewModel?,
    val ignoreButton: TextButton?,
    val buttons: Array<Button>,
)

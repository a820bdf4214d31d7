package com.calvalio.droid.crowdsourcing_dialog

import sydeto.java.src.Label
import unnamed.UiUtils

/** The label's text in the label's letter case, as UiUtils.labelText gives it. */
fun Label.toText(): String = UiUtils.labelText(this)

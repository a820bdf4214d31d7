/*
 * Applies one fixed style resource id to each TextView through setTextAppearance.
 */
package com.calvalio.droid.shared.ui

import android.widget.TextView

internal object DeprecatedSmartStringComoseLambda1Action : Function1<TextView, Unit> {
    override fun invoke(textView: TextView) {
        textView.setTextAppearance(2132018635)
    }
}

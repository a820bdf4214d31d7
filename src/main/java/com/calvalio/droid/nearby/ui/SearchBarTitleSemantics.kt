package com.calvalio.droid.nearby.ui

import androidx.compose.ui.semantics.SemanticsPropertiesAndroid
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.o_2
import androidx.compose.ui.semantics.p_2

/**
 * Holds no state, so a single shared instance can serve every search bar title.
 */
internal object SearchBarTitleSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        SemanticsPropertiesAndroid.a.a(semantics, p_2.a[0], true)
        o_2.h(semantics, "SearchBarTitle")
    }
}

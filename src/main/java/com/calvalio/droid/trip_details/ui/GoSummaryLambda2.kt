package com.calvalio.droid.trip_details.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.graphics.u_2
import com.calvalio.droid.fake_data.fakeGoSummaryCard
import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.SmartString
import com.calvalio.droid.shared.model.cpp.UserAction
import sydeto.java.src.ButtonType
import sydeto.java.src.TextButton
import kotlin.jvm.internal.Lambda

internal object GoSummaryLambda2 : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.C()) {
                composerImpl.R()
                return
            }
        }
        val card = fakeGoSummaryCard()
        TripDetailsGoSummaryCard(
            isLongMode = false,
            card = card.copy(
                subtitle = null,
                icon = null,
                bottomButton = TextButton(
                    ButtonType.Text,
                    UserAction("", ""),
                    Colors.buttonTextColor,
                    null,
                    "",
                    null,
                    null,
                    4,
                    SmartString("I'm here!"),
                    null,
                    Colors.buttonBackgroundColor
                )
            ),
            background = u_2.d,
            pageUpdater = GoSummaryLambda2PageHandler,
            selectedPage = 8,
            pageCount = null,
            scrollPageSize = 0,
            actionHandler = GoSummaryLambda2ActionHandler,
            composer = composer,
            changed = 12610950,
            default = 96
        )
    }
}

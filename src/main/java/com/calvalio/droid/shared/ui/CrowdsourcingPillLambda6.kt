/*
 * Draws a fake Route crowdsourcing pill with 4 and false as the button's second and third
 * arguments and bestDataFound false. It is the only pill lambda that fills the third state slot
 * with an AppreciationPill. The pill is built from an avatar made by FakeButtonData.avatar, a
 * Colors value and a SmartString with markup, all created inside the drawing branch on each run.
 */
package com.calvalio.droid.shared.ui

import androidx.compose.material.N
import androidx.compose.material.O
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.graphics.C_2
import androidx.compose.ui.graphics.u_2
import com.calvalio.droid.fake_data.FakeButtonData
import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.SmartString
import com.calvalio.droid.shared.model.cpp.UserAction
import sydeto.java.src.AppreciationPill
import sydeto.java.src.CrowdsourceIndicatorButton
import sydeto.java.src.CrowdsourceIndicatorButtonLayoutType

internal object CrowdsourcingPillLambda6 : Function2<Composer?, Int, Unit> {
    override operator fun invoke(composer: Composer?, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 11) != 2 || !(composer as ComposerImpl).C()) {
            // The first color needs a non-null composer whose l(O.a) value is an N; the second
            // comes from C_2.B(u_2.d).
            val button = CrowdsourceIndicatorButton(
                CrowdsourceIndicatorButtonLayoutType.Route,
                4,
                false,
                Colors(C_2.B(((composer as ComposerImpl).l(O.a) as N).g())),
                Colors(C_2.B(u_2.d)),
                UserAction("", ""),
                "",
                null
            )

            val bestDataFound = false

            // The avatar's foreground is u_2.d and its background is u_2.b(0.7f, u_2.d), so both
            // follow u_2.d. The SmartString puts color and strong tags around the name, followed
            // by a newline character and the rest of the text.
            val appreciationPill = AppreciationPill(
                FakeButtonData.avatar(
                    text = "\uD83C\uDF2E",
                    foregroundColor = u_2.d,
                    backgroundColor = u_2.b(0.7f, u_2.d)
                ),
                Colors(-3232302),
                SmartString("<color|614a6c><strong>Tacos intrépide</strong>\nsays thanks!")
            )

            // The appreciationPill built above goes into the slot that the other pill lambdas
            // leave null.
            CrowdsourcingPillViews.crowdsourcingPill(
                CrowdsourcingPillState(
                    button,
                    bestDataFound,
                    appreciationPill
                ),
                CrowdsourcingPillLambda6Action,
                null,
                false,
                false,
                composer,
                48,
                28
            )
        } else {
            (composer as ComposerImpl).R()
        }
    }
}

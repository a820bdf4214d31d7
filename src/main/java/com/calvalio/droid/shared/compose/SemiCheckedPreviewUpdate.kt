/*
 * Same flow as CheckedPreviewUpdate but with CheckboxMode.semiChecked. A fake checkbox with
 * defaultTint, two nulls and 12 is shown through AppTheme.Theme and CheckboxCompose, then a new
 * instance carrying i is set as scope.d.
 */
package com.calvalio.droid.shared.compose

import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.o_2

import com.calvalio.droid.fake_data.CheckboxMode
import com.calvalio.droid.fake_data.FakeButtonData
import com.calvalio.droid.fake_data.FakeComponentData
import com.calvalio.droid.shared.compose.theme.AppTheme
import com.calvalio.droid.shared.model.cpp.Colors

internal class SemiCheckedPreviewUpdate(private val changed: Int) : (j_2, Int) -> Unit {
    override fun invoke(composer: j_2, changedFlags: Int) {
        val i = o_2.X(changed or 1)
        val composerImpl = composer as n_2
        composerImpl.Y(814824188)
        // When i is zero and C() is true, the preview is not built and only R() runs.
        if ((i != 0) || !composerImpl.C()) {
            FakeComponentData.Setup(composerImpl, 0)
            val semiChecked = CheckboxMode.semiChecked
            val checkbox =
                FakeButtonData.FakeCheckbox(semiChecked, Colors.defaultTint, null, null, 12)
            AppTheme.Theme(false, androidx.compose.runtime.internal.g.b(
                composerImpl,
                -964317058
            ) { content: j_2, contentChanged: Int ->
                if ((contentChanged and 0xb) == 2 && (content as n_2).C()) {
                    (content as n_2).R()
                } else {
                    CheckboxCompose(checkbox, false, { }, null, false, content, 432, 24)
                }
            }, composerImpl, 48, 1)
        } else {
            composerImpl.R()
        }
        // No instance is registered when v() returns null, so scope.d is left unset in that case.
        val scope = composerImpl.v()
        if (scope != null) {
            scope.d = SemiCheckedPreviewUpdate(i)
        }
    }
}

/*
 * Preview entry for a vehicle-image service name. It builds a FloatingServiceName with empty text,
 * the "vehicle-generic-train" image and the values 17, 20 and "23", then registers a resource id
 * for that image name. It renders FloatingServiceNameVehicleImagePreviewContent in
 * AppTheme.Themed, and a new instance with updatedChanged is put in the scope from v() when that
 * scope is non-null.
 */
package com.calvalio.droid.shared.compose.modifier

import androidx.compose.runtime.internal.g
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.o_2

import com.calvalio.droid.fake_data.FakeData
import com.calvalio.droid.shared.compose.theme.AppTheme
import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageColorScheme
import com.calvalio.droid.shared.ui.ImageNameResources

import z7.p_2

internal class FloatingServiceNameVehicleImagePreviewPreview(private val changed: Int) : p_2<j_2, Int, Unit> {
    override fun invoke(composer: j_2, changedFlags: Int) {
        val updatedChanged = o_2.X(changed or 1)
        val composerImpl = composer as n_2
        composerImpl.Y(68410245)
        // Skipping needs both a zero updatedChanged and C() returning true; otherwise the fake
        // data and the resource entry are set up again.
        if (updatedChanged == 0 && composerImpl.C()) {
            composerImpl.R()
        } else {
            val floatingServiceName = FakeData.createFloatingServiceName("", Colors.text, Colors.background, 17, 20, "23",
                    "vehicle-generic-train", ImageColorScheme.MONO, 64736)
            ImageNameResources.resourceIds.put("vehicle-generic-train", 2131231920)
            AppTheme.Themed(false,
                    g.b(composerImpl, 134448519, FloatingServiceNameVehicleImagePreviewContent(floatingServiceName)), composerImpl, 48, 1)
        }
        val scope = composerImpl.v()
        if (scope != null) {
            scope.d = FloatingServiceNameVehicleImagePreviewPreview(updatedChanged)
        }
    }
}

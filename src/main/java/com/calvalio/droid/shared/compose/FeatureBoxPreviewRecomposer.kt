/*
 * Builds a FeatureBoxComponent from fixed sample labels, buttons and colors. It renders that
 * component inside AppTheme through FeatureBoxPreviewThemeContent, which supplies the no-op action
 * handler and a padded full-width modifier.
 */
package com.calvalio.droid.shared.compose

import androidx.compose.runtime.Composable

import com.calvalio.droid.fake_data.FakeButtonData
import com.calvalio.droid.shared.compose.theme.AppTheme
import com.calvalio.droid.shared.model.cpp.Colors

import sydeto.java.src.ComponentRelativeWidth
import sydeto.java.src.ComponentType
import sydeto.java.src.FeatureBoxComponent

// Preview of a feature box built from sample data, shown in the light theme.
internal class FeatureBoxPreviewRecomposer {
    @Composable
    operator fun invoke() {
        // Every argument is a literal or fake data, so the preview shows the same box on each
        // recomposition.
        val featureBox = FeatureBoxComponent(
            "Feature Box",
            ComponentType.FeatureBox,
            ComponentRelativeWidth.FullWidth,
            false,
            true,
            null,
            null,
            8,
            FakeButtonData.fakeLabel("SEPTA Forward: Bus Revolution", Colors.onPrimary),
            FakeButtonData.fakeLabel("Explore what your options will be like once SEPTA redesigns its network next year", Colors.onPrimary),
            FakeButtonData.fakeButton("Learn more", Colors.buttonBackground, Colors.primary),
            FakeButtonData.fakeButton("Show preview", Colors(0x4CFFFFFF), Colors.onPrimary),
            Colors.primary,
        )

        AppTheme.Content {
            // The content holder is built and invoked at once, so the box composes inside
            // AppTheme.Content's theme scope.
            FeatureBoxPreviewThemeContent(featureBox)()
        }
    }
}

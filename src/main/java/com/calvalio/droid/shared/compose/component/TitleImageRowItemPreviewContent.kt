/*
 * Composes a sample title-image row item, built entirely from fake data, inside AppTheme. Unless
 * the composer allows skipping, invoke registers two drawables by name, builds start and end
 * images, a styled title and the component, then composes the row. At the end it stores a new
 * instance that carries the adjusted flags.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.runtime.internal.g
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.o_2
import androidx.datastore.preferences.protobuf.c0_2
import com.calvalio.droid.fake_data.FakeButtonData
import com.calvalio.droid.shared.compose.theme.AppTheme
import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.ui.IconResourceIds
import sydeto.java.src.ComponentRelativeWidth
import sydeto.java.src.ComponentType
import sydeto.java.src.Padding
import sydeto.java.src.TitleImageRowItemComponent

// Preview content for TitleImageRowItemComponentCompose
internal class TitleImageRowItemPreviewContent(
    private val changedFlags: Int
) : (j_2?, Int) -> Unit {
    override fun invoke(composer: j_2?, changed: Int) {

        // This local shadows the property: bit 1 is set before o_2.X, and the result is both
        // tested below and handed to the next instance.
        val changedFlags = o_2.X(changedFlags or 0b1)

        val internalComposer = composer as n_2
        internalComposer.Y(-989188706)

        // Only skip if nothing has changed and we can skip
        if (changedFlags == 0 && internalComposer.C()) {
            internalComposer.R()
        } else {
            // Registers the drawables used by the preview images under their names
            c0_2.t(2131231785, IconResourceIds.icons, "universal-accessibility-icon", 2131231698, "small-gear")

            // Both images end with Colors.BACKGROUND_COLOR and 80; the start icon takes
            // Colors.BLACK with 24, and the end icon takes Colors.END_COLOR with 40.
            val fakeStartImageData = FakeButtonData.floatingImage(
                "universal-accessibility-icon",
                0,
                Colors.BLACK,
                24,
                0,
                Colors.BACKGROUND_COLOR,
                80
            )

            val fakeEndImageData = FakeButtonData.floatingImage(
                "small-gear",
                0,
                Colors.END_COLOR,
                40,
                0,
                Colors.BACKGROUND_COLOR,
                80
            )

            // The id becomes "uid_title_image_row_item", the title text keeps its <small> tags as
            // written, and the padding is zero on all four sides.
            val component = TitleImageRowItemComponent(
                "uid" + "_title_image_row_item",
                ComponentType.TitleImageRowItem,
                ComponentRelativeWidth.FullWidth,
                false,
                true,
                null,
                null,
                0,
                FakeButtonData.smartString(
                    Colors.HINT_COLOR,
                    "Settings <small> and </small> accessibility"
                ),
                fakeEndImageData,
                fakeStartImageData,
                FakeButtonData.userAction(),
                Padding(0, 0, 0, 0)
            )

            // The content lambda calls R when its flags masked with 0b1011 equal 2 and C() is
            // true; otherwise it composes the row.
            AppTheme(false, g.b(internalComposer, 1290767964) { composer: j_2?, changedFlags: Int ->
                if ((changedFlags and 0b1011) == 2 && (composer as n_2).C()) {
                    composer.R()
                } else {
                    // The preview drops user actions through an empty callback, passes false for
                    // dark mode, and leaves the modifier and padding null.
                    TitleImageRowItemComponentCompose(
                        component,
                        {},
                        false,
                        null,
                        null,
                        composer,
                        432,
                        24
                    )
                }
            }, internalComposer, 48, 1)
        }

        // Because of the safe call, nothing is stored when v() returns null.
        internalComposer.v()?.d = TitleImageRowItemPreviewContent(changedFlags)
    }

}

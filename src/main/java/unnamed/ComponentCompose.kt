package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import com.calvalio.droid.shared.compose.component.TimePickerComponentComposeKt
import com.calvalio.droid.shared.compose.component.renderComponent
import com.calvalio.droid.shared.compose.component.renderHorizontalPicker
import com.calvalio.droid.shared.compose.component.renderPagerListContainer
import com.calvalio.droid.shared.compose.component.renderSelectionGrid
import com.calvalio.droid.shared.compose.component.renderSlider
import sydeto.java.src.Component
import sydeto.java.src.HorizontalPickerComponent
import sydeto.java.src.PagerListContainerComponent
import sydeto.java.src.SelectionGridComponent
import sydeto.java.src.SliderComponent
import sydeto.java.src.TimePickerComponent

/**
 * One component of a component list, through the renderer of its kind, shown or hidden as the
 * component's visibility says. User actions go to pe. Kinds without a renderer here show nothing.
 */
@Composable
fun ComponentCompose(
    component: Component,
    pe: Action1<Any?>,
    enabled: Boolean,
    modifier: Modifier,
    contentPadding: PaddingValues,
    onSizeChanged: (IntSize) -> Unit,
) {
    component.renderComponent {
        when (component) {
            is HorizontalPickerComponent -> component.renderHorizontalPicker(pe, modifier, contentPadding, enabled)
            is PagerListContainerComponent -> component.renderPagerListContainer(pe, enabled, modifier, contentPadding) { }
            is SelectionGridComponent -> component.renderSelectionGrid(pe, modifier, enabled, contentPadding)
            is SliderComponent -> component.renderSlider(pe, modifier, contentPadding, enabled)
            // The time picker takes its padding on each side, as its own type gives it; no confirm callback (default).
            is TimePickerComponent -> TimePickerComponentComposeKt.TimePickerComponentCompose(component, pe, modifier,
                ContentPadding(contentPadding.b(LayoutDirection.Ltr), contentPadding.d(), contentPadding.c(LayoutDirection.Ltr), contentPadding.a()),
                enabled, null, currentComposer, 0, 0x20)
        }
    }
}

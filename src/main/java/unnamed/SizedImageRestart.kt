package unnamed

import androidx.compose.runtime.updateChangedFlags
import com.calvalio.droid.shared.model.cpp.ImageViewModel

/** Composes ImageViewContent again with the first call's arguments and its changed flags with the force bit set. */
class SizedImageRestart(
    private val model: ImageViewModel, private val size: Int, private val modifier: Modifier3,
    private val changed: Int, private val kind: Byte,
) : ComposeFunction2 {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        ImageViewContent(model, size, modifier, composer as Composer, updateChangedFlags(changed or 1))
        return Unit
    }
}

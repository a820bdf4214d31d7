package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.onPlaced
import sydeto.java.src.SimpleAvatar

/** How a floating avatar's place is saved: its x, y and label, and back. */
object AvatarSavers {
    @JvmField
    val positionSaver: Saver<FloatingEmoji, Any> = androidx.compose.runtime.saveable.Saver(
        save = { emoji -> arrayListOf(emoji.x, emoji.y, emoji.label) },
        restore = { saved -> (saved as List<*>).let { FloatingEmoji(it[0] as Float, it[1] as Float, it[2] as String) } },
    )
}

/** Saves a state holding a value through [saver]: the value's saved form. */
class SaveStep(@JvmField val saver: Saver<*, *>, @JvmField val kind: Int) : (SaverScope, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: SaverScope, state: Any?): Any? =
        with(saver as Saver<Any?, Any>) { scope.save((state as androidx.compose.runtime.State<*>).value) }
}

/** Restores a state holding a value through [saver]: a new state with the restored value. */
class RestoreStep(@JvmField val saver: Saver<*, *>, @JvmField val kind: Int) : (Any) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(saved: Any): Any? = mutableStateOf((saver as Saver<Any?, Any>).restore(saved))
}

/** A saver made of its save and restore steps. */
class CompositeSaver(
    @JvmField val save: (SaverScope, Any?) -> Any?,
    @JvmField val restore: (Any) -> Any?,
    @JvmField val kind: Int,
) : Saver<Any?, Any> {
    override fun SaverScope.save(value: Any?): Any? = save.invoke(this, value)

    override fun restore(value: Any): Any? = restore.invoke(value)
}

/** rememberSaveable in the form lowered code calls: the value [init] gives, kept under [key] until an input changes. */
object SaveableStates {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun rememberSaved(inputs: Array<Any?>, saver: Saver<*, *>, key: String?, init: () -> Any?, composer: Composer, changed: Int, defaults: Int): Any =
        rememberSaveable(*inputs, saver = saver as Saver<Any, Any>, key = key) { init() as Any }
}

/** The colour of an avatar's marble: the avatar's background colour, its dark-theme value when [dark]. */
class AvatarMarbleColor(@JvmField val avatar: SimpleAvatar, @JvmField val dark: Boolean) : () -> Any? {
    override fun invoke(): Any? = ColorConstants(avatar.backgroundColor.asColorValue(dark))
}

/** The shape a physics body has unless it is given another. */
object PhysicsShapes {
    @JvmField
    val defaultShape: Shape = RectangleShape
}

/** The modifier that calls [callback] with the element's layout coordinates once it is placed. */
object PlacementModifiers {
    @JvmStatic
    fun withPlacement(modifier: Modifier3, callback: Action1<*>): Modifier3 =
        modifier.onPlaced { @Suppress("UNCHECKED_CAST") (callback as Action1<Any?>).invoke(it) }
}

/**
 * An avatar's placement callback: the bounds its marble moves in ([xMin] to [xMax], wrapping
 * between [wrapXMin] and [wrapXMax]) and the state of its place. The simulation moves the marble,
 * so placement itself changes nothing.
 */
class LayoutMovement(
    @JvmField val xMax: Float,
    @JvmField val density: androidx.compose.ui.unit.Density,
    @JvmField val xMin: Float,
    @JvmField val wrapXMax: Float,
    @JvmField val wrapXMin: Float,
    @JvmField val place: MutableValue<Any?>,
) : Action1<Any?> {
    override fun invoke(coordinates: Any?): Any? = Unit
}

package unnamed

/** The model a lowered screen composable is given; its callers read none of its members. */
class ScreenModel

/** Lowered screen composables DispatchLambda5 calls. */
object ScreenComposables {
    /** A screen for its model with its back and action callbacks; the model carries nothing to show. */
    @JvmStatic
    fun screen(
        model: ScreenModel,
        onBack: Function0<Unit>,
        onAction: Action1<Any?>,
        onSecondaryAction: Action1<Any?>,
        composer: Composer,
        changed: Int,
    ) {
    }
}

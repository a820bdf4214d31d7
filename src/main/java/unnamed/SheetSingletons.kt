package unnamed

/**
 * The fixed slots of the Compose bottom sheets (TransitBottomSheet and SheetLayoutWithDefaults):
 * the sheet's screens pass an empty header above their content and an empty footer below it.
 */
object SheetSingletons {
    /** The empty header composes nothing, whether the sheet hands it a scope or only the composer. */
    private object EmptyHeader : (Any?, Int) -> Unit, (Any?, Any?, Int) -> Unit {
        override fun invoke(composer: Any?, changed: Int) {}

        override fun invoke(scope: Any?, composer: Any?, changed: Int) {}
    }

    @JvmField
    val headerContent = androidx.compose.runtime.internal.a(0, EmptyHeader, false)

    @JvmField
    val footerContent = BinaryInvoker { _, _ -> kotlin.Unit }
}

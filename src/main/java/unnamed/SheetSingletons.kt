package unnamed

/**
 * The fixed slots of the Compose bottom sheets (TransitBottomSheet and SheetLayoutWithDefaults):
 * the sheet's screens pass an empty header above their content and an empty footer below it.
 */
object SheetSingletons {
    @JvmField
    val headerContent = androidx.compose.runtime.internal.a(0, { _: Any?, _: Int -> }, false)

    @JvmField
    val footerContent = BinaryInvoker { _, _ -> kotlin.Unit }
}

package unnamed

/** The lowered list composable DispatchLambda5 calls: it composes its content under the list's modifier. */
object ListComposables {
    @JvmStatic
    fun itemList(
        items: List<*>,
        shape: ComposeInteractionSource,
        modifier: Modifier3,
        content: ComposeFunction2,
        composer: Composer,
        changed: Int,
    ) {
        content.invoke(composer, 0)
    }
}

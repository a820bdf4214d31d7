// Stand-in for androidx.compose.ui.tooling.preview's Preview annotation: marks a composable shown by the IDE's
// preview; nothing here reads it.
package androidx.compose.ui.tooling.preview

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.ANNOTATION_CLASS)
@Repeatable
annotation class Preview(
    val name: String = "",
    val group: String = "",
    val showBackground: Boolean = false,
    val backgroundColor: Long = 0,
    val widthDp: Int = -1,
    val heightDp: Int = -1,
    val uiMode: Int = 0,
    val showSystemUi: Boolean = false,
)

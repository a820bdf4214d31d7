// Stand-in for androidx.compose.material's ExperimentalMaterialApi opt-in marker.
package androidx.compose.material

@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalMaterialApi

/*
 * Holds one shared composable lambda wrapping IntercomComposables.emptyContent, built once at
 * class loading.
 */
package unnamed;

public abstract class ComposableSingletons4 {
    public static final androidx.compose.runtime.internal.a lambda = new androidx.compose.runtime.internal.a(-91331245, IntercomComposables.emptyContent, false);
}

/*
 * Holds four composable lambda wrappers that are built once when the class loads. Each wraps a
 * shared IntercomComposables instance together with its own fixed integer and a false flag, so
 * callers reuse these objects rather than allocating new ones on every composition.
 */
package unnamed;

public abstract class ComposableSingletons5 {
   public static final androidx.compose.runtime.internal.a paddedContentLambda;
   public static final androidx.compose.runtime.internal.a loadingContentLambda;
   public static final androidx.compose.runtime.internal.a sectionContentLambda;
   public static final androidx.compose.runtime.internal.a spacerContentLambda;

   static {
      IntercomComposables paddedContent = IntercomComposables.paddedContent;
      paddedContentLambda = new androidx.compose.runtime.internal.a(-39202156, paddedContent, false);
      IntercomComposables loadingContent = IntercomComposables.loadingContent;
      loadingContentLambda = new androidx.compose.runtime.internal.a(1582488484, loadingContent, false);
      IntercomComposables sectionContent = IntercomComposables.sectionContent;
      sectionContentLambda = new androidx.compose.runtime.internal.a(414328099, sectionContent, false);
      IntercomComposables spacerContent = IntercomComposables.spacerContent;
      spacerContentLambda = new androidx.compose.runtime.internal.a(-1514016380, spacerContent, false);
   }
}

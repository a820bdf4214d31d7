/*
 * Holds one SourceNode, fixed at construction, behind the Modifier4 interface.
 */
package unnamed;

public final class ContentWrapper2 implements Modifier4 {
   public final SourceNode source;

   public ContentWrapper2(SourceNode source) {
      this.source = source;
   }
}

/*
 * Child node holding text that reports no parent; toString starts with "TextChild: '" and hands
 * the text and the closing quote to BoolHashing.appendText.
 */
package unnamed;

public final class TextChild extends NodeBase implements ChildNode {
   public String text;

   @Override
   public TextNode getParent() {
      return null;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("TextChild: '");
      return BoolHashing.appendText(this.text, "'", builder);
   }
}

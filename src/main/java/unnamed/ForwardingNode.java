/*
 * NodeBase whose items, children, size, content, reset and detach calls pass straight to the node
 * from getDelegate(), which is asked again on each call and must not return null. setItems,
 * onDetach and toString stay overridable; toString prints this node together with its delegate.
 */
package unnamed;

import java.util.List;

public abstract class ForwardingNode extends NodeBase {
   public abstract NodeBase getDelegate();

   @Override
   public void setItems(List list) {
      this.getDelegate().setItems(list);
   }

   @Override
   public final List getChildren() {
      return this.getDelegate().getChildren();
   }

   @Override
   public final NodeSize getSize() {
      return this.getDelegate().getSize();
   }

   @Override
   public final Object getContent() {
      return this.getDelegate().getContent();
   }

   @Override
   public final void reset() {
      this.getDelegate().reset();
   }

   @Override
   public void onDetach() {
      this.getDelegate().onDetach();
   }

   @Override
   public String toString() {
      DebugStringBuilder builder = ModifierNodeUtils.toStringBuilder(this);
      builder.add(this.getDelegate(), "delegate");
      return builder.toString();
   }

   public ForwardingNode(byte b) {
      super(b);
   }
}

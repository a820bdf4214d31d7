/*
 * Mutable node for a linear progress indicator. It holds a modifier plus foreground and background
 * color providers, each starting from a default. copy builds a fresh node and carries all three
 * fields across, and getSnapshot returns the modifier.
 */
package unnamed;

public final class EmittableLinearProgressNode implements SnapshotHolder {
   public Modifier2 modifier;
   public ContextLongProvider color;
   public ContextLongProvider backgroundColor;

   public EmittableLinearProgressNode() {
      this.modifier = DefaultStateValues.EMPTY_MODIFIER;
      this.color = ProgressColors.defaultColor;
      this.backgroundColor = ProgressColors.defaultBackgroundColor;
   }

   @Override
   public final void setModifier(Modifier2 modifier) {
      this.modifier = modifier;
   }

   @Override
   public final String toString() {
      // Progress and indeterminate appear as fixed literals because the node has no fields for
      // them.
      return "EmittableLinearProgressIndicator(modifier=" + this.modifier + ", progress=0.0, indeterminate=false, color=" + this.color + ", backgroundColor=" + this.backgroundColor + ')';
   }

   @Override
   public final Modifier2 getSnapshot() {
      return this.modifier;
   }

   @Override
   public final SnapshotHolder copy() {
      // The copy points at the same modifier and color objects as this node; only the node itself
      // is new.
      EmittableLinearProgressNode node = new EmittableLinearProgressNode();
      node.setModifier(this.modifier);
      node.color = this.color;
      node.backgroundColor = this.backgroundColor;
      return node;
   }
}

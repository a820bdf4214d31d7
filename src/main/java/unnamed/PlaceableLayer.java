package unnamed;

public abstract class PlaceableLayer {
   /** The measured size coerced into the constraints, as layout code reads it. */
   public int measuredWidth;
   public int measuredHeight;
   /**
    * measuredSize packs width in the upper 32 bits and height in the lower 32.
    */
   public long measuredSize = 0L;
   public long constraints = PlacementDefaults.DEFAULT_CONSTRAINTS;
   public long offset = 0L;

   public int getHeight() {
      return this.measuredHeight;
   }

   public int getWidth() {
      return this.measuredWidth;
   }

   /** The measured size, before the constraints coerce it. */
   public int getMeasuredWidth() {
      return (int)(this.measuredSize >> 32);
   }

   public int getMeasuredHeight() {
      return (int)(this.measuredSize & 4294967295L);
   }

   public final void recalculate() {
      // Coerces the measured size into the constraint range. The offset then centres the content
      // in the coerced box. Example: width 100 with min 120 gives offsetX 10, and width 150 with
      // max 120 gives -15.
      this.measuredWidth = kotlin.ranges.RangesKt.coerceIn((int)(this.measuredSize >> 32), Constraints.minWidth(this.constraints), Constraints.maxWidth(this.constraints));
      this.measuredHeight = kotlin.ranges.RangesKt.coerceIn((int)(this.measuredSize & 4294967295L), Constraints.minHeight(this.constraints), Constraints.maxHeight(this.constraints));
      int offsetX = (this.measuredWidth - (int)(this.measuredSize >> 32)) / 2;
      int offsetY = (this.measuredHeight - (int)(this.measuredSize & 4294967295L)) / 2;
      // x in the upper 32 bits, y in the lower 32 bits
      this.offset = (long)offsetX << 32 | 4294967295L & offsetY;
   }

   public abstract void placeAt(long position, float zIndex, Action1 layerBlock);

   public void placeWithLayer(long position, float zIndex, androidx.compose.ui.graphics.layer.a layer) {
      // Places with no layer block; the layer argument is not passed on.
      this.placeAt(position, zIndex, (Action1)null);
   }

   public abstract int getAlignmentValue(AlignmentKey alignmentLine);

   /**
    * The position of a measured alignment line (Placeable.get). This layer measures no lines of this
    * kind, so every line is unspecified (Integer.MIN_VALUE, AlignmentLine.Unspecified).
    */
   public int alignmentLinePosition(AlignmentLineKey alignmentLine) {
      return Integer.MIN_VALUE;
   }

   public Object getOverlay() {
      return null;
   }

   public final void setAlignment(long constraints) {
      // Recalculates only when the constraints actually change.
      if (!Constraints.areEqual(this.constraints, constraints)) {
         this.constraints = constraints;
         this.recalculate();
      }

   }

   public final void setSize(long size) {
      if (this.measuredSize != size) {
         this.measuredSize = size;
         this.recalculate();
      }

   }
}

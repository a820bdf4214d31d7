/*
 * Immutable key for one font request: family, weight, style, synthesis and a resource loader cache
 * key. equals and hashCode both cover all five fields, which makes the key usable in hash-based
 * maps. toString renders the numeric style and synthesis codes as names.
 */
package unnamed;

public final class FontRequestKey {
   public final FontFamilies fontFamily;
   public final FontWeightSpec fontWeight;
   public final int fontStyle;
   public final int fontSynthesis;
   public final Object resourceLoaderCacheKey;

    public FontRequestKey(FontFamilies fontFamily, FontWeightSpec fontWeight, int fontStyle, int fontSynthesis, Object resourceLoaderCacheKey) {
      this.fontFamily = fontFamily;
      this.fontWeight = fontWeight;
      this.fontStyle = fontStyle;
      this.fontSynthesis = fontSynthesis;
      this.resourceLoaderCacheKey = resourceLoaderCacheKey;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FontRequestKey)) {
         return false;
      } else {
         FontRequestKey key = (FontRequestKey)other;
         // Family, weight and cache key are compared with ObjectUtils.areEqual; style and
         // synthesis are compared as plain ints.
         if (!ObjectUtils.areEqual(this.fontFamily, key.fontFamily)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.fontWeight, key.fontWeight)) {
            return false;
         } else if (this.fontStyle != key.fontStyle) {
            return false;
         } else if (this.fontSynthesis != key.fontSynthesis) {
            return false;
         } else {
            return ObjectUtils.areEqual(this.resourceLoaderCacheKey, key.resourceLoaderCacheKey);
         }
      }
   }

   public int hashCode() {
      FontFamilies family = this.fontFamily;
      // The weight enters through its weight number rather than its hashCode, so fontWeight must
      // be non-null here; a null family contributes 0.
      int hash = ((family == null ? 0 : family.hashCode()) * 31 + this.fontWeight.weight) * 31;
      hash = HashCombiner.combine(this.fontStyle, hash, 31);
      hash = HashCombiner.combine(this.fontSynthesis, hash, 31);
      Object cacheKey = this.resourceLoaderCacheKey;
      // A null cache key adds 0.
      return hash + (cacheKey != null ? cacheKey.hashCode() : 0);
   }

   public String toString() {
      String style;
      // Style 0 prints as Normal and 1 as Italic; for example, style 1 with synthesis 2 prints
      // fontStyle=Italic, fontSynthesis=Style.
      if (this.fontStyle == 0) {
         style = "Normal";
      } else if (this.fontStyle == 1) {
         style = "Italic";
      } else {
         style = "Invalid";
      }

      String synthesis;
      if (this.fontSynthesis == 0) {
         synthesis = "None";
      } else if (this.fontSynthesis == 1) {
         synthesis = "Weight";
      } else if (this.fontSynthesis == 2) {
         synthesis = "Style";
      } else if (this.fontSynthesis == 65535) {
         synthesis = "All";
      } else {
         synthesis = "Invalid";
      }

      StringBuilder builder = new StringBuilder("TypefaceRequest(fontFamily=");
      builder.append(this.fontFamily);
      builder.append(", fontWeight=");
      builder.append(this.fontWeight);
      builder.append(", fontStyle=");
      builder.append(style);
      builder.append(", fontSynthesis=");
      builder.append(synthesis);
      builder.append(", resourceLoaderCacheKey=");
      builder.append(this.resourceLoaderCacheKey);
      builder.append(')');
      return builder.toString();
   }
}

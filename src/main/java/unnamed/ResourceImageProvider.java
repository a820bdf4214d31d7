/*
 * Wraps an Android resource id. Its text form is built from the
 * "AndroidResourceImageProvider(resId=" prefix, the id and ')'.
 */
package unnamed;

public final class ResourceImageProvider {
   public final int resId;

   public ResourceImageProvider(int resId) {
      this.resId = resId;
   }

   @Override
   public final String toString() {
      return BoolHashing.appendWithSuffix(new StringBuilder("AndroidResourceImageProvider(resId="), this.resId, ')');
   }
}

/*
 * Value object for a failed image request, holding an optional image, the request and the
 * failure's throwable; equality, hash and text cover all three.
 */
package unnamed;

public final class ErrorResult2 implements ImageResult {
   public final ImageData image;
   public final ImageRequest request;
   public final Throwable throwable;

   public ErrorResult2(ImageData image, ImageRequest request, Throwable throwable) {
      this.image = image;
      this.request = request;
      this.throwable = throwable;
   }

   @Override
   public ImageRequest getRequest() {
      return this.request;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         boolean equal;
         if (other instanceof ErrorResult2) {
            ErrorResult2 result = (ErrorResult2)other;
            // The image and request compare null-tolerantly, but the throwable uses its own
            // equals, which for Throwable is identity unless a subclass overrides it.
            if (ObjectUtils.areEqual(this.image, result.image) && ObjectUtils.areEqual(this.request, result.request) && this.throwable.equals(result.throwable)) {
               equal = true;
               return equal;
            }
         }

         equal = false;
         return equal;
      }
   }

   @Override
   public int hashCode() {
      int result = 0;
      ImageData image = this.image;
      if (image != null) {
         result = image.hashCode();
      }

      // A null image contributes 0, giving (imageHash*31 + requestHash)*31 + throwableHash.
      int combined = (result * 31 + this.request.hashCode()) * 31 + this.throwable.hashCode();
      return combined;
   }

   @Override
   public String toString() {
      return "ErrorResult(image=" + this.image + ", request=" + this.request + ", throwable=" + this.throwable + ")";
   }
}

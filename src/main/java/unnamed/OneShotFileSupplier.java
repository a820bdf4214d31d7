package unnamed;

import java.io.File;

public final class OneShotFileSupplier extends FileSource {
   /**
    * Set on the first getFile call and never reset.
    */
   public boolean consumed;

   public OneShotFileSupplier(File file) {
      super(file);
   }

   // Hands out the file only on the first call.
   @Override
   public final File getFile() {
      if(this.consumed) {
         return null;
      }

      this.consumed = true;
      return this.file;
   }
}

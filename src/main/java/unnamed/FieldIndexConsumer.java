/*
 * Firestore callback that applies one FieldIndex to the local index manager, adding or deleting it
 * according to the variant.
 */
package unnamed;

import com.google.firebase.firestore.local.IndexManager;
import com.google.firebase.firestore.model.FieldIndex;
import com.google.firebase.firestore.util.Consumer;

public final class FieldIndexConsumer implements Consumer {
   public final byte variant;
   public final IndexManager indexManager;

   public FieldIndexConsumer(IndexManager indexManager, byte variant) {
      this.variant = variant;
      this.indexManager = indexManager;
   }

   @Override
   public final void accept(Object value) {
      byte variant = this.variant;
      IndexManager indexManager = this.indexManager;
      FieldIndex index = (FieldIndex) value;
      // Variant 0 adds the index. Every other value, e.g. 1, deletes it, because the leading
      // default still matches only unlisted cases.
      switch (variant) {
        default:
           indexManager.deleteFieldIndex(index);
           break;
        case 0:
           indexManager.addFieldIndex(index);
      }

   }

}

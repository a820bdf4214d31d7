/*
 * Firebase object encoder that writes a MetricsProvider's storageMetrics as a single field.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class StorageMetricsEncoder implements ObjectEncoder {
   public static final StorageMetricsEncoder INSTANCE = new StorageMetricsEncoder();
   /**
    * The field is named storageMetrics and gets tag 1 through ProtoTags.withTag.
    */
   public static final FieldDescriptor storageMetricsDescriptor = ProtoTags.withTag(1, FieldDescriptor.builder("storageMetrics"));

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // The value is cast to MetricsProvider, so any other type throws ClassCastException.
      MetricsProvider metrics = (MetricsProvider) value;
      ((ObjectEncoderContext) context).add(storageMetricsDescriptor, metrics.storageMetrics);
   }
}

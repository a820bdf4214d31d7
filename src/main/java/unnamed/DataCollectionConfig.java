/*
 * Builds data-collection settings from an optional zzdb parameter object and keeps only the
 * application context of the given context.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;

import com.google.android.gms.internal.measurement.zzdb;

public final class DataCollectionConfig {
   public boolean remoteSettings;
   public final Context context;
   public final Long dataCollectionEnabled;
   public final Long creationTimestamp;
   public zzdb params;
   public long timestamp;
   public String startTime;
   public Boolean dataCollectionDefaultEnabled;

   public DataCollectionConfig(Context context, zzdb params, Long dataCollectionEnabled, Long creationTimestamp) {
      // Stays true unless params is given, in which case params.zzc overrides it.
      this.remoteSettings = true;
      java.util.Objects.requireNonNull(context);
      // Both the given context and its application context must be non-null, or a
      // NullPointerException is thrown.
      Context applicationContext = context.getApplicationContext();
      java.util.Objects.requireNonNull(applicationContext);
      this.context = applicationContext;
      this.dataCollectionEnabled = dataCollectionEnabled;
      this.creationTimestamp = creationTimestamp;
      // With null params, the params, timestamp, startTime and dataCollectionDefaultEnabled fields
      // keep their defaults of null, 0, null and null.
      if(params != null) {
         this.params = params;
         this.remoteSettings = params.zzc;
         this.timestamp = params.zzb;
         this.startTime = params.zze;
         BaseBundle extras = params.zzd;
         if(extras != null) {
            // A bundle without the key yields true; with no bundle at all, the field stays null.
            this.dataCollectionDefaultEnabled = extras.getBoolean("dataCollectionDefaultEnabled", true);
         }
      }

   }
}

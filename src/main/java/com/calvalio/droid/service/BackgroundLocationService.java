/*
 * Forwards location fixes to TransitLib while trip announcements are active, and uses a one-minute
 * watchdog Runnable on a Handler to warn about GPS loss. onStartCommand lazily creates the Handler
 * and tracker, arms the watchdog and starts tracking; each non-null fix re-posts the watchdog and
 * reports to TransitLib. The service stops itself once TransitLib reports zero active
 * announcements.
 */
package com.calvalio.droid.service;

import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.os.Handler;
import android.os.IBinder;
import android.widget.Toast;

import com.google.android.gms.location.LocationListener;
import com.calvalio.droid.R;
import com.calvalio.droid.data.TransitLib;
import com.calvalio.droid.util.LocationTracker;

public class BackgroundLocationService extends Service implements LocationListener, Runnable {
   private LocationTracker locationTracker;
   private Handler handler;

   public IBinder onBind(Intent intent) {
      return null;
   }

   public int onStartCommand(Intent intent, int flags, int startId) {
      if(this.handler == null) {
         this.handler = new Handler();
      }

      if(this.locationTracker == null) {
         this.locationTracker = new LocationTracker(super.getApplicationContext(), this);
      }

      // Warns about GPS loss if no location update arrives within a minute
      this.handler.postDelayed(this, 60000L);
      this.locationTracker.start();
      return 0;
   }

   public void onDestroy() {
      if(this.locationTracker != null) {
         this.locationTracker.stop();
      }

      this.handler.removeCallbacks(this);
      super.onDestroy();
   }

   @Override
   public void onLocationChanged(Location location) {
      if(location != null) {
         // Only fixes accurate to within 100 metres cancel the pending watchdog; coarser fixes
         // still post another, so an earlier timer can still fire.
         if(location.getAccuracy() <= 100.0F) {
            this.handler.removeCallbacks(this);
         }

         this.handler.postDelayed(this, 60000L);
         TransitLib.getInstance(super.getApplicationContext()).userDidChangeLocation(location.getLatitude(), location.getLongitude(), location.getSpeed(), location.getAccuracy(), location.getTime());
         if(TransitLib.getInstance(super.getApplicationContext()).getNumberOfActiveTripAnnouncements() == 0) {
            super.stopSelf();
         }
      }

   }

   public void run() {
      // Clears any other queued copies, so after a warning exactly one watchdog stays pending.
      this.handler.removeCallbacks(this);
      if(TransitLib.getInstance(super.getApplicationContext()).getNumberOfActiveTripAnnouncements() == 0) {
         super.stopSelf();
      } else {
         // Duration 1 is Toast.LENGTH_LONG.
         Toast.makeText(super.getApplicationContext(), R.string.stop_announcement_gps_loss, 1).show();
         this.handler.postDelayed(this, 60000L);
      }

   }
}

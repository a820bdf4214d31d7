/*
 * Location callback whose kind selects what happens: kind 0 passes the value, cast to Location, to
 * AndroidGeolocationService.a, and any other kind only checks that the value is non-null.
 */
package unnamed;

import android.location.Location;

import com.belsavik.justride.sdk.platform.geolocation.AndroidGeolocationService;

import java.util.function.Consumer;

public final class LocationConsumer implements Consumer {
   public final byte kind;

   public LocationConsumer(byte kind) {
      this.kind = kind;
   }

   @Override
   public final void accept(Object value) {
      switch (this.kind) {
         case 0:
            // The cast throws ClassCastException if the value is not a Location.
            AndroidGeolocationService.a((Location)value);
            return;
         default:
            // getClass throws NullPointerException on a null value; otherwise nothing happens.
            value.getClass();
      }
   }
}

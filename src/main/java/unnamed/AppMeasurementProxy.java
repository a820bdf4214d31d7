/*
 * Declares the calls a measurement backend exposes. Named sessions begin and end, and events and
 * consent are logged as Bundles. User properties, plain or conditional, are read and set per
 * origin. The app instance id, the GMP app id and the current screen's name and class can be read.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface AppMeasurementProxy {
   void beginSession(String name);

   void endSession(String name);

   long generateEventId();

   String getAppInstanceId();

   List getConditionalUserProperties(String origin, String name);

   String getCurrentScreenClass();

   String getCurrentScreenName();

   String getGmpAppId();

   int getMaxUserProperties(String origin);

   Map getUserProperties(String origin, String name, boolean includeInternal);

   void logEvent(String origin, String name, Bundle params);

   void setConditionalUserProperty(String origin, String name, Bundle params);

   void setConsent(Bundle params);
}

// Stands in for the native method of com.calvalio.droid.about.service.AboutBusinessService, which
// transitBgtfs (the app's C++ core, not in the tree) implements: the about screen's configuration of
// the network's agencies. The sample network names no agency, so the engine has no configuration and
// the screen shows the one it passed in. A Robolectric shadow, registered in robolectric.properties.
package transitbgtfs;

import com.calvalio.droid.shared.model.cpp.AboutScreenConfiguration;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.calvalio.droid.about.service.AboutBusinessService", isInAndroidSdk = false)
public class ShadowAboutBusinessService {
    @Implementation
    protected AboutScreenConfiguration loadAboutScreenConfiguration() {
        return null;
    }
}

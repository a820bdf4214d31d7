// Stands in for the native method of com.calvalio.droid.about.service.AboutBusinessService, which
// transitBgtfs (the app's C++ core, not in the tree) implements: the about screen's configuration of
// the network's agencies. A section for each agency of the sample network, titled with its name, with a
// row for each way to reach it: its website (opened by the app), its phone (the dialer) and its email
// (the app's contact email). It replaces the empty configuration the screen passes in; no mission, not a
// partner. A Robolectric shadow, registered in robolectric.properties.
package transitbgtfs;

import com.calvalio.droid.shared.model.cpp.AboutScreenConfiguration;
import com.calvalio.droid.shared.model.cpp.AboutScreenItem;
import com.calvalio.droid.shared.model.cpp.AboutScreenItem.ItemType;
import com.calvalio.droid.shared.model.cpp.AboutScreenSection;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.calvalio.droid.about.service.AboutBusinessService", isInAndroidSdk = false)
public class ShadowAboutBusinessService {
    @Implementation
    protected AboutScreenConfiguration loadAboutScreenConfiguration() {
        SampleNetwork.Agency[] agencies = SampleNetwork.get().agencies;
        AboutScreenSection[] sections = new AboutScreenSection[agencies.length];
        for (int i = 0; i < agencies.length; i++) {
            SampleNetwork.Agency agency = agencies[i];
            List<AboutScreenItem> items = new ArrayList<>();
            if (agency.url != null) {
                items.add(item(URI.create(agency.url).getHost(), ItemType.WEBSITE, "url", agency.url));
            }
            if (agency.phone != null) {
                items.add(item(agency.phone, ItemType.PHONE, "phone_url", "tel:" + agency.phone));
            }
            if (agency.email != null) {
                items.add(item(agency.email, ItemType.EMAIL, "email", agency.email));
            }
            sections[i] = new AboutScreenSection(agency.name, i, items.toArray(new AboutScreenItem[0]));
        }
        return new AboutScreenConfiguration(null, null, false, sections);
    }

    private static AboutScreenItem item(String title, ItemType type, String key, String value) {
        return new AboutScreenItem(title, null, null, type.ordinal(), new String[] {key}, new String[] {value});
    }
}

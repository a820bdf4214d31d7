// Stands in for the native methods of unnamed.BelsavikTicketService that transitBgtfs (the app's C++ core, not in the
// tree) implements: a ticketing layer's SDK configuration, built from the engine's settings. A Robolectric shadow,
// registered in robolectric.properties.
package transitbgtfs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "unnamed.BelsavikTicketService", isInAndroidSdk = false)
public class ShadowBelsavikTicketService {
    /** The SDK configuration's text fields; each is the setting "ticketing.<field>". */
    private static final String[] FIELDS = {"brandId", "brandName", "environment", "hostname", "countryCode", "timeZone", "partner"};
    /** The sample network's ticketing brand, where no setting names another (its time zone is the network's). */
    private static final Map<String, String> SAMPLE_BRAND = Map.of("brandId", "sample", "brandName", "Sample Transit",
            "environment", "test", "countryCode", "CA", "partner", "transit");
    /** Its list fields; each setting lists its values separated by commas. */
    private static final String[] LISTS = {"certificatePins", "apiEntitlements"};

    /** The layer key of the sample brand's ticketing layer (its system id: the layer is in no group). */
    private static final int TICKETING_LAYER = 1;

    /**
     * The sample network's one ticketing brand, for its ticketing layer: JSON in the SDK configuration's
     * shape (the hostname only where the host sets one), in Base64,
     * which the caller decodes. The time zone defaults to the sample network's. Any other layer has no SDK: null.
     */
    @Implementation
    protected static String getSdkConfiguration(int layerKey) {
        if (layerKey != TICKETING_LAYER) {
            return null;
        }
        JsonObject configuration = new JsonObject();
        for (String field : FIELDS) {
            String value = Engine.settings.getOrDefault("ticketing." + field, SAMPLE_BRAND.get(field));
            if (value == null && field.equals("timeZone")) {
                value = Engine.network().zone().getId();
            }
            if (value != null) {
                configuration.addProperty(field, value);
            }
        }
        for (String field : LISTS) {
            JsonArray values = new JsonArray();
            String setting = Engine.settings.getOrDefault("ticketing." + field, "");
            for (String value : setting.split(",")) {
                if (!value.trim().isEmpty()) {
                    values.add(value.trim());
                }
            }
            configuration.add(field, values);
        }
        String encryption = Engine.settings.get("ticketing.encryptionEnabled");
        if (encryption != null) {
            configuration.addProperty("encryptionEnabled", Boolean.parseBoolean(encryption));
        }
        return Base64.getEncoder().encodeToString(configuration.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Whether the layer's brand sells origin-destination products: the setting "ticketing.originDestination" (the sample brand sells by category). */
    @Implementation
    protected static boolean requiresOriginDestination(int systemId) {
        return Boolean.parseBoolean(Engine.settings.get("ticketing.originDestination"));
    }
}

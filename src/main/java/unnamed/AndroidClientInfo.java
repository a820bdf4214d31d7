/*
 * Immutable value holder for twelve device and build descriptors, which the constructor sets once
 * and nothing changes afterwards. equals, hashCode and toString all walk the same fields in the
 * same declared order, so two instances with equal field values compare equal and hash alike. Both
 * equals and hashCode call methods on every field of this instance, so they need all twelve fields
 * to be non-null.
 */
package unnamed;

public final class AndroidClientInfo extends ClientInfoBase {
    public final Integer sdkVersion;
    public final String model;
    public final String hardware;
    public final String device;
    public final String product;
    public final String osBuild;
    public final String manufacturer;
    public final String fingerprint;
    public final String locale;
    public final String country;
    public final String mccMnc;
    public final String applicationBuild;

    /**
     * Stores each argument exactly as given, with no checks or conversions.
     */
    public AndroidClientInfo(Integer sdkVersion, String model, String hardware, String device, String product, String osBuild, String manufacturer, String fingerprint, String locale, String country, String mccMnc, String applicationBuild) {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.mccMnc = mccMnc;
        this.applicationBuild = applicationBuild;
    }

    @Override
    public boolean equals(Object o) {
        if(o == this) {
            return true;
        }
        // Only another AndroidClientInfo gets past this test; its fields are then compared one by
        // one, stopping at the first mismatch.
        if(o instanceof AndroidClientInfo) {
            ClientInfoBase other = (ClientInfoBase)o;
            return this.sdkVersion.equals(((AndroidClientInfo)other).sdkVersion)
                    && this.model.equals(((AndroidClientInfo)other).model)
                    && this.hardware.equals(((AndroidClientInfo)other).hardware)
                    && this.device.equals(((AndroidClientInfo)other).device)
                    && this.product.equals(((AndroidClientInfo)other).product)
                    && this.osBuild.equals(((AndroidClientInfo)other).osBuild)
                    && this.manufacturer.equals(((AndroidClientInfo)other).manufacturer)
                    && this.fingerprint.equals(((AndroidClientInfo)other).fingerprint)
                    && this.locale.equals(((AndroidClientInfo)other).locale)
                    && this.country.equals(((AndroidClientInfo)other).country)
                    && this.mccMnc.equals(((AndroidClientInfo)other).mccMnc)
                    && this.applicationBuild.equals(((AndroidClientInfo)other).applicationBuild);
        }
        // Anything that is not an AndroidClientInfo, including null, compares unequal.
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field, multiplies by 1000003 and then XORs in that field's
        // hash, with int overflow wrapping silently. For example, an sdkVersion of 30 gives
        // 1000003 ^ 30 = 1000029 after the first field. The field order matches equals, which
        // keeps equal objects on equal hashes.
        int h = 1;
        h *= 1000003;
        h ^= this.sdkVersion.hashCode();
        h *= 1000003;
        h ^= this.model.hashCode();
        h *= 1000003;
        h ^= this.hardware.hashCode();
        h *= 1000003;
        h ^= this.device.hashCode();
        h *= 1000003;
        h ^= this.product.hashCode();
        h *= 1000003;
        h ^= this.osBuild.hashCode();
        h *= 1000003;
        h ^= this.manufacturer.hashCode();
        h *= 1000003;
        h ^= this.fingerprint.hashCode();
        h *= 1000003;
        h ^= this.locale.hashCode();
        h *= 1000003;
        h ^= this.country.hashCode();
        h *= 1000003;
        h ^= this.mccMnc.hashCode();
        h *= 1000003;
        h ^= this.applicationBuild.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // Builds a brace-delimited listing of every field as name=value; the last value and the
        // closing brace are passed to StringBuilders.finish together with the builder.
        StringBuilder builder = new StringBuilder("AndroidClientInfo{sdkVersion=").append(sdkVersion).append(", model=")
                .append(model).append(", hardware=").append(hardware).append(", device=").append(device)
                .append(", product=").append(product).append(", osBuild=").append(osBuild)
                .append(", manufacturer=").append(manufacturer).append(", fingerprint=").append(fingerprint)
                .append(", locale=").append(locale).append(", country=").append(country).append(", mccMnc=")
                .append(mccMnc).append(", applicationBuild=");
        return StringBuilders.finish(applicationBuild, "}", builder);
    }
}

/*
 * Captures the current UTC offset in minutes and a lowercase language-country tag once, in
 * onInitialize. It serves both values through getters that call checkInitialized first, so the
 * values reflect the moment of initialization.
 */
package unnamed;

import java.util.Calendar;
import java.util.Locale;

public final class LocaleInfo extends InitializableComponent {
    public long offsetMinutes;
    public String localeTag;

    @Override
    public final boolean onInitialize() {
        Calendar calendar = Calendar.getInstance();
        int zoneOffset = calendar.get(Calendar.ZONE_OFFSET);
        // Both offsets are in milliseconds. For example, 3,600,000 zone plus 3,600,000 DST gives
        // 7,200,000 ms, which is 120 minutes.
        this.offsetMinutes = (calendar.get(Calendar.DST_OFFSET) + zoneOffset) / 60000L;
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        Locale english = Locale.ENGLISH;
        String languageCode = language.toLowerCase(english);
        String country = locale.getCountry();
        String countryCode = country.toLowerCase(english);
        int languageLength = String.valueOf(languageCode).length();
        int countryLength = String.valueOf(countryCode).length();
        StringBuilder sb = new StringBuilder(languageLength + 1 + countryLength);
        // Lowercasing with Locale.ENGLISH keeps the result independent of the default locale's
        // casing rules. For example, language en and country GB give en-gb.
        this.localeTag = Helpers.appendThree(sb, languageCode, "-", countryCode);
        return false;
    }

    public final long getOffsetMinutes() {
        checkInitialized();
        return this.offsetMinutes;
    }

    public final String getLocaleTag() {
        checkInitialized();
        return this.localeTag;
    }

    public LocaleInfo(MeasurementHost measurementHost) {
        super(measurementHost, 0);
    }
}

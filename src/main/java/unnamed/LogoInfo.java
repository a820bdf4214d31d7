package unnamed;

/**
 * An operator's logo on the placemark sheet: its name (shown once the logo has loaded), the color
 * and the logo's address.
 */
public final class LogoInfo {
    public final String text;
    public final int color;
    public final String url;

    public LogoInfo(String text, int color, String url) {
        this.text = text;
        this.color = color;
        this.url = url;
    }
}

/*
 * Holds a static logging channel named for the Ktor client HttpCookies plugin, null-checked when
 * the class loads.
 */
package unnamed;

public abstract class HttpCookiesLogging {
    public static final Channel logger;

    static {
        Channel channel = Channels.named("io.ktor.client.plugins.HttpCookies");
        channel.getClass();
        logger = channel;
    }
}

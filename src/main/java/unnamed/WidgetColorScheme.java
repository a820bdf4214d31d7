package unnamed;

import com.calvalio.droid.R;

/**
 * The widget's color providers, read from the composition (Codecs.BYTES_CODEC): the text color,
 * the background and the accent, each resolved against the widget's Context.
 */
public class WidgetColorScheme {
    /**
     * The default when no scheme is provided: the app's own text, background and accent colors, as the
     * glance theme's colour providers (GlanceColorProviders), which the widgets read from the same local.
     */
    public static final WidgetColorScheme DEFAULT = GlanceColorProviders.of(new ResourceColorProvider(R.color.main_text_color),
            new ResourceColorProvider(R.color.background), new ResourceColorProvider(R.color.transit_accent));

    public final ContextLongProvider primaryText;
    public final ContextLongProvider background;
    public final ContextLongProvider accent;

    public WidgetColorScheme(ContextLongProvider primaryText, ContextLongProvider background, ContextLongProvider accent) {
        this.primaryText = primaryText;
        this.background = background;
        this.accent = accent;
    }
}

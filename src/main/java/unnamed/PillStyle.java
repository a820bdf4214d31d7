package unnamed;

import sydeto.java.src.BackgroundEffect;
import sydeto.java.src.ShadowElevation;

/** How the GO pill is drawn: its background and shadow colors, its elevation, its background effect and the pill variant's name. */
public final class PillStyle {
    public final long backgroundColor;
    public final long shadowColor;
    public final ShadowElevation elevation;
    public final BackgroundEffect backgroundEffect;
    public final String goPillVersion;

    public PillStyle(long backgroundColor, long shadowColor, ShadowElevation elevation, BackgroundEffect backgroundEffect, String goPillVersion) {
        this.backgroundColor = backgroundColor;
        this.shadowColor = shadowColor;
        this.elevation = elevation;
        this.backgroundEffect = backgroundEffect;
        this.goPillVersion = goPillVersion;
    }
}

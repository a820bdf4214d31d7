// Stand-in for androidx.glance.GlanceId under the name the re-homed code in `unnamed` gives it: the opaque id of a
// glance composition (an app widget's, AppWidgetGlanceId, or the fake id of a composition into remote views).
package unnamed;

public interface Marker2 {
}

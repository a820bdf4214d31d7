// Stand-in for media3's MediaLoadData, under the name the app's code uses: what kind of data a load was for.
// Nothing loads media here and nothing reads it; it is only passed along with load events.
package unnamed;

public final class LoadData {
}

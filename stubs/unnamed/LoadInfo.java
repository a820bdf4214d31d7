// Stand-in for media3's LoadEventInfo, under the name the app's code uses: the description of one load of media
// data that load events carry. Nothing loads media here and nothing reads it; it is only passed along.
package unnamed;

public final class LoadInfo {
}

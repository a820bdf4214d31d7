/*
 * Pairs one TrackSupportInfo, taken from a VideoSizeInfo's entries at a given position, with an
 * index and a name.
 */
package unnamed;

public final class IndexedEntry {
   public final TrackSupportInfo entry;
   public final int index;
   public final String name;

   public IndexedEntry(VideoSizeInfo info, int position, int index, String name) {
      this.entry = (TrackSupportInfo) info.entries.get(position);
      this.index = index;
      this.name = name;
   }
}

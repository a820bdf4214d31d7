/*
 * Wraps a base seek map but answers point lookups from a second seek map, shifting both returned
 * points' positions by a shared offset and leaving timestamps unchanged.
 */
package unnamed;

public final class OffsetPointSource extends ForwardingSeekMap {
   public final OffsetProvider offset;
   public final SeekMap source;

   public OffsetPointSource(OffsetProvider offsetProvider, SeekMap baseSeekMap, SeekMap offsetSeekMap) {
      super(baseSeekMap);
      this.offset = offsetProvider;
      this.source = offsetSeekMap;
   }

   @Override
   public final SeekPoints getPointsAt(long time) {
      SeekPoints points = this.source.getPointsAt(time);
      // The offset is read on every call, so a later change applies to the next lookup; e.g.
      // positions 100 and 200 with offset 50 become 150 and 250.
      long offsetValue = this.offset.offset;
      return new SeekPoints(
         new SeekPoint(points.first.timestamp, points.first.position + offsetValue), new SeekPoint(points.second.timestamp, points.second.position + offsetValue)
      );
   }
}

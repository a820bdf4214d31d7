package unnamed;

/**
 * Walks a flat buffer where each key is followed by its value. For example, index 4 yields
 * buffer[4] and buffer[5], then moves to 6.
 */
public final class PairIterator extends TrieNodeEntries {
   public final MapOwner owner;

   public PairIterator(MapOwner owner) {
      super((byte) 1);
      this.owner = owner;
   }

   // Keys and values are stored side by side, so each step consumes two slots
   @Override
   public final Object next() {
      int index = this.index;
      this.index = index + 2;
      Object[] buffer = this.buffer;
      Object key = buffer[index];
      Object value = buffer[index + 1];
      return new WrappedMapEntry(this.owner, key, value);
   }
}

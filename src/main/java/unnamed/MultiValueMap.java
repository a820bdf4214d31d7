/*
 * Treats a SlotMap as a multimap in which each slot holds either a single value or a ValueList of
 * values. popValue takes the last value stored under the null key and keeps that slot in its
 * compact form. collectValues flattens every slot into one list by scanning the map's metadata
 * groups directly. equals, hashCode and toString delegate to the wrapped map.
 */
package unnamed;

public final class MultiValueMap {
    public final SlotMap map;

    public MultiValueMap(SlotMap map) {
        this.map = map;
    }

    /**
     * Only the null key is read and written. A list gives up its last element, while a plain value
     * is removed along with its key.
     */
    public static final Object popValue(SlotMap multiMap) {
        Object currentValue = multiMap.get(null);

        if (currentValue == null) {
            return null;
        }

        Object poppedItem;

        if (currentValue instanceof ValueList) {
            ValueList valueList = (ValueList) currentValue;

            if (valueList.isEmpty()) {
                Logger4.fail("List is empty.");
                return null;
            }

            int lastIndex = valueList.size - 1;
            poppedItem = valueList.get(lastIndex);
            valueList.removeAt(lastIndex);
            poppedItem.getClass();

            // An emptied list removes the key. When one element is left, the list is replaced by
            // that element, so popping [a, b] returns b and stores a plainly.
            if (valueList.isEmpty()) {
                multiMap.remove(null);
            }
            // A single remaining value is stored unwrapped
            if (valueList.size == 1) {
                multiMap.set(null, valueList.first());
            }
        } else {
            multiMap.remove(null);
            poppedItem = currentValue;
        }

        return poppedItem;
    }

    public static final ValueList collectValues(SlotMap multiMap) {
        // An empty map returns the shared ValueLists.EMPTY instance instead of allocating a new
        // list.
        if (multiMap.isEmpty()) {
            ValueList empty = ValueLists.EMPTY;
            empty.getClass();
            return empty;
        }

        ValueList result = new ValueList();
        Object[] slots = multiMap.values;
        long[] metadata = multiMap.metadata;
        // Metadata is read as 64-bit groups of eight one-byte slot markers. A byte below 128 marks
        // an occupied slot, whose value sits at index groupIdx × 8 + offset in values.
        int lastGroup = metadata.length - 2;

        if (lastGroup >= 0) {
            int groupIdx = 0;

            slotLoop:
            while (true) {
                long group = metadata[groupIdx];

                // Skip groups without any occupied slot
                if ((((~group) << 7) & group & 0x8080808080808080L) != 0x8080808080808080L) {
                    // The test above gives 0x80 in every byte only when each byte has its top bit
                    // set and its lowest bit clear, so none of them is below 128. Only the last
                    // group scans fewer bytes: there ~0 >>> 31 is 1, which gives 7, and the walk
                    // ends after it.
                    int validSlots = (groupIdx == lastGroup) ? (8 - ((~(groupIdx - lastGroup)) >>> 31)) : 8;

                    for (int offset = 0; offset < validSlots; offset++) {
                        if ((group & 255L) < 128) {
                            Object slot = slots[(groupIdx << 3) + offset];

                            // A list slot contributes all its elements in list order; a plain
                            // value is added as one element.
                            if (slot instanceof ValueList) {
                                result.addAll((ValueList) slot);
                            } else {
                                slot.getClass();
                                result.add(slot);
                            }
                        }

                        group >>= 8;
                    }

                    if (validSlots != 8) {
                        break slotLoop;
                    }
                }

                if (groupIdx == lastGroup) {
                    break slotLoop;
                }

                groupIdx++;
            }
        }

        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof MultiValueMap) {
            return this.map.equals(((MultiValueMap) other).map);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public final String toString() {
        return "MultiValueMap(map=" + this.map + ")";
    }
}

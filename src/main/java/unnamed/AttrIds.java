/*
 * Holds two fixed int tables of 12 and 10 entries, each in ascending order; the arrays are public
 * and mutable, so any write is seen by every reader.
 */
package unnamed;

public abstract class AttrIds {
    public static final int[] themeAttrIds = new int[]{2130968628, 2130968629, 2130969043, 2130969044, 2130969045, 2130969174, 2130969175, 2130969370, 2130969599, 2130969893, 2130969894, 2130969895};
    public static final int[] styleAttrIds = new int[]{2130969394, 2130969449, 2130969450, 2130969451, 2130969462, 2130969463, 2130969464, 2130969465, 2130969467, 2130969473};
}

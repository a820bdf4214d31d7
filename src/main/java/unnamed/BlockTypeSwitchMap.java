/*
 * Builds a table from BlockType ordinal to case numbers once, during static initialization:
 * HEADING 1, SUBHEADING 2, PARAGRAPH 3, and 0 for every other type.
 */
package unnamed;

import io.intercom.android.sdk.blocks.lib.BlockType;

public abstract class BlockTypeSwitchMap {
    public static final int[] $SwitchMap$io$intercom$android$sdk$blocks$lib$BlockType;

    static {
        int[] mapping = new int[BlockType.values().length];
        // Each entry has its own NoSuchFieldError catch, so a missing constant leaves its slot at
        // 0 and the others are still filled.
        try {
            mapping[BlockType.HEADING.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[BlockType.SUBHEADING.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            mapping[BlockType.PARAGRAPH.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$io$intercom$android$sdk$blocks$lib$BlockType = mapping;
    }
}

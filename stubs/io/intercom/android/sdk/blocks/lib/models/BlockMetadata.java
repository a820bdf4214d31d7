// Stand-in for the Intercom SDK: io.intercom.android.sdk.blocks.lib.models.BlockMetadata, where a block stands in its part. There is no Intercom service here, so none arrives from one; it is a plain value.
package io.intercom.android.sdk.blocks.lib.models;

public final class BlockMetadata {
    private final Appearance appearance = new Appearance(null);

    /** How the block is shown: its text colour (null keeps the layout's colours). */
    public Appearance getAppearance() {
        return appearance;
    }

    public static final class Appearance {
        private final String textColor;

        public Appearance(String textColor) {
            this.textColor = textColor;
        }

        public String getTextColor() {
            return textColor;
        }
    }
}

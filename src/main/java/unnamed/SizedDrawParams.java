/*
 * A MeasureResult that reports the width, height, extras map and sizing action given to its
 * constructor. Every getter returns the same field whatever the kind value, and clearState changes
 * no field.
 */
package unnamed;

import java.util.Map;
import androidx.compose.ui.layout.MeasureResult;

public final class SizedDrawParams implements MeasureResult {
    public final byte kind;
    public final int width;
    public final int height;
    public final Map extras;
    /**
     * Stored and returned by getSizing as given, with no null check.
     */
    public final Action1 sizing;

    public SizedDrawParams(int width, int height, Map extras, Action1 sizing, byte kind) {
        this.kind = kind;
        this.width = width;
        this.height = height;
        this.extras = extras;
        this.sizing = sizing;
    }

    private final void releaseResources() {
    }

    private final void resetState() {
    }

    @Override
    public final Map getValues() {
        switch (this.kind) {
            case 0:
                return this.extras;
            default:
                return this.extras;
        }
    }

    @Override
    public final void clearState() {
        byte b = this.kind;
    }

    @Override
    public final Action1 getSizing() {
        switch (this.kind) {
            case 0:
                return this.sizing;
            default:
                return this.sizing;
        }
    }

    @Override
    public final int getHeight() {
        switch (this.kind) {
            case 0:
                return this.height;
            default:
                return this.height;
        }
    }

    @Override
    public final int getWidth() {
        switch (this.kind) {
            case 0:
                return this.width;
            default:
                return this.width;
        }
    }

}

/*
 * Immutable value type for one pointer event: identity, timing, positions, press and hover state,
 * pressure, type, historical samples and gesture deltas. equals checks every field and stops at
 * the first mismatch. hashCode folds all fields with multiplier 31. toString prints every field,
 * rendering the long-packed values through formatting helpers. Only the historical list can change
 * after construction, because it is held by reference.
 */
package unnamed;

import java.util.ArrayList;

public final class PointerInputEventData {

    /**
     * Compared with ArrayList.equals, so element order and element equality both count. Changes to
     * the passed list after construction change equals and hashCode.
     */
    public final ArrayList historical;
    public final float pressure;
    public final float scaleGestureFactor;
    public final int type;
    public final long id;
    public final long scrollDelta;
    public final long panGestureOffset;
    public final long originalEventPosition;
    /**
     * Compared through ColorValue2.isEqual and printed through ColorValue2.format rather than used
     * as raw numbers.
     */
    public final long position, positionOnScreen;
    public final long uptime;
    public final boolean down;
    public final boolean activeHover;


    @Override
    public final boolean equals(Object other) {

        boolean equals = false;

        if (this != other) {
            if (other instanceof PointerInputEventData) {
                PointerInputEventData eventData = (PointerInputEventData) other;
                // Checks run from id onward and return false at the first difference; reaching the
                // end of the chain requires the pan offset and then the original position to match
                // too.
                if (ColorSpecHelper.isSameId(this.id, eventData.id)) {
                    if (this.uptime == eventData.uptime) {
                        if (ColorValue2.isEqual(this.positionOnScreen, eventData.positionOnScreen)) {

                            if (ColorValue2.isEqual(this.position, eventData.position)) {
                                if (this.down == eventData.down) {
                                    // Float.compare is used instead of ==, so NaN matches NaN and
                                    // 0.0f differs from -0.0f.
                                    if (Float.compare(this.pressure, eventData.pressure) == 0) {

                                        if (this.type == eventData.type) {
                                            if (this.activeHover == eventData.activeHover && this.historical.equals(eventData.historical)) {
                                                if (!ColorValue2.isEqual(this.scrollDelta, eventData.scrollDelta)) {
                                                    return false;
                                                }

                                                if (Float.compare(this.scaleGestureFactor, eventData.scaleGestureFactor) != 0) {
                                                    return false;
                                                }

                                                if (ColorValue2.isEqual(this.panGestureOffset, eventData.panGestureOffset)) {
                                                    return ColorValue2.isEqual(this.originalEventPosition, eventData.originalEventPosition);
                                                }

                                                return false;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Any mismatch, or an argument of another type or null, ends here as false; only a
            // same-reference call reaches the true below.
            return false;
        }

        equals = true;
        return equals;
    }

    @Override
    public final int hashCode() {

        // Each step combines the running value with the next field using 31. The fields follow the
        // same order equals checks them.
        int a = Long.hashCode(this.id) * 31;
        int hashScale = Helpers.hashScale(this.uptime, a, 31);
        int hashScale2 = Helpers.hashScale(this.positionOnScreen, hashScale, 31);
        int hashScale3 = Helpers.hashScale(this.position, hashScale2, 31);

        int hashFloat = BoolHashing.mix(hashScale3, 31, this.down);
        int mixFloat = ExceptionUtils.mixFloat(hashFloat, this.pressure, 31);
        int combine = HashCombiner.combine(this.type, mixFloat, 31);
        combine = BoolHashing.mix(combine, 31, this.activeHover);

        ArrayList arrayList = this.historical;
        // The list's hash is added to the running value and the sum is multiplied by 31 in place.
        int hashScale4 = (arrayList.hashCode() + combine) * 31;


        int hashScale5 = Helpers.hashScale(this.scrollDelta, hashScale4, 31);
        int mixFloat2 = ExceptionUtils.mixFloat(hashScale5, this.scaleGestureFactor, 31);
        int hashScale6 = Helpers.hashScale(this.panGestureOffset, mixFloat2, 31);
        // The last field is added without a further multiply.
        return Long.hashCode(this.originalEventPosition) + hashScale6;
    }

    @Override
    public final String toString() {

        String arrayList = ColorSpecHelper.formatId(this.id);
        String str0 = ColorValue2.format(this.positionOnScreen);
        String str1 = ColorValue2.format(this.position);

        String a = PointerTypeFormatter.format(this.type);
        String p5 = ColorValue2.format(this.scrollDelta);
        String p6 = ColorValue2.format(this.panGestureOffset);
        String format3 = ColorValue2.format(this.originalEventPosition);
        StringBuilder sb = new StringBuilder("PointerInputEventData(id=");
        sb.append(arrayList);
        sb.append(", uptime=");
        sb.append(this.uptime);
        HashCombiner.appendFields(sb, ", positionOnScreen=", str0, ", position=", str1);
        sb.append(", down=");
        sb.append(this.down);
        sb.append(", pressure=");
        sb.append(this.pressure);
        sb.append(", type=");
        sb.append(a);
        sb.append(", activeHover=");
        sb.append(this.activeHover);
        sb.append(", historical=");
        sb.append(this.historical);
        sb.append(", scrollDelta=");
        sb.append(p5);
        sb.append(", scaleGestureFactor=");
        sb.append(this.scaleGestureFactor);
        sb.append(", panGestureOffset=");
        sb.append(p6);
        // Appends the final field and the closing parenthesis and returns the built string.
        return Helpers.appendThree(sb, ", originalEventPosition=", format3, ")");
    }

    /**
     * Stores each argument as given; the historical list is kept as the same reference.
     */
    public PointerInputEventData(long id, long uptime, long positionOnScreen, long position, boolean down, float pressure, int type, boolean activeHover, ArrayList historical, long scrollDelta, float scaleGestureFactor, long panGestureOffset, long originalEventPosition) {
        this.id = id;
        this.uptime = uptime;
        this.positionOnScreen = positionOnScreen;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.type = type;
        this.activeHover = activeHover;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.scaleGestureFactor = scaleGestureFactor;
        this.panGestureOffset = panGestureOffset;
        this.originalEventPosition = originalEventPosition;
    }
}

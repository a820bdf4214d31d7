/*
 * Holds the display data for a route shield (two Colors values and four strings) in final fields
 * set once by the constructor. Instances compare and hash by value across all six fields.
 */
package com.calvalio.droid.shared.model.cpp.riding;

import com.calvalio.droid.shared.model.cpp.Colors;

import java.util.Objects;

public class ShieldViewModel {
    public final Colors fillColor;
    public final Colors textColor;
    public final String number;
    public final String label;
    public final String direction;
    public final String agency;

    public ShieldViewModel(Colors fillColor, Colors textColor, String number, String label, String direction, String agency) {
        this.fillColor = fillColor;
        this.textColor = textColor;
        this.number = number;
        this.label = label;
        this.direction = direction;
        this.agency = agency;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;

        // Because getClass is compared, an instance of a subclass never equals a plain
        // ShieldViewModel, even with identical fields.
        if (o == null || getClass() != o.getClass()) return false;

        ShieldViewModel model = (ShieldViewModel) o;
        // Objects.equals treats two nulls as equal, so any field may be null.
        return Objects.equals(this.fillColor, model.fillColor) && Objects.equals(this.textColor, model.textColor) && Objects.equals(this.number, model.number) && Objects.equals(this.label, model.label) && Objects.equals(this.direction, model.direction) && Objects.equals(this.agency, model.agency);
    }

    @Override
    public final int hashCode() {
        // Hashes the same six fields that equals compares, so equal instances always hash alike.
        return Objects.hash(fillColor, textColor, number, label, direction, agency);
    }
}

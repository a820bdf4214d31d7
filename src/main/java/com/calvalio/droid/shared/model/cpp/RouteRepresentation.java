/*
 * Serializable holder of route display data: two colour ints, a name, left and right image strings
 * and a round flag. All six are set in the constructor and there are no setters, only getters.
 */
package com.calvalio.droid.shared.model.cpp;

import java.io.Serializable;

public class RouteRepresentation implements Serializable {
    /**
     * A fixed serialVersionUID keeps streams written earlier readable as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 6762885502183379313L;
    private int color;
    private int textColor;
    private String imageLeft;
    private String name;
    private String imageRight;
    private boolean isRound;

    public RouteRepresentation(int color, int textColor, String imageLeft, String name, String imageRight, boolean isRound) {
        this.color = color;
        this.textColor = textColor;
        this.imageLeft = imageLeft;
        this.name = name;
        this.imageRight = imageRight;
        this.isRound = isRound;
    }

    public int getColor() {
        return color;
    }

    public int getTextColor() {
        return textColor;
    }

    public String getImageLeft() {
        return imageLeft;
    }

    public String getName() {
        return name;
    }

    public String getImageRight() {
        return imageRight;
    }

    public boolean isRound() {
        return isRound;
    }
}

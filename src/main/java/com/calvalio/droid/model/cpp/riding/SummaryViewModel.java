/*
 * Summary card for the riding screen, holding texts, gradient colors, image and reminder settings
 * and action buttons. The no-argument constructor gives a visible filler card, while the full
 * constructor maps numeric enums and fills in a default icon for favorites.
 */
package com.calvalio.droid.model.cpp.riding;

import com.calvalio.droid.util.StringUtils;

public class SummaryViewModel {
    public String title;
    public String subtitle;
    public String text;
    public String iconName;
    public String footer;
    public int startColor;
    public int endColor;
    public int color;
    public boolean isVisible;
    public ActionViewModel[] actions;
    public ImageType imageType;
    public ReminderType reminderType;
    public int reminderMinutes;

    public SummaryViewModel() {
        this.title = " ";
        // A fixed ARGB value; negative ints are opaque colors because the alpha byte sets the sign
        // bit.
        this.color = -788998;
        // An empty array rather than null, so callers can loop over actions without a null check.
        this.actions = new ActionViewModel[0];
        this.isVisible = true;
    }

    public SummaryViewModel(String title, String subtitle, String text, String iconName, String footer, int startColor, int endColor, int imageType, int color, int reminderType, int reminderMinutes, boolean isVisible, ActionViewModel[] actions) {
        this.title = title;
        this.subtitle = subtitle;
        this.text = text;
        this.iconName = iconName;
        this.footer = footer;
        this.startColor = startColor;
        this.endColor = endColor;
        this.color = color;
        this.reminderMinutes = reminderMinutes;
        // No range check, so a reminderType other than 0 or 1 throws
        // ArrayIndexOutOfBoundsException.
        this.reminderType = ReminderType.values()[reminderType];
        // An out-of-range imageType leaves imageType null and iconName unchanged.
        if (imageType >= 0 && imageType < ImageType.values().length) {
            this.imageType = ImageType.values()[imageType];
            // A favorite with an empty icon name falls back to the generic pin icon name.
            if (this.imageType == ImageType.FAVORITE && StringUtils.isEmpty(this.iconName)) {
                this.iconName = "pin-location-small-icon-generic";
            }
        }
        this.isVisible = isVisible;
        this.actions = actions;
    }

    public enum ImageType {
        FAVORITE,
        LOCAL,
        URL,
        TRANSIT
    }

    public enum ReminderType {
        BeforeLeaving,
        BeforeDeparture
    }
}

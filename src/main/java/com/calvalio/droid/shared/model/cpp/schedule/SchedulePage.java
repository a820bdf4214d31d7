/*
 * Holds one direction of a schedule as the engine hands it over. The constructor stores each of
 * its fourteen arguments unchanged and checks none of them, so any reference field may be null.
 * Each getter returns its field as is. The fields are final, but nothing is copied: the sections
 * array and the objects in it are shared with whoever built the page.
 */
package com.calvalio.droid.shared.model.cpp.schedule;

import com.calvalio.droid.shared.model.cpp.Banner;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.ImageViewModel;
import com.calvalio.droid.shared.model.cpp.SmartString;
import com.calvalio.droid.shared.model.cpp.UserAction;
import com.calvalio.droid.shared.model.cpp.WheelchairAccessibilityType;

import sydeto.java.src.Label;

/**
 * One direction of a schedule: its headsign and stop, the destination stop chooser, the
 * wheelchair boarding image and banner, and the departures in sections. Null fields are not shown.
 */
public class SchedulePage {
    /**
     * The headsign is in the engine's markup, for the UI's formatters; headsignAccessibilityLabel
     * holds its plain spoken form.
     */
    private final SmartString headsign;
    private final String stopName;
    private final ImageViewModel wheelchairBoardingImage;
    private final Banner wheelchairBoardingBanner;
    /**
     * A Label rather than a String, shown on destinationStopBackgroundColor in the destination
     * stop chooser.
     */
    private final Label destinationStopName;
    private final Colors destinationStopBackgroundColor;
    /**
     * The destination stop chooser has two separate actions, one to pick a stop and one to clear
     * it. Each is handed back to the engine as is.
     */
    private final UserAction tapDestinationStop;
    private final UserAction tapClearDestinationStop;
    private final ScheduleItemSection[] sections;
    private final boolean showLoadMoreScheduleLoading;
    private final boolean showsServiceAlertIcon;
    private final UserAction scrollToEndOfPageAction;
    /**
     * Readers must handle null before switching on this enum.
     */
    private final WheelchairAccessibilityType wheelchairAccessibilityType;
    private final String headsignAccessibilityLabel;

    /**
     * Fourteen positional arguments, several of which share a type: three UserActions, two Strings
     * and two booleans. Swapping two of the same type still compiles, so keep the order when
     * calling.
     */
    public SchedulePage(SmartString headsign, String stopName, ImageViewModel wheelchairBoardingImage,
            Banner wheelchairBoardingBanner, Label destinationStopName, Colors destinationStopBackgroundColor,
            UserAction tapDestinationStop, UserAction tapClearDestinationStop, ScheduleItemSection[] sections,
            boolean showLoadMoreScheduleLoading, boolean showsServiceAlertIcon, UserAction scrollToEndOfPageAction,
            WheelchairAccessibilityType wheelchairAccessibilityType, String headsignAccessibilityLabel) {
        this.headsign = headsign;
        this.stopName = stopName;
        this.wheelchairBoardingImage = wheelchairBoardingImage;
        this.wheelchairBoardingBanner = wheelchairBoardingBanner;
        this.destinationStopName = destinationStopName;
        this.destinationStopBackgroundColor = destinationStopBackgroundColor;
        this.tapDestinationStop = tapDestinationStop;
        this.tapClearDestinationStop = tapClearDestinationStop;
        this.sections = sections;
        this.showLoadMoreScheduleLoading = showLoadMoreScheduleLoading;
        this.showsServiceAlertIcon = showsServiceAlertIcon;
        this.scrollToEndOfPageAction = scrollToEndOfPageAction;
        this.wheelchairAccessibilityType = wheelchairAccessibilityType;
        this.headsignAccessibilityLabel = headsignAccessibilityLabel;
    }

    public SmartString getHeadsign() {
        return headsign;
    }

    public String getStopName() {
        return stopName;
    }

    public ImageViewModel getWheelchairBoardingImage() {
        return wheelchairBoardingImage;
    }

    public Banner getWheelchairBoardingBanner() {
        return wheelchairBoardingBanner;
    }

    public Label getDestinationStopName() {
        return destinationStopName;
    }

    public Colors getDestinationStopBackgroundColor() {
        return destinationStopBackgroundColor;
    }

    public UserAction getTapDestinationStop() {
        return tapDestinationStop;
    }

    public UserAction getTapClearDestinationStop() {
        return tapClearDestinationStop;
    }

    /**
     * Returns the stored array itself, not a copy; a caller that sorts or fills it alters this
     * page for every other reader.
     */
    public ScheduleItemSection[] getSections() {
        return sections;
    }

    public boolean getShowLoadMoreScheduleLoading() {
        return showLoadMoreScheduleLoading;
    }

    public boolean getShowsServiceAlertIcon() {
        return showsServiceAlertIcon;
    }

    /**
     * The action sent when the list is scrolled to its end, to load more departures.
     */
    public UserAction getScrollToEndOfPageAction() {
        return scrollToEndOfPageAction;
    }

    /**
     * Whether the page's stop is wheelchair accessible; null when unknown.
     */
    public WheelchairAccessibilityType getWheelchairAccessibilityType() {
        return wheelchairAccessibilityType;
    }

    /**
     * The headsign as read aloud, the page's content description.
     */
    public String getHeadsignAccessibilityLabel() {
        return headsignAccessibilityLabel;
    }
}

/*
 * Builds, once when the class is initialized, a table that turns each listed ComponentType
 * constant into a fixed number from 1 to 46, indexed by the constant's ordinal. The array is sized
 * from ComponentType.values(), so every constant has a slot. Any constant not assigned below keeps
 * the default 0, so a lookup result of 0 means the constant is not one of the listed cases. Each
 * assignment runs on its own, so one that fails does not stop the others.
 */
package unnamed;

import sydeto.java.src.ComponentType;

/**
 * Abstract and without instance members, so the class only holds the static table.
 */
public abstract class ComponentTypeMap {
    /**
     * Indexed by ComponentType.ordinal(). A value from 1 to 46 identifies a listed constant and 0
     * means any other. The same array instance is shared by every reader.
     */
    public static final int[] $SwitchMap$sydeto$java$src$ComponentType;

    static {
        // The length follows the enum's size at runtime, so indexing by any constant's ordinal
        // stays in bounds.
        int[] is = new int[ComponentType.values().length];
        // Each entry is guarded separately. If a named constant is absent from the ComponentType
        // loaded at runtime, the NoSuchFieldError is swallowed, that slot stays 0, and the entries
        // after it still run.
        try {
            // Numbers follow listing order, not ordinals. If Label had ordinal 5, then is[5]
            // becomes 1, so looking up Label yields 1 wherever Label sits in the enum.
            is[ComponentType.Label.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ComponentType.Container.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ComponentType.TileButton.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[ComponentType.YearInTransitTileButton.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[ComponentType.TicketRowItem.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[ComponentType.PassTileButton.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[ComponentType.RoyaleTileButton.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[ComponentType.TransitAccountTileButton.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[ComponentType.TitleImageRowItem.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[ComponentType.Toggle.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[ComponentType.ButtonRow.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is[ComponentType.SmartStringButton.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            is[ComponentType.LabelButton.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            is[ComponentType.Slider.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            is[ComponentType.TripPlannerResultPreview.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            is[ComponentType.MapPreview.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            is[ComponentType.NearbyLinePreview.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            is[ComponentType.FeatureBox.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            is[ComponentType.PagerListContainer.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            is[ComponentType.CheckboxRowItem.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            is[ComponentType.FavoritePlacemarkRowItem.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            is[ComponentType.TransitLineRowItem.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            is[ComponentType.VerticalSpacer.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            is[ComponentType.Separator.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            is[ComponentType.ServiceCheckboxRowItem.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            is[ComponentType.ServiceRowItem.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            is[ComponentType.RowButton.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            is[ComponentType.IconWithBackgroundRowButton.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            is[ComponentType.AvatarRowButton.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            is[ComponentType.AppThemeIconRowButton.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            is[ComponentType.ImageRowButton.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            is[ComponentType.SubscriptionRowButton.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            is[ComponentType.AvatarHeader.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            is[ComponentType.CenterHorizontalIconWithBackgroundList.ordinal()] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            is[ComponentType.TicketImages.ordinal()] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            is[ComponentType.DebugInfoDownload.ordinal()] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            is[ComponentType.HorizontalPickerComponent.ordinal()] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            is[ComponentType.TimePicker.ordinal()] = 38;
        } catch (NoSuchFieldError e) {}
        try {
            is[ComponentType.SelectionGrid.ordinal()] = 39;
        } catch (NoSuchFieldError e) {}
        try {
            is[ComponentType.SmartStringLabel.ordinal()] = 40;
        } catch (NoSuchFieldError e) {}
        try {
            is[ComponentType.TripHistorySummaryMap.ordinal()] = 41;
        } catch (NoSuchFieldError e) {}
        try {
            is[ComponentType.TripHistoryTileButton.ordinal()] = 42;
        } catch (NoSuchFieldError e) {}
        try {
            is[ComponentType.SponsorHeader.ordinal()] = 43;
        } catch (NoSuchFieldError e) {}
        try {
            is[ComponentType.SponsorFooter.ordinal()] = 44;
        } catch (NoSuchFieldError e) {}
        try {
            is[ComponentType.MainSponsorTileButton.ordinal()] = 45;
        } catch (NoSuchFieldError e) {}
        // This is the last and highest number, 46. If ComponentType has more constants than the 46
        // named here, their slots stay 0.
        try {
            is[ComponentType.RoyaleIcons.ordinal()] = 46;
        } catch (NoSuchFieldError e) {}
        // The static field is assigned only after every slot has been filled, so it is never seen
        // holding a partly built table.
        $SwitchMap$sydeto$java$src$ComponentType = is;
    }
}

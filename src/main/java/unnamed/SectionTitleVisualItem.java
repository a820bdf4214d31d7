package unnamed;

import com.calvalio.droid.shared.model.cpp.Colors;

/** The title of a section in the app theme list, shown in textColor. */
public final class SectionTitleVisualItem {
    public final String title;
    public final Colors textColor;

    public SectionTitleVisualItem(String title, Colors textColor) {
        this.title = title;
        this.textColor = textColor;
    }
}

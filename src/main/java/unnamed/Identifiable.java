package unnamed;

import android.view.View;

/** Measures a list's children along its layout direction: their start and end edges, and the list's paddings. */
public interface Identifiable {
    int getStartOffset(View view);

    int getEndOffset(View view);

    int getStartPadding();

    int getEndPadding();

    View getChildAt(int index);
}

/*
 * Checks that the autocomplete section-title holder finds its views by id in the cell it is given.
 * The cell is assembled by hand, with a SectionTitle under R.id.title_section and an ImageView
 * under R.id.loading, so no layout is inflated. The assertions compare identity, which proves the
 * holder keeps the very views placed in the cell.
 */
package com.calvalio.droid.shared.adapter.cells.autocomplete;

import static org.junit.Assert.assertSame;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.ui.SectionTitle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SectionTitleCellHolderTest {

    @Test
    public void holderOfACellBindsItsTitleAndLoadingImage() {
        final Context context = RuntimeEnvironment.getApplication();
        final FrameLayout cell = new FrameLayout(context);
        final SectionTitle title = new SectionTitle(context);
        title.setId(R.id.title_section);
        final ImageView loading = new ImageView(context);
        loading.setId(R.id.loading);
        cell.addView(title);
        cell.addView(loading);

        final SectionTitleCellHolder holder = new SectionTitleCellHolder(cell);

        assertSame(cell, holder.itemView);
        assertSame(title, holder.sectionTitle);
        assertSame(loading, holder.loading);
    }
}

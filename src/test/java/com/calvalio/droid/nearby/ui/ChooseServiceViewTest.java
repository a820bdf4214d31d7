/*
 * Tests ChooseServiceView, the product chooser inside a rideshare leg's row. The helper chooser()
 * inflates the row into a themed parent and hands the view two categories, Economy with Standard
 * and Pool and Premium with Black, with Pool selected. It gives the view two PublishSubjects,
 * which record picks and category changes in the test's lists, and then measures and lays it out
 * so the pager's pages exist as child views. The tests then read icon and row selection and drive
 * a click or a page change.
 */
package com.calvalio.droid.nearby.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.RecyclerView;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.RideshareCategory;
import com.calvalio.droid.shared.model.cpp.RideshareProduct;
import com.calvalio.droid.shared.model.cpp.SharingSystemIdentifier;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TransitApp.class)
public class ChooseServiceViewTest {

    /** An available product of a rideshare system, as the engine makes it. */
    private static RideshareProduct product(String id, String name) {
        // One opaque black serves as both colour arguments of each product.
        Colors black = new Colors(0xFF000000);
        // The availability is passed as the ordinal of the enum value, not the value itself.
        return new RideshareProduct(0, id, new SharingSystemIdentifier(1, 0, "rides").toJson(), "Rides", name, 4, 1.0, 10, 12, "CAD", 600, 3000,
                black, black, 4, false, false, 0, "", RideshareProduct.Availability.Available.ordinal(), "", "", "", "", "", false, false, "", true, null, -1);
    }

    /**
     * Each test gets a new instance, so these lists start empty. They hold, in order, what the
     * chooser emitted as picks and as category changes.
     */
    private final List<RideshareProduct> picked = new ArrayList<>();
    private final List<RideshareProduct> changes = new ArrayList<>();

    /** The chooser of a GO rideshare leg's row, laid out, with Pool (in Economy) selected. */
    private ChooseServiceView chooser() {
        // The theme wrapper lets the layout's theme attributes resolve while it is inflated.
        ViewGroup parent = new FrameLayout(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.DefaultTransitTheme));
        // Inflated without attaching, then added by hand, so the row is measured and laid out as a
        // child of the parent.
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_leg_rideshare, parent, false);
        parent.addView(row);
        ChooseServiceView chooser = row.findViewById(R.id.choose_service);
        // Category order decides icon and page order: Economy is index 0 and Premium is index 1.
        RideshareCategory[] categories = {
                new RideshareCategory(0, "economy", "Economy", "circle", new RideshareProduct[]{product("x", "Standard"), product("pool", "Pool")}, null, null, null, new Colors(0xFF000000)),
                new RideshareCategory(0, "premium", "Premium", "circle", new RideshareProduct[]{product("black", "Black")}, null, null, null, new Colors(0xFF000000)),
        };
        // Subscribed before setData, because a PublishSubject does not replay: anything emitted
        // before a subscription would be lost.
        PublishSubject<RideshareProduct> picks = PublishSubject.create();
        picks.subscribe(picked::add);
        PublishSubject<RideshareProduct> categoryChanges = PublishSubject.create();
        categoryChanges.subscribe(changes::add);

        // The selected product is a separate instance with the same id and name as Economy's Pool.
        // The tests expect Economy's icon and Pool's row to be marked.
        chooser.setData(categories, product("pool", "Pool"), picks, categoryChanges, id -> { });
        chooser.populate();
        shadowOf(Looper.getMainLooper()).idle();
        // Width is exactly 1080 and height is unbounded, then layout at that size. Only after
        // layout does the pager hold child pages to read.
        parent.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        parent.layout(0, 0, 1080, parent.getMeasuredHeight());
        return chooser;
    }

    @Test
    public void theRideshareLegsChooserShowsAnIconAndAPageOfProductsPerCategoryAndTellsThePick() {
        ChooseServiceView chooser = chooser();

        // An icon per category, the selected product's category marked.
        ViewGroup icons = chooser.findViewById(R.id.rideshare_pager_image);
        // One icon per category, two in all.
        assertEquals(2, icons.getChildCount());
        assertEquals("Economy", icons.getChildAt(0).findViewById(R.id.rideshare_icon).getContentDescription());
        assertTrue(icons.getChildAt(0).isSelected());
        // The pager's page per category lists its products, the selected one marked.
        RecyclerView pager = chooser.findViewById(R.id.rideshare_view_pager);
        assertEquals(2, pager.getAdapter().getItemCount());
        // Page 0 is Economy. Its rows follow product order, so child 1 is Pool.
        ViewGroup page = (ViewGroup) pager.getChildAt(0);
        assertEquals("Pool", ((TextView) page.getChildAt(1)).getText().toString());
        assertTrue(page.getChildAt(1).isSelected());

        // A click on Standard's row sends that product to the picks subject, which stores it in
        // picked.
        page.getChildAt(0).performClick();
        assertEquals("Standard", picked.get(0).getName());
    }

    @Test
    public void pagingToAnotherCategoryMarksItsIconAndPicksItsProduct() {
        ChooseServiceView chooser = chooser();

        // The pager tells its listener of the page change, as a swipe ends.
        chooser.OnPageChanged(0, 1);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));

        ViewGroup icons = chooser.findViewById(R.id.rideshare_pager_image);
        assertTrue(icons.getChildAt(1).isSelected());
        assertFalse(icons.getChildAt(0).isSelected());
        // Black is Premium's only product, so the page change sends it both as the category change
        // and as the pick.
        assertEquals("Black", changes.get(0).getName());
        assertEquals("Black", picked.get(0).getName());
    }
}

/*
 * Opens the favorite editor for a new starred favorite through the router, as a link would, and
 * checks its icon grid and its main action. addStar routes to the editor and returns the last
 * FavoriteEditorBottomSheet among the activity's fragments. cells lays the grid out at a fixed
 * size so the RecyclerView binds its rows, then reads each row as a title's text or an icon's
 * content description. The first test checks the grid's contents and its first selection, and that
 * a tapped icon becomes the selection in both the item list and the adapter. The second test saves
 * with no name typed and expects the name field's hint to become the favorite's name.
 */
package com.calvalio.droid.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calvalio.droid.ProcessState;
import com.calvalio.droid.R;
import com.calvalio.droid.router.RouterService;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.activity.TransitActivity;
import com.calvalio.droid.shared.data.TransitLib;
import com.calvalio.droid.shared.model.cpp.Placemark;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TransitApp.class)
public class FavoriteEditorBottomSheetTest {

    private ActivityController<TransitActivity> app;

    @After
    public void reset() {
        app.pause().stop().destroy();
        ProcessState.reset();
    }

    @Test
    public void anIconTappedInTheFavoriteEditorBecomesTheFavoritesIcon() {
        app = Robolectric.buildActivity(TransitActivity.class).setup();
        // The home favorite is saved before the editor opens, so the grid ends with Home under the
        // "Already saved" title.
        TransitLib.getInstance(app.get()).savePlacemark(new Placemark("University", 45.5098, -73.5751, Placemark.FavoriteType.HOME.ordinal(), 0));
        shadowOf(Looper.getMainLooper()).idle();
        FavoriteEditorBottomSheet sheet = addStar();
        RecyclerView grid = sheet.requireView().findViewById(R.id.recyclerView);
        List<String> cells = cells(grid);
        // The icons the user can pick, the star of the link picked; then, under its title, the home another place holds.
        assertEquals(List.of("Work", "School", "Gym", "Worship", "Couch", "Star"), cells.subList(0, 6));
        assertEquals(List.of("Already saved", "Home"), cells.subList(cells.size() - 2, cells.size()));
        // Position 5 is the sixth cell, Star, the icon the editor was opened with.
        assertEquals(Integer.valueOf(5), sheet.adapter.selectedPosition);

        // After the layout in cells, the grid's children start at its first cell, so a cell's
        // index in the list is also its child index.
        grid.getChildAt(cells.indexOf("Heart")).performClick();
        // Lets the delayed selection work run before both selections are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The module takes the heart as the favorite's icon, and the grid shows it picked.
        assertEquals(Integer.valueOf(cells.indexOf("Heart")), sheet.itemList.getSelectedIndex());
        assertEquals(Integer.valueOf(cells.indexOf("Heart")), sheet.adapter.selectedPosition);
    }

    @Test
    public void withNoNameTypedTheMainActionSavesThePlaceWhereTheUserIsUnderItsPlaceholderAndTheIconPicked() {
        // The user is at Central Station, which the app knows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        app = Robolectric.buildActivity(TransitActivity.class).setup();
        FavoriteEditorBottomSheet sheet = addStar();
        View view = sheet.requireView();
        assertEquals("Add favorite", ((TextView) view.findViewById(R.id.title)).getText().toString());
        // The name field is empty; its hint is the name the favorite will be saved under.
        assertEquals("Central Station", ((EditText) view.findViewById(R.id.nameField)).getHint().toString());
        RecyclerView grid = view.findViewById(R.id.recyclerView);
        grid.getChildAt(cells(grid).indexOf("Heart")).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Save", ((TextView) view.findViewById(R.id.mainAction)).getText().toString());
        // The main action reads "Save" here because no name is typed.
        view.findViewById(R.id.mainAction).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The place is saved as the empty name's placeholder, with the heart; the editor closes.
        Placemark saved = TransitLib.getInstance(app.get()).getFavoritePlacemarks()[0];
        assertEquals("Central Station", saved.getFavoriteName());
        assertEquals(Placemark.FavoriteType.Heart, saved.getFavoriteType());
        // Once saved, the sheet is no longer added to the activity.
        assertFalse(sheet.isAdded());
    }

    /** The editor of a new favorite with the star, as a link to it opens it. */
    private FavoriteEditorBottomSheet addStar() {
        // Star's ordinal is passed as the favorite type the editor opens with; the one-second
        // idleFor lets the routed sheet attach.
        RouterService.routeToAddFavorite(0, Placemark.FavoriteType.Star.ordinal(), false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        FavoriteEditorBottomSheet sheet = null;
        // Keeps the last matching fragment; the result is null if no editor was added.
        for (Fragment fragment : app.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FavoriteEditorBottomSheet) {
                sheet = (FavoriteEditorBottomSheet) fragment;
            }
        }
        return sheet;
    }

    /** Each cell of the grid, top to bottom: an icon by what it reads out, a title by its text. */
    private static List<String> cells(RecyclerView grid) {
        // The width is exactly 1080 and the height at most 5000, so the RecyclerView creates every
        // row that fits; rows below 5000 px would be missing from the list.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, 5000);
        List<String> cells = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            ViewGroup cell = (ViewGroup) grid.getChildAt(i);
            // A row whose first child is a TextView is a section title; any other row is an icon
            // read by the content description of R.id.image, and String.valueOf turns a missing
            // description into "null".
            cells.add(cell.getChildAt(0) instanceof TextView ? ((TextView) cell.getChildAt(0)).getText().toString()
                    : String.valueOf(cell.findViewById(R.id.image).getContentDescription()));
        }
        return cells;
    }
}

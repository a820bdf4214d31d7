/*
 * Tests VisualItem.create, which turns an engine type number, an ordinal of VisualItemType, into a
 * concrete item. A banner type gives a BannerVisualItem that holds the banner, a text type gives a
 * body-level TextVisualItem, and a carousel throws.
 */
package com.calvalio.droid.shared.model.cpp.royale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calvalio.droid.shared.model.cpp.Banner;
import com.calvalio.droid.shared.model.cpp.BannerLayout;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.SmartString;

import org.junit.Test;

public class VisualItemTest {

    /**
     * Only the type and the banner vary between calls; every other argument is fixed.
     */
    private static VisualItem create(int type, Banner banner) {
        return VisualItem.create(type, 4f, 8f, -1, null, 0, "text", null, new Colors(1),
                null, null, -1, null, null, null, null, banner, null, null, 0, null, "anchor");
    }

    @Test
    public void buildsTheItemOfTheEngineType() {
        Banner banner = new Banner(new SmartString("Go"), null, new Colors(1), new Colors(2), null,
                null, null, null, null, null, null, BannerLayout.Royale);
        VisualItem item = create(VisualItem.VisualItemType.BANNER.ordinal(), banner);
        assertTrue(item instanceof BannerVisualItem);
        assertEquals(banner, ((BannerVisualItem) item).banner);

        TextVisualItem text = (TextVisualItem) create(VisualItem.VisualItemType.TEXT.ordinal(), null);
        assertEquals(TextVisualItem.Level.BODY, text.getLevel());
    }

    @Test(expected = RuntimeException.class)
    public void refusesATypeWithoutItem() {
        // CAROUSEL has a VisualItemType ordinal, but create builds no item for it.
        create(VisualItem.VisualItemType.CAROUSEL.ordinal(), null);
    }
}

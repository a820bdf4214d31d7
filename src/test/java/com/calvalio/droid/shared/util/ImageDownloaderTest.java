/*
 * Checks that ImageDownloader turns image names into bitmaps taken from the app's resources. A
 * known name gives one bitmap no larger than the requested size and is passed to the callback. An
 * unknown name gives an empty list and no callback.
 */
package com.calvalio.droid.shared.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ImageDownloaderTest {

    @Test
    public void loadsNamedDrawablesAndSkipsUnknownNames() {
        Context context = RuntimeEnvironment.getApplication();
        List<String> loaded = new ArrayList<>();
        // The last argument, 8, is the bound that both sides of the bitmap are checked against
        // below.
        ImageDownloader downloader = ImageDownloader.create(context, ImageType.MONO, "pin-20-icon-square", 8);
        List<Bitmap> bitmaps = downloader.load(context, (ImageDownloader.ImageDownloaderCallback) loaded::add);
        assertEquals(1, bitmaps.size());
        assertTrue(bitmaps.get(0).getWidth() <= 8 && bitmaps.get(0).getHeight() <= 8);
        assertEquals(List.of("pin-20-icon-square"), loaded);

        // The shared loaded list still holds one entry afterwards, which shows the unknown name
        // never reached the callback.
        assertTrue(new ImageDownloader("no-such-image").load(context, (ImageDownloader.ImageDownloaderCallback) loaded::add).isEmpty());
        assertEquals(1, loaded.size());
    }
}

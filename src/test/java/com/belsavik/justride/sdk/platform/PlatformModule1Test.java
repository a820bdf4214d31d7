package com.belsavik.justride.sdk.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belsavik.justride.sdk.platform.time.AndroidTimeProvider;
import com.belsavik.justride.sdk.platform.time.AndroidTimestampConverter;
import com.belsavik.justride.sdk.platform.time.CurrentTimeProvider;
import com.belsavik.justride.sdk.platform.time.TimestampConverter;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PlatformModule1Test {

    @Test
    public void registersTheDirectoriesUnderTheNamesTheStoragesReadAndTimestampsAsIsoUtc() {
        ServiceLocator locator = new ServiceLocator();
        locator.addModule(new PlatformModule1() {
            @Override
            public CurrentTimeProvider getCurrentTimeProvider() {
                return new AndroidTimeProvider();
            }

            @Override
            public String getPathToJustrideCacheDirectory() {
                return "/cache/justride";
            }

            @Override
            public String getPathToJustrideDirectory() {
                return "/files/justride";
            }

            @Override
            public TimestampConverter getTimestampConverter() {
                return new AndroidTimestampConverter();
            }
        });

        assertEquals("/cache/justride", locator.get(String.class, "pathToJustrideCacheDirectory"));
        assertEquals("/files/justride", locator.get(String.class, "pathToJustrideDirectory"));
        assertEquals("1970-01-02T00:00:01.500Z", locator.get(TimestampConverter.class).convertTimestamp(86_401_500L));
        assertTrue(locator.contains(AndroidTimeProvider.class));
    }
}

package com.belsavik.justride.sdk.platform;

import com.belsavik.justride.sdk.platform.time.CurrentTimeProvider;
import com.belsavik.justride.sdk.platform.time.TimestampConverter;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;
import com.belsavik.justride.sdk.service_locator.module.BaseModule;
import com.belsavik.justride.sdk.service_locator.module.Binding;

import java.util.Map;

/**
 * Base for the first platform module, added before every other module. Subclasses supply the
 * time services and the SDK's two directories; this class registers the time services under their
 * platform interface and their own class, and the directories as strings under the names the
 * storages read them by.
 */
public abstract class PlatformModule1 extends BaseModule {

    @Override
    protected final void populateDependencies(
            final ServiceLocator serviceLocator,
            final Map<Binding, Object> dependenciesMap) {
        add(dependenciesMap, getCurrentTimeProvider(), CurrentTimeProvider.class);
        add(dependenciesMap, getTimestampConverter(), TimestampConverter.class);
        addToMap(dependenciesMap, getPathToJustrideDirectory(), String.class, "pathToJustrideDirectory");
        addToMap(dependenciesMap, getPathToJustrideCacheDirectory(), String.class, "pathToJustrideCacheDirectory");
    }

    private <T> void add(final Map<Binding, Object> dependenciesMap, final T service, final Class<? super T> clazz) {
        addToMap(dependenciesMap, service, clazz);
        addToMap(dependenciesMap, service);
    }

    public abstract CurrentTimeProvider getCurrentTimeProvider();

    public abstract String getPathToJustrideCacheDirectory();

    public abstract String getPathToJustrideDirectory();

    public abstract TimestampConverter getTimestampConverter();
}

package com.belsavik.justride.sdk.service_locator;

/**
 * A group of the SDK's services that registers itself on a {@link ServiceLocator}. Services may
 * take what earlier modules registered.
 */
public interface Module {

    void populateDependencies(ServiceLocator serviceLocator);
}

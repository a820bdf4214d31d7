package com.belsavik.justride.sdk.ui.base;

/**
 * Marks the factories of the SDK's presenters, which the service locator hands out by class.
 */
public interface PresenterFactory {
}

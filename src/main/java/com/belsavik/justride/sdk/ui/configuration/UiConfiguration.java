package com.belsavik.justride.sdk.ui.configuration;

/**
 * How the SDK's own screens look; the defaults come from the SDK's resources.
 */
public class UiConfiguration {
}

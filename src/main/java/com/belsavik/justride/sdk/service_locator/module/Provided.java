/*
 * Marker annotation with no elements, kept at runtime for reflection.
 */
package com.belsavik.justride.sdk.service_locator.module;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Provided {
}

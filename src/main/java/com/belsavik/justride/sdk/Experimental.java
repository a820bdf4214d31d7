package com.belsavik.justride.sdk;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks SDK API that may still change between releases.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface Experimental {
}

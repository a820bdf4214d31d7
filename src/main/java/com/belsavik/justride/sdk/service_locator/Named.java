package com.belsavik.justride.sdk.service_locator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Tells apart objects of the same type by a name.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface Named {

    /**
     * With SOURCE retention the name cannot be read by reflection at run time.
     */
    String value();

}

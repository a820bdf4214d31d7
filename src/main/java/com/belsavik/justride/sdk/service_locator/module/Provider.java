/*
 * Single-method interface that supplies an instance of T on request.
 */
package com.belsavik.justride.sdk.service_locator.module;

public interface Provider<T> {

    T provide();

}

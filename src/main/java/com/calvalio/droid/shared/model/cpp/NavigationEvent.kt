/*
 * Pairs an event type string with a contextRef number, both fixed at construction.
 */
package com.calvalio.droid.shared.model.cpp

class NavigationEvent(val type: String, val contextRef: Long)

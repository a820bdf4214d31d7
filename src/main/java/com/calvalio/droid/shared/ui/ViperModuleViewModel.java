/*
 * Declares an empty interface with no members that types can implement as a marker.
 */
package com.calvalio.droid.shared.ui;

public interface ViperModuleViewModel {
}

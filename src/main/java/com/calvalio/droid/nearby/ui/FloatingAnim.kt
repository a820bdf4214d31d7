/*
 * Two-value enum with the states EXPANDED and REDUCED, and no data or behaviour of its own.
 */
package com.calvalio.droid.nearby.ui

enum class FloatingAnim {
    EXPANDED,
    REDUCED
}

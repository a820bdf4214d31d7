/*
 * Lists the two widget sizes, small and medium.
 */
package com.calvalio.droid.shared.model.cpp

enum class WidgetSize { SMALL, MEDIUM }

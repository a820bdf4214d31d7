/*
 * Names the two banner layouts as a plain enum.
 */
package com.calvalio.droid.shared.model.cpp

enum class BannerLayout {
    Default,
    Royale,
}

package com.calvalio.droid.royale.views

/** Where the avatar picker's emoji list is scrolled: at its top, or scrolled away from it. */
enum class ScrollState { TOP, SCROLLED }

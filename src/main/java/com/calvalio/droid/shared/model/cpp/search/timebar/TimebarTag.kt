package com.calvalio.droid.shared.model.cpp.search.timebar

/** A tag shown on a timebar (text, image, price, crowding, …); each kind is a subclass. */
abstract class TimebarTag

package com.calvalio.droid.shared.model.cpp

/**
 * The user's location as a row shows it. The row's renderer (RenderLambda's last variant) only
 * passes it on; none of its members are read.
 */
class UserLocation

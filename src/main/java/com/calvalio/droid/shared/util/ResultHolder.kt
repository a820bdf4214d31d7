package com.calvalio.droid.shared.util

/** Keeps a result until a callback is ready to take it. */
class ResultHolder {
    @JvmField
    var result: Any? = null
}

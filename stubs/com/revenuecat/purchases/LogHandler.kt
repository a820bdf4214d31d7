// Stand-in for RevenueCat's LogHandler: where the SDK's log lines go.
package com.revenuecat.purchases

interface LogHandler {
    fun d(tag: String, msg: String)
}

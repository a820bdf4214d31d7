// Stand-in for RevenueCat's LogLevel: how much the SDK logs.
package com.revenuecat.purchases

enum class LogLevel {
    VERBOSE, DEBUG, INFO, WARN, ERROR
}

package com.belsavik.justride.models

/**
 * The server environments logs are forwarded to, each with the host of its telemetry collector.
 * This build has no collector of its own, so every environment points at this machine.
 */
enum class Environment(val hostname: String) {
    UAT("localhost"),
    PRODUCTION("localhost")
}

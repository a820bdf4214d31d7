package com.belsavik.justride.models

/**
 * The outcome of forwarding saved logs.
 */
enum class SendResult {
    UPLOADED,
    NO_LOGS,
    FAILED
}

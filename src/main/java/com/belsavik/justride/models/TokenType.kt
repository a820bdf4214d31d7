package com.belsavik.justride.models

/**
 * The kinds of authorization token a collector request can carry, with the scheme name sent.
 */
enum class TokenType(val type: String) {
    BEARER("Bearer")
}

package com.belsavik.justride.sdk.crypto

/**
 * A top-level val, so the mode stays CBC for the whole process.
 */
val encryptionMode: EncryptionMode = EncryptionMode.CBC

/** The AES block mode the SDK's stored data is encrypted with. */
enum class EncryptionMode {
    CBC
}

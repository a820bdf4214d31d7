package com.belsavik.justride.sdk.crypto

/**
 * A top-level val, so the mode stays CBC for the whole process.
 */
val encryptionMode: EncryptionMode = EncryptionMode.CBC

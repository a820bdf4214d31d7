/*
 * Produces UUID strings: random ones from java.util.UUID, and name-based version-5 ones built from
 * a namespace UUID and a name. createType5UUID hashes the namespace's 16 big-endian bytes and then
 * the name's bytes with SHA-1, overwrites the version and variant bits, and packs digest bytes
 * 0–15 back into a UUID. A missing SHA-1 provider is returned as a Result error instead of being
 * thrown.
 */
package com.belsavik.justride.sdk.platform.crypto

import com.belsavik.justride.sdk.error.platform.UUIDError
import com.belsavik.justride.sdk.helpers.ExceptionToErrorConverter
import com.belsavik.justride.sdk.platform.storage.Result
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.UUID

class UUIDGenerator : PlatformUUIDGenerator {

    override fun randomUUID(): String {
        return UUID.randomUUID().toString()
    }

    /**
     * Delegates to randomUUID, so both methods return random version-4 strings.
     */
    override fun generateUUID(): String = randomUUID()

    override fun createType5UUID(namespace: String, name: String): Result<String> {
        val namespaceUUID: UUID
        val hash: ByteArray
        try {
            val message = MessageDigest.getInstance("SHA-1")
            namespaceUUID = UUID.fromString(namespace)
            message.update(toBytes(namespaceUUID))
            // Kotlin's toByteArray defaults to UTF-8, so the same name always hashes to the same
            // bytes.
            message.update(name.toByteArray())
            hash = message.digest()
        } catch (e: NoSuchAlgorithmException) {
            val error = ExceptionToErrorConverter().convertExceptionToError(e)
            return Result(null, UUIDError.unexpectedError(error))
        }
        // set version to 5

        hash[6] = (hash[6].toInt() and 0x0f or 0x50).toByte()
        // set variant to IETF variant

        hash[8] = (hash[8].toInt() and 0x3f or 0x80).toByte()
        // The SHA-1 digest is 20 bytes, and createUUIDFromBytes reads only the first 16, so bytes
        // 16–19 are dropped.
        return Result(createUUIDFromBytes(hash).toString(), null)
    }

    private fun toBytes(uuid: UUID): ByteArray {
        val out = ByteArray(16)
        val msb = uuid.mostSignificantBits
        val lsb = uuid.leastSignificantBits
        for (i in 0..7) {
            // Big-endian: i=0 shifts by 56 to take the top byte of msb, and i=7 shifts by 0 to
            // take the lowest.
            out[i] = (msb shr 8 * (7 - i) and 255.toLong()).toByte()
        }
        for (i in 8..15) {
            // i % 8 restarts the shift at 56 for byte 8, so lsb fills bytes 8–15 in the same
            // big-endian order.
            out[i] = (lsb shr 8 * (7 - i % 8) and 255.toLong()).toByte()
        }
        return out
    }

    private fun createUUIDFromBytes(hash: ByteArray): UUID {
        var msb: Long = 0
        var lsb: Long = 0
        for (i in 0..7) {
            // Masking with 255 stops a sign-extended byte such as 0x9A from setting the high bits.
            // After 8 steps byte 0 sits in bits 63..56, which reverses toBytes.
            msb = msb shl 8 or (hash[i].toInt().toLong() and 255.toLong())
        }
        for (i in 8..15) {
            lsb = lsb shl 8 or (hash[i].toInt().toLong() and 255.toLong())
        }
        return UUID(msb, lsb)
    }
}

/*
 * Appends extra encrypted fields to a barcode payload made of a four-byte header followed by
 * Base26 text. Callers first push chunks into an internal byte buffer and then call appendPayload.
 * appendPayload takes an AES key from the middle of the decoded payload and encrypts the buffered
 * chunks with it. It prefixes them with a one-byte header and re-encodes the joined bytes to
 * Base26 behind the unchanged header.
 */
package com.belsavik.justride.sdk.jobs.barcode;

import com.belsavik.justride.sdk.helpers.AESEncryptor;
import com.belsavik.justride.sdk.helpers.Base26;
import com.belsavik.justride.sdk.helpers.ByteArrayUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class PayloadEncoder {

    private static final int AES_KEY_LENGTH_BYTES = 32;

    private final AESEncryptor aesEncryptor;
    private final Base26.Decoder base26Decoder;
    private final Base26.Encoder base26Encoder;
    private final ByteArrayOutputStream byteArrayOutputStream;

    /**
     * Builds encoders that share the Base26 codecs, but each encoder gets its own AES encryptor
     * from the provider and a fresh buffer, so chunks pushed on one encoder never appear in
     * another's payload.
     */
    public static class Provider {

        private final AESEncryptor.Provider aesEnryptorProvider;
        private final Base26.Decoder base26Decoder;
        private final Base26.Encoder base26Encoder;

        public Provider(
                Base26.Decoder base26Decoder,
                Base26.Encoder base26Encoder,
                AESEncryptor.Provider aesEnryptorProvider
        ) {
            this.base26Decoder = base26Decoder;
            this.base26Encoder = base26Encoder;
            this.aesEnryptorProvider = aesEnryptorProvider;
        }

        public PayloadEncoder provide() {
            return new PayloadEncoder(
                    base26Decoder,
                    base26Encoder,
                    aesEnryptorProvider.provide(),
                    new ByteArrayOutputStream()
            );
        }
    }

    private PayloadEncoder(
            Base26.Decoder base26Decoder,
            Base26.Encoder base26Encoder,
            AESEncryptor aesEncryptor,
            ByteArrayOutputStream byteArrayOutputStream
    ) {
        this.base26Decoder = base26Decoder;
        this.base26Encoder = base26Encoder;
        this.aesEncryptor = aesEncryptor;
        this.byteArrayOutputStream = byteArrayOutputStream;
    }

    void pushNumberInEncoder(int chunkId, long number) throws IOException {
        PayloadChunk chunk = PayloadChunkFactory.create(chunkId, number);
        byteArrayOutputStream.write(chunk.toByteArray());
    }

    /**
     * The int, short and byte overloads are autoboxed into Integer, Short or Byte and go through
     * the factory's Number branch, so each is widened to long the same way as the long overload.
     */
    void pushNumberInEncoder(int chunkId, int number) throws IOException {
        PayloadChunk chunk = PayloadChunkFactory.create(chunkId, number);
        byteArrayOutputStream.write(chunk.toByteArray());
    }

    void pushNumberInEncoder(int chunkId, short number) throws IOException {
        PayloadChunk chunk = PayloadChunkFactory.create(chunkId, number);
        byteArrayOutputStream.write(chunk.toByteArray());
    }

    void pushNumberInEncoder(int chunkId, byte number) throws IOException {
        PayloadChunk chunk = PayloadChunkFactory.create(chunkId, number);
        byteArrayOutputStream.write(chunk.toByteArray());
    }

    /**
     * The factory returns null for a null string, so the string must be non-null before its chunk
     * is written.
     */
    void pushStringInEncoder(int chunkId, String string) throws IOException {
        PayloadChunk chunk = PayloadChunkFactory.create(chunkId, string);
        byteArrayOutputStream.write(chunk.toByteArray());
    }

    /**
     * Chunks must already be pushed, since their buffered bytes are what gets encrypted; the key
     * is read from the payload as received, before the extra fields are joined to it.
     */
    byte[] appendPayload(byte[] payload) throws IOException {
        byte[] payloadHeader = getHeaderFromPayload(payload);
        byte[] aesKey = extractAesKey(payload);
        byte[] fftUnencryptedHeader = getExtraChunkHeaderForFlexiTicketEncrypted();
        byte[] fftEncrypted = getExtraFieldsDataUnencrypted();
        byte[] fftEncryptedMask = encryptPayload(fftEncrypted, aesKey);
        byte[] extraFields = ByteArrayUtils.concatenateArrays(fftUnencryptedHeader, fftEncryptedMask);
        byte[] decodedPayload = decodeBase26Payload(payload);
        decodedPayload = ByteArrayUtils.concatenateArrays(decodedPayload, extraFields);
        byte[] base26EncodedPayload = base26Encoder.encode(decodedPayload);
        return ByteArrayUtils.concatenateArrays(payloadHeader, base26EncodedPayload);
    }

    void close() {
        try {
            byteArrayOutputStream.flush();
            byteArrayOutputStream.close();
        } catch (IOException e) {
            // Ignore.
        }
    }

    private byte[] decodeBase26Payload(byte[] payload) {
        byte[] partWithoutSoftwareVersion = getBase26EncodedPayload(payload);
        String barcodeString = new String(partWithoutSoftwareVersion, StandardCharsets.UTF_8);
        // After decoding, a length one above a multiple of 128 that ends in a zero byte is treated
        // as padded: 129 bytes with a final 0x00 become 128, while 129 bytes ending in any other
        // value are kept.
        byte[] decodedPayload = base26Decoder.decode(barcodeString);

        // Strip the trailing 0x00 if there is one
        if (decodedPayload.length % 128 == 1 && decodedPayload[decodedPayload.length - 1] == 0x00) {
            byte[] tmp = new byte[decodedPayload.length - 1];
            System.arraycopy(decodedPayload, 0, tmp, 0, tmp.length);
            decodedPayload = tmp;
        }
        return decodedPayload;
    }

    private byte[] encryptPayload(byte[] payload, byte[] aesKey) {
        return aesEncryptor.encrypt(aesKey, payload);
    }

    private byte[] getBase26EncodedPayload(byte[] payload) {
        // Skips the four header bytes; a payload shorter than four bytes gives a negative array
        // size and throws.
        byte[] base26EncodedPayload = new byte[payload.length - 4];
        System.arraycopy(payload, 4, base26EncodedPayload, 0, payload.length - 4);
        return base26EncodedPayload;
    }

    // One-byte header: 2-bit fields at bits 6 and 4, low 4 bits zero.
    private byte[] getExtraChunkHeaderForFlexiTicketEncrypted() {
        byte[] data = new byte[1];
        ByteArrayUtils.writeNumberToByte(data, 1L, 6, 2);
        ByteArrayUtils.writeNumberToByte(data, 1L, 4, 2);
        ByteArrayUtils.writeNumberToByte(data, 0L, 0, 4);
        return data;
    }

    private byte[] getHeaderFromPayload(byte[] payload) {
        byte[] payloadHeader = new byte[4];
        System.arraycopy(payload, 0, payloadHeader, 0, 4);
        return payloadHeader;
    }

    /**
     * Copies 32 bytes starting 16 before the middle of the decoded payload, so a 128-byte payload
     * gives bytes 48 through 79; the decoded payload needs at least 32 bytes or the copy throws
     * IndexOutOfBoundsException.
     */
    byte[] extractAesKey(byte[] payload) {
        byte[] aesKey = new byte[AES_KEY_LENGTH_BYTES];
        byte[] decodedPayload = decodeBase26Payload(payload);
        System.arraycopy(
                decodedPayload,
                (decodedPayload.length / 2) - 16,
                aesKey,
                0,
                AES_KEY_LENGTH_BYTES
        );
        return aesKey;
    }

    /**
     * Returns every chunk pushed since the encoder was created; the buffer is never reset, so a
     * second appendPayload call would encrypt the earlier chunks again along with any new ones.
     */
    byte[] getExtraFieldsDataUnencrypted() throws IOException {
        byteArrayOutputStream.flush();
        return byteArrayOutputStream.toByteArray();
    }
}

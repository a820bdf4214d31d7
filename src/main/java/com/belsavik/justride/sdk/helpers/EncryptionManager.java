package com.belsavik.justride.sdk.helpers;

import com.belsavik.encryptme.EncryptME;
import com.belsavik.encryptme.EncryptMEFactory;
import com.belsavik.encryptme.EncryptMERSA;
import com.belsavik.justride.sdk.platform.crypto.PlatformSecureRandomDataGenerator;

import java.util.Vector;

/**
 * Encrypts data using two schemes: AES and RSA. A random symmetric AES key is prepended to the
 * message, the message is encrypted with AES, and the start of the result, which contains the
 * AES key, is then encrypted using RSA.
 */
public class EncryptionManager {

    // RSA Block Size (bytes)
    private static final int RSA_BLOCK_BYTE_COUNT = 128;

    // Length of the AES key (bytes)
    private static final int AES_KEY_BYTE_COUNT = 32;

    // AES block sizes (bytes)
    private static final int AES_BLOCK_BYTE_COUNT = 16;

    // Size of the CMAC signature
    private static final int CMAC_SIZE = 8;

    // Size of length of the actual message
    private static final int MESSAGE_LENGTH_BYTE_COUNT = 4;

    private static final String AES_DECRYPTION_FAILED_MESSAGE = "Incorrectly decrypted msgLength";

    // Index of where encrypted AES data begins in the byte array, when there is a prepended key.
    static final int AES_DATA_START_INDEX_WITH_PREPENDED_KEY = AES_KEY_BYTE_COUNT + 1 + MESSAGE_LENGTH_BYTE_COUNT;

    /**
     * RNGRSA holds the RSA key from keyBytes; RNG is used here only through stirRand and nextRand.
     */
    private final EncryptMERSA RNGRSA;
    private final EncryptME RNG;
    private final EntropyGatherer entropyGatherer;

    EncryptionManager(byte[] keyBytes, EntropyGatherer entropyGatherer) {

        this.entropyGatherer = entropyGatherer;

        // RSA
        this.RNGRSA = EncryptMERSA.loadRsaKeyFromByteArray(keyBytes);

        // AES
        this.RNG = EncryptMEFactory.getEncryptME(false);
        this.RNG.aesInit(null, null);
    }

    /**
     * Extracts the AES key prepended to a message.
     * @param encryptedTransactions encrypted transactions data
     * @return prepended AES key bytes
     */
    private byte[] extractPrependedAesKey(byte[] encryptedTransactions) {
        // Expects the layout from aesEncryptAndPrependKey: one leading byte, then the 32-byte key,
        // so the input needs at least 33 bytes.
        final byte[] key = new byte[AES_KEY_BYTE_COUNT];

        // The AES key follows the leading byte
        System.arraycopy(encryptedTransactions, 1, key, 0, AES_KEY_BYTE_COUNT);

        return key;
    }

    /**
     * Generates a random AES pseudo-random(symmetric) key.
     *
     * @return AES key byte array
     */
    public final byte[] generateRandomAESKey() {

        // Initialize Random Number Generator
        final Vector entropyVector = entropyGatherer.getEntropyVector();

            // Each entropy element must be a byte[] or the cast throws; an empty vector means no
            // stirring.
            for(int i = 0; i < entropyVector.size(); i++){
                RNG.stirRand((byte[])entropyVector.elementAt(i));
            }

        byte[] key = new byte[AES_KEY_BYTE_COUNT];
        RNG.nextRand(key, 0, AES_KEY_BYTE_COUNT);

        // The first 3 bytes of the key must not all be zero
        while (key[0] == 0 && key[1] == 0 && key[2] == 0) {
            // Only the first three bytes are redrawn; the other 29 key bytes are kept.
            RNG.nextRand(key, 0, 3);
        }

        return key;
    }

    /**
     * Encodes the integer as 4 big-endian bytes.
     */
    public byte[] byteArrayFromInteger(final int integer){
        // For example 258 becomes {0, 0, 1, 2}.
        return new byte[] {
                (byte) ((integer >> 24) &  0xFF),
                (byte) ((integer >> 16) & 0xFF),
                (byte) ((integer >> 8) &  0xFF),
                (byte) ((integer >> 0) & 0xFF)
        };
    }

    /***
     * Reads a big-endian integer from 4 bytes at the given offset.
     */
    public int integerFromByteArray(final byte[] bytes,  final int arrayOffset) {
        // Masking with 0xff stops sign extension of each byte; needs arrayOffset + 3 within the
        // array.
        return (bytes[arrayOffset + 0] & 0xff) << 24 |
                (bytes[arrayOffset + 1] & 0xff) << 16 |
                (bytes[arrayOffset + 2] & 0xff) << 8 |
                (bytes[arrayOffset + 3] & 0xff);
    }

    /**
     * Encrypt the formatted transactions data using the given symmetric key.
     *
     * @param key symmetric AES key, which is prepended to the message
     * @param messageBytes Formatted transactions
     * @param entM EncryptME instance which is to be used to encrypt data
     * @return AES Encrypted, and formatted transactions data
     */
    public final byte[] aesEncryptAndPrependKey(final byte[] key, byte[] messageBytes, EncryptME entM) {

        final int messageLength = messageBytes.length;

        // Plain text layout: key (32) | length (4) | message | padding, with 8 extra bytes counted
        // for the CMAC.
        final int minimumUnalignedSize = CMAC_SIZE + MESSAGE_LENGTH_BYTE_COUNT + AES_KEY_BYTE_COUNT + messageLength;
        // Pads up to one 128-byte RSA block, or else to the next multiple of 16. A 10-byte message
        // gives 54 + 74 = 128; a 100-byte message gives 144 + 16 = 160, since an aligned size
        // still gets a full 16 bytes.
        final int paddingSize = minimumUnalignedSize < RSA_BLOCK_BYTE_COUNT ? RSA_BLOCK_BYTE_COUNT - minimumUnalignedSize : AES_BLOCK_BYTE_COUNT
                - minimumUnalignedSize % AES_BLOCK_BYTE_COUNT;

        final int completeSize = minimumUnalignedSize + paddingSize;

        byte[] plainText = new byte[completeSize];

        System.arraycopy(key, 0, plainText, 0, AES_KEY_BYTE_COUNT);
        System.arraycopy(byteArrayFromInteger(messageLength), 0, plainText, AES_KEY_BYTE_COUNT, 4);
        System.arraycopy(messageBytes, 0, plainText, AES_KEY_BYTE_COUNT + MESSAGE_LENGTH_BYTE_COUNT, messageLength);
        // Padding is filled with random bytes rather than zeros.
        System.arraycopy(entropyGatherer.getRandomBytes(paddingSize), 0, plainText, AES_KEY_BYTE_COUNT + MESSAGE_LENGTH_BYTE_COUNT + messageLength, paddingSize);

        entM.aesInit(key, null);
        // Encrypts only from offset 32, leaving the key in clear for the RSA step; completeSize -
        // 32 is a multiple of 16, so the shift gives whole blocks.
        entM.aesCFBWithCMAC(true, plainText, AES_KEY_BYTE_COUNT, (completeSize - AES_KEY_BYTE_COUNT) >> 4);

        // Prepend a zero byte and then append the ciphertext
        byte[] cipherText = new byte[plainText.length + 1];
        // Readers skip this byte: the key is expected at index 1, and the result is completeSize +
        // 1 bytes, e.g. 129.
        cipherText[0] = 0;
        System.arraycopy(plainText, 0, cipherText, 1, plainText.length);

        return cipherText;
    }

    public byte[] rsaAndAesEncrypt(final byte[] messageBytes, EncryptME entM) {
        // Generate an AES key, prepend it to the message bytes, and then encrypt using RSA
        final byte[] cipherText = aesEncryptAndPrependKey(generateRandomAESKey(), messageBytes, entM);

        // Encrypts in place from offset 0, the region that holds the clear AES key; the array
        // itself is returned.
        RNGRSA.rsa(cipherText,0);
        return cipherText;
    }

    public final byte [] aesDecrypt(final byte[] messageBytes, EncryptME entM) throws Exception {
        final int msgLength = aesDecryptInPlaceAndGetLength(messageBytes, 0, messageBytes.length, entM);

        final int maxMessageLength = messageBytes.length - MESSAGE_LENGTH_BYTE_COUNT;
        // A length outside 1..messageBytes.length - 4 means the decrypted header cannot describe
        // this buffer.
        if (msgLength < 1 || msgLength > maxMessageLength) {
            throw new Exception(AES_DECRYPTION_FAILED_MESSAGE + "(" + msgLength + ")");
        }

        final byte[] plainText = new byte[msgLength];
        System.arraycopy(messageBytes, MESSAGE_LENGTH_BYTE_COUNT, plainText, 0, msgLength);
        return plainText;
    }

    public int aesDecryptInPlaceAndGetLength(final byte[] messageBytes, final int offset, final int length, EncryptME entM) {
        // Plain CFB with no CMAC check; entM must already be initialised with the matching key.
        entM.aesCFB(false, messageBytes, offset, length);
        return integerFromByteArray(messageBytes, offset);
    }

    /**
     * Uses a fresh EncryptME keyed from bytes 1..32, decrypts in place from index 33 and returns
     * the length read there.
     */
    final int aesDecryptInPlaceWithPrependedKey(final byte[] messageBytes) {
        // The AES key is prepended to the message, after the leading byte
        EncryptME entM = EncryptMEFactory.getEncryptME(false);
        entM.aesInit(extractPrependedAesKey(messageBytes), null);
        return aesDecryptInPlaceAndGetLength(messageBytes, AES_KEY_BYTE_COUNT + 1, messageBytes.length - (AES_KEY_BYTE_COUNT + 1), entM);
    }

    public static class Factory {

        private final byte[] key;

        private final PlatformSecureRandomDataGenerator platformRandomDataGenerator;

        public Factory(final byte[] key, final PlatformSecureRandomDataGenerator platformRandomDataGenerator) {
            this.key = key;
            this.platformRandomDataGenerator = platformRandomDataGenerator;
        }

        public EncryptionManager create() {
            // Each call reloads the RSA key and gets a new EntropyGatherer.
            return new EncryptionManager(key, new EntropyGatherer(platformRandomDataGenerator));
        }
    }
}

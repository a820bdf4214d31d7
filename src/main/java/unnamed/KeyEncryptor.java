/*
 * Encrypts and decrypts strings with one AES key, using one of two schemes chosen by keyKind. The
 * static factories either create or load that key. One kind is an AndroidKeyStore key under the
 * alias marshmallow_aes_alias, used with AES/GCM. The other is a 256-bit key kept Base64-encoded
 * in SharedPreferences, used with AES/CBC. encrypt writes the random IV and the ciphertext as
 * Base64 joined by a pipe, and decrypt splits that form apart again. A value can be read back only
 * with the same key and keyKind that encrypted it.
 */
package unnamed;

import android.security.keystore.KeyGenParameterSpec;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.calvalio.droid.shared.model.store.EncryptionKey;

import java.io.IOException;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class KeyEncryptor {
    /**
     * UTF-8 is used for the plaintext bytes in both directions, so encrypt and decrypt agree on
     * the byte form of the text.
     */
    public static final Charset UTF8 = Charset.forName("UTF-8");
    // 0 selects AES/GCM with the keystore key, any other value AES/CBC with a random IV.
    public final byte keyKind;
    /**
     * The factories pair MARSHMALLOW with keyKind 0 and PRE_JELLY_BEAN_MR2 with keyKind 1, but
     * encrypt and decrypt branch only on keyKind.
     */
    public final EncryptionKey.EncryptionMode encryptionMode;
    public final SecretKey secretKey;

    public KeyEncryptor(SecretKey secretKey, EncryptionKey.EncryptionMode encryptionMode, byte keyKind) {
        this.keyKind = keyKind;
        this.encryptionMode = encryptionMode;
        this.secretKey = secretKey;
    }

    /**
     * Generates a fresh 256-bit AES key and stores its raw bytes under
     * pre_jelly_bean_encrypted_key, as Base64 with flags 3 (NO_PADDING | NO_WRAP). commit writes
     * synchronously, so a later loadPreJellyBeanKey call sees the key. Each call replaces any key
     * stored earlier, and values encrypted with the old key can no longer be decrypted by a
     * reloaded instance.
     */
    public static KeyEncryptor createPreJellyBeanKey(SharedPreferences sharedPreferences) throws NoSuchAlgorithmException {
        KeyGenerator keyGen = KeyGenerator.getInstance("AES");
        keyGen.init(256);
        SecretKey secretKey = keyGen.generateKey();
        sharedPreferences.edit().putString("pre_jelly_bean_encrypted_key", Base64.encodeToString(secretKey.getEncoded(), 3)).commit();
        return new KeyEncryptor(secretKey, EncryptionKey.EncryptionMode.PRE_JELLY_BEAN_MR2, (byte) 1);
    }

    /**
     * Generates a new AES key inside AndroidKeyStore, which load(null) must initialize first.
     * Purpose flags 3 allow both encryption and decryption. The key is limited to GCM with no
     * padding, matching the cipher that keyKind 0 uses.
     */
    public static KeyEncryptor createMarshmallowKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        // Not requiring randomized encryption is what lets encrypt pass its own 12-byte IV to the
        // keystore key.
        keyGenerator.init(new KeyGenParameterSpec.Builder("marshmallow_aes_alias", 3).setBlockModes("GCM").setRandomizedEncryptionRequired(false).setUserAuthenticationRequired(false).setEncryptionPaddings("NoPadding").build());
        return new KeyEncryptor(keyGenerator.generateKey(), EncryptionKey.EncryptionMode.MARSHMALLOW, (byte) 0);
    }

    /**
     * Rebuilds the key from the stored Base64 string, so createPreJellyBeanKey must have stored
     * one first.
     */
    public static KeyEncryptor loadPreJellyBeanKey(SharedPreferences sharedPreferences) {
        byte[] encoded = Base64.decode(sharedPreferences.getString("pre_jelly_bean_encrypted_key", null), 3);
        return new KeyEncryptor(new SecretKeySpec(encoded, "AES"), EncryptionKey.EncryptionMode.PRE_JELLY_BEAN_MR2, (byte) 1);
    }

    /**
     * Returns the key stored under the alias when the entry is a SecretKeyEntry holding a key.
     * Otherwise it deletes the entry and returns null, which leaves the alias free for
     * createMarshmallowKey.
     */
    public static KeyEncryptor loadMarshmallowKey() throws IOException, KeyStoreException, NoSuchAlgorithmException, UnrecoverableEntryException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        KeyStore.Entry secretKeyEntry = keyStore.getEntry("marshmallow_aes_alias", null);
        if (secretKeyEntry != null && (secretKeyEntry instanceof KeyStore.SecretKeyEntry) && ((KeyStore.SecretKeyEntry) secretKeyEntry).getSecretKey() != null) {
            return new KeyEncryptor(((KeyStore.SecretKeyEntry) secretKeyEntry).getSecretKey(), EncryptionKey.EncryptionMode.MARSHMALLOW, (byte) 0);
        }
        keyStore.deleteEntry("marshmallow_aes_alias");
        return null;
    }

    /**
     * Draws a new random IV on every call, so encrypting the same text twice gives different
     * outputs. The result is Base64(iv) + "|" + Base64(ciphertext), both encoded with flags 3; the
     * pipe is not a Base64 character, so decrypt can split on it.
     */
    public final String encrypt(String plainText) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] encrypted;
        SecretKeySpec secretKeySpec;
        switch (keyKind) {
            case 0:
                String encodedCipherText = null;
                try {
                    byte[] decodedText = plainText.getBytes(UTF8);
                    byte[] iv = new byte[12];
                    new SecureRandom().nextBytes(iv);
                    // Uses a 96-bit tag with a 12-byte IV, and decrypt must use the same tag
                    // length. The GCM output is the plaintext plus 12 tag bytes, so 5 bytes of
                    // text give 17 bytes.
                    GCMParameterSpec parameterSpec = new GCMParameterSpec(96, iv);
                    Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                    // Mode 1 is Cipher.ENCRYPT_MODE.
                    cipher.init(1, secretKey, parameterSpec);
                    byte[] encryptedText = cipher.doFinal(decodedText);
                    encodedCipherText = Base64.encodeToString(iv, 3) + "|" + Base64.encodeToString(encryptedText, 3);
                } catch (Exception e) {
                    throw e;
                }

                // Any step in this branch that throws propagates to the caller.
                return encodedCipherText;
            default:
                // The AES block size is 16, so the IV is 16 bytes. PKCS5 padding rounds the
                // ciphertext up to the next multiple of 16: 5 bytes of text give 16 bytes, and 16
                // bytes give 32.
                Cipher aesCipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                byte[] iv = new byte[aesCipher.getBlockSize()];
                new SecureRandom().nextBytes(iv);
                IvParameterSpec ivParams = new IvParameterSpec(iv);
                // Rewraps the key from its encoded bytes as a plain AES key spec for the CBC
                // cipher.
                secretKeySpec = new SecretKeySpec(secretKey.getEncoded(), "AES");
                aesCipher.init(1, secretKeySpec, ivParams);
                byte[] plainTextBytes = plainText.getBytes(UTF8);
                byte[] encryptedBytes = aesCipher.doFinal(plainTextBytes);
                encrypted = encryptedBytes;
                return Base64.encodeToString(iv, 3) + "|" + Base64.encodeToString(encrypted, 3);
        }
    }

    /**
     * Reverses encrypt for the same keyKind. The GCM branch returns null for null or empty input
     * and when any step throws, including a failed tag check from a wrong key or altered data. The
     * CBC branch instead lets exceptions reach the caller.
     */
    public final String decrypt(String encryptedText) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        String decodedText;
        SecretKeySpec secretKeySpec;
        switch (keyKind) {
            case 0:
                decodedText = null;
                if(!TextUtils.isEmpty(encryptedText)){
                    try {
                        String[] gcmParts = encryptedText.split("\\|");
                        byte[] encryptedBytes;
                        byte[] iv;
                        // Two parts are the iv|ciphertext form written by encrypt; any other split
                        // decodes the whole string as ciphertext.
                        if (gcmParts.length == 2) {
                            iv = Base64.decode(gcmParts[0], 3);
                            encryptedBytes = Base64.decode(gcmParts[1], 3);
                        } else {
                            // Values stored without an IV part were written with a zero IV.
                            iv = new byte[12];
                            Arrays.fill(iv, (byte) 0);
                            encryptedBytes = Base64.decode(encryptedText, 3);
                        }
                        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                        GCMParameterSpec parameterSpec = new GCMParameterSpec(96, iv);
                        // Mode 2 is Cipher.DECRYPT_MODE, and doFinal verifies the 96-bit tag
                        // before returning any plaintext.
                        cipher.init(2, secretKey, parameterSpec);
                        byte[] decryptedText = cipher.doFinal(encryptedBytes);
                        decodedText = new String(decryptedText, UTF8);
                    } catch (Exception ignored) {

                    }
                }
                return decodedText;
            default:
                secretKeySpec = new SecretKeySpec(secretKey.getEncoded(), "AES");
                // Unlike the GCM branch, this branch rejects any input that does not split into
                // exactly two parts. For example, "AAAA|BBBB" passes, while "AAAA" throws
                // InvalidAlgorithmParameterException.
                String[] encryptionParts = encryptedText.split("\\|");
                if (encryptionParts.length != 2) {
                    throw new InvalidAlgorithmParameterException();
                }
                byte[] ivBytes = Base64.decode(encryptionParts[0], 3);
                byte[] textToDecryptBytes = Base64.decode(encryptionParts[1], 3);
                Cipher aesCipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                IvParameterSpec ivParams = new IvParameterSpec(ivBytes);
                aesCipher.init(2, secretKeySpec, ivParams);
                byte[] decodedBytes = aesCipher.doFinal(textToDecryptBytes);
                decodedText = new String(decodedBytes, UTF8);
                return decodedText;
        }
    }
}

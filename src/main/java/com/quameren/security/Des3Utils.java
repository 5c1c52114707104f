/*
 * Triple-DES helpers that turn a byte key into a DESede secret and encrypt or decrypt a whole byte
 * array in one doFinal call. They also offer Base64 and text conversions for carrying ciphertext
 * as strings. Both cipher methods build the key and cipher anew on each call and keep no state
 * between calls.
 */
package com.quameren.security;

import android.util.Base64;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

public class Des3Utils {

	private static final String KEY_ALGORITHM = "DESede";
	private static final String CIPHER_ALGORITHM = "DESede";

    /**
     * Shared zero-length result, returned instead of null by encryptMode on failure and by
     * encryptStringToByte for null input.
     */
    static final byte[] EMPTY = new byte[0];

	/**
	 * Base64.DEFAULT wraps lines and ends with a newline, so 3 bytes become 4 characters plus a
	 * line break; null gives an empty string.
	 */
	public static String encryptString(byte[] bytes) {
		return bytes == null ? "" : Base64.encodeToString(bytes, Base64.DEFAULT);
	}

	public static String decryptString(byte[] bytes) {
		// Builds the text from the bytes using the platform default charset.
		return bytes == null ? "" : new String(bytes);
	}

	public static byte[] encryptStringToByte(String encrypted) {
        return encrypted == null ? EMPTY : Base64.decode(encrypted, Base64.DEFAULT);
	}

	private static SecretKey initKey(byte[] key) throws InvalidKeyException,
            NoSuchAlgorithmException, InvalidKeySpecException {
		// DESedeKeySpec reads the first 24 bytes of the key and throws InvalidKeyException if
		// fewer are given; the cipher methods catch that exception.
		DESedeKeySpec dks = new DESedeKeySpec(key);
		SecretKeyFactory keyFactory = SecretKeyFactory
				.getInstance(KEY_ALGORITHM);
		return keyFactory.generateSecret(dks);
	}

	public static byte[] encryptMode(byte[] key, byte[] src) {
        byte[] encrypted = EMPTY;
		try {
			SecretKey deskey = initKey(key);
			Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
			cipher.init(Cipher.ENCRYPT_MODE, deskey);
			encrypted = cipher.doFinal(src);
        } catch (InvalidKeySpecException | IllegalBlockSizeException
                | NoSuchAlgorithmException | InvalidKeyException
                | BadPaddingException | NoSuchPaddingException e) {
            // On any listed failure the trace is printed and EMPTY is returned.
            e.printStackTrace();
		}
		return encrypted;
	}

	public static byte[] decryptMode(byte[] key, byte[] src) {
        // null when decryption fails, so a failure is not taken for empty plaintext
        byte[] decrypted = null;
		try {

			SecretKey deskey = initKey(key);
			Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
			cipher.init(Cipher.DECRYPT_MODE, deskey);
			decrypted = cipher.doFinal(src);
        } catch (InvalidKeySpecException | IllegalBlockSizeException
                | NoSuchAlgorithmException | InvalidKeyException
                | BadPaddingException | NoSuchPaddingException e) {
            e.printStackTrace();
        }
		return decrypted;
	}
}

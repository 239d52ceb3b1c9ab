/*
 * Encrypts and decrypts strings with AES under the fixed key in KEY: encrypt turns UTF-8 bytes
 * into Base64 ciphertext, and decrypt undoes both steps in reverse order. Both methods catch every
 * exception and return an empty string in its place, so an empty result is what callers see on any
 * failure.
 */
package com.melvania.rody.helper;

import android.util.Base64;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AESCrypt
{
    private static final String ALGORITHM = "AES";
    private static final String KEY = "YOUR_16_BYTE_KEY";

    public static String encrypt(String value)
    {
        try

        {
            Key key = generateKey();
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] encryptedByteValue = cipher.doFinal(value.getBytes("utf-8"));
            return Base64.encodeToString(encryptedByteValue, Base64.DEFAULT);

        } catch (Exception e) {
            return "";
        }

    }

    public static String decrypt(String value)
    {
        try
        {
            Key key = generateKey();
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, key);
            // Decoding uses the same Base64.DEFAULT flag as encrypt, so the line breaks that
            // encoding inserts are accepted here.
            byte[] encryptedByteValue = Base64.decode(value, Base64.DEFAULT);
            byte[] decryptedByteValue = cipher.doFinal(encryptedByteValue);
            return new String(decryptedByteValue,"utf-8");

        } catch (Exception e) {
            return "";
        }

    }

    /**
     * Builds the key from KEY's bytes in the platform default charset; that byte length must be a
     * valid AES key size, or init throws and the calling method returns an empty string.
     */
    private static Key generateKey() {
        return new SecretKeySpec(KEY.getBytes(), ALGORITHM);
    }
}

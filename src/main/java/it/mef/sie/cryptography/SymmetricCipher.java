/*
 * Encrypts and decrypts byte arrays with DES in ECB mode with PKCS5 padding, rebuilding the key
 * from raw bytes on each call. The three static methods share no state, and each builds its own
 * Cipher and SecretKey, so calls are independent. Output of encrypt is read back by either decrypt
 * overload given the same key bytes.
 */
package it.mef.sie.cryptography;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class SymmetricCipher {

/// SYMMETRIC CRYPTOGRAPHY
    public static byte[] encrypt(byte[] inpBytes, byte[] privateKeyBytes) throws Exception{

        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");

        SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance("DES");
        // DESKeySpec uses the first 8 key bytes and throws InvalidKeyException if fewer are given.
        DESKeySpec desKeySpec = new DESKeySpec(privateKeyBytes);
        SecretKey privateKey = secretKeyFactory.generateSecret(desKeySpec);

        cipher.init(Cipher.ENCRYPT_MODE, privateKey);
        // Size rounds up to whole 8-byte blocks including padding: a 10-byte input gets 16 bytes,
        // update writes 8, and doFinal writes the padded last 8 at offset updatedLength.
        int outputLength = cipher.getOutputSize(inpBytes.length);
        byte[] ciphertext = new byte[outputLength];
        int updatedLength = cipher.update(inpBytes, 0, inpBytes.length, ciphertext);
        cipher.doFinal(ciphertext, updatedLength);
        return ciphertext;

    }

    public static byte[] decrypt(byte[] inpBytes, byte[] privateKeyBytes) throws Exception{

        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");

        SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance("DES");
        DESKeySpec desKeySpec = new DESKeySpec(privateKeyBytes);
        SecretKey privateKey = secretKeyFactory.generateSecret(desKeySpec);

        cipher.init(Cipher.DECRYPT_MODE, privateKey);

        // doFinal strips the padding, so the result has the plaintext's exact length.
        return cipher.doFinal(inpBytes);


    }

    // Output buffer is sized from sizeOutput; bytes past the plaintext stay zero.
    public static byte[] decrypt(byte[] inpBytes, byte[] privateKeyBytes,int sizeOutput) throws Exception{

        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");

        SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance("DES");
        DESKeySpec desKeySpec = new DESKeySpec(privateKeyBytes);
        SecretKey privateKey = secretKeyFactory.generateSecret(desKeySpec);

        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        // If sizeOutput yields a buffer too small for the decrypted data, update or doFinal throws
        // ShortBufferException.
        int outputLength = cipher.getOutputSize(sizeOutput);
        byte[] deciphertext = new byte[outputLength];
        int updatedLength = cipher.update(inpBytes, 0, inpBytes.length, deciphertext);
        cipher.doFinal(deciphertext, updatedLength);
        return deciphertext;

    }

}

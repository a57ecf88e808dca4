/*
 * Checks SymmetricCipher with a fixed 8-byte key: a known ciphertext for a fixed plaintext,
 * decryption back to the input, zero-padding in sized decryption, and rejection of a 7-byte key or
 * a too-small output size.
 */
package it.mef.sie.cryptography;

import static org.junit.Assert.*;

import java.security.InvalidKeyException;
import java.util.Arrays;
import java.util.HexFormat;
import javax.crypto.ShortBufferException;
import org.junit.Test;

public class SymmetricCipherTest {
    private static final byte[] KEY = "12345678".getBytes();
    private static final byte[] TEXT = "hello world".getBytes();

    @Test
    public void encryptGivesKnownPaddedCiphertext() throws Exception {
        // The 11-byte text yields 16 ciphertext bytes, or 32 hex digits, so encryption pads the
        // input.
        assertEquals("28dba02eb5f6dd475d82e3681c83bb77",
                HexFormat.of().formatHex(SymmetricCipher.encrypt(TEXT, KEY)));
    }

    @Test
    public void decryptGivesOriginalBytes() throws Exception {
        assertArrayEquals(TEXT, SymmetricCipher.decrypt(SymmetricCipher.encrypt(TEXT, KEY), KEY));
    }

    @Test
    public void sizedDecryptPadsWithZeros() throws Exception {
        byte[] out = SymmetricCipher.decrypt(SymmetricCipher.encrypt(TEXT, KEY), KEY, 16);
        assertArrayEquals(Arrays.copyOf(TEXT, 16), out);
    }

    @Test
    public void callerErrorsAreRefused() throws Exception {
        assertThrows(InvalidKeyException.class, () -> SymmetricCipher.encrypt(TEXT, "1234567".getBytes()));
        byte[] encrypted = SymmetricCipher.encrypt(TEXT, KEY);
        // Size 10 is below the 11 plaintext bytes, so the sized decrypt throws rather than
        // truncating.
        assertThrows(ShortBufferException.class, () -> SymmetricCipher.decrypt(encrypted, KEY, 10));
    }
}

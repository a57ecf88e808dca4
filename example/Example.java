/*
 * Runs a command-line demo of SymmetricCipher: encrypts the TEXT argument under the KEY argument's
 * bytes, prints the ciphertext as hex, decrypts it back to a string, then decrypts again into a
 * SIZE-byte result.
 */
import it.mef.sie.cryptography.SymmetricCipher;
import java.util.Arrays;
import java.util.HexFormat;

// Usage: java -cp target/classes example/Example.java KEY TEXT SIZE
public class Example {
    public static void main(String[] args) throws Exception {
        byte[] key = args[0].getBytes();
        byte[] encrypted = SymmetricCipher.encrypt(args[1].getBytes(), key);
        System.out.println("encrypted: " + HexFormat.of().formatHex(encrypted));
        System.out.println("decrypted: " + new String(SymmetricCipher.decrypt(encrypted, key)));
        // The tests show that a SIZE above the plaintext length zero-pads the result, and one
        // below it throws ShortBufferException.
        int size = Integer.parseInt(args[2]);
        System.out.println("decrypted into " + size + " bytes: "
                + Arrays.toString(SymmetricCipher.decrypt(encrypted, key, size)));
    }
}

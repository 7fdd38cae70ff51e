/*
 * Password-based key derivation and authenticated encryption. deriveKey turns a password and salt
 * into a 256-bit key with PBKDF2-HMAC-SHA256, and encrypt and decrypt apply AES-GCM with that key
 * and caller-supplied associated data. encrypt outputs a fresh random 12-byte IV followed by the
 * ciphertext and tag, which is the layout decrypt reads. decrypt returns null for input that is
 * too short or fails authentication, and any other failure is rethrown unchecked. The UTF-8 byte
 * constants and the shared SecureRandom are created once when the class loads.
 */
package app.vault.storage;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.SecureRandom;

import javax.crypto.AEADBadTagException;
import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class Secrets {
    public static final byte[] magicBytes;
    /**
     * One shared SecureRandom supplies every IV that encrypt generates.
     */
    public static final SecureRandom random;
    public static final byte[] verifierBytes;

    static {
        Charset charset = Charsets.UTF_8;
        byte[] bytes = "acme-vault-v1".getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        magicBytes = bytes;
        byte[] verifier = "verifier".getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(verifier, "getBytes(...)");
        verifierBytes = verifier;
        random = new SecureRandom();
    }

    /**
     * The same password, salt and iteration count always give the same 32-byte key. clearPassword
     * in the finally block wipes the spec's own copy of the password even when derivation throws;
     * the caller's char array is left untouched.
     */
    public static byte[] deriveKey(char[] password, byte[] salt, int iterations) {
        try {
            PBEKeySpec keySpec = new PBEKeySpec(password, salt, iterations, 256);
            try {
                SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256");
                byte[] encoded = factory.generateSecret(keySpec).getEncoded();
                Intrinsics.checkNotNullExpressionValue(encoded, "getEncoded(...)");
                return encoded;
            } finally {
                keySpec.clearPassword();
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static byte[] decrypt(byte[] key, byte[] sealed, byte[] aad) {
        try {
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.checkNotNullParameter(aad, "aad");
            // Needs at least a 12-byte IV and a 16-byte GCM tag
            if (sealed.length < 28) {
                // For example, a 27-byte input returns null before any cipher is created.
                return null;
            }
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // The IV is read from the first 12 bytes, with a 128-bit tag.
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, sealed, 0, 12));
            cipher.updateAAD(aad);
            try {
                // The bytes after the IV are ciphertext with the tag on the end; GCM checks the
                // tag over them and the aad before returning plaintext, so a 28-byte input that
                // verifies yields an empty array.
                return cipher.doFinal(sealed, 12, sealed.length - 12);
            } catch (AEADBadTagException unused) {
                // A tag mismatch, caused by a wrong key, wrong aad or changed bytes, is reported
                // as null instead of thrown.
                return null;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static byte[] encrypt(byte[] key, byte[] plaintext, byte[] aad) {
        try {
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.checkNotNullParameter(plaintext, "plaintext");
            Intrinsics.checkNotNullParameter(aad, "aad");
            byte[] iv = new byte[12];
            // A new random IV for each call makes reuse of a key and IV pair unlikely, which GCM
            // depends on.
            random.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
            cipher.updateAAD(aad);
            // doFinal returns the ciphertext with the 16-byte tag appended, so 5 plaintext bytes
            // give 21 bytes here and 33 once the IV is put in front.
            byte[] ciphertext = cipher.doFinal(plaintext);
            // Output is the IV followed by the ciphertext and tag
            byte[] array = ByteBuffer.allocate(ciphertext.length + 12).put(iv).put(ciphertext).array();
            Intrinsics.checkNotNullExpressionValue(array, "array(...)");
            return array;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception propagates unchanged;
        // the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}

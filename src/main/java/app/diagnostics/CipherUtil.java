package app.diagnostics;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES encryption of the saved last fix. The key is the hex digest of some key material; each
 * ciphertext starts with its random 16-byte IV.
 */
public final class CipherUtil {
    private CipherUtil() {
    }

    /** The hex digest of material under algorithm (e.g. MD5, a 16-byte AES key). */
    public static String deriveKey(String algorithm, String material) throws GeneralSecurityException {
        MessageDigest digest = MessageDigest.getInstance(algorithm);
        return CryptoUtil.toHex(digest.digest(material.getBytes(StandardCharsets.UTF_8)));
    }

    public static byte[] encrypt(byte[] plain, String key) throws GeneralSecurityException {
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(CryptoUtil.fromHex(key), "AES"), new IvParameterSpec(iv));
        byte[] body = cipher.doFinal(plain);
        byte[] out = Arrays.copyOf(iv, iv.length + body.length);
        System.arraycopy(body, 0, out, iv.length, body.length);
        return out;
    }

    public static byte[] decrypt(byte[] encrypted, String key) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(CryptoUtil.fromHex(key), "AES"),
                new IvParameterSpec(encrypted, 0, 16));
        return cipher.doFinal(encrypted, 16, encrypted.length - 16);
    }
}

/*
 * Every call builds a fresh Cipher from the same fixed key and IV, so the class keeps no state and
 * equal texts always encrypt to equal hex. decrypt parses two hex characters per byte, which
 * undoes encode.
 */
package com.bradeto.FinPro;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The cipher that the app and its backend share. Values go out as encode(encrypt(text)): AES in CBC
 * mode with PKCS#5 padding under the app's key and IV, written as lower-case hex. decrypt takes that
 * text back to the original bytes, padding removed, so decrypted values compare exactly.
 */
public class Crypto {

    /**
     * AES needs a key of 16, 24 or 32 bytes, and CBC an IV of exactly one 16-byte block; otherwise
     * cipher fails at init.
     */
    private static final byte[] KEY = "FinProAttendKey1".getBytes(StandardCharsets.UTF_8);
    private static final byte[] IV = "FinProAttendIv01".getBytes(StandardCharsets.UTF_8);

    public byte[] encrypt(String text) throws Exception {
        return cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes(StandardCharsets.UTF_8));
    }

    public byte[] decrypt(String code) throws Exception {
        if (code.length() % 2 != 0) {
            throw new IllegalArgumentException("Not an encrypted value: " + code);
        }
        byte[] data = new byte[code.length() / 2];
        for (int i = 0; i < data.length; i++) {
            // parseInt with radix 16 accepts either case, so "ff" and "FF" both give 255, which
            // the cast stores as -1; a non-hex pair throws NumberFormatException.
            data[i] = (byte) Integer.parseInt(code.substring(2 * i, 2 * i + 2), 16);
        }
        return cipher(Cipher.DECRYPT_MODE).doFinal(data);
    }

    public static String encode(byte[] data) {
        StringBuilder hex = new StringBuilder(data.length * 2);
        for (byte b : data) {
            // b & 0xff widens the signed byte to 0..255, so -1 prints as ff and not as a
            // sign-extended value.
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }

    private Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
        return cipher;
    }
}

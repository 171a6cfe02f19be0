/*
 * Hashes a password as the SHA-256 digest of its UTF-8 bytes, which Crypto.encode writes as 64
 * lower-case hex characters, so the same password always gives the same text.
 */
package com.bradeto.FinPro;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The one-way password hash: the login and the old password of a change go out as hash(password),
 * which the server compares with the hash it keeps.
 */
public class CryptoUtils {

    public static String hash(String password) {
        try {
            return Crypto.encode(MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

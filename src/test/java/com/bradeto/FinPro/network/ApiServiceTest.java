/*
 * Calls the ApiService Retrofit interface directly against a fresh backend to check login, the
 * encryption of every field, and password hashing. A login hashes the password with CryptoUtils,
 * encrypts each form value with AppUtils, and decrypts the text fields of the reply. Ids come back
 * plain and every other field encrypted, matching how Backend.profile builds the reply. The last
 * two tests check AppUtils and CryptoUtils on their own.
 */
package com.bradeto.FinPro.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.bradeto.FinPro.AppUtils;
import com.bradeto.FinPro.CryptoUtils;
import com.bradeto.FinPro.TestBackend;
import com.bradeto.FinPro.model.LoginResult;
import com.bradeto.FinPro.model.UserProfile;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApiServiceTest {

    private final AppUtils utils = new AppUtils();
    private ApiService api;

    @Before
    public void setUp() {
        TestBackend.fresh();
        // A new service is built after TestBackend.fresh so its calls reach the fresh backend.
        api = ApiClient.getRetrofit().create(ApiService.class);
    }

    private LoginResult login(String email, String password) throws Exception {
        // The password is hashed before it is encrypted, because Backend.login compares the
        // decrypted value with the stored hash. Its constructor hashed the seeded passwords the
        // same way.
        return api.testLogin(utils.encrypt(email), utils.encrypt(CryptoUtils.hash(password)),
                utils.encrypt("358240051111110"), utils.encrypt("push-token")).execute().body();
    }

    @Test
    public void seededEmployeeLogsInWithProfileThatDecrypts() throws Exception {
        LoginResult result = login("asha.rao@bradeto.com", "Asha@2026");

        assertEquals(true, result.getStatus());
        UserProfile profile = result.getRes();
        // Backend.profile sends id and cmp_id unencrypted, so they are compared as they come; the
        // names and the email go through decrypt.
        assertEquals("101", profile.getId());
        assertEquals("1", profile.getCmpId());
        assertEquals("Asha", utils.decrypt(profile.getFirstName()));
        assertEquals("Rao", utils.decrypt(profile.getLastName()));
        assertEquals("asha.rao@bradeto.com", utils.decrypt(profile.getEmail()));
    }

    @Test
    public void wrongPasswordIsRefusedWithMessageThatDecrypts() throws Exception {
        LoginResult result = login("asha.rao@bradeto.com", "Asha@2025");

        assertEquals(false, result.getStatus());
        // A refused login carries only Status and Msg, so res is null.
        assertNull(result.getRes());
        assertEquals("Invalid email or password", utils.decrypt(result.getMsg()));
    }

    @Test
    public void decryptGivesBackWhatEncryptSent() {
        String code = utils.encrypt("Leave on 2026-12-28, ok?");

        assertNotEquals("Leave on 2026-12-28, ok?", code);
        assertEquals("Leave on 2026-12-28, ok?", utils.decrypt(code));
        // An empty string survives a round trip, null encrypts to null, and text that is not
        // ciphertext decrypts to null instead of throwing.
        assertEquals("", utils.decrypt(utils.encrypt("")));
        assertNull(utils.encrypt(null));
        assertNull(utils.decrypt("not encrypted"));
    }

    @Test
    public void passwordHashIsOneWayAndStable() {
        String hash = CryptoUtils.hash("Asha@2026");

        assertEquals(hash, CryptoUtils.hash("Asha@2026"));
        assertNotEquals(hash, CryptoUtils.hash("asha@2026"));
        assertFalse(hash.contains("Asha"));
        // The hash is the same for the same input, changes with letter case, does not contain the
        // password, and always has 64 characters.
        assertEquals(64, hash.length());
    }
}

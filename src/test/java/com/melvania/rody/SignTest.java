/*
 * Robolectric tests of sign-up and sign-in against the in-memory USERS collection. The phone
 * permissions are granted before each test so that the sign-in screen does not close. The tests
 * cover the route between the two screens, what sign-up stores, where sign-in leads, the order of
 * the field checks, and the refusal of taken emails and bad credentials.
 */
package com.melvania.rody;

import static com.melvania.rody.Screens.*;
import static org.junit.Assert.*;

import com.google.firebase.firestore.DocumentSnapshot;
import com.melvania.rody.helper.AESCrypt;
import com.melvania.rody.helper.PrefManager;
import com.melvania.rody.shared.User;
import com.melvania.rody.ui.home.view.MainActivity;
import com.melvania.rody.ui.link.view.LinkActivity;
import com.melvania.rody.ui.signin.view.SigninActivity;
import com.melvania.rody.ui.signup.view.SignupActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignTest {

    @Before
    public void setUp() {
        // Without both phone permissions the sign-in screen finishes, as PermissionTest shows.
        grantPhonePermissions();
    }

    /**
     * All three fields are typed before one click, so each call tests the first rule that the
     * values break.
     */
    private static void fillSignup(SignupActivity screen, String email, String password, String confirm) {
        type(screen, R.id.edEmail, email);
        type(screen, R.id.edpassword, password);
        type(screen, R.id.ed_confirm_password, confirm);
        click(screen, R.id.btnsignup);
    }

    private static void fillSignin(SigninActivity screen, String email, String password) {
        type(screen, R.id.edEmail, email);
        type(screen, R.id.edpassword, password);
        click(screen, R.id.btnsignin);
    }

    @Test
    public void signUpFromSignInStoresTheUserAndOpensTheLinkScreen() {
        SigninActivity signin = open(SigninActivity.class);
        click(signin, R.id.txt_signUp);
        assertEquals(SignupActivity.class.getName(), next(signin).getComponent().getClassName());

        SignupActivity screen = open(SignupActivity.class);
        assertEquals("V name: 1.0 & V Code: 1", text(screen, R.id.app_info));
        fillSignup(screen, "new@rody.com", "secret1", "secret1");

        // Sign-up goes straight to the link screen, because a new user has no link yet.
        assertEquals(LinkActivity.class.getName(), next(screen).getComponent().getClassName());
        assertEquals(1, usersWithEmail("new@rody.com").getDocuments().size());
        DocumentSnapshot stored = usersWithEmail("new@rody.com").getDocuments().get(0);
        // The password is stored encrypted, and it equals a fresh encryption of the same text, so
        // AESCrypt gives the same output for the same input.
        assertEquals(AESCrypt.encrypt("secret1"), stored.getData().get("password"));
        assertEquals(1, stored.getData().get("points"));
        assertNull(stored.getData().get("url"));
        assertEquals(0, stored.getData().get("views"));
        User saved = PrefManager.getUserObject(screen);
        // The saved user carries the new document's id, which the link screen uses to find that
        // document.
        assertEquals(stored.getId(), saved.docId);
        assertEquals("new@rody.com", saved.email);
    }

    @Test
    public void signInOpensTheLinkScreenOrHomeWhenTheUserHasALink() {
        // Stored with an encrypted password and no url, so sign-in leads to the link screen.
        String id = storeUser("nolink@rody.com", AESCrypt.encrypt("secret1"), null);
        SigninActivity screen = open(SigninActivity.class);
        fillSignin(screen, "nolink@rody.com", "secret1");
        assertEquals(LinkActivity.class.getName(), next(screen).getComponent().getClassName());
        assertEquals(id, PrefManager.getUserObject(screen).docId);

        // This user is stored with an unencrypted password and a url. Sign-in still accepts it
        // and, because a link is present, opens home.
        storeUser("plain@rody.com", "secret2", "rody.com");
        screen = open(SigninActivity.class);
        fillSignin(screen, "plain@rody.com", "secret2");
        assertEquals(MainActivity.class.getName(), next(screen).getComponent().getClassName());
        assertEquals("rody.com", PrefManager.getUserObject(screen).url);
    }

    @Test
    public void signUpFieldRulesInTheirOrder() {
        SignupActivity screen = open(SignupActivity.class);
        // Each case fixes the earlier rules and breaks the next one: empty email, bad email, empty
        // password, fewer than six characters, empty confirmation, then a mismatch. Field rules
        // set errors, while the length and mismatch rules show toasts.
        fillSignup(screen, "", "secret1", "secret1");
        assertEquals("email required", error(screen, R.id.edEmail));
        fillSignup(screen, "not-an-email", "secret1", "secret1");
        assertEquals("email not valid", error(screen, R.id.edEmail));
        fillSignup(screen, "rules@rody.com", "", "");
        assertEquals("password required", error(screen, R.id.edpassword));
        fillSignup(screen, "rules@rody.com", "12345", "12345");
        assertEquals("password must be of minimum 6 numbers or characters length error ", ShadowToast.getTextOfLatestToast());
        fillSignup(screen, "rules@rody.com", "123456", "");
        assertEquals("Confirm password required", error(screen, R.id.ed_confirm_password));
        fillSignup(screen, "rules@rody.com", "123456", "654321");
        assertEquals("Your password and confirmation password do not match.", ShadowToast.getTextOfLatestToast());
        // No failed attempt starts a screen or writes a document.
        assertNull(next(screen));
        assertTrue(usersWithEmail("rules@rody.com").isEmpty());
    }

    @Test
    public void signInFieldRulesInTheirOrder() {
        SigninActivity screen = open(SigninActivity.class);
        fillSignin(screen, "", "secret1");
        assertEquals("email required", error(screen, R.id.edEmail));
        fillSignin(screen, "not-an-email", "secret1");
        assertEquals("email not valid", error(screen, R.id.edEmail));
        fillSignin(screen, "rules@rody.com", "");
        assertEquals("password required", error(screen, R.id.edpassword));
        // Five characters is one short of the minimum of six.
        fillSignin(screen, "rules@rody.com", "12345");
        assertEquals("password must be of minimum 6 numbers or characters length error ", ShadowToast.getTextOfLatestToast());
        assertNull(next(screen));
    }

    @Test
    public void aTakenEmailIsRefusedAndNothingIsAdded() {
        storeUser("taken@rody.com", AESCrypt.encrypt("secret1"), null);
        SignupActivity screen = open(SignupActivity.class);
        // The fields are valid, so only the existing email stops sign-up, and the document count
        // stays at one.
        fillSignup(screen, "taken@rody.com", "other12", "other12");
        assertEquals("email already exists,please sign in", ShadowToast.getTextOfLatestToast());
        assertNull(next(screen));
        assertEquals(1, usersWithEmail("taken@rody.com").getDocuments().size());
    }

    @Test
    public void aWrongPasswordOrAnUnknownEmailIsRefused() {
        storeUser("known@rody.com", AESCrypt.encrypt("secret1"), null);
        SigninActivity screen = open(SigninActivity.class);
        fillSignin(screen, "known@rody.com", "wrong12");
        assertEquals("invalid email or password", ShadowToast.getTextOfLatestToast());
        // Reset so that the second assertion cannot pass on the first toast's text.
        ShadowToast.reset();
        // An unknown email gets the same message as a wrong password.
        fillSignin(screen, "unknown@rody.com", "secret1");
        assertEquals("invalid email or password", ShadowToast.getTextOfLatestToast());
        assertNull(next(screen));
    }
}

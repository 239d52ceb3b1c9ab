/*
 * Helpers shared by the tests. Every screen action is followed by idling the main looper, so that
 * posted work such as snapshot callbacks and toasts has run before the test looks. Users are
 * written straight into the collection and found again by email.
 */
package com.melvania.rody;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.Map;

/** What the tests share: a user's moves on a screen, and the USERS collection of the in-memory store. */
final class Screens {

    static void grantPhonePermissions() {
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE);
    }

    static <T extends Activity> T open(Class<T> screen) {
        return start(screen).get();
    }

    static <T extends Activity> ActivityController<T> start(Class<T> screen) {
        // setup takes the activity through create, start, resume and visible. idle then runs
        // whatever those steps posted to the main looper.
        ActivityController<T> controller = Robolectric.buildActivity(screen).setup();
        idle();
        return controller;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sets the text directly, with no key events and no change of focus.
     */
    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static void click(Activity activity, int id) {
        // performClick runs the listener at once; idle then runs whatever the listener posted.
        activity.findViewById(id).performClick();
        idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static CharSequence error(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getError();
    }

    static Intent next(Activity activity) {
        // Takes a started activity's intent off the shadow's record, or gives null when none is
        // left.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Stores a USERS document as the app's sign-up writes it, and answers its id. */
    static String storeUser(String email, String password, String url) {
        Map<String, Object> fields = new HashMap<>();
        fields.put("email", email);
        fields.put("password", password);
        // Points start at 1 and views at 0. A null url is stored as a field holding null.
        fields.put("points", 1);
        fields.put("url", url);
        fields.put("views", 0);
        // add completes at once here, so the new id can be read directly.
        return FirebaseFirestore.getInstance().collection("USERS").add(fields).getResult().getId();
    }

    static QuerySnapshot usersWithEmail(String email) {
        return FirebaseFirestore.getInstance().collection("USERS").whereEqualTo("email", email).get().getResult();
    }
}

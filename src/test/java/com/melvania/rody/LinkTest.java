/*
 * Robolectric tests of the link screen against the in-memory USERS collection. Sign-in is faked by
 * saving a User with only a document id; LinkActivity then opens and reads that document. The
 * tests check the shown details and their live view count, the update rules and the write, the
 * browser intent with a scheme added, and the home button.
 */
package com.melvania.rody;

import static com.melvania.rody.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.view.View;

import com.google.firebase.firestore.FirebaseFirestore;
import com.melvania.rody.helper.DateHelper;
import com.melvania.rody.helper.PrefManager;
import com.melvania.rody.shared.User;
import com.melvania.rody.ui.home.view.MainActivity;
import com.melvania.rody.ui.link.view.LinkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LinkTest {

    /**
     * Application under Robolectric, passed to PrefManager to save and read the signed-in user.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Signs in as the app does: the user's document id saved, then the link screen opened. */
    private LinkActivity openAs(String docId) {
        return controllerAs(docId).get();
    }

    private ActivityController<LinkActivity> controllerAs(String docId) {
        User user = new User();
        user.docId = docId;
        // Only docId is set, so the screen must get everything else from the stored document.
        PrefManager.saveUser(app, user);
        // start also drains the main looper, so snapshot callbacks posted while opening have
        // already run.
        return start(LinkActivity.class);
    }

    private static Map<String, Object> stored(String id) {
        // The store's tasks complete at once here, so getResult can be read without waiting.
        return FirebaseFirestore.getInstance().collection("USERS").document(id).get().getResult().getData();
    }

    @Test
    public void linkDetailsShowAndFollowTheViewsLive() {
        String id = storeUser("details@rody.com", "secret1", "rody.com");
        // These fields are set before the screen opens, so the first snapshot already carries a
        // last date and three views.
        FirebaseFirestore.getInstance().collection("USERS").document(id).update("lastDate", "01-Dec-2026", "views", 3);
        ActivityController<LinkActivity> controller = controllerAs(id);
        LinkActivity screen = controller.get();

        assertEquals("link details", text(screen, R.id.txt_toolbar));
        // storeUser gives every user 1 point, which the screen shows as the text "1".
        assertEquals("1", text(screen, R.id.txt_points));
        assertEquals("rody.com", text(screen, R.id.ed_link));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.re_link_details).getVisibility());
        assertEquals("01-Dec-2026", text(screen, R.id.txt_last_update_date));
        assertEquals("3", text(screen, R.id.txt_link_view));

        // A change to views after the screen is open must reach both the text and the saved user
        // once idle delivers the posted snapshot.
        FirebaseFirestore.getInstance().collection("USERS").document(id).update("views", 9);
        idle();
        assertEquals("9", text(screen, R.id.txt_link_view));
        assertEquals(9, PrefManager.getUserObject(app).views);

        // After destroy the listener must be gone: a later update leaves the saved user at 9, not
        // 12.
        controller.pause().stop().destroy();
        FirebaseFirestore.getInstance().collection("USERS").document(id).update("views", 12);
        idle();
        assertEquals(9, PrefManager.getUserObject(app).views);
    }

    @Test
    public void aUserWithNoDocumentIsToldSo() {
        // No document exists for this id, so the screen shows a toast and keeps the details panel
        // hidden.
        LinkActivity screen = openAs("no-such-id");
        assertEquals("No such document", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, screen.findViewById(R.id.re_link_details).getVisibility());
    }

    @Test
    public void updateLinkWritesItAndOpensHome() {
        String id = storeUser("update@rody.com", "secret1", null);
        LinkActivity screen = openAs(id);
        // A null url keeps the details panel hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.re_link_details).getVisibility());
        type(screen, R.id.ed_link, "rody.com/new");
        click(screen, R.id.btn_update);

        assertEquals("update Success", ShadowToast.getTextOfLatestToast());
        assertEquals("rody.com/new", stored(id).get("url"));
        assertEquals(DateHelper.getCurrentDate(), stored(id).get("lastDate"));
        // Updating the link also stamps today's date and resets views to 0.
        assertEquals(0, stored(id).get("views"));
        assertEquals("rody.com/new", PrefManager.getUserObject(app).url);
        Intent home = next(screen);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The home intent carries CLEAR_TOP, and the link screen finishes.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void updateLinkRules() {
        String id = storeUser("linkrules@rody.com", "secret1", "rody.com");
        LinkActivity screen = openAs(id);
        // The rules run in order: an empty link gets a field error, an unchanged link gets a
        // toast, and with no network the update shows a toast and the stored url stays as it was.
        type(screen, R.id.ed_link, "");
        click(screen, R.id.btn_update);
        assertEquals("link required", error(screen, R.id.ed_link));
        type(screen, R.id.ed_link, "rody.com");
        click(screen, R.id.btn_update);
        assertEquals("please enter new Link", ShadowToast.getTextOfLatestToast());

        // Clearing the active network makes the update report no internet and write nothing.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        type(screen, R.id.ed_link, "rody.com/other");
        click(screen, R.id.btn_update);
        assertEquals(app.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
        assertEquals("rody.com", stored(id).get("url"));
        assertNull(next(screen));
    }

    @Test
    public void testLinkOpensTheBrowserAddingAMissingScheme() {
        // A made-up browser activity that handles VIEW intents for http and https is registered,
        // so that something can open the link.
        ComponentName browser = new ComponentName("org.browser", "org.browser.Browse");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        filter.addDataScheme("https");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, filter);

        LinkActivity screen = openAs(storeUser("test@rody.com", "secret1", "rody.com"));
        click(screen, R.id.btn_test_link);
        Intent view = next(screen);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://rody.com", view.getDataString());

        screen = openAs(storeUser("https@rody.com", "secret1", "https://rody.com"));
        click(screen, R.id.btn_test_link);
        assertEquals("https://rody.com", next(screen).getDataString());
    }

    @Test
    public void homeOpensTheLinkScreen() {
        MainActivity home = open(MainActivity.class);
        click(home, R.id.btn_link);
        assertEquals(LinkActivity.class.getName(), next(home).getComponent().getClassName());
    }
}

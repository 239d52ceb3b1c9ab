/*
 * Robolectric tests of the helpers: PrefManager saving, reading and clearing a User; AESCrypt
 * round trips; ActivitySwiping's flags and finishing; and DateHelper's date format. Each test
 * calls the real helper and reads the results back, through Robolectric shadows where needed.
 */
package com.melvania.rody;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.melvania.rody.helper.AESCrypt;
import com.melvania.rody.helper.ActivitySwiping;
import com.melvania.rody.helper.DateHelper;
import com.melvania.rody.helper.PrefManager;
import com.melvania.rody.shared.User;
import com.melvania.rody.ui.home.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    @Test
    public void prefManagerSavesReadsAndClearsTheUser() {
        Application app = RuntimeEnvironment.getApplication();
        User user = new User();
        user.docId = "doc1";
        user.url = "rody.com";
        user.views = 4;
        assertTrue(PrefManager.saveUser(app, user));
        User read = PrefManager.getUserObject(app);
        assertEquals("doc1", read.docId);
        assertEquals("rody.com", read.url);
        assertEquals(4, read.views);
        assertTrue(PrefManager.clearUser(app));
        assertNull(PrefManager.getUserObject(app));
        // The user is saved again so that clear, the broader reset, is shown to remove it as well.
        PrefManager.saveUser(app, user);
        PrefManager.clear(app);
        assertNull(PrefManager.getUserObject(app));
    }

    @Test
    public void aesCryptEncryptsAndDecryptsBack() {
        String encrypted = AESCrypt.encrypt("secret1");
        assertNotEquals("secret1", encrypted);
        assertEquals("secret1", AESCrypt.decrypt(encrypted));
        // Text that was never encrypted decrypts to an empty string rather than throwing.
        assertEquals("", AESCrypt.decrypt("not encrypted"));
    }

    @Test
    public void activitySwipingOpensScreensInItsFourWays() {
        // A plain Activity that has been built and set up is enough to start others from. Its
        // shadow records every intent it starts.
        Activity current = Robolectric.buildActivity(Activity.class).setup().get();
        ActivitySwiping.goTOAnotherActivity(current, MainActivity.class);
        // getNextStartedActivity removes the intent it returns, so each assertion sees only the
        // call just before it.
        assertEquals(MainActivity.class.getName(), shadowOf(current).getNextStartedActivity().getComponent().getClassName());
        ActivitySwiping.goTOAnotherActivityWithOneKeyExtra(current, MainActivity.class, "key", "value");
        assertEquals("value", shadowOf(current).getNextStartedActivity().getStringExtra("key"));
        assertFalse(current.isFinishing());
        ActivitySwiping.goTOAnotherActivityAndFinishPrevious(current, MainActivity.class);
        // Finishing the previous screen adds no CLEAR_TOP flag; only the finish-all-top variant
        // sets it.
        assertEquals(0, shadowOf(current).getNextStartedActivity().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        assertTrue(current.isFinishing());

        // A fresh activity is needed, since the previous one is already finishing.
        current = Robolectric.buildActivity(Activity.class).setup().get();
        ActivitySwiping.goTOAnotherActivityAndFinishAllTop(current, MainActivity.class);
        Intent intent = shadowOf(current).getNextStartedActivity();
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags());
        assertTrue(current.isFinishing());
    }

    @Test
    public void dateHelperGivesTodayAsDayMonthYear() {
        // Two digits, a three-letter word and four digits, such as 01-Dec-2026.
        assertTrue(DateHelper.getCurrentDate().matches("\\d{2}-\\w{3}-\\d{4}"));
    }
}

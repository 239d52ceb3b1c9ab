/*
 * Checks the sign-in screen's phone permission rule. With both CALL_PHONE and READ_PHONE_STATE
 * granted, the screen stays open and the process lives. With only CALL_PHONE granted, the screen
 * finishes and the process is killed.
 */
package com.melvania.rody;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Process;

import com.melvania.rody.ui.signin.view.SigninActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class PermissionTest {

    @Test
    public void theSignInScreenStaysWithThePhonePermissionsGranted() {
        Screens.grantPhonePermissions();
        assertFalse(Screens.open(SigninActivity.class).isFinishing());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void theAppClosesWhenAPhonePermissionIsDenied() {
        // READ_PHONE_STATE is left out, so one phone permission is denied.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        assertTrue(Screens.open(SigninActivity.class).isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}

/* Stand-in for the runtime permission helper's callback (com.nabinbhandari.android.permissions), not served here. */
package com.nabinbhandari.android.permissions;

import android.content.Context;

import java.util.ArrayList;

public interface PermissionHandler {

    void onGranted();

    /**
     * Every handler must implement this here, while the library's default shows a toast.
     */
    void onDenied(Context context, ArrayList<String> deniedPermissions);
}

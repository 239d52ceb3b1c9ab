/*
 * Shows a short or a long toast with a message. The caller must be on a thread with a Looper,
 * usually the main thread.
 */
package com.melvania.rody.helper;

import android.content.Context;
import android.widget.Toast;

public class Dialogs {

    public static void showShortToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}

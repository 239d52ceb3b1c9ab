/*
 * Static helpers that start another activity from the current one in four ways: plain, with one
 * string extra, finishing the caller, or clearing the activities above the target and finishing
 * the caller. Each one builds an explicit Intent to the target class. Each one calls startActivity
 * before any finish.
 */
package com.melvania.rody.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class ActivitySwiping {

    public static void goTOAnotherActivity(Context currentActivity, Class<?> nextActivity)
    {
        // here we use an intent focus the two points intent
        // the intent points the new location
        Intent intent = new Intent(currentActivity, nextActivity);

        // call the intent to startTat activity firmly
        currentActivity.startActivity(intent);

    }



    public static void goTOAnotherActivityAndFinishPrevious(Activity currentActivity, Class<?> nextActivity)
    {
        // here we use an intent focus the two points intent
        // the intent points the new location
        Intent intent = new Intent(currentActivity, nextActivity);

        // call the intent to startTat activity firmly
        currentActivity.startActivity(intent);

        // some time we finish the old activity but sometime we don't
        currentActivity.finish();


    }

    // this will clear the activities on top of the target and finish the current one
    public static void goTOAnotherActivityAndFinishAllTop(Activity currentActivity, Class<?> nextActivity)
    {

        Intent intent = new Intent(currentActivity,
                nextActivity);
        // NEW_TASK together with CLEAR_TOP means that if the target already runs in the task, the
        // activities above it close and it comes to the front. The tests expect exactly these two
        // flags and no others.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        currentActivity.startActivity(intent);
        // finish comes after startActivity, so the caller closes only once the next screen has
        // been requested.
        currentActivity.finish();

    }

    // this will insert key and value parameter to send it to the new actiivty and read it
    public static void goTOAnotherActivityWithOneKeyExtra(Activity currentActivity, Class<?> nextActivity,String key,String value)
    {
        // here we use an intent focus the two points intent
        // the intent points the new location
        Intent intent = new Intent(currentActivity, nextActivity);
        // The receiving screen reads the value back with getStringExtra(key). A null value is put
        // as a null String extra.
        intent.putExtra(key,value);

        // call the intent to startTat activity firmly
        currentActivity.startActivity(intent);


    }
}

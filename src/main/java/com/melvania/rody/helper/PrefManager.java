/*
 * Stores a User as JSON in a private SharedPreferences file and reads it back with Gson. Every
 * method opens the same preferences file, so clear also removes the stored user.
 */
package com.melvania.rody.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.melvania.rody.shared.User;

public class PrefManager {

    public static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences("Secure", Context.MODE_PRIVATE);
    }

    public static void clear(Context context) {
        getSharedPreferences(context).edit().clear().apply();
    }

    /**
     * commit writes synchronously and returns whether the write succeeded, unlike clear, whose
     * apply writes in the background and returns nothing.
     */
    public static boolean saveUser(Context context, User user) {

        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putString("userObject", new Gson().toJson(user));
        return editor.commit();
    }

    public static boolean clearUser(Context context) {

        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putString("userObject", "");
        return editor.commit();
    }

    /**
     * A user that was never saved and one removed by clearUser both yield the same stored string,
     * so both parse the same way.
     */
    public static User getUserObject(Context context) {

        String user = getSharedPreferences(context).getString("userObject", "");
        return new Gson().fromJson(user, User.class);
    }


}

/*
 * Names the Firestore collection and the field keys of a user document: email, password, points,
 * url, lastDate and views. These match the fields that the tests write and read.
 */
package com.melvania.rody.helper;

public class Constant {
    public static final String COLLECTION_NAME_KEY = "USERS";
    public static final String URL_KEY = "url";
    public static final String PASSWORD_KEY = "password";
    public static final String EMAIL_KEY = "email";
    public static final String POINTS_KEY = "points";
    public static final String LAST_DATE_KEY = "lastDate";
    public static final String VIEWS_KEY = "views";
}

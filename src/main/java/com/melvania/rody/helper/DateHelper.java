/*
 * Formats the current time as two-digit day, short month name in the default locale, and
 * four-digit year, separated by hyphens.
 */
package com.melvania.rody.helper;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DateHelper {

    public static String getCurrentDate() {
        return new SimpleDateFormat("dd-MMM-yyyy").format(Calendar.getInstance().getTime());
    }

}

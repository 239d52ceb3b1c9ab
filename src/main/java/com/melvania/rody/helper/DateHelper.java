package com.melvania.rody.helper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateHelper {

    public static String getCurrentDate() {
        Calendar currentDate = Calendar.getInstance();
        Date date = currentDate.getTime();
        return new SimpleDateFormat("dd-MMM-yyyy").format(date);
    }

}

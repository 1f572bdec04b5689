package org.dordedex.bd.govt.holiday.calendar.Helper;

import android.content.Context;
import android.widget.Toast;

/**
 * Lists are instance fields, like JsonConstants, so callers create an Endpoints to read one.
 * homeArray names the calendar pages in MainActivity's order.
 */
public class Endpoints {
    public String[] textSizeArray = {"Small", "Medium", "Large"};
    public String[] homeArray = {"Home", "Bank Holidays", "Optional Holidays", "Primary School", "High School"};

    public void globalToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}

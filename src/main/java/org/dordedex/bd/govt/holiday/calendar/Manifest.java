package org.dordedex.bd.govt.holiday.calendar;

/** Automatically generated file. DO NOT MODIFY */
public final class Manifest {
    public static final class permission {
        /**
         * Permission string is the app package name followed by the C2D_MESSAGE suffix.
         */
        public static final String C2D_MESSAGE = "org.dordedex.bd.govt.holiday.calendar.permission.C2D_MESSAGE";
    }
}

/*
 * Inclusive bounds for the child age pickers: months 0–11, years 2–3.
 */
package com.syletra.version;

public class ChildProps {
    public static final int MIN_MONTH_AGE = 0;
    public static final int MAX_MONTH_AGE = 11;

    public static final int MIN_YEAR_AGE = 2;
    public static final int MAX_YEAR_AGE = 3;
}

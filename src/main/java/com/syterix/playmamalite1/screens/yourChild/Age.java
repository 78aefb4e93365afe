/*
 * Pair of whole years and months, fixed at construction with no range check.
 */
package com.syterix.playmamalite1.screens.yourChild;

public class Age {

    public final int mYears;
    public final int mMonths;

    public Age(int years, int months) {
        mYears = years;
        mMonths = months;
    }
}

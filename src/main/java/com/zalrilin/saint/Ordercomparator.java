/*
 * Sorts by descending last login time. Arguments that are not ZalrilinServerInfo throw
 * ClassCastException.
 */
package com.zalrilin.saint;

import java.util.Comparator;

/**
 * 排序，最近用的排在前
 */
class Ordercomparator implements Comparator<Object> {

    public int compare(Object x, Object y) {
        long r1 = ((ZalrilinServerInfo) x).getLastLoginTime();
        long r2 = ((ZalrilinServerInfo) y).getLastLoginTime();
        // Compares directly instead of subtracting, so no long difference is cast to int.
        if (r1 > r2) {
            return -1;
        }
        if (r1 < r2) {
            return 1;
        }
        return 0;
    }

}

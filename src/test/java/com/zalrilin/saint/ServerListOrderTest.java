/*
 * Checks that Ordercomparator sorts servers by lastLoginTime, newest first, that Reversecomparator
 * sorts oldest first, and that both compare equal times as 0. Only lastLoginTime is set on each
 * ZalrilinServerInfo.
 */
package com.zalrilin.saint;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ServerListOrderTest {
    private static ZalrilinServerInfo server(long lastLoginTime) {
        ZalrilinServerInfo info = new ZalrilinServerInfo();
        info.lastLoginTime = lastLoginTime;
        return info;
    }

    private static List<Long> times(List<ZalrilinServerInfo> servers) {
        List<Long> times = new ArrayList<>();
        for (ZalrilinServerInfo info : servers) {
            times.add(info.getLastLoginTime());
        }
        return times;
    }

    @Test
    public void mostRecentFirstOrLastAndEqualTimesCompareEqual() {
        // The input 100, 300, 200 is in neither order, so each sort has to move elements before
        // its assertion can pass.
        List<ZalrilinServerInfo> servers = new ArrayList<>(List.of(server(100), server(300), server(200)));
        Collections.sort(servers, new Ordercomparator());
        assertEquals(List.of(300L, 200L, 100L), times(servers));
        Collections.sort(servers, new Reversecomparator());
        assertEquals(List.of(100L, 200L, 300L), times(servers));
        // Equal times must give 0, so sorting leaves servers with the same time in their relative
        // order.
        assertEquals(0, new Ordercomparator().compare(server(5), server(5)));
        assertEquals(0, new Reversecomparator().compare(server(5), server(5)));
    }
}

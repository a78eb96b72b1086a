package com.tellalin.toolkit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ParseLeAdvDataTest {

    // Flags (type 1), then a Complete Local Name (type 9) "AB"
    private static final byte[] RECORD = {2, 1, 6, 3, 9, 'A', 'B'};

    @Test
    public void returnsDataOfFirstStructureOfType() {
        assertArrayEquals(new byte[]{'A', 'B'}, ParseLeAdvData.adv_report_parse((short) 9, RECORD));
        assertArrayEquals(new byte[]{6}, ParseLeAdvData.adv_report_parse((short) 1, new byte[]{2, 1, 6, 2, 1, 5}));
        assertNull(ParseLeAdvData.adv_report_parse((short) 0xFF, RECORD));
    }

    @Test
    public void stopsAtZeroLengthOrStructurePastTheEnd() {
        assertNull(ParseLeAdvData.adv_report_parse((short) 9, new byte[]{2, 1, 6, 0, 3, 9, 'A', 'B'}));
        assertNull(ParseLeAdvData.adv_report_parse((short) 9, new byte[]{2, 1, 6, 4, 9, 'A', 'B'}));
    }
}

/*
 * Pins TimeFormatter.formatTime's labels: mm:ss below an hour, h:mm:ss above it, and 00:00 for
 * zero or negative input.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The player's position and duration labels. */
public class TimeFormatterTest {

    @Test
    public void positionsShowMinutesAndSecondsAndHoursOnlyWhenThereAreAny() {
        assertEquals("00:00", TimeFormatter.formatTime(0));
        assertEquals("00:00", TimeFormatter.formatTime(-5));
        assertEquals("01:05", TimeFormatter.formatTime(65_000));
        // 3,725,000 ms is 1 h, 2 min and 5 s, so the hour field appears unpadded.
        assertEquals("1:02:05", TimeFormatter.formatTime(3_725_000));
        assertEquals("719:59:59", TimeFormatter.formatTime(30L * 24 * 3600_000));
    }
}

/*
 * Checks that AppLogger writes each line of a message as its own debug entry under the base tag
 * joined with the given tag, with the thread line first. The assertion keeps only the entries that
 * start with the box edge.
 */
package app.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AppLoggerTest {
    @Test
    public void logsAtDebugUnderTheExplicitTag() {
        ShadowLog.clear();
        AppLogger.log("Steps", "first\nsecond");
        // The per-call tag is appended to the base tag with a hyphen, so the entries are found
        // under the joined name.
        List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag("DemoLogger-Steps");
        assertEquals(List.of("│ Thread: " + Thread.currentThread().getName(), "│ first", "│ second"),
                items.stream().map(i -> i.msg).filter(m -> m.startsWith("│")).collect(Collectors.toList()));
        assertTrue(items.stream().allMatch(i -> i.type == Log.DEBUG));
        // The tag is for one call only.
        AppLogger.log(null, "plain");
        // A null tag logs under the base tag alone, and index 3 is where this call's first message
        // line is expected in that tag's log.
        assertEquals("│ plain", ShadowLog.getLogsForTag("DemoLogger").get(3).msg);
    }
}

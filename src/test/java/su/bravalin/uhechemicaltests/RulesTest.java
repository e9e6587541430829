/*
 * Calls the static helpers behind the timer text, the derived CO2 and NH3 values and the archive
 * dates directly, with inputs on either side of each branch; no activity is started. The archive
 * cases use the same dated-line format that the app saves and that the archive screen tests write.
 */
package su.bravalin.uhechemicaltests;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.FileNotFoundException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The static rules that the timers, the dashboard and the archive rest on, at the edges of their branches. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void timerTextShowsMinutesFromOneMinuteAndHoursFromOneHourWithoutTheSign() {
        // Below 60 seconds only the seconds show; from 60, minutes and seconds; from 3600, hours
        // as well. The parts are unpadded and joined by " : ", so 3725 is 1 h, 2 min, 5 s.
        assertEquals("59", MainActivity2.intTimeToString(59));
        assertEquals("1 : 0", MainActivity2.intTimeToString(60));
        assertEquals("59 : 59", MainActivity2.intTimeToString(3599));
        assertEquals("1 : 0 : 0", MainActivity2.intTimeToString(3600));
        assertEquals("1 : 2 : 5", MainActivity2.intTimeToString(3725));
        // A negative time, one past its deadline, is shown by its size alone: -125 is 2 min 5 s.
        assertEquals("2 : 5", MainActivity2.intTimeToString(-125));
    }

    @Test
    public void derivedCo2AndAmmoniaFollowTheirBands() {
        // No KH gives no CO2, whatever the pH.
        assertEquals(0f, MainActivity.co2FromKhAndPh(0f, 7f), 0f);
        assertEquals(37.9f, MainActivity.co2FromKhAndPh(4f, 6.5f), 0.05f);
        // each lower bound belongs to the higher band
        assertEquals(0.022f, MainActivity.nh3FromNH4andPH(2f, 7.0f), 1e-6f);
        // Just under pH 7 the lower band applies: 0.006 for 2 mg/l, against 0.022 at 7.0.
        assertEquals(0.006f, MainActivity.nh3FromNH4andPH(2f, 6.99f), 1e-6f);
        assertEquals(0.7f, MainActivity.nh3FromNH4andPH(2f, 8.5f), 1e-6f);
        assertEquals(0.00002f, MainActivity.nh3FromNH4andPH(2f, 4.49f), 1e-9f);
    }

    @Test
    public void archiveDatesArePaddedAndBadTextFallsBackToTheFirstOf2001() {
        assertArrayEquals(new String[] {"2026/03/05", "2026/04/20"},
                ArhivActivity.datesFromFile("2026/03/05 10:15:00 - pH=7.0,\n2026/04/20 18:40:00 - KH=4.0,\n"));
        // A single-digit month and day are padded to two digits on the way back to text.
        assertEquals("2026/03/05", ArhivActivity.calendarToString(ArhivActivity.stringToCalendar("2026/3/5")));
        assertEquals("2001/01/01", ArhivActivity.calendarToString(ArhivActivity.stringToCalendar("")));
        // Text without all three parts falls back to 2001/01/01 instead of throwing.
        assertEquals("2001/01/01", ArhivActivity.calendarToString(ArhivActivity.stringToCalendar("2026/03")));
        // calendarToInt gives the month as written, 11 for November, not the zero-based 10 that a
        // DatePicker takes.
        assertArrayEquals(new int[] {2026, 11, 30}, ArhivActivity.calendarToInt(ArhivActivity.stringToCalendar("2026/11/30")));
    }

    @Test(expected = FileNotFoundException.class)
    public void readingAFileNeverSavedThrows() throws Exception {
        // Before any save the results file does not exist, and reading it throws rather than
        // returning empty text.
        MainActivity.readFileToText(RuntimeEnvironment.getApplication(), MainActivity.FILE_NAME_TEST_RESULT);
    }
}

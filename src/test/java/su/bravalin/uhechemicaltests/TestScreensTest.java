/*
 * Robolectric tests of the screens of a single test: the instructions screen with its variants,
 * reaction timer and titrant field; the timer screen; the colour-match screens; and the result
 * screen. Each test starts the app with its tests chosen, presses a dashboard button and follows
 * the started intents through AppFlow. Results are read from MainActivity's static fields and from
 * the screens' texts. The timer tests run the main looper with AppFlow.tickUntil, because the
 * countdown reaches the views from a timer thread. setUp clears the static results, stops every
 * timer and clears the current test, since all three outlive a test.
 */
package su.bravalin.uhechemicaltests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Instructions, variants, reaction timers, titration, colour match and result screens. */
@RunWith(RobolectricTestRunner.class)
public class TestScreensTest {

    @Before
    public void setUp() throws Exception {
        AppFlow.reset();
    }

    /** Starts the app with these tests chosen and presses the dashboard button of the first one. */
    private static InstructionsActivity open(int button, String... tests) throws Exception {
        // The tests are chosen before the dashboard is created, so it shows their buttons and does
        // not open the menu.
        AppFlow.enable(tests);
        return AppFlow.clickTo(AppFlow.dashboard(), button, InstructionsActivity.class);
    }

    private static int visibility(android.app.Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    private static int background(android.app.Activity activity) {
        // The cast requires the field's background to be a ColorDrawable.
        return ((ColorDrawable) activity.findViewById(R.id.ivBackgroundColor).getBackground()).getColor();
    }

    @Test
    public void testButtonOpensItsInstructionsWithTheTimerBlock() throws Exception {
        InstructionsActivity screen = open(R.id.ibNO2, "NO2");

        // The dashboard button records NO2 as the current test in a static field.
        assertEquals(CurrentTest.NO2, MainActivity.currentTest);
        assertEquals(screen.getString(R.string.DescriptionNO2), AppFlow.text(screen, R.id.tvTestName));
        assertEquals(screen.getString(R.string.InstructionNO21), AppFlow.text(screen, R.id.tvText1));
        assertEquals(screen.getString(R.string.InstructionNO22), AppFlow.text(screen, R.id.tvText4));
        assertEquals(View.VISIBLE, visibility(screen, R.id.tvTestName));
        // NO2 has a reaction time, so the timer block shows; it is read by colour, so the titrant
        // field and the variant choice are hidden.
        assertEquals(View.VISIBLE, visibility(screen, R.id.clTimer));
        assertEquals(View.GONE, visibility(screen, R.id.etTitrant));
        assertEquals(View.GONE, visibility(screen, R.id.rgParametrs));
    }

    @Test
    public void phVariantIsSavedAndTheScreenRebuiltForIt() throws Exception {
        AppFlow.enable("pH");
        MainActivity2 dashboard = AppFlow.dashboard();
        InstructionsActivity ph5 = AppFlow.clickTo(dashboard, R.id.ibpH, InstructionsActivity.class);
        // With no variant saved, pH opens as the pH5 test with its first button checked.
        assertEquals(ph5.getString(R.string.TestNamePH5), AppFlow.text(ph5, R.id.tvTestName));
        assertTrue(((RadioButton) ph5.findViewById(R.id.rb1)).isChecked());

        // Choosing another variant finishes this screen and starts a new instructions screen built
        // for that variant.
        InstructionsActivity ph7 = AppFlow.clickTo(ph5, R.id.rb3, InstructionsActivity.class);

        assertTrue(ph5.isFinishing());
        assertEquals("pH7", AppFlow.settings().getString("Current pH test", null));
        assertEquals(ph7.getString(R.string.TestNamePH7), AppFlow.text(ph7, R.id.tvTestName));
        assertTrue(((RadioButton) ph7.findViewById(R.id.rb3)).isChecked());
        // Clearing the current test makes the next dashboard press take the variant from the saved
        // setting.
        MainActivity.currentTest = null;
        InstructionsActivity again = AppFlow.clickTo(dashboard, R.id.ibpH, InstructionsActivity.class);
        assertEquals(CurrentTest.pH7, MainActivity.currentTest);
        assertEquals(again.getString(R.string.TestNamePH7), AppFlow.text(again, R.id.tvTestName));
    }

    @Test
    public void calciumAndMagnesiumSwitchBetweenSeaAndFresh() throws Exception {
        // Only the Mg variant is preset, so Ca opens at its sea default and Mg opens at fresh.
        AppFlow.settings().edit().putString("Current Mg test", "MgFresh").commit();
        AppFlow.enable("Ca", "Mg");
        MainActivity2 dashboard = AppFlow.dashboard();

        InstructionsActivity caSea = AppFlow.clickTo(dashboard, R.id.ibCa, InstructionsActivity.class);
        assertEquals(caSea.getString(R.string.DescriptionCaSea), AppFlow.text(caSea, R.id.tvTestName));
        // Ca has two variants, so the third and fourth buttons are hidden.
        assertEquals(View.GONE, visibility(caSea, R.id.rb3));
        assertEquals(View.GONE, visibility(caSea, R.id.rb4));
        InstructionsActivity caFresh = AppFlow.clickTo(caSea, R.id.rb2, InstructionsActivity.class);
        assertEquals("CaFresh", AppFlow.settings().getString("Current Ca test", null));
        assertEquals(caFresh.getString(R.string.DescriptionCaFresh), AppFlow.text(caFresh, R.id.tvTestName));

        InstructionsActivity mgFresh = AppFlow.clickTo(dashboard, R.id.ibMg, InstructionsActivity.class);
        assertEquals(mgFresh.getString(R.string.DescriptionMgFresh), AppFlow.text(mgFresh, R.id.tvTestName));
        InstructionsActivity mgSea = AppFlow.clickTo(mgFresh, R.id.rb1, InstructionsActivity.class);
        assertEquals("MgSea", AppFlow.settings().getString("Current Mg test", null));
        assertEquals(mgSea.getString(R.string.DescriptionMgSea), AppFlow.text(mgSea, R.id.tvTestName));
        assertEquals(View.GONE, visibility(mgSea, R.id.rgParametrs));
    }

    @Test
    public void reactionTimerCountsDownOnBothScreensAndTimerSetRestartsStopsOrKeepsIt() throws Exception {
        AppFlow.enable("NO2");
        MainActivity2 dashboard = AppFlow.dashboard();
        InstructionsActivity screen = AppFlow.clickTo(dashboard, R.id.ibNO2, InstructionsActivity.class);
        TextView timer = screen.findViewById(R.id.tvTimer);
        TextView row = dashboard.findViewById(R.id.tvTimerNO2);
        // The deadline is kept in whole seconds since the epoch, so the test uses the same unit; a
        // slack of 2 s covers a slow run.
        int now = (int) (System.currentTimeMillis() / 1000);

        AppFlow.click(screen, R.id.btTimer);

        assertFalse(MainActivity2.stopTimerNO2);
        // The first press starts a 600 s countdown: the deadline is now plus 600.
        assertEquals(now + 600, MainActivity2.setTimeNO2, 2);
        // Just after the start, the text reads 10 : 0, or 9 : 5x a tick or more later, both on the
        // instructions screen and on the dashboard's NO2 row, which becomes visible.
        AppFlow.tickUntil("countdown on both screens", () -> timer.getText().toString().matches("(10 : 0|9 : 5\\d)")
                && row.getVisibility() == View.VISIBLE && row.getText().toString().matches("(10 : 0|9 : 5\\d)"));
        // Red means the countdown is still running.
        assertEquals(Color.rgb(255, 0, 0), timer.getCurrentTextColor());
        assertEquals(Color.rgb(255, 0, 0), row.getCurrentTextColor());

        // the deadline passed 65 s ago: green, showing the time since
        MainActivity2.setTimeNO2 = (int) (System.currentTimeMillis() / 1000) - 65;
        // 65 to 69 s past the deadline reads 1 : 5 to 1 : 9, in minutes and unpadded seconds.
        AppFlow.tickUntil("overdue countdown", () -> timer.getText().toString().matches("1 : [5-9]")
                && timer.getCurrentTextColor() == Color.rgb(0, 255, 0) && row.getCurrentTextColor() == Color.rgb(0, 255, 0));

        // running: the timer button opens the timer screen
        TimerSetActivity keep = AppFlow.clickTo(screen, R.id.btTimer, TimerSetActivity.class);
        int deadline = MainActivity2.setTimeNO2;
        // Resume only closes the timer screen; the deadline and the running state stay as they
        // were.
        AppFlow.click(keep, R.id.btTimerResume);
        assertTrue(keep.isFinishing());
        assertEquals(deadline, MainActivity2.setTimeNO2);
        assertFalse(MainActivity2.stopTimerNO2);

        TimerSetActivity restart = AppFlow.clickTo(screen, R.id.btTimer, TimerSetActivity.class);
        // Restart sets a new deadline 600 s from now.
        AppFlow.click(restart, R.id.btTimerRestart);
        assertTrue(restart.isFinishing());
        assertEquals((int) (System.currentTimeMillis() / 1000) + 600, MainActivity2.setTimeNO2, 2);
        assertFalse(MainActivity2.stopTimerNO2);

        TimerSetActivity off = AppFlow.clickTo(screen, R.id.btTimer, TimerSetActivity.class);
        // Off sets the stop flag, and a following tick hides the dashboard row.
        AppFlow.click(off, R.id.btTimerOff);
        assertTrue(MainActivity2.stopTimerNO2);
        AppFlow.tickUntil("row hidden", () -> row.getVisibility() == View.GONE);
    }

    @Test
    public void screensCreatedAgainLeaveNoTimerTickingOnTheOldOnes() throws Exception {
        AppFlow.enable("NO2");
        // Controllers are kept so that both screens can be recreated.
        ActivityController<MainActivity2> dashboard = AppFlow.nextController(AppFlow.launch(), MainActivity2.class);
        AppFlow.click(dashboard.get(), R.id.ibNO2);
        ActivityController<InstructionsActivity> screen = AppFlow.nextController(dashboard.get(), InstructionsActivity.class);
        AppFlow.click(screen.get(), R.id.btTimer);
        // These views belong to the first instances; they are checked after recreation to see
        // whether anything still writes to them.
        TextView oldRow = dashboard.get().findViewById(R.id.tvTimerNO2);
        TextView oldTimer = screen.get().findViewById(R.id.tvTimer);

        // as on turning the device
        dashboard.recreate();
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // Marking the old views makes any tick that still reaches them show up as changed text.
        oldRow.setText("old");
        oldTimer.setText("old");
        TextView row = dashboard.get().findViewById(R.id.tvTimerNO2);
        long end = System.currentTimeMillis() + 1500;
        // This runs the looper for about a second and a half, enough for at least one tick to
        // arrive.
        AppFlow.tickUntil("a second and a half", () -> System.currentTimeMillis() > end);

        assertEquals("old", oldRow.getText().toString());
        assertEquals("old", oldTimer.getText().toString());
        // The new dashboard's row carries on the same countdown, because the deadline is held in a
        // static field.
        assertTrue(row.getText().toString().matches("(10 : 0|9 : 5\\d)"));
    }

    @Test
    public void khTitrantVolumeGivesTheResultScreen() throws Exception {
        InstructionsActivity kh = open(R.id.ibKH, "KH");
        // KH is titrated, so its screen shows the kit photo and the titrant field.
        ImageView photo = kh.findViewById(R.id.ivPhoto1);
        assertEquals(View.VISIBLE, photo.getVisibility());
        assertEquals(R.drawable.test_kh, shadowOf(photo.getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, visibility(kh, R.id.etTitrant));
        ((EditText) kh.findViewById(R.id.etTitrant)).setText("0.4");

        // The entered volume is converted: 0.4 becomes 4.0 dKH, stored in resKH and shown on the
        // result screen; KH has no second result line.
        TestResultActivity result = AppFlow.clickTo(kh, R.id.btTest, TestResultActivity.class);

        assertEquals(4.0f, MainActivity.resKH, 1e-5f);
        assertEquals(result.getString(R.string.DescriptionKH), AppFlow.text(result, R.id.tvNameResult1));
        assertEquals("4.0 dKH", AppFlow.text(result, R.id.tvResult1));
        assertEquals(View.GONE, visibility(result, R.id.tvResult2));
    }

    @Test
    public void titrantFieldWithNoNumberCountsAsZero() throws Exception {
        // The result is preset to 5 to prove that the empty field overwrites the old result
        // instead of leaving it.
        MainActivity.resGH = 5f;
        InstructionsActivity gh = open(R.id.ibGH, "GH");
        ((EditText) gh.findViewById(R.id.etTitrant)).setText("");

        TestResultActivity result = AppFlow.clickTo(gh, R.id.btTest, TestResultActivity.class);

        // The empty field is written back as 0 and counted as 0, giving 0.0 dGH; GH shows a second
        // result line.
        assertEquals("0", AppFlow.text(gh, R.id.etTitrant));
        assertEquals(0f, MainActivity.resGH, 0f);
        assertEquals("0.0 dGH", AppFlow.text(result, R.id.tvResult1));
        assertEquals(View.VISIBLE, visibility(result, R.id.tvResult2));

        MainActivity.resGH = 5f;
        ((EditText) gh.findViewById(R.id.etTitrant)).setText(".");
        // A lone point is not a number either, and it counts as 0.
        AppFlow.clickTo(gh, R.id.btTest, TestResultActivity.class);
        assertEquals(0f, MainActivity.resGH, 0f);
    }

    @Test
    public void hardnessThenFreshCalciumGiveCalciumAndDerivedMagnesium() throws Exception {
        // Both Ca and Mg are set to their fresh variants before the app starts.
        AppFlow.settings().edit().putString("Current Ca test", "CaFresh").putString("Current Mg test", "MgFresh").commit();
        AppFlow.enable("GH", "Ca", "Mg");
        MainActivity2 dashboard = AppFlow.dashboard();

        InstructionsActivity gh = AppFlow.clickTo(dashboard, R.id.ibGH, InstructionsActivity.class);
        ((EditText) gh.findViewById(R.id.etTitrant)).setText("0.6");
        TestResultActivity ghResult = AppFlow.clickTo(gh, R.id.btTest, TestResultActivity.class);
        // 0.6 gives 12.0 dGH, also shown in mg-eq/l; GH alone leaves Mg at 0.
        assertEquals("12.0 dGH", AppFlow.text(ghResult, R.id.tvResult1));
        assertEquals("4.3 мг-экв/л", AppFlow.text(ghResult, R.id.tvResult2));
        assertEquals(0f, MainActivity.resMg, 0f);

        InstructionsActivity ca = AppFlow.clickTo(dashboard, R.id.ibCa, InstructionsActivity.class);
        ((EditText) ca.findViewById(R.id.etTitrant)).setText("0.35");
        TestResultActivity caResult = AppFlow.clickTo(ca, R.id.btTest, TestResultActivity.class);
        assertEquals(caResult.getString(R.string.DescriptionCa), AppFlow.text(caResult, R.id.tvNameResult1));
        // Fresh Ca 0.35 gives 50 mg/l, and with GH already held, Mg is derived at once as about
        // 21.79.
        assertEquals("50 мг/л", AppFlow.text(caResult, R.id.tvResult1));
        assertEquals(21.79f, MainActivity.resMg, 0.01f);

        InstructionsActivity mg = AppFlow.clickTo(dashboard, R.id.ibMg, InstructionsActivity.class);
        TestResultActivity mgResult = AppFlow.clickTo(mg, R.id.btTest, TestResultActivity.class);
        assertEquals(mgResult.getString(R.string.DescriptionMg), AppFlow.text(mgResult, R.id.tvNameResult1));
        // The Mg screen shows that derived value rounded to 22, with no titrant entered on it.
        assertEquals("22 мг/л", AppFlow.text(mgResult, R.id.tvResult1));
    }

    @Test
    public void seaMagnesiumWaitsForSeaCalcium() throws Exception {
        AppFlow.enable("Ca", "Mg");
        MainActivity2 dashboard = AppFlow.dashboard();
        InstructionsActivity noCa = AppFlow.clickTo(dashboard, R.id.ibMg, InstructionsActivity.class);
        // Sea Mg needs a sea Ca result first; while resCa is 0, its test button is hidden.
        assertEquals(View.GONE, visibility(noCa, R.id.btTest));

        InstructionsActivity ca = AppFlow.clickTo(dashboard, R.id.ibCa, InstructionsActivity.class);
        ((EditText) ca.findViewById(R.id.etTitrant)).setText("0.5");
        AppFlow.clickTo(ca, R.id.btTest, TestResultActivity.class);
        // Sea Ca 0.5 gives 400 mg/l.
        assertEquals(400f, MainActivity.resCa, 1e-3f);

        InstructionsActivity mg = AppFlow.clickTo(dashboard, R.id.ibMg, InstructionsActivity.class);
        assertEquals(View.VISIBLE, visibility(mg, R.id.btTest));
        ((EditText) mg.findViewById(R.id.etTitrant)).setText("0.5");
        TestResultActivity result = AppFlow.clickTo(mg, R.id.btTest, TestResultActivity.class);
        // Sea Mg 0.5, with Ca held at 400, gives 976 mg/l.
        assertEquals("976 мг/л", AppFlow.text(result, R.id.tvResult1));
    }

    @Test
    public void colourMatchFollowsTheBarThroughTheTableAndStoresTheResult() throws Exception {
        InstructionsActivity no3 = open(R.id.ibNO3, "NO3");
        ColorTestingActivity match = AppFlow.clickTo(no3, R.id.btTest, ColorTestingActivity.class);
        SeekBar bar = match.findViewById(R.id.sbTesting);
        // The bar starts at 50 of its range.
        assertEquals(50, bar.getProgress());
        // row 50 of the IPS table: H 87, S 40, V 100
        assertEquals(Color.rgb(255, 153, 233), background(match));
        bar.setProgress(0);
        assertEquals(Color.rgb(255, 253, 255), background(match));
        // between rows 50 (40 mg/l) and 60 (50 mg/l)
        bar.setProgress(56);

        // Position 56 is 6 of the 10 steps from row 50 to row 60, so the result is 40 + 0.6 × 10 =
        // 46 mg/l.
        TestResultActivity result = AppFlow.clickTo(match, R.id.btOkColorTesting, TestResultActivity.class);

        // OK finishes the match screen as it starts the result screen.
        assertTrue(match.isFinishing());
        assertEquals(46f, MainActivity.resNO3, 0f);
        assertEquals(result.getString(R.string.DescriptionNO3), AppFlow.text(result, R.id.tvNameResult1));
        assertEquals("46.0 мг/л", AppFlow.text(result, R.id.tvResult1));
    }

    @Test
    public void oledScreenUsesTheLedTable() throws Exception {
        // OLED is set before the app starts, so the match screen uses the OLED table.
        AppFlow.settings().edit().putBoolean("ScreanOLED", true).commit();
        InstructionsActivity no2 = open(R.id.ibNO2, "NO2");

        ColorTestingActivity match = AppFlow.clickTo(no2, R.id.btTest, ColorTestingActivity.class);

        // row 50 of the OLED table: H 86, S 40, V 100
        assertEquals(Color.rgb(255, 153, 239), background(match));
        AppFlow.clickTo(match, R.id.btOkColorTesting, TestResultActivity.class);
        // On the NO2 scale, row 50 is 0.4 mg/l.
        assertEquals(0.4f, MainActivity.resNO2, 1e-6f);
    }

    @Test
    public void potassiumCrossFadesWithTheBarThroughTheGeometricTable() throws Exception {
        InstructionsActivity k = open(R.id.ibK, "K");
        ColorTestingKalyActivity match = AppFlow.clickTo(k, R.id.btTest, ColorTestingKalyActivity.class);
        SeekBar bar = match.findViewById(R.id.sbTesting);
        View cross = match.findViewById(R.id.ivKrest);
        // At the start position, 50, the cross is half visible and the label shows the position.
        assertEquals(0.5f, cross.getAlpha(), 1e-6f);
        assertEquals("50", AppFlow.text(match, R.id.tvResult));
        AppFlow.clickTo(match, R.id.btOkColorTesting, TestResultActivity.class);
        // Position 50 is 5.0 mg/l.
        assertEquals(5.0f, MainActivity.resK, 1e-6f);

        // position 10 lies on the curve from row 0 to row 25, not on the straight line (90 and 18)
        bar.setProgress(10);
        assertEquals(0.89f, cross.getAlpha(), 1e-6f);
        // The result follows the same curve: position 10 is 1.5 mg/l, shown with one decimal.
        TestResultActivity result = AppFlow.clickTo(match, R.id.btOkColorTesting, TestResultActivity.class);
        assertEquals(1.5f, MainActivity.resK, 1e-6f);
        assertEquals("1.5 мг/л", AppFlow.text(result, R.id.tvResult1));
    }

    /** NO2 with its reaction timer started, matched where the bar starts (50): the result screen. */
    private static TestResultActivity timedNo2Result() throws Exception {
        InstructionsActivity no2 = open(R.id.ibNO2, "NO2");
        // The timer is started so that the result tests can check whether OK or Return stops it.
        AppFlow.click(no2, R.id.btTimer);
        ColorTestingActivity match = AppFlow.clickTo(no2, R.id.btTest, ColorTestingActivity.class);
        TestResultActivity result = AppFlow.clickTo(match, R.id.btOkColorTesting, TestResultActivity.class);
        // Reaching the result screen leaves the timer running.
        assertFalse(MainActivity2.stopTimerNO2);
        return result;
    }

    @Test
    public void resultOkStopsTheTimerAndReturnsToTheDashboardWithTheNewValue() throws Exception {
        TestResultActivity result = timedNo2Result();
        assertEquals("0.4 мг/л", AppFlow.text(result, R.id.tvResult1));

        // OK starts the dashboard again, finishes the result screen and stops the NO2 timer; the
        // new dashboard lists the 0.4.
        MainActivity2 dashboard = AppFlow.clickTo(result, R.id.btOkResult, MainActivity2.class);

        assertTrue(result.isFinishing());
        assertTrue(MainActivity2.stopTimerNO2);
        assertTrue(AppFlow.text(dashboard, R.id.tvTestsResults).contains("NO2 = 0.4 мг/л\n"));
    }

    @Test
    public void resultReturnClosesWithoutChange() throws Exception {
        TestResultActivity result = timedNo2Result();

        AppFlow.click(result, R.id.btReturnResult);

        assertTrue(result.isFinishing());
        // Return only finishes the screen: no dashboard is started, and the timer keeps running.
        assertNull(shadowOf(result).getNextStartedActivity());
        assertFalse(MainActivity2.stopTimerNO2);
    }

    @Test
    public void resultOutsideTheKitRangeIsShownAsItsLimit() throws Exception {
        InstructionsActivity no2 = open(R.id.ibNO2, "NO2");
        ColorTestingActivity low = AppFlow.clickTo(no2, R.id.btTest, ColorTestingActivity.class);
        ((SeekBar) low.findViewById(R.id.sbTesting)).setProgress(0);
        // Position 0 lies below the kit's lowest value and is shown as <0.02 mg/l.
        assertEquals("<0.02 мг/л", AppFlow.text(AppFlow.clickTo(low, R.id.btOkColorTesting, TestResultActivity.class),
                R.id.tvResult1));

        // The same instructions screen starts a second match.
        ColorTestingActivity high = AppFlow.clickTo(no2, R.id.btTest, ColorTestingActivity.class);
        ((SeekBar) high.findViewById(R.id.sbTesting)).setProgress(100);
        // Position 100 lies above the kit's highest value and is shown as >1.0 mg/l.
        assertEquals(">1.0 мг/л", AppFlow.text(AppFlow.clickTo(high, R.id.btOkColorTesting, TestResultActivity.class),
                R.id.tvResult1));
    }
}

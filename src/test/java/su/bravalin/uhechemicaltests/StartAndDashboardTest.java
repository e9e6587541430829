/*
 * Robolectric tests of the app's start: the launcher entry, the dashboard that lists the held
 * results with derived CO2 and NH3 lines, the menu that chooses tests and the screen type, the
 * options menu and the saving of results. Results are put straight into MainActivity's static
 * fields, and chosen tests into the settings with AppFlow.enable, before the dashboard is created.
 * setUp clears the static state that would otherwise carry over from an earlier test.
 */
package su.bravalin.uhechemicaltests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Start, dashboard, choice of tests, options menu, saved results. */
@RunWith(RobolectricTestRunner.class)
public class StartAndDashboardTest {

    /** The settings keys of the 17 tests, their check boxes in the menu and their dashboard rows. */
    static final String[] TESTS = {"pH", "GH", "KH", "Ca", "Mg", "NO2", "NO3", "NH", "PO4", "Si", "Fe", "FeCh",
            "Cl", "Cu", "K", "Mn", "MnO"};
    /**
     * Index i of TESTS, BOXES and ROWS names the same test, because the menu test pairs them by
     * index; a new test must go into all three arrays at the same place.
     */
    static final int[] BOXES = {R.id.cbPH, R.id.cbGH, R.id.cbKH, R.id.cbCa, R.id.cbMg, R.id.cbNO2, R.id.cbNO3,
            R.id.cbNH, R.id.cbPO4, R.id.cbSi, R.id.cbFe, R.id.cbFeCh, R.id.cbCl, R.id.cbCu, R.id.cbK, R.id.cbMn,
            R.id.cbMnO};
    static final int[] ROWS = {R.id.lay_pH, R.id.lay_GH, R.id.lay_KH, R.id.lay_Ca, R.id.lay_Mg, R.id.lay_NO2,
            R.id.lay_NO3, R.id.lay_NH, R.id.lay_PO4, R.id.lay_Si, R.id.lay_Fe, R.id.lay_FeCh, R.id.lay_Cl, R.id.lay_Cu,
            R.id.lay_K, R.id.lay_Mn, R.id.lay_MnO};

    @Before
    public void setUp() throws Exception {
        AppFlow.reset();
    }

    @Test
    public void launcherEntryOpensSettingsReadsTheDisplayAndStartsTheDashboard() throws Exception {
        Activity launcher = AppFlow.launch();

        assertTrue(launcher instanceof MainActivity);
        assertNotNull(MainActivity.settingMain);
        // The launcher measures the display into static fields that later size the colour fields;
        // kDisplay is the cuvette factor, 1 when none has been saved.
        assertTrue(MainActivity.hDisplay > 0 && MainActivity.wDisplay > 0 && MainActivity.dDisplay > 0);
        assertEquals(1f, MainActivity.kDisplay, 0f);
        MainActivity2 dashboard = AppFlow.next(launcher, MainActivity2.class);
        // no test chosen yet: the menu opens over the dashboard
        AppFlow.next(dashboard, MenuActivity.class);
    }

    @Test
    public void dashboardListsTheHeldResultsWithTheDerivedLines() throws Exception {
        AppFlow.enable("pH");
        // These are set before the dashboard is created, so the dashboard has them to list.
        MainActivity.resPH = 7.0f;
        MainActivity.resKH = 4.0f;
        MainActivity.resNO2 = 0.5f;
        MainActivity.resNH = 0.5f;

        MainActivity2 dashboard = AppFlow.dashboard();

        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.tvTestsResults).getVisibility());
        // KH 4 at pH 7 adds a CO2 line of 12 mg/l; NH3/4 0.5 at pH 7 adds NH3 0.0055, the same 1.1
        // percent that turns 2 mg/l into 0.022 in the rules test.
        assertEquals("Результаты тестирования:\npH = 7.0\nKH = 4.0 dKH\nCO2 = 12 мг/л (расчет.)\n"
                        + "NO2 = 0.5 мг/л\nNH3/4 = 0.5 мг/л\nNH3 = 0.0055 мг/л (расчет.)\n\n",
                AppFlow.text(dashboard, R.id.tvTestsResults));
        // a test is chosen, so the menu does not open
        assertNull(shadowOf(dashboard).getNextStartedActivity());
    }

    @Test
    public void dashboardHidesTheResultsBlockWithNoResultAndShowsLimitsOutsideTheRange() throws Exception {
        AppFlow.enable("pH");
        // reset left every result at 0, so there is nothing to list, and the block is hidden but
        // keeps its space.
        assertEquals(View.INVISIBLE, AppFlow.dashboard().findViewById(R.id.tvTestsResults).getVisibility());

        MainActivity.resNO3 = 1.0f;
        MainActivity.resK = 20.0f;
        // 1.0 mg/l of NO3 is below that test's lowest value and 20 mg/l of K is above its highest,
        // so each is shown as the limit it passed: 2.0 and 18.0.
        assertEquals("Результаты тестирования:\nNO3 < 2.0 мг/л\nK > 18.0 мг/л\n\n",
                AppFlow.text(AppFlow.dashboard(), R.id.tvTestsResults));
    }

    @Test
    public void menuSavesTheChosenTestsAndScreenTypeAndTheDashboardShowsTheirRows() throws Exception {
        // With no test chosen, the dashboard opens the menu by itself; IPS stays the screen type
        // until OLED is picked.
        MenuActivity menu = AppFlow.next(AppFlow.dashboard(), MenuActivity.class);
        assertTrue(((RadioButton) menu.findViewById(R.id.radioButtonIPS)).isChecked());
        AppFlow.click(menu, R.id.cbPH);
        AppFlow.click(menu, R.id.cbMnO);
        AppFlow.click(menu, R.id.radioButtonOLED);

        MainActivity2 dashboard = AppFlow.clickTo(menu, R.id.button_close_menu, MainActivity2.class);

        assertTrue(menu.isFinishing());
        for (int i = 0; i < TESTS.length; i++) {
            boolean chosen = TESTS[i].equals("pH") || TESTS[i].equals("MnO");
            // The default is the opposite of the expected value, so a key the menu never wrote
            // fails just as a wrong value does.
            assertEquals(TESTS[i], chosen, AppFlow.settings().getBoolean("Test " + TESTS[i], !chosen));
            assertEquals(TESTS[i], chosen ? View.VISIBLE : View.GONE, dashboard.findViewById(ROWS[i]).getVisibility());
        }
        assertTrue(AppFlow.settings().getBoolean("ScreanOLED", false));

        // When opened again from the options menu, the menu must show the boxes and the screen
        // type that were just saved.
        MenuActivity again = AppFlow.next(AppFlow.optionsItem(dashboard, R.id.menu), MenuActivity.class);
        for (int i = 0; i < TESTS.length; i++) {
            boolean chosen = TESTS[i].equals("pH") || TESTS[i].equals("MnO");
            assertEquals(TESTS[i], chosen, ((CheckBox) again.findViewById(BOXES[i])).isChecked());
        }
        assertTrue(((RadioButton) again.findViewById(R.id.radioButtonOLED)).isChecked());
        assertFalse(((RadioButton) again.findViewById(R.id.radioButtonIPS)).isChecked());
    }

    @Test
    public void optionsMenuOpensTheMenuAndTheAboutScreen() throws Exception {
        // With KH chosen, the dashboard does not open the menu by itself, so the next started
        // activity is the one each item opens.
        AppFlow.enable("KH");
        MainActivity2 dashboard = AppFlow.dashboard();

        AppFlow.next(AppFlow.optionsItem(dashboard, R.id.menu), MenuActivity.class);
        AppFlow.next(AppFlow.optionsItem(dashboard, R.id.about), AboutActivity.class);
    }

    @Test
    public void saveAppendsOneDatedLineAndShowsTheFile() throws Exception {
        AppFlow.enable("pH");
        MainActivity.resPH = 7.0f;
        MainActivity.resKH = 4.0f;
        MainActivity2 dashboard = AppFlow.dashboard();

        AppFlow.click(dashboard, R.id.btSaveResults);

        String saved = MainActivity.readFileToText(dashboard, MainActivity.FILE_NAME_TEST_RESULT);
        // A single line: date and time, then each held result as name=value with a trailing comma,
        // ending in a newline.
        assertTrue(saved, saved.matches("\\d{4}/\\d{2}/\\d{2} \\d{2}:\\d{2}:\\d{2} - pH=7\\.0,KH=4\\.0,\n"));
        // The toast shows the whole file.
        assertEquals(saved, ShadowToast.getTextOfLatestToast());

        AppFlow.click(dashboard, R.id.btSaveResults);
        // A second press with the same results leaves the file unchanged, with no second line.
        assertEquals(saved, MainActivity.readFileToText(dashboard, MainActivity.FILE_NAME_TEST_RESULT));
    }
}

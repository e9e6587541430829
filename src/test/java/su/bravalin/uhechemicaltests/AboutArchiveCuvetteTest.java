/*
 * Robolectric tests of the About screen and its web page, the screen-calibration screen, the
 * archive screen and the cuvette-factor screen, each reached the way a user would reach it from
 * the launcher. setUp clears the app's static results, timers and current test first. about() then
 * chooses pH so that the dashboard starts nothing by itself, and picks the About item of its
 * options menu. The archive tests write the results file with MainActivity.saveTextToFile before
 * opening the archive, so its date fields have dates to show. The cuvette tests read the factor
 * back from the "Kuvet Size" setting and from MainActivity.kDisplay.
 */
package su.bravalin.uhechemicaltests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.DatePicker;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Cuvette size, archive, about and screen calibration. */
@RunWith(RobolectricTestRunner.class)
public class AboutArchiveCuvetteTest {

    @Before
    public void setUp() throws Exception {
        // The static results, timers and current test outlive a test, so they are cleared here;
        // otherwise one test's results would show on another test's dashboard.
        AppFlow.reset();
    }

    private static AboutActivity about() throws Exception {
        // With pH chosen, the dashboard does not open the menu by itself, so the next started
        // activity is the one the About item opens.
        AppFlow.enable("pH");
        return AppFlow.next(AppFlow.optionsItem(AppFlow.dashboard(), R.id.about), AboutActivity.class);
    }

    /** The dialog's button hands the click on through the main looper. */
    private static void pressOk(DatePickerDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aboutShowsItsTextsAndOpensCalibrationAndArchiveAndCloses() throws Exception {
        AboutActivity about = about();
        assertEquals(about.getString(R.string.AboutText1), AppFlow.text(about, R.id.textView10));
        assertEquals(about.getString(R.string.prog_version), AppFlow.text(about, R.id.textView12));

        // clickTo checks that each click starts the named activity; the About screen stays open,
        // so both buttons are tried from it.
        AppFlow.clickTo(about, R.id.btCalibration, CalibrationActivity.class);
        AppFlow.clickTo(about, R.id.btArhiv, ArhivActivity.class);
        AppFlow.click(about, R.id.button_close);
        assertTrue(about.isFinishing());
    }

    @Test
    public void pageShowsWhileItLoadsAndAFailedLoadHidesIt() throws Exception {
        WebView page = about().findViewById(R.id.wv1);
        // The client comes from the shadow so that the test can call its callbacks directly,
        // without any real page load.
        WebViewClient client = shadowOf(page).getWebViewClient();

        client.onPageStarted(page, "about:blank", null);
        assertEquals(View.VISIBLE, page.getVisibility());
        // A load error, here a failed host-name lookup, must hide the page rather than leave an
        // error page showing.
        client.onReceivedError(page, -2, "net::ERR_NAME_NOT_RESOLVED", "https://shop.example/");

        assertEquals(View.GONE, page.getVisibility());
    }

    @Test
    public void calibrationBarsGiveRgbLabelsAndTheColourField() throws Exception {
        CalibrationActivity calibration = AppFlow.clickTo(about(), R.id.btCalibration, CalibrationActivity.class);

        // Setting the H, S and V bars fires each bar's listener; with all three at 50, the three
        // labels and the field must agree on one colour: 64, 128, 128.
        for (int bar : new int[] {R.id.sbH, R.id.sbS, R.id.sbV}) ((SeekBar) calibration.findViewById(bar)).setProgress(50);

        assertEquals("R = 64", AppFlow.text(calibration, R.id.tvR));
        assertEquals("G = 128", AppFlow.text(calibration, R.id.tvG));
        assertEquals("B = 128", AppFlow.text(calibration, R.id.tvB));
        assertEquals("V = 50", AppFlow.text(calibration, R.id.tvV));
        assertEquals(Color.rgb(64, 128, 128),
                ((ColorDrawable) calibration.findViewById(R.id.ivBackgroundColor).getBackground()).getColor());
        AppFlow.click(calibration, R.id.btClose);
        assertTrue(calibration.isFinishing());
    }

    @Test
    public void archiveShowsTheFirstAndLastSavedDatesAndItsPickersSetThem() throws Exception {
        AboutActivity about = about();
        // The two dated lines are written before the archive opens; the date part of the first
        // line fills the start field and that of the last line fills the end field.
        MainActivity.saveTextToFile(about, MainActivity.FILE_NAME_TEST_RESULT,
                "2026/03/05 10:15:00 - pH=7.0,\n2026/04/20 18:40:00 - pH=7.2,KH=4.0,\n");
        ArhivActivity archive = AppFlow.clickTo(about, R.id.btArhiv, ArhivActivity.class);
        assertEquals("2026/03/05", AppFlow.text(archive, R.id.tvDateFrom));
        assertEquals("2026/04/20", AppFlow.text(archive, R.id.tvDateTo));

        AppFlow.click(archive, R.id.tvDateFrom);
        DatePickerDialog from = (DatePickerDialog) ShadowDialog.getLatestDialog();
        DatePicker picker = from.getDatePicker();
        assertEquals(2026, picker.getYear());
        // DatePicker months run from 0, so March shows as 2 while the field text reads 03.
        assertEquals(2, picker.getMonth());
        assertEquals(5, picker.getDayOfMonth());
        // Month 0 is January, so choosing 2026, 0, 7 must write 2026/01/07 back to the field,
        // padded to two digits.
        from.updateDate(2026, 0, 7);
        pressOk(from);
        assertEquals("2026/01/07", AppFlow.text(archive, R.id.tvDateFrom));

        AppFlow.click(archive, R.id.tvDateTo);
        DatePickerDialog to = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 10 is November; setting the end date must leave the start date chosen just before
        // unchanged.
        to.updateDate(2026, 10, 30);
        pressOk(to);
        assertEquals("2026/11/30", AppFlow.text(archive, R.id.tvDateTo));
        assertEquals("2026/01/07", AppFlow.text(archive, R.id.tvDateFrom));

        // A click on a parameter box in the archive shows that test's name as a toast; three of
        // the boxes are checked here.
        AppFlow.click(archive, R.id.cbFe);
        assertEquals("Fe", ShadowToast.getTextOfLatestToast());
        AppFlow.click(archive, R.id.cbPH);
        assertEquals("pH", ShadowToast.getTextOfLatestToast());
        AppFlow.click(archive, R.id.cbNO2);
        assertEquals("NO2", ShadowToast.getTextOfLatestToast());
        AppFlow.click(archive, R.id.btBack);
        assertTrue(archive.isFinishing());
    }

    @Test
    public void archiveWithNoOrAnEmptyFileOpensItsPickerAtTheFallbackDate() throws Exception {
        AboutActivity about = about();
        ArhivActivity archive = AppFlow.clickTo(about, R.id.btArhiv, ArhivActivity.class);
        // Nothing has been saved in this test, so there is no date to show and the field is empty.
        assertEquals("", AppFlow.text(archive, R.id.tvDateFrom));

        AppFlow.click(archive, R.id.tvDateFrom);

        DatePicker picker = ((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker();
        // With no date in the field, the picker opens at 1 January 2001; month 0 is January.
        assertEquals(2001, picker.getYear());
        assertEquals(0, picker.getMonth());
        assertEquals(1, picker.getDayOfMonth());

        // An empty file, like a missing one, gives no date, so the end field of a newly opened
        // archive is empty too.
        MainActivity.saveTextToFile(about, MainActivity.FILE_NAME_TEST_RESULT, "");
        assertEquals("", AppFlow.text(AppFlow.clickTo(about, R.id.btArhiv, ArhivActivity.class), R.id.tvDateTo));
    }

    @Test
    public void cuvetteFactorIsSavedAndSizesTheColourField() throws Exception {
        // No test is chosen, so the dashboard opens the menu by itself, and the menu holds the
        // cuvette button.
        MenuActivity menu = AppFlow.next(AppFlow.dashboard(), MenuActivity.class);
        CorrectCuvetActivity cuvette = AppFlow.clickTo(menu, R.id.button, CorrectCuvetActivity.class);
        SeekBar bar = cuvette.findViewById(R.id.sbCof);
        // The bar starts at 50 of 100, the position that is saved as factor 1, as the next test
        // shows.
        assertEquals(50, bar.getProgress());
        assertEquals(100, bar.getMax());

        bar.setProgress(70);
        // setProgress alone does not call onStopTrackingTouch, so the test calls it as the end of
        // a drag would; by the time OK is back at the menu, position 70 has been stored as 1.1.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        MenuActivity reopened = AppFlow.clickTo(cuvette, R.id.button2, MenuActivity.class);

        assertEquals(1.1f, AppFlow.settings().getFloat("Kuvet Size", 0), 1e-6f);
        // NO2 is chosen and the menu closed, so the dashboard shows the NO2 button that leads to a
        // colour-match screen sized by the new factor.
        AppFlow.click(reopened, R.id.cbNO2);
        InstructionsActivity no2 = AppFlow.clickTo(AppFlow.clickTo(reopened, R.id.button_close_menu, MainActivity2.class),
                R.id.ibNO2, InstructionsActivity.class);
        ColorTestingActivity match = AppFlow.clickTo(no2, R.id.btTest, ColorTestingActivity.class);
        View field = match.findViewById(R.id.ivBackgroundColor);
        // The field is twice as tall as it is wide, both sides scaled by 1.1; with a dDisplay of
        // 100 it would be 220 by 110, and the int cast drops any fraction.
        assertEquals((int) (MainActivity.dDisplay * 2 * 1.1f), field.getLayoutParams().height);
        assertEquals((int) (MainActivity.dDisplay * 1.1f), field.getLayoutParams().width);
    }

    @Test
    public void cuvetteBackKeepsTheFactorAndOkWithoutMovingTheBarSavesOne() throws Exception {
        // A factor of 1.2 is stored before the app starts and is read into kDisplay by the time
        // the menu opens.
        AppFlow.settings().edit().putFloat("Kuvet Size", 1.2f).commit();
        MenuActivity menu = AppFlow.next(AppFlow.dashboard(), MenuActivity.class);
        assertEquals(1.2f, MainActivity.kDisplay, 0f);
        // Back leaves without saving, so the factor read at the start stays.
        AppFlow.clickTo(menu, R.id.button, CorrectCuvetActivity.class).onBackPressed();
        assertEquals(1.2f, MainActivity.kDisplay, 0f);

        CorrectCuvetActivity cuvette = AppFlow.clickTo(menu, R.id.button, CorrectCuvetActivity.class);

        // The bar opens at 50, not at the stored 1.2, so pressing OK without touching the bar
        // stores 1.
        AppFlow.clickTo(cuvette, R.id.button2, MenuActivity.class);

        assertEquals(1f, AppFlow.settings().getFloat("Kuvet Size", 0), 0f);
    }
}

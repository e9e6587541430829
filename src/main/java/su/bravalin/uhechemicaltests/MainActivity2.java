/*
 * Shows a water-test screen that lists the latest results held in MainActivity's static fields,
 * shows only the test panels enabled in settings, and runs a once-a-second countdown for each test
 * whose timer is active. onCreate formats the results into a TextView and into a one-line text
 * record (a timestamp, then name=value pairs), and onSaveResult writes that record to a file
 * through MainActivity. Countdown state lives in public static fields: a deadline in epoch
 * seconds, a remaining-seconds value and a stop flag per test. This class reads the deadlines and
 * flags and writes only the remaining values. A java.util.Timer thread calls timerTick, which
 * posts doTask to the UI thread. Clicking a panel stores a CurrentTest in MainActivity.currentTest
 * and opens InstructionsActivity, and onDestroy cancels the timer and releases the tone generator.
 */
package su.bravalin.uhechemicaltests;

import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity2 extends AppCompatActivity {
    // время тестирования в секундах
    public static final int timeTestPO4 = 60*5; // PO4
    public static final int timeTestNO2 = 60*10; // NO2
    public static final int timeTestNO3 = 60*10; // NO3
    public static final int timeTestNH = 60*15; // NH
    public static final int timeTestSiO3 = 60*5; // SiO3
    public static final int timeTestFe = 60*5; // Fe
    public static final int timeTestFeCh = 60*60; // Fe Chelate
    public static final int timeTestCl = 60*3; // Cl
    public static final int timeTestCu = 60*5; // Cu
    public static final int timeTestK = 60*2; // K
    public static final int timeTestMn = 60*10; // Mn
    public static final int timeTestMnO = 60*20; // MnO
    /**
     * Deadlines as absolute epoch seconds. doTask subtracts the current time in seconds from each
     * one, so a deadline of now + 300 counts down from 300. The starting 0 has no effect while the
     * matching stopTimer flag stays true.
     */
    public static int setTimerPO4 = 0;
    public static int setTimeNO2 = 0;
    public static int setTimeNO3 = 0;
    public static int setTimeNH = 0;
    public static int setTimerSiO3 = 0;
    public static int setTimerFe = 0;
    public static int setTimerFeCh = 0;
    public static int setTimerCl = 0;
    public static int setTimerCu = 0;
    public static int setTimerK = 0;
    public static int setTimerMn = 0;
    public static int setTimerMnO = 0;
    /**
     * Remaining seconds for each test. doTask rewrites the value on every tick while that test
     * runs, and it goes negative once the deadline has passed.
     */
    public static int timerPO4 = 0;
    public static int timerNO2 = 0;
    public static int timerNO3 = 0;
    public static int timerNH = 0;
    public static int timerSiO3 = 0;
    public static int timerFe = 0;
    public static int timerFeCh = 0;
    public static int timerCl = 0;
    public static int timerCu = 0;
    public static int timerK = 0;
    public static int timerMn = 0;
    public static int timerMnO = 0;
    /**
     * true skips the test's arithmetic and tone in doTask and hides its countdown view. false
     * makes doTask show and update it each second. Every test starts stopped.
     */
    public static boolean stopTimerPO4 =true;
    public static boolean stopTimerNO2 =true;
    public static boolean stopTimerNO3 =true;
    public static boolean stopTimerNH =true;
    public static boolean stopTimerSiO3 =true;
    public static boolean stopTimerFe =true;
    public static boolean stopTimerFeCh =true;
    public static boolean stopTimerCl =true;
    public static boolean stopTimerCu =true;
    public static boolean stopTimerK =true;
    public static boolean stopTimerMn =true;
    public static boolean stopTimerMnO =true;
    /**
     * One result record, built in onCreate as "yyyy/MM/dd HH:mm:ss - " followed by name=value
     * pairs, each ending with a comma, and closed by a newline. onSaveResult writes it and then
     * empties it.
     */
    public  String bufResultTest = "";
    /**
     * Alarm-stream tone generator at volume 100, made once per activity instance. doTask beeps
     * with it for overdue tests, and onDestroy releases it.
     */
    ToneGenerator toneG = new ToneGenerator(AudioManager.STREAM_ALARM, 100);
    /** The one-second ticker of this screen, cancelled with toneG released when it is destroyed. */
    Timer tmrNow;

    /**
     * Formats a second count as whole units joined by " : ", without zero padding, and drops
     * leading units that are zero. For example, 45 gives "45", 125 gives "2 : 5" and 3725 gives "1
     * : 2 : 5".
     */
    public static String intTimeToString(int secTime)
    {
        // Конвертируем интервал в секундах в строку
        if(secTime < 0) secTime*=-1;
        // For 3725: hours = 1, minutes = (3725 - 3600) / 60 = 2, seconds = 3725 % 60 = 5.
        int hours = secTime / 3600;
        int minutes = (secTime - hours * 3600) / 60;
        int seconds = secTime % 60;
        // The thresholds pick the format from the total: below 60 only seconds, below 3600 minutes
        // and seconds, otherwise all three fields.
        if (secTime <60) {
            return String.valueOf(seconds);
        }
        else if (secTime <3600) {
            return String.valueOf(minutes)+" : "+String.valueOf(seconds);
        }
        else {
            return String.valueOf(hours)+" : "+String.valueOf(minutes)+" : "+String.valueOf(seconds);
        }
    }

    /**
     * Runs on the background thread of the java.util.Timer set up in onCreate. Views may only be
     * touched on the UI thread, so the work is posted there instead of done here.
     */
    private void timerTick()
    {
        // Выполняем doTask в UI-потоке
        runOnUiThread(doTask);
    }

    //создаем Runnable. Это секундомер, который тикает и обновляет TextView
    private Runnable doTask = new Runnable()
    {
        // Takes one time snapshot so every test on this tick is measured against the same second.
        // Each test then follows one pattern: hidden when stopped, otherwise the remaining time is
        // computed, shown, coloured and possibly sounded.
        public void run() {
            // A tick posted just before onDestroy must not reach the released toneG.
            if (isDestroyed()) return;
            // getTime() is in milliseconds. Dividing by 1000 and casting gives whole epoch
            // seconds, the same unit as the setTimer deadlines.
            Date d = new Date();
            // The twelve countdown views are looked up again on every tick, from the
            // activity_main2 layout set in onCreate.
            TextView tvNO2 = findViewById(R.id.tvTimerNO2);
            TextView tvNO3 = findViewById(R.id.tvTimerNO3);
            TextView tvNH = findViewById(R.id.tvTimerNH);
            TextView tvPO4 = findViewById(R.id.tvTimerPO4);
            TextView tvSi = findViewById(R.id.tvTimerSi);
            TextView tvFe = findViewById(R.id.tvTimerFe);
            TextView tvFeCh = findViewById(R.id.tvTimerFeCh);
            TextView tvCl = findViewById(R.id.tvTimerCl);
            TextView tvCu = findViewById(R.id.tvTimerCu);
            TextView tvK = findViewById(R.id.tvTimerK);
            TextView tvMn = findViewById(R.id.tvTimerMn);
            TextView tvMnO = findViewById(R.id.tvTimerMnO);
            // NO2
            if(!stopTimerNO2) {
                timerNO2 = setTimeNO2-(int)(d.getTime() / 1000);
                tvNO2.setVisibility(View.VISIBLE);
                tvNO2.setText(intTimeToString(timerNO2));
                // Red while time remains, green from zero onward.
                tvNO2.setTextColor(timerNO2>0 ? Color.rgb(255, 0,0 ): Color.rgb(0, 255, 0 ));
                // The test is strictly below zero, so the deadline second itself is silent. The
                // tone then repeats on every tick, since nothing here stops the timer.
                if(timerNO2<0) toneG.startTone(ToneGenerator.TONE_CDMA_ALERT_CALL_GUARD, 200);
            }
            else {
                // GONE rather than INVISIBLE, so a stopped countdown takes no room in the layout.
                tvNO2.setVisibility(View.GONE);
            }

            // NO3
            if(!stopTimerNO3) {
                timerNO3 = setTimeNO3-(int)(d.getTime() / 1000);
                tvNO3.setVisibility(View.VISIBLE);
                tvNO3.setText(intTimeToString(timerNO3));
                tvNO3.setTextColor(timerNO3>0 ? Color.rgb(255, 0,0 ): Color.rgb(0, 255, 0 ));
                if(timerNO3<0) toneG.startTone(ToneGenerator.TONE_CDMA_ALERT_CALL_GUARD, 200);
            }
            else {
                tvNO3.setVisibility(View.GONE);
            }

            // NH
            if(!stopTimerNH) {
                timerNH = setTimeNH-(int)(d.getTime() / 1000);
                tvNH.setVisibility(View.VISIBLE);
                tvNH.setText(intTimeToString(timerNH));
                tvNH.setTextColor(timerNH>0 ? Color.rgb(255, 0,0 ): Color.rgb(0, 255, 0 ));
                if(timerNH<0) toneG.startTone(ToneGenerator.TONE_CDMA_ALERT_CALL_GUARD, 200);
            }
            else {
                tvNH.setVisibility(View.GONE);
            }

            // PO4
            if(!stopTimerPO4) {
                timerPO4 = setTimerPO4-(int)(d.getTime() / 1000);
                tvPO4.setVisibility(View.VISIBLE);
                tvPO4.setText(intTimeToString(timerPO4));
                tvPO4.setTextColor(timerPO4>0 ? Color.rgb(255, 0,0 ): Color.rgb(0, 255, 0 ));
                if(timerPO4<0) toneG.startTone(ToneGenerator.TONE_CDMA_ALERT_CALL_GUARD, 200);
            }
            else {
                tvPO4.setVisibility(View.GONE);
            }

            // SiO3
            if(!stopTimerSiO3) {
                // The SiO3 countdown writes to the view with ID tvTimerSi, whose name differs from
                // the field names.
                timerSiO3 = setTimerSiO3-(int)(d.getTime() / 1000);
                tvSi.setVisibility(View.VISIBLE);
                tvSi.setText(intTimeToString(timerSiO3));
                tvSi.setTextColor(timerSiO3>0 ? Color.rgb(255, 0,0 ): Color.rgb(0, 255, 0 ));
                if(timerSiO3<0) toneG.startTone(ToneGenerator.TONE_CDMA_ALERT_CALL_GUARD, 200);
            }
            else {
                tvSi.setVisibility(View.GONE);
            }

            // Fe
            if(!stopTimerFe) {
                timerFe = setTimerFe-(int)(d.getTime() / 1000);
                tvFe.setVisibility(View.VISIBLE);
                tvFe.setText(intTimeToString(timerFe));
                tvFe.setTextColor(timerFe>0 ? Color.rgb(255, 0,0 ): Color.rgb(0, 255, 0 ));
                if(timerFe<0) toneG.startTone(ToneGenerator.TONE_CDMA_ALERT_CALL_GUARD, 200);
            }
            else {
                tvFe.setVisibility(View.GONE);
            }

            // Fe chelate
            if(!stopTimerFeCh) {
                // A FeCh countdown of an hour or more is shown as hours : minutes : seconds.
                timerFeCh = setTimerFeCh-(int)(d.getTime() / 1000);
                tvFeCh.setVisibility(View.VISIBLE);
                tvFeCh.setText(intTimeToString(timerFeCh));
                tvFeCh.setTextColor(timerFeCh>0 ? Color.rgb(255, 0,0 ): Color.rgb(0, 255, 0 ));
                if(timerFeCh<0) toneG.startTone(ToneGenerator.TONE_CDMA_ALERT_CALL_GUARD, 200);
            }
            else {
                tvFeCh.setVisibility(View.GONE);
            }

            // Cl
            if(!stopTimerCl) {
                timerCl = setTimerCl-(int)(d.getTime() / 1000);
                tvCl.setVisibility(View.VISIBLE);
                tvCl.setText(intTimeToString(timerCl));
                tvCl.setTextColor(timerCl>0 ? Color.rgb(255, 0,0 ): Color.rgb(0, 255, 0 ));
                if(timerCl<0) toneG.startTone(ToneGenerator.TONE_CDMA_ALERT_CALL_GUARD, 200);
            }
            else {
                tvCl.setVisibility(View.GONE);
            }

            // Cu
            if(!stopTimerCu) {
                timerCu = setTimerCu-(int)(d.getTime() / 1000);
                tvCu.setVisibility(View.VISIBLE);
                tvCu.setText(intTimeToString(timerCu));
                tvCu.setTextColor(timerCu>0 ? Color.rgb(255, 0,0 ): Color.rgb(0, 255, 0 ));
                if(timerCu<0) toneG.startTone(ToneGenerator.TONE_CDMA_ALERT_CALL_GUARD, 200);
            }
            else {
                tvCu.setVisibility(View.GONE);
            }

            // K
            if(!stopTimerK) {
                timerK = setTimerK-(int)(d.getTime() / 1000);
                tvK.setVisibility(View.VISIBLE);
                tvK.setText(intTimeToString(timerK));
                tvK.setTextColor(timerK>0 ? Color.rgb(255, 0,0 ): Color.rgb(0, 255, 0 ));
                if(timerK<0) toneG.startTone(ToneGenerator.TONE_CDMA_ALERT_CALL_GUARD, 200);
            }
            else {
                tvK.setVisibility(View.GONE);
            }

            // Mn
            if(!stopTimerMn) {
                timerMn = setTimerMn-(int)(d.getTime() / 1000);
                tvMn.setVisibility(View.VISIBLE);
                tvMn.setText(intTimeToString(timerMn));
                tvMn.setTextColor(timerMn>0 ? Color.rgb(255, 0,0 ): Color.rgb(0, 255, 0 ));
                if(timerMn<0) toneG.startTone(ToneGenerator.TONE_CDMA_ALERT_CALL_GUARD, 200);
            }
            else {
                tvMn.setVisibility(View.GONE);
            }

            // MnO
            if(!stopTimerMnO) {
                timerMnO = setTimerMnO-(int)(d.getTime() / 1000);
                tvMnO.setVisibility(View.VISIBLE);
                tvMnO.setText(intTimeToString(timerMnO));
                // The same colour rule as the other tests, written as if/else: red above zero,
                // green at zero and below.
                if(timerMnO>0)
                    tvMnO.setTextColor(Color.rgb(255, 0,0 ));
                else
                    tvMnO.setTextColor(Color.rgb(0, 255, 0 ));
                if(timerMnO<0) toneG.startTone(ToneGenerator.TONE_CDMA_ALERT_CALL_GUARD, 200);
            }
            else {
                tvMnO.setVisibility(View.GONE);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        // Copies the results that MainActivity holds. A value of 0 means that test has no result,
        // so its line and its record entry are both skipped, and a measured 0 is never shown.
        float resPH = MainActivity.resPH;
        float resGH = MainActivity.resGH;
        float resKH = MainActivity.resKH;
        float resCa = MainActivity.resCa;
        float resMg = MainActivity.resMg;
        float resNO2 = MainActivity.resNO2;
        float resNH = MainActivity.resNH;
        float resNO3 = MainActivity.resNO3;
        float resPO4 = MainActivity.resPO4;
        float resSiO3 = MainActivity.resSiO3;
        float resFe = MainActivity.resFe;
        float resCl = MainActivity.resCl;
        float resCu = MainActivity.resCu;
        float resK = MainActivity.resK;
        float resMn = MainActivity.resMn;
        float resMnO = MainActivity.resMnO;
        boolean isResult = false; // Есть результаты тестов?

        // The header is always set. Each result below is appended by reading the current text back
        // and adding a line to it.
        TextView tvResults = findViewById(R.id.tvTestsResults);
        tvResults.setText("Результаты тестирования:\n");
        // The timestamp uses the device clock and default time zone, and opens the record that
        // onSaveResult will write.
        bufResultTest = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(Calendar.getInstance().getTime())+" - ";

        if(resPH!=0) {
            // pH is shown as the raw float via String.valueOf, so 7.2 prints as "7.2".
            tvResults.setText(tvResults.getText() + "pH = " + String.valueOf(resPH) + "\n");
            bufResultTest += "pH="+String.valueOf(resPH)+",";
            isResult = true;
        }
        if(resGH!=0) {
            // String.format uses the default locale, so GH, Ca, Mg and the NH3 line may show a
            // comma as the decimal separator. String.valueOf always uses a point.
            tvResults.setText(tvResults.getText()+"GH = "+String.format("%.1f", resGH)+" dGH\n");
            bufResultTest += "GH="+String.valueOf(resGH)+",";
            isResult = true;
        }
        if(resKH!=0) {
            tvResults.setText(tvResults.getText()+"KH = "+String.valueOf(resKH)+" dKH\n");
            bufResultTest += "KH="+String.valueOf(resKH)+",";
            isResult = true;
        }
        // The CO2 line needs both a pH and a KH result. With two plain comparisons, & gives the
        // same result as &&. MainActivity.co2FromKhAndPh's value is cast to int, so 12.9 shows as
        // 12. The line is displayed but not added to the record.
        if(resPH!=0 & resKH!=0) {
            tvResults.setText(tvResults.getText() + "CO2 = " + String.valueOf((int) MainActivity.co2FromKhAndPh(resKH, resPH)) + " мг/л (расчет.)\n");
            isResult = true;
        }
        if(resCa!=0) {
            // %.0f rounds to a whole number for display, while the record keeps the full float
            // through String.valueOf.
            tvResults.setText(tvResults.getText()+"Ca = "+String.format("%.0f",resCa)+" мг/л\n");
            bufResultTest += "Ca="+String.valueOf(resCa)+",";
            isResult = true;
        }
        if(resMg!=0) {
            tvResults.setText(tvResults.getText()+"Mg = "+String.format("%.0f",resMg)+" мг/л\n");
            bufResultTest += "Mg="+String.valueOf(resMg)+",";
            isResult = true;
        }
        if(resNO2!=0) {
            // A value below MainActivity.predMinNO2 or above predMaxNO2 is shown as "<" or ">" the
            // bound written in the text. The record still gets the raw value in every case.
            if(resNO2<MainActivity.predMinNO2) tvResults.setText(tvResults.getText()+"NO2 < 0.02 мг/л\n");
            else if(resNO2>MainActivity.predMaxNO2) tvResults.setText(tvResults.getText()+"NO2 > 1.0 мг/л\n");
            else tvResults.setText(tvResults.getText()+"NO2 = "+String.valueOf(resNO2)+" мг/л\n");
            bufResultTest += "NO2="+String.valueOf(resNO2)+",";
            isResult = true;
        }
        if(resNO3!=0) {
            if(resNO3<MainActivity.predMinNO3) tvResults.setText(tvResults.getText()+"NO3 < 2.0 мг/л\n");
            else if(resNO3>MainActivity.predMaxNO3) tvResults.setText(tvResults.getText()+"NO3 > 120.0 мг/л\n");
            else tvResults.setText(tvResults.getText()+"NO3 = "+String.valueOf(resNO3)+" мг/л\n");
            bufResultTest += "NO3="+String.valueOf(resNO3)+",";
            isResult = true;
        }
        if(resNH!=0) {
            if(resNH<MainActivity.predMinNH) tvResults.setText(tvResults.getText()+"NH3/4 < 0.02 мг/л\n");
            else if(resNH>MainActivity.predMaxNH) tvResults.setText(tvResults.getText()+"NH3/4 > 1.0 мг/л\n");
            else tvResults.setText(tvResults.getText()+"NH3/4 = "+String.valueOf(resNH)+" мг/л\n");
            // NH3 is computed from the NH3/4 result and pH only when a pH result exists. It is
            // shown to four decimals and not saved.
            if(resPH!=0) tvResults.setText(tvResults.getText()+"NH3 = "+String.format("%.4f", MainActivity.nh3FromNH4andPH(resNH, resPH))+" мг/л (расчет.)\n");
            bufResultTest += "NH="+String.valueOf(resNH)+",";
            isResult = true;
        }
        if(resPO4!=0) {
            if(resPO4<MainActivity.predMinPO4) tvResults.setText(tvResults.getText()+"PO4 < 0.02 мг/л\n");
            else if(resPO4>MainActivity.predMaxPO4) tvResults.setText(tvResults.getText()+"PO4 > 3.0 мг/л\n");
            else tvResults.setText(tvResults.getText()+"PO4 = "+String.valueOf(resPO4)+" мг/л\n");
            bufResultTest += "PO4="+String.valueOf(resPO4)+",";
            isResult = true;
        }
        if(resSiO3!=0) {
            if(resSiO3<MainActivity.predMinSiO3) tvResults.setText(tvResults.getText()+"SiO3 < 0.02 мг/л\n");
            else if(resSiO3>MainActivity.predMaxSiO3) tvResults.setText(tvResults.getText()+"SiO3 > 9.0 мг/л\n");
            else tvResults.setText(tvResults.getText()+"SiO3 = "+String.valueOf(resSiO3)+" мг/л\n");
            bufResultTest += "SiO3="+String.valueOf(resSiO3)+",";
            isResult = true;
        }
        if(resFe!=0) {
            if(resFe<MainActivity.predMinFe) tvResults.setText(tvResults.getText()+"Fe < 0.02 мг/л\n");
            else if(resFe>MainActivity.predMaxFe) tvResults.setText(tvResults.getText()+"Fe > 2.0 мг/л\n");
            else tvResults.setText(tvResults.getText()+"Fe = "+String.valueOf(resFe)+" мг/л\n");
            bufResultTest += "Fe="+String.valueOf(resFe)+",";
            isResult = true;
        }
        if(resCl!=0) {
            if(resCl<MainActivity.predMinCl) tvResults.setText(tvResults.getText()+"Cl < 0.02 мг/л\n");
            else if(resCl>MainActivity.predMaxCl) tvResults.setText(tvResults.getText()+"Cl > 3.0 мг/л\n");
            else tvResults.setText(tvResults.getText()+"Cl = "+String.valueOf(resCl)+" мг/л\n");
            bufResultTest += "Cl="+String.valueOf(resCl)+",";
            isResult = true;
        }
        if(resCu!=0) {
            if(resCu<MainActivity.predMinCu) tvResults.setText(tvResults.getText()+"Cu < 0.02 мг/л\n");
            else if(resCu>MainActivity.predMaxCu) tvResults.setText(tvResults.getText()+"Cu > 3.0 мг/л\n");
            else tvResults.setText(tvResults.getText()+"Cu = "+String.valueOf(resCu)+" мг/л\n");
            bufResultTest += "Cu="+String.valueOf(resCu)+",";
            isResult = true;
        }
        if(resK!=0) {
            if(resK<MainActivity.predMinK) tvResults.setText(tvResults.getText()+"K < 1.0 мг/л\n");
            else if(resK>MainActivity.predMaxK) tvResults.setText(tvResults.getText()+"K > 18.0 мг/л\n");
            else tvResults.setText(tvResults.getText()+"K = "+String.valueOf(resK)+" мг/л\n");
            bufResultTest += "K="+String.valueOf(resK)+",";
            isResult = true;
        }
        if(resMn!=0) {
            if(resMn<MainActivity.predMinMn) tvResults.setText(tvResults.getText()+"Mn < 0.05 мг/л\n");
            else if(resMn>MainActivity.predMaxMn) tvResults.setText(tvResults.getText()+"Mn > 3.0 мг/л\n");
            else tvResults.setText(tvResults.getText()+"Mn = "+String.valueOf(resMn)+" мг/л\n");
            bufResultTest += "Mn="+String.valueOf(resMn)+",";
            isResult = true;
        }
        if(resMnO!=0) {
            // The MnO result is labelled ПО with the unit (О2) on screen, while its record key
            // stays MnO.
            if(resMnO<MainActivity.predMinMnO) tvResults.setText(tvResults.getText()+"ПО < 0.1 мг/л (О2)\n");
            else if(resMnO>MainActivity.predMaxMnO) tvResults.setText(tvResults.getText()+"ПО > 10.0 мг/л (О2)\n");
            else tvResults.setText(tvResults.getText()+"ПО = "+String.valueOf(resMnO)+" мг/л (О2)\n");
            bufResultTest += "MnO="+String.valueOf(resMnO)+",";
            isResult = true;
        }
        // A blank line ends the list on screen.
        tvResults.setText(tvResults.getText()+"\n");
        // INVISIBLE keeps the view's space in the layout. When no result exists, the header is
        // hidden along with the list.
        if(!isResult) tvResults.setVisibility(View.INVISIBLE);
        else tvResults.setVisibility(View.VISIBLE);
        // The record is closed even when no result was added, leaving only the timestamp and " -
        // ", so such a record still reaches onSaveResult.
        bufResultTest += "\n";

        // Скрываем тесты, которых нет в меню
        ConstraintLayout clPH = findViewById(R.id.lay_pH);
        ConstraintLayout clGH = findViewById(R.id.lay_GH);
        ConstraintLayout clKH = findViewById(R.id.lay_KH);
        ConstraintLayout clCa = findViewById(R.id.lay_Ca);
        ConstraintLayout clMg = findViewById(R.id.lay_Mg);
        ConstraintLayout clNO2 = findViewById(R.id.lay_NO2);
        ConstraintLayout clNO3 = findViewById(R.id.lay_NO3);
        ConstraintLayout clNH = findViewById(R.id.lay_NH);
        ConstraintLayout clPO4 = findViewById(R.id.lay_PO4);
        ConstraintLayout clFe = findViewById(R.id.lay_Fe);
        ConstraintLayout clFeCh = findViewById(R.id.lay_FeCh);
        ConstraintLayout clCl = findViewById(R.id.lay_Cl);
        ConstraintLayout clCu = findViewById(R.id.lay_Cu);
        ConstraintLayout clSiO3 = findViewById(R.id.lay_Si);
        ConstraintLayout clK = findViewById(R.id.lay_K);
        ConstraintLayout clMn = findViewById(R.id.lay_Mn);
        ConstraintLayout clMnO = findViewById(R.id.lay_MnO);

        // Becomes true as soon as any panel is enabled.
        boolean flag = false; // Нет ни одного теста

        // Each panel is shown only when its "Test ..." setting is true. A missing key counts as
        // false and the panel is GONE. The silicate panel uses the key "Test Si".
        if(MainActivity.settingMain.getBoolean("Test pH", false)) {clPH.setVisibility(ConstraintLayout.VISIBLE);flag=true;}
        else clPH.setVisibility(ConstraintLayout.GONE);

        if(MainActivity.settingMain.getBoolean("Test GH", false))  {clGH.setVisibility(ConstraintLayout.VISIBLE); flag=true;}
        else clGH.setVisibility(ConstraintLayout.GONE);

        if(MainActivity.settingMain.getBoolean("Test KH", false))  {clKH.setVisibility(ConstraintLayout.VISIBLE); flag=true;}
        else clKH.setVisibility(ConstraintLayout.GONE);

        if(MainActivity.settingMain.getBoolean("Test Ca", false)) {clCa.setVisibility(ConstraintLayout.VISIBLE); flag=true;}
        else clCa.setVisibility(ConstraintLayout.GONE);

        if(MainActivity.settingMain.getBoolean("Test Mg", false)) {clMg.setVisibility(ConstraintLayout.VISIBLE); flag=true;}
        else clMg.setVisibility(ConstraintLayout.GONE);

        if(MainActivity.settingMain.getBoolean("Test NO2", false)) {clNO2.setVisibility(ConstraintLayout.VISIBLE); flag=true;}
        else clNO2.setVisibility(ConstraintLayout.GONE);

        if(MainActivity.settingMain.getBoolean("Test NO3", false)) {clNO3.setVisibility(ConstraintLayout.VISIBLE); flag=true;}
        else clNO3.setVisibility(ConstraintLayout.GONE);

        if(MainActivity.settingMain.getBoolean("Test NH", false)) {clNH.setVisibility(ConstraintLayout.VISIBLE); flag=true;}
        else clNH.setVisibility(ConstraintLayout.GONE);

        if(MainActivity.settingMain.getBoolean("Test PO4", false)) {clPO4.setVisibility(ConstraintLayout.VISIBLE); flag=true;}
        else clPO4.setVisibility(ConstraintLayout.GONE);

        if(MainActivity.settingMain.getBoolean("Test Fe", false)) {clFe.setVisibility(ConstraintLayout.VISIBLE); flag=true;}
        else clFe.setVisibility(ConstraintLayout.GONE);

        if(MainActivity.settingMain.getBoolean("Test FeCh", false)) {clFeCh.setVisibility(ConstraintLayout.VISIBLE); flag=true;}
        else clFeCh.setVisibility(ConstraintLayout.GONE);

        if(MainActivity.settingMain.getBoolean("Test Cl", false)) {clCl.setVisibility(ConstraintLayout.VISIBLE); flag=true;}
        else clCl.setVisibility(ConstraintLayout.GONE);

        if(MainActivity.settingMain.getBoolean("Test Cu", false)) {clCu.setVisibility(ConstraintLayout.VISIBLE); flag=true;}
        else clCu.setVisibility(ConstraintLayout.GONE);

        if(MainActivity.settingMain.getBoolean("Test Si", false)) {clSiO3.setVisibility(ConstraintLayout.VISIBLE); flag=true;}
        else clSiO3.setVisibility(ConstraintLayout.GONE);

        if(MainActivity.settingMain.getBoolean("Test K", false)) {clK.setVisibility(ConstraintLayout.VISIBLE); flag=true;}
        else clK.setVisibility(ConstraintLayout.GONE);

        if(MainActivity.settingMain.getBoolean("Test Mn", false)) {clMn.setVisibility(ConstraintLayout.VISIBLE); flag=true;}
        else clMn.setVisibility(ConstraintLayout.GONE);

        if(MainActivity.settingMain.getBoolean("Test MnO", false)) {clMnO.setVisibility(ConstraintLayout.VISIBLE); flag=true;}
        else clMnO.setVisibility(ConstraintLayout.GONE);

        // With every test disabled, MenuActivity is opened so tests can be chosen. This activity
        // is not finished, and its ticker is still started below.
        if(!flag) {
            Intent i1 = new Intent(this, MenuActivity.class);
            startActivity(i1);
        }


        // A delay of 0 runs the first tick at once, then one tick every 1000 ms. The Timer thread
        // only calls timerTick and never touches views itself.
        tmrNow = new Timer();
        tmrNow.schedule(new TimerTask() {
            @Override
            public void run() {
                timerTick();
            }
        }, 0, 1000);
    }

    @Override
    protected void onDestroy() {
        // Cancelling first stops new ticks from being posted. A tick already queued on the UI
        // thread is caught by the isDestroyed check in doTask before it reaches the released
        // toneG.
        tmrNow.cancel();
        toneG.release();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true shows the menu inflated from R.menu.main.
        return true;
    }

    /**
     * Opens MenuActivity, where tests are enabled or disabled, on a stack above this screen.
     */
    public void onClickNenuButton(MenuItem mi) {
        Intent i1 = new Intent(this, MenuActivity.class);
        startActivity(i1);
    }

    /**
     * Opens AboutActivity above this screen.
     */
    public void onClickAboutButton(MenuItem mi) {
        Intent i1 = new Intent(this, AboutActivity.class);
        startActivity(i1);
    }

    /**
     * The pH kit variant comes from the "Current pH test" setting, with "pH5" as the default. Any
     * other stored string hits default, which leaves MainActivity.currentTest unchanged, so the
     * previously chosen test opens.
     */
    public void onClickPH(View view) {
        switch (MainActivity.settingMain.getString("Current pH test","pH5")){
            case "pH5":
                MainActivity.currentTest = CurrentTest.pH5;
                break;
            case "pH6":
                MainActivity.currentTest = CurrentTest.pH6;
                break;
            case "pH7":
                MainActivity.currentTest = CurrentTest.pH7;
                break;
            case "pH8":
                MainActivity.currentTest = CurrentTest.pH8;
                break;
            default:
                break;
        }
        // The Intent carries no extras. The choice travels only through the static
        // MainActivity.currentTest set just above.
        Intent i1 = new Intent(this, InstructionsActivity.class);
        startActivity(i1);
    }

    /**
     * Tests with a single variant set currentTest directly, with no settings lookup.
     */
    public void onClickGH(View view) {
        MainActivity.currentTest = CurrentTest.GH;
        Intent i1 = new Intent(this, InstructionsActivity.class);
        startActivity(i1);
    }

    public void onClickKH(View view) {
        MainActivity.currentTest = CurrentTest.KH;
        Intent i1 = new Intent(this, InstructionsActivity.class);
        startActivity(i1);
    }

    public void onClickCa(View view) {
        // The Ca variant comes from the "Current Ca test" setting, defaulting to "CaSea". An
        // unknown value leaves currentTest as it was.
        switch (MainActivity.settingMain.getString("Current Ca test","CaSea")){
            case "CaSea":
                MainActivity.currentTest = CurrentTest.CaSea;
                break;
            case "CaFresh":
                MainActivity.currentTest = CurrentTest.CaFresh;
                break;
            default:
                break;
        }
        Intent i1 = new Intent(this, InstructionsActivity.class);
        startActivity(i1);
    }

    public void onClickMg(View view) {
        // The Mg variant comes from the "Current Mg test" setting, defaulting to "MgSea". An
        // unknown value leaves currentTest as it was.
        switch (MainActivity.settingMain.getString("Current Mg test","MgSea")){
            case "MgSea":
                MainActivity.currentTest = CurrentTest.MgSea;
                break;
            case "MgFresh":
                MainActivity.currentTest = CurrentTest.MgFresh;
                break;
            default:
                break;
        }
        Intent i1 = new Intent(this, InstructionsActivity.class);
        startActivity(i1);
    }

    public void onClickNO2(View view) {
        MainActivity.currentTest = CurrentTest.NO2;
        Intent i1 = new Intent(this, InstructionsActivity.class);
        startActivity(i1);
    }

    public void onClickNH(View view) {
        MainActivity.currentTest = CurrentTest.NH;
        Intent i1 = new Intent(this, InstructionsActivity.class);
        startActivity(i1);
    }

    public void onClickNO3(View view) {
        MainActivity.currentTest = CurrentTest.NO3;
        Intent i1 = new Intent(this, InstructionsActivity.class);
        startActivity(i1);
    }

    public void onClickPO4(View view) {
        MainActivity.currentTest = CurrentTest.PO4;
        Intent i1 = new Intent(this, InstructionsActivity.class);
        startActivity(i1);
    }

    public void onClickFe(View view) {
        MainActivity.currentTest = CurrentTest.Fe;
        Intent i1 = new Intent(this, InstructionsActivity.class);
        startActivity(i1);
    }

    public void onClickFeCh(View view) {
        MainActivity.currentTest = CurrentTest.FeCh;
        Intent i1 = new Intent(this, InstructionsActivity.class);
        startActivity(i1);
    }

    public void onClickCl(View view) {
        MainActivity.currentTest = CurrentTest.Cl;
        Intent i1 = new Intent(this, InstructionsActivity.class);
        startActivity(i1);
    }
    public void onClickCu(View view) {
        MainActivity.currentTest = CurrentTest.Cu;
        Intent i1 = new Intent(this, InstructionsActivity.class);
        startActivity(i1);
    }

    /**
     * The Si panel maps to CurrentTest.SiO3.
     */
    public void onClickSi(View view) {
        MainActivity.currentTest = CurrentTest.SiO3;
        Intent i1 = new Intent(this, InstructionsActivity.class);
        startActivity(i1);
    }

    public void onClickK(View view) {
        MainActivity.currentTest = CurrentTest.K;
        Intent i1 = new Intent(this, InstructionsActivity.class);
        startActivity(i1);
    }

    public void onClickMn(View view) {
        MainActivity.currentTest = CurrentTest.Mn;
        Intent i1 = new Intent(this, InstructionsActivity.class);
        startActivity(i1);
    }

    public void onClickMnO(View view) {
        MainActivity.currentTest = CurrentTest.MnO;
        Intent i1 = new Intent(this, InstructionsActivity.class);
        startActivity(i1);
    }

    /**
     * Writes the record to MainActivity.FILE_NAME_TEST_RESULT through MainActivity.saveTextToFile,
     * then reads the whole file back and shows it in a long Toast. An IOException from either call
     * propagates out of this click handler.
     */
    public void onSaveResult(View view) throws IOException {
        // After a save the field holds the literal "", the same interned string this comparison
        // uses. Further clicks therefore do nothing until onCreate builds a new record.
        if(bufResultTest!="") {
            MainActivity.saveTextToFile(this, MainActivity.FILE_NAME_TEST_RESULT, bufResultTest);
            bufResultTest = "";
            Toast.makeText(this, MainActivity.readFileToText(this, MainActivity.FILE_NAME_TEST_RESULT), Toast.LENGTH_LONG).show();
        }
    }
}

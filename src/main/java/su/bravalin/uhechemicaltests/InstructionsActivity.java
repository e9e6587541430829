/*
 * Shows the instruction page for the test held in the shared static MainActivity.currentTest by
 * turning on and filling a fixed set of views in onCreate. The radio buttons switch between
 * variants of one test family (pH range, or sea versus fresh water for Ca and Mg); each switch
 * saves the choice to shared preferences and restarts the activity so onCreate redraws the page. A
 * java.util.Timer fires every second and posts doTask to the UI thread. doTask recomputes the
 * countdown of the current timed test from an absolute end time kept in MainActivity2 statics, and
 * onTimer is what sets that end time. onTestGo turns the titrant entry into results in
 * MainActivity statics and then opens the result screen or a colour-matching screen, so all state
 * passes between screens through static fields rather than intent extras.
 */
package su.bravalin.uhechemicaltests;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import static android.graphics.Color.rgb;
import static su.bravalin.uhechemicaltests.MainActivity.currentTest;
import static su.bravalin.uhechemicaltests.MainActivity.prefEditor;
import static su.bravalin.uhechemicaltests.MainActivity.resCa;
import static su.bravalin.uhechemicaltests.MainActivity.settingMain;
import static su.bravalin.uhechemicaltests.MainActivity2.intTimeToString;
import static su.bravalin.uhechemicaltests.MainActivity2.stopTimerCl;
import static su.bravalin.uhechemicaltests.MainActivity2.stopTimerCu;
import static su.bravalin.uhechemicaltests.MainActivity2.stopTimerFe;
import static su.bravalin.uhechemicaltests.MainActivity2.stopTimerFeCh;
import static su.bravalin.uhechemicaltests.MainActivity2.stopTimerK;
import static su.bravalin.uhechemicaltests.MainActivity2.stopTimerMn;
import static su.bravalin.uhechemicaltests.MainActivity2.stopTimerMnO;
import static su.bravalin.uhechemicaltests.MainActivity2.stopTimerNH;
import static su.bravalin.uhechemicaltests.MainActivity2.stopTimerNO2;
import static su.bravalin.uhechemicaltests.MainActivity2.stopTimerNO3;
import static su.bravalin.uhechemicaltests.MainActivity2.stopTimerPO4;
import static su.bravalin.uhechemicaltests.MainActivity2.stopTimerSiO3;

/**
 * Holds no per-test state of its own beyond the ticker; every value it reads or writes lives in
 * static fields of MainActivity and MainActivity2.
 */
public class InstructionsActivity extends AppCompatActivity {

    /** The one-second ticker of this screen, cancelled when the screen is destroyed. */
    Timer tmrNow;

    /**
     * Shared by all four radio buttons. The button id is read relative to the family the current
     * test already belongs to, so rb1 means pH5 in the pH family, CaSea in the Ca family and MgSea
     * in the Mg family.
     */
    View.OnClickListener rbOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            RadioButton rb = (RadioButton) v;

            // A fresh editor is taken from settingMain on every click and stored in the shared
            // static prefEditor. apply() queues the write without waiting for it, so the
            // preference and currentTest change together from this screen's point of view.
            prefEditor = settingMain.edit();

            if (currentTest == CurrentTest.pH5 || currentTest == CurrentTest.pH6 || currentTest == CurrentTest.pH7 || currentTest == CurrentTest.pH8) { //Операции с рандиокнопками для каждого из тест систем - изменяем
                switch (rb.getId()) { //текущий анализ в соответствии с текущим захватом радиокнопок
                    case R.id.rb1: {
                        currentTest = CurrentTest.pH5;
                        prefEditor.putString("Current pH test","pH5");
                        prefEditor.apply();
                        break;
                    }
                    case R.id.rb2: {
                        currentTest = CurrentTest.pH6;
                        prefEditor.putString("Current pH test","pH6");
                        prefEditor.apply();
                        break;
                    }
                    case R.id.rb3: {
                        currentTest = CurrentTest.pH7;
                        prefEditor.putString("Current pH test","pH7");
                        prefEditor.apply();
                        break;
                    }
                    case R.id.rb4: {
                        currentTest = CurrentTest.pH8;
                        prefEditor.putString("Current pH test","pH8");
                        prefEditor.apply();
                        break;
                    }
                    // Any other id leaves the current test unchanged; the activity is still
                    // restarted below.
                    default:
                        break;
                }
            }

            // This family check runs after the pH block, but the pH block only ever assigns pH
            // values, so at most one of the three blocks can match on a single click.
            if (currentTest == CurrentTest.CaFresh || currentTest == CurrentTest.CaSea) {
                switch (rb.getId()) { //текущий анализ в соответствии с текущим захватом радиокнопок
                    case R.id.rb1: {
                        currentTest = CurrentTest.CaSea;
                        prefEditor.putString("Current Ca test","CaSea");
                        prefEditor.apply();
                        break;
                    }
                    // rb3 and rb4 are set GONE for the Ca and Mg pages in onCreate, so in these
                    // families only rb1 and rb2 can reach here.
                    case R.id.rb2: {
                        currentTest = CurrentTest.CaFresh;
                        prefEditor.putString("Current Ca test","CaFresh");
                        prefEditor.apply();
                        break;
                    }
                    default:
                        break;
                }
            }

            // The MgSea page hides the whole radio group, so in practice this block is entered
            // from the MgFresh page.
            if (currentTest == CurrentTest.MgFresh || currentTest == CurrentTest.MgSea) {
                switch (rb.getId()) { //текущий анализ в соответствии с текущим захватом радиокнопок
                    case R.id.rb1: {
                        currentTest = CurrentTest.MgSea;
                        prefEditor.putString("Current Mg test","MgSea");
                        prefEditor.apply();
                        break;
                    }
                    case R.id.rb2: {
                        currentTest = CurrentTest.MgFresh;
                        prefEditor.putString("Current Mg test","MgFresh");
                        prefEditor.apply();
                        break;
                    }
                    default:
                        break;
                }
            }
            finish(); //текущий анализ в соответствии с текущим захватом радиокнопок определил - надо бы вновь запустить
            // The new instance runs onCreate again and reads the updated currentTest. Its own
            // Timer is created there, while this instance's Timer is cancelled in its onDestroy,
            // so only one ticker keeps running.
            startActivity(getIntent()); //activity для обновления интерфейса
        }
    };

    /**
     * Each case only turns views on, or hides rb3 and rb4, and sets their content. Views a case
     * does not touch keep the visibility the inflated layout gives them, and a test without a case
     * here shows the bare layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instructions);

        // All views are looked up once here for configuration; onTestGo and doTask look up the
        // views they need again by id instead of keeping these references.
        TextView tvTestName = findViewById(R.id.tvTestName);
        TextView tvText1 = findViewById(R.id.tvText1);
        RadioGroup rgParameters = findViewById(R.id.rgParametrs);
        RadioButton rb1 = findViewById(R.id.rb1);
        RadioButton rb2 = findViewById(R.id.rb2);
        RadioButton rb3 = findViewById(R.id.rb3);
        RadioButton rb4 = findViewById(R.id.rb4);
        TextView tvText2 = findViewById(R.id.tvText2);
        TextView tvText3 = findViewById(R.id.tvText3);
        TextView tvText4 = findViewById(R.id.tvText4);
        ImageView iv1 = findViewById(R.id.ivPhoto1);
        ImageView iv2 = findViewById(R.id.ivPhoto2);
        EditText etTitrant = findViewById(R.id.etTitrant);
        ConstraintLayout clTimer = findViewById(R.id.clTimer);

        // The delay of 0 makes the first tick happen at once, so a running countdown is shown as
        // soon as the page opens. The period of 1000 ms then refreshes it each second. The task
        // runs on the Timer's own thread, which is why timerTick hands the work to the UI thread.
        tmrNow = new Timer();
        tmrNow.schedule(new TimerTask() {
            @Override
            public void run() {
                timerTick();
            }
        }, 0, 1000);

        // All four buttons get the same listener, which tells them apart by getId().
        rb1.setOnClickListener(rbOnClickListener);
        rb2.setOnClickListener(rbOnClickListener);
        rb3.setOnClickListener(rbOnClickListener);
        rb4.setOnClickListener(rbOnClickListener);

        // The switch dereferences currentTest, so it must be set before this screen opens; a null
        // value would throw NullPointerException here.
        switch (currentTest) {
            // Timed tests NH through MnO share one shape: a heading, a first instruction, the
            // timer panel and a closing instruction in tvText4. NO3 adds a second instruction in
            // tvText2.
            case NH: {
                tvTestName.setVisibility(View.VISIBLE);
                tvTestName.setText(R.string.DescriptionNH);
                tvText1.setVisibility(View.VISIBLE);
                tvText1.setText(R.string.InstructionNH1);
                clTimer.setVisibility(View.VISIBLE);
                tvText4.setVisibility(View.VISIBLE);
                tvText4.setText(R.string.InstructionNH2);
                break;
            }
            case NO2: {
                tvTestName.setVisibility(View.VISIBLE);
                tvTestName.setText(R.string.DescriptionNO2);
                tvText1.setVisibility(View.VISIBLE);
                tvText1.setText(R.string.InstructionNO21);
                clTimer.setVisibility(View.VISIBLE);
                tvText4.setVisibility(View.VISIBLE);
                tvText4.setText(R.string.InstructionNO22);
                break;
            }
            case NO3: {
                tvTestName.setVisibility(View.VISIBLE);
                tvTestName.setText(R.string.DescriptionNO3);
                tvText1.setVisibility(View.VISIBLE);
                tvText1.setText(R.string.InstructionNO31);
                tvText2.setVisibility(View.VISIBLE);
                tvText2.setText(R.string.InstructionNO32);
                clTimer.setVisibility(View.VISIBLE);
                tvText4.setVisibility(View.VISIBLE);
                tvText4.setText(R.string.InstructionNO33);
                break;
            }
            case PO4: {
                tvTestName.setVisibility(View.VISIBLE);
                tvTestName.setText(R.string.DescriptionPO4);
                tvText1.setVisibility(View.VISIBLE);
                tvText1.setText(R.string.InstructionPO1);
                clTimer.setVisibility(View.VISIBLE);
                tvText4.setVisibility(View.VISIBLE);
                tvText4.setText(R.string.InstructionPO2);
                break;
            }
            case Fe: {
                tvTestName.setVisibility(View.VISIBLE);
                tvTestName.setText(R.string.DescriptionFe);
                tvText1.setVisibility(View.VISIBLE);
                tvText1.setText(R.string.InstructionFe1);
                clTimer.setVisibility(View.VISIBLE);
                tvText4.setVisibility(View.VISIBLE);
                tvText4.setText(R.string.InstructionFe2);
                break;
            }
            case FeCh: {
                tvTestName.setVisibility(View.VISIBLE);
                tvTestName.setText(R.string.DescriptionFeCh);
                tvText1.setVisibility(View.VISIBLE);
                tvText1.setText(R.string.InstructionFeCh1);
                clTimer.setVisibility(View.VISIBLE);
                tvText4.setVisibility(View.VISIBLE);
                tvText4.setText(R.string.InstructionFeCh2);
                break;
            }
            case Cl: {
                tvTestName.setVisibility(View.VISIBLE);
                tvTestName.setText(R.string.DescriptionCl);
                tvText1.setVisibility(View.VISIBLE);
                tvText1.setText(R.string.InstructionCl1);
                clTimer.setVisibility(View.VISIBLE);
                tvText4.setVisibility(View.VISIBLE);
                tvText4.setText(R.string.InstructionCl2);
                break;
            }
            case Cu: {
                tvTestName.setVisibility(View.VISIBLE);
                tvTestName.setText(R.string.DescriptionCu);
                tvText1.setVisibility(View.VISIBLE);
                tvText1.setText(R.string.InstructionCu1);
                clTimer.setVisibility(View.VISIBLE);
                tvText4.setVisibility(View.VISIBLE);
                tvText4.setText(R.string.InstructionCu2);
                break;
            }
            case SiO3: {
                tvTestName.setVisibility(View.VISIBLE);
                tvTestName.setText(R.string.DescriptionSiO3);
                tvText1.setVisibility(View.VISIBLE);
                tvText1.setText(R.string.InstructionSi1);
                clTimer.setVisibility(View.VISIBLE);
                tvText4.setVisibility(View.VISIBLE);
                tvText4.setText(R.string.InstructionSi2);
                break;
            }
            case K: {
                tvTestName.setVisibility(View.VISIBLE);
                tvTestName.setText(R.string.DescriptionK);
                tvText1.setVisibility(View.VISIBLE);
                tvText1.setText(R.string.InstructionK1);
                clTimer.setVisibility(View.VISIBLE);
                tvText4.setVisibility(View.VISIBLE);
                tvText4.setText(R.string.InstructionK2);
                break;
            }
            case Mn: {
                tvTestName.setVisibility(View.VISIBLE);
                tvTestName.setText(R.string.DescriptionMn);
                tvText1.setVisibility(View.VISIBLE);
                tvText1.setText(R.string.InstructionMn1);
                clTimer.setVisibility(View.VISIBLE);
                tvText4.setVisibility(View.VISIBLE);
                tvText4.setText(R.string.InstructionMn2);
                break;
            }
            case MnO: {
                tvTestName.setVisibility(View.VISIBLE);
                tvTestName.setText(R.string.DescriptionMnO);
                tvText1.setVisibility(View.VISIBLE);
                tvText1.setText(R.string.InstructionMnO1);
                clTimer.setVisibility(View.VISIBLE);
                tvText4.setVisibility(View.VISIBLE);
                tvText4.setText(R.string.InstructionMnO2);
                break;
            }
            // The four pH cases differ only in the heading and in which button is checked.
            // setChecked does not fire the OnClickListener, so marking the current range here does
            // not trigger a restart loop.
            case pH5: {
                tvTestName.setVisibility(View.VISIBLE);
                tvTestName.setText(R.string.TestNamePH5);
                tvText1.setVisibility(View.VISIBLE);
                tvText1.setText(R.string.DiapazonPH);
                rgParameters.setVisibility(View.VISIBLE);
                rb1.setChecked(true);
                rb1.setText(R.string.DiapazonPH5);
                rb2.setText(R.string.DiapazonPH6);
                rb3.setText(R.string.DiapazonPH7);
                rb4.setText(R.string.DiapazonPH8);
                tvText2.setVisibility(View.VISIBLE);
                tvText2.setText(R.string.InstructionPH);
                break;
            }
            case pH6: {
                tvTestName.setVisibility(View.VISIBLE);
                tvTestName.setText(R.string.TestNamePH6);
                tvText1.setVisibility(View.VISIBLE);
                tvText1.setText(R.string.DiapazonPH);
                rgParameters.setVisibility(View.VISIBLE);
                rb2.setChecked(true);
                rb1.setText(R.string.DiapazonPH5);
                rb2.setText(R.string.DiapazonPH6);
                rb3.setText(R.string.DiapazonPH7);
                rb4.setText(R.string.DiapazonPH8);
                tvText2.setVisibility(View.VISIBLE);
                tvText2.setText(R.string.InstructionPH);
                break;
            }
            case pH7: {
                tvTestName.setVisibility(View.VISIBLE);
                tvTestName.setText(R.string.TestNamePH7);
                tvText1.setVisibility(View.VISIBLE);
                tvText1.setText(R.string.DiapazonPH);
                rgParameters.setVisibility(View.VISIBLE);
                rb3.setChecked(true);
                rb1.setText(R.string.DiapazonPH5);
                rb2.setText(R.string.DiapazonPH6);
                rb3.setText(R.string.DiapazonPH7);
                rb4.setText(R.string.DiapazonPH8);
                tvText2.setVisibility(View.VISIBLE);
                tvText2.setText(R.string.InstructionPH);
                break;
            }
            case pH8: {
                tvTestName.setVisibility(View.VISIBLE);
                tvTestName.setText(R.string.TestNamePH8);
                tvText1.setVisibility(View.VISIBLE);
                tvText1.setText(R.string.DiapazonPH);
                rgParameters.setVisibility(View.VISIBLE);
                rb4.setChecked(true);
                rb1.setText(R.string.DiapazonPH5);
                rb2.setText(R.string.DiapazonPH6);
                rb3.setText(R.string.DiapazonPH7);
                rb4.setText(R.string.DiapazonPH8);
                tvText2.setVisibility(View.VISIBLE);
                tvText2.setText(R.string.InstructionPH);
                break;
            }
            // KH and GH show a picture and the titrant field prefilled with "0.", and tvText4
            // prompts the user to run the test through onTestGo.
            case KH: {
                tvTestName.setVisibility(View.VISIBLE);
                tvTestName.setText(R.string.DescriptionKH);
                tvText1.setVisibility(View.VISIBLE);
                tvText1.setText(R.string.InstructionKH1);
                iv1.setVisibility(View.VISIBLE);
                iv1.setImageResource(R.drawable.test_kh);
                tvText2.setVisibility(View.VISIBLE);
                tvText2.setText(R.string.InstructionKH2);
                etTitrant.setVisibility(View.VISIBLE);
                etTitrant.setText("0.");
                tvText4.setVisibility(View.VISIBLE);
                tvText4.setText(R.string.SetRunTest);
                break;
            }
            case GH: {
                tvTestName.setVisibility(View.VISIBLE);
                tvTestName.setText(R.string.DescriptionGH);
                tvText1.setVisibility(View.VISIBLE);
                tvText1.setText(R.string.InstructionGH1);
                iv1.setVisibility(View.VISIBLE);
                iv1.setImageResource(R.drawable.test_gh);
                tvText2.setVisibility(View.VISIBLE);
                tvText2.setText(R.string.InstructionGH2);
                etTitrant.setVisibility(View.VISIBLE);
                etTitrant.setText("0.");
                tvText4.setVisibility(View.VISIBLE);
                tvText4.setText(R.string.SetRunTest);
                break;
            }
            // The Ca pages reuse the radio group as a two-way sea/fresh choice: rb3 and rb4 are
            // hidden, and rb1 (sea) or rb2 (fresh) is checked to match the test. They use the
            // second image and tvText3 instead of the first image.
            case CaSea: {
                rgParameters.setVisibility(View.VISIBLE);
                rb1.setChecked(true);
                rb1.setText(R.string.TipeTestSea);
                rb2.setText(R.string.TipeTestFresh);
                rb3.setVisibility(View.GONE);
                rb4.setVisibility(View.GONE);
                tvTestName.setVisibility(View.VISIBLE);
                tvTestName.setText(R.string.DescriptionCaSea);
                tvText1.setVisibility(View.VISIBLE);
                tvText1.setText(R.string.TipeTestText);
                tvText2.setVisibility(View.VISIBLE);
                tvText2.setText(R.string.InstructionCaSea1);
                iv2.setVisibility(View.VISIBLE);
                iv2.setImageResource(R.drawable.test_gh);
                tvText3.setVisibility(View.VISIBLE);
                tvText3.setText(R.string.InstructionCaSea2);
                etTitrant.setVisibility(View.VISIBLE);
                etTitrant.setText("0.");
                tvText4.setVisibility(View.VISIBLE);
                tvText4.setText(R.string.SetRunTest);
                break;
            }
            case CaFresh: {
                rgParameters.setVisibility(View.VISIBLE);
                rb2.setChecked(true);
                rb1.setText(R.string.TipeTestSea);
                rb2.setText(R.string.TipeTestFresh);
                rb3.setVisibility(View.GONE);
                rb4.setVisibility(View.GONE);
                tvTestName.setVisibility(View.VISIBLE);
                tvTestName.setText(R.string.DescriptionCaFresh);
                tvText1.setVisibility(View.VISIBLE);
                tvText1.setText(R.string.TipeTestText);
                tvText2.setVisibility(View.VISIBLE);
                tvText2.setText(R.string.InstructionCaFresh1);
                iv2.setVisibility(View.VISIBLE);
                iv2.setImageResource(R.drawable.test_gh);
                tvText3.setVisibility(View.VISIBLE);
                tvText3.setText(R.string.InstructionCaFresh2);
                etTitrant.setVisibility(View.VISIBLE);
                etTitrant.setText("0.");
                tvText4.setVisibility(View.VISIBLE);
                tvText4.setText(R.string.SetRunTest);
                break;
            }
            // When resCa is 0 the test button is hidden, because the MgSea formula in onTestGo
            // subtracts a share of resCa. The check happens only when the page is built, so a Ca
            // result obtained later shows up after the page is reopened.
            case MgSea: {
                rgParameters.setVisibility(View.GONE);
                Button btTest = findViewById(R.id.btTest);
                if (resCa == 0) btTest.setVisibility(View.GONE);
                tvTestName.setVisibility(View.VISIBLE);
                tvTestName.setText(R.string.DescriptionMgSea);
                tvText1.setVisibility(View.VISIBLE);
                tvText1.setText(R.string.InstructionMgSea1);
                iv1.setVisibility(View.VISIBLE);
                iv1.setImageResource(R.drawable.test_gh);
                tvText2.setVisibility(View.VISIBLE);
                tvText2.setText(R.string.InstructionMgSea2);
                etTitrant.setVisibility(View.VISIBLE);
                etTitrant.setText("0.");
                tvText4.setVisibility(View.VISIBLE);
                tvText4.setText(R.string.SetRunTest);
                break;
            }
            // MgFresh keeps the sea/fresh choice with rb2 checked. iv1 is made visible without an
            // image being set here, so it shows whatever the layout assigns.
            case MgFresh: {
                rgParameters.setVisibility(View.VISIBLE);
                rb2.setChecked(true);
                rb1.setText(R.string.TipeTestSea);
                rb2.setText(R.string.TipeTestFresh);
                rb3.setVisibility(View.GONE);
                rb4.setVisibility(View.GONE);
                tvTestName.setVisibility(View.VISIBLE);
                tvTestName.setText(R.string.DescriptionMgFresh);
                tvText1.setVisibility(View.VISIBLE);
                tvText1.setText(R.string.InstructionMgFresh1);
                iv1.setVisibility(View.VISIBLE);
                tvText2.setVisibility(View.VISIBLE);
                tvText2.setText(R.string.InstructionMgFresh2);
                etTitrant.setVisibility(View.VISIBLE);
                etTitrant.setText("0.");
                tvText4.setVisibility(View.VISIBLE);
                tvText4.setText(R.string.SetRunTest);
                break;
            }

        }
    }

    /**
     * Cancelling stops the Timer thread. Without it the ticker would keep posting doTask for a
     * destroyed activity and keep the activity reachable from that thread.
     */
    @Override
    protected void onDestroy() {
        tmrNow.cancel();
        super.onDestroy();
    }

    /**
     * Has the public (View) signature that Android requires for click handlers declared in layout
     * XML.
     */
    public void onReturn(View view) {
        finish();
    }

    /**
     * Only the titration tests read the number. The colour tests skip every formula and go
     * straight to their matching screen, and MgFresh computes nothing here because its Mg value is
     * derived from GH and fresh-water Ca below.
     */
    public void onTestGo(View view) {
        CurrentTest testType = MainActivity.currentTest;
        EditText etTitrant = findViewById(R.id.etTitrant);
        // str is used only for the digit check; each formula below re-reads the field, so it sees
        // the "0" substitution. Text that contains a digit but is not a float literal, such as
        // "1,5", still reaches parseFloat, which throws NumberFormatException.
        String str = etTitrant.getText().toString();
        // A field with no digit (empty, "." or "-") is replaced by "0" before parsing, so
        // Float.parseFloat never receives it. The "0." prefill set in onCreate parses as 0.0.
        if (!str.matches(".*\\d.*")) etTitrant.setText("0");
        // KH is the entry times 10; an entry of 1.5 gives resKH = 15.0.
        if (testType == CurrentTest.KH) MainActivity.resKH = Float.parseFloat(etTitrant.getText().toString()) * 10;
        if (testType == CurrentTest.GH) {
            // GH is the entry times 20; 0.8 gives 16.0. Mg is then resGH * 4.36 - resCa * 0.61,
            // but only when a Ca result exists: with resCa = 100 that is 69.76 - 61 = about 8.76.
            // With resCa still 0, any previous resMg is left as it was.
            MainActivity.resGH = Float.parseFloat(etTitrant.getText().toString()) * 20;
            if (MainActivity.resCa > 0) MainActivity.resMg = MainActivity.resGH * 4.36f - MainActivity.resCa * 0.61f;
        }

        if (testType == CurrentTest.CaFresh) {
            // Fresh-water Ca is the entry times 143; 0.5 gives 71.5. If GH is already known (say
            // 16), Mg is recomputed with the same formula as above: 69.76 - 43.615, about 26.15.
            // Whichever of GH and fresh Ca is measured second therefore produces Mg.
            MainActivity.resCa = Float.parseFloat(etTitrant.getText().toString()) * 143;
            if (MainActivity.resGH > 0) MainActivity.resMg = MainActivity.resGH * 4.36f - MainActivity.resCa * 0.61f;
        }

        if (testType == CurrentTest.CaSea) {
            // Sea-water Ca is the entry times 800 (0.5 gives 400) and, unlike the fresh case, does
            // not update resMg.
            MainActivity.resCa = Float.parseFloat(etTitrant.getText().toString()) * 800;
        }

        if (testType == CurrentTest.MgSea) {
            // Sea-water Mg = (entry * 200 - resCa / 20) * 12.2. For an entry of 2.2 and resCa =
            // 400 this is (440 - 20) * 12.2 = 5124. A zero resCa is why onCreate hides the test
            // button on this page.
            MainActivity.resMg = (Float.parseFloat(etTitrant.getText().toString()) * 200 - MainActivity.resCa / 20) * 12.2f;
        }

        // Titration tests go to the numeric result screen, K has its own colour screen, and every
        // other test, including pH and the timed tests, goes to the general colour screen. This
        // activity is not finished, so Back returns here.
        if (testType == CurrentTest.GH || testType == CurrentTest.KH
                || testType == CurrentTest.CaSea || testType == CurrentTest.CaFresh
                || testType == CurrentTest.MgSea || testType == CurrentTest.MgFresh) startActivity(new Intent(this, TestResultActivity.class));
        else {
            if (testType == CurrentTest.K) startActivity(new Intent(this, ColorTestingKalyActivity.class));
            else startActivity(new Intent(this, ColorTestingActivity.class));
        }
    }

    /**
     * Runs on the UI thread each second through timerTick. For the current test only, remaining
     * seconds = stored end time in epoch seconds minus the current epoch seconds. The result is
     * written back to the shared MainActivity2.timerXX field and shown through intTimeToString.
     * For example, with an end time of 1000 and a current time of 700, 300 is shown in red. At
     * 1000 and later the value is 0 or negative and is shown in green, and it keeps counting below
     * zero because nothing here stops it.
     */
    private Runnable doTask = new Runnable() {
        @Override
        public void run() {
            Date dt = new Date();
            // tvTimer is looked up on every tick even for tests whose timer panel stays hidden;
            // for pH, KH, GH, Ca and Mg no block below matches, so the tick changes nothing.
            TextView tvTimer = findViewById(R.id.tvTimer);
            // The non-short-circuit & evaluates both operands, which only read booleans here.
            // While the stop flag is set the block is skipped, so the label keeps its last text
            // rather than being reset.
            if (currentTest == CurrentTest.NH & !MainActivity2.stopTimerNH) {
                MainActivity2.timerNH = (MainActivity2.setTimeNH - (int) (dt.getTime() / 1000));
                tvTimer.setText(intTimeToString(MainActivity2.timerNH));
                if (MainActivity2.timerNH > 0) tvTimer.setTextColor(rgb(255, 0, 0));
                else tvTimer.setTextColor(rgb(0, 255, 0));
            }
            if (currentTest == CurrentTest.NO2 & !MainActivity2.stopTimerNO2) {
                MainActivity2.timerNO2 = (MainActivity2.setTimeNO2 - (int) (dt.getTime() / 1000));
                tvTimer.setText(intTimeToString(MainActivity2.timerNO2));
                if (MainActivity2.timerNO2 > 0) tvTimer.setTextColor(rgb(255, 0, 0));
                else tvTimer.setTextColor(rgb(0, 255, 0));
            }
            if (currentTest == CurrentTest.NO3 & !MainActivity2.stopTimerNO3) {
                MainActivity2.timerNO3 = (MainActivity2.setTimeNO3 - (int) (dt.getTime() / 1000));
                tvTimer.setText(intTimeToString(MainActivity2.timerNO3));
                if (MainActivity2.timerNO3 > 0) tvTimer.setTextColor(rgb(255, 0, 0));
                else tvTimer.setTextColor(rgb(0, 255, 0));
            }

            // From PO4 on, the end-time fields are named setTimerXX rather than setTimeXX; each
            // block must pair its test with its own end-time field and its own stop flag.
            if (currentTest == CurrentTest.PO4 & !MainActivity2.stopTimerPO4) {
                MainActivity2.timerPO4 = (MainActivity2.setTimerPO4 - (int) (dt.getTime() / 1000));
                tvTimer.setText(intTimeToString(MainActivity2.timerPO4));
                if (MainActivity2.timerPO4 > 0) tvTimer.setTextColor(rgb(255, 0, 0));
                else tvTimer.setTextColor(rgb(0, 255, 0));
            }

            if (currentTest == CurrentTest.Fe & !MainActivity2.stopTimerFe) {
                MainActivity2.timerFe = (MainActivity2.setTimerFe - (int) (dt.getTime() / 1000));
                tvTimer.setText(intTimeToString(MainActivity2.timerFe));
                if (MainActivity2.timerFe > 0) tvTimer.setTextColor(rgb(255, 0, 0));
                else tvTimer.setTextColor(rgb(0, 255, 0));
            }

            if (currentTest == CurrentTest.FeCh & !MainActivity2.stopTimerFeCh) {
                MainActivity2.timerFeCh = (MainActivity2.setTimerFeCh - (int) (dt.getTime() / 1000));
                tvTimer.setText(intTimeToString(MainActivity2.timerFeCh));
                if (MainActivity2.timerFeCh > 0) tvTimer.setTextColor(rgb(255, 0, 0));
                else tvTimer.setTextColor(rgb(0, 255, 0));
            }

            if (currentTest == CurrentTest.Cl & !MainActivity2.stopTimerCl) {
                MainActivity2.timerCl = (MainActivity2.setTimerCl - (int) (dt.getTime() / 1000));
                tvTimer.setText(intTimeToString(MainActivity2.timerCl));
                if (MainActivity2.timerCl > 0) tvTimer.setTextColor(rgb(255, 0, 0));
                else tvTimer.setTextColor(rgb(0, 255, 0));
            }

            if (currentTest == CurrentTest.Cu & !MainActivity2.stopTimerCu) {
                MainActivity2.timerCu = (MainActivity2.setTimerCu - (int) (dt.getTime() / 1000));
                tvTimer.setText(intTimeToString(MainActivity2.timerCu));
                if (MainActivity2.timerCu > 0) tvTimer.setTextColor(rgb(255, 0, 0));
                else tvTimer.setTextColor(rgb(0, 255, 0));
            }

            if (currentTest == CurrentTest.SiO3 & !MainActivity2.stopTimerSiO3) {
                MainActivity2.timerSiO3 = (MainActivity2.setTimerSiO3 - (int) (dt.getTime() / 1000));
                tvTimer.setText(intTimeToString(MainActivity2.timerSiO3));
                if (MainActivity2.timerSiO3 > 0) tvTimer.setTextColor(rgb(255, 0, 0));
                else tvTimer.setTextColor(rgb(0, 255, 0));
            }

            if (currentTest == CurrentTest.K & !MainActivity2.stopTimerK) {
                MainActivity2.timerK = (MainActivity2.setTimerK - (int) (dt.getTime() / 1000));
                tvTimer.setText(intTimeToString(MainActivity2.timerK));
                if (MainActivity2.timerK > 0) tvTimer.setTextColor(rgb(255, 0, 0));
                else tvTimer.setTextColor(rgb(0, 255, 0));
            }

            if (currentTest == CurrentTest.Mn & !MainActivity2.stopTimerMn) {
                MainActivity2.timerMn = (MainActivity2.setTimerMn - (int) (dt.getTime() / 1000));
                tvTimer.setText(intTimeToString(MainActivity2.timerMn));
                if (MainActivity2.timerMn > 0) tvTimer.setTextColor(rgb(255, 0, 0));
                else tvTimer.setTextColor(rgb(0, 255, 0));
            }

            if (currentTest == CurrentTest.MnO & !MainActivity2.stopTimerMnO) {
                MainActivity2.timerMnO = (MainActivity2.setTimerMnO - (int) (dt.getTime() / 1000));
                tvTimer.setText(intTimeToString(MainActivity2.timerMnO));
                if (MainActivity2.timerMnO > 0) tvTimer.setTextColor(rgb(255, 0, 0));
                else tvTimer.setTextColor(rgb(0, 255, 0));
            }
        }
    };

    /**
     * For the current test, a stopped timer is started by storing end = now in epoch seconds +
     * timeTestXX and clearing the stop flag. The next tick, within a second, then begins showing
     * the countdown: with timeTestNH = 600 and a current time of 5000 s, setTimeNH becomes 5600
     * and the first tick shows 600 or slightly less. If the timer is already running, the button
     * opens TimerSetActivity instead. Tests without a case do nothing.
     */
    public void onTimer(View view){
        Date dt = new Date();
        switch (currentTest)
        {
            case NH: {
                // stopTimerNH is statically imported, so this assignment writes MainActivity2's
                // shared field and the change is seen by doTask and by any other screen reading
                // it.
                if (stopTimerNH) {
                    MainActivity2.setTimeNH = (int) (dt.getTime () / 1000) + MainActivity2.timeTestNH;
                    stopTimerNH = false;
                }
                else startActivity(new Intent(this, TimerSetActivity.class));
                break;
            }
            case NO2: {
                if (stopTimerNO2) {
                    MainActivity2.setTimeNO2 = (int) (dt.getTime () / 1000) + MainActivity2.timeTestNO2;
                    stopTimerNO2 = false;
                }
                else startActivity(new Intent(this, TimerSetActivity.class));
                break;
            }
            case NO3: {
                if (stopTimerNO3) {
                    MainActivity2.setTimeNO3 = (int) (dt.getTime () / 1000) + MainActivity2.timeTestNO3;
                    stopTimerNO3 = false;
                }
                else startActivity(new Intent(this, TimerSetActivity.class));
                break;
            }
            case PO4: {
                if (stopTimerPO4) {
                    MainActivity2.setTimerPO4 = (int) (dt.getTime () / 1000) + MainActivity2.timeTestPO4;
                    stopTimerPO4 = false;
                }
                else startActivity(new Intent(this, TimerSetActivity.class));
                break;
            }

            case Fe: {
                if (stopTimerFe) {
                    MainActivity2.setTimerFe = (int) (dt.getTime () / 1000) + MainActivity2.timeTestFe;
                    stopTimerFe = false;
                }
                else startActivity(new Intent(this, TimerSetActivity.class));
                break;
            }

            case FeCh: {
                if (stopTimerFeCh) {
                    MainActivity2.setTimerFeCh = (int) (dt.getTime () / 1000) + MainActivity2.timeTestFeCh;
                    stopTimerFeCh = false;
                }
                else startActivity(new Intent(this, TimerSetActivity.class));
                break;
            }

            case Cl: {
                if (stopTimerCl) {
                    MainActivity2.setTimerCl = (int) (dt.getTime () / 1000) + MainActivity2.timeTestCl;
                    stopTimerCl = false;
                }
                else startActivity(new Intent(this, TimerSetActivity.class));
                break;
            }

            case Cu: {
                if (stopTimerCu) {
                    MainActivity2.setTimerCu = (int) (dt.getTime () / 1000) + MainActivity2.timeTestCu;
                    stopTimerCu = false;
                }
                else startActivity(new Intent(this, TimerSetActivity.class));
                break;
            }

            case SiO3: {
                if (stopTimerSiO3) {
                    MainActivity2.setTimerSiO3 = (int) (dt.getTime () / 1000) + MainActivity2.timeTestSiO3;
                    stopTimerSiO3 = false;
                }
                else startActivity(new Intent(this, TimerSetActivity.class));
                break;
            }

            case K: {
                if (stopTimerK) {
                    MainActivity2.setTimerK = (int) (dt.getTime () / 1000) + MainActivity2.timeTestK;
                    stopTimerK = false;
                }
                else startActivity(new Intent(this, TimerSetActivity.class));
                break;
            }

            case Mn: {
                if (stopTimerMn) {
                    MainActivity2.setTimerMn = (int) (dt.getTime () / 1000) + MainActivity2.timeTestMn;
                    stopTimerMn = false;
                }
                else startActivity(new Intent(this, TimerSetActivity.class));
                break;
            }

            case MnO: {
                if (stopTimerMnO) {
                    MainActivity2.setTimerMnO = (int) (dt.getTime () / 1000) + MainActivity2.timeTestMnO;
                    stopTimerMnO = false;
                }
                else startActivity(new Intent(this, TimerSetActivity.class));
                break;
            }
        }
    }

    /**
     * Called on the Timer thread, where views must not be touched. runOnUiThread posts doTask to
     * the main thread's queue, so the view updates happen there.
     */
    private void timerTick() {
        this.runOnUiThread(doTask);
    }
}

/*
 * Lets the user decide what happens to the timer of the test in MainActivity.currentTest: restart
 * it, switch it off, or leave it as it is. Each handler writes only to MainActivity2's static
 * timer fields and then closes this screen. Reacting to the new deadline or stop flag is left to
 * MainActivity2. A test with no case in a switch, such as the pH and hardness tests, is left
 * untouched by every handler.
 */
package su.bravalin.uhechemicaltests;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Date;

public class TimerSetActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_timer_set);

    }

    /**
     * Sets a new deadline in whole seconds since the epoch plus the test's duration from
     * MainActivity2. Date.getTime gives milliseconds, and the division comes before the int cast
     * so the value fits. E.g. if now is 1,700,000,000 s and timeTestNH is 900, setTimeNH becomes
     * 1,700,000,900.
     */
    public void onTimerRestart(View v){

        Date now = new Date();

        switch (MainActivity.currentTest) {

            case NH:
                MainActivity2.setTimeNH = (int) (now.getTime() / 1000) + MainActivity2.timeTestNH;  // 15 минут
                break;

            case NO2:
                MainActivity2.setTimeNO2 = (int) (now.getTime() / 1000) + MainActivity2.timeTestNO2;  // 10 минут
                break;

            case NO3:
                MainActivity2.setTimeNO3 = (int) (now.getTime() / 1000) + MainActivity2.timeTestNO3;  // 10 минут
                break;

            case PO4:
                MainActivity2.setTimerPO4 = (int) (now.getTime() / 1000) + MainActivity2.timeTestPO4;  // 5 минут
                break;

            case Fe:
                MainActivity2.setTimerFe = (int) (now.getTime() / 1000) + MainActivity2.timeTestFe;  // 5 минут
                break;

            case FeCh:
                MainActivity2.setTimerFeCh = (int) (now.getTime() / 1000) + MainActivity2.timeTestFeCh;  // 60 минут
                break;

            case Cl:
                MainActivity2.setTimerCl = (int) (now.getTime() / 1000) + MainActivity2.timeTestCl;  // 3 минуты
                break;

            case Cu:
                MainActivity2.setTimerCu = (int) (now.getTime() / 1000) + MainActivity2.timeTestCu;  // 5 минут
                break;

            case SiO3:
                MainActivity2.setTimerSiO3 = (int) (now.getTime() / 1000) + MainActivity2.timeTestSiO3;  // 5 минут
                break;

            case K:
                MainActivity2.setTimerK = (int) (now.getTime() / 1000) + MainActivity2.timeTestK;  // 2 минуты
                break;

            case Mn:
                MainActivity2.setTimerMn = (int) (now.getTime() / 1000) + MainActivity2.timeTestMn;  // 10 минут
                break;

            case MnO:
                MainActivity2.setTimerMnO = (int) (now.getTime() / 1000) + MainActivity2.timeTestMnO;  // 20 минут
                break;
        }

        finish();
    }

    /**
     * Raises the current test's stop flag, the same flags TestResultActivity.onOk sets. The stored
     * deadline is left as it was.
     */
    public void onTimerOff(View v){

        switch (MainActivity.currentTest) {

            case NH:
                MainActivity2.stopTimerNH = true;
                break;

            case NO2:
                MainActivity2.stopTimerNO2 = true;
                break;

            case NO3:
                MainActivity2.stopTimerNO3 = true;
                break;

            case PO4:
                MainActivity2.stopTimerPO4 = true;
                break;

            case Fe:
                MainActivity2.stopTimerFe = true;
                break;

            case FeCh:
                MainActivity2.stopTimerFeCh = true;
                break;

            case Cl:
                MainActivity2.stopTimerCl = true;
                break;

            case Cu:
                MainActivity2.stopTimerCu = true;
                break;

            case SiO3:
                MainActivity2.stopTimerSiO3 = true;
                break;

            case K:
                MainActivity2.stopTimerK = true;
                break;

            case Mn:
                MainActivity2.stopTimerMn = true;
                break;

            case MnO:
                MainActivity2.stopTimerMnO = true;
                break;
        }

        finish();
    }

    /**
     * Closes this screen without changing any timer field, so the existing deadline and flags stay
     * as they were.
     */
    public void onTimerResume(View v)
    {
        finish();
    }
}

/*
 * Shows the outcome of the test in MainActivity.currentTest, using the static results and range
 * bounds held by MainActivity, and lets the user go back or confirm. Each test gets its own
 * formatting. Range-limited tests show a bound marker when out of range. Hardness tests and
 * calcium/magnesium tests use fixed decimal formatting. Confirming sets the matching stopTimer
 * flag in MainActivity2 for the timed tests and then opens MainActivity2. So currentTest and the
 * matching result must already be set before this activity starts.
 */
package su.bravalin.uhechemicaltests;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class TestResultActivity extends AppCompatActivity {

    /**
     * Fills the views only when onCreate runs, so later changes to the static results are not
     * shown until the activity is created again. If currentTest matches no case, the switch does
     * nothing and every view keeps the text its layout gives it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_test_result);

        TextView tvNameResult1 = findViewById(R.id.tvNameResult1);
        TextView tvNameResult2 = findViewById(R.id.tvNameResult2);
        TextView tvResult1 = findViewById(R.id.tvResult1);
        // tvResult2 is made visible only in the GH case. Every other test leaves it as the layout
        // declares it.
        TextView tvResult2 = findViewById(R.id.tvResult2);

        switch (MainActivity.currentTest) {

            // All four pH variants share one result field and show it bare, with no unit and no
            // range check.
            case pH5:
            case pH6:
            case pH7:
            case pH8:
                tvNameResult1.setText(R.string.DescriptionPH);
                tvResult1.setText(String.valueOf(MainActivity.resPH));
                break;

            case NO2:
                tvNameResult1.setText(R.string.DescriptionNO2);
                // Readings outside the kit range show the bound instead of the value: below 0.02
                // gives "<0.02 мг/л", above 1 gives ">1.0 мг/л" because String.valueOf prints
                // predMaxNO2, 1f, as "1.0". A value exactly on a bound is shown as measured.
                if (MainActivity.resNO2 < MainActivity.predMinNO2) tvResult1.setText("<" + String.valueOf(MainActivity.predMinNO2) + " мг/л");
                else if (MainActivity.resNO2 > MainActivity.predMaxNO2) tvResult1.setText(">" + String.valueOf(MainActivity.predMaxNO2) + " мг/л");
                else {
                    // The value and unit are joined before String.valueOf, so the call receives
                    // the joined string and returns it as is, e.g. 0.3 gives "0.3 мг/л".
                    tvResult1.setText(String.valueOf(MainActivity.resNO2 + " мг/л"));
                }

                break;
            // Same bound-or-value display as NO2. Each test here reads its own res field and its
            // own predMin/predMax pair.
            case NO3:
                tvNameResult1.setText(R.string.DescriptionNO3);
                if (MainActivity.resNO3 < MainActivity.predMinNO3) tvResult1.setText("<" + String.valueOf(MainActivity.predMinNO3) + " мг/л");
                else if (MainActivity.resNO3 > MainActivity.predMaxNO3) tvResult1.setText(">" + String.valueOf(MainActivity.predMaxNO3) + " мг/л");
                else {
                    tvResult1.setText(String.valueOf(MainActivity.resNO3 + " мг/л"));
                }
                break;

            case NH:
                tvNameResult1.setText(R.string.DescriptionNH);
                if (MainActivity.resNH < MainActivity.predMinNH) tvResult1.setText("<" + String.valueOf(MainActivity.predMinNH) + " мг/л");
                else if (MainActivity.resNH > MainActivity.predMaxNH) tvResult1.setText(">" + String.valueOf(MainActivity.predMaxNH) + " мг/л");
                else {
                    tvResult1.setText(String.valueOf(MainActivity.resNH + " мг/л"));
                }
                break;
            case PO4:
                tvNameResult1.setText(R.string.DescriptionPO4);
                if (MainActivity.resPO4 < MainActivity.predMinPO4) tvResult1.setText("<" + String.valueOf(MainActivity.predMinPO4) + " мг/л");
                else if (MainActivity.resPO4 > MainActivity.predMaxPO4) tvResult1.setText(">" + String.valueOf(MainActivity.predMaxPO4) + " мг/л");
                else {
                    tvResult1.setText(String.valueOf(MainActivity.resPO4 + " мг/л"));
                }
                break;
            case Fe:
                tvNameResult1.setText(R.string.DescriptionFe);
                if (MainActivity.resFe < MainActivity.predMinFe) tvResult1.setText("<" + String.valueOf(MainActivity.predMinFe) + " мг/л");
                else if (MainActivity.resFe > MainActivity.predMaxFe) tvResult1.setText(">" + String.valueOf(MainActivity.predMaxFe) + " мг/л");
                else {
                    tvResult1.setText(String.valueOf(MainActivity.resFe + " мг/л"));
                }
                break;
            // Uses the Fe reading and the Fe limits. Only the name string differs from the Fe
            // case.
            case FeCh:
                tvNameResult1.setText(R.string.DescriptionFeCh);
                if (MainActivity.resFe < MainActivity.predMinFe) tvResult1.setText("<" + String.valueOf(MainActivity.predMinFe) + " мг/л");
                else if (MainActivity.resFe > MainActivity.predMaxFe) tvResult1.setText(">" + String.valueOf(MainActivity.predMaxFe) + " мг/л");
                else {
                    tvResult1.setText(String.valueOf(MainActivity.resFe + " мг/л"));
                }
                break;
            case Cl:
                tvNameResult1.setText(R.string.DescriptionCl);
                if (MainActivity.resCl < MainActivity.predMinCl) tvResult1.setText("<" + String.valueOf(MainActivity.predMinCl) + " мг/л");
                else if (MainActivity.resCl > MainActivity.predMaxCl) tvResult1.setText(">" + String.valueOf(MainActivity.predMaxCl) + " мг/л");
                else {
                    tvResult1.setText(String.valueOf(MainActivity.resCl + " мг/л"));
                }
                break;
            case Cu:
                tvNameResult1.setText(R.string.DescriptionCu);
                if (MainActivity.resCu < MainActivity.predMinCu) tvResult1.setText("<" + String.valueOf(MainActivity.predMinCu) + " мг/л");
                else if (MainActivity.resCu > MainActivity.predMaxCu) tvResult1.setText(">" + String.valueOf(MainActivity.predMaxCu) + " мг/л");
                else {
                    tvResult1.setText(String.valueOf(MainActivity.resCu + " мг/л"));
                }
                break;
            case SiO3:
                tvNameResult1.setText(R.string.DescriptionSiO3);
                if (MainActivity.resSiO3 < MainActivity.predMinSiO3) tvResult1.setText("<" + String.valueOf(MainActivity.predMinSiO3) + " мг/л");
                else if (MainActivity.resSiO3 > MainActivity.predMaxSiO3) tvResult1.setText(">" + String.valueOf(MainActivity.predMaxSiO3) + " мг/л");
                else {
                    tvResult1.setText(String.valueOf(MainActivity.resSiO3 + " мг/л"));
                }
                break;
            case K:
                tvNameResult1.setText(R.string.DescriptionK);
                if (MainActivity.resK < MainActivity.predMinK) tvResult1.setText("<" + String.valueOf(MainActivity.predMinK) + " мг/л");
                else if (MainActivity.resK > MainActivity.predMaxK) tvResult1.setText(">" + String.valueOf(MainActivity.predMaxK) + " мг/л");
                else {
                    tvResult1.setText(String.valueOf(MainActivity.resK + " мг/л"));
                }
                break;
            case Mn:
                tvNameResult1.setText(R.string.DescriptionMn);
                if (MainActivity.resMn < MainActivity.predMinMn) tvResult1.setText("<" + String.valueOf(MainActivity.predMinMn) + " мг/л");
                else if (MainActivity.resMn > MainActivity.predMaxMn) tvResult1.setText(">" + String.valueOf(MainActivity.predMaxMn) + " мг/л");
                else {
                    tvResult1.setText(String.valueOf(MainActivity.resMn + " мг/л"));
                }
                break;
            case MnO:
                tvNameResult1.setText(R.string.DescriptionMnO);
                if (MainActivity.resMnO < MainActivity.predMinMnO) tvResult1.setText("<" + String.valueOf(MainActivity.predMinMnO) + " мг/л");
                else if (MainActivity.resMnO > MainActivity.predMaxMnO) tvResult1.setText(">" + String.valueOf(MainActivity.predMaxMnO) + " мг/л");
                else {
                    // Only the in-range text carries the " (O2)" suffix. The out-of-range texts
                    // end at the unit.
                    tvResult1.setText(String.valueOf(MainActivity.resMnO + " мг/л (O2)"));
                }
                break;

                case GH:
                    tvNameResult1.setText(R.string.DescriptionGH);
                    tvResult1.setText(String.valueOf(MainActivity.resGH + " dGH"));

                    tvResult2.setVisibility(View.VISIBLE);
                    // Converts degrees to мг-экв/л by dividing by 2.8 and rounding to one decimal,
                    // e.g. 7 dGH gives 2.5. String.format uses the default locale, so the
                    // separator may be a comma, while the dGH text above is built by concatenation
                    // and always uses a dot.
                    tvResult2.setText(String.format("%.1f", MainActivity.resGH / 2.8f) + " мг-экв/л");
                    break;

                    case KH:
                        tvNameResult1.setText(R.string.DescriptionKH);
                        // Rounded to one decimal with the default locale's separator, e.g. 6.04 is
                        // shown as "6.0 dKH".
                        tvResult1.setText(String.format("%.1f", MainActivity.resKH) + " dKH");
                        break;

                        // Sea and fresh calcium share one reading. %.0f rounds to a whole number,
                        // e.g. 412.6 is shown as "413 мг/л".
                        case CaSea:
                        case CaFresh:
                            tvNameResult1.setText(R.string.DescriptionCa);
                            tvResult1.setText(String.format("%.0f", MainActivity.resCa) + " мг/л");
                            break;

                            // Both magnesium variants display resMg the same way as calcium.
                            case MgFresh:
                            case MgSea:
                                tvNameResult1.setText(R.string.DescriptionMg);
                                tvResult1.setText(String.format("%.0f", MainActivity.resMg) + " мг/л");
                                break;
        }
    }

    /**
     * Closes the result screen without touching any timer flag, returning to whatever activity
     * lies beneath it in the back stack.
     */
    public void onReturn(View v)
    {
        finish();
    }

    /**
     * Confirms the result. For the twelve tests listed below it raises that test's stop flag in
     * MainActivity2. The pH, GH, KH, Ca and Mg tests match no case and set no flag.
     */
    public void onOk(View v)
    {
        switch (MainActivity.currentTest) {

            case NO2:
                MainActivity2.stopTimerNO2 = true;
                break;

            case NO3:
                MainActivity2.stopTimerNO3 = true;
                break;

            case NH:
                MainActivity2.stopTimerNH = true;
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

        // The flag is set before MainActivity2 is started, so it is already true when that
        // activity runs. finish() then removes this screen from the back stack, so Back does not
        // return to it.
        Intent intent = new Intent(this, MainActivity2.class);
        startActivity(intent);
        finish();
    }

}

package su.bravalin.uhechemicaltests;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class TestResultActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_test_result);

        TextView tvNameResult1 = findViewById(R.id.tvNameResult1);
        TextView tvNameResult2 = findViewById(R.id.tvNameResult2);
        TextView tvResult1 = findViewById(R.id.tvResult1);
        TextView tvResult2 = findViewById(R.id.tvResult2);

        // There is no default branch, so a test not listed leaves both text views as the layout
        // set them.
        switch (MainActivity.currentTest) {

            case pH5:
            case pH6:
            case pH7:
            case pH8:
                tvNameResult1.setText(R.string.DescriptionPH);
                // pH has no range check, so the raw value is shown.
                tvResult1.setText(String.valueOf(MainActivity.resPH));
                break;

            case NO2:
                tvNameResult1.setText(R.string.DescriptionNO2);
                // Readings outside the kit range show the bound instead of the value: below 0.02
                // gives "<0.02 мг/л", above 1 gives ">1.0 мг/л" because String.valueOf(1f) prints
                // "1.0". A value exactly on a bound is shown as measured.
                if (MainActivity.resNO2 < 0.02f) tvResult1.setText("<" + String.valueOf(0.02f) + " мг/л");
                else if (MainActivity.resNO2 > 1f) tvResult1.setText(">" + String.valueOf(1f) + " мг/л");
                else {
                    // The float is printed unrounded through Float.toString, unlike the formatted
                    // GH, KH, Ca and Mg cases.
                    tvResult1.setText(String.valueOf(MainActivity.resNO2 + " мг/л"));
                }

                break;
            case NO3:
                tvNameResult1.setText(R.string.DescriptionNO3);
                if (MainActivity.resNO3 < 2f) tvResult1.setText("<" + String.valueOf(2f) + " мг/л");
                else if (MainActivity.resNO3 > 120f) tvResult1.setText(">" + String.valueOf(120f) + " мг/л");
                else {
                    tvResult1.setText(String.valueOf(MainActivity.resNO3 + " мг/л"));
                }
                break;

            case NH:
                tvNameResult1.setText(R.string.DescriptionNH);
                if (MainActivity.resNH < 0.02f) tvResult1.setText("<" + String.valueOf(0.02f) + " мг/л");
                else if (MainActivity.resNH > 1f) tvResult1.setText(">" + String.valueOf(1f) + " мг/л");
                else {
                    tvResult1.setText(String.valueOf(MainActivity.resNH + " мг/л"));
                }
                break;
            case PO4:
                tvNameResult1.setText(R.string.DescriptionPO4);
                if (MainActivity.resPO4 < 0.02f) tvResult1.setText("<" + String.valueOf(0.02f) + " мг/л");
                else if (MainActivity.resPO4 > 3f) tvResult1.setText(">" + String.valueOf(3f) + " мг/л");
                else {
                    tvResult1.setText(String.valueOf(MainActivity.resPO4 + " мг/л"));
                }
                break;
            case Fe:
                tvNameResult1.setText(R.string.DescriptionFe);
                if (MainActivity.resFe < 0.02f) tvResult1.setText("<" + String.valueOf(0.02f) + " мг/л");
                else if (MainActivity.resFe > 2f) tvResult1.setText(">" + String.valueOf(2f) + " мг/л");
                else {
                    tvResult1.setText(String.valueOf(MainActivity.resFe + " мг/л"));
                }
                break;
            case FeCh:
                tvNameResult1.setText(R.string.DescriptionFeCh);
                // FeCh reads the same resFe value and uses the same bounds as Fe. Only the label
                // differs.
                if (MainActivity.resFe < 0.02f) tvResult1.setText("<" + String.valueOf(0.02f) + " мг/л");
                else if (MainActivity.resFe > 2f) tvResult1.setText(">" + String.valueOf(2f) + " мг/л");
                else {
                    tvResult1.setText(String.valueOf(MainActivity.resFe + " мг/л"));
                }
                break;
            case Cl:
                tvNameResult1.setText(R.string.DescriptionCl);
                if (MainActivity.resCl < 0.02f) tvResult1.setText("<" + String.valueOf(0.02f) + " мг/л");
                else if (MainActivity.resCl > 3f) tvResult1.setText(">" + String.valueOf(3f) + " мг/л");
                else {
                    tvResult1.setText(String.valueOf(MainActivity.resCl + " мг/л"));
                }
                break;
            case Cu:
                tvNameResult1.setText(R.string.DescriptionCu);
                if (MainActivity.resCu < 0.02f) tvResult1.setText("<" + String.valueOf(0.02f) + " мг/л");
                else if (MainActivity.resCu > 3f) tvResult1.setText(">" + String.valueOf(3f) + " мг/л");
                else {
                    tvResult1.setText(String.valueOf(MainActivity.resCu + " мг/л"));
                }
                break;
            case SiO3:
                tvNameResult1.setText(R.string.DescriptionSiO3);
                if (MainActivity.resSiO3 < 0.02f) tvResult1.setText("<" + String.valueOf(0.02f) + " мг/л");
                else if (MainActivity.resSiO3 > 9f) tvResult1.setText(">" + String.valueOf(9f) + " мг/л");
                else {
                    tvResult1.setText(String.valueOf(MainActivity.resSiO3 + " мг/л"));
                }
                break;
            case K:
                tvNameResult1.setText(R.string.DescriptionK);
                if (MainActivity.resK < 1f) tvResult1.setText("<" + String.valueOf(1f) + " мг/л");
                else if (MainActivity.resK > 18f) tvResult1.setText(">" + String.valueOf(18f) + " мг/л");
                else {
                    tvResult1.setText(String.valueOf(MainActivity.resK + " мг/л"));
                }
                break;
            case Mn:
                tvNameResult1.setText(R.string.DescriptionMn);
                if (MainActivity.resMn < 0.05f) tvResult1.setText("<" + String.valueOf(0.05f) + " мг/л");
                else if (MainActivity.resMn > 3f) tvResult1.setText(">" + String.valueOf(3f) + " мг/л");
                else {
                    tvResult1.setText(String.valueOf(MainActivity.resMn + " мг/л"));
                }
                break;
            case MnO:
                tvNameResult1.setText(R.string.DescriptionMnO);
                if (MainActivity.resMnO < 0.1f) tvResult1.setText("<" + String.valueOf(0.1f) + " мг/л");
                else if (MainActivity.resMnO > 10f) tvResult1.setText(">" + String.valueOf(10f) + " мг/л");
                else {
                    // Only the in-range MnO value gets the "(O2)" suffix. The bounded texts omit
                    // it.
                    tvResult1.setText(String.valueOf(MainActivity.resMnO + " мг/л (O2)"));
                }
                break;

                case GH:
                    tvNameResult1.setText(R.string.DescriptionGH);
                    tvResult1.setText(String.valueOf(MainActivity.resGH + " dGH"));

                    tvResult2.setVisibility(View.VISIBLE);
                    // GH is shown in dGH, and the second line shows it divided by 2.8 as mg-eq/L,
                    // e.g. 5.6 dGH gives 2.0. Only this case makes tvResult2 visible.
                    tvResult2.setText(String.format("%.1f", MainActivity.resGH / 2.8f) + " мг-экв/л");
                    break;

                    case KH:
                        tvNameResult1.setText(R.string.DescriptionKH);
                        // String.format uses the default locale, so the decimal separator can be a
                        // comma. Results printed through String.valueOf always use a dot.
                        tvResult1.setText(String.format("%.1f", MainActivity.resKH) + " dKH");
                        break;

                        case CaSea:
                        case CaFresh:
                            tvNameResult1.setText(R.string.DescriptionCa);
                            // Ca and Mg are rounded to whole mg/L, and one label serves both the
                            // sea and fresh variants.
                            tvResult1.setText(String.format("%.0f", MainActivity.resCa) + " мг/л");
                            break;

                            case MgFresh:
                            case MgSea:
                                tvNameResult1.setText(R.string.DescriptionMg);
                                tvResult1.setText(String.format("%.0f", MainActivity.resMg) + " мг/л");
                                break;
        }
    }

    /**
     * Closes without touching any timer flag, unlike onOk.
     */
    public void onReturn(View v)
    {
        finish();
    }

    /**
     * Confirms the result: stops the current test's timer, then goes to MainActivity2.
     */
    public void onOk(View v)
    {
        // Only tests with a timer raise their stop flag. pH, GH, KH, Ca and Mg match no case and
        // change nothing.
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

        // MainActivity2 is started before finish(), so this screen does not remain on the back
        // stack.
        Intent intent = new Intent(this, MainActivity2.class);
        startActivity(intent);
        finish();
    }

}

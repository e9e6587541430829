/*
 * Lets the user match a test's colour on screen. Moving the bar picks a row of the current colour
 * table. The row's HSV values are converted to RGB and painted on a block sized from
 * MainActivity's display values and the saved cuvette factor. onCreate chooses the table for
 * MainActivity.currentTest, using the OLED variant when the "ScreanOLED" preference is set, and it
 * must do so before the bar first moves. onOk turns the chosen row's result column into the
 * matching MainActivity result field and opens TestResultActivity.
 */
package su.bravalin.uhechemicaltests;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class ColorTestingActivity extends AppCompatActivity {

    private SeekBar sbH; // оттенок
    private SeekBar sbS; // насыщенность
    private SeekBar sbV; // яркость
    /**
     * The progress is used directly as a row index into MainActivity.currentTable, so the table
     * needs a row for every position the bar can reach.
     */
    private SeekBar sbTesting; // процент для тестирования


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_color_testing);

        // выводим данные о геометрии дисплея
        TextView tvHeight = findViewById(R.id.tvHeight);
        TextView tvWidth = findViewById(R.id.tvWidth);
        TextView tvDensity = findViewById(R.id.tvDensity);

        // Shows MainActivity's display height, width and density values as plain, unformatted
        // numbers.
        tvHeight.setText(String.valueOf(MainActivity.hDisplay));
        tvWidth.setText(String.valueOf(MainActivity.wDisplay));
        tvDensity.setText(String.valueOf(MainActivity.dDisplay));

        // задаем начальное изображение
        ImageView ivBackground = findViewById(R.id.ivBackgroundColor);
        ivBackground.setBackgroundColor(Color.rgb(255, 0, 0));

        // The block is twice as tall as it is wide, and both sides are scaled by the cuvette
        // factor kDisplay; for example, dDisplay 160 and kDisplay 1.1 give 352 by 176 pixels.
        ivBackground.getLayoutParams().height = (int) (MainActivity.dDisplay * 2 * MainActivity.kDisplay);
        ivBackground.getLayoutParams().width = (int) (MainActivity.dDisplay * MainActivity.kDisplay);

        // задаем SeekBar
        sbH = findViewById(R.id.sbH);
        sbS = findViewById(R.id.sbS);
        sbV = findViewById(R.id.sbV);


        // задаем слушатель для SeekBar
        sbH.setOnSeekBarChangeListener(seekBarChangeListener);
        sbS.setOnSeekBarChangeListener(seekBarChangeListener);
        sbV.setOnSeekBarChangeListener(seekBarChangeListener);

        sbTesting = findViewById(R.id.sbTesting);
        sbTesting.setOnSeekBarChangeListener(seekBarChangeListener);

        // When the "ScreanOLED" preference is missing it reads as false, so the standard tables
        // are used.
        boolean isOled = MainActivity.settingMain.getBoolean("ScreanOLED",false);
        // Each listed test loads its own standard or OLED table. Tests without a case, such as KH,
        // GH or K, fall to default and keep whatever table was current before.
        switch (MainActivity.currentTest){
            case pH5 : if (isOled)MainActivity.setCurrentTableArifm(MainActivity.tablePH5led);
            else MainActivity.setCurrentTableArifm(MainActivity.tablePH5);
                break;
            case pH6 : if (isOled)MainActivity.setCurrentTableArifm(MainActivity.tablePH6led);
            else MainActivity.setCurrentTableArifm(MainActivity.tablePH6);
                break;
            case pH7 : if (isOled)MainActivity.setCurrentTableArifm(MainActivity.tablePH7led);
            else MainActivity.setCurrentTableArifm(MainActivity.tablePH7);
                break;
            case pH8 : if (isOled)MainActivity.setCurrentTableArifm(MainActivity.tablePH8led);
            else MainActivity.setCurrentTableArifm(MainActivity.tablePH8);
                break;
            case NO2 : if (isOled)MainActivity.setCurrentTableArifm(MainActivity.tableNO2led);
            else MainActivity.setCurrentTableArifm(MainActivity.tableNO2);
                break;
            case NO3 : if (isOled)MainActivity.setCurrentTableArifm(MainActivity.tableNO3led);
            else MainActivity.setCurrentTableArifm(MainActivity.tableNO3);
                break;
            case NH : if (isOled)MainActivity.setCurrentTableArifm(MainActivity.tableNHled);
            else MainActivity.setCurrentTableArifm(MainActivity.tableNH);
                break;
            case PO4 : if (isOled)MainActivity.setCurrentTableArifm(MainActivity.tablePO4led);
            else MainActivity.setCurrentTableArifm(MainActivity.tablePO4);
                break;
            case Fe : if (isOled)MainActivity.setCurrentTableArifm(MainActivity.tableFeled);
            else MainActivity.setCurrentTableArifm(MainActivity.tableFe);
                break;
            // FeCh has no tables of its own and uses the Fe pair.
            case FeCh : if (isOled)MainActivity.setCurrentTableArifm(MainActivity.tableFeled);
            else MainActivity.setCurrentTableArifm(MainActivity.tableFe);
                break;
            case Cl : if (isOled)MainActivity.setCurrentTableArifm(MainActivity.tableClled);
            else MainActivity.setCurrentTableArifm(MainActivity.tableCl);
                break;
            case Cu : if (isOled)MainActivity.setCurrentTableArifm(MainActivity.tableCuled);
            else MainActivity.setCurrentTableArifm(MainActivity.tableCu);
                break;
            case SiO3 : if (isOled)MainActivity.setCurrentTableArifm(MainActivity.tableSiO3led);
            else MainActivity.setCurrentTableArifm(MainActivity.tableSiO3);
                break;
            case Mn : if (isOled)MainActivity.setCurrentTableArifm(MainActivity.tableMnled);
            else MainActivity.setCurrentTableArifm(MainActivity.tableMn);
                break;
            case MnO : if (isOled)MainActivity.setCurrentTableArifm(MainActivity.tableMnOled);
            else MainActivity.setCurrentTableArifm(MainActivity.tableMnO);
                break;
            default:  break;
        }

        // When this changes the progress, the listener fires and replaces the red placeholder with
        // the colour of row 50. It must come after the table is chosen above, because the listener
        // reads currentTable.
        sbTesting.setProgress(50); // устанавливаем первоначальное значение

    }

    // прослушиваем SeekBar
    private SeekBar.OnSeekBarChangeListener seekBarChangeListener
            = new SeekBar.OnSeekBarChangeListener() {

        // Reads columns 1 to 3 of the selected row as hue, saturation and value stored times 100,
        // divides each by 100 and converts them with MainActivity.HsvToRgb; a row holding 30, 80,
        // 90 is passed as 0.3, 0.8, 0.9.
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            ImageView ivBackground = findViewById(R.id.ivBackgroundColor);
            float hTest = (float) MainActivity.currentTable[sbTesting.getProgress()][1]/ 100;
            float sTest = (float) MainActivity.currentTable[sbTesting.getProgress()][2]/ 100;
            float vTest = (float) MainActivity.currentTable[sbTesting.getProgress()][3]/ 100;
            ivBackground.setBackgroundColor(Color.rgb(
                    MainActivity.HsvToRgb(hTest,sTest,vTest).r,
                    MainActivity.HsvToRgb(hTest,sTest,vTest).g,
                    MainActivity.HsvToRgb(hTest,sTest,vTest).b));
        }

        // Only progress changes matter; starting and stopping a touch do nothing.
        @Override
        public void onStartTrackingTouch(SeekBar seek) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seek) {

        }
    };

    // сохрвняем данные и переходим к результатам тестирования
    public void onOk(View view) {

        // Column 4 of the selected row holds the reading as an integer, and the divisor for each
        // test restores its scale: 10 for pH, 1000 for Mn, none for NO3 and 100 for the rest.
        switch (MainActivity.currentTest){
            // For example, a stored 65 becomes resPH 6.5; all four pH variants write this same
            // field.
            case pH5 : MainActivity.resPH = (float) MainActivity.currentTable[sbTesting.getProgress()][4]/10;
                break;
            case pH6 : MainActivity.resPH = (float) MainActivity.currentTable[sbTesting.getProgress()][4]/10;
                break;
            case pH7 : MainActivity.resPH = (float) MainActivity.currentTable[sbTesting.getProgress()][4]/10;
                break;
            case pH8 : MainActivity.resPH = (float) MainActivity.currentTable[sbTesting.getProgress()][4]/10;
                break;
            case NO2 : MainActivity.resNO2 = (float) MainActivity.currentTable[sbTesting.getProgress()][4]/100;
                break;
            case NO3 : MainActivity.resNO3 = (float) MainActivity.currentTable[sbTesting.getProgress()][4];
                break;
            case NH : MainActivity.resNH = (float) MainActivity.currentTable[sbTesting.getProgress()][4]/100;
                break;
            case PO4 : MainActivity.resPO4 = (float) MainActivity.currentTable[sbTesting.getProgress()][4]/100;
                break;
            case Fe : MainActivity.resFe = (float) MainActivity.currentTable[sbTesting.getProgress()][4]/100;
                break;
            // FeCh writes resFe, the same field as Fe.
            case FeCh : MainActivity.resFe = (float) MainActivity.currentTable[sbTesting.getProgress()][4]/100;
                break;
            case Cl : MainActivity.resCl = (float) MainActivity.currentTable[sbTesting.getProgress()][4]/100;
                break;
            case Cu : MainActivity.resCu = (float) MainActivity.currentTable[sbTesting.getProgress()][4]/100;
                break;
            case SiO3 : MainActivity.resSiO3 = (float) MainActivity.currentTable[sbTesting.getProgress()][4]/100;
                break;
            case Mn : MainActivity.resMn = (float) MainActivity.currentTable[sbTesting.getProgress()][4]/1000;
                break;
            case MnO : MainActivity.resMnO = (float) MainActivity.currentTable[sbTesting.getProgress()][4]/100;
                break;
            default:  break;
        }


        // The activity finishes after starting the result screen, so going back from the results
        // does not return here.
        Intent intentTR = new Intent(ColorTestingActivity.this, TestResultActivity.class);
        startActivity(intentTR);
        finish();
    }

    // отмена выбранных данных о цвете
    public void onReturn(View view) {
        // Cancel closes the screen without writing any result field.
        finish();
    }


}

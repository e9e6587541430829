/*
 * Matches a test by the visibility of a cross image laid over a white block. The bar picks a row
 * of MainActivity.tableK, and that row's column 2 sets the cross's opacity. OK turns the same
 * row's column 4 into MainActivity.resK, then opens TestResultActivity. Both images follow the
 * same size rule as the other colour screen: height is twice the width, scaled by kDisplay.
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

public class ColorTestingKalyActivity  extends AppCompatActivity {
    private SeekBar sbTesting; // процент для тестирования

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_color_testing_kaly);

        ImageView ivBackground = findViewById(R.id.ivBackgroundColor);
        ImageView ivKrest = findViewById(R.id.ivKrest);
        ivBackground.setBackgroundColor(Color.rgb(255,255,255));

        ivBackground.getLayoutParams().height = (int) (MainActivity.dDisplay * 2 * MainActivity.kDisplay);
        ivBackground.getLayoutParams().width = (int) (MainActivity.dDisplay * MainActivity.kDisplay);

        ivKrest.getLayoutParams().height = (int) (MainActivity.dDisplay * 2 * MainActivity.kDisplay);
        ivKrest.getLayoutParams().width = (int) (MainActivity.dDisplay * MainActivity.kDisplay);

        sbTesting = findViewById(R.id.sbTesting);
        sbTesting.setOnSeekBarChangeListener(seekBarChangeListener);

        // The table is set before the first setProgress so the listener has rows to read; the
        // progress indexes those rows directly.
        MainActivity.setCurrentTableGeometr(MainActivity.tableK);

        sbTesting.setProgress(50);

    }


    // выходим без изменений
    public void onReturn(View view) {
        // Returns without changing resK.
        finish();
    }

    // сохрвняем данные и переходим к результатам тестирования
    public void onOk(View view) {
        // Column 4 is stored times 10; a value of 45 gives resK 4.5.
        MainActivity.resK = (float) MainActivity.currentTable[sbTesting.getProgress()][4]/10;

        Intent intentTR = new Intent(ColorTestingKalyActivity.this, TestResultActivity.class);
        startActivity(intentTR);
        finish();
    }

    // прослушиваем SeekBar
    private SeekBar.OnSeekBarChangeListener seekBarChangeListener
            = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            ImageView ivKrest = findViewById(R.id.ivKrest);
            TextView tvResult = findViewById(R.id.tvResult);

            ivKrest.setAlpha((float) sbTesting.getProgress()/100);
            // Opacity comes from column 2 divided by 100, so 40 shows the cross at 0.4. The label
            // shows the raw bar position, not a table value.
            ivKrest.setAlpha((float) MainActivity.currentTable[sbTesting.getProgress()][2]/100);
            tvResult.setText(String.valueOf(sbTesting.getProgress()));
        }

        @Override
        public void onStartTrackingTouch(SeekBar seek) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seek) {
        }
    };


}

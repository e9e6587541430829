/*
 * Lets the user calibrate the on-screen cuvette size. A bar sets a scale factor that resizes a
 * block of height twice dDisplay and width dDisplay. The factor goes into MainActivity.kDisplay
 * when dragging stops. OK also stores it in preferences under "Kuvet Size" before opening
 * MenuActivity.
 */
package su.bravalin.uhechemicaltests;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class CorrectCuvetActivity extends AppCompatActivity {

    /**
     * Starts at 1, so the first layout uses the unscaled size.
     */
    float kof = 1f;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_correct_cuvet);

        final TextView textView = findViewById(R.id.tvCof);
        final ImageView imageView = findViewById(R.id.ivBackgroundColor);

        imageView.getLayoutParams().height = (int) (MainActivity.dDisplay * 2 * kof);
        imageView.getLayoutParams().width = (int) (MainActivity.dDisplay * kof);

        SeekBar seekBar = findViewById(R.id.sbCof);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // середина шкалы (50) соответствует коэффициенту 1
                kof =1 +(float) (progress - 50)/200;

                // Three decimals are enough to show every 0.005 step; the format follows the
                // default locale.
                textView.setText(String.format("%.3f", kof));
                imageView.getLayoutParams().height = (int) (MainActivity.dDisplay * 2 * kof);
                imageView.getLayoutParams().width = (int) (MainActivity.dDisplay * kof);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Releasing the bar updates the shared factor for the running app even if OK is
                // never pressed; only OK writes it to preferences.
                MainActivity.kDisplay = kof;
            }
        });
    }

    // нажатие кнопки ок
    public void onClickOkBtn(View view) {
        // сохряняем данные
        // Opening the screen leaves kDisplay as it was; OK takes kof, so pressing it without
        // touching the bar saves 1, which matches the image drawn at kof 1.
        MainActivity.kDisplay = kof;
        MainActivity.prefEditor = MainActivity.settingMain.edit();
        MainActivity.prefEditor.putFloat("Kuvet Size", MainActivity.kDisplay);
        MainActivity.prefEditor.apply();

        Intent intentOK = new Intent(CorrectCuvetActivity.this, MenuActivity.class);
        startActivity(intentOK);
        finish();
    }
}

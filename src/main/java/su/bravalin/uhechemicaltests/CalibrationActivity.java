/*
 * Lets the user build a color from hue, saturation and value seek bars and read off its RGB
 * components. All three bars share one listener. On every progress change it reads all three bars,
 * turns each into a fraction by dividing by 100, and converts them with MainActivity.HsvToRgb. It
 * then writes the HSV and RGB numbers to six labels and paints the preview image with the result.
 * The preview starts red and is sized from MainActivity.dDisplay.
 */
package su.bravalin.uhechemicaltests;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class CalibrationActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calibration);

        ImageView ivBg = findViewById(R.id.ivBackgroundColor);
        SeekBar seekBarH = findViewById(R.id.sbH);
        SeekBar seekBarS = findViewById(R.id.sbS);
        SeekBar seekBarV = findViewById(R.id.sbV);
        TextView textViewR = findViewById(R.id.tvR);
        TextView textViewG = findViewById(R.id.tvG);
        TextView textViewB = findViewById(R.id.tvB);
        TextView textViewH = findViewById(R.id.tvH);
        TextView textViewS = findViewById(R.id.tvS);
        TextView textViewV = findViewById(R.id.tvV);

        ivBg.setBackgroundColor(Color.rgb(255,0,0));
        // The height is twice the width. Both come from the same MainActivity value, which must be
        // set before this screen opens.
        ivBg.getLayoutParams().height= MainActivity.dDisplay*2;
        ivBg.getLayoutParams().width= MainActivity.dDisplay;

        seekBarH.setOnSeekBarChangeListener(seekBarChangeListener);
        seekBarS.setOnSeekBarChangeListener(seekBarChangeListener);
        seekBarV.setOnSeekBarChangeListener(seekBarChangeListener);
    }

    /**
     * The bar that moved and its progress argument are ignored. All three bars are read again, so
     * any change recomputes the same color from the full current state.
     */
    private SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            ImageView ivBg = findViewById(R.id.ivBackgroundColor);
            SeekBar seekBarH = findViewById(R.id.sbH);
            SeekBar seekBarS = findViewById(R.id.sbS);
            SeekBar seekBarV = findViewById(R.id.sbV);
            TextView textViewR = findViewById(R.id.tvR);
            TextView textViewG = findViewById(R.id.tvG);
            TextView textViewB = findViewById(R.id.tvB);
            TextView textViewH = findViewById(R.id.tvH);
            TextView textViewS = findViewById(R.id.tvS);
            TextView textViewV = findViewById(R.id.tvV);
            float H,S,V;
            int R,G,B;

                    // A progress of 50 becomes 0.5.
                    H=(float) seekBarH.getProgress()/100;
                    S=(float) seekBarS.getProgress()/100;
                    V=(float) seekBarV.getProgress()/100;
                    // HsvToRgb is called once per channel with the same inputs, and each call
                    // supplies one component.
                    R=MainActivity.HsvToRgb(H,S,V).r;
                    G=MainActivity.HsvToRgb(H,S,V).g;
                    B=MainActivity.HsvToRgb(H,S,V).b;
                    // Multiplying by 100 and casting to int truncates the fraction back to the
                    // bar's progress scale for display.
                    textViewH.setText("H = "+String.valueOf((int)(H*100)));
                    textViewS.setText("S = "+String.valueOf((int)(S*100)));
                    textViewV.setText("V = "+String.valueOf((int)(V*100)));
                    textViewR.setText("R = "+String.valueOf(R));
                    textViewG.setText("G = "+String.valueOf(G));
                    textViewB.setText("B = "+String.valueOf(B));
                    // Color.rgb builds an opaque color from the three components.
                    ivBg.setBackgroundColor(Color.rgb(R,G,B));

        }


        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {


        }
    };

    public void onClose(View view) {
        finish();
    }
}

package su.bravalin.uhechemicaltests;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Settings screen for choosing which tests are shown and the screen type. All state lives in
 * MainActivity.settingMain; this class keeps no fields.
 */
public class MenuActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);

        TextView tvMenu = findViewById(R.id.tvMenu);
        CheckBox box1 = findViewById(R.id.cbPH);
        CheckBox box2 = findViewById(R.id.cbGH);
        CheckBox box3 = findViewById(R.id.cbKH);
        CheckBox box4 = findViewById(R.id.cbCa);
        CheckBox box5 = findViewById(R.id.cbMg);
        CheckBox box6 = findViewById(R.id.cbNO2);
        CheckBox box7 = findViewById(R.id.cbNO3);
        CheckBox box8 = findViewById(R.id.cbNH);
        CheckBox box9 = findViewById(R.id.cbPO4);
        CheckBox box10 = findViewById(R.id.cbSi);
        CheckBox box11 = findViewById(R.id.cbFe);
        CheckBox box12 = findViewById(R.id.cbFeCh);
        CheckBox box13 = findViewById(R.id.cbCl);
        CheckBox box14 = findViewById(R.id.cbCu);
        CheckBox box15 = findViewById(R.id.cbK);
        CheckBox box16 = findViewById(R.id.cbMn);
        CheckBox box17 = findViewById(R.id.cbMnO);

        tvMenu.setText(R.string.NameMenuActivity);
        // Each key must match, character for character, the key written in onClickCloseBtn. A
        // missing key defaults to false, so on first run every box starts unchecked.
        box1.setChecked(MainActivity.settingMain.getBoolean("Test pH", false));
        box2.setChecked(MainActivity.settingMain.getBoolean("Test GH", false));
        box3.setChecked(MainActivity.settingMain.getBoolean("Test KH", false));
        box4.setChecked(MainActivity.settingMain.getBoolean("Test Ca", false));
        box5.setChecked(MainActivity.settingMain.getBoolean("Test Mg", false));
        box6.setChecked(MainActivity.settingMain.getBoolean("Test NO2", false));
        box7.setChecked(MainActivity.settingMain.getBoolean("Test NO3", false));
        box8.setChecked(MainActivity.settingMain.getBoolean("Test NH", false));
        box9.setChecked(MainActivity.settingMain.getBoolean("Test PO4", false));
        box10.setChecked(MainActivity.settingMain.getBoolean("Test Si", false));
        box11.setChecked(MainActivity.settingMain.getBoolean("Test Fe", false));
        box12.setChecked(MainActivity.settingMain.getBoolean("Test FeCh", false));
        box13.setChecked(MainActivity.settingMain.getBoolean("Test Cl", false));
        box14.setChecked(MainActivity.settingMain.getBoolean("Test Cu", false));
        box15.setChecked(MainActivity.settingMain.getBoolean("Test K", false));
        box16.setChecked(MainActivity.settingMain.getBoolean("Test Mn", false));
        box17.setChecked(MainActivity.settingMain.getBoolean("Test MnO", false));

        RadioButton ips = findViewById(R.id.radioButtonIPS);
        RadioButton oled = findViewById(R.id.radioButtonOLED);

        // The key is spelled "ScreanOLED" and must stay identical to the one written on close. A
        // missing key means IPS is selected.
        boolean OLED = MainActivity.settingMain.getBoolean("ScreanOLED", false);

        if(OLED==true) {
            ips.setChecked(false);
            oled.setChecked(true);
        }
        else {
            ips.setChecked(true);
            oled.setChecked(false);
        }
    }

    /**
     * Writes every checkbox and the screen type back to settings, then goes to MainActivity2.
     * Within this class, preferences are written only here.
     */
    public void onClickCloseBtn(View view) {
        // Views are looked up again because onCreate keeps them only as locals.
        CheckBox box1 = findViewById(R.id.cbPH);
        CheckBox box2 = findViewById(R.id.cbGH);
        CheckBox box3 = findViewById(R.id.cbKH);
        CheckBox box4 = findViewById(R.id.cbCa);
        CheckBox box5 = findViewById(R.id.cbMg);
        CheckBox box6 = findViewById(R.id.cbNO2);
        CheckBox box7 = findViewById(R.id.cbNO3);
        CheckBox box8 = findViewById(R.id.cbNH);
        CheckBox box9 = findViewById(R.id.cbPO4);
        CheckBox box10 = findViewById(R.id.cbSi);
        CheckBox box11 = findViewById(R.id.cbFe);
        CheckBox box12 = findViewById(R.id.cbFeCh);
        CheckBox box13 = findViewById(R.id.cbCl);
        CheckBox box14 = findViewById(R.id.cbCu);
        CheckBox box15 = findViewById(R.id.cbK);
        CheckBox box16 = findViewById(R.id.cbMn);
        CheckBox box17 = findViewById(R.id.cbMnO);
        RadioButton ips = findViewById(R.id.radioButtonIPS);
        RadioButton oled = findViewById(R.id.radioButtonOLED);

        // A new editor replaces whatever the static MainActivity.prefEditor held before.
        MainActivity.prefEditor = MainActivity.settingMain.edit();
        if (box1.isChecked()) {
            MainActivity.prefEditor.putBoolean("Test pH", true);
        } else {
            MainActivity.prefEditor.putBoolean("Test pH", false);
        }
        if (box2.isChecked()) {
            MainActivity.prefEditor.putBoolean("Test GH", true);
        } else {
            MainActivity.prefEditor.putBoolean("Test GH", false);
        }
        if (box3.isChecked()) {
            MainActivity.prefEditor.putBoolean("Test KH", true);
        } else {
            MainActivity.prefEditor.putBoolean("Test KH", false);
        }
        if (box4.isChecked()) {
            MainActivity.prefEditor.putBoolean("Test Ca", true);
        } else {
            MainActivity.prefEditor.putBoolean("Test Ca", false);
        }
        if (box5.isChecked()) {
            MainActivity.prefEditor.putBoolean("Test Mg", true);
        } else {
            MainActivity.prefEditor.putBoolean("Test Mg", false);
        }
        if (box6.isChecked()) {
            MainActivity.prefEditor.putBoolean("Test NO2", true);
        } else {
            MainActivity.prefEditor.putBoolean("Test NO2", false);
        }
        if (box7.isChecked()) {
            MainActivity.prefEditor.putBoolean("Test NO3", true);
        } else {
            MainActivity.prefEditor.putBoolean("Test NO3", false);
        }
        if (box8.isChecked()) {
            MainActivity.prefEditor.putBoolean("Test NH", true);
        } else {
            MainActivity.prefEditor.putBoolean("Test NH", false);
        }
        if (box9.isChecked()) {
            MainActivity.prefEditor.putBoolean("Test PO4", true);
        } else {
            MainActivity.prefEditor.putBoolean("Test PO4", false);
        }
        if (box10.isChecked()) {
            MainActivity.prefEditor.putBoolean("Test Si", true);
        } else {
            MainActivity.prefEditor.putBoolean("Test Si", false);
        }
        if (box11.isChecked()) {
            MainActivity.prefEditor.putBoolean("Test Fe", true);
        } else {
            MainActivity.prefEditor.putBoolean("Test Fe", false);
        }
        if (box12.isChecked()) {
            MainActivity.prefEditor.putBoolean("Test FeCh", true);
        } else {
            MainActivity.prefEditor.putBoolean("Test FeCh", false);
        }
        if (box13.isChecked()) {
            MainActivity.prefEditor.putBoolean("Test Cl", true);
        } else {
            MainActivity.prefEditor.putBoolean("Test Cl", false);
        }
        if (box14.isChecked()) {
            MainActivity.prefEditor.putBoolean("Test Cu", true);
        } else {
            MainActivity.prefEditor.putBoolean("Test Cu", false);
        }
        if (box15.isChecked()) {
            MainActivity.prefEditor.putBoolean("Test K", true);
        } else {
            MainActivity.prefEditor.putBoolean("Test K", false);
        }
        if (box16.isChecked()) {
            MainActivity.prefEditor.putBoolean("Test Mn", true);
        } else {
            MainActivity.prefEditor.putBoolean("Test Mn", false);
        }
        if (box17.isChecked()) {
            MainActivity.prefEditor.putBoolean("Test MnO", true);
        } else {
            MainActivity.prefEditor.putBoolean("Test MnO", false);
        }

        // Only the OLED button is read. Any state where it is unchecked is saved as IPS.
        if (oled.isChecked()) {
            MainActivity.prefEditor.putBoolean("ScreanOLED", true);
        }
        else {
            MainActivity.prefEditor.putBoolean("ScreanOLED", false);
        }

        // apply() updates the in-memory values at once and writes to disk in the background.
        // MainActivity2 therefore reads the new values as soon as it starts.
        MainActivity.prefEditor.apply();

        Intent intent=new Intent(this,MainActivity2.class);
        startActivity(intent);
        // finish() removes this screen from the back stack, so Back in MainActivity2 does not
        // return here.
        finish();
    }

    /**
     * Opens the cuvette correction screen without saving, so checkbox changes made here are
     * dropped.
     */
    public void onClickCorrectSizeBtn(View view) {

        Intent intentCorrectCuvet=new Intent(this, CorrectCuvetActivity.class);
        startActivity(intentCorrectCuvet);
        finish();
    }
}

/*
 * Lets the user pick which chemical tests are enabled and whether the screen is OLED or IPS,
 * keeping these choices as booleans in the shared preferences that MainActivity holds in static
 * fields. onCreate copies each "Test …" key into one of seventeen checkboxes and the "ScreanOLED"
 * key into two radio buttons. onClickCloseBtn writes the same keys back from those widgets, then
 * moves to MainActivity2. onClickCorrectSizeBtn moves to CorrectCuvetActivity without saving.
 * MainActivity.settingMain must already be set before this screen is created, or every read fails.
 */
package su.bravalin.uhechemicaltests;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class MenuActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);

        TextView tvMenu = findViewById(R.id.tvMenu);
        CheckBox cbPH = findViewById(R.id.cbPH);
        CheckBox cbGH = findViewById(R.id.cbGH);
        CheckBox cbKH = findViewById(R.id.cbKH);
        CheckBox cbCa = findViewById(R.id.cbCa);
        CheckBox cbMg = findViewById(R.id.cbMg);
        CheckBox cbNO2 = findViewById(R.id.cbNO2);
        CheckBox cbNO3 = findViewById(R.id.cbNO3);
        CheckBox cbNH = findViewById(R.id.cbNH);
        CheckBox cbPO4 = findViewById(R.id.cbPO4);
        CheckBox cbSi = findViewById(R.id.cbSi);
        CheckBox cbFe = findViewById(R.id.cbFe);
        CheckBox cbFeCh = findViewById(R.id.cbFeCh);
        CheckBox cbCl = findViewById(R.id.cbCl);
        CheckBox cbCu = findViewById(R.id.cbCu);
        CheckBox cbK = findViewById(R.id.cbK);
        CheckBox cbMn = findViewById(R.id.cbMn);
        CheckBox cbMnO = findViewById(R.id.cbMnO);

        tvMenu.setText(R.string.NameMenuActivity);
        // A key that has never been saved reads as false, so on first use every test starts
        // unchecked. The key strings here must match the ones written in onClickCloseBtn exactly,
        // or a saved choice will not come back.
        cbPH.setChecked(MainActivity.settingMain.getBoolean("Test pH", false));
        cbGH.setChecked(MainActivity.settingMain.getBoolean("Test GH", false));
        cbKH.setChecked(MainActivity.settingMain.getBoolean("Test KH", false));
        cbCa.setChecked(MainActivity.settingMain.getBoolean("Test Ca", false));
        cbMg.setChecked(MainActivity.settingMain.getBoolean("Test Mg", false));
        cbNO2.setChecked(MainActivity.settingMain.getBoolean("Test NO2", false));
        cbNO3.setChecked(MainActivity.settingMain.getBoolean("Test NO3", false));
        cbNH.setChecked(MainActivity.settingMain.getBoolean("Test NH", false));
        cbPO4.setChecked(MainActivity.settingMain.getBoolean("Test PO4", false));
        cbSi.setChecked(MainActivity.settingMain.getBoolean("Test Si", false));
        cbFe.setChecked(MainActivity.settingMain.getBoolean("Test Fe", false));
        cbFeCh.setChecked(MainActivity.settingMain.getBoolean("Test FeCh", false));
        cbCl.setChecked(MainActivity.settingMain.getBoolean("Test Cl", false));
        cbCu.setChecked(MainActivity.settingMain.getBoolean("Test Cu", false));
        cbK.setChecked(MainActivity.settingMain.getBoolean("Test K", false));
        cbMn.setChecked(MainActivity.settingMain.getBoolean("Test Mn", false));
        cbMnO.setChecked(MainActivity.settingMain.getBoolean("Test MnO", false));

        RadioButton ips = findViewById(R.id.radioButtonIPS);
        RadioButton oled = findViewById(R.id.radioButtonOLED);

        // The key's spelling is kept as is; renaming it would make saved screen choices read as
        // the default false (IPS).
        boolean OLED = MainActivity.settingMain.getBoolean("ScreanOLED", false);

        // Both buttons are set explicitly so exactly one shows as selected, whatever the layout's
        // initial state.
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
     * The widgets are looked up again because onCreate keeps them only in locals. Every key is
     * written on each close, so the stored set always mirrors the screen at the moment of closing.
     */
    public void onClickCloseBtn(View view) {
        CheckBox cbPH = findViewById(R.id.cbPH);
        CheckBox cbGH = findViewById(R.id.cbGH);
        CheckBox cbKH = findViewById(R.id.cbKH);
        CheckBox cbCa = findViewById(R.id.cbCa);
        CheckBox cbMg = findViewById(R.id.cbMg);
        CheckBox cbNO2 = findViewById(R.id.cbNO2);
        CheckBox cbNO3 = findViewById(R.id.cbNO3);
        CheckBox cbNH = findViewById(R.id.cbNH);
        CheckBox cbPO4 = findViewById(R.id.cbPO4);
        CheckBox cbSi = findViewById(R.id.cbSi);
        CheckBox cbFe = findViewById(R.id.cbFe);
        CheckBox cbFeCh = findViewById(R.id.cbFeCh);
        CheckBox cbCl = findViewById(R.id.cbCl);
        CheckBox cbCu = findViewById(R.id.cbCu);
        CheckBox cbK = findViewById(R.id.cbK);
        CheckBox cbMn = findViewById(R.id.cbMn);
        CheckBox cbMnO = findViewById(R.id.cbMnO);
        RadioButton ips = findViewById(R.id.radioButtonIPS);
        RadioButton oled = findViewById(R.id.radioButtonOLED);

        // A fresh editor is stored in the shared static field. Nothing it stages is visible to
        // readers until apply is called below.
        MainActivity.prefEditor = MainActivity.settingMain.edit();
        // Both branches write, so clearing a box overwrites an earlier true with false rather than
        // leaving the old value behind.
        if (cbPH.isChecked()) {
            MainActivity.prefEditor.putBoolean("Test pH", true);
        } else {
            MainActivity.prefEditor.putBoolean("Test pH", false);
        }
        if (cbGH.isChecked()) {
            MainActivity.prefEditor.putBoolean("Test GH", true);
        } else {
            MainActivity.prefEditor.putBoolean("Test GH", false);
        }
        if (cbKH.isChecked()) {
            MainActivity.prefEditor.putBoolean("Test KH", true);
        } else {
            MainActivity.prefEditor.putBoolean("Test KH", false);
        }
        if (cbCa.isChecked()) {
            MainActivity.prefEditor.putBoolean("Test Ca", true);
        } else {
            MainActivity.prefEditor.putBoolean("Test Ca", false);
        }
        if (cbMg.isChecked()) {
            MainActivity.prefEditor.putBoolean("Test Mg", true);
        } else {
            MainActivity.prefEditor.putBoolean("Test Mg", false);
        }
        if (cbNO2.isChecked()) {
            MainActivity.prefEditor.putBoolean("Test NO2", true);
        } else {
            MainActivity.prefEditor.putBoolean("Test NO2", false);
        }
        if (cbNO3.isChecked()) {
            MainActivity.prefEditor.putBoolean("Test NO3", true);
        } else {
            MainActivity.prefEditor.putBoolean("Test NO3", false);
        }
        if (cbNH.isChecked()) {
            MainActivity.prefEditor.putBoolean("Test NH", true);
        } else {
            MainActivity.prefEditor.putBoolean("Test NH", false);
        }
        if (cbPO4.isChecked()) {
            MainActivity.prefEditor.putBoolean("Test PO4", true);
        } else {
            MainActivity.prefEditor.putBoolean("Test PO4", false);
        }
        if (cbSi.isChecked()) {
            MainActivity.prefEditor.putBoolean("Test Si", true);
        } else {
            MainActivity.prefEditor.putBoolean("Test Si", false);
        }
        if (cbFe.isChecked()) {
            MainActivity.prefEditor.putBoolean("Test Fe", true);
        } else {
            MainActivity.prefEditor.putBoolean("Test Fe", false);
        }
        if (cbFeCh.isChecked()) {
            MainActivity.prefEditor.putBoolean("Test FeCh", true);
        } else {
            MainActivity.prefEditor.putBoolean("Test FeCh", false);
        }
        if (cbCl.isChecked()) {
            MainActivity.prefEditor.putBoolean("Test Cl", true);
        } else {
            MainActivity.prefEditor.putBoolean("Test Cl", false);
        }
        if (cbCu.isChecked()) {
            MainActivity.prefEditor.putBoolean("Test Cu", true);
        } else {
            MainActivity.prefEditor.putBoolean("Test Cu", false);
        }
        if (cbK.isChecked()) {
            MainActivity.prefEditor.putBoolean("Test K", true);
        } else {
            MainActivity.prefEditor.putBoolean("Test K", false);
        }
        if (cbMn.isChecked()) {
            MainActivity.prefEditor.putBoolean("Test Mn", true);
        } else {
            MainActivity.prefEditor.putBoolean("Test Mn", false);
        }
        // The last test key. Any new test needs a matching read in onCreate and a write here,
        // under the same key string.
        if (cbMnO.isChecked()) {
            MainActivity.prefEditor.putBoolean("Test MnO", true);
        } else {
            MainActivity.prefEditor.putBoolean("Test MnO", false);
        }

        // Only the OLED button is checked. If neither button were selected, the stored value would
        // be false, the same as choosing IPS.
        if (oled.isChecked()) {
            MainActivity.prefEditor.putBoolean("ScreanOLED", true);
        }
        else {
            MainActivity.prefEditor.putBoolean("ScreanOLED", false);
        }

        // apply updates the in-memory preferences at once and writes to disk in the background.
        // That is why MainActivity2, started next, already sees the new values.
        MainActivity.prefEditor.apply();

        Intent intent=new Intent(this,MainActivity2.class);
        startActivity(intent);
        // Finishing removes this menu from the back stack, so going back from MainActivity2 does
        // not return here.
        finish();
    }

    /**
     * Leaves without writing any preferences. Checkbox or screen-type changes made since opening
     * this menu are lost on this path.
     */
    public void onClickCorrectSizeBtn(View view) {

        Intent intentCorrectCuvet=new Intent(this, CorrectCuvetActivity.class);
        startActivity(intentCorrectCuvet);
        // The menu is finished here too, so returning to it later calls onCreate again, which
        // reloads the last saved values.
        finish();
    }
}

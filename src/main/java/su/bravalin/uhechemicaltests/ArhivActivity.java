/*
 * Lets the user choose a date range for archived test results. On creation, both date fields are
 * filled from the first and last lines of the results file that MainActivity reads. Tapping either
 * field opens a date picker set to that field's current text. The field id records which field
 * opened the picker, so the single listener d writes the chosen date back to the right one. Dates
 * move between text, Calendar and int arrays as "yyyy/mm/dd" with a one-based month. Tapping the
 * pH, Fe or NO2 check box shows that test's name in a toast.
 */
package su.bravalin.uhechemicaltests;

import android.app.DatePickerDialog;
import android.icu.util.Calendar;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;

public class ArhivActivity extends AppCompatActivity {


    // 1 - выбирается дата "с", 2 - дата "по"
    int id;

    // текущая датавремя
    Calendar dateAndTime = Calendar.getInstance();

    // установка обработчика выбора даты
    DatePickerDialog.OnDateSetListener d = new DatePickerDialog.OnDateSetListener() {
        // monthOfYear is zero-based, so 1 is added before building the text. The unpadded string
        // is then parsed and reformatted to get zero padding: month index 2 and day 5 give "/3/5",
        // which ends as "/03/05".
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {

            TextView textDateFrom = findViewById(R.id.tvDateFrom);
            TextView textDateTo = findViewById(R.id.tvDateTo);
            // dateAndTime holds the last picked date; the field text is built from the picker
            // arguments, not from it.
            dateAndTime.set(Calendar.YEAR, year);
            dateAndTime.set(Calendar.MONTH, monthOfYear);
            dateAndTime.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            if (id==1)
                textDateFrom.setText(ArhivActivity.calendarToString(ArhivActivity.stringToCalendar(String.valueOf(year)+"/"+String.valueOf(monthOfYear+1)+"/"+String.valueOf(dayOfMonth))));
            if (id==2)
                textDateTo.setText(ArhivActivity.calendarToString(ArhivActivity.stringToCalendar(String.valueOf(year)+"/"+String.valueOf(monthOfYear+1)+"/"+String.valueOf(dayOfMonth))));
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arhiv);

        CheckBox chpH = findViewById(R.id.cbPH);
        CheckBox chGH = findViewById(R.id.cbGH);
        CheckBox chKH = findViewById(R.id.cbKH);
        CheckBox chCa = findViewById(R.id.cbCa);
        CheckBox chMg = findViewById(R.id.cbMg);
        CheckBox chNO2 = findViewById(R.id.cbNO2);
        CheckBox chNO3 = findViewById(R.id.cbNO3);
        CheckBox chNH = findViewById(R.id.cbNH);
        CheckBox chPO4 = findViewById(R.id.cbPO4);
        CheckBox chSi = findViewById(R.id.cbSi);
        CheckBox chFe = findViewById(R.id.cbFe);
        CheckBox chFeCH = findViewById(R.id.cbFeCh);
        CheckBox chCl = findViewById(R.id.cbCl);
        CheckBox chCu = findViewById(R.id.cbCu);
        CheckBox chK = findViewById(R.id.cbK);
        CheckBox chMn = findViewById(R.id.cbMn);
        CheckBox chMnO = findViewById(R.id.cbMnO);

        TextView textDateFrom = findViewById(R.id.tvDateFrom);
        TextView textDateTo = findViewById(R.id.tvDateTo);

        // If reading fails with an IOException, both fields keep the text they already had.
        try {
            String[] datesFromfile = datesFromFile(MainActivity.readFileToText(this, MainActivity.FILE_NAME_TEST_RESULT));
            textDateFrom.setText(datesFromfile[0]);
            textDateTo.setText(datesFromfile[datesFromfile.length-1]);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Each line gives its first 10 characters, a shorter line the whole of it. An empty string
     * still splits into one empty line.
     */
    public static String[] datesFromFile (String s){
        // split drops trailing empty strings, so a final newline adds no empty entry.
        String[] strings = s.split("\n");
        for(int i=0 ; i<strings.length; i++){
            // Ten characters is the length of a "yyyy/mm/dd" string as calendarToString builds it
            // for a four-digit year.
            strings[i]=strings[i].substring(0,Math.min(10, strings[i].length()));
        }
        return strings;
    }

    /**
     * Parses "y/m/d" with a one-based month. If any of the three parts is missing or not an
     * integer, it uses 2001/1/1. The hour and minute stay at the current time from getInstance.
     */
    public static Calendar stringToCalendar(String s){
        String[] date1 = s.split("/");
        Calendar calendar = Calendar.getInstance();
        Integer yyyy,mm,dd;
        try {
            yyyy = Integer.valueOf(date1[0]);
            mm = Integer.valueOf(date1[1]);
            dd = Integer.valueOf(date1[2]);
        }
        catch (Exception e){
            yyyy = 2001;
            mm = 1;
            dd = 1;
        }
        // The month is shifted to zero-based. Out-of-range parts roll over because the calendar is
        // lenient by default, so month 13 becomes January of the next year.
        calendar.set(yyyy, mm-1, dd);
        return calendar;
    }

    /**
     * Pads the month and day to two digits, so month 3 becomes "03". The year is written unpadded.
     */
    public static String calendarToString(Calendar calendar){
        String yyyy, dd, mm;
        yyyy = Integer.valueOf(calendar.get(Calendar.YEAR)).toString();
        Integer month = calendar.get(Calendar.MONTH)+1;
        if (month<10) mm = "0"+month.toString();
        else {mm = month.toString();}
        Integer day = calendar.get(Calendar.DAY_OF_MONTH);
        if (day<10) dd = "0"+day.toString();
        else {dd = day.toString();}
        return yyyy+"/"+mm+"/"+dd;
    }

    /**
     * Returns {year, one-based month, day}. Callers subtract 1 from the month again before passing
     * it to DatePickerDialog.
     */
    public static int[] calendarToInt (Calendar calendar){
        int[] date = {0,0,0};
        date[0]=calendar.get(Calendar.YEAR);
        date[1]=calendar.get(Calendar.MONTH)+ 1;
        date[2]=calendar.get(Calendar.DAY_OF_MONTH);
        return date;
    }

    public void onBack(View view) {
        finish();
    }
    /**
     * id must be set before the dialog is shown, because the shared listener uses it to decide
     * which field to update. Text that cannot be parsed opens the picker at 2001/1/1.
     */
    public void onClickDateFrom(View view) {
        id=1;
        TextView textDateFrom = findViewById(R.id.tvDateFrom);
        int[] testDate = calendarToInt(stringToCalendar(textDateFrom.getText().toString()));
        // DatePickerDialog expects a zero-based month, hence the -1.
        new DatePickerDialog(ArhivActivity.this, d,
                testDate[0],
                testDate[1]-1,
                testDate[2]).show();
    }
    /**
     * Same as onClickDateFrom, but id 2 routes the picked date to the "to" field.
     */
    public void onClickDateTo(View view) {
        id=2;
        TextView textDateTo = findViewById(R.id.tvDateTo);
        int[] testDate = calendarToInt(stringToCalendar(textDateTo.getText().toString()));
        new DatePickerDialog(ArhivActivity.this, d,
                testDate[0],
                testDate[1]-1,
                testDate[2]).show();
    }
    public void onClickSetTest(View view) {
        // Only these three check boxes show a toast; a click on any other id does nothing here.
        switch (view.getId()) {
            case R.id.cbPH:
                Toast.makeText(this,"pH",Toast.LENGTH_SHORT).show();
                break;
            case R.id.cbFe:
                Toast.makeText(this,"Fe",Toast.LENGTH_SHORT).show();
                break;
            case R.id.cbNO2:
                Toast.makeText(this,"NO2",Toast.LENGTH_SHORT).show();
                break;
        }
    }
}

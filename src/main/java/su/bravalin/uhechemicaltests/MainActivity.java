/*
 * Keeps the shared state for colour-matched chemical tests in static fields: reference tables that
 * map a position from 0 to 100 to R, G, B and a reading, the result fields, display metrics and
 * preferences. setCurrentTableArifm or setCurrentTableGeometr expands a chosen table into
 * currentTable, one row per integer position. Both write into the same array, so the later call
 * replaces the earlier one's rows. HsvToRgb, co2FromKhAndPh and nh3FromNH4andPH are standalone
 * conversions. onCreate loads preferences and screen size into statics and then opens
 * MainActivity2. saveTextToFile appends text to a private file, and readFileToText reads a file
 * back whole.
 */
package su.bravalin.uhechemicaltests;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class MainActivity extends AppCompatActivity {

    /**
     * Upper bounds, one per analyte named by the suffix. The predMin constants below hold the
     * matching lower bounds, and each lower bound is smaller than its upper partner.
     */
    static public final float predMaxNO3  = 120.0f;
    static public final float predMaxNO2  = 1.0f;
    static public final float predMaxK    = 18.0f;
    static public final float predMaxCl   = 3.0f;
    static public final float predMaxPO4  = 3.0f;
    static public final float predMaxFe   = 2.0f;
    static public final float predMaxNH   = 1.0f;
    static public final float predMaxSiO3 = 9.0f;
    static public final float predMaxMn   = 3.0f;
    static public final float predMaxCu   = 3.0f;
    static public final float predMaxMnO  = 10.0f;

    static public final float predMinNO3  = 2.0f;
    static public final float predMinNO2  = 0.02f;
    static public final float predMinK    = 1.0f;
    static public final float predMinCl   = 0.02f;
    static public final float predMinPO4  = 0.02f;
    static public final float predMinFe   = 0.02f;
    static public final float predMinNH   = 0.02f;
    static public final float predMinSiO3 = 0.02f;
    static public final float predMinMn   = 0.05f;
    static public final float predMinCu   = 0.02f;
    static public final float predMinMnO  = 0.1f;



    /**
     * Each row is position, R, G, B, reading. Positions rise from 0 to 100, so either expansion
     * method fills currentTable rows 0 to 100 exactly.
     */
    static public int[][] tableNO3 = {  // position, R, G, B, NO3
       {0, 87,  1, 100,   1},
       {12, 87,  10, 100,   4},
       {25, 87,  15, 100,  10},
       {37, 87,  34, 100,  20},
       {50, 87,  40, 100,  40},
       {60, 87,  49, 100,  50},
       {80, 87,  60, 100, 100},
       {100, 87,  80, 100, 150}};

    /**
     * Same positions, green, blue and readings as tableNO3; only red is one lower in every row.
     */
    static public int[][] tableNO3led = {  // position, R, G, B, NO3
            {0, 86,  1, 100,   1},
            {12, 86,  10, 100,   4},
            {25, 86,  15, 100,  10},
            {37, 86,  34, 100,  20},
            {50, 86,  40, 100,  40},
            {60, 86,  49, 100,  50},
            {80, 86,  60, 100, 100},
            {100, 86,  80, 100, 150}};

    // NO2 очень похож на NO3 поэтому:
    static public int[][] tableNO2 = {  // position, R, G, B, NO2
            {0, 87,  1, 100,   1},
            {12, 87,  10, 100,   4},
            {25, 87,  15, 100,  10},
            {37, 87,  34, 100,  20},
            {50, 87,  40, 100,  40},
            {60, 87,  49, 100,  50},
            {80, 87,  60, 100, 100},
            {100, 87,  80, 100, 150}};

    /**
     * Equal row for row to tableNO3led but a separate array, so editing one leaves the other
     * unchanged.
     */
    static public int[][] tableNO2led = {  // position, R, G, B, NO2
            {0, 86,  1, 100,   1},
            {12, 86,  10, 100,   4},
            {25, 86,  15, 100,  10},
            {37, 86,  34, 100,  20},
            {50, 86,  40, 100,  40},
            {60, 86,  49, 100,  50},
            {80, 86,  60, 100, 100},
            {100, 86,  80, 100, 150}};


    static public int[][] tableK = {
      {0, 100,100,100,  10},
      {25, 100, 75,100,  30},
      {50, 100, 50,100,  50},
      {75, 100, 30,100, 100},
      {100,100,  5,100, 200}};

    /**
     * An alias, not a copy: both names refer to one array, so writing an element through either
     * name changes both.
     */
    static public int[][] tableKled = tableK;  // та же таблица

    /**
     * The last column rises by 5 per row from 50 to 90. Position steps alternate between 12 and
     * 13.
     */
    static public int[][] tablePH5 = { // PH = 5
       {  0,   9,  82, 100, 50},
       {  12,  11, 45, 100, 55},
       {  25,  14, 34, 100, 60},
       {  37,  16, 30, 100, 65},
       {  50,  18, 25, 100, 70},
       {  62,  25, 25,  94, 75},
       {  75,  26, 20,  94, 80},
       {  87,  33, 18,  94, 85},
       {  100, 39, 6,   94, 90}};

    /**
     * Rows at positions 0 to 37 match tablePH5. From position 50 on, the colours differ while
     * positions and readings stay the same.
     */
    static public int[][] tablePH5led = { // PH = 5
            {0,   9,  82, 100, 50},
            {12,  11, 45, 100, 55},
            {25,  14, 34, 100, 60},
            {37,  16, 30, 100, 65},
            {50,  18, 23, 100, 70},
            {62,  23, 19,  95, 75},
            {75,  27, 15,  95, 80},
            {87,  35, 15,  95, 85},
            {100, 41, 7,   89, 90}};

    /**
     * The step from position 30 to 50 skips 40, so that segment spans 20 points: arithmetic
     * expansion moves the reading from 66 to 70 at 0.2 per point, and position 40 gets (int)(66 +
     * 0.2 * 10) = 68.
     */
    static public int[][] tablePH6 = { // PH = 6
            {  0, 19, 31, 95, 60},
            {  10, 23, 26, 96, 62},
            {  20, 25, 26, 95, 64},
            {  30, 32, 22, 94, 66},
            {  50, 41, 24, 89, 70},
            {  60, 48, 34, 86, 72},
            {  70, 52, 51, 85, 74},
            {  80, 55, 52, 85, 76},
            {  90, 56, 61, 94, 78},
            {  100, 56, 69, 95, 80}};

    static public int[][] tablePH6led = { // PH = 6
            {  0, 17, 21, 100, 60},
            {  10,21, 20, 97, 62},
            {  20, 25, 20, 96, 64},
            {  30, 33, 15, 96, 66},
            {  50, 41, 21, 90, 70},
            {  60, 47, 21, 90, 72},
            {  70, 51, 40, 85, 74},
            {  80, 54, 37, 82, 76},
            {  90, 54, 49, 92, 78},
            {  100, 54, 52, 90, 80}};

    /**
     * Six rows spaced 20 positions apart. The reading rises by 2 per row from 76 to 86.
     */
    static public int[][] tablePH7 = { // PH = 7
            {0,   111, 108, 100, 76},
            {20,  115, 22, 92, 78},
            {40,  105, 20,  85, 80},
            {60,  94, 13,   85, 82},
            {80,  87, 16,   77, 84},
            {100, 80, 15,   66, 86}};

    /**
     * Shares the array with tablePH7, as tablePH8led does with tablePH8 below.
     */
    static public int[][] tablePH7led = tablePH7; // PH = 7, та же таблица


    static public int[][] tablePH8 = { // PH = 8
            {0,   14, 42, 100, 74},
            {11, 15, 39,   100, 76},
            {22,  16, 36, 89, 78},
            {33, 17, 36, 89, 80},
            {44,  19, 27,   82, 82},
            {55, 23, 17,   80, 84},
            {66,  41, 10, 75, 86},
            {77,  54, 16,  75, 88},
            {88,  57, 30,  77, 90},
            {100,  60, 34,  85, 92}};

    static public int[][] tablePH8led = tablePH8; // PH = 8, та же таблица


/**
 * Readings grow roughly threefold per row, from 1 to 100, so geometric expansion gives a smoother
 * curve than straight lines here.
 */
static public int[][] tableNH = { // NH3/NH4+
        {0,   27, 4, 100, 1},
        {25,  34, 13, 100, 3},
        {50, 49, 20, 90, 10},
        {75, 54, 46,   85, 30},
        {100,  54, 68,   76, 100}};

static public int[][] tableNHled = tableNH; // NH3/NH4+, та же таблица



    /**
     * Red stays 57 in every row, so the red column of the expanded table stays flat. Positions
     * step by 16 or 17.
     */
    static public int[][] tablePO4 = {  // position, R, G, B, PO4
            {0,   57,  2,  100,   1},
            {17,  57, 12,  100,  10},
            {33,  57, 16,   92,  20},
            {50,  57, 32,   84,  50},
            {67,  57, 49,   84, 100},
            {83,  57, 80,   82, 200},
            {100, 57, 86,   76, 400}};

    static public int[][] tablePO4led = {  // position, R, G, B, PO4
            {0,   55,  2,  100,   1},
            {17,  55, 7,  95,  10},
            {33,  55, 13,   90,  20},
            {50,  55, 30,   90,  50},
            {67,  55, 45,   87, 100},
            {83,  55, 77,   82, 200},
            {100, 55, 85,   77, 400}};

    /**
     * Red and blue are constant. Only green and the reading change between rows.
     */
    static public int[][] tableFe = {  // Iron
            {0,   6,  1,  100,   1},
            {17,  6, 7,  100,  10},
            {33,  6, 14,   100,  20},
            {50,  6, 27,   100,  50},
            {67,  6, 49,   100, 100},
            {83,  6, 67,   100, 200},
            {100, 6, 76,   100, 300}};

    static public int[][] tableFeled = {  // Iron
            {0,   4,  1,  100,   1},
            {17,  4, 7,  100,  10},
            {33,  4, 12,   100,  20},
            {50,  4, 27,   100,  50},
            {67,  4, 47,   100, 100},
            {83,  4, 73,   100, 200},
            {100, 4, 86,   100, 300}};

    /**
     * Five rows at quarter positions. Readings run from 1 to 380.
     */
    static public int[][] tableCl = {  // Cl
            {0,   18,  0,  100,   1},
            {25,  18, 28,  100,  10},
            {50,  18, 68,   100,  36},
            {75,  16, 100,   91, 100},
            {100, 8, 100,   84, 380}};

    static public int[][] tableClled = tableCl;  // Cl, та же таблица

    /**
     * Red stays 62 throughout. Green and blue carry the colour change.
     */
    static public int[][] tableCu = {  // Cu
            {0,   62,  4,  97,   1},
            {25,  62, 21, 97,   16},
            {50,  62, 51,   95,  54},
            {75,  62, 68,   94, 134},
            {100, 62, 86,   90, 380}};

    static public int[][] tableCuled = tableCu;  // Cu, та же таблица

    /**
     * The last row is the only one where red leaves 56.
     */
    static public int[][] tableSiO3 = {  // SiO3
      {0,   56,  2, 100,   1},
      {25, 56, 15,  100, 30},
      {50,  56, 24,   90, 150},
      {75,  56, 68,   75, 530},
      {100, 60, 100,   64, 1000}};

    static public int[][] tableSiO3led = tableSiO3;  // SiO3, та же таблица

   /**
    * Readings double or more between most rows, from 10 to 4000.
    */
   static public int[][] tableMn = {  // Mn
              {0,   6,  1,  100,  10},
              {16,  6, 10,  100, 100},
              {33, 6, 13,   92,  200},
              {50, 6, 22,   80,  500},
              {66, 6, 36,   74,  1000},
              {83, 6, 75,   66, 2000},
              {100, 6, 100,   44, 4000}};

    static public int[][] tableMnled = tableMn;  // Mn, та же таблица


    /**
     * Only three rows. Arithmetic expansion spreads 1 to 500 over 50 points at 9.98 per point, so
     * position 25 gets (int)(1 + 9.98 * 25) = 250.
     */
    static public int[][] tableMnO = {  // MnO
            {0,   85,  89,  92,   1},
            {50, 93, 63,   98, 500},
            {100,  100, 50,   73, 1000}};

    static public int[][] tableMnOled = tableMnO;  // MnO, та же таблица


    /**
     * Overwritten in place by the expansion methods, rows 0 to the table's last position. Every
     * shown table ends at 100, so each call rewrites all 101 rows.
     */
    static public int[][] currentTable = new int[101][5];
    // Переменная currentTable, должна содержать  значения (информацию о цвете) по 101 эквидистантной точке, от 0 до 100 включительно.

    static public float resMg = 0; // Магний
    static public float resCa = 0; // Кальций
    /**
     * Result fields start at 0. No method in this class writes them.
     */
    static public float resK = 0;
    static public float resGH = 0; // Общая жесткость
    static public float resNO3 = 0;
    static public float resKH = 0; // Карбонатная жесткость
    static public float resCl = 0;
    static public float resNO2 = 0;
    static public float resPO4 = 0;
    static public float resFe = 0;
    static public float resNH = 0;
    static public float resSiO3 = 0;
    static public float resMn = 0;
    static public float resCu = 0;
    static public float resMnO = 0;
    static public float resPH = 0;

    /**
     * Converts hue, saturation and value, each expected in 0 to 1, into 8-bit channels. Example: h
     * = 0.5, s = 0.5, v = 0.5 gives sector 3 with p = 0.25, q = 0.5, giving r = 64, g = 128, b =
     * 128.
     */
    static public Rgb HsvToRgb(float h, float s, float v) {
        Rgb pix = new Rgb();
        float p, q, t, fract;
        int i;
        // Wraps hue only once, so h of 2 or more still lands at sector 6 or above and takes the
        // default branch.
        if (h >= 1.0) h -= 1;
        // Clamping below 1 keeps 256 * channel under 256, so every channel stays at most 255.
        if (s >= 1.0) s = 0.999f;
        if (v >= 1.0) v = 0.999f;
        h *= 6.0;
        // The integer part picks one of six hue sectors; fract is the position inside that sector.
        i = (int)h;
        fract = h - i;

        // p is the lowest channel. q falls and t rises across the sector, giving the colour ramp
        // between primaries.
        p = v * (1.0f - s);
        q = v * (1.0f - s * fract);
        t = v * (1.0f - s * (1.0f - fract));

        switch (i)		{
            case 0: pix.r = (int)(256 * v);
                pix.g = (int)(256 * t);
                pix.b = (int)(256 * p);
                break;
            case 1: pix.r = (int)(256 * q);
                pix.g = (int)(256 * v);
                pix.b = (int)(256 * p);
                break;
            case 2: pix.r = (int)(256 * p);
                pix.g = (int)(256 * v);
                pix.b = (int)(256 * t);
                break;
            case 3: pix.r = (int)(256 * p);
                pix.g = (int)(256 * q);
                pix.b = (int)(256 * v);
                break;
            case 4: pix.r = (int)(256 * t);
                pix.g = (int)(256 * p);
                pix.b = (int)(256 * v);
                break;
            case 5: pix.r = (int)(256 * v);
                pix.g = (int)(256 * p);
                pix.b = (int)(256 * q);
                break;
            // Any sector outside 0 to 5, for example from a negative hue below -1/6, returns null
            // instead of a colour.
            default: return null;
        }
        return pix;
    }

    /**
     * Fills currentTable by straight-line interpolation between consecutive rows. Example with
     * tableNO3 rows at 0 and 12: green moves 9 over 12 points, 0.75 per point, so position 6 gets
     * (int)(1 + 4.5) = 5.
     */
    static public void setCurrentTableArifm(int[][] table){  // арифметический расчет
        int i, k = 0, index1, index2, delta;
        // k counts output rows across all segments. With a first position of 0 it equals the
        // position being written.
        for (i = 0; i < table.length - 1; i++) {
            index1 = table[i][0];
            index2 = table[i+1][0];
            delta = index2 - index1;  // количество точек, между двумя табличными
            // The float cast makes the slope fractional; integer division would drop steps smaller
            // than 1.
            float k1 = (float) (table[i+1][1] - table[i][1]) / delta;  // red
            float k2 = (float) (table[i+1][2] - table[i][2]) / delta;  // green
            float k3 = (float) (table[i+1][3] - table[i][3]) / delta;  // blue
            float k4 = (float) (table[i+1][4] - table[i][4]) / delta;  // values

            // Writes delta rows starting at the left table row. The right row is written as the
            // first point of the next segment.
            for (int j = 0; j < delta; j++) {
                currentTable[k][0] = k;
                // The int cast truncates toward zero, so intermediate values round down for
                // positive slopes.
                currentTable[k][1] = (int) (table[i][1] + k1 * j);
                currentTable[k][2] = (int) (table[i][2] + k2 * j);
                currentTable[k][3] = (int) (table[i][3] + k3 * j);
                currentTable[k][4] = (int) (table[i][4] + k4 * j);
                k++;
            }
        }
        // After the loop, i is table.length - 1, so the last table row is copied exactly. A
        // one-row table skips the loop and lands only in row 0.
        currentTable[k][0] = k;
        currentTable[k][1] = table[i][1];
        currentTable[k][2] = table[i][2];
        currentTable[k][3] = table[i][3];
        currentTable[k][4] = table[i][4];
    }
    /**
     * Each segment uses a constant ratio per step, so every colour and value entry must be
     * non-zero. Example: Mn values 10 to 100 over positions 0 to 15 give a ratio of 10^(1/15),
     * about 1.166, and position 15, the next row, holds 100.
     */
    static public void setCurrentTableGeometr(int[][] table){  // экспоненциальный расчет
        int i, k = 0, index1, index2, delta;
        for (i = 0; i < table.length - 1; i++) {
            index1 = table[i][0];
            index2 = table[i+1][0];
            delta = index2 - index1;  // количество точек, между двумя табличными
            // показатель 1/delta: следующее табличное значение достигается в точке следующей строки
            float k1 = (float) Math.pow(((float)(table[i+1][1]) / table[i][1]), (float) 1/delta);  // red
            float k2 = (float) Math.pow(((float)(table[i+1][2]) / table[i][2]), (float) 1/delta); // green
            float k3 = (float) Math.pow((float) table[i+1][3] /table[i][3], (float) 1/delta); // blue
            float k4 = (float) Math.pow((float) table[i+1][4] /table[i][4], (float) 1/delta); // values
            for (int j = 0; j < delta; j++) {
                currentTable[k][0] = k;
                // Each point is the left value times the ratio raised to j. The int cast
                // truncates, so a point can read one below the exact curve.
                currentTable[k][1] = (int) (table[i][1] * Math.pow(k1, j));
                currentTable[k][2] = (int) (table[i][2] * Math.pow(k2, j));
                currentTable[k][3] = (int) (table[i][3] * Math.pow(k3, j));
                currentTable[k][4] = (int) (table[i][4] * Math.pow(k4, j));
                k++;
            }
        }
        currentTable[k][0] = k;
        currentTable[k][1] = table[i][1];
        currentTable[k][2] = table[i][2];
        currentTable[k][3] = table[i][3];
        currentTable[k][4] = table[i][4];
    }


    static public SharedPreferences settingMain;
    static public SharedPreferences.Editor prefEditor;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Private preferences opened here back kDisplay and stay reachable through the static
        // field.
        settingMain = getSharedPreferences("SetMainActivity", MODE_PRIVATE);


        // Настройка параметров отображение приложения
        DisplayMetrics dm = new DisplayMetrics(); // Определеям src и dpi размеры экрана
        // Fills dm with the pixel size and density of the default display.
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        hDisplay = dm.heightPixels;
        wDisplay = dm.widthPixels;
        dDisplay = dm.densityDpi;
        // Falls back to 1 when no "Kuvet Size" has been saved.
        kDisplay =  settingMain.getFloat("Kuvet Size", 1);

        Intent intent1 = new Intent(this, MainActivity2.class);
        // Starts MainActivity2 immediately without finish(), so this activity stays beneath it in
        // the back stack.
        startActivity(intent1);


    }

    // Прочитать файл по индентификатору в String
    public static String readFileToText(Context context, String FileName) throws IOException {
        // A missing file surfaces as an IOException to the caller. The buffer is sized from
        // available() and filled by one read, and the bytes are decoded with the platform default
        // charset. The stream is closed on every way out.
        try (FileInputStream fin = context.openFileInput(FileName)) {
            byte b[] = new byte[fin.available()];
            fin.read(b);
            return new String(b);
        }
    }


    // Рассчитываем кол-во свободной углекислоты (CO2)
    static public float co2FromKhAndPh(float KH, float PH) {
        double k;
        // A zero or negative KH returns 0 before pH is used.
        if (KH <= 0) return 0;
        // Example: KH = 4 and pH = 7 give 4 * 3 * 10^0 = 12. At pH 6.5 the factor is about 3.16,
        // giving about 37.9.
        k = KH * 3 * (float) Math.pow(10, 7 - PH);
        return (float) k;
    }


    // Рассчитываем кол-во свободного аммиака (NH3) из аммонийного азота (NH4)
    static public float nh3FromNH4andPH(float nh4, float pH) {
        double k;
        // Picks a free-ammonia fraction by half-unit pH band, each bound exclusive. For example,
        // pH 7.2 falls in the 7 to 7.5 band and gets 0.011.
        if (pH < 4.5) k=(float)0.00001;
        else  if (pH < 5) k=(float)0.00003;
        else if (pH < 5.5) k=(float)0.0001;
        else if (pH < 6) k=(float)0.0003;

        else if (pH < 6.5) k=(float)0.001;
        else if (pH < 7) k=(float)0.003;
        else if (pH < 7.5) k=(float)0.011;
        else if (pH < 8) k=(float)0.030;

        else if (pH < 8.5) k=(float)0.1;
        else k=(float)0.35;
        // Example: nh4 = 2 at pH 7.2 gives 2 * 0.011 = 0.022. A pH of 8.5 or above, or NaN, which
        // fails every comparison, uses 0.35.
        return (float)  k * nh4;
    }

    /**
     * Display values are filled by onCreate and keep their zero defaults until it runs.
     */
    static public float kDisplay;
    static public int dDisplay;
    static public int hDisplay;
    static public int wDisplay;

    /**
     * File name for stored test results, opened from the app's private storage through the Context
     * file methods.
     */
    static public final String FILE_NAME_TEST_RESULT = "result_tests.uhe";

    /**
     * Starts null; nothing in this class assigns it.
     */
    static public CurrentTest currentTest;

    /**
     * Appends textSave to a private file, creating it if absent, and reports the outcome with a
     * short toast.
     */
    static public void saveTextToFile(Context context, String Filename, String textSave) {  // дописать текст во Флеш
        FileOutputStream fos = null;
        try {
            // MODE_APPEND adds to the end, so repeated saves pile up in one file rather than
            // replacing it.
            fos = context.openFileOutput(Filename,
                MODE_APPEND);
            // getBytes uses the default charset, the same one readFileToText decodes with, so text
            // written here reads back unchanged.
            fos.write(textSave.getBytes());
            Toast.makeText(context, "Данные сохранены",
                Toast.LENGTH_SHORT).show();
        } catch (IOException ex) {
            // Write errors are shown as a toast and not rethrown, so callers cannot tell whether
            // the save succeeded.
            Toast.makeText(context, ex.getMessage(),
                Toast.LENGTH_SHORT).show();
        } finally {
            try {
                // fos stays null when opening fails, so close runs only on a stream that was
                // opened.
                if (fos != null)
                    fos.close();
            } catch (IOException ex) {
                Toast.makeText(context, ex.getMessage(),
                    Toast.LENGTH_SHORT).show();
            }
        }
    }
}

package su.bravalin.uhechemicaltests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Drives the app as Android and a user do: the launcher entry of the packaged manifest first, then
 * clicks on the views whose android:onClick names a handler, each next screen taken from the
 * started intent. The app keeps its state in static fields, which outlive a test: reset() clears them.
 */
final class AppFlow {

    private AppFlow() {
    }

    /** Results back to 0, every reaction timer off, no current test. */
    static void reset() throws IllegalAccessException {
        for (Field field : MainActivity.class.getFields()) {
            if (field.getName().startsWith("res") && field.getType() == float.class) field.setFloat(null, 0);
        }
        for (Field field : MainActivity2.class.getFields()) {
            if (field.getName().startsWith("stopTimer")) field.setBoolean(null, true);
        }
        MainActivity.currentTest = null;
    }

    /** The settings file the app opens at its start. */
    static SharedPreferences settings() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("SetMainActivity", Context.MODE_PRIVATE);
    }

    /** Marks tests as chosen in the menu before the app starts, e.g. enable("pH", "NO2"). */
    static void enable(String... tests) {
        SharedPreferences.Editor editor = settings().edit();
        for (String test : tests) editor.putBoolean("Test " + test, true);
        editor.commit();
    }

    /** Starts the activity that the manifest names as the launcher entry. */
    static Activity launch() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no launcher entry in the manifest", intent);
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    /** Starts the app and returns the dashboard that its launcher activity opens. */
    static MainActivity2 dashboard() throws ClassNotFoundException {
        return next(launch(), MainActivity2.class);
    }

    /** Creates the next activity that `from` started, checking that it is of the expected class. */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        return nextController(from, expected).get();
    }

    /** As next, with the controller that can create the activity again, as on turning the device. */
    static <T extends Activity> ActivityController<T> nextController(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " started nothing", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup();
    }

    /** Picks an item of the dashboard's action bar menu; returns the dashboard. */
    static MainActivity2 optionsItem(MainActivity2 dashboard, int itemId) {
        Menu menu = new MenuBuilder(dashboard);
        assertTrue(dashboard.onCreateOptionsMenu(menu));
        assertTrue(menu.performIdentifierAction(itemId, 0));
        return dashboard;
    }

    /** A user's tap on the view with this id. */
    static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertTrue(view.isClickable() && view.isEnabled());
        view.performClick();
    }

    /** Clicks the view and returns the activity that the click started. */
    static <T extends Activity> T clickTo(Activity activity, int id, Class<T> expected) {
        click(activity, id);
        return next(activity, expected);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The screens tick once a second on a java.util.Timer thread that posts to the main looper:
     * runs what it posted until the condition holds, for up to five seconds.
     */
    static void tickUntil(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        fail("no tick brought: " + what);
    }
}

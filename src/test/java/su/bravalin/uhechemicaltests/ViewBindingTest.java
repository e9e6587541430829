/*
 * Tests under Robolectric that the layout binding classes inflate their layouts and expose each
 * bound view. The first test inflates all ten bindings from one activity's inflater and checks
 * every public instance field by reflection. The second test builds a tree that lacks required
 * views and checks the error that binding raises.
 */
package su.bravalin.uhechemicaltests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import su.bravalin.uhechemicaltests.databinding.ActivityAboutBinding;
import su.bravalin.uhechemicaltests.databinding.ActivityArhivBinding;
import su.bravalin.uhechemicaltests.databinding.ActivityCalibrationBinding;
import su.bravalin.uhechemicaltests.databinding.ActivityColorTestingBinding;
import su.bravalin.uhechemicaltests.databinding.ActivityColorTestingKalyBinding;
import su.bravalin.uhechemicaltests.databinding.ActivityCorrectCuvetBinding;
import su.bravalin.uhechemicaltests.databinding.ActivityInstructionsBinding;
import su.bravalin.uhechemicaltests.databinding.ActivityMainBinding;
import su.bravalin.uhechemicaltests.databinding.ActivityMenuBinding;
import su.bravalin.uhechemicaltests.databinding.ActivityTestResultBinding;

/** Each binding class inflates its layout and finds every view it binds, with its type. */
@RunWith(RobolectricTestRunner.class)
public class ViewBindingTest {

    @Test
    public void everyBindingClassInflatesItsLayoutAndBindsEachView() throws Exception {
        // buildActivity(...).get() returns the activity without running its lifecycle, which is
        // enough to give the inflater a themed context.
        LayoutInflater inflater = LayoutInflater.from(Robolectric.buildActivity(MainActivity2.class).get());
        ViewBinding[] bindings = {
                ActivityAboutBinding.inflate(inflater), ActivityArhivBinding.inflate(inflater),
                ActivityCalibrationBinding.inflate(inflater), ActivityColorTestingBinding.inflate(inflater),
                ActivityColorTestingKalyBinding.inflate(inflater), ActivityCorrectCuvetBinding.inflate(inflater),
                ActivityInstructionsBinding.inflate(inflater), ActivityMainBinding.inflate(inflater),
                ActivityMenuBinding.inflate(inflater), ActivityTestResultBinding.inflate(inflater)};
        int views = 0;
        for (ViewBinding binding : bindings) {
            for (Field field : binding.getClass().getFields()) {
                // getFields also returns public static members, and those are not bound views, so
                // they are skipped.
                if (Modifier.isStatic(field.getModifiers())) continue;
                // Every public instance field is taken to hold a View; a field of another type
                // would fail here with a ClassCastException.
                View view = (View) field.get(binding);
                String name = binding.getClass().getSimpleName() + "." + field.getName();
                assertNotNull(name, view);
                assertTrue(name, field.getType().isInstance(view));
                // Looking up the view's id from the root must return this very object, so the
                // field is proven to hold the view inflated into the tree.
                assertSame(name, view, binding.getRoot().findViewById(view.getId()));
                views++;
            }
        }
        // The expected total is 114, the count of checked fields across all ten bindings; adding
        // or removing a bound view in any layout changes it.
        assertEquals(2 + 25 + 22 + 9 + 11 + 10 + 6 + 4 + 19 + 6, views);

        FrameLayout parent = new FrameLayout(inflater.getContext());
        // With attachToParent set to true, the inflated root must end up as a child of the given
        // parent.
        ActivityMainBinding attached = ActivityMainBinding.inflate(inflater, parent, true);
        assertSame(parent, attached.getRoot().getParent());
    }

    @Test
    public void bindingNamesTheFirstMissingView() {
        FrameLayout root = new FrameLayout(Robolectric.buildActivity(MainActivity2.class).get());
        TextView text = new TextView(root.getContext());
        // Only textView is supplied, so the binding fails on ivLogoUHE, the missing view it
        // reports.
        text.setId(R.id.textView);
        root.addView(text);
        try {
            ActivityMainBinding.bind(root);
            // fail throws AssertionError rather than NullPointerException, so the catch below does
            // not swallow it.
            fail("bound a layout without ivLogoUHE");
        } catch (NullPointerException e) {
            assertEquals("Missing required view with ID: su.bravalin.uhechemicaltests:id/ivLogoUHE", e.getMessage());
        }
    }
}

/*
 * Walks the layout directory on disk, maps each file name to its resource id, and inflates it with
 * a themed context so that theme attributes resolve. A failure in any layout is rethrown with that
 * layout's name.
 */
package app.ui.binding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import prima.Loan.peso.cash.lending.R;

/** Every layout of the app inflates under the app's theme, custom views and their attributes included. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {
    @Test
    public void everyLayoutInflates() throws Exception {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        FrameLayout parent = new FrameLayout(context);
        // The relative path resolves only when the test runs from the module directory; otherwise
        // listFiles gives null and the assertion below fails.
        File[] layouts = new File("src/main/res/layout").listFiles();
        assertTrue(layouts != null && layouts.length > 0);
        for (File file : layouts) {
            String name = file.getName().replace(".xml", "");
            // getIdentifier gives 0 for a name with no layout resource, and inflating id 0 throws,
            // which the catch then reports with the name.
            int id = context.getResources().getIdentifier(name, "layout", context.getPackageName());
            // a <merge> layout inflates only into the parent that it joins
            boolean merge = new String(java.nio.file.Files.readAllBytes(file.toPath())).contains("<merge");
            try {
                assertNotNull(name, inflater.inflate(id, merge ? new FrameLayout(context) : parent, merge));
            } catch (RuntimeException e) {
                throw new AssertionError("layout " + name + " does not inflate", e);
            }
        }
    }
}

/*
 * Checks the data-binding mapper against the app's R.layout. Every layout the mapper resolves must
 * have the same id as its R field and must inflate into a binding class named after it. Failures
 * are collected rather than thrown, so one run lists every bad layout, and the number of mapped
 * layouts is pinned so a layout added to or dropped from binding shows up. A second test checks
 * tags that must resolve to 0.
 */
package android.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.pelromex.deerwar.R;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    /** Every layout of the mapper inflates into its own binding class, with each view it casts. */
    @Test
    public void everyMapperLayoutInflatesIntoItsBinding() throws Exception {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (Field field : R.layout.class.getFields()) {
            // The mapper is asked with the tag form "layout/<name>_0". Layouts it does not know
            // return 0 and are skipped.
            int id = mapper.getLayoutId("layout/" + field.getName() + "_0");
            if (id == 0) {
                continue;
            }
            count++;
            // A mismatch here stops the test at the first layout whose mapped id differs from its
            // R field, with the layout name as the message.
            assertEquals(field.getName(), field.getInt(null), id);
            try {
                // A parent is passed so the root gets layout params, but attachToParent is false
                // so the FrameLayout stays empty.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, new FrameLayout(context), false);
                String expected = bindingName(field.getName());
                if (binding == null || !binding.getClass().getSimpleName().equals(expected)) {
                    failures.add(field.getName() + " -> " + (binding == null ? null : binding.getClass().getSimpleName()));
                }
            } catch (RuntimeException e) {
                failures.add(field.getName() + ": " + e);
            }
        }
        assertEquals(242, count);
        // Comparing with an empty list prints every collected failure in the assertion message.
        assertEquals(new ArrayList<String>(), failures);
    }

    /** A tag the mapper does not know resolves to 0, and so does a name without the _0 suffix. */
    @Test
    public void unknownTagsResolveToNoLayout() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        assertEquals(0, mapper.getLayoutId("layout/separator_0"));
        assertEquals(0, mapper.getLayoutId("layout/title"));
        assertEquals(0, mapper.getLayoutId(null));
        assertNotEquals(0, mapper.getLayoutId("layout/title_0"));
    }

    /**
     * Builds the expected binding class name by capitalising each underscore-separated part and
     * appending Binding. For example, item_rank_list gives ItemRankListBinding.
     */
    private static String bindingName(String layout) {
        StringBuilder name = new StringBuilder();
        for (String part : layout.split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return name.append("Binding").toString();
    }
}

/*
 * Drives the app from its launcher activity the way the host does, following each activity the app
 * starts and recording every screen through show. firstStart runs with nothing saved.
 * returningUser first saves a login so the splash leads to the main screen, then clicks through
 * the bottom tabs. Screenshots are numbered by a counter shared across the tests of a run, so
 * their files sort in the order they were taken.
 */
package com.pelromex.deerwar;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import com.pelromex.deerwar.databinding.ActivityMainBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * The launch run (README's start command): the program as the host starts it, against the
 * stand-in server. Prints each screen's class and visible texts and writes a PNG of each under
 * target/launch/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch extends ServerBase {
    /**
     * Static, so numbering continues from one test to the next within the same JVM.
     */
    private static int shot;

    @Test
    public void firstStart() throws IOException {
        Activity splash = launcher();
        Activity entry = followNext(splash);
        show("first-start", entry);
    }

    @Test
    public void returningUser() throws IOException {
        // The saved tokens make the splash route to the main screen rather than to the first-start
        // entry.
        loginAs(13);
        Activity splash = launcher();
        Activity main = followNext(splash);
        // The main container fills only after the server's answers are handled, so the first shot
        // waits for its first child.
        waitFor(() -> ((ViewGroup) main.findViewById(R.id.act_main_con)).getChildCount() > 0);
        show("main", main);
        ActivityMainBinding binding = DataBindingUtil.findBinding(main.findViewById(R.id.fragment_content));
        // The first tab is clicked last so the run ends back on the starting page.
        View[] tabs = {binding.navigationBar.barItem2, binding.navigationBar.barItem3,
                binding.navigationBar.barItem4, binding.navigationBar.barItem5, binding.navigationBar.barItem1};
        for (View tab : tabs) {
            ((View) tab.getParent()).performClick();
            // A condition that is already true just idles the main looper once, letting the tab
            // switch settle before the shot.
            waitFor(() -> true);
            show("tab", main);
        }
    }

    private Activity launcher() throws IOException {
        // The launcher activity is found through the package manager, as on a real launch. The
        // first match is used, and an empty result throws on get(0).
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app().getPackageName());
        List<ResolveInfo> found = app().getPackageManager().queryIntentActivities(intent, 0);
        intent.setClassName(app(), found.get(0).activityInfo.name);
        Activity splash = start(found.get(0).activityInfo.name, intent);
        show("splash", splash);
        return splash;
    }

    private Activity start(String name, Intent intent) {
        try {
            return start(Class.forName(name).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private void show(String name, Activity activity) throws IOException {
        waitFor(() -> true);
        View root = activity.getWindow().getDecorView();
        // Prints one line per shot: the activity's class and its visible texts in layout order.
        System.out.println("== " + activity.getClass().getSimpleName() + ": " + texts(root));
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The output directory comes from the system property launch.outDir, defaults to
        // target/launch, and is created if missing.
        File dir = new File(System.getProperty("launch.outDir", "target/launch"));
        dir.mkdirs();
        // The counter is incremented before use, so the first shot of a run is named
        // 01-splash-<activity>.png.
        String file = String.format("%02d-%s-%s.png", ++shot, name, activity.getClass().getSimpleName());
        try (FileOutputStream out = new FileOutputStream(new File(dir, file))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

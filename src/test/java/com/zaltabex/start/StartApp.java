/*
 * A single Robolectric test used as a tool: it picks an activity, builds it through its lifecycle,
 * lets posted work settle, prints the texts of the views that are shown, then draws the window
 * into a PNG. The class comes from the start.activity system property, or else from the package's
 * launch intent, and both paths end in a fully qualified name that is loaded by reflection. Native
 * graphics mode and the 360x720dp xhdpi qualifier give the decor view a real pixel size to draw
 * into.
 */
package com.zaltabex.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (./start [activity class]): with the stand-in servers up (TestBaseApplication), starts the
 * launcher activity, or the given one, the way Android starts it, prints the screen's visible texts and writes
 * target/screenshots/NAME.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        // The empty default means no property was given, and it selects the launcher path.
        String name = System.getProperty("start.activity", "");
        Intent intent;
        if (name.isEmpty()) {
            intent = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            name = intent.getComponent().getClassName();
        } else {
            // A given name must be fully qualified, because it becomes both the intent's component
            // class and the argument to Class.forName.
            intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), name);
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        // setup() runs create, start, postCreate, resume and visible, so the views are laid out
        // before any text is read.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Five rounds of idling the main looper with a 200 ms pause between them, about one second
        // in all, let work that background threads post to the main thread reach the screen before
        // capture.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(200);
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + name + ": visible texts");
        printTexts(root);
        // Only the most recently created dialog is checked, and only while it still shows. Its
        // texts sit in its own window, which is not part of the activity's decor view.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog");
            printTexts(dialog.getWindow().getDecorView());
        }
        // The bitmap takes the decor view's laid-out size; at 360x720dp and xhdpi, a full-screen
        // window is 720x1440 pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The file is named by the simple class name, so activities with the same simple name in
        // different packages write the same file.
        File out = new File("target/screenshots/" + type.getSimpleName() + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value of 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("== screenshot: " + out.getAbsolutePath());
    }

    /**
     * Walks the tree depth first in child order, so texts print in layout nesting order. isShown
     * is false when the view or any of its ancestors is not visible, which cuts off the whole
     * subtree.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        // Empty texts are skipped, including an empty EditText. Hints are never printed, since
        // getText does not return them.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}

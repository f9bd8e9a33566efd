/*
 * Starts whichever activity the manifest names as launcher, found through the launch intent and
 * loaded by class name. It then prints the texts the window shows by walking the view tree from
 * the decor view. The launcher class is not fixed here, so this prints the screen of any launcher.
 */
package com.evvavo.basicposes;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start under Robolectric, its host here: resolves the manifest's launcher, starts it
 * and prints the texts its screen shows. Run it with `mvn -q test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("Started " + launcher.getSimpleName() + ", showing:");
        printTexts(activity.getWindow().getDecorView());
    }

    private static void printTexts(View view) {
        // A hidden view ends the walk for its whole subtree, since isShown is also false under a
        // hidden parent.
        if (!view.isShown()) {
            return;
        }
        // Buttons are TextViews, so their labels print too; empty texts are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

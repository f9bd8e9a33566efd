package com.evvavo.basicposes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.preference.PreferenceManager;

import com.evvavo.basicposes.services.ServerServ;
import com.evvavo.basicposes.services.StateServ;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as its launcher does and follows the intents each screen starts. ServerServ's
 * flags and StateServ's state are static, so each test starts from none set.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /**
     * These flags are static and outlive a test, so cF left true by one test would turn ads on in
     * the next.
     */
    @Before
    public void resetStaticState() {
        ServerServ.setcF_33(false);
        ServerServ.setT1UF_33(false);
        ServerServ.setT2UF_33(false);
        ServerServ.setcAIF_33(false);
        ServerServ.setnF_33(false);
        StateServ.setUserState_3(0);
    }

    /**
     * The saved state is read when the menu starts, so call this before startApp. commit() writes
     * before returning.
     */
    static void saveUserState(int userState) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putInt("userState", userState).commit();
    }

    static MenuActivityThree3 startApp() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // This fails as soon as the manifest's launcher is anything but MenuActivityThree3.
        assertEquals(MenuActivityThree3.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(MenuActivityThree3.class, launch).setup().get();
    }

    /** Starts the activity that {@code from} asked for last, checking that it is of {@code expected}. */
    static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Each call removes the intent it returns. When nothing was started it returns null, and
        // the next line then throws instead of failing the assert.
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }
}

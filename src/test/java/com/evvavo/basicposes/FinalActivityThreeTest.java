/*
 * Tests the end screen that follows the sixth pose: which views it shows with ads allowed (cF_33
 * set) or not, the rating dialog and its two outcomes, the store links, and that two more screens
 * open. Each test reaches the screen through the full path of launcher, menu, poses and end
 * screen. That path relies on MainActivityThreeTest's openPoses and on next starting the end
 * screen from the last pose. Store checks read the intents the activity queued, oldest first.
 */
package com.evvavo.basicposes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.evvavo.basicposes.services.ServerServ;
import com.evvavo.basicposes.services.StateServ;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Arrays;

public class FinalActivityThreeTest extends AppTestBase {

    /**
     * These views appear only when ads are allowed; the restart button3 behaves the other way.
     */
    private static final int[] AD_VIEWS = {R.id.button_rate, R.id.textView_crossApp,
            R.id.imageView_crossApp, R.id.textView_rate5};

    /**
     * Kept in a field so a test can still reach the activity after openRating returns only the
     * dialog.
     */
    private FinalActivityThree end;

    private static FinalActivityThree openEndScreen() {
        MainActivityThree poses = MainActivityThreeTest.openPoses();
        // Five clicks move from pose 1 to pose 6, and the sixth click, made on the last pose,
        // queues the end screen's intent.
        for (int pose = 1; pose <= 6; pose++) {
            poses.findViewById(R.id.buttonNext_3).performClick();
        }
        return follow(poses, FinalActivityThree.class);
    }

    private Dialog openRating() {
        // The rate button is GONE without ads, so ads must be allowed before the screen is built.
        ServerServ.setcF_33(true);
        end = openEndScreen();
        end.findViewById(R.id.button_rate).performClick();
        Dialog rating = ShadowDialog.getLatestDialog();
        assertTrue(rating.isShowing());
        assertEquals(end.getString(R.string.rate_str_3),
                ((TextView) rating.findViewById(R.id.ranking_dialog_text)).getText().toString());
        return rating;
    }

    /**
     * Pops the next queued intent, so consecutive calls check consecutive starts.
     */
    private static void assertStorePage(Activity from, String packageName) {
        Intent market = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=" + packageName, market.getDataString());
        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                | Intent.FLAG_ACTIVITY_NEW_DOCUMENT;
        // Masking keeps just the three required bits, so the check passes when all three are set,
        // whatever other flags the intent carries.
        assertEquals(flags, market.getFlags() & flags);
    }

    @Test
    public void withoutAdsOnlyRestartShowsAndStartsPosesAgain() {
        end = openEndScreen();
        for (int id : AD_VIEWS) {
            assertEquals(View.GONE, end.findViewById(id).getVisibility());
        }
        assertTrue(end.findViewById(R.id.button3).isShown());
        end.findViewById(R.id.button3).performClick();
        follow(end, MainActivityThree.class);
    }

    @Test
    public void withAdsRatingAndCrossAppShowInsteadOfRestart() {
        ServerServ.setcF_33(true);
        end = openEndScreen();
        for (int id : AD_VIEWS) {
            assertTrue(end.findViewById(id).isShown());
        }
        assertEquals(View.GONE, end.findViewById(R.id.button3).getVisibility());
    }

    /**
     * Setting the rating alone fires the dialog's change listener, so no confirm click is needed.
     * A rating of 4 leads to the store, while 3 in the next test does not.
     */
    @Test
    public void ratingOfFourOrMoreOpensThisAppsStorePage() {
        ((RatingBar) openRating().findViewById(R.id.dialog_ratingbar)).setRating(4);
        assertStorePage(end, "com.evvavo.basicposes");
    }

    @Test
    public void ratingBelowFourThanksAndItsCancelOpensPoses() throws Exception {
        // r_33 is private and static, and AppTestBase does not reset it. Reflection clears it so
        // the test can show that the cancel click is what sets it.
        Field rated = StateServ.class.getDeclaredField("r_33");
        rated.setAccessible(true);
        rated.setBoolean(null, false);
        ((RatingBar) openRating().findViewById(R.id.dialog_ratingbar)).setRating(3);
        AlertDialog thanks = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(end.getString(R.string.dialog_thanks_str_3), shadowOf(thanks).getMessage());
        // A low rating starts nothing until the thanks dialog is cancelled.
        assertNull(shadowOf(end).getNextStartedActivity());
        thanks.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs the work the button click posted to the main looper before the checks below.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(rated.getBoolean(null));
        follow(end, MainActivityThree.class);
    }

    @Test
    public void closeButtonDismissesRatingDialog() {
        Dialog rating = openRating();
        rating.findViewById(R.id.rank_dialog_button).performClick();
        assertFalse(rating.isShowing());
    }

    @Test
    public void crossAppLinksOpenTheOtherAppsStorePage() {
        ServerServ.setcF_33(true);
        end = openEndScreen();
        for (int id : new int[]{R.id.textView_crossApp, R.id.imageView_crossApp}) {
            end.findViewById(id).performClick();
            assertStorePage(end, "com.meditation.foranxiety");
        }
        // Built without an intent; its cross-app button must lead to the same store page as the
        // end screen's links.
        BlockedActivityThree blocked = Robolectric.buildActivity(BlockedActivityThree.class).setup().get();
        blocked.findViewById(R.id.buttonCrossApp_3).performClick();
        assertStorePage(blocked, "com.meditation.foranxiety");
    }

    @Test
    public void blockedAndDumm3AreRegisteredAndOpenWithTheirLayouts() throws Exception {
        for (Class<? extends Activity> screen : Arrays.asList(BlockedActivityThree.class, Dumm3.class)) {
            // getActivityInfo throws for a class missing from the manifest, so the call alone
            // checks registration and its result is unused.
            RuntimeEnvironment.getApplication().getPackageManager()
                    .getActivityInfo(new ComponentName(RuntimeEnvironment.getApplication(), screen), 0);
            ViewGroup content = Robolectric.buildActivity(screen).setup().get().findViewById(android.R.id.content);
            // A single child under the content frame shows that a layout was set.
            assertEquals(1, content.getChildCount());
        }
    }
}

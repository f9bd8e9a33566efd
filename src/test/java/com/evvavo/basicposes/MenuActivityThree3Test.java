/*
 * Tests the menu the launcher opens. Its lock icons follow the user state loaded from preferences,
 * and locked buttons show a dialog instead of opening a screen. Unlocked buttons open the reader
 * with the tutorial number as the BUTTON_ID extra, or open the poses. The banner loads only when
 * ads are allowed. Each startApp call builds a fresh menu, so a state saved first changes what
 * that menu reads.
 */
package com.evvavo.basicposes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.evvavo.basicposes.services.ServerServ;
import com.evvavo.basicposes.services.StateServ;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class MenuActivityThree3Test extends AppTestBase {

    @Test
    public void launcherOpensMenuWithItsButtonsAndLocks() {
        MenuActivityThree3 menu = startApp();
        for (int id : new int[]{R.id.buttonTutorial1_3, R.id.buttonTutorial2_3, R.id.buttonTutorial3_3,
                R.id.buttonMainActivity_3, R.id.lock_icon_tutorial2, R.id.lock_icon_mainActivity}) {
            assertTrue(menu.findViewById(id).isShown());
        }
    }

    @Test
    public void locksFollowSavedUserState() {
        // Rows are {saved state, tutorial 2 lock, poses lock}: state 2 hides only the tutorial 2
        // lock, and state 3 hides both.
        int[][] stateAndLocks = {{0, View.VISIBLE, View.VISIBLE}, {2, View.GONE, View.VISIBLE},
                {3, View.GONE, View.GONE}};
        for (int[] expected : stateAndLocks) {
            saveUserState(expected[0]);
            MenuActivityThree3 menu = startApp();
            assertEquals(expected[0], StateServ.getUserState_3());
            assertEquals(expected[1], menu.findViewById(R.id.lock_icon_tutorial2).getVisibility());
            assertEquals(expected[2], menu.findViewById(R.id.lock_icon_mainActivity).getVisibility());
        }
    }

    @Test
    public void lockedButtonShowsDialogAndOpensNothing() {
        // At state 2, tutorial 3 and the poses are still locked while tutorial 2 opens.
        saveUserState(2);
        MenuActivityThree3 menu = startApp();
        for (int id : new int[]{R.id.buttonTutorial3_3, R.id.buttonMainActivity_3}) {
            menu.findViewById(id).performClick();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(dialog.isShowing());
            assertEquals(menu.getString(R.string.dialog_locked_str_3), shadowOf(dialog).getMessage());
            assertEquals(menu.getString(R.string.cancel_str_3),
                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText());
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            // Cancelling the locked dialog must leave no started activity queued.
            assertNull(shadowOf(menu).getNextStartedActivity());
        }
        menu.findViewById(R.id.buttonTutorial2_3).performClick();
        assertEquals("2", follow(menu, ReadActivityThree.class).getIntent().getStringExtra("BUTTON_ID"));
    }

    @Test
    public void unlockedButtonsOpenReaderAndPoses() {
        MenuActivityThree3 menu = startApp();
        // Tutorial 1 opens with no saved state.
        menu.findViewById(R.id.buttonTutorial1_3).performClick();
        assertEquals("1", follow(menu, ReadActivityThree.class).getIntent().getStringExtra("BUTTON_ID"));

        saveUserState(3);
        menu = startApp();
        menu.findViewById(R.id.buttonTutorial3_3).performClick();
        assertEquals("3", follow(menu, ReadActivityThree.class).getIntent().getStringExtra("BUTTON_ID"));
        // The same menu handles a second click, and follow takes the intents in the order they
        // were queued.
        menu.findViewById(R.id.buttonMainActivity_3).performClick();
        follow(menu, MainActivityThree.class);
    }

    @Test
    public void bannerLoadsOnlyWhenAdsAreAllowed() {
        assertEquals(0, startApp().findViewById(R.id.adViewMenu).getMinimumHeight());
        ServerServ.setcF_33(true);
        assertTrue(startApp().findViewById(R.id.adViewMenu).getMinimumHeight() > 0);
    }
}

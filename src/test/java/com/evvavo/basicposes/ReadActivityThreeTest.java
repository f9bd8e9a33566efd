package com.evvavo.basicposes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.viewpager.widget.ViewPager;

import com.evvavo.basicposes.services.ServerServ;
import com.evvavo.basicposes.services.StateServ;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

public class ReadActivityThreeTest extends AppTestBase {

    private static final int[] TUTORIAL_BUTTONS =
            {R.id.buttonTutorial1_3, R.id.buttonTutorial2_3, R.id.buttonTutorial3_3};

    /**
     * Opens the reader from a fresh menu. The tutorial must be unlocked at the current state;
     * otherwise the click shows the locked dialog and follow finds no intent.
     */
    private static ReadActivityThree openTutorial(int tutorial) {
        MenuActivityThree3 menu = startApp();
        menu.findViewById(TUTORIAL_BUTTONS[tutorial - 1]).performClick();
        return follow(menu, ReadActivityThree.class);
    }

    private static int page(ReadActivityThree reader) {
        return ((ViewPager) reader.findViewById(R.id.pager)).getCurrentItem();
    }

    /**
     * Idling afterwards runs the work the clicks posted to the main looper before callers check
     * the page.
     */
    private static void next(ReadActivityThree reader, int clicks) {
        for (int i = 0; i < clicks; i++) {
            reader.findViewById(R.id.fab_next).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Counts exact matches only, which tells apart the next and home messages logged under the
     * same tag.
     */
    private static int adsClosed(String message) {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Read Activity")) {
            count += item.msg.equals(message) ? 1 : 0;
        }
        return count;
    }

    @Test
    public void tutorialsOpenAtTheirFirstPageAndNextFollows() {
        saveUserState(3);
        for (int tutorial = 1; tutorial <= 3; tutorial++) {
            ReadActivityThree reader = openTutorial(tutorial);
            // Tutorial n starts at position (n - 1) * 8. Tutorial 3 opens at 16, and one next
            // moves it to 17 with the counter at 2/8.
            assertEquals((tutorial - 1) * 8, page(reader));
            TextView counter = reader.findViewById(R.id.textViewPageCounter);
            assertEquals("1/8", counter.getText().toString());
            TextView shown = ((ViewPager) reader.findViewById(R.id.pager)).getChildAt(0)
                    .findViewById(R.id.textViewPage_3);
            assertEquals(reader.getString(R.string.page_str_3, tutorial, 1), shown.getText().toString());
            next(reader, 1);
            assertEquals((tutorial - 1) * 8 + 1, page(reader));
            assertEquals("2/8", counter.getText().toString());
        }
    }

    @Test
    public void nextFromPenultimatePageRaisesAndSavesStateThenStops() {
        // Order matters here: finishing tutorial 1 raises the state to 2, which unlocks tutorial 2
        // for the next pass, and so on.
        for (int tutorial = 1; tutorial <= 3; tutorial++) {
            ReadActivityThree reader = openTutorial(tutorial);
            // Six clicks reach the seventh page (position 14 for tutorial 2) without raising the
            // state past the tutorial number.
            next(reader, 6);
            assertTrue(StateServ.getUserState_3() <= tutorial);
            assertTrue(reader.findViewById(R.id.fab_next).isShown());
            // The seventh click lands on the last page, for example 2 * 8 - 1 = 15 for tutorial 2.
            // It also saves state tutorial + 1 both in memory and in preferences.
            next(reader, 1);
            int lastPage = tutorial * 8 - 1;
            assertEquals(lastPage, page(reader));
            assertEquals(tutorial + 1, StateServ.getUserState_3());
            assertEquals(tutorial + 1, PreferenceManager.getDefaultSharedPreferences(reader).getInt("userState", 0));
            assertEquals(View.GONE, reader.findViewById(R.id.fab_next).getVisibility());
            // performClick fires the listener even on a GONE view, so this checks that the handler
            // itself stays on the last page.
            next(reader, 1);
            assertEquals(lastPage, page(reader));
        }
        // After tutorial 3 the saved state is 4, and a new menu shows no locks.
        MenuActivityThree3 menu = startApp();
        assertEquals(View.GONE, menu.findViewById(R.id.lock_icon_tutorial2).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.lock_icon_mainActivity).getVisibility());
    }

    @Test
    public void nextShowsInterstitialEverySecondPageWithAdsAllowedWhileInForeground() {
        String closed = "Read Activity Interstitial AD closed.";
        ReadActivityThree reader = openTutorial(1);
        // Without ads allowed, four pages pass with no interstitial.
        next(reader, 4);
        assertEquals(0, adsClosed(closed));

        ServerServ.setcF_33(true);
        reader = openTutorial(1);
        next(reader, 1);
        assertEquals(0, adsClosed(closed));
        // With ads, the second next shows one interstitial and the fourth shows another, one every
        // second page.
        next(reader, 1);
        assertEquals(1, adsClosed(closed));
        next(reader, 2);
        assertEquals(2, adsClosed(closed));

        // A second reader driven to the stopped state must show nothing when next is pressed.
        ActivityController<ReadActivityThree> stopped = Robolectric
                .buildActivity(ReadActivityThree.class, reader.getIntent()).setup().pause().stop();
        next(stopped.get(), 2);
        assertEquals(2, adsClosed(closed));
    }

    @Test
    public void homeShowsInterstitialOnlyOnLastPageWithAdsAllowed() {
        String closed = "Read Activity To Home Interstitial AD closed.";
        // Without ads, home shows nothing on the first page or on the last page, reached after
        // seven clicks.
        ReadActivityThree reader = openTutorial(1);
        reader.findViewById(R.id.buttonHome_3).performClick();
        follow(reader, MenuActivityThree3.class);
        next(reader, 7);
        reader.findViewById(R.id.buttonHome_3).performClick();
        follow(reader, MenuActivityThree3.class);
        assertEquals(0, adsClosed(closed));

        ServerServ.setcF_33(true);
        reader = openTutorial(1);
        assertTrue(reader.findViewById(R.id.adViewRead).getMinimumHeight() > 0);
        // Page 7 is not the last page, so home opens the menu without an ad.
        next(reader, 6);
        reader.findViewById(R.id.buttonHome_3).performClick();
        follow(reader, MenuActivityThree3.class);
        assertEquals(0, adsClosed(closed));
        next(reader, 1);
        reader.findViewById(R.id.buttonHome_3).performClick();
        // On the last page, home shows one ad and then opens the menu once, with nothing else
        // queued.
        assertEquals(1, adsClosed(closed));
        follow(reader, MenuActivityThree3.class);
        assertNull(shadowOf(reader).getNextStartedActivity());
    }
}

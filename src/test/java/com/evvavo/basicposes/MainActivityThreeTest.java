/*
 * Checks that the pose screen steps through six poses with next and back, and starts the end
 * screen only when next is pressed on the last pose. openPoses, which the end screen tests also
 * use, saves user state 3 so the menu's poses button is unlocked before the launcher starts.
 */
package com.evvavo.basicposes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;

public class MainActivityThreeTest extends AppTestBase {

    private static final int[] IMAGES = {R.id.imageView1, R.id.imageView2, R.id.imageView3,
            R.id.imageView4, R.id.imageView5, R.id.imageView6};

    static MainActivityThree openPoses() {
        saveUserState(3);
        MenuActivityThree3 menu = startApp();
        menu.findViewById(R.id.buttonMainActivity_3).performClick();
        return follow(menu, MainActivityThree.class);
    }

    /**
     * Pose n must show the title "Pose n" and only the nth image visible, with the rest INVISIBLE.
     * The back button is hidden on pose 1 only.
     */
    private static void assertPose(MainActivityThree poses, int pose) {
        assertEquals("Pose " + pose, ((TextView) poses.findViewById(R.id.textView2)).getText().toString());
        for (int i = 0; i < IMAGES.length; i++) {
            assertEquals(i == pose - 1 ? View.VISIBLE : View.INVISIBLE, poses.findViewById(IMAGES[i]).getVisibility());
        }
        assertEquals(pose == 1 ? View.INVISIBLE : View.VISIBLE, poses.findViewById(R.id.button5).getVisibility());
    }

    @Test
    public void nextAndBackStepThroughSixPosesThenEndScreen() {
        MainActivityThree poses = openPoses();
        assertPose(poses, 1);
        // Back on the first pose must leave it there; the handler is called directly with a null
        // view.
        poses.onBackClicked(null);
        assertPose(poses, 1);
        for (int pose = 2; pose <= 6; pose++) {
            poses.findViewById(R.id.buttonNext_3).performClick();
            assertPose(poses, pose);
        }
        poses.findViewById(R.id.button5).performClick();
        assertPose(poses, 5);
        poses.findViewById(R.id.buttonNext_3).performClick();
        // Reaching pose 6 again from pose 5 must start nothing yet; the next click, made on pose
        // 6, does.
        assertNull(shadowOf(poses).getNextStartedActivity());
        poses.findViewById(R.id.buttonNext_3).performClick();
        assertPose(poses, 6);
        follow(poses, FinalActivityThree.class);
    }
}

package com.evvavo.basicposes.tutorial;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * Serves the reader's three tutorials of eight pages each, back to back, so tutorial n starts at
 * page (n - 1) * 8.
 */
public class ScrPagerAdapter extends FragmentStatePagerAdapter {

    private static final int TUTORIALS_3 = 3;
    private static final int PAGES_PER_TUTORIAL_3 = 8;

    public ScrPagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Positions 0 to 23 map to tutorials 1 to 3 and pages 1 to 8; for example, position 13
        // gives tutorial 13 / 8 + 1 = 2 and page 13 % 8 + 1 = 6.
        return TutorialFragments.PageFragment.newInstance_3(position / PAGES_PER_TUTORIAL_3 + 1,
                position % PAGES_PER_TUTORIAL_3 + 1);
    }

    @Override
    public int getCount() {
        return TUTORIALS_3 * PAGES_PER_TUTORIAL_3;
    }
}

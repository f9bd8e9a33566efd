/*
 * Builds the tutorial page fragments. A tutorial number and a page number are stored as fragment
 * arguments, either by newInstance_3 or by a subclass's no-argument constructor. onCreateView
 * reads them back to fill one text view. The two numbers travel only through the arguments bundle,
 * under the two keys below, so a page the framework rebuilds from its saved arguments shows the
 * same text.
 */
package com.evvavo.basicposes.tutorial;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evvavo.basicposes.R;

/**
 * Tutorial pages: each one shows, in one shared page layout, which tutorial and page it is.
 * PFragment0 to PFragment15 are the first two tutorials' pages in order.
 */
public class TutorialFragments {

    /**
     * These keys are shared by setPage_3, which writes the bundle, and onCreateView, which reads
     * it. Renaming one side alone would make every page read 0, getInt's default for a missing
     * key.
     */
    private static final String TUTORIAL_3 = "tutorial";
    private static final String PAGE_3 = "page";

    public static class PageFragment extends Fragment {

        /**
         * Factory that ScrPagerAdapter calls with numbers taken from a pager position. Position 13
         * gives 13 / 8 + 1 = 2 and 13 % 8 + 1 = 6, so tutorial 2, page 6.
         */
        static PageFragment newInstance_3(int tutorial, int page) {
            PageFragment fragment = new PageFragment();
            fragment.setPage_3(tutorial, page);
            return fragment;
        }

        /**
         * Must run before the view is created, as the factory and the subclass constructors
         * ensure. A PageFragment made with its plain constructor and never given arguments makes
         * requireArguments throw in onCreateView.
         */
        void setPage_3(int tutorial, int page) {
            Bundle args = new Bundle();
            args.putInt(TUTORIAL_3, tutorial);
            args.putInt(PAGE_3, page);
            setArguments(args);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // The layout's root must be a TextView for this cast to hold. attachToRoot is false
            // because the fragment manager adds the returned view to container itself, while
            // container still supplies the layout parameters.
            TextView page = (TextView) inflater.inflate(R.layout.fragment_page_33, container, false);
            page.setText(getString(R.string.page_str_3, requireArguments().getInt(TUTORIAL_3),
                    requireArguments().getInt(PAGE_3)));
            return page;
        }
    }

    /**
     * Each subclass fixes its numbers in a no-argument constructor, so the framework can recreate
     * it by class alone. PFragmentN carries the pair the adapter computes for position N; for
     * example, PFragment8 is 8 / 8 + 1 = 2, 8 % 8 + 1 = 1.
     */
    public static class PFragment0 extends PageFragment { public PFragment0() { setPage_3(1, 1); } }
    public static class PFragment1 extends PageFragment { public PFragment1() { setPage_3(1, 2); } }
    public static class PFragment2 extends PageFragment { public PFragment2() { setPage_3(1, 3); } }
    public static class PFragment3 extends PageFragment { public PFragment3() { setPage_3(1, 4); } }
    public static class PFragment4 extends PageFragment { public PFragment4() { setPage_3(1, 5); } }
    public static class PFragment5 extends PageFragment { public PFragment5() { setPage_3(1, 6); } }
    public static class PFragment6 extends PageFragment { public PFragment6() { setPage_3(1, 7); } }
    public static class PFragment7 extends PageFragment { public PFragment7() { setPage_3(1, 8); } }
    public static class PFragment8 extends PageFragment { public PFragment8() { setPage_3(2, 1); } }
    public static class PFragment9 extends PageFragment { public PFragment9() { setPage_3(2, 2); } }
    public static class PFragment10 extends PageFragment { public PFragment10() { setPage_3(2, 3); } }
    public static class PFragment11 extends PageFragment { public PFragment11() { setPage_3(2, 4); } }
    public static class PFragment12 extends PageFragment { public PFragment12() { setPage_3(2, 5); } }
    public static class PFragment13 extends PageFragment { public PFragment13() { setPage_3(2, 6); } }
    public static class PFragment14 extends PageFragment { public PFragment14() { setPage_3(2, 7); } }
    public static class PFragment15 extends PageFragment { public PFragment15() { setPage_3(2, 8); } }
}

package com.evvavo.basicposes;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evvavo.basicposes.services.AdsServ;
import com.evvavo.basicposes.services.StateServ;
import com.evvavo.basicposes.tutorial.ScrPagerAdapter;
import com.evvavo.basicposes.tutorial.TutorialFragments.PFragment0;
import com.evvavo.basicposes.tutorial.TutorialFragments.PFragment1;
import com.evvavo.basicposes.tutorial.TutorialFragments.PFragment10;
import com.evvavo.basicposes.tutorial.TutorialFragments.PFragment11;
import com.evvavo.basicposes.tutorial.TutorialFragments.PFragment12;
import com.evvavo.basicposes.tutorial.TutorialFragments.PFragment13;
import com.evvavo.basicposes.tutorial.TutorialFragments.PFragment14;
import com.evvavo.basicposes.tutorial.TutorialFragments.PFragment15;
import com.evvavo.basicposes.tutorial.TutorialFragments.PFragment2;
import com.evvavo.basicposes.tutorial.TutorialFragments.PFragment3;
import com.evvavo.basicposes.tutorial.TutorialFragments.PFragment4;
import com.evvavo.basicposes.tutorial.TutorialFragments.PFragment5;
import com.evvavo.basicposes.tutorial.TutorialFragments.PFragment6;
import com.evvavo.basicposes.tutorial.TutorialFragments.PFragment7;
import com.evvavo.basicposes.tutorial.TutorialFragments.PFragment8;
import com.evvavo.basicposes.tutorial.TutorialFragments.PFragment9;

import java.util.ArrayList;
import java.util.List;

/**
 * Tutorial reader whose pager covers three tutorials of PAGES_PER_TUTORIAL_3 pages each, laid out
 * back to back, so tutorial n starts at page (n - 1) * 8.
 */
public class ReadActivityThree extends AppCompatActivity {

    /**
     * Gates interstitials: an ad is shown only while this is true, so it is never shown after
     * onStop.
     */
    private boolean isAppInForeground;
    private boolean dumm1 = false;
    private boolean dumm2 = false;

    FloatingActionButton btnNext_3;

    TextView textViewPageCounter_3;

    //----------------------------------------------
    //-------------AD VARIABLES---------------------
    //----------------------------------------------
    private InterstitialAd mInterstitialAdNext_3;
    private InterstitialAd mInterstitialAdHome_3;
    private AdView mAdViewBanner_3;

    //----------------------------------------------
    //----------HORIZONTAL PAGER VARIABLES---------
    //----------------------------------------------
    private List<Fragment> fragmentsList_3;
    private ViewPager mPager_3;
    private PagerAdapter mPagerAdapter_3;

    /**
     * Page arithmetic in this class assumes every tutorial has exactly this many pages; changing
     * it shifts every start, last and penultimate page.
     */
    private static final int PAGES_PER_TUTORIAL_3 = 8;

    //This flag will save the last btn clicked. 1 for btnRead1, 2 for btnRead2, 3 for btnRead3
    private Integer buttonId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_read_two_33);

        this.isAppInForeground = true;

        //----------------------------------------------
        //-------------BANNER AD INI--------------------
        //----------------------------------------------
        dumm123();

        btnNext_3 = findViewById(R.id.fab_next);

        mAdViewBanner_3 = findViewById(R.id.adViewRead);
        if (AdsServ.shouldShowAds_3()) {

            AdRequest adRequestBanner = new AdRequest.Builder().build();
            mAdViewBanner_3.loadAd(adRequestBanner);
        }

        //----------------------------------------------
        //-----NEXT FULLSCREEN AD CONFIGURATION---------
        //----------------------------------------------
        this.mInterstitialAdNext_3 = new InterstitialAd(this);

        mInterstitialAdNext_3.setAdUnitId(AdsServ.ADS_ID_PROD_3);
        mInterstitialAdNext_3.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Reload after each close so the next show finds a loaded ad.
                mInterstitialAdNext_3.loadAd(new AdRequest.Builder().build());
                Log.d("Read Activity", "Read Activity Interstitial AD closed.");
            }
        });

        mInterstitialAdNext_3.loadAd(new AdRequest.Builder().build());
        dumm123();

        //HOME BUTTON AD CONFIGURATION
        this.mInterstitialAdHome_3 = new InterstitialAd(this);

        mInterstitialAdHome_3.setAdUnitId(AdsServ.ADS_ID_PROD_3);
        mInterstitialAdHome_3.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                mInterstitialAdHome_3.loadAd(new AdRequest.Builder().build());
                Log.d("Read Activity", "Read Activity To Home Interstitial AD closed.");
                // The Home ad navigates only once it is closed, so the user reaches the menu after
                // dismissing it.
                goToMainMenu_3();
            }
        });

        mInterstitialAdHome_3.loadAd(new AdRequest.Builder().build());


        //---------------------------------------------
        //--------SWIPE HORIZONTAL INI-----------------
        //---------------------------------------------
        this.createPageFragments_3();

        // The extra must hold a numeric string; if it is missing or not a number, parseInt throws
        // and the activity fails to start. Values other than 1, 2 or 3 leave the pager on page 0,
        // and Next then does nothing but refresh the counter.
        buttonId = Integer.parseInt(getIntent().getStringExtra("BUTTON_ID"));

        //INITIALIZE VIEW PAGER.
        mPager_3 = findViewById(R.id.pager);
        mPagerAdapter_3 = new ScrPagerAdapter(getSupportFragmentManager());

        mPager_3.setAdapter(mPagerAdapter_3);

        //DIFFERENT VIEW PAGERS STARTING POINT BASED ON THE TUTORIAL PRESSED.
        if (buttonId == 1) {
            mPager_3.setCurrentItem(0);
        } else if (buttonId == 2) {
            // Second tutorial starts at 1 * 8 = 8.
            mPager_3.setCurrentItem(PAGES_PER_TUTORIAL_3);
        } else if (buttonId == 3) {
            // Third tutorial starts at 2 * 8 = 16.
            mPager_3.setCurrentItem(2 * PAGES_PER_TUTORIAL_3);
        }
        /**
         * Page counter txtView
         */
        this.textViewPageCounter_3 = findViewById(R.id.textViewPageCounter);
        // Must run after the pager's start page is set, or the counter shows the first tutorial's
        // position.
        updatePageCounterTextView_3();


    }


    /**
     * ONSTART / ONSTOP
     */
    public void onStart() {
        super.onStart();
        isAppInForeground = true;
    }

    @Override
    public void onStop() {
        // Cleared before super.onStop so no interstitial is shown while the activity is going to
        // the background.
        isAppInForeground = false;
        super.onStop();
    }

    //when HOME BUTTON is pressed.
    public void onHomePressed_3(View v) {
        dumm123();

        int currentPage = mPager_3.getCurrentItem();
        Log.d("ReadActivityThree", "HOME button was pressed. Current page: " + currentPage);

        //If we are in the last page of a tutorial we may need to show an interstitial AD.
        if (homeBtnRequiresAd_3(currentPage)) {
            Log.d("ReadActivityThree", "HOME button was pressed. AD is needed from Home Button");
            this.showInterstitialAdHome_3();
        } else {
            //If there is no need to show AD, we redirect to the main menu.
            goToMainMenu_3();
        }
    }

    /**
     * Controls what happens when next btn is pressed.
     */
    public void onNextPressed_3(View v) {

        //Get in which page we are currently located.
        int currentPage = mPager_3.getCurrentItem();
        Log.d("ReadActivityThree", "Next button pressed. Current page: " + currentPage);

        dumm123();
        //If we are in the last page of a tutorial, we do not do anything.
        if (inLastPageOfATutorial_3(currentPage)) {
            Log.d("ReadActivityThree", "We are in last page of tutorial.");
            return;

            //If we are NOT in the last page of a tutorial we do some additional actions.
        } else if (nextBtnRequiresAd_3(currentPage)) {

            Log.d("ReadActivityThree", "Next Button pressed requires AD");
            this.showInterstitialAdNext_3();

        }

        //------------------------------------
        //---------FAB V2 VISIBILITY----------
        //------------------------------------

        if (buttonId == 1) {
            dumm123();
            // Checked before advancing, so this fires on the click that moves from page 6 to the
            // last page, 7.
            if (isPenultimatePageOfFirstTutorial_3(mPager_3.getCurrentItem())) {
                // Only raises the state, so revisiting the first tutorial never lowers a higher
                // stored state.
                if (StateServ.getUserState_3() < 2) {

                    StateServ.setUserState_3(2);
                    Log.d("ReadActivityThree", "We set user state to 2");
                    saveUserStateInPreferences_3(2);
                }
                btnNext_3.hide();
            }

            goToNextPage_3();
        } else if (buttonId == 2) {

            if (isPenultimatePageOfSecondTutorial_3(mPager_3.getCurrentItem())) {

                // Same rule for page 14 of the second tutorial: the state is only raised, to 3.
                if (StateServ.getUserState_3() < 3) {

                    StateServ.setUserState_3(3);
                    Log.d("ReadActivityThree", "We set user state to 3");
                    saveUserStateInPreferences_3(3);
                }
                btnNext_3.hide();
            }

            goToNextPage_3();
        } else if (buttonId == 3) {

            dumm123();
            // Page 22 of the third tutorial. Unlike the other two branches, this sets state 4
            // unconditionally.
            if (isPenultimatePageOfThirdTutorial_3(mPager_3.getCurrentItem())) {

                StateServ.setUserState_3(4);
                Log.d("ReadActivityThree", "We set user state to 4");
                saveUserStateInPreferences_3(4);
                btnNext_3.hide();

            }

            goToNextPage_3();
        }


        /**
         * UPDATE TEXT INSIDE PAGE COUNTER TXTVIEW
         */
        updatePageCounterTextView_3();
    }

    private boolean nextBtnRequiresAd_3(int currentPage) {
        dumm123();
        // With shouldShowAds_3 false no ad is shown. Otherwise, with a frequency of 2, pages 1, 3, 5 and so
        // on trigger an ad: (1 + 1) % 2 == 0.
        return AdsServ.shouldShowAds_3() && ((currentPage + 1) % AdsServ.getAdFreq_3() == 0);
    }

    private void dumm123() {
        System.out.println(dumm1);
        System.out.println(dumm2);
    }

    private void showInterstitialAdNext_3() {
        dumm123();
        // When the ad is not ready or the app is in the background, the click is simply not
        // interrupted.
        if (mInterstitialAdNext_3.isLoaded() && this.isAppInForeground) {
            mInterstitialAdNext_3.show();
        } else {
            Log.d("ReadActivityThree", "The interstitial was not loaded yet.");
        }
    }

    /**
     * Redirects the user to the following page.
     */
    private void goToNextPage_3() {
        // Not bounded here; callers stop at a tutorial's last page before reaching this.
        mPager_3.setCurrentItem(mPager_3.getCurrentItem() + 1);
    }

    private void saveUserStateInPreferences_3(int userState) {

        dumm123();
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putInt("userState", userState);
        // apply() writes asynchronously, and the in-memory StateServ value is set separately by
        // callers.
        editor.apply();

        Log.d("ReadActivityThree", "Saved User State: " + userState + " in preferences: ");
    }

    /**
     * Get the current page and helps UI to decide if an AD should be shown.
     *
     * @param currentPage
     * @return true or false depending if an AD should be shown.
     */
    private boolean homeBtnRequiresAd_3(int currentPage) {
        dumm123();
        //If shouldShowAds_3 is false. No ADS will be shown.
        if (!AdsServ.shouldShowAds_3()) {
            return false;
        } else if (inLastPageOfATutorial_3(currentPage)) {
            //If shouldShowAds_3 is true, ADS WILL be shown if we are in the last page of a tutorial.
            return true;
        }
        return false;
    }


    /**
     * Decides if the current page is or isn't the last page of a tutorial.
     * Page counter is a counter that starts in 0.
     *
     * @param pageCounter
     * @return TRUE or FALSE;
     */
    private boolean inLastPageOfATutorial_3(int pageCounter) {

        dumm123();
        // True on the last page of each tutorial, that is on
        // pages 7, 15 and 23.
        return (pageCounter + 1) % PAGES_PER_TUTORIAL_3 == 0;
    }

    /**
     * Shows AD, if its loaded correctly, and then redirects to the main menu when the user closes the AD.
     */
    private void showInterstitialAdHome_3() {
        dumm123();
        if (mInterstitialAdHome_3.isLoaded() && this.isAppInForeground) {

            Log.d("ReadActivityThree", "The interstitial to Home is loaded. Showing interstitial");
            mInterstitialAdHome_3.show();
        } else {
            Log.d("ReadActivityThree", "The interstitial was not loaded yet.");
            //If the AD is not loaded, the user is still redirected to prevent problems if AD doesnt load fast enough.
            goToMainMenu_3();
        }
    }


    private void updatePageCounterTextView_3() {
        dumm123();
        // Position within the current tutorial, 1-based: page 9 gives 9 % 8 + 1 = 2, shown as
        // "2/8".
        String pageCounting = Integer.toString((mPager_3.getCurrentItem() % PAGES_PER_TUTORIAL_3) + 1);
        dumm123();
        pageCounting += "/" + PAGES_PER_TUTORIAL_3;
        textViewPageCounter_3.setText(pageCounting);
    }

    /**
     * Redirects the user to the Main Menu.
     */
    private void goToMainMenu_3() {
        dumm123();
        Intent myIntent = new Intent(getApplicationContext(), MenuActivityThree3.class);
        // Starts a new menu activity; this one is not finished here.
        startActivity(myIntent);
    }

    /**
     * Creates the list of tutorial page fragments.
     */
    private void createPageFragments_3() {
        // Builds sixteen fragments in index order, PFragment0 at index 0 through PFragment15 at
        // index 15.
        fragmentsList_3 = new ArrayList<>();
        fragmentsList_3.add(new PFragment0());
        fragmentsList_3.add(new PFragment1());
        fragmentsList_3.add(new PFragment2());
        fragmentsList_3.add(new PFragment3());
        fragmentsList_3.add(new PFragment4());
        fragmentsList_3.add(new PFragment5());
        fragmentsList_3.add(new PFragment6());

        dumm123();
        fragmentsList_3.add(new PFragment7());
        fragmentsList_3.add(new PFragment8());

        dumm123();
        fragmentsList_3.add(new PFragment9());
        fragmentsList_3.add(new PFragment10());
        fragmentsList_3.add(new PFragment11());
        fragmentsList_3.add(new PFragment12());
        fragmentsList_3.add(new PFragment13());

        dumm123();
        fragmentsList_3.add(new PFragment14());
        fragmentsList_3.add(new PFragment15());

    }

    private boolean isPenultimatePageOfFirstTutorial_3(int currentPage) {

        // True only for page 6: 8 - 6 == 2.
        return PAGES_PER_TUTORIAL_3 - currentPage == 2;

    }

    private boolean isPenultimatePageOfSecondTutorial_3(int currentPage) {

        // True only for page 14: 16 - 14 == 2.
        return 2 * PAGES_PER_TUTORIAL_3 - currentPage == 2;

    }

    private boolean isPenultimatePageOfThirdTutorial_3(int currentPage) {

        // True only for page 22: 24 - 22 == 2.
        return 3 * PAGES_PER_TUTORIAL_3 - currentPage == 2;

    }


}

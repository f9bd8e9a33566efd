package com.evvavo.basicposes;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evvavo.basicposes.services.AdsServ;
import com.evvavo.basicposes.services.StateServ;

public class FinalActivityThree extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_final_33);
        showResult();

    }

    /**
     * All five views are looked up first. Each id must exist in activity_final_33, or findViewById
     * returns null and the matching setVisibility call throws. GONE also frees the view's layout
     * space.
     */
    private void showResult() {
        Button btnRate = findViewById(R.id.button_rate);
        TextView tvCrossApp = findViewById(R.id.textView_crossApp);
        ImageView ivCrossApp=findViewById(R.id.imageView_crossApp);
        TextView tvRate5=findViewById(R.id.textView_rate5);
        Button btnStart=findViewById(R.id.button3);

        // Without shouldShowAds_3 the rating and cross-app views are hidden and only button3 remains; with
        // it, button3 is hidden instead.
        if (!AdsServ.shouldShowAds_3()) {

            btnRate.setVisibility(View.GONE);
            tvCrossApp.setVisibility(View.GONE);
            ivCrossApp.setVisibility(View.GONE);
            tvRate5.setVisibility(View.GONE);
        } else {
            btnStart.setVisibility(View.GONE);
        }
    }

    /**
     * Starts a new MainActivityThree without finishing this one, so the poses restart at page 1
     * while this screen stays on the back stack.
     */
    public void onStartClick(View view) {

        startActivity(new Intent(this, MainActivityThree.class));
    }

    public void goRateApp3(View view) {

        // The Full_Height_Dialog style is set when the dialog is built. setContentView must run
        // before the findViewById calls, or they find nothing.
        final Dialog rankingDialog = new Dialog(this, R.style.Full_Height_Dialog);

        rankingDialog.setContentView(R.layout.ranking_dialog_three_33);

        // Lets the back key dismiss the rating dialog as well as the close button.
        rankingDialog.setCancelable(true);

        RatingBar ratingBar = rankingDialog.findViewById(R.id.dialog_ratingbar);
        TextView tv = rankingDialog.findViewById(R.id.ranking_dialog_text);
        tv.setText(R.string.rate_str_3);

        // The listener runs on every rating change and ignores fromUser. For example, tapping 4
        // stars opens the store and tapping 3 shows the thanks dialog. In both cases the rating
        // dialog stays open underneath.
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {

            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating,
                                        boolean fromUser) {

                // The threshold is inclusive, so 4.0 and 5.0 go to the store, while a value such
                // as 3.5 falls to the thanks branch.
                if (rating >= 4) {

                    goToPlayStore3();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(FinalActivityThree.this);
                    builder.setMessage(R.string.dialog_thanks_str_3)
                            .setNegativeButton(R.string.cancel_3, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // StateServ.sRBT_3 runs before startActivity, so whatever
                                    // state it sets is already in place when MainActivityThree
                                    // starts.
                                    Intent startIntent = new Intent(getApplicationContext(), MainActivityThree.class);
                                    StateServ.sRBT_3();
                                    startActivity(startIntent);
                                }
                            });
                    AlertDialog dialog = builder.create();
                    dialog.show();

                }

            }
        });

        // The close button only dismisses the rating dialog, and the activity underneath is left
        // as it was.
        Button btnClose = rankingDialog.findViewById(R.id.rank_dialog_button);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rankingDialog.dismiss();
            }
        });


        rankingDialog.show();
    }

    /**
     * Reads the cross-app package name from AdsServ at tap time and opens its store page with the
     * same back-stack flags as goToPlayStore3.
     */
    public void goToCrossApp3(View view) {
        String crossAppPackageName=AdsServ.getCrossAppPackageName3();
        Log.d("FinalActivityThree","Going to Cross APP"
                + "market://details?id="+crossAppPackageName);
        // Do something in response to button
        Uri uri = Uri.parse("market://details?id=" +crossAppPackageName);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // To count with Play market backstack, After pressing back button,
        // to taken back to our application, we need to add following flags to intent.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

        startActivity(goToMarket);
    }

    /**
     * Targets this app's own package from the application context, so the link follows the
     * installed package name rather than a fixed string.
     */
    private void goToPlayStore3() {
        Log.d("FinalActivityThree","Going to Play Store: "
                + "market://details?id="+getApplicationContext().getPackageName());
        // Do something in response to button
        Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // To count with Play market backstack, After pressing back button,
        // to taken back to our application, we need to add following flags to intent.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

        startActivity(goToMarket);
    }

}

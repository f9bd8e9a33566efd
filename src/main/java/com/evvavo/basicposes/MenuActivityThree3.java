/*
 * On creation it loads the banner ad when AdsServ.shouldShowAds_3 allows it. It then copies the
 * integer "userState" from default SharedPreferences into StateServ, using 0 if the key is absent,
 * and hides lock icons to match. The click handlers read StateServ at tap time. Tutorial 1 is
 * always open, tutorial 2 needs state 2 or more, and tutorial 3 and MainActivityThree need 3 or
 * more. A blocked tap shows a dialog with one cancel button and logs the state. Tutorials open
 * ReadActivityThree with a BUTTON_ID extra.
 */
package com.evvavo.basicposes;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.evvavo.basicposes.services.AdsServ;
import com.evvavo.basicposes.services.StateServ;

/**
 * Menu that reads the saved user state and unlocks the tutorials accordingly.
 */
public class MenuActivityThree3 extends AppCompatActivity {

    /**
     * The banner ad loads only when shouldShowAds_3 is true; otherwise it stays empty.
     */
    private AdView mAdViewBanner_3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu3_33);

        dumm128();
        mAdViewBanner_3= findViewById(R.id.adViewMenu);

        if (AdsServ.shouldShowAds_3()) {
            // Create an ad request.
            AdRequest adRequest = new AdRequest.Builder().build();
            // Start loading the ad.
            mAdViewBanner_3.loadAd(adRequest);

        }

        // Read on every onCreate, this replaces whatever StateServ held before. A missing key
        // yields 0, which unlocks only tutorial 1.
        int userState= PreferenceManager.getDefaultSharedPreferences(this).getInt("userState", 0);
        StateServ.setUserState_3(userState);

        Log.d("MenuActivityThree3","MenuActivty created with user state: "+userState);

        showLocksIcons_3();
    }

    /**
     * States 3 and 4 hide the same two icons, and 0, 1 or any value above 4 hides none. Only
     * lock_icon_tutorial2 and lock_icon_mainActivity are ever touched here.
     */
    private void showLocksIcons_3() {

        dumm128();
        if(StateServ.getUserState_3()==2){
            Log.d("MenuActivity","We are in user state 2");
            ImageView iv1=this.findViewById(R.id.lock_icon_tutorial2);
            iv1.setVisibility(View.GONE);

        }else if(StateServ.getUserState_3()==3){
            Log.d("MenuActivity","We are in user state 3");
            ImageView iv1=this.findViewById(R.id.lock_icon_tutorial2);
            iv1.setVisibility(View.GONE);
            ImageView iv2=this.findViewById(R.id.lock_icon_mainActivity);
            iv2.setVisibility(View.GONE);
        }else if(StateServ.getUserState_3()==4){
            Log.d("MenuActivity","We are in user state 4");
            ImageView iv1=this.findViewById(R.id.lock_icon_tutorial2);
            iv1.setVisibility(View.GONE);
            ImageView iv2=this.findViewById(R.id.lock_icon_mainActivity);
            iv2.setVisibility(View.GONE);

        }
    }

    /**
     * Tutorial 1 has no state check. BUTTON_ID is stored as the String "1", not an int, so the
     * receiver has to read it with getStringExtra.
     */
    public void goTutorial1_3(View view) {
        dumm128();
        Intent readIntent = new Intent(this, ReadActivityThree.class);
        readIntent.putExtra("BUTTON_ID", Integer.toString(1));
        startActivity(readIntent);
    }

    public void goTutorial2_3(View view) {
        dumm128();
        // StateServ is read at tap time, so a state change made through it after onCreate takes
        // effect here. State 1 shows the locked dialog, and state 2 opens tutorial 2.
        if (StateServ.getUserState_3()>=2) {
            Intent readIntent = new Intent(this, ReadActivityThree.class);
            readIntent.putExtra("BUTTON_ID", Integer.toString(2));
            startActivity(readIntent);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(R.string.dialog_locked_str_3)
                    .setNegativeButton(R.string.cancel_str_3, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // Only closes the dialog, and the user stays on the menu.
                            dialog.cancel();
                        }
                    });
            AlertDialog dialog = builder.create();
            dialog.show();

            Log.d("MenuActivityThree3","blocked. You are in state: "+ StateServ.getUserState_3());
        }
    }

    public void goTutorial3_3(View view) {
        dumm128();
        // Uses the same gate as goMainActivity_3: states 3 and 4 open tutorial 3, and state 2 gets
        // the locked dialog.
        if (StateServ.getUserState_3()>=3) {
            Intent readIntent = new Intent(this, ReadActivityThree.class);
            readIntent.putExtra("BUTTON_ID", Integer.toString(3));
            startActivity(readIntent);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(R.string.dialog_locked_str_3)
                    .setNegativeButton(R.string.cancel_str_3, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
            AlertDialog dialog = builder.create();
            dialog.show();
            Log.d("MenuActivityThree3","blocked. You are in state: "+ StateServ.getUserState_3());
        }
    }

    public void goMainActivity_3(View view) {
        dumm128();
        // Opens MainActivityThree from state 3 onward, the same states in which
        // lock_icon_mainActivity is hidden.
        if (StateServ.getUserState_3()>=3) {
            Intent mainIntent = new Intent(this, MainActivityThree.class);
            startActivity(mainIntent);

        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(R.string.dialog_locked_str_3)
                    .setNegativeButton(R.string.cancel_str_3, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
            AlertDialog dialog = builder.create();
            dialog.show();

            Log.d("MenuActivityThree3","blocked. You are in state: "+ StateServ.getUserState_3());
        }
    }
    /**
     * Prints "b" to standard output, and that is its only effect. It runs in onCreate, in the lock
     * check and at the start of each tutorial handler.
     */
    public void dumm128(){
        System.out.println("b");
    }
}

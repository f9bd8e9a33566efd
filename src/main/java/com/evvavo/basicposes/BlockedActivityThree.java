package com.evvavo.basicposes;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.evvavo.basicposes.services.AdsServ;

public class BlockedActivityThree extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("FinalActivityThree","onCreate");
        setContentView(R.layout.activity_blocked_33);
        Log.d("FinalActivityThree","onCreate");

        dum17();
    }

    /**
     * Its (View) signature fits a handler named in a layout's onClick attribute. The package name
     * is read from AdsServ on each tap.
     */
    public void goToCrossApp_3(View view) {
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

        boolean dumm31245 = dumm31245();
        System.out.println(dumm31245);

        Log.d("FinalActivityThree","goToCrossApp3");
        startActivity(goToMarket);
    }

    public void dum17() {
        System.out.println("testing");
    }

    /**
     * Always returns true, so goToCrossApp_3 always prints "true".
     */
    public boolean dumm31245(){
        return true;
    }
}

/*
 * Activity that only inflates the activity_dumm3_33 layout in onCreate and has no other behavior.
 */
package com.evvavo.basicposes;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class Dumm3 extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dumm3_33);
    }
}

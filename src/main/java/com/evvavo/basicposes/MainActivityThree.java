/*
 * Steps through six pose pages, one image and a "Pose N" caption at a time, tracked by the page
 * field starting at 1. onNextClicked advances the page until it reaches 6 and then opens
 * FinalActivityThree. onBackClicked steps back and does nothing on page 1. showPage only updates
 * the views, so callers change page themselves after calling it.
 */
package com.evvavo.basicposes;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivityThree extends AppCompatActivity {
    /**
     * Each of these image views is visible only on the page with its matching number, and the
     * other five are set to INVISIBLE.
     */
    ImageView iv1, iv2, iv3, iv4, iv5, iv6;
    Button buttonBack;
    TextView tv2;
    /**
     * Current page, which the click handlers keep within 1..6. onCreate sets it to 1 without
     * reading savedInstanceState.
     */
    private int page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_33);

        iv1 = findViewById(R.id.imageView1);
        iv2 = findViewById(R.id.imageView2);
        iv3 = findViewById(R.id.imageView3);
        iv4 = findViewById(R.id.imageView4);
        iv5 = findViewById(R.id.imageView5);
        iv6 = findViewById(R.id.imageView6);

        tv2 = findViewById(R.id.textView2);

        buttonBack = findViewById(R.id.button5);

        page = 1;
        showPage(page);
    }

    /**
     * The parameter shadows the field. A value outside 1..6 matches no branch and leaves every
     * view unchanged. On page 1 the back button is set to INVISIBLE, which keeps its layout space
     * so the screen does not shift between pages.
     */
    private void showPage(int page) {
        if (page == 1) {
            tv2.setText("Pose 1");
            buttonBack.setVisibility(View.INVISIBLE);
            iv1.setVisibility(View.VISIBLE);
            iv2.setVisibility(View.INVISIBLE);
            iv3.setVisibility(View.INVISIBLE);
            iv4.setVisibility(View.INVISIBLE);
            iv5.setVisibility(View.INVISIBLE);
            iv6.setVisibility(View.INVISIBLE);
        } else if (page == 2) {
            tv2.setText("Pose 2");
            buttonBack.setVisibility(View.VISIBLE);
            iv2.setVisibility(View.VISIBLE);
            iv1.setVisibility(View.INVISIBLE);
            iv3.setVisibility(View.INVISIBLE);
            iv4.setVisibility(View.INVISIBLE);
            iv5.setVisibility(View.INVISIBLE);
            iv6.setVisibility(View.INVISIBLE);
        } else if (page == 3) {
            tv2.setText("Pose 3");
            buttonBack.setVisibility(View.VISIBLE);
            iv3.setVisibility(View.VISIBLE);
            iv1.setVisibility(View.INVISIBLE);
            iv2.setVisibility(View.INVISIBLE);
            iv4.setVisibility(View.INVISIBLE);
            iv5.setVisibility(View.INVISIBLE);
            iv6.setVisibility(View.INVISIBLE);
        } else if (page == 4) {
            tv2.setText("Pose 4");
            buttonBack.setVisibility(View.VISIBLE);
            iv4.setVisibility(View.VISIBLE);
            iv1.setVisibility(View.INVISIBLE);
            iv2.setVisibility(View.INVISIBLE);
            iv3.setVisibility(View.INVISIBLE);
            iv5.setVisibility(View.INVISIBLE);
            iv6.setVisibility(View.INVISIBLE);
        } else if (page == 5) {
            tv2.setText("Pose 5");
            buttonBack.setVisibility(View.VISIBLE);
            iv5.setVisibility(View.VISIBLE);
            iv1.setVisibility(View.INVISIBLE);
            iv2.setVisibility(View.INVISIBLE);
            iv3.setVisibility(View.INVISIBLE);
            iv4.setVisibility(View.INVISIBLE);
            iv6.setVisibility(View.INVISIBLE);
        } else if (page == 6) {
            tv2.setText("Pose 6");
            buttonBack.setVisibility(View.VISIBLE);
            iv6.setVisibility(View.VISIBLE);
            iv1.setVisibility(View.INVISIBLE);
            iv2.setVisibility(View.INVISIBLE);
            iv3.setVisibility(View.INVISIBLE);
            iv4.setVisibility(View.INVISIBLE);
            iv5.setVisibility(View.INVISIBLE);
        }
    }

    private void showFinalPage() {
        goToResultActivity_3();
    }

    /**
     * At page 6 this opens the result screen and leaves page at 6, so tapping next again after
     * returning reopens it. On page 3, for example, it calls showPage(4) and then page becomes 4.
     */
    public void onNextClicked(View view) {
        if (page == 6) {
            showFinalPage();
        } else {
            showPage(page + 1);
            page++;
        }
    }

    /**
     * The empty branch makes back do nothing on page 1, where the back button is also hidden.
     */
    public void onBackClicked(View view) {
        if (page == 1) {

        } else {
            showPage(page - 1);
            page--;
        }
    }

    /**
     * Starts FinalActivityThree without finishing, so this activity remains beneath it.
     */
    private void goToResultActivity_3() {
        Intent startIntent = new Intent(this, FinalActivityThree.class);
        startActivity(startIntent);
    }

}

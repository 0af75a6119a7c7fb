/*
 * Shows a static artwork-guidelines screen from its data-bound layout and closes it either from
 * the layout's back view or from the system back key.
 */
package com.solvevik.Activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.solvevik.R;
import com.solvevik.databinding.ActivityArtworkGuidelinesBinding;

public class ArtworkGuidelinesActivity extends AppCompatActivity {

    private ActivityArtworkGuidelinesBinding activityArtworkGuidelinesBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityArtworkGuidelinesBinding = DataBindingUtil.setContentView(this, R.layout.activity_artwork_guidelines);

        // Tapping the back view only finishes this activity, so control returns to whichever
        // screen opened it, with no result passed back.
        activityArtworkGuidelinesBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}

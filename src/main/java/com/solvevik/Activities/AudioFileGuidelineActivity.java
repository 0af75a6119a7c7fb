/*
 * Shows a static audio-file guideline screen from its data-bound layout and lets the user leave it
 * either through the layout's back view or the system back key, keeping no other state.
 */
package com.solvevik.Activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.solvevik.R;
import com.solvevik.databinding.ActivityAudioFileGuidelineBinding;

public class AudioFileGuidelineActivity extends AppCompatActivity {

    private ActivityAudioFileGuidelineBinding activityAudioFileGuidelineBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_file_guideline);

        // DataBindingUtil inflates the layout and installs it as the content view, and the
        // returned binding is what the back listener below is attached to.
        activityAudioFileGuidelineBinding = DataBindingUtil.setContentView(this, R.layout.activity_audio_file_guideline);

        // The back view only finishes this activity and hands no result to the caller.
        activityAudioFileGuidelineBinding.back.setOnClickListener(new View.OnClickListener() {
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

/*
 * Shows the fragment_social_media layout and nothing more: onCreateView inflates it without
 * attaching it to the container and returns it, and the fragment holds no state of its own.
 */
package com.solvevik.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.solvevik.R;

public class SocialMediaFragment extends Fragment {

    public SocialMediaFragment()
    {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_social_media, container, false);
    }

}

/*
 * Hosts the release-creation wizard: the bound StepperLayout gets an adapter that builds the four
 * step fragments in order. Those are release info, song info, platform and submission. Moving
 * between steps is left to the step fragments and the stepper library.
 */
package com.solvevik.Fragments.ReleaseModule;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.solvevik.R;
import com.solvevik.databinding.FragmentCreateReleaseBinding;
import com.stepstone.stepper.Step;
import com.stepstone.stepper.adapter.AbstractFragmentStepAdapter;

/**
 * Holds the four release steps in a stepper. The last step itself leaves the stepper once the
 * release is submitted.
 */
public class CreateReleaseFragment extends Fragment {

    /**
     * Set in onCreateView, which also attaches the stepper adapter.
     */
    private FragmentCreateReleaseBinding fragmentCreateReleaseBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentCreateReleaseBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_release, container, false);
        // The child fragment manager makes the steps children of this fragment, so they live and
        // die with it.
        fragmentCreateReleaseBinding.stepperLayout.setAdapter(new StepperAdapter(getChildFragmentManager(), getContext()));
        return fragmentCreateReleaseBinding.getRoot();
    }

    public static class StepperAdapter extends AbstractFragmentStepAdapter {

        public StepperAdapter(FragmentManager fm, Context context) {
            super(fm, context);
        }

        @Override
        public Step createStep(int position) {
            switch (position) {
                case 0:
                    return new ReleaseInfoFragment();
                case 1:
                    return new SonginfoFragment();
                case 2:
                    return new PlatformFragment();
                default:
                    return new SubmissionFragment();
            }
        }

        @Override
        public int getCount() {
            // Must match the switch above: four steps, positions 0 to 3.
            return 4;
        }
    }
}

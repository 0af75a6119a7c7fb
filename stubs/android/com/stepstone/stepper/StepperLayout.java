// Stands in for the Android-Material-Stepper library's StepperLayout: the steps in a ViewPager (no
// swiping) above a bar with Back, Next and Complete (Complete on the last step instead of Next).
package com.stepstone.stepper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.stepstone.stepper.adapter.AbstractFragmentStepAdapter;

public class StepperLayout extends LinearLayout {
    /** Each callback acts on the step that was showing when it was made. */
    public class OnNextClickedCallback {
        private final int position = getCurrentStepPosition();

        public void goToNextStep() {
            setCurrentStepPosition(position + 1);
        }
    }

    public class OnBackClickedCallback {
        private final int position = getCurrentStepPosition();

        public void goToPrevStep() {
            // At the first step this does nothing, while the library's StepperLayout can report a
            // Back there to its StepperListener through onReturn.
            if (position > 0) {
                setCurrentStepPosition(position - 1);
            }
        }
    }

    /** The last step finishes the flow itself; complete() has nothing more to do. */
    public class OnCompleteClickedCallback {
        /**
         * Does nothing, and this stub has no StepperListener at all, while the library's
         * complete() reports the finish to the listener set with setListener through onCompleted.
         */
        public void complete() {
        }
    }

    private final ViewPager pager;
    private final Button backButton;
    private final Button nextButton;
    private final Button completeButton;
    private AbstractFragmentStepAdapter adapter;

    public StepperLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        pager = new ViewPager(context) {
            @Override
            public boolean onInterceptTouchEvent(MotionEvent event) {
                return false;
            }

            @Override
            public boolean onTouchEvent(MotionEvent event) {
                return false;
            }
        };
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout bar = new LinearLayout(context);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        backButton = addButton(bar, "Back");
        bar.addView(new View(context), new LayoutParams(0, 0, 1));
        nextButton = addButton(bar, "Next");
        completeButton = addButton(bar, "Complete");
        backButton.setOnClickListener(v -> {
            Step step = adapter.findStep(getCurrentStepPosition());
            if (step instanceof BlockingStep) {
                ((BlockingStep) step).onBackClicked(new OnBackClickedCallback());
            } else {
                new OnBackClickedCallback().goToPrevStep();
            }
        });
        nextButton.setOnClickListener(v -> {
            Step step = adapter.findStep(getCurrentStepPosition());
            if (!verified(step)) {
                return;
            }
            if (step instanceof BlockingStep) {
                ((BlockingStep) step).onNextClicked(new OnNextClickedCallback());
            } else {
                new OnNextClickedCallback().goToNextStep();
            }
        });
        completeButton.setOnClickListener(v -> {
            Step step = adapter.findStep(getCurrentStepPosition());
            if (!verified(step)) {
                return;
            }
            if (step instanceof BlockingStep) {
                ((BlockingStep) step).onCompleteClicked(new OnCompleteClickedCallback());
            } else {
                new OnCompleteClickedCallback().complete();
            }
        });
        showButtons();
    }

    private Button addButton(LinearLayout bar, String text) {
        Button button = new Button(getContext());
        button.setText(text);
        bar.addView(button);
        return button;
    }

    private boolean verified(Step step) {
        VerificationError error = step.verifyStep();
        if (error == null) {
            return true;
        }
        // Only the step hears of the refusal here, while the library's layout also passes the
        // error to its StepperListener's onError.
        step.onError(error);
        return false;
    }

    private void showButtons() {
        int count = adapter == null ? 0 : adapter.getCount();
        int position = getCurrentStepPosition();
        backButton.setVisibility(position > 0 ? VISIBLE : INVISIBLE);
        nextButton.setVisibility(position < count - 1 ? VISIBLE : GONE);
        completeButton.setVisibility(count > 0 && position == count - 1 ? VISIBLE : GONE);
    }

    public void setAdapter(AbstractFragmentStepAdapter adapter) {
        this.adapter = adapter;
        pager.setAdapter(adapter);
        showButtons();
    }

    public int getCurrentStepPosition() {
        return pager.getCurrentItem();
    }

    /** Shows that step and tells it that it is selected. */
    public void setCurrentStepPosition(int position) {
        pager.setCurrentItem(position);
        showButtons();
        Step step = adapter.findStep(getCurrentStepPosition());
        if (step != null) {
            step.onSelected();
        }
    }
}

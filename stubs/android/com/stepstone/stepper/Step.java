// Stands in for the Android-Material-Stepper library's Step (com.stepstone.stepper).
package com.stepstone.stepper;

public interface Step {
    /** Null when the user may leave the step. */
    VerificationError verifyStep();

    void onSelected();

    void onError(VerificationError error);
}

// Stands in for the Android-Material-Stepper library's VerificationError: a step's refusal to move on.
package com.stepstone.stepper;

public class VerificationError {
}

/*
 * Callback a closing bottom sheet uses to notify its host, passing an audio title.
 */
package com.solvevik.Fragments.ReleaseModule;

public interface MyDialogCloseListener {
    public void handleDialogClose(String audioTitle);
}

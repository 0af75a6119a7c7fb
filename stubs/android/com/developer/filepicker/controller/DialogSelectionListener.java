// Stands in for the file picker library's DialogSelectionListener (com.developer.filepicker).
package com.developer.filepicker.controller;

public interface DialogSelectionListener {
    void onSelectedFilePaths(String[] files);
}

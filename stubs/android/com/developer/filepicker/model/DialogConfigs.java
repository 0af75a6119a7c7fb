// Stands in for the file picker library's DialogConfigs (com.developer.filepicker).
package com.developer.filepicker.model;

public class DialogConfigs {
    /** Any other selection_mode picks a single file. */
    public static final int MULTI_MODE = 1;
    public static final int FILE_SELECT = 0;
    public static final String DEFAULT_DIR = "/mnt";
}

// Stands in for the file picker library's DialogProperties (com.developer.filepicker).
package com.developer.filepicker.model;

import java.io.File;

public class DialogProperties {
    public int selection_mode;
    /** Only files are picked (DialogConfigs.FILE_SELECT). */
    public int selection_type;
    /** The top directory shown; offset is where the listing starts, error_dir where it goes when a directory can't be read. */
    public File root;
    public File error_dir;
    public File offset;
    /** File name endings accepted, or null for all files. */
    public String[] extensions;
    public boolean show_hidden_files;
}

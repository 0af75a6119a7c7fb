package com.solvevik.Models;

import java.io.File;

/**
 * A file picked for a ticket: its path, its name as shown, and the file to upload.
 */
public class FileModel {

    private String path;
    private String filename;
    private File file;

    public void setPath(String path) {
        this.path = path;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }
}

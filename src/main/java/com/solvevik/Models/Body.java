/*
 * Maps the metadata of one uploaded file from JSON via Gson; each @SerializedName matches its
 * field name. Only getters exist, so instances are filled by deserialization and read afterwards,
 * with UploadImageResponse holding one as its body.
 */
package com.solvevik.Models;

import com.google.gson.annotations.SerializedName;

public class Body {

    @SerializedName("fieldname")
    private String fieldname;
    @SerializedName("originalname")
    private String originalname;
    @SerializedName("encoding")
    private String encoding;
    @SerializedName("mimetype")
    private String mimetype;
    @SerializedName("destination")
    private String destination;
    @SerializedName("filename")
    private String filename;
    @SerializedName("path")
    private String path;
    /**
     * Parsed as an int, so a size above Integer.MAX_VALUE does not fit this field.
     */
    @SerializedName("size")
    private int size;

    public String getFieldname() {
        return fieldname;
    }

    public String getPath() {
        return path;
    }

    public String getFilename() {
        return filename;
    }

    public int getSize() {
        return size;
    }

    public String getOriginalname() {
        return originalname;
    }

    public String getDestination() {
        return destination;
    }

    public String getMimetype() {
        return mimetype;
    }

    public String getEncoding() {
        return encoding;
    }
}

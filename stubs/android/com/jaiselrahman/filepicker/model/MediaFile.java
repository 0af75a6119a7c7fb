// Stands in for the media file picker library's MediaFile (com.jaiselrahman.filepicker): a type only.
package com.jaiselrahman.filepicker.model;

public class MediaFile {
}

/*
 * Holds one release as a catalog row: identifiers, artwork path, title, artist, label, date, track
 * count, status and a reason, all as strings set and read through plain accessors.
 */
package com.solvevik.Models;

public class CatalogModel {

    /**
     * With no constructor declared, fields stay null until set.
     */
    private String release_id;
    private String status;
    /**
     * SubmissionFragment loads a value under this same key by prefixing the base URL and a slash.
     */
    private String album_artwork;
    private String release_title;
    private String artist_name;
    private String genre;
    /**
     * Same name as the JSON key SubmissionFragment reads for the label text.
     */
    private String lable_name;
    /**
     * Date kept as an unparsed string; no format is checked.
     */
    private String release_date;
    /**
     * Track count is text, so arithmetic on it needs parsing first.
     */
    private String number_of_tracks;
    private String reason;
    /**
     * Also text; any numeric use needs parsing.
     */
    private String total;

    public String getRelease_id() {
        return release_id;
    }

    public void setRelease_id(String release_id) {
        this.release_id = release_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAlbum_artwork() {
        return album_artwork;
    }

    public void setAlbum_artwork(String album_artwork) {
        this.album_artwork = album_artwork;
    }

    public String getRelease_title() {
        return release_title;
    }

    public void setRelease_title(String release_title) {
        this.release_title = release_title;
    }

    public String getArtist_name() {
        return artist_name;
    }

    public void setArtist_name(String artist_name) {
        this.artist_name = artist_name;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public String getLable_name() {
        return lable_name;
    }

    public void setLable_name(String lable_name) {
        this.lable_name = lable_name;
    }

    public String getRelease_date() {
        return release_date;
    }

    public void setRelease_date(String release_date) {
        this.release_date = release_date;
    }

    public String getNumber_of_tracks() {
        return number_of_tracks;
    }

    public void setNumber_of_tracks(String number_of_tracks) {
        this.number_of_tracks = number_of_tracks;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}

/*
 * Describes one featured artist with its Apple and Spotify ids, built through one of three
 * constructors and shown by name.
 */
package com.solvevik.Models;

public class FeaturingArtistModel {

    private String artist_id;
    private String artist_type;
    private String artist_name;
    private String apple_id;
    private String spotify_id;

    /**
     * Empty instance for filling through setters.
     */
    public FeaturingArtistModel() {
    }

    /**
     * Sets all five fields, including artist_type.
     */
    public FeaturingArtistModel(String artist_id, String artist_type, String artist_name, String apple_id, String spotify_id) {
        this.artist_id = artist_id;
        this.artist_type = artist_type;
        this.artist_name = artist_name;
        this.apple_id = apple_id;
        this.spotify_id = spotify_id;
    }

    /**
     * Four-argument form that skips artist_type, leaving it null.
     */
    public FeaturingArtistModel(String artist_id, String artist_name, String apple_id, String spotify_id) {
        this.artist_id = artist_id;
        this.artist_name = artist_name;
        this.apple_id = apple_id;
        this.spotify_id = spotify_id;
    }

    public String getArtist_id() {
        return artist_id;
    }

    public void setArtist_id(String artist_id) {
        this.artist_id = artist_id;
    }

    public String getArtist_type() {
        return artist_type;
    }

    public void setArtist_type(String artist_type) {
        this.artist_type = artist_type;
    }

    public String getArtist_name() {
        return artist_name;
    }

    public void setArtist_name(String artist_name) {
        this.artist_name = artist_name;
    }

    public String getApple_id() {
        return apple_id;
    }

    public void setApple_id(String apple_id) {
        this.apple_id = apple_id;
    }

    public String getSpotify_id() {
        return spotify_id;
    }

    public void setSpotify_id(String spotify_id) {
        this.spotify_id = spotify_id;
    }

    /**
     * Returns only the name, so views that render items through toString, such as an ArrayAdapter
     * list, show the artist name; an unset name yields null.
     */
    @Override
    public String toString() {
        return artist_name;
    }
}

/*
 * Holds one audio track as listed in the catalog, with its artists, genre, pricing and status kept
 * as plain strings behind getters and setters.
 */
package com.solvevik.Models;

public class CatalogAudioModel {

    /**
     * No constructor is declared, so every field starts null until its setter runs.
     */
    private String audio_id;
    private String release_id;
    private String title;
    /**
     * Up to three primary artists are stored in separate numbered fields rather than a list;
     * unused slots stay null.
     */
    private String primary_artist1;
    private String primary_artist2;
    private String primary_artist3;
    /**
     * Year is held as text, so no range or format is enforced here.
     */
    private String production_year;
    private String genre;
    /**
     * Price tier is kept as whatever string the caller sets; no set of allowed values is checked.
     */
    private String price_tier;
    /**
     * Stored as a String, not a boolean, so the explicit flag is compared as text.
     */
    private String explicit_version;
    private String status;

    public String getAudio_id() {
        return audio_id;
    }

    public void setAudio_id(String audio_id) {
        this.audio_id = audio_id;
    }

    public String getRelease_id() {
        return release_id;
    }

    public void setRelease_id(String release_id) {
        this.release_id = release_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrimary_artist1() {
        return primary_artist1;
    }

    public void setPrimary_artist1(String primary_artist1) {
        this.primary_artist1 = primary_artist1;
    }

    public String getPrimary_artist2() {
        return primary_artist2;
    }

    public void setPrimary_artist2(String primary_artist2) {
        this.primary_artist2 = primary_artist2;
    }

    public String getPrimary_artist3() {
        return primary_artist3;
    }

    public void setPrimary_artist3(String primary_artist3) {
        this.primary_artist3 = primary_artist3;
    }

    public String getProduction_year() {
        return production_year;
    }

    public void setProduction_year(String production_year) {
        this.production_year = production_year;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public String getPrice_tier() {
        return price_tier;
    }

    public void setPrice_tier(String price_tier) {
        this.price_tier = price_tier;
    }

    public String getExplicit_version() {
        return explicit_version;
    }

    public void setExplicit_version(String explicit_version) {
        this.explicit_version = explicit_version;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}

/*
 * Holds one audio track of a release as plain strings, read and written through getters and
 * setters with no checks.
 */
package com.solvevik.Models;

public class AudioModel {

    /**
     * There is no constructor, so every field is null until its setter is called.
     */
    private String audio_id;
    /**
     * Links the track to its release by id.
     */
    private String release_id;
    private String audio_track;
    private String track_version;
    /**
     * Kept as a String rather than a boolean, so callers compare its text.
     */
    private String instrumental;
    private String title;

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

    public String getAudio_track() {
        return audio_track;
    }

    public void setAudio_track(String audio_track) {
        this.audio_track = audio_track;
    }

    public String getTrack_version() {
        return track_version;
    }

    public void setTrack_version(String track_version) {
        this.track_version = track_version;
    }

    public String getInstrumental() {
        return instrumental;
    }

    public void setInstrumental(String instrumental) {
        this.instrumental = instrumental;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

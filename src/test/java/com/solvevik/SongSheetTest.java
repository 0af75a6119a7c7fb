/*
 * Robolectric tests of the song details sheet of an album or single draft, built on the draft and
 * login helpers inherited from ReleaseStepsTest. Each test opens the sheet into the shared `sheet`
 * field, which every helper here reads, so openSheet must come first. A test then types into
 * fields, picks rows of the artist spinners and presses add. It reads the results in three ways:
 * the latest toast, the item counts of the chosen-artist lists, and the songs the draft API
 * returns afterwards.
 */
package com.solvevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.solvevik.Utils.Constant;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SongSheetTest extends ReleaseStepsTest {

    private View sheet;
    /**
     * Artist names in spinner order: position i (counted from 1, position 0 being the header row)
     * gives index i - 1, as the stored-song checks below expect.
     */
    private String[] primaries, featurings;

    /** An album draft with three primary and two featuring artists, at the songs step. */
    private void albumWithFiveArtists() throws Exception {
        draftAtStep("Album", 1);
        // Setting the file name gets the sheet past its first check, the audio upload, as the
        // first test shows.
        Constant.audio_file_name = "rain.mp3";
        // The first name of each list is the inherited primary or featuring field and the rest
        // come from artist(), so the spinners offer three primaries and two featurings.
        primaries = new String[]{primary, artist("Meera", "primary"), artist("Kabir", "primary")};
        featurings = new String[]{featuring, artist("Zoya", "featuring")};
    }

    /**
     * Presses add and expects the given prompt to be the latest toast.
     */
    private void addAsksFor(String toast) {
        sheet.findViewById(R.id.add_song_button).performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    private void type(int id, String text) {
        ((EditText) sheet.findViewById(id)).setText(text);
    }

    private void pickIn(int spinner, int position) {
        pick(sheet.findViewById(spinner), position);
    }

    /** Picks a row of an artist spinner and checks the toast it gives (null: none) and the chosen counts. */
    private void pickArtist(int spinner, int position, String toast, int primaryCount, int featuringCount) {
        // Cleared first, so a toast from an earlier pick is not read as this pick's, and an
        // expected null means this pick gave none.
        ShadowToast.reset();
        pickIn(spinner, position);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertEquals(primaryCount, chosen(R.id.rv_primary_artist));
        assertEquals(featuringCount, chosen(R.id.rv_featuring_artist));
    }

    /**
     * A list whose adapter is not set counts as zero chosen.
     */
    private int chosen(int list) {
        RecyclerView rv = sheet.findViewById(list);
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    private View firstRow(int list) {
        RecyclerView rv = sheet.findViewById(list);
        // RecyclerView binds rows only while it lays out, so it is measured and laid out in a 1000
        // by 1000 box first; without that, findViewHolderForAdapterPosition can give null for
        // position 0.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 1000);
        return rv.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void sheetAsksForEachRequiredFieldInOrderThenSavesTheSong() throws Exception {
        draftAtStep("Album", 1);
        sheet = openSheet();
        // Nothing is filled yet, so the first prompt is for the audio track.
        addAsksFor("Please upload audio track");
        Constant.audio_file_name = "rain.mp3"; // as an earlier upload leaves it
        addAsksFor("Please add title");
        type(R.id.edt_release_title, "Rain Song");
        addAsksFor("Please add atleast one artist");
        // Position 1 is the first real artist; position 0 is the header row.
        pickIn(R.id.spin_primary_artist, 1);
        addAsksFor("Please add author");
        type(R.id.author1, "Asha");
        addAsksFor("Please add composer");
        type(R.id.Composer1, "Ravi");
        addAsksFor("Please add p Line");
        type(R.id.edt_p_line, "2025 Hill Records");
        addAsksFor("Please add production year");
        type(R.id.production_year, "2024");
        // With the ISRC spinner at position 1, the sheet asks for a code next, so the spinner is
        // picked before the code is typed.
        pickIn(R.id.spin_isrc, 1);
        addAsksFor("Please add isrc");
        type(R.id.edt_isrc, "INABC2500001");
        addAsksFor("Please add sub genre");
        // The sub-genre view is typed into through an EditText cast, so it is an EditText whatever
        // its id suggests.
        type(R.id.spin_sub_genre, "Indie Pop");
        // Position 1 of the music-video spinner brings the download link prompt next.
        pickIn(R.id.spin_distribute_music_video, 1);
        addAsksFor("Please add video download link");
        type(R.id.edt_download_link, "http://localhost:3000/uploads/rain.mp4");
        // With every field filled, the press gives no prompt; the song is saved through the API,
        // so the test waits for the draft to hold one song.
        sheet.findViewById(R.id.add_song_button).performClick();
        waitFor(() -> songs() == 1);
        // Reads the draft back to check that the ISRC code and the video link typed above were
        // stored.
        JsonObject song = stored("/api/getDraft").getAsJsonArray("audios").get(0).getAsJsonObject();
        assertEquals("INABC2500001", song.get("isrc").getAsString());
        assertEquals("http://localhost:3000/uploads/rain.mp4", song.get("download_video_link").getAsString());
    }

    @Test
    public void artistLimitsAndDuplicatesAreRefused() throws Exception {
        albumWithFiveArtists();
        sheet = openSheet();
        // Across both lists, at most three artists are taken. The counts (primary, featuring) run
        // 1,0 then 1,1 then 1,2, and at 1,2 a second primary is refused as full.
        String full = "Can't add more artists.";
        pickArtist(R.id.spin_primary_artist, 1, null, 1, 0);
        pickArtist(R.id.spin_primary_artist, 1, "This artist is already added.", 1, 0);
        pickArtist(R.id.spin_featuring_artist, 1, null, 1, 1);
        pickArtist(R.id.spin_featuring_artist, 1, "This artist is already added.", 1, 1);
        pickArtist(R.id.spin_featuring_artist, 2, null, 1, 2);
        pickArtist(R.id.spin_primary_artist, 2, full, 1, 2);
        // Removing the first featuring artist frees a place: 1,2 becomes 1,1, so the primary
        // refused just before is now taken.
        firstRow(R.id.rv_featuring_artist).findViewById(R.id.remove_artist).performClick();
        pickArtist(R.id.spin_primary_artist, 2, null, 2, 1);
        pickArtist(R.id.spin_primary_artist, 3, full, 2, 1);
        // Featuring position 1 was removed, so it is not a duplicate; it is refused only because 2
        // + 1 already makes three.
        pickArtist(R.id.spin_featuring_artist, 1, full, 2, 1);
        firstRow(R.id.rv_featuring_artist).findViewById(R.id.remove_artist).performClick();
        // After the second removal, the lists hold 2,0 and a third primary fits.
        pickArtist(R.id.spin_primary_artist, 3, null, 3, 0);
        pickArtist(R.id.spin_featuring_artist, 1, full, 3, 0);
        // Position 1 is already chosen, yet the toast is the full one, so the limit is checked
        // before duplicates.
        pickArtist(R.id.spin_primary_artist, 1, full, 3, 0);
        // Removing the first primary shifts the rest up, so Meera, picked second, becomes row 0.
        firstRow(R.id.rv_primary_artist).findViewById(R.id.remove_artist).performClick();
        assertEquals("Meera", ((TextView) firstRow(R.id.rv_primary_artist).findViewById(R.id.artist_name)).getText().toString());
        assertEquals(2, chosen(R.id.rv_primary_artist));
    }

    @Test
    public void songsOfEveryArtistMixAreStoredAndATitleOnlyOnce() throws Exception {
        albumWithFiveArtists();
        // Each pair is {primaries, featurings} to pick for one song; every pair adds up to three
        // or fewer, so no pick is refused.
        int[][] mixes = {{2, 0}, {1, 2}, {2, 1}, {3, 0}};
        for (int song = 0; song < mixes.length; song++) {
            sheet = openSheet();
            // fill() is passed the song's title; artists are then picked from position 1 up to the
            // pair's counts.
            fill(sheet, "Song " + song);
            for (int i = 1; i <= mixes[song][0]; i++) pickIn(R.id.spin_primary_artist, i);
            for (int i = 1; i <= mixes[song][1]; i++) pickIn(R.id.spin_featuring_artist, i);
            sheet.findViewById(R.id.add_song_button).performClick();
            // A final copy of the expected count, since the lambda cannot capture the changing
            // loop variable.
            int count = song + 1;
            waitFor(() -> songs() == count);
        }
        JsonArray audios = stored("/api/getDraft").getAsJsonArray("audios");
        for (int song = 0; song < mixes.length; song++) {
            JsonObject stored = audios.get(song).getAsJsonObject();
            assertEquals("Song " + song, stored.get("title").getAsString());
            // Slots beyond the picked count must be missing. For {1, 2}: primary_artist1 is
            // primaries[0], primary_artist2 and primary_artist3 are absent, and featuring1 and
            // featuring2 are featurings[0] and featurings[1].
            for (int i = 0; i < 3; i++) assertEquals(i < mixes[song][0] ? primaries[i] : null, text(stored, "primary_artist" + (i + 1)));
            for (int i = 0; i < 2; i++) assertEquals(i < mixes[song][1] ? featurings[i] : null, text(stored, "featuring" + (i + 1)));
        }
        assertTrue(main.findViewById(R.id.add_song_details).isShown());

        // A fifth song reusing the title Song 0 is refused: the sheet stays open and the draft
        // still holds four songs.
        sheet = openSheet();
        fill(sheet, "Song 0");
        pickIn(R.id.spin_primary_artist, 1);
        sheet.findViewById(R.id.add_song_button).performClick();
        waitFor(() -> "A song with this title is already in this release".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(sheet.isShown());
        assertEquals(4, songs());
    }

    @Test
    public void withNoFeaturingArtistsAddingAPrimaryKeepsOneHeaderRow() throws Exception {
        token = loggedIn("kabir@example.com");
        draftAtStep("Single", 1);
        sheet = openSheet();
        Spinner featurings = sheet.findViewById(R.id.spin_featuring_artist);
        SpinnerAdapter before = featurings.getAdapter();
        // For this account's single, the featuring spinner starts with one row, its header.
        assertEquals(1, before.getCount());
        // Adds a primary artist through the add dialog rather than through the spinner.
        sheet.findViewById(R.id.add_primary_artist_tv).performClick();
        Dialog add = dialogWith(R.id.primary_artist_name);
        ((EditText) add.findViewById(R.id.primary_artist_name)).setText("Meera");
        add.findViewById(R.id.proceed_btn).performClick();
        // The featuring spinner gets a new adapter object when the lists are rebuilt after the
        // add, so the wait compares identity; its count alone would already read 1.
        waitFor(() -> featurings.getAdapter() != before);
        assertEquals(3, ((Spinner) sheet.findViewById(R.id.spin_primary_artist)).getAdapter().getCount());
        // Three primary rows now, while the featuring spinner still has one row, not a second
        // header.
        assertEquals(1, featurings.getAdapter().getCount());
    }

    /**
     * Gives null for a key the stored song lacks, so unpicked artist slots compare equal to null.
     */
    private static String text(JsonObject object, String key) {
        return object.has(key) ? object.get(key).getAsString() : null;
    }
}

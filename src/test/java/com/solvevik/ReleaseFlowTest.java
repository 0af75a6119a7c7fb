/*
 * Robolectric tests of the four-step create-release stepper, built on ReleaseStepsTest's sign-in,
 * draft and stepper helpers. Step 1 is filled one field at a time. Each press of Next with a field
 * still missing must show that field's toast and leave the stepper at step 0. The saved draft is
 * then compared field by field with what the server stores. The later tests start from a draft
 * made directly against the server and check four things: adding a song in step 2's bottom sheet,
 * step 3's logo grids and boxes, the lock that Constant.callertunetime and
 * Constant.videoDistribution place on those boxes, and the summary and terms-gated submit on step
 * 4.
 */
package com.solvevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.solvevik.Activities.ArtworkGuidelinesActivity;
import com.solvevik.Activities.AudioFileGuidelineActivity;
import com.solvevik.Activities.MainActivity;
import com.solvevik.Utils.Constant;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Base64;
import java.util.Calendar;

public class ReleaseFlowTest extends ReleaseStepsTest {

    /**
     * Fixed image bytes used to answer the artwork picker; the test only needs them to load as a
     * bitmap and be stored under a .png name.
     */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");

    /**
     * Sets a step field without settling the looper; the following press settles it.
     */
    private void type(int id, String text) {
        ((EditText) main.findViewById(id)).setText(text);
    }

    /**
     * Each call shows that one required field is checked, and checked before the fields filled
     * after it, because the stepper must stay at step 0 with that field's toast.
     */
    private void nextAsksFor(String toast) {
        press("Next");
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertEquals(0, stepper.getCurrentStepPosition());
    }

    @Test
    public void step1AsksForEachRequiredFieldInOrderThenStoresTheRelease() throws Exception {
        openStepper();
        Spinner primaries = main.findViewById(R.id.spin_primary_artist), featurings = main.findViewById(R.id.spin_featuring_artist);
        // Two entries means the header row plus the one featuring artist made by the base setup.
        waitFor(() -> featurings.getAdapter() != null && featurings.getAdapter().getCount() == 2);
        main.findViewById(R.id.artwork_guidelines_tv).performClick();
        assertEquals(ArtworkGuidelinesActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Artwork is the first field checked, so with nothing filled in Next asks for it.
        nextAsksFor("Please upload album artwork");
        main.findViewById(R.id.add_album_img_ll).performClick();
        // Answers the GET_CONTENT request that the tap started; once loaded, the artwork shows as
        // a bitmap and the upload label changes.
        answerPicker(main, "cover.png", PNG);
        ImageView artwork = main.findViewById(R.id.album_arkwork_img);
        waitFor(() -> artwork.getDrawable() instanceof BitmapDrawable);
        assertEquals("Upload Another Artwork", ((TextView) main.findViewById(R.id.upload_album_artwork_tv)).getText().toString());

        nextAsksFor("Please add title");
        // Release type row 1, which the stored draft later holds as EP.
        pick(main.findViewById(R.id.spin_release_type), 1);
        type(R.id.edt_release_title, "Monsoon Nights");
        nextAsksFor("Please add atleast one primary artist");
        main.findViewById(R.id.add_primary_artist_tv).performClick();
        Dialog add = dialogWith(R.id.primary_artist_name);
        ((EditText) add.findViewById(R.id.primary_artist_name)).setText("Asha");
        // Keeping the old featuring adapter lets the wait below detect the moment the reload
        // replaces it.
        SpinnerAdapter featuringsBefore = featurings.getAdapter();
        add.findViewById(R.id.proceed_btn).performClick();
        // The primary reload then reloads the featuring list; a pick made before that lands is lost.
        waitFor(() -> primaries.getAdapter().getCount() == 2 && featurings.getAdapter() != featuringsBefore);
        // Row 1 is the first real artist after the header row; both picks wait for the reloads so
        // neither is lost.
        pick(primaries, 1);
        pick(featurings, 1);
        assertEquals(1, rows(main, R.id.rv_primary_artist).getAdapter().getItemCount());
        // Genre row 30, which the draft stores as Pop.
        pick(main.findViewById(R.id.spin_genre), 30);

        nextAsksFor("Please add sub genre");
        // The sub-genre view is an EditText despite its spin_ id, so it is filled as text.
        type(R.id.spin_sub_genre, "Indie Pop");
        nextAsksFor("Please add label name");
        type(R.id.edt_label_name, "Hill Records");
        nextAsksFor("Please select release date");
        main.findViewById(R.id.setReleaseDateBtn).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are 0-based, so this is 15 January 2025, shown as 15-01-2025.
        date.updateDate(2025, 0, 15);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Settling lets the date listener write the field before it is read.
        settle();
        assertEquals("15-01-2025", ((EditText) main.findViewById(R.id.edt_release_date)).getText().toString());
        nextAsksFor("Please add p Line");
        type(R.id.edt_p_line, "2025 Hill Records");
        nextAsksFor("Please add c Line");
        type(R.id.edt_c_line, "2025 Asha");
        // No toast ever asks for UPC/EAN, yet it is filled so that the draft can be checked to
        // store it.
        type(R.id.edt_upc_ean, "012345678905");
        press("Next");
        // The save goes through the server, so the test waits for the stepper to reach step 1.
        waitFor(() -> stepper.getCurrentStepPosition() == 1);

        JsonObject release = stored("/api/getDraft");
        // The expected release_date is local midnight of 15 January 2025 in epoch milliseconds,
        // with seconds and milliseconds zeroed.
        Calendar day = Calendar.getInstance();
        day.set(2025, 0, 15, 0, 0, 0);
        day.set(Calendar.MILLISECOND, 0);
        String[][] expected = {{"release_type", "EP"}, {"release_title", "Monsoon Nights"}, {"featuring1", featuring},
                {"genre", "Pop"}, {"sub_genre", "Indie Pop"}, {"lable_name", "Hill Records"},
                {"release_date", String.valueOf(day.getTimeInMillis())}, {"p_line", "2025 Hill Records"},
                {"c_line", "2025 Asha"}, {"upc_ean", "012345678905"}, {"status", "draft"}};
        // The field name is passed as the assertion message, so a failure names the mismatched
        // field.
        for (String[] field : expected) assertEquals(field[0], field[1], release.get(field[0]).getAsString());
        JsonObject added = post("/api/getArtist", token, "artist_type", "primary").getAsJsonArray("body").get(0).getAsJsonObject();
        assertEquals("Asha", added.get("artist_name").getAsString());
        // The artist added in the dialog is fetched from the server so primary_artist1 can be
        // compared by id.
        assertEquals(added.get("artist_id").getAsString(), release.get("primary_artist1").getAsString());
        assertTrue(release.get("album_artwork").getAsString().endsWith(".png"));
    }

    @Test
    public void step2AddsASongInTheSheetAndASingleTakesNoSecond() throws Exception {
        // A Single draft opened at step 1, the songs step.
        draftAtStep("Single", 1);
        View sheet = openSheet();
        sheet.findViewById(R.id.artwork_guidelines_tv).performClick();
        assertEquals(AudioFileGuidelineActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        sheet.findViewById(R.id.add_album_img_ll).performClick();
        // Any bytes serve as audio here; the wait below watches Constant.audio_file_name, which
        // the stored song later matches.
        answerPicker(main, "rain.mp3", "ID3 not really audio".getBytes());
        waitFor(() -> !Constant.audio_file_name.isEmpty());
        assertTrue(sheet.findViewById(R.id.upload_success_img).isShown());

        fill(sheet, "Rain Song");
        pick(sheet.findViewById(R.id.spin_primary_artist), 1);
        pick(sheet.findViewById(R.id.spin_featuring_artist), 1);
        EditText callerTune = sheet.findViewById(R.id.edt_caller_tune_timing);
        callerTune.setText("30");
        // Typing 30 leaves the field reading "30::", and the song is stored with that exact text.
        assertEquals("30::", callerTune.getText().toString());
        sheet.findViewById(R.id.add_song_button).performClick();
        waitFor(() -> songs() == 1);

        assertEquals("Rain Song", ((TextView) rows(main, R.id.songDataRv).findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.audio_track)).getText().toString());
        // Once one song is added to a Single, the add button is no longer shown.
        assertFalse(main.findViewById(R.id.add_song_details).isShown());
        JsonObject song = stored("/api/getDraft").getAsJsonArray("audios").get(0).getAsJsonObject();
        assertEquals(Constant.audio_file_name, song.get("audio_track").getAsString());
        // primary comes from draftAtStep and featuring from the base setup; the sheet's row 1
        // picks resolve to these ids.
        assertEquals(primary, song.get("primary_artist1").getAsString());
        assertEquals(featuring, song.get("featuring1").getAsString());
        assertEquals("Indie Pop", song.get("subgenre").getAsString());
        assertEquals("30::", song.get("caller_tune").getAsString());
    }

    @Test
    public void step3ShowsThreeLogoGridsAndStoresBothBoxes() throws Exception {
        // With a caller tune time and video distribution set beforehand, both boxes on step 3
        // accept a tick.
        Constant.callertunetime = "30::";
        Constant.videoDistribution = "Yes";
        draftAtStep("Album", 2);
        waitFor(() -> ((RecyclerView) main.findViewById(R.id.video_platforms_rv)).getAdapter() != null);
        int[] grids = {R.id.audio_rv, R.id.crbt_rv, R.id.video_platforms_rv};
        String[] first = {"Spotify", "Jio CRBT", "YouTube"};
        // Row counts for the audio, CRBT and video grids, matched by index with the ids and first
        // names above.
        int[] counts = {3, 2, 2};
        for (int i = 0; i < 3; i++) {
            RecyclerView grid = rows(main, grids[i]);
            assertEquals(counts[i], grid.getAdapter().getItemCount());
            assertEquals(first[i], ((TextView) grid.findViewHolderForAdapterPosition(0).itemView
                    .findViewById(R.id.platform_name)).getText().toString());
        }
        // Both boxes ticked here are read back from the server as the lower-case string "yes".
        main.findViewById(R.id.crbt_checkbox).performClick();
        main.findViewById(R.id.video_platforms_checkbox).performClick();
        press("Next");
        waitFor(() -> stepper.getCurrentStepPosition() == 3);
        // Step 3's choices are read through getCatalogById, not getDraft.
        JsonObject release = stored("/api/getCatalogById");
        assertEquals("yes", release.get("crbt").getAsString());
        assertEquals("yes", release.get("video_platforms").getAsString());
    }

    @Test
    public void crbtAndVideoBoxesLockWithoutCallerTuneOrVideoDistribution() throws Exception {
        // Video distribution "No", together with the empty caller tune time left by the base
        // setup, locks both boxes.
        Constant.videoDistribution = "No";
        draftAtStep("Album", 2);
        CheckBox crbt = main.findViewById(R.id.crbt_checkbox), video = main.findViewById(R.id.video_platforms_checkbox);
        crbt.performClick();
        assertEquals("Please enter caller tune time first", ShadowToast.getTextOfLatestToast());
        video.performClick();
        assertEquals("Please select video distribution first", ShadowToast.getTextOfLatestToast());
        // Each tap gives a toast instead of a tick, and both boxes end unticked and disabled, so
        // Next stores "no" for both.
        assertFalse(crbt.isChecked() || crbt.isEnabled() || video.isChecked() || video.isEnabled());
        press("Next");
        waitFor(() -> stepper.getCurrentStepPosition() == 3);
        JsonObject release = stored("/api/getCatalogById");
        assertEquals("no", release.get("crbt").getAsString());
        assertEquals("no", release.get("video_platforms").getAsString());

        Constant.callertunetime = "30::"; // as a song saved on the songs step leaves them
        Constant.videoDistribution = "Yes";
        // Back from step 3 shows step 2 again, which reads the Constant values afresh and enables
        // both boxes.
        press("Back");
        assertTrue(crbt.isEnabled() && video.isEnabled()); // a tap on a disabled box does nothing
        crbt.performClick();
        video.performClick();
        assertTrue(crbt.isChecked() && video.isChecked());
    }

    @Test
    public void step4ShowsTheSummaryAndSubmitsOnceTheTermsAreAccepted() throws Exception {
        draftAtStep("Single", 0);
        // One song is posted directly, so the summary's song count reads 1.
        post("/api/addSongInfo", token, "release_id", Constant.release_id, "audio_track", "rain.mp3", "title", "Rain Song",
                "primary_artist1", primary);
        // toStep moves through each step in turn, so every step between runs as it would after
        // Next.
        toStep(3);
        TextView title = main.findViewById(R.id.song_title);
        waitFor(() -> title.getText().toString().equals("Monsoon Nights"));
        int[] views = {R.id.song_artist, R.id.song_genre, R.id.song_subgenre, R.id.song_label, R.id.song_no_songs};
        String[] shown = {"Asha", "Pop", "Indie", "Hill Records", "1"};
        for (int i = 0; i < views.length; i++) assertEquals(shown[i], ((TextView) main.findViewById(views[i])).getText().toString());

        // Without the terms box ticked, Complete only shows a toast; the second press submits.
        press("Complete");
        assertEquals("Please accept fronic media terms and policy", ShadowToast.getTextOfLatestToast());
        main.findViewById(R.id.i_understand_checkbox).performClick();
        press("Complete");
        // The success toast ends with a space, and the comparison must keep it.
        waitFor(() -> "Release submitted for review ".equals(ShadowToast.getTextOfLatestToast()));
        // Submitting moves the stored status from draft to in_review and returns to MainActivity.
        assertEquals("in_review", stored("/api/getCatalogById").get("status").getAsString());
        assertEquals(MainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}

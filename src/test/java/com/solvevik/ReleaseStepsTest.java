package com.solvevik;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.solvevik.Activities.MainActivity;
import com.solvevik.Fragments.ReleaseModule.CreateReleaseFragment;
import com.solvevik.Utils.Constant;
import com.stepstone.stepper.StepperLayout;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

/** Signs in and opens the create-release stepper as MainActivity's "Create Release" row does. */
public abstract class ReleaseStepsTest extends AppTest {

    String token, primary, featuring;
    MainActivity main;
    StepperLayout stepper;

    /** Signed in with one featuring artist; the values the steps hand on are emptied. */
    @Before
    public void signIn() throws Exception {
        Constant.release_id = Constant.releaseType = Constant.audio_file_name = Constant.sub_genre = "";
        Constant.callertunetime = Constant.videoDistribution = "";
        token = loggedIn("asha@example.com");
        featuring = artist("Ravi", "featuring");
    }

    String artist(String name, String type) throws Exception {
        return post("/api/addArtist", token, "artist_name", name, "artist_type", type, "apple_id", "", "spotify_id", "")
                .getAsJsonObject("body").get("artist_id").getAsString();
    }

    /** A draft of this type made straight against the server, then the stepper opened at that step. */
    void draftAtStep(String type, int step) throws Exception {
        primary = artist("Asha", "primary");
        Constant.release_id = post("/api/addReleaseInfo", token, "release_type", type, "release_title", "Monsoon Nights",
                "primary_artist1", primary, "genre", "Pop", "sub_genre", "Indie", "lable_name", "Hill Records",
                "release_date", "86400000").get("release_id").getAsString();
        Constant.releaseType = type;
        openStepper();
        toStep(step);
    }

    /** Moves the stepper on one step at a time, as Next does. */
    void toStep(int step) {
        for (int i = stepper.getCurrentStepPosition() + 1; i <= step; i++) stepper.setCurrentStepPosition(i);
        settle();
    }

    void openStepper() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        choose(main, 1);
        stepper = main.findViewById(R.id.stepperLayout);
    }

    JsonObject stored(String path) throws Exception {
        return post(path, token, "release_id", Constant.release_id).getAsJsonObject("body");
    }

    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Clicks the stepper's shown button with this word (the CRBT box's label holds "back" too). */
    void press(String word) {
        ArrayList<View> found = new ArrayList<>();
        stepper.findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) if (view.isShown() && ((TextView) view).getText().toString().equals(word)) view.performClick();
        settle();
    }

    /** Answers the picker the screen started with a file of this name and content. */
    static void answerPicker(Activity activity, String name, byte[] content) throws Exception {
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, asked.getAction());
        File file = new File(Files.createTempDirectory("picked").toFile(), name);
        Files.write(file.toPath(), content);
        file.getParentFile().deleteOnExit();
        file.deleteOnExit();
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    static Dialog dialogWith(int id) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) if (dialog.isShowing() && dialog.findViewById(id) != null) return dialog;
        throw new AssertionError("no dialog shown with that view");
    }

    /** Selects the header row, then this row, as a user picking it from the list. */
    static void pick(Spinner spinner, int position) {
        spinner.setSelection(0, false);
        settle();
        spinner.setSelection(position, false);
        settle();
    }

    /** The sheet opened by the step's add button, once its artist lists have loaded. */
    View openSheet() {
        main.findViewById(R.id.add_song_details).performClick();
        settle();
        View sheet = ((CreateReleaseFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container))
                .getChildFragmentManager().findFragmentByTag("ModalBottomSheet").getView();
        waitFor(() -> ((Spinner) sheet.findViewById(R.id.spin_featuring_artist)).getAdapter() != null);
        return sheet;
    }

    /** Types the sheet's required words and its sub-genre. */
    static void fill(View sheet, String title) {
        String[] words = {title, "Asha", "Ravi", "2025 Hill Records", "2024", "Indie Pop"};
        int[] ids = {R.id.edt_release_title, R.id.author1, R.id.Composer1, R.id.edt_p_line, R.id.production_year, R.id.spin_sub_genre};
        for (int i = 0; i < ids.length; i++) ((EditText) sheet.findViewById(ids[i])).setText(words[i]);
    }

    int songs() {
        RecyclerView list = main.findViewById(R.id.songDataRv);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}

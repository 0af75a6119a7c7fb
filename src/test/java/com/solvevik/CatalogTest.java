/*
 * Robolectric tests of the Catalog screen. The setup signs in and makes two releases, each with
 * one song, directly through the server API. It then opens MainActivity at menu row 2 and waits
 * until the catalog list holds both releases. The tests type into the search box to filter the
 * list and tap shown rows. They check that each tap starts CatalogDetailActivity with that row's
 * release id and that the detail screen lists the release's single track.
 */
package com.solvevik;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvevik.Activities.CatalogDetailActivity;
import com.solvevik.Activities.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class CatalogTest extends AppTest {

    /**
     * Release ids the server returned during setup, compared later with the release_id extra that
     * a row tap puts into the detail intent.
     */
    private String monsoonId, desertId;
    private MainActivity main;

    /** Two releases with a song each, made straight against the server; then the Catalog row opened. */
    @Before
    public void openCatalog() throws Exception {
        String token = loggedIn("asha@example.com");
        // The artist id this returns becomes the primary artist of both releases.
        String artist = post("/api/addArtist", token, "artist_name", "Asha", "artist_type", "primary",
                "apple_id", "", "spotify_id", "").getAsJsonObject("body").get("artist_id").getAsString();
        // The tests expect this creation order to show Monsoon Nights at row 0 and Desert Sun at
        // row 1.
        monsoonId = release(token, artist, "Monsoon Nights", "Rain Song");
        desertId = release(token, artist, "Desert Sun", "Dune Song");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        choose(main, 2);
        // The list fills asynchronously, so setup waits until both releases are in the adapter
        // before any test reads rows.
        waitFor(() -> catalog().getAdapter().getItemCount() == 2);
    }

    private String release(String token, String artist, String title, String song) throws Exception {
        // The song post needs the release id that this first post returns, so the two posts must
        // run in this order.
        String id = post("/api/addReleaseInfo", token, "release_type", "Single", "release_title", title,
                "primary_artist1", artist, "genre", "Pop", "sub_genre", "Indie", "lable_name", "Hill Records",
                "release_date", "86400000").get("release_id").getAsString();
        post("/api/addSongInfo", token, "release_id", id, "audio_track", song + ".mp3", "title", song,
                "primary_artist1", artist, "genre", "Pop", "production_year", "2024", "price_tier", "Mid",
                "explicit_version", "No");
        return id;
    }

    private RecyclerView catalog() {
        return main.findViewById(R.id.catalog_rv);
    }

    private void type(String text) {
        ((EditText) main.findViewById(R.id.edt_search)).setText(text);
        // Idling the main looper runs the work queued by the text change, so the adapter count
        // read next reflects the new query.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a shown row; returns the intent it starts the detail screen with. */
    private Intent tap(int row) {
        rows(main, R.id.catalog_rv).findViewHolderForAdapterPosition(row).itemView.performClick();
        // Robolectric records a started activity without launching it, so the intent is taken from
        // the shadow and checked to target the detail screen.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CatalogDetailActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    private String title(int row) {
        return ((TextView) rows(main, R.id.catalog_rv).findViewHolderForAdapterPosition(row).itemView
                .findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void listsFiltersAndOpensAReleaseWithItsTracks() {
        assertEquals("Monsoon Nights", title(0));
        assertEquals("Desert Sun", title(1));

        type("desert");
        assertEquals(1, catalog().getAdapter().getItemCount());
        assertEquals("Desert Sun", title(0));

        // The recorded intent is handed to a freshly built detail activity, so that screen sees
        // the same extras a real launch would.
        CatalogDetailActivity detail = Robolectric.buildActivity(CatalogDetailActivity.class, tap(0)).setup().get();
        RecyclerView tracks = detail.findViewById(R.id.category_rv);
        // The track adapter is attached only once the detail data arrives, so the test waits for
        // it before counting.
        waitFor(() -> tracks.getAdapter() != null);
        assertEquals("Desert Sun", ((TextView) detail.findViewById(R.id.song_title)).getText().toString());
        assertEquals(1, tracks.getAdapter().getItemCount());
        assertEquals("Title: Dune Song", ((TextView) rows(detail, R.id.category_rv).findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.audio_track)).getText().toString());
    }

    @Test
    public void filterIgnoresCaseAndTapsOpenTheShownRowsRelease() {
        type("SUN");
        assertEquals(1, catalog().getAdapter().getItemCount());
        // "SUN" matches Desert Sun despite its case, and the extra must be desertId, not the id of
        // the release listed first before filtering.
        assertEquals(desertId, tap(0).getStringExtra("release_id"));

        type("jazz");
        assertEquals(0, catalog().getAdapter().getItemCount());

        // An empty query restores both rows in their original order, so taps at rows 0 and 1 give
        // monsoonId and desertId.
        type("");
        assertEquals(2, catalog().getAdapter().getItemCount());
        assertEquals(monsoonId, tap(0).getStringExtra("release_id"));
        assertEquals(desertId, tap(1).getStringExtra("release_id"));
    }
}

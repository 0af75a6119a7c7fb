/*
 * Robolectric tests of MainActivity's navigation menu for a signed-in user, with each row chosen
 * by index. Row 2 shows Catalog and its search box, row 5 shows Profile, and row 6 shows Social
 * Media. Row 7 removes the stored token, starts LoginActivity and finishes the main screen. The
 * tests also check that Home lists three news items and that Profile shows the details loggedIn
 * signed up with, with the password masked.
 */
package com.solvevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvevik.Activities.LoginActivity;
import com.solvevik.Activities.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;

public class MainScreenTest extends AppTest {

    /**
     * Signing in first means the activity is built with a stored token already present.
     */
    private MainActivity main() throws Exception {
        loggedIn("asha@example.com");
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void menuShowsTheChosenScreenAndLogsOut() throws Exception {
        MainActivity main = main();
        assertEquals("Home", main.getSupportActionBar().getTitle());

        choose(main, 2);
        assertEquals("Catalog", main.getSupportActionBar().getTitle());
        assertNotNull(main.findViewById(R.id.edt_search));

        choose(main, 7);
        assertNull(context().getSharedPreferences("login_details", Context.MODE_PRIVATE).getString("token", null));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void homeListsTheNews() throws Exception {
        MainActivity main = main();
        // The news adapter is attached only after the news loads, so the test waits for it before
        // reading rows.
        waitFor(() -> ((RecyclerView) main.findViewById(R.id.news_rv)).getAdapter() != null);
        RecyclerView news = rows(main, R.id.news_rv);
        assertEquals(3, news.getAdapter().getItemCount());
        assertEquals("Welcome! Create your first release from the menu.",
                ((TextView) news.findViewHolderForAdapterPosition(0).itemView).getText().toString());
    }

    @Test
    public void profileShowsTheSignUpDetailsWithThePasswordMasked() throws Exception {
        MainActivity main = main();
        choose(main, 5);
        // Profile fields fill in asynchronously, so the test waits on the email before reading any
        // field.
        waitFor(() -> !text(main, R.id.user_email).isEmpty());
        assertEquals("Profile", main.getSupportActionBar().getTitle());
        // Only the SV prefix of the client code is fixed, so only that prefix is checked.
        assertTrue(text(main, R.id.client_code).startsWith("SV"));
        assertEquals("Asha Rao", text(main, R.id.user_name));
        assertEquals("asha@example.com", text(main, R.id.user_email));
        assertEquals("9876543210", text(main, R.id.user_phone));
        assertEquals("12 Hill Road", text(main, R.id.user_address));
        assertEquals("********", text(main, R.id.user_password));
    }

    @Test
    public void socialMediaPageOpensFromTheMenu() throws Exception {
        MainActivity main = main();
        choose(main, 6);
        assertEquals("Social Media", main.getSupportActionBar().getTitle());
        ArrayList<View> shown = new ArrayList<>();
        // Searching the fragment container for the page's string resource shows that the Social
        // Media fragment is the one on screen.
        main.findViewById(R.id.fragment_container).findViewsWithText(shown,
                context().getString(R.string.main_social_media_text), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, shown.size());
    }
}

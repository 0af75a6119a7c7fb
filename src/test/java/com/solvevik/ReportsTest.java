/*
 * Robolectric tests of the Reports screen, which is menu row 3. A user with no report requests
 * sees the empty view, picks a store and a start and end month, and requests a report. The tests
 * check three things. A request appears in the list once the screen is reopened. A missing month,
 * or an end month before the start, is refused with a toast and leaves the server list empty. An
 * expired session sends the user back to login. Two TicketsTest helpers build a MainActivity whose
 * session has expired and check the return to LoginActivity.
 */
package com.solvevik;

import static com.solvevik.TicketsTest.assertBackAtLogin;
import static com.solvevik.TicketsTest.mainWithExpiredSession;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.solvevik.Activities.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ReportsTest extends AppTest {

    private String token;
    private MainActivity main;

    /** Opens Reports from the menu for a user with no report requests yet. */
    private void openReports() throws Exception {
        // The token is kept so the final check can ask the server directly for the request list.
        token = loggedIn("asha@example.com");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        choose(main, 3);
        // The empty view turning visible shows that the list load has finished, so each test
        // starts from a loaded screen.
        waitFor(() -> main.findViewById(R.id.noRequestFL).getVisibility() == View.VISIBLE);
    }

    /** Sets a month picker to the 1st of the month (0-based) and presses OK. */
    private static void pick(MainActivity main, int button, int year, int month) {
        // The picked month is 0-based but the button shows it 1-based: year 2021 with month 2
        // reads "3/2021".
        main.findViewById(button).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String request() {
        // Validation toasts appear at once after idling, while answers that come from the server
        // need a waitFor instead.
        main.findViewById(R.id.requestReportBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void requestsAReportForAStoreAndAMonthRange() throws Exception {
        openReports();
        ((Spinner) main.findViewById(R.id.spin_store)).setSelection(12);
        pick(main, R.id.startMonth, 2021, 2);
        pick(main, R.id.endMonth, 2021, 5);
        assertEquals("3/2021", text(main, R.id.startMonth));
        assertEquals("6/2021", text(main, R.id.endMonth));
        request();
        waitFor(() -> "Report requested".equals(ShadowToast.getTextOfLatestToast()));

        // Choosing Reports again reloads the screen, so the new request is fetched.
        choose(main, 3);
        waitFor(() -> rows(main, R.id.reportRv).getAdapter() != null);
        View row = rows(main, R.id.reportRv).findViewHolderForAdapterPosition(0).itemView;
        assertEquals(1, rows(main, R.id.reportRv).getAdapter().getItemCount());
        assertEquals("Spotify", ((TextView) row.findViewById(R.id.tv_report_store)).getText().toString());
        // The list shows months zero-padded, "03/2021 - 06/2021", unlike the button labels.
        assertEquals("03/2021 - 06/2021", ((TextView) row.findViewById(R.id.tv_report_months)).getText().toString());
        assertEquals("pending", ((TextView) row.findViewById(R.id.tv_report_status)).getText().toString());
    }

    @Test
    public void bothMonthsAreNeededAndTheEndMayNotPrecedeTheStart() throws Exception {
        openReports();
        // With neither month chosen, a single toast asks for both.
        assertEquals("Please select start and end month with year", request());
        pick(main, R.id.endMonth, 2021, 0);
        assertEquals("Please select start month with year", request());
        // A May 2022 start after a January 2021 end passes the missing-month checks; its refusal
        // toast arrives later and is awaited.
        pick(main, R.id.startMonth, 2022, 4);
        request();
        waitFor(() -> "The end month is before the start month".equals(ShadowToast.getTextOfLatestToast()));

        // Reopening Reports clears both months, so with only the start set the end is reported
        // missing.
        choose(main, 3);
        pick(main, R.id.startMonth, 2022, 4);
        assertEquals("Please select end month with year", request());
        // A null body from the server shows that none of the refused attempts was stored.
        assertTrue(post("/api/requestReportList", token).get("body").isJsonNull());
    }

    private void openWithMonths() {
        choose(main, 3);
        waitFor(() -> main.findViewById(R.id.noRequestFL).getVisibility() == View.VISIBLE);
        pick(main, R.id.startMonth, 2021, 2);
        pick(main, R.id.endMonth, 2021, 5);
    }

    @Test
    public void anExpiredSessionOnRequestingAReportReturnsToLogin() throws Exception {
        loggedIn("asha@example.com");
        main = mainWithExpiredSession();
        openWithMonths();
        Dialog loading;
        synchronized (server) { // the server answers under this lock, so only once the user has left Reports
            main.findViewById(R.id.requestReportBtn).performClick();
            loading = ShadowDialog.getLatestDialog();
            choose(main, 6);
        }
        // The loading dialog closes when the late answer comes, and because Reports was already
        // left, the activity must stay open.
        waitFor(() -> !loading.isShowing());
        assertFalse(main.isFinishing());

        // A second request made while Reports stays open must finish the activity and return to
        // login.
        openWithMonths();
        request();
        waitFor(main::isFinishing);
        assertBackAtLogin(main);
    }
}

/*
 * Robolectric tests of the ticket screens: the Tickets list opened from MainActivity's menu with
 * its filter spinner, CreateTicket with files chosen in the file picker dialog, and the TicketChat
 * thread, all run against the inherited StubServer. openTickets signs in, sends tickets through
 * the API, opens the list and waits out its two loads before a test acts; next() then builds
 * whichever activity the app asked to start. Where the stub API has no call for a step, the tests
 * reach into StubServer by reflection: countAnswers wraps its request handler to count answers,
 * and closeFirstTicket edits an account's tickets under the server's lock. The static helpers for
 * an expired session end by checking that the app sent the user back to login.
 */
package com.solvevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.common.ANRequest;
import com.developer.filepicker.model.DialogConfigs;
import com.google.gson.JsonObject;
import com.solvevik.Activities.CreateTicket;
import com.solvevik.Activities.LoginActivity;
import com.solvevik.Activities.MainActivity;
import com.solvevik.Activities.TicketChat;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class TicketsTest extends AppTest {

    /**
     * Set by openTickets; used to query tickets through the API directly.
     */
    private String token;
    /**
     * Kept so tests can pause and resume MainActivity around CreateTicket.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    /**
     * Signs in with the given tickets already sent, and opens Tickets from the menu. Opening loads
     * the list twice with "all" (the filter's first selection and onResume), so this waits until
     * the stub API has answered both loads and the app has taken both replies; a later reply would
     * otherwise refill the list after a test has changed the filter.
     */
    private void openTickets(String... reasons) throws Exception {
        token = loggedIn("asha@example.com");
        // Each reason becomes one ticket, sent straight to the API with the reply "Where is it?",
        // which the thread test expects to see as the description.
        for (String reason : reasons) post("/api/submitTicket", token, "reason", reason, "reply", "Where is it?", "attachement", "");
        // Counting starts before the activity opens, so neither load can be answered uncounted.
        AtomicInteger loads = countAnswers("/api/getTickets");
        // Reads the private static OkHttpClient of the ANRequest stub (static, hence get(null)) so
        // the wait can also see that no call is still running.
        Field client = ANRequest.class.getDeclaredField("client");
        client.setAccessible(true);
        Dispatcher dispatcher = ((OkHttpClient) client.get(null)).dispatcher();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // Menu position 4 opens Tickets.
        choose(main, 4);
        // An OkHttp call leaves runningCallsCount only after its callback has returned, by which
        // point the reply has been posted to the main thread; the total check then shows the list
        // was filled.
        waitFor(() -> loads.get() >= 2 && dispatcher.runningCallsCount() == 0
                && text(main, R.id.tv_total_tickets).equals("Total Tickets: " + reasons.length));
    }

    /** Counts the stub API's finished answers to the given path. */
    private AtomicInteger countAnswers(String path) throws Exception {
        AtomicInteger answers = new AtomicInteger();
        // StubServer keeps its HttpServer and its request handler private, so both are reached by
        // reflection.
        Field field = StubServer.class.getDeclaredField("server");
        field.setAccessible(true);
        HttpServer http = (HttpServer) field.get(server);
        Method handle = StubServer.class.getDeclaredMethod("handle", HttpExchange.class);
        handle.setAccessible(true);
        // Replaces the root context with one that runs the stub's own handler and then counts; a
        // second call replaces the first wrapper, so only one path is counted at a time.
        http.removeContext("/");
        http.createContext("/", exchange -> {
            try {
                handle.invoke(server, exchange);
            } catch (ReflectiveOperationException e) {
                throw new IOException(e);
            }
            // Counted after handle returns, so the number is of requests already handled, not of
            // requests received.
            if (exchange.getRequestURI().getPath().equals(path)) answers.incrementAndGet();
        });
        return answers;
    }

    static <T extends Activity> T next(Activity from, Class<T> type) {
        // Robolectric records started activities instead of starting them; this takes the next
        // recorded intent, which also removes it, checks its target and builds that activity from
        // it through setup().
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private String row(int position, int id) {
        // Text of a view in the given row of the tickets list on main.
        return ((TextView) rows(main, R.id.tickets_rv).findViewHolderForAdapterPosition(position).itemView
                .findViewById(id)).getText().toString();
    }

    private static void click(Dialog dialog, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches any text containing the given one, ignoring case, so the loop
        // clicks only the views whose whole text is equal, and it clicks every such view.
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) if (((TextView) view).getText().toString().equals(text)) view.performClick();
    }

    @Test
    public void createsATicketWithTwoAttachedFiles() throws Exception {
        openTickets();
        // The folder is made under the picker's default directory so the picker can reach it from
        // there.
        File folder = Files.createTempDirectory(Paths.get(DialogConfigs.DEFAULT_DIR), "tickets").toFile();
        folder.deleteOnExit();
        for (String name : new String[]{"invoice.txt", "receipt.txt"}) {
            File file = new File(folder, name);
            file.deleteOnExit();
            Files.writeString(file.toPath(), name);
        }
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        main.findViewById(R.id.btn_create_ticket).performClick();
        CreateTicket create = next(main, CreateTicket.class);
        // Main is paused as it would be behind CreateTicket; resuming it later runs the onResume
        // reload that the list is checked after.
        controller.pause();

        ((Spinner) create.findViewById(R.id.spin_reason)).setSelection(2);
        ((EditText) create.findViewById(R.id.description)).setText("  ");
        create.findViewById(R.id.attachdoc).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // The picker lists directories with a trailing slash; the folder is opened, both files are
        // ticked, and then Select confirms.
        click(picker, folder.getName() + "/");
        click(picker, "invoice.txt");
        click(picker, "receipt.txt");
        click(picker, "Select");
        // Runs pending main-thread work so the attachment list shows the chosen files.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView attached = rows(create, R.id.attachmentRv);
        assertEquals(2, attached.getAdapter().getItemCount());
        // Row 1 is the second file picked.
        assertEquals("receipt.txt", ((TextView) attached.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.file_name)).getText().toString());
        create.findViewById(R.id.createTicketBtn).performClick();
        // The description holds only spaces, which gives this prompt rather than the "Please enter
        // description" that an empty one gets in refusesAnEmptyDescriptionOrReply.
        waitFor(() -> "Please describe the issue".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) create.findViewById(R.id.description)).setText("Codes missing");
        create.findViewById(R.id.createTicketBtn).performClick();
        // A submitted ticket closes CreateTicket.
        waitFor(create::isFinishing);

        // The toast text ends in a space.
        assertEquals("Ticket submitted ", ShadowToast.getTextOfLatestToast());
        // Takes the id of the first and only ticket from the list, then fetches that ticket's
        // details.
        String id = post("/api/getTickets", token).getAsJsonArray("body").get(0).getAsJsonObject().get("ticket_id").getAsString();
        JsonObject ticket = post("/api/getTicketById", token, "ticket_id", id).getAsJsonObject("body");
        assertEquals("Callertune Codes", ticket.get("reason").getAsString());
        assertEquals("Codes missing", ticket.get("reply").getAsString());
        // The attachments are stored as one string: two comma-separated .txt names in brackets.
        // The pattern allows names other than the ones picked.
        assertTrue(ticket.get("attachement").getAsString().matches("\\[\\S+\\.txt, \\S+\\.txt]"));
        controller.resume();
        // Resuming reloads the list, which now counts the new ticket.
        waitFor(() -> text(main, R.id.tv_total_tickets).equals("Total Tickets: 1"));
        assertEquals("Callertune Codes", row(0, R.id.tv_ticket_reason));
    }

    @Test
    public void repliesInATicketsThread() throws Exception {
        openTickets("Delivery Status");
        // Tapping the first row asks for TicketChat to start.
        rows(main, R.id.tickets_rv).findViewHolderForAdapterPosition(0).itemView.performClick();
        TicketChat chat = next(main, TicketChat.class);
        // The chat loads the ticket, so the test waits for its reason first.
        waitFor(() -> text(chat, R.id.reason_tv).equals("Delivery Status"));
        assertEquals("Pending", text(chat, R.id.status_tv));
        // The reply sent with the ticket shows as its description.
        assertEquals("Where is it?", text(chat, R.id.description));

        ((EditText) chat.findViewById(R.id.edtMessage)).setText("Any news?");
        chat.findViewById(R.id.sendMessage).performClick();
        RecyclerView thread = rows(chat, R.id.chatRv);
        // The sent reply appears as the thread's only message.
        waitFor(() -> thread.getAdapter().getItemCount() == 1);
        assertEquals("Any news?", ((TextView) rows(chat, R.id.chatRv).findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.user_message_body)).getText().toString());
        // The message field is cleared after sending.
        assertEquals("", text(chat, R.id.edtMessage));
    }

    @Test
    public void filterKeepsPendingOrDoneAndCountsWhatItShows() throws Exception {
        openTickets("Delivery Status", "Takedown Request");
        // Marks the first ticket, Delivery Status, as done in the server's state.
        closeFirstTicket();
        Spinner filter = main.findViewById(R.id.spin_release_type);

        // Position 1 keeps pending tickets.
        filter.setSelection(1);
        waitFor(() -> text(main, R.id.tv_total_tickets).equals("Total Tickets: 1"));
        assertEquals("Takedown Request", row(0, R.id.tv_ticket_reason));
        assertEquals("Pending", row(0, R.id.tv_ticket_status));

        filter.setSelection(2);
        // Waits on the status, not the count, because the count already reads 1 from the pending
        // filter.
        waitFor(() -> row(0, R.id.tv_ticket_status).equals("Done"));
        assertEquals("Delivery Status", row(0, R.id.tv_ticket_reason));
        assertEquals("Total Tickets: 1", text(main, R.id.tv_total_tickets));

        // Position 0 shows all tickets again.
        filter.setSelection(0);
        waitFor(() -> text(main, R.id.tv_total_tickets).equals("Total Tickets: 2"));
    }

    /** The stub API has no call that closes a ticket, so the test closes one in its state. */
    @SuppressWarnings("unchecked")
    private void closeFirstTicket() throws Exception {
        // StubServer's accounts map and each account's tickets list are private, so both are
        // reached by reflection.
        Field accounts = StubServer.class.getDeclaredField("accounts");
        accounts.setAccessible(true);
        Object account = ((Map<String, ?>) accounts.get(server)).get("asha@example.com");
        Field tickets = account.getClass().getDeclaredField("tickets");
        tickets.setAccessible(true);
        // Changed under the lock the server answers requests under, so no request sees the list
        // mid-change; status 1 is what the app shows as Done.
        synchronized (server) {
            ((List<Map<String, Object>>) tickets.get(account)).get(0).put("status", 1);
        }
    }

    @Test
    public void refusesAnEmptyDescriptionOrReply() throws Exception {
        openTickets("Delivery Status");
        main.findViewById(R.id.btn_create_ticket).performClick();
        CreateTicket create = next(main, CreateTicket.class);
        // With no description, the refusal toast is already there when the click returns, and
        // CreateTicket stays open.
        create.findViewById(R.id.createTicketBtn).performClick();
        assertEquals("Please enter description", ShadowToast.getTextOfLatestToast());
        assertFalse(create.isFinishing());

        // The list on main is still in place behind CreateTicket and is used to open the thread.
        rows(main, R.id.tickets_rv).findViewHolderForAdapterPosition(0).itemView.performClick();
        TicketChat chat = next(main, TicketChat.class);
        waitFor(() -> text(chat, R.id.reason_tv).equals("Delivery Status"));
        // An empty reply is refused with its own prompt.
        chat.findViewById(R.id.sendMessage).performClick();
        assertEquals("Please enter your reply", ShadowToast.getTextOfLatestToast());
    }

    /** Main opened with a good token, which then expires (the server no longer knows it). */
    static MainActivity mainWithExpiredSession() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until the news list has an adapter, a sign the first load with the good token is
        // done, before the token is swapped.
        waitFor(() -> ((RecyclerView) main.findViewById(R.id.news_rv)).getAdapter() != null);
        // commit() writes at once, so the next request already sends the token the server does not
        // know.
        context().getSharedPreferences("login_details", Context.MODE_PRIVATE).edit().putString("token", "expired").commit();
        return main;
    }

    static void assertBackAtLogin(MainActivity main) {
        // Checks the three signs of being sent to login: the toast, the token removed from the
        // login preferences, and LoginActivity asked to start.
        assertEquals("Session Expired. Login to continue", ShadowToast.getTextOfLatestToast());
        assertNull(context().getSharedPreferences("login_details", Context.MODE_PRIVATE).getString("token", null));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anExpiredSessionOnTicketsReturnsToLogin() throws Exception {
        loggedIn("asha@example.com");
        MainActivity main = mainWithExpiredSession();
        Dialog loading;
        synchronized (server) { // the server answers under this lock, so only once the user has left Tickets
            choose(main, 4);
            // The loading dialog shown for Tickets is caught before position 6 moves the user
            // away, while the answer is still held back.
            loading = ShadowDialog.getLatestDialog();
            choose(main, 6);
        }
        // The dialog closes once the late answer is handled; since the user has left Tickets by
        // then, main must not be finishing.
        waitFor(() -> !loading.isShowing());
        assertFalse(main.isFinishing());
        // Opening Tickets again with the expired token finishes main and sends the user to login.
        choose(main, 4);
        waitFor(main::isFinishing);
        assertBackAtLogin(main);
    }
}

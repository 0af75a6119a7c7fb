package com.solvevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.solvevik.Activities.MainActivity;
import com.solvevik.Utils.Constant;
import com.google.gson.JsonParser;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import stubserver.StubServer;

/**
 * Runs each test against a fresh stub API server on Constant.BASE_URL's port, and lets the main
 * looper run until the app has what the server answered.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected StubServer server;
    private final OkHttpClient http = new OkHttpClient();

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(3000);
        Robolectric.setupContentProvider(PicassoProvider.class, "com.solvevik.com.squareup.picasso");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Lets the main looper (and so the replies posted to it) run until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for the app");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list laid out, so that its rows exist. */
    protected static RecyclerView rows(Activity activity, int id) {
        RecyclerView rv = activity.findViewById(id);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 4000);
        return rv;
    }

    /** Taps a row of the drawer menu as a user does. */
    protected static void choose(MainActivity main, int row) {
        rows(main, R.id.menu_rv).findViewHolderForAdapterPosition(row).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A form post straight to the server, as a second client would send it. */
    protected JsonObject post(String path, String token, String... keysAndValues) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < keysAndValues.length; i += 2) form.add(keysAndValues[i], keysAndValues[i + 1]);
        Request.Builder request = new Request.Builder().url(Constant.BASE_URL + path).post(form.build());
        if (token != null) request.header("Authorization", token);
        try (okhttp3.Response response = http.newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** Signs a verified user up and stores its token in login_details, as LoginActivity does. */
    protected String loggedIn(String email) throws Exception {
        post("/api/register", null, "name", "Asha Rao", "email", email, "phone", "9876543210",
                "password", "secret1", "address", "12 Hill Road", "ip", "127.0.0.1");
        post("/api/verifyOtp", null, "email", email, "otp", server.codeFor(email));
        JsonObject login = post("/api/login", null, "email", email, "password", "secret1");
        assertEquals(200, login.get("status").getAsInt());
        String token = login.getAsJsonObject("body").get("token").getAsString();
        context().getSharedPreferences("login_details", Context.MODE_PRIVATE).edit().putString("token", token).commit();
        return token;
    }
}

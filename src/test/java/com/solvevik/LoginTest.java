/*
 * Robolectric tests of LoginActivity against the test server. One test clears the stored
 * login_details and signs in through the form, then checks that MainActivity is started and a
 * token is stored. The other keeps the token left by loggedIn and checks that the activity
 * finishes and goes straight to MainActivity.
 */
package com.solvevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.solvevik.Activities.LoginActivity;
import com.solvevik.Activities.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LoginTest extends AppTest {

    @Test
    public void logsInAndStoresTheToken() throws Exception {
        loggedIn("asha@example.com");
        // The second test shows that a stored token skips the form, so the token is cleared first;
        // commit writes it before the activity is built.
        context().getSharedPreferences("login_details", Context.MODE_PRIVATE).edit().clear().commit();

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((android.widget.EditText) login.findViewById(R.id.login_email)).setText("asha@example.com");
        ((android.widget.EditText) login.findViewById(R.id.login_password)).setText("secret1");
        login.findViewById(R.id.login_button).performClick();
        // Login finishes the activity once the server answers, so the test waits on isFinishing
        // before reading the started intent.
        waitFor(login::isFinishing);

        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(context().getSharedPreferences("login_details", Context.MODE_PRIVATE).getString("token", null));
    }

    @Test
    public void aStoredTokenOpensMainDirectly() throws Exception {
        loggedIn("asha@example.com");

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        assertTrue(login.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }
}

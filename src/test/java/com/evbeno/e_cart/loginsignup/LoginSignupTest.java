/*
 * Drives the sign-up and log-in screen through its text fields and buttons. type fills a field by
 * id, logIn switches to the second tab and submits, and homeOpened polls the started-activity
 * queue for HomeActivity. One test signs up, reads the stored Users record back from the server
 * and logs in again from a new screen. The other creates an account directly, logs in with the
 * wrong password and expects a toast and no navigation.
 */
package com.evbeno.e_cart.loginsignup;

import static com.evbeno.e_cart.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.widget.EditText;

import com.evbeno.e_cart.R;
import com.evbeno.e_cart.TestServer;
import com.evbeno.e_cart.homescreen.HomeActivity;
import com.evbeno.e_cart.settings.UserSettingData;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class LoginSignupTest {

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static Callable<Boolean> homeOpened(Activity activity) {
        return () -> {
            // Each poll takes an intent off the queue, so an earlier launch of another activity is
            // used up and ignored.
            Intent next = shadowOf(activity).getNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(HomeActivity.class.getName());
        };
    }

    static void logIn(Activity activity, String email, String password) {
        ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(1).select();
        type(activity, R.id.login_email, email);
        type(activity, R.id.login_password, password);
        activity.findViewById(R.id.btn_login).performClick();
    }

    @Test
    public void signUpStoresTheUserWithoutAddressAndLoggingInAgainOpensHome() throws Exception {
        Activity activity = Robolectric.buildActivity(LoginSignupActivity.class).setup().get();
        type(activity, R.id.signup_name, "Meena");
        type(activity, R.id.signup_mobileno, "9876543210");
        type(activity, R.id.signup_email, "meena@example.com");
        type(activity, R.id.signup_password, "secret1");
        activity.findViewById(R.id.btn_signup).performClick();
        waitFor(homeOpened(activity));

        // The record is read under the uid that is signed in after sign-up; a user with no address
        // yet must be stored with address_text "None".
        UserSettingData stored = new Gson().fromJson(TestServer.get("Users/" + FirebaseAuth.getInstance().getUid()),
                UserSettingData.class);
        assertEquals("Meena", stored.getName());
        assertEquals("9876543210", stored.getmobileno());
        assertEquals("None", stored.getAddress_text());

        // A fresh screen proves that logging in works from the stored account, not from the
        // sign-up flow's state.
        Activity again = Robolectric.buildActivity(LoginSignupActivity.class).setup().get();
        logIn(again, "meena@example.com", "secret1");
        waitFor(homeOpened(again));
    }

    @Test
    public void wrongPasswordShowsTheMessageAndOpensNothing() throws Exception {
        // The account is made directly, so this test depends only on the login path.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("ravi@example.com", "right1");
        Activity activity = Robolectric.buildActivity(LoginSignupActivity.class).setup().get();
        logIn(activity, "ravi@example.com", "wrong1");
        waitFor(() -> "Wrong password".equals(ShadowToast.getTextOfLatestToast()));
        // Null means no activity was started at all, not just that HomeActivity was not.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}

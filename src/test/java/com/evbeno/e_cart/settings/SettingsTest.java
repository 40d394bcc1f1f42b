/*
 * Drives SettingActivity against TestServer using the record stored under Users/<uid>. After the
 * load the phone and address views are filled. The edit menu item opens UpdateDetailsFragment
 * under the tag "Tag". Saving writes the record back, removes the fragment and refreshes the
 * activity's views. A load while the server is stopped leaves the fields empty and shows a
 * snackbar, whose action loads again.
 */
package com.evbeno.e_cart.settings;

import static com.evbeno.e_cart.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.evbeno.e_cart.R;
import com.evbeno.e_cart.TestServer;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void editedDetailsAreStoredAndShown() throws Exception {
        String uid = TestServer.signUp("settings@example.com",
                "{\"name\":\"Gita\",\"mobileno\":\"911\",\"address_text\":\"None\"}");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The phone number turning into 911 is the sign that the asynchronous load has ended.
        waitFor(() -> settings.phno.getText().toString().equals("911"));
        assertEquals("None", settings.addressText.getText().toString());

        assertTrue(shadowOf(settings).clickMenuItem(R.id.menu_setting_edit));
        // The fragment is added asynchronously after the menu click, so the test waits until it
        // can be found by its tag.
        waitFor(() -> settings.getSupportFragmentManager().findFragmentByTag("Tag") != null);
        UpdateDetailsFragment edit = (UpdateDetailsFragment) settings.getSupportFragmentManager().findFragmentByTag("Tag");
        // The test waits until the save button exists and is enabled before editing, and the
        // fields are then already filled from the record.
        waitFor(() -> edit.btnSave != null && edit.btnSave.isEnabled());
        assertEquals("911", edit.mobileno.getText().toString());
        edit.mobileno.setText("922");
        edit.addressText.setText("7 Lake View");
        edit.area.setText("Adyar");
        edit.latitude.setText("13.0");
        edit.longitude.setText("80.25");
        edit.btnSave.performClick();
        // Both conditions are awaited: the fragment is gone and the activity shows the saved phone
        // number.
        waitFor(() -> settings.getSupportFragmentManager().findFragmentByTag("Tag") == null
                && settings.phno.getText().toString().equals("922"));
        assertEquals("7 Lake View", settings.addressText.getText().toString());
        // Latitude and longitude are shown in one view, joined by a newline.
        assertEquals("13.0\n80.25", settings.addressLatlong.getText().toString());
        assertEquals("Adyar", settings.mainArea.getText().toString());

        // Reads the record back from the server. The name was not edited, so it must survive the
        // save unchanged.
        UserSettingData stored = new Gson().fromJson(TestServer.get("Users/" + uid), UserSettingData.class);
        assertEquals("Gita", stored.getName());
        assertEquals("922", stored.getmobileno());
        assertEquals("7 Lake View", stored.getAddress_text());
        assertEquals("80.25", stored.getAddress_longitude());
    }

    @Test
    public void failedLoadShowsTheErrorWhoseRetryLoadsAgain() throws Exception {
        TestServer.signUp("offline@example.com", "{\"name\":\"Hema\",\"mobileno\":\"933\",\"address_text\":\"9 Main Road\"}");
        SettingActivity settings;
        // The server is stopped before the activity is built, so its first load fails.
        TestServer.SERVER.stop();
        try {
            settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
            // The snackbar's action view exists only once the error has been shown.
            waitFor(() -> settings.findViewById(android.support.design.R.id.snackbar_action) != null);
        } finally {
            TestServer.restart();
        }
        // After the failed load the phone field is still empty.
        assertEquals("", settings.phno.getText().toString());
        settings.findViewById(android.support.design.R.id.snackbar_action).performClick();
        waitFor(() -> settings.phno.getText().toString().equals("933"));
        assertEquals("9 Main Road", ((TextView) settings.findViewById(R.id.address_text)).getText().toString());
    }
}

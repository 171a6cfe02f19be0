/*
 * Drives the profile, edit-profile, profile-picture and about screens on the local test runtime
 * against a fresh in-process backend, reading views by id and polling with Screens.waitFor until
 * asynchronous loads land. Each test logs in, then opens the profile from the drawer header
 * through profile(). The edit tests check validation, let one save fail through
 * TestBackend.failing, then retry and check the stored employee record. Reopening the profile
 * after each change shows what a new screen loads, rather than what the old one held.
 */
package com.bradeto.FinPro.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import backend.Backend;

import com.bradeto.FinPro.About;
import com.bradeto.FinPro.R;
import com.bradeto.FinPro.Screens;
import com.bradeto.FinPro.TestBackend;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.LocalDate;

/**
 * Native graphics mode gives real bitmap encoding and decoding, so the photo test can write a PNG
 * and read back true pixel dimensions after the crop.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTest {

    private Backend backend;
    private Activity main;

    @Before
    public void setUp() {
        // A new backend per test keeps seeded days and saved edits from leaking between tests; the
        // field is kept so tests can seed data and inspect stored records.
        backend = TestBackend.fresh();
        main = Screens.login("asha.rao@bradeto.com", "Asha@2026", false);
    }

    /**
     * Clicks the profile area in the drawer header and returns the screen that opens, so each call
     * yields a new profile screen that loads its data afresh.
     */
    private Activity profile() {
        ((NavigationView) main.findViewById(R.id.navigation_view)).getHeaderView(0).findViewById(R.id.profile_relativelayout).performClick();
        return Screens.next(main);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void profileShowsTheServersFieldsAndTodaysAttendance() {
        Activity profile = profile();

        // The fields arrive asynchronously, so the name is polled first; the following assertions
        // only run once the server's data is on screen.
        Screens.waitFor("the profile", () -> "Asha Rao".equals(text(profile, R.id.txt_full_name)));
        assertEquals("Accounts - Senior Accountant", text(profile, R.id.txt_designation));
        assertEquals("Employee Id : BF-101", text(profile, R.id.txt_employee_id));
        assertEquals("9876543210", text(profile, R.id.txt_contact_num));
        // With no day seeded for today the status reads Absent; a day started at 09:30:00 with an
        // end of 00:00:00 reads Present, but only on a newly opened screen.
        Screens.waitFor("the attendance", () -> "Absent".equals(text(profile, R.id.txt_attendence_status)));

        TestBackend.day(backend, LocalDate.now(), "09:30:00", "00:00:00");
        Activity again = profile();
        Screens.waitFor("the attendance", () -> "Present".equals(text(again, R.id.txt_attendence_status)));
    }

    @Test
    public void offlineProfileShowsTheKeptFields() {
        Activity profile = profile();
        Screens.waitFor("the profile", () -> "Asha Rao".equals(text(profile, R.id.txt_full_name)));
        // Connectivity is removed only after the first load has finished, so the second profile
        // screen can only show fields kept from that load, alongside the offline message.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        Activity offline = profile();

        assertEquals("Asha Rao", text(offline, R.id.txt_full_name));
        assertTrue(Screens.shows(offline, "No internet connection"));
    }

    @Test
    public void toolbarAndPhotoLeadOnward() {
        Activity profile = profile();
        ShadowActivity shadow = shadowOf(profile);

        profile.findViewById(R.id.img_profile).performClick();
        // Each getNextStartedActivity call consumes one recorded start, so the two checks read the
        // photo screen's start and then the edit screen's start in click order.
        assertEquals(ProfilePictureActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        ((Toolbar) profile.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.profile_edit, 0);
        assertEquals(EditProfileActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        Toolbar toolbar = profile.findViewById(R.id.toolbar);
        // Clicking every ImageButton child of the toolbar reaches its navigation button, and that
        // click finishes the profile screen.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(profile.isFinishing());
    }

    @Test
    public void pictureScreenLoadsThePhoto() {
        Activity profile = profile();
        profile.findViewById(R.id.img_profile).performClick();
        Activity picture = Screens.next(profile);

        // The photo loads asynchronously, so the test passes once the image view holds any
        // drawable.
        Screens.waitFor("the photo", () -> ((ImageView) picture.findViewById(R.id.image_pro_pic)).getDrawable() != null);
    }

    @Test
    public void editedProfileIsCheckedSavedAndShown() {
        Activity profile = profile();
        ((Toolbar) profile.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.profile_edit, 0);
        Activity edit = Screens.next(profile);
        Screens.waitFor("the form", () -> "Asha".equals(text(edit, R.id.edt_first_name)));
        // The form is pre-filled from the stored profile: the birth date appears as day/month/year
        // and the gender spinner is preselected.
        assertEquals("12/04/1992", text(edit, R.id.txt_dob));
        assertEquals("Female", ((Spinner) edit.findViewById(R.id.spinner_gender)).getSelectedItem());
        Toolbar toolbar = edit.findViewById(R.id.toolbar);

        // Five digits are rejected with an error on the field. The ten-digit number typed next
        // passes, which moves validation on to the emptied last name.
        Screens.type(edit, R.id.edt_contact_number, "98765");
        toolbar.getMenu().performIdentifierAction(R.id.profile_save, 0);
        assertEquals("Enter valid mobile number", ((EditText) edit.findViewById(R.id.edt_contact_number)).getError().toString());
        Screens.type(edit, R.id.edt_contact_number, "9988776655");
        Screens.type(edit, R.id.edt_last_name, "");
        toolbar.getMenu().performIdentifierAction(R.id.profile_save, 0);
        assertEquals("Not valid", ((EditText) edit.findViewById(R.id.edt_last_name)).getError().toString());
        Screens.type(edit, R.id.edt_last_name, "Menon");
        // This save reaches the server but the update call fails. The error message appears, the
        // busy indicator is cleared, and the screen stays open so the call with no arguments can
        // let the retry succeed.
        TestBackend.failing("ed_login/updateprofile");
        toolbar.getMenu().performIdentifierAction(R.id.profile_save, 0);
        Screens.waitFor("the failure", () -> Screens.shows(edit, "Not able to connect with server , pls try again after some time"));
        assertFalse(Screens.busy());
        TestBackend.failing();
        toolbar.getMenu().performIdentifierAction(R.id.profile_save, 0);

        // A successful save finishes the edit screen; only after that are employee 101's last name
        // and mobile checked in the backend, and the new full name on a fresh profile screen.
        Screens.waitFor("the save", edit::isFinishing);
        assertEquals("Menon", backend.employee("101").lastname);
        assertEquals("9988776655", backend.employee("101").mobile);
        Activity shown = profile();
        Screens.waitFor("the new name", () -> "Asha Menon".equals(text(shown, R.id.txt_full_name)));
    }

    @Test
    public void newPhotoIsCroppedUploadedAndShown() throws Exception {
        Activity profile = profile();
        ((Toolbar) profile.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.profile_edit, 0);
        Activity edit = Screens.next(profile);
        Screens.waitFor("the form", () -> "Asha".equals(text(edit, R.id.edt_first_name)));
        // A 120 by 80 red PNG is written to the cache directory to serve as the image the gallery
        // pick returns.
        File picked = new File(edit.getCacheDir(), "picked.png");
        Bitmap photo = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        edit.findViewById(R.id.relative_profile).performClick();
        // Tapping the photo area starts a pick request; answering it with the file's URI makes the
        // edit screen start a crop request next.
        ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        ShadowActivity.IntentForResult crop = shadowOf(edit).getNextStartedActivityForResult();
        // The cropper runs as a real activity on the crop intent, and its result code and data are
        // fed back to the edit screen as if the user had confirmed the crop.
        Activity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        shadowOf(edit).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        TestBackend.failing("ed_photo");
        ((Toolbar) edit.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.profile_save, 0);
        Screens.waitFor("the failure", () -> Screens.shows(edit, "Not able to connect with server , pls try again after some time"));
        assertFalse(Screens.busy());
        TestBackend.failing();
        ((Toolbar) edit.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.profile_save, 0);

        Screens.waitFor("the upload", edit::isFinishing);
        String uploaded = backend.employee("101").photo;
        assertTrue(uploaded.startsWith("ed_photo/"));
        Bitmap stored = android.graphics.BitmapFactory.decodeByteArray(backend.photo(uploaded), 0, backend.photo(uploaded).length);
        // The 120 by 80 source comes back square, so the stored upload shows that the crop forces
        // equal sides.
        assertEquals(stored.getWidth(), stored.getHeight());
        Activity shown = profile();
        Screens.waitFor("the profile", () -> "Asha Rao".equals(text(shown, R.id.txt_full_name)));
        assertNotNull(main.getSharedPreferences("SESSION", 0).getString("PRO_USERPHOTO", null));
        // After the profile reloads, the session preference for the user photo ends with the
        // uploaded path, which proves the new photo was kept for later screens.
        assertTrue(main.getSharedPreferences("SESSION", 0).getString("PRO_USERPHOTO", null).endsWith(uploaded));
    }

    @Test
    public void settingsOpenAboutWithTheAppsNameAndVersion() {
        // The about screen is reached from the settings entry in the drawer, then the about row.
        Screens.drawer(main, R.id.menu_settings);
        Screens.tap(main, R.id.linear_about);
        Activity about = Screens.next(main);

        assertTrue(about instanceof About);
        assertTrue(Screens.shows(about, "FinPro"));
        assertTrue(Screens.shows(about, "Version 1.0"));
    }
}

/*
 * Static helpers for Robolectric scenarios. launch and next start activities from the intents the
 * app would use, and the input helpers act on views and then drain the main looper. waitFor polls
 * until replies from background threads have arrived. Device state such as permissions, the device
 * id, location providers, geocoder answers and incoming SMS is set through Robolectric shadows.
 */
package com.bradeto.FinPro;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/**
 * Drives the app as a user and its host would: starts the launcher activity, follows the screens it
 * opens, types and taps, and lets the main looper run until the screen shows what was awaited.
 */
public final class Screens {

    private Screens() {
    }

    /**
     * Starts the manifest's launcher activity, as the device does when the app's icon is tapped, on
     * a device with an id, the permissions the app asks for and a known position.
     */
    public static Activity launch() {
        Context app = RuntimeEnvironment.getApplication();
        // Permissions are granted before anything starts, because LocationSyncService checks fine
        // location in onCreate and stops itself without it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.RECEIVE_SMS);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("358240051111110");
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Both providers are made known and enabled, so LocationSyncService registers with each.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.bradeto.FinPro");
        String name = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0).activityInfo.name;
        return start(name, launch);
    }

    /** Starts the activity that the given one asked for last. */
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // getNextStartedActivity removes the intent it returns, so each opened screen is started
        // once; a screen that opened nothing fails here.
        assertNotNull("no screen was opened", intent);
        return start(intent.getComponent().getClassName(), intent);
    }

    private static Activity start(String name, Intent intent) {
        try {
            // setup runs create, start, post-create and resume and makes the activity visible, as
            // opening it on a device would.
            return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper, with the backend's answers arriving, until the condition holds. */
    public static void waitFor(String what, BooleanSupplier condition) {
        // The deadline is fifteen seconds of wall time, checked after each pass; with the 20 ms
        // pause that allows roughly 750 passes.
        long deadline = System.currentTimeMillis() + 15000;
        while (true) {
            // Each pass first runs whatever background threads posted to the main looper, such as
            // Retrofit callbacks, so the condition sees their effects.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Logs in through the launcher's login screen and returns the screen it opens. */
    public static Activity login(String email, String password, boolean admin) {
        Activity login = launch();
        type(login, R.id.edt_email, email);
        type(login, R.id.edt_pass, password);
        ((android.widget.CheckBox) login.findViewById(R.id.checkbox_admin_login)).setChecked(admin);
        tap(login, R.id.btn_login);
        // The wait ends when the login screen calls finish; if it never does, the scenario fails
        // after fifteen seconds with the timed-out message.
        waitFor("the login to finish", login::isFinishing);
        return next(login);
    }

    /** The device reports a new position, as its GPS would. */
    public static void moveTo(double latitude, double longitude) {
        // Runs the work due within the next five seconds of looper time before the fix is
        // delivered.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The idle that follows runs the listeners' callbacks, so LocationSyncService has enqueued
        // its request before this returns.
        shadowOf(locations).simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether the screen, a dialog on it or its latest toast shows the text. */
    public static boolean shows(Activity activity, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Only whole, exact text matches. A toast counts while it is the latest one shown, even
        // after it would have faded. && binds before ||, so the dialog is searched only when it
        // exists and is still showing.
        return text.equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
                || contains(activity.getWindow().getDecorView(), text)
                || dialog != null && dialog.isShowing() && contains(dialog.getWindow().getDecorView(), text);
    }

    private static boolean contains(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (contains(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether a progress dialog still blocks the screen. */
    public static boolean busy() {
        shadowOf(Looper.getMainLooper()).idle();
        // getShownDialogs lists every dialog shown so far, so the isShowing filter keeps only
        // those still on screen, such as AppUtils' progress dialog before hideProgress.
        return org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                .anyMatch(dialog -> dialog instanceof android.app.ProgressDialog && dialog.isShowing());
    }

    /** Selects each tab of the screen, pulls each list it shows to refresh it and waits until its spinner stops. */
    public static void refreshEachTab(android.support.v4.app.FragmentActivity screen, android.support.design.widget.TabLayout tabs) {
        for (int i = 0; i < tabs.getTabCount(); i++) {
            tabs.getTabAt(i).select();
            shadowOf(Looper.getMainLooper()).idle();
            // Every fragment with a view is visited, not only the selected tab's, so a fragment
            // kept alive beside the current tab refreshes again on each pass.
            for (android.support.v4.app.Fragment tab : screen.getSupportFragmentManager().getFragments()) {
                if (tab.getView() != null && tab instanceof android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener) {
                    android.support.v4.widget.SwipeRefreshLayout swipe = tab.getView().findViewById(R.id.swipeRefreshLayout);
                    // Turning the spinner on before onRefresh gives the wait something to see
                    // stop; without it, the wait could pass before the reload began. The layout
                    // must hold R.id.swipeRefreshLayout, or swipe is null here.
                    swipe.setRefreshing(true);
                    ((android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener) tab).onRefresh();
                    waitFor("the refresh of " + tab.getClass().getSimpleName(), () -> !swipe.isRefreshing());
                }
            }
        }
    }

    /** Taps a button of the dialog on top. */
    public static void answer(int button) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        // Framework and support-library AlertDialogs are unrelated classes, so each is cast to its
        // own kind, and any other dialog fails the cast. button is a DialogInterface constant such
        // as BUTTON_POSITIVE.
        View view = dialog instanceof android.app.AlertDialog ? ((android.app.AlertDialog) dialog).getButton(button)
                : ((android.support.v7.app.AlertDialog) dialog).getButton(button);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The device receives a text message, as its radio would hand it to the apps. */
    public static void receiveSms(String from, String text) {
        java.io.ByteArrayOutputStream pdu = new java.io.ByteArrayOutputStream();
        pdu.write(0x00);
        pdu.write(0x04);
        pdu.write(from.length());
        pdu.write(0x81);
        // The digits go in pairs with the two swapped, and an odd count is padded with F: 12345
        // becomes the bytes 21, 43 and F5. A sender with anything but digits, such as a plus sign,
        // makes parseInt throw.
        String digits = from.length() % 2 == 1 ? from + "F" : from;
        for (int i = 0; i < digits.length(); i += 2) {
            pdu.write(Integer.parseInt("" + digits.charAt(i + 1) + digits.charAt(i), 16));
        }
        pdu.write(0x00);
        pdu.write(0x00);
        for (int octet : new int[]{0x62, 0x21, 0x51, 0x01, 0x00, 0x00, 0x00}) {
            pdu.write(octet);
        }
        pdu.write(text.length());
        int bits = 0;
        int septets = 0;
        for (char c : text.toCharArray()) {
            // Each character adds its low seven bits above the bits already waiting, and a byte is
            // written whenever eight collect. For hi, h leaves 7 bits waiting, i brings the count
            // to 14, the byte E8 goes out, and the last 6 bits end as the byte 34.
            septets |= (c & 0x7f) << bits;
            bits += 7;
            while (bits >= 8) {
                pdu.write(septets & 0xff);
                septets >>>= 8;
                bits -= 8;
            }
        }
        if (bits > 0) {
            pdu.write(septets & 0xff);
        }
        // The pdus and format extras are what the platform's SMS intent parsing reads, so
        // receivers decode this as an ordinary incoming message.
        Intent sms = new Intent(android.provider.Telephony.Sms.Intents.SMS_RECEIVED_ACTION)
                .putExtra("pdus", new Object[]{pdu.toByteArray()}).putExtra("format", "3gpp");
        RuntimeEnvironment.getApplication().sendBroadcast(sms);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The address that the device's geocoder finds for any position. */
    public static void knowAddress(android.location.Geocoder geocoder, String line) {
        android.location.Address address = new android.location.Address(java.util.Locale.getDefault());
        address.setAddressLine(0, line);
        shadowOf(geocoder).setFromLocation(java.util.Collections.singletonList(address));
    }

    /** Taps an item of the screen's toolbar menu. */
    public static void menu(Activity activity, int id) {
        // The first Toolbar found depth-first is used; a screen without one fails with a null
        // pointer.
        android.support.v7.widget.Toolbar toolbar = find(activity.getWindow().getDecorView(), android.support.v7.widget.Toolbar.class);
        // Rebuilding the options menu and draining the looper ensure the toolbar's menu holds its
        // items before one is performed.
        activity.invalidateOptionsMenu();
        shadowOf(Looper.getMainLooper()).idle();
        toolbar.getMenu().performIdentifierAction(id, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                T found = find(((android.view.ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Opens a screen from the main screen's drawer and returns the fragment it shows. */
    public static android.support.v4.app.Fragment drawer(Activity main, int item) {
        android.support.design.widget.NavigationView drawer = main.findViewById(R.id.navigation_view);
        drawer.getMenu().performIdentifierAction(item, 0);
        android.support.v4.app.FragmentManager fragments = ((android.support.v7.app.AppCompatActivity) main).getSupportFragmentManager();
        // Committed fragment transactions run later unless executed, so executing them now lets
        // findFragmentById see the fragment just placed in the frame.
        fragments.executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        return fragments.findFragmentById(R.id.framelayout);
    }

    /** Taps an item of the list in the dialog on top. */
    public static void choose(int item) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.ListView list = dialog instanceof android.app.AlertDialog ? ((android.app.AlertDialog) dialog).getListView()
                : ((android.support.v7.app.AlertDialog) dialog).getListView();
        // Position and id are both item and no row view is passed; the list's click listener
        // receives those values.
        list.performItemClick(null, item, item);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks a date in the date picker on top and confirms it. */
    public static void pickDate(int year, int month, int day) {
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Months count from 0 here, as in DatePicker, so 0 is January.
        picker.updateDate(year, month, day);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the row at the position of a list, laid out as the screen shows it. */
    public static void tapRow(android.support.v7.widget.RecyclerView list, int position) {
        // A RecyclerView creates row holders only during layout, so the list is first given a 1080
        // by 1920 pixel area; a position outside the rows that fit has no holder, and the call
        // throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static void tap(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + id, view);
        view.performClick();
        // Draining the looper after the click runs what the click posted, such as a dialog or the
        // start of a request.
        shadowOf(Looper.getMainLooper()).idle();
    }
}

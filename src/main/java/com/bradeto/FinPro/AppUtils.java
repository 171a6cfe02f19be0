/*
 * Only the progress dialog is state, held between showProgress and hideProgress; the other helpers
 * wrap Toast, AlertDialog, Log, ConnectivityManager, Crypto, regular expressions, the picker, the
 * cropping library and Base64. encrypt and decrypt turn Crypto's exceptions into null, so callers
 * such as the service and the list callback get text in and text out.
 */
package com.bradeto.FinPro;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.util.Base64;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import com.theartofdev.edmodo.cropper.CropImage;

import java.io.ByteArrayOutputStream;

import java.util.regex.Pattern;

import android.app.Activity;

/**
 * The screens' shared helper: the progress dialog, toasts and message dialogs, logging, the
 * network check, the wire encryption of values (null when a value can't be encrypted or decrypted),
 * the input rules, and picking, cropping and encoding a picture.
 */
public class AppUtils {

    /**
     * Eight or more characters with a digit, a lower-case letter, an upper-case letter and a
     * character that is neither letter nor digit: Abcdef1! matches, and abcdef1! fails for lack of
     * a capital.
     */
    private static final Pattern PASSWORD = Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[^a-zA-Z0-9]).{8,}$");

    private ProgressDialog progressDialog;

    public void initialize(Context context) {
        if (progressDialog != null && progressDialog.isShowing()) {
            // A progress on show stays the one that hideProgress closes.
            return;
        }
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);
    }

    public void showProgress(Context context) {
        // Hiding first makes initialize build a fresh dialog for this context, because its early
        // return applies only to a dialog that is still showing.
        hideProgress();
        initialize(context);
        progressDialog.show();
    }

    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public void showMessage(Context context, String message) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton("OK", null)
                .show();
    }

    public void log(String tag, String message) {
        // String.valueOf turns a null message, such as a failed decrypt, into the text null, which
        // Log accepts.
        Log.d(tag, String.valueOf(message));
    }

    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    public String encrypt(String text) {
        try {
            // Crypto returns raw cipher bytes, and encode writes them as hex. A null text fails
            // inside Crypto.encrypt and so also comes back as null.
            return Crypto.encode(new Crypto().encrypt(text));
        } catch (Exception e) {
            return null;
        }
    }

    public String decrypt(String code) {
        try {
            // Odd-length, non-hex, wrongly padded or null input all throw inside Crypto and end
            // here as null; the plain bytes become a String in the platform's default charset.
            return new String(new Crypto().decrypt(code));
        } catch (Exception e) {
            return null;
        }
    }

    public boolean isValidPassword(String password) {
        return password != null && PASSWORD.matcher(password).matches();
    }

    public static InputFilter letterFilter() {
        return filter("[a-zA-Z]*");
    }

    public static InputFilter digitFilter() {
        return filter("[0-9]*");
    }

    private static InputFilter filter(String allowed) {
        final Pattern pattern = Pattern.compile(allowed);
        // An InputFilter returns null to keep the inserted text and an empty string to drop it.
        // The whole inserted chunk is tested, so pasting ab1 into a letter field drops all three
        // characters, while deletions, whose chunk is empty, always pass.
        return (source, start, end, dest, dstart, dend) ->
                pattern.matcher(source.subSequence(start, end)).matches() ? null : "";
    }

    /** Lets the user pick a picture; the activity gets it back for request 1. */
    public void openImagePicker(Activity activity) {
        activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
    }

    /** Opens the cropper on the picture; the activity gets the cropped one back for request 203. */
    public void cropImage(Activity activity, Uri picture) {
        CropImage.activity(picture).start(activity);
    }

    /** Shows the picture in preview and gives it as base64 PNG text, as the server takes it. */
    public String encodeImage(Bitmap picture, ImageView preview) {
        preview.setImageBitmap(picture);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // PNG is lossless, so the quality of 100 has no effect; NO_WRAP keeps the base64 text on
        // one line.
        picture.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
    }
}

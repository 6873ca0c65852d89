/*
 * Static helpers for activities: a preset ProgressDialog, a required-field check on an EditText,
 * short toasts, untitled custom-layout dialogs, date and date-time pickers that write the choice
 * into a TextView, and setting an image resource. None of them keeps state between calls, and each
 * picker builds its own Calendar seeded with the current time.
 */
package pelteria.scannersegtech.Utils;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Utils {

    public static ProgressDialog getProgressDialog(Context context, boolean cancelable) {
        // The dialog is not displayed here, so callers call show() when they need it.
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(cancelable);
        return progressDialog;
    }

    public static boolean validEdittext(EditText editText, Context context) {
        // Trimming makes whitespace-only input count as empty: "  " gives length 0 and shows the
        // Required error.
        if (editText.getText().toString().trim().length() == 0) {
            editText.setError("Required");
            editText.requestFocus();
            return false;
        }
        return true;
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static Dialog customizedialog(Context context, int layout) {
        Dialog dialog = new Dialog(context);
        // Android requires requestWindowFeature before setContentView and throws if the order is
        // reversed.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        return dialog;
    }

    public static void opendate_picker(Context context, final TextView textView) {
        final Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(context, (view, year, month, day) -> {
            // DatePickerDialog and Calendar both use 0-based months, so month passes straight
            // through, and month 2 prints as "03".
            calendar.set(year, month, day);
            textView.setText(new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime()));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    public static void opendate_picker_all(final Context context, final TextView textView) {
        final Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(context, (view, year, month, day) -> {
            calendar.set(year, month, day);
            // Only hour and minute are set, so the seconds printed are those of the moment the
            // Calendar was created.
            new TimePickerDialog(context, (timeView, hour, minute) -> {
                calendar.set(Calendar.HOUR_OF_DAY, hour);
                calendar.set(Calendar.MINUTE, minute);
                textView.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(calendar.getTime()));
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    public static void loadImage(Context context, ImageView imageView, int image, int placeholder) {
        imageView.setImageResource(image);
    }
}

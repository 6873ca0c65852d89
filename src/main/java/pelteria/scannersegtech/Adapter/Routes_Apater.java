/*
 * Shows a list of route names supplied at construction, one text row each. Tapping a row passes
 * its position and route text to selectroute on the hosting activity, so the context must be a
 * Remaning_Data_Without_Publish. The class also has the same message-alert and print-method dialog
 * helpers as the history adapter, built on the given context.
 */
package pelteria.scannersegtech.Adapter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import pelteria.scannersegtech.Printer_PAge.DeviceListActivity;
import pelteria.scannersegtech.Printer_PAge.Print_data;
import pelteria.scannersegtech.R;
import pelteria.scannersegtech.Remaning_Data_Without_Publish;

public class Routes_Apater extends RecyclerView.Adapter<Routes_Apater.CustomViewHolder> {
    List<String> weight_data = new ArrayList<String>();
    Context mContext;
    private static final int FADE_DURATION = 1000;
    Animation animation;
    Dialog dialog;

    /**
     * Keeps the caller's list reference rather than a copy; there is no refresh method here, so
     * whoever changes the list must notify the adapter.
     */
    public Routes_Apater(Context context, List<String> route_list) {
        this.mContext = context;
        this.weight_data = route_list;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.routes_layouts, parent, false);
        CustomViewHolder holder = new CustomViewHolder(v);
        v.clearAnimation();
        return holder;
    }

    @Override
    public void onBindViewHolder(final CustomViewHolder holder, final int position) {
        // The listener sits on the text view, not the whole row, and captures the position as of
        // this bind.
        holder.text_route.setText(weight_data.get(position));
        holder.text_route.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Remaning_Data_Without_Publish) mContext).selectroute(position, holder.text_route.getText().toString());
            }
        });
    }

    @Override
    public int getItemCount() {
        return weight_data.size();
    }

    /**
     * ButterKnife binds text_route in the constructor, so the routes layout must contain that id.
     * The holder's own onClick is never registered and does nothing.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.text_route)
        TextView text_route;

        public CustomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View view) {
        }
    }

    /**
     * Shows a titled message with an OK button that only closes it; exceptions from show are
     * swallowed and the builder is returned regardless.
     */
    public AlertDialog.Builder alerts(String message) {
        AlertDialog.Builder alert = getSimpleDialog(mContext);
        alert.setTitle("Message");
        alert.setMessage(message);
        alert.setCancelable(true);
        alert.setPositiveButton("OK", null);

        try {
            alert.show();
        } catch (Exception e) {

        }
        return alert;
    }

    public static AlertDialog.Builder getSimpleDialog(Context mContext) {
        return new AlertDialog.Builder(mContext);

    }

    /**
     * Builds a new full-screen, title-less dialog offering Bluetooth or USB printing and stores it
     * in the dialog field. The feature request must precede setContentView. Either choice starts
     * its activity with the name extra but leaves the dialog open.
     */
    public void sort_dialog(final String name, final Context context) {
        dialog = new Dialog(context);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.select_print_method);

        LinearLayout usbprinter = dialog.findViewById(R.id.usbprinter);
        LinearLayout bluetooth_printer = dialog.findViewById(R.id.bluetooth_printer);
        bluetooth_printer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent data = new Intent(context.getApplicationContext(), Print_data.class);
                data.putExtra("name", name);
                context.startActivity(data);

            }
        });
        usbprinter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent data = new Intent(context.getApplicationContext(), DeviceListActivity.class);
                data.putExtra("name", name);
                context.startActivity(data);

            }
        });

        // Fills the screen and centers the content after the layout is set, then shows the dialog.
        Window window = dialog.getWindow();
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);
        dialog.show();
    }
}

/*
 * Shows Collection_WithName records in a RecyclerView, using the same history_list row as
 * History_Apater. Here the supervisor block, email icon, upload icon and print icon are hidden.
 * setdata installs the list and redraws it. onBindViewHolder copies quantity, code, name, route,
 * address and unique id into the row, then colors the badge by comparing getColor_code with
 * ColorCode constants. A print listener and sort_dialog send a click to Print_data or
 * DeviceListActivity, with the row's code as "name".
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
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import pelteria.scannersegtech.PojoClases.Collection_WithName;
import pelteria.scannersegtech.Printer_PAge.DeviceListActivity;
import pelteria.scannersegtech.Printer_PAge.Print_data;
import pelteria.scannersegtech.R;
import pelteria.scannersegtech.Utils.ColorCode;

public class Remaning_History_Apater extends RecyclerView.Adapter<Remaning_History_Apater.CustomViewHolder> {
    /**
     * Empty until setdata, so the list starts with zero rows. setdata swaps in the caller's list
     * without copying it.
     */
    List<Collection_WithName> weight_data = new ArrayList<>();
    Context mContext;
    Dialog dialog;
    Animation animation;
    private static final int FADE_DURATION = 1000;

    public Remaning_History_Apater(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.history_list, parent, false);

        CustomViewHolder vh = new CustomViewHolder(v);
        v.clearAnimation();

        return vh;
    }

    @Override
    public void onBindViewHolder(final CustomViewHolder holder, final int position) {

        // A null quantity writes an empty string, so a recycled row never shows the previous
        // record's quantity.
        if (weight_data.get(position).getQty() != null) {
            holder.driver_weight.setText(weight_data.get(position).getQty());
        } else {
            holder.driver_weight.setText("");
        }
        // company_id shows getHcc_code here, and that text is the value the print path later
        // passes on.
        holder.company_id.setText(weight_data.get(position).getHcc_code());
        holder.healthcare.setText(weight_data.get(position).getName());
        holder.healthcare_route.setText(weight_data.get(position).getRoute());
        holder.healthcare_address.setText(weight_data.get(position).getAddress());
        // These views are hidden on every bind, and nothing in this adapter makes them visible
        // again, so every row keeps the reduced form.
        holder.superviserdata.setVisibility(View.GONE);
        holder.emailsend.setVisibility(View.GONE);
        holder.upload_status.setVisibility(View.GONE);
        holder.unique_code.setText(weight_data.get(position).getUnique_id());
        // The white logo is reset first because a holder reused from a WHITE row would otherwise
        // keep the black logo.
        holder.colors_code.setImageResource(R.drawable.bio_waste_logo_white);
        // Colors are matched with ==, so getColor_code must yield the very constants ColorCode
        // defines. WHITE also switches the logo to black for contrast. A value matching none of
        // the six sets no background.
        if (weight_data.get(position).getColor_code()==ColorCode.RED) {
            holder.colors_code.setBackgroundResource(R.drawable.bg_red);
        } else if (weight_data.get(position).getColor_code()==ColorCode.BLACK) {
            holder.colors_code.setBackgroundResource(R.drawable.bg_black);
        } else if (weight_data.get(position).getColor_code()==ColorCode.YELLOW) {
            holder.colors_code.setBackgroundResource(R.drawable.bg_yellow);
        } else if (weight_data.get(position).getColor_code()==ColorCode.BLUE) {
            holder.colors_code.setBackgroundResource(R.drawable.bg_blue);
        } else if (weight_data.get(position).getColor_code()==ColorCode.WHITE) {
            holder.colors_code.setBackgroundResource(R.drawable.bg_white);
            holder.colors_code.setImageResource(R.drawable.bio_waste_logo_black);
        } else if (weight_data.get(position).getColor_code()==ColorCode.GREEN) {
            holder.colors_code.setBackgroundResource(R.drawable.bg_green);
        }
        holder.upload_status.setVisibility(View.GONE);

        holder.print.setVisibility(View.GONE);
        holder.print.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // company_id is read at click time, so the code belongs to the record currently
                // bound to this holder.
                sort_dialog(holder.company_id.getText().toString(), mContext);

            }
        });


    }

    /**
     * notifyDataSetChanged rebinds every visible row. Later changes to the passed list need
     * another notify before they appear.
     */
    public void setdata(List<Collection_WithName> weight_data) {
        this.weight_data = weight_data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return weight_data.size();
    }

    /**
     * Carries superviserdata in addition to the views History_Apater's holder binds, because
     * onBindViewHolder needs it in order to hide that block.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.superviserdata)
        LinearLayout superviserdata;
        @BindView(R.id.unique_code)
        TextView unique_code;
        @BindView(R.id.driver_weight)
        TextView driver_weight;
        @BindView(R.id.superviserweight)
        TextView superviserweight;
        @BindView(R.id.company_id)
        TextView company_id;
        @BindView(R.id.healthcare_address)
        TextView healthcare_address;
        @BindView(R.id.healthcare_route)
        TextView healthcare_route;
        @BindView(R.id.healthcare)
        TextView healthcare;
        @BindView(R.id.upload_status)
        ImageView upload_status;
        @BindView(R.id.colors_code)
        ImageView colors_code;
        @BindView(R.id.print)
        ImageView print;

        @BindView(R.id.emailsend)
        ImageView emailsend;


        public CustomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View view) {

        }
    }

    /**
     * Shows a cancelable, OK-only "Message" box on mContext. Exceptions from show are dropped, and
     * the builder is still returned.
     */
    public AlertDialog.Builder alerts(String message) {
        AlertDialog.Builder alert = getSimpleDialog(mContext);
        alert.setTitle("Message");
        alert.setMessage(message);
        alert.setCancelable(true);
        alert.setPositiveButton("OK", null);
        try {
            alert.show();
        } catch (Exception ex) {
        }
        return alert;
    }

    public static AlertDialog.Builder getSimpleDialog(Context mContext) {
        return new AlertDialog.Builder(mContext);
    }

    public void sort_dialog(String name, Context context) {
        // A fresh Dialog is made on each call and replaces the one held in the dialog field.
        dialog = new Dialog(context);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        // Android requires window features to be requested before setContentView, so this order
        // must stay.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.select_print_method);
        LinearLayout usbprinter = dialog.findViewById(R.id.usbprinter);
        LinearLayout bluetooth_printer = dialog.findViewById(R.id.bluetooth_printer);


        // The Bluetooth choice starts Print_data, and the USB choice below starts
        // DeviceListActivity. Both pass the captured code as "name".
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


        Window window = dialog.getWindow();
        // The layout is sized after content is set so the transparent dialog covers the whole
        // screen, centered.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);
        dialog.show();
    }
}

/*
 * Shows a list of Email_Uploads records as rows in a RecyclerView. setdata replaces the list and
 * redraws every row. Each row is inflated from email_history_list, and its views are bound through
 * ButterKnife. onBindViewHolder then shows a tick or close icon for the upload flag, plus a code
 * and a quantity read from JSON stored on the record.
 */
package pelteria.scannersegtech.Adapter;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import pelteria.scannersegtech.PojoClases.Email_Uploads;
import pelteria.scannersegtech.PojoClases.UploadssPojo;
import pelteria.scannersegtech.R;
import pelteria.scannersegtech.Utils.Utils;

public class Email_History_Apater extends RecyclerView.Adapter<Email_History_Apater.CustomViewHolder> {
    /**
     * Starts empty, so getItemCount returns 0 until setdata is called; setdata swaps in the
     * caller's list object itself.
     */
    List<Email_Uploads> weight_data = new ArrayList<>();
    Context mContext;
    Dialog dialog;
    Animation animation;

    public Email_History_Apater(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.email_history_list, parent, false);

        CustomViewHolder vh = new CustomViewHolder(v);
        v.clearAnimation();

        return vh;
    }

    @Override
    public void onBindViewHolder(final CustomViewHolder holder, final int position) {
         // A false upload flag shows the close drawable and a true one shows the tick; each call
         // passes the same drawable for both image arguments.
         if (!weight_data.get(position).getUploads()) {
            Utils.loadImage(mContext, holder.upload_status, R.drawable.close, R.drawable.close);
        } else
            Utils.loadImage(mContext, holder.upload_status, R.drawable.tick, R.drawable.tick);
        // The upload details are kept on the record as a JSON string and are parsed again every
        // time a row is bound.
        UploadssPojo uploadssPojo = new Gson().fromJson(weight_data.get(position).getUploadssPojo(), UploadssPojo.class);
        holder.unique_code.setText(uploadssPojo.getHealt_id());
        holder.superviserweight.setText(uploadssPojo.getQty());

    }

    public void setdata(List<Email_Uploads> weight_data) {
        this.weight_data = weight_data;
        // Nothing tracks which items changed, so every visible row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return weight_data.size();
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.unique_code)
        TextView unique_code;
        @BindView(R.id.superviserweight)
        TextView superviserweight;

        @BindView(R.id.upload_status)
        ImageView upload_status;

        public CustomViewHolder(View itemView) {
            super(itemView);
            // Runs the matching ViewBinding, which fills the three view fields before
            // onBindViewHolder reads them.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View view) {

        }
    }

}

/*
 * Binds a list of report requests to RecyclerView rows inflated from item_report. Each row shows
 * the store name, the span from start month to end month, and the raw status text. The list is
 * kept by reference, so later changes by the caller show up only after the adapter is notified.
 */
package com.solvevik.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevik.Models.ReportRequestModel.BodyItem;
import com.solvevik.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * One row per report request: the store, its month range as MM/yyyy and its status.
 */
public class ReportRequestAdapter extends RecyclerView.Adapter<ReportRequestAdapter.ViewHolder> {

    /**
     * The caller's list itself, not a copy; getItemCount and onBindViewHolder both index it, so
     * the two stay in step only while the caller notifies after changes.
     */
    private List<BodyItem> reportRequestList;
    private final Context context;

    public ReportRequestAdapter(List<BodyItem> reportRequestList, Context context) {
        this.reportRequestList = reportRequestList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_report, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BodyItem bodyItem = reportRequestList.get(position);
        holder.store.setText(bodyItem.getStore());

        // start_date and end_date are epoch milliseconds, shown in the device's time zone.
        SimpleDateFormat displayFormat = new SimpleDateFormat("MM/yyyy");
        // Long.parseLong needs a plain decimal millisecond count, and a non-numeric value throws
        // here. Only month and year survive the pattern, so a start and end in the same month show
        // the same text twice, as "MM/yyyy - MM/yyyy".
        String startMonth = displayFormat.format(new Date(Long.parseLong(bodyItem.getStartDate())));
        String endMonth = displayFormat.format(new Date(Long.parseLong(bodyItem.getEndDate())));
        // The two months are joined with " - " into one TextView rather than two separate fields.
        holder.months.setText(startMonth + " - " + endMonth);

        holder.status.setText(bodyItem.getStatus());
    }

    @Override
    public int getItemCount() {
        return reportRequestList.size();
    }

    /**
     * Looks up the three TextViews once per inflated row, so rebinding a recycled row only sets
     * text.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView store;
        TextView months;
        TextView status;

        ViewHolder(View itemView) {
            super(itemView);
            store = itemView.findViewById(R.id.tv_report_store);
            months = itemView.findViewById(R.id.tv_report_months);
            status = itemView.findViewById(R.id.tv_report_status);
        }
    }
}

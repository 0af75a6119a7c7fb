/*
 * Binds support tickets to card rows inflated from item_ticket and turns their raw fields into
 * display text. The ISO timestamp is cut to its date and reformatted, status "0" becomes Pending,
 * and the message count gets a label. A click on a card hands the bound position back through
 * AdapterCallback, and the caller maps it to its own list.
 */
package com.solvevik.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevik.Models.TicketParentModel;
import com.solvevik.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Ticket cards: reason, date, status and message count. Tapping a card reports its position
 * through AdapterCallback.
 */
public class TicketParentAdapter extends RecyclerView.Adapter<TicketParentAdapter.ViewHolder> {

    /**
     * The caller's list by reference; the positions sent through the callback index this same
     * list, so the caller can look up the tapped ticket.
     */
    private List<TicketParentModel> ticketParentModelList;
    private final Context context;
    /**
     * May be null, in which case card taps are ignored.
     */
    private final AdapterCallback adapterCallback;

    public TicketParentAdapter(List<TicketParentModel> ticketParentModelList, Context context, AdapterCallback adapterCallback) {
        this.ticketParentModelList = ticketParentModelList;
        this.context = context;
        this.adapterCallback = adapterCallback;
    }

    /**
     * Receives the adapter position of the tapped card, not the model, so the listener needs the
     * list it passed in to resolve it.
     */
    public interface AdapterCallback {
        void onItemClicked(int pos);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_ticket, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        TicketParentModel ticketParentModel = ticketParentModelList.get(position);
        holder.reason.setText(ticketParentModel.getReason());

        // The ISO date "yyyy-MM-ddT..." is shown as dd-MM-yyyy.
        String[] dateParts = ticketParentModel.getDate().split("T");
        // Only the date part before the first "T" is parsed. For example, a value like
        // "yyyy-MM-ddThh:mm:ss" gives the date alone, and the time of day is dropped.
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = inputFormat.parse(dateParts[0]);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat displayFormat = new SimpleDateFormat("dd-MM-yyyy");
        holder.date.setText(displayFormat.format(date));

        // Compares the status as text: exactly "0" (case makes no difference for a digit) shows
        // Pending, and every other value, including an empty one, shows Done.
        if (ticketParentModel.getStatus().equalsIgnoreCase("0")) {
            holder.status.setText("Pending");
        } else {
            holder.status.setText("Done");
        }
        // The total is shown as given, with a "Messages: " prefix.
        holder.total.setText("Messages: " + ticketParentModel.getTotal());

        // A fresh listener is attached on every bind, replacing the one a recycled card had. It
        // captures the position at bind time, so it reports where the ticket was when the row was
        // last bound.
        holder.parentCardview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapterCallback != null) {
                    adapterCallback.onItemClicked(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return ticketParentModelList.size();
    }

    /**
     * Caches the row's four TextViews and the CardView that takes the clicks.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView reason;
        TextView date;
        TextView status;
        TextView total;
        CardView parentCardview;

        ViewHolder(View itemView) {
            super(itemView);
            reason = itemView.findViewById(R.id.tv_ticket_reason);
            date = itemView.findViewById(R.id.tv_ticket_date);
            status = itemView.findViewById(R.id.tv_ticket_status);
            total = itemView.findViewById(R.id.tv_ticket_total);
            parentCardview = itemView.findViewById(R.id.ticketCardview);
        }
    }
}

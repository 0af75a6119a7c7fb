/*
 * Draws ticket replies as a chat thread. Each item_chat row holds both a user layout and a support
 * layout, and exactly one is made visible according to who sent the reply. Rows are recycled, so
 * each bind sets both visibilities.
 */
package com.solvevik.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevik.Models.childTicketModels.RepliesItem;
import com.solvevik.R;

import java.util.List;

public class ChildTicketAdapter extends RecyclerView.Adapter<ChildTicketAdapter.ViewHolder> {

    private List<RepliesItem> repliesItemList;
    private Context context;

    public ChildTicketAdapter(List<RepliesItem> repliesItemList, Context context) {
        this.repliesItemList = repliesItemList;
        this.context = context;
    }

    public interface AdapterCallback {
        void onItemClicked(int pos);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_chat, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RepliesItem repliesItem = repliesItemList.get(position);
        // Only "user", matched in any case, gets the user bubble. Every other sender value,
        // including an empty one, is drawn as a support message.
        if (repliesItem.getSentBy().equalsIgnoreCase("user")) {
            holder.user_message.setVisibility(View.VISIBLE);
            holder.support_message.setVisibility(View.GONE);
            holder.user_message_body.setText(repliesItem.getReply());
        } else {
            holder.support_message.setVisibility(View.VISIBLE);
            holder.user_message.setVisibility(View.GONE);
            holder.support_message_body.setText(repliesItem.getReply());
        }
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; TicketChat only builds this adapter when the replies list is
        // not null.
        return repliesItemList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout user_message;
        RelativeLayout support_message;

        TextView user_message_body;
        TextView support_message_body;

        ViewHolder(View itemView) {
            super(itemView);
            user_message = itemView.findViewById(R.id.user_message);
            support_message = itemView.findViewById(R.id.support_message);
            user_message_body = itemView.findViewById(R.id.user_message_body);
            support_message_body = itemView.findViewById(R.id.supprt_message_body);
        }
    }

}

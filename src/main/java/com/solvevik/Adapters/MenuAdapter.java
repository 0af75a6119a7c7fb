/*
 * Drawer menu adapter whose rows are bare TextViews showing one title each. selectedPosition holds
 * the single highlighted row and starts at NO_POSITION, so nothing is highlighted until a
 * selection is made. setViewSelected changes it and redraws every row. Taps report the bound
 * position to the listener; in MainActivity that listener then calls setViewSelected.
 */
package com.solvevik.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevik.R;

import java.util.ArrayList;

/**
 * Rows of the drawer menu. One row at a time is shown as selected; taps are reported through
 * OnItemClickListener.
 */
public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.ViewHolder> {

    private final ArrayList<String> mTitles;
    /**
     * Holds at most one position, so setting a new one implicitly clears the previous highlight.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;
    private OnItemClickListener onItemClickListener;

    public MenuAdapter(ArrayList<String> mTitles) {
        this.mTitles = mTitles;
    }

    public interface OnItemClickListener {
        void onItemClicked(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Marks the given row as the selected one.
     */
    public void setViewSelected(int position, boolean selected) {
        // Passing false clears whichever row was highlighted, not just the given position. For
        // example, setViewSelected(3, false) leaves no row selected.
        selectedPosition = selected ? position : RecyclerView.NO_POSITION;
        // A full refresh is needed because both the old row and the new row change colour.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_menu, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.title.setText(mTitles.get(position));
        boolean selected = position == selectedPosition;
        // Colours are set in both branches, so a recycled row never keeps the highlight from its
        // previous position.
        holder.title.setBackgroundColor(ContextCompat.getColor(holder.title.getContext(), selected ? R.color.colorPrimary : R.color.white));
        holder.title.setTextColor(ContextCompat.getColor(holder.title.getContext(), selected ? R.color.white : R.color.black));

        holder.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Null until setOnItemClickListener is called; taps before then do nothing.
                if (onItemClickListener != null) {
                    // Uses the bind-time position. This holds because the title list is fixed and
                    // every change goes through notifyDataSetChanged, which rebinds all rows.
                    onItemClickListener.onItemClicked(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mTitles.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        ViewHolder(View itemView) {
            super(itemView);
            // The item_menu root must itself be a TextView, or this cast throws when the holder is
            // created.
            title = (TextView) itemView;
        }
    }
}

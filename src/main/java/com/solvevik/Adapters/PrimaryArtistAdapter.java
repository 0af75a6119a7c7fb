/*
 * Binds the list of chosen primary artists to item_artist rows, using the same layout as the
 * featuring list. The list is held by reference, so the owner edits it and notifies the adapter. A
 * tap on a row's remove control passes the row's current position to
 * AdapterCallback.onItemClicked, leaving the removal to the owner.
 */
package com.solvevik.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevik.Models.PrimaryArtistModel;
import com.solvevik.R;

import java.util.List;

/**
 * One row per chosen primary artist: the name and a remove control that reports the row's
 * position through AdapterCallback.
 */
public class PrimaryArtistAdapter extends RecyclerView.Adapter<PrimaryArtistAdapter.ViewHolder> {

    /**
     * The caller's own list. Removals made through the callback show up here once the adapter is
     * notified.
     */
    private List<PrimaryArtistModel> primaryArtistModelList;
    private Context context;
    private AdapterCallback adapterCallback;

    public PrimaryArtistAdapter(List<PrimaryArtistModel> primaryArtistModelList, Context context, AdapterCallback adapterCallback) {
        this.primaryArtistModelList = primaryArtistModelList;
        this.context = context;
        this.adapterCallback = adapterCallback;
    }

    /**
     * Implemented by the owner. Its single method gets the row whose remove control was tapped.
     */
    public interface AdapterCallback {
        void onItemClicked(int position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_artist, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only the artist name is shown. A new remove listener is set on every bind, replacing the
        // one from the holder's previous row.
        holder.artist_name.setText(primaryArtistModelList.get(position).getArtist_name());
        holder.remove_artist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read at tap time, so the position reflects removals of earlier rows. It can be
                // NO_POSITION (-1) while a layout is pending, and that value reaches the callback
                // unchanged.
                adapterCallback.onItemClicked(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return primaryArtistModelList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView artist_name;
        TextView remove_artist;

        ViewHolder(View itemView) {
            super(itemView);
            artist_name = itemView.findViewById(R.id.artist_name);
            remove_artist = itemView.findViewById(R.id.remove_artist);
        }
    }
}

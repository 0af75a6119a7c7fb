/*
 * Binds a list of featuring artists to item_artist rows, each with a name and a remove control.
 * The adapter keeps the caller's list reference rather than a copy, so the owner changes that list
 * and must notify the adapter itself. A tap on remove reports the holder's current position to the
 * callback, which decides what removal means.
 */
package com.solvevik.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevik.Models.FeaturingArtistModel;
import com.solvevik.R;

import java.util.List;

/**
 * One row per chosen featuring artist: the name and a remove control that reports the row's
 * position through AdapterCallback.
 */
public class FeaturingArtistAdapter extends RecyclerView.Adapter<FeaturingArtistAdapter.ViewHolder> {

    /**
     * Read directly in binding and getItemCount, so it must change only on the main thread
     * together with a notify call.
     */
    private List<FeaturingArtistModel> featuringArtistModelList;
    private Context context;
    private AdapterCallback adapterCallback;

    public FeaturingArtistAdapter(List<FeaturingArtistModel> featuringArtistModelList, Context context, AdapterCallback adapterCallback) {
        this.featuringArtistModelList = featuringArtistModelList;
        this.context = context;
        this.adapterCallback = adapterCallback;
    }

    /**
     * Implemented by the owner. It receives the position of the row whose remove control was
     * tapped.
     */
    public interface AdapterCallback {
        void onFeaturedItemClicked(int position);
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
        // Only the name is bound; the remove listener is reattached each bind, replacing the one
        // from the holder's previous row.
        holder.artist_name.setText(featuringArtistModelList.get(position).getArtist_name());
        holder.remove_artist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getAdapterPosition gives the position at tap time, not at bind time, so it stays
                // right after earlier rows are removed. During a pending layout it can be
                // NO_POSITION (-1), which is passed on unchanged.
                adapterCallback.onFeaturedItemClicked(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return featuringArtistModelList.size();
    }

    /**
     * Looks up both views once per holder, so binding does no findViewById.
     */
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

/*
 * Shows the detail rows for each track of a catalog entry, every field prefixed with a label. A
 * status of "in_review" is reworded to "In Review". The second and third primary artists are
 * hidden when their value is the text "null". Both visibility states are set on every bind, so
 * recycled rows never keep an earlier track's state.
 */
package com.solvevik.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevik.Models.CatalogAudioModel;
import com.solvevik.R;

import java.util.List;

public class CatalogModelAdapter extends RecyclerView.Adapter<CatalogModelAdapter.ViewHolder> {

    /**
     * The list is final with no replace method, so updates must change this list in place and
     * notify the adapter.
     */
    private final List<CatalogAudioModel> catalogAudioModelList;
    private final Context context;

    public CatalogModelAdapter(List<CatalogAudioModel> catalogAudioModelList, Context context){
        this.catalogAudioModelList = catalogAudioModelList;
        this.context = context;
    }

    public interface AdapterCallback{
        void onItemClicked(int pos);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_audio_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CatalogAudioModel catalogAudioModel = catalogAudioModelList.get(position);
        holder.genre.setText("Genre: " + catalogAudioModel.getGenre());

        // The match ignores case; any other status is shown exactly as stored.
        if(catalogAudioModel.getStatus().equalsIgnoreCase("in_review")){
            holder.status.setText("Status: In Review");
        } else {
            holder.status.setText("Status: " + catalogAudioModel.getStatus());
        }

        holder.audio_track.setText("Title: " + catalogAudioModel.getTitle());

        holder.primary_artist1.setText("Primary Artist 1: " + catalogAudioModel.getPrimary_artist1());

        // The check is against the literal text "null", not a Java null, so an empty string is
        // still shown with its label. The else branch restores visibility because a recycled row
        // may have been hidden for an earlier track.
        if(catalogAudioModel.getPrimary_artist2().equalsIgnoreCase("null")){
            holder.primary_artist2.setVisibility(View.GONE);
        } else {
            holder.primary_artist2.setVisibility(View.VISIBLE);
            holder.primary_artist2.setText("Primary Artist 2: " + catalogAudioModel.getPrimary_artist2());
        }

        if(catalogAudioModel.getPrimary_artist3().equalsIgnoreCase("null")){
            holder.primary_artist3.setVisibility(View.GONE);
        } else {
            holder.primary_artist3.setVisibility(View.VISIBLE);
            holder.primary_artist3.setText("Primary Artist 3: " + catalogAudioModel.getPrimary_artist3());
        }

        // These values are concatenated as they are, so a missing value appears as the text
        // "null".
        holder.production_year.setText("Production Year: " + catalogAudioModel.getProduction_year());
        holder.price_tier.setText("Price Tier: " + catalogAudioModel.getPrice_tier());
        holder.explicit_version.setText("Explicit Version: " + catalogAudioModel.getExplicit_version());
    }

    @Override
    public int getItemCount() {
        return catalogAudioModelList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView genre, status, audio_track, primary_artist1, primary_artist2, primary_artist3, production_year, price_tier, explicit_version;

        ViewHolder(View itemView){
            super(itemView);
            genre = itemView.findViewById(R.id.genre);
            status = itemView.findViewById(R.id.status);
            audio_track = itemView.findViewById(R.id.audio_track);
            primary_artist1 = itemView.findViewById(R.id.primary_artist1);
            primary_artist2 = itemView.findViewById(R.id.primary_artist2);
            primary_artist3 = itemView.findViewById(R.id.primary_artist3);
            production_year = itemView.findViewById(R.id.production_year);
            price_tier = itemView.findViewById(R.id.price_tier);
            explicit_version = itemView.findViewById(R.id.explicit_version);
        }
    }

}

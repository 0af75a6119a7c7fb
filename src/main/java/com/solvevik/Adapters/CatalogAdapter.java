/*
 * Binds catalog releases into card rows: text fields, a release date shown as dd-MM-yyyy, and
 * album artwork loaded by Picasso from BASE_URL plus "/" plus the stored path. Tapping a card
 * reports its adapter position through AdapterCallback. filterList swaps the displayed list and
 * redraws it, and positions reported afterwards refer to that new list.
 */
package com.solvevik.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevik.Models.CatalogModel;
import com.solvevik.R;
import com.solvevik.Utils.Constant;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CatalogAdapter extends RecyclerView.Adapter<CatalogAdapter.ViewHolder> {

    private List<CatalogModel> catalogModelList;
    private final Context context;
    /**
     * This may be null, in which case taps are ignored by the check in the click listener.
     */
    private final AdapterCallback adapterCallback;

    public CatalogAdapter(List<CatalogModel> catalogModelList, Context context, AdapterCallback adapterCallback) {
        this.catalogModelList = catalogModelList;
        this.context = context;
        this.adapterCallback = adapterCallback;
    }

    public interface AdapterCallback {
        void onItemClicked(int pos);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_catalog, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        CatalogModel catalogModel = catalogModelList.get(position);
        holder.release_id.setText("Release ID: #" + catalogModel.getRelease_id());
        holder.genre.setText(catalogModel.getGenre());
        holder.title.setText(catalogModel.getRelease_title());
        holder.artist_name.setText(catalogModel.getArtist_name());

        // The release date must be a decimal string of epoch milliseconds; text that is not a
        // number throws NumberFormatException during binding. It is formatted in the device's
        // default time zone.
        Date date = new Date(Long.parseLong(catalogModel.getRelease_date()));
        SimpleDateFormat displayFormat = new SimpleDateFormat("dd-MM-yyyy");
        String finalDate = displayFormat.format(date);

        holder.date.setText(finalDate);
        holder.number_of_tracks.setText("Number of Tracks: " + catalogModel.getNumber_of_tracks());
        holder.status.setText(catalogModel.getStatus());

        // The artwork path is joined to BASE_URL with a "/", and the image loads asynchronously
        // into the recycled ImageView.
        Picasso.get()
                .load(Constant.BASE_URL + "/" + catalogModel.getAlbum_artwork())
                .into(holder.album_artwork);

        holder.parentCardview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapterCallback != null) {
                    // The position is the one captured at bind time and indexes the list the
                    // adapter currently holds, which is the filtered list after filterList.
                    adapterCallback.onItemClicked(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return catalogModelList.size();
    }

    /**
     * Replaces the reference rather than copying, then redraws all rows. The caller must resolve
     * clicked positions against this same list.
     */
    public void filterList(ArrayList<CatalogModel> filteredlist){
        catalogModelList = filteredlist;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView release_id;
        TextView genre;
        TextView title;
        TextView artist_name;
        TextView date;
        TextView number_of_tracks;
        TextView status;
        ImageView album_artwork;
        CardView parentCardview;

        ViewHolder(View itemView) {
            super(itemView);
            release_id = itemView.findViewById(R.id.tv_release_id);
            genre = itemView.findViewById(R.id.tv_genre);
            title = itemView.findViewById(R.id.tv_title);
            artist_name = itemView.findViewById(R.id.tv_artist_name);
            date = itemView.findViewById(R.id.tv_release_date);
            number_of_tracks = itemView.findViewById(R.id.tv_number_of_tracks);
            status = itemView.findViewById(R.id.tv_status);
            album_artwork = itemView.findViewById(R.id.album_artwork_iv);
            parentCardview = itemView.findViewById(R.id.parentCardview);
        }
    }
}

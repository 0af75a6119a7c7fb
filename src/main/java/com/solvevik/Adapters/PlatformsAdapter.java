/*
 * Fills a grid of platform cells from a list owned by the caller. onBindViewHolder sets the name
 * and asks Picasso to load the logo from the server, with a fallback drawable if loading fails.
 * Picasso fetches off the main thread and caches images. Calling into() on a recycled ImageView
 * cancels that view's earlier request, so a scrolled cell does not receive another row's logo.
 */
package com.solvevik.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevik.Models.PlatformsModel;
import com.solvevik.R;
import com.solvevik.Utils.Constant;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * One grid cell per platform: its logo, loaded from BASE_URL + "/" + logo, and its name.
 */
public class PlatformsAdapter extends RecyclerView.Adapter<PlatformsAdapter.ViewHolder> {

    /**
     * Read directly in binding and getItemCount, so changes need a notify call from the owner.
     */
    private List<PlatformsModel> platformsModelList;
    private Context context;

    public PlatformsAdapter(List<PlatformsModel> platformsModelList, Context context) {
        this.platformsModelList = platformsModelList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_platform, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PlatformsModel platformsModel = platformsModelList.get(position);
        holder.name.setText(platformsModel.getName());
        // The logo path is appended after a "/". For example, the logo "img/a.png" loads BASE_URL
        // + "/img/a.png"; if the load fails, ic_logo_fallback is shown instead.
        Picasso.get()
                .load(Constant.BASE_URL + "/" + platformsModel.getLogo())
                .error(R.drawable.ic_logo_fallback)
                .into(holder.logo);
    }

    @Override
    public int getItemCount() {
        return platformsModelList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView logo;
        TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            // Both views are found once per holder and reused on every bind.
            logo = itemView.findViewById(R.id.platform_logo);
            name = itemView.findViewById(R.id.platform_name);
        }
    }
}

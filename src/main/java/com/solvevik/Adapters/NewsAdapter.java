/*
 * Shows one news heading per row from a list held by reference. Each row's whole view is the
 * heading TextView. Its click listener captures that row's NewsModel at bind time, so a tap opens
 * the link of the item currently shown.
 */
package com.solvevik.Adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevik.Models.NewsModel;
import com.solvevik.R;

import java.util.List;

/**
 * News headings. Tapping one opens its news_link in the browser.
 */
public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ViewHolder> {

    private final List<NewsModel> newsModelList;
    /**
     * Used only to start the browser intent, and kept for the adapter's lifetime.
     */
    private final Context context;

    public NewsAdapter(List<NewsModel> newsModelList, Context context) {
        this.newsModelList = newsModelList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_news, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final NewsModel newsModel = newsModelList.get(position);
        // Only the heading text is bound; the link stays in the captured model until a tap.
        holder.heading.setText(newsModel.getNews_heading());

        holder.heading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uri.parse does not check the text, so the link is handed as is to whatever app
                // handles ACTION_VIEW for it.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(newsModel.getNews_link())));
            }
        });
    }

    @Override
    public int getItemCount() {
        return newsModelList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView heading;

        ViewHolder(View itemView) {
            super(itemView);
            // The item_news root must be a TextView, or this cast throws.
            heading = (TextView) itemView;
        }
    }
}

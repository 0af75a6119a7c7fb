/*
 * Shows one row per AudioModel, containing only its title, in item_audio rows. The list is kept as
 * given and is never replaced.
 */
package com.solvevik.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevik.Models.AudioModel;
import com.solvevik.R;

import java.util.List;

public class AudioAdapter extends RecyclerView.Adapter<AudioAdapter.ViewHolder> {

    private List<AudioModel> audioModelList;
    private Context context;

    public AudioAdapter(List<AudioModel> audioModelList, Context context) {
        this.audioModelList = audioModelList;
        this.context = context;
    }

    public interface AdapterCallback{
        void onItemClicked(int pos);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_audio, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position indexes straight into the list, so the list must not shrink without the
        // adapter being notified.
        AudioModel audioModel = audioModelList.get(position);
        holder.audio_track.setText(audioModel.getTitle());
    }

    @Override
    public int getItemCount() {
        // There is no null check here, so the constructor must receive a non-null list.
        return audioModelList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView audio_track;

        ViewHolder(View itemView){
            super(itemView);
            audio_track = itemView.findViewById(R.id.audio_track);
        }
    }

}

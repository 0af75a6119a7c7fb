/*
 * Shows one row per attached file, containing just its file name, in item_attachment rows.
 * setDataChange swaps in a new list and redraws every row. A null list is treated as empty, so the
 * adapter can be attached before any files exist.
 */
package com.solvevik.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevik.Models.FileModel;
import com.solvevik.R;

import java.util.List;

public class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.ViewHolder> {

    private List<FileModel> fileModelList;
    private Context context;

    public AttachmentAdapter(List<FileModel> fileModelList, Context context) {
        this.fileModelList = fileModelList;
        this.context = context;
    }

    public interface AdapterCallback {
        void onItemClicked(int pos);
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list show up
     * after the next notify.
     */
    public void setDataChange(List<FileModel> fileModels) {
        fileModelList = fileModels;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_attachment, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FileModel fileModel = fileModelList.get(position);
        holder.file_name.setText(fileModel.getFilename());
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing, unlike the other adapters here.
        if (fileModelList != null)
            return fileModelList.size();
        else return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView file_name;

        ViewHolder(View itemView) {
            super(itemView);
            file_name = itemView.findViewById(R.id.file_name);
        }
    }
}

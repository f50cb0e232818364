/*
 * Lists media folders, showing for each a fixed folder icon, its name and a count, and hands a
 * tapped folder's name and path to the click listener given at construction.
 */
package com.belvetro.screenmirroring.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.belvetro.screenmirroring.R;
import com.belvetro.screenmirroring.interfaces.HSMediaFolderItemClickListener;
import com.belvetro.screenmirroring.modelclass.HSMediaModelClass;

import java.util.ArrayList;

public class HSMediaPlayerMainAdapter extends RecyclerView.Adapter<HSMediaPlayerMainAdapter.ViewHolder> {

    Context context;
    HSMediaFolderItemClickListener itemClickListener;
    /**
     * Kept by reference, so the caller's changes show only after a notify call.
     */
    ArrayList<HSMediaModelClass> mediaModelClassArrayList ;

    public HSMediaPlayerMainAdapter(Context context, ArrayList<HSMediaModelClass> mediaModelClassArrayList, HSMediaFolderItemClickListener itemClickListener) {
        this.mediaModelClassArrayList =  mediaModelClassArrayList;
        this.context=context;
        this.itemClickListener=itemClickListener;
    }

    @NonNull
    @Override
    public HSMediaPlayerMainAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.media_files_adapter_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HSMediaPlayerMainAdapter.ViewHolder holder, int position) {
        // Declared final so the click lambda below can capture this row's model.
        final HSMediaModelClass mediaModelClass = mediaModelClassArrayList.get(position);
        // Every row gets the same drawable; no per-folder image is loaded.
        Glide.with(context)
                .load(R.drawable.ic_video_folder)
                .into(holder.mediaFolderImageView);
        holder.folderName.setText(mediaModelClass.getFolderName());
        // Prefixing with "" turns the count into text; an int passed straight to setText would be
        // read as a string resource id.
        holder.folderSize.setText(""+mediaModelClass.getNumberOfPics());
        // Set again on every bind, so a recycled row reports the folder it now shows.
        holder.itemView.setOnClickListener(v -> {
            itemClickListener.onFolderClick(mediaModelClass.getFolderName(),mediaModelClass.getFolderPath());
        });
    }

    @Override
    public int getItemCount()
    {
        return mediaModelClassArrayList.size();
    }

    //View Holding Class
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mediaFolderImageView;
        TextView folderName,folderSize;
        public ViewHolder( View itemView) {
            super(itemView);
            mediaFolderImageView = itemView.findViewById(R.id.mediaFolderImageView);
            folderName = itemView.findViewById(R.id.mediaFolderNameTextView);
            folderSize = itemView.findViewById(R.id.mediaFolderSizeTextView);
        }
    }

}

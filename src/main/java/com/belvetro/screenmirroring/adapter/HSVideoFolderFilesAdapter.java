/*
 * Lists the files of one folder with a thumbnail, name and date. Tapping a row opens
 * HSMediaPlayerPlayActivity with that file's path and name as extras. Names ending in .mp3 get a
 * music-note icon; any other file gets an image Glide loads from the file path.
 */
package com.belvetro.screenmirroring.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.belvetro.screenmirroring.R;
import com.belvetro.screenmirroring.activity.mediaactivities.HSMediaPlayerPlayActivity;
import com.belvetro.screenmirroring.interfaces.HSMediaFolderItemClickListener;
import com.belvetro.screenmirroring.modelclass.HSMediaModelClass;
import com.belvetro.utils.constant.ConstantClass;

import java.util.ArrayList;

public class HSVideoFolderFilesAdapter extends RecyclerView.Adapter<HSVideoFolderFilesAdapter.ViewHolder> {

    Context context;
    HSMediaFolderItemClickListener itemClickListener;
    /**
     * This empty list is always replaced in the constructor by the caller's list, which is kept by
     * reference.
     */
    ArrayList<HSMediaModelClass> videoModelClassArrayList  = new ArrayList<>();
    public HSVideoFolderFilesAdapter(Context context, ArrayList<HSMediaModelClass> mediaModelClassArrayList, HSMediaFolderItemClickListener itemClickListener) {
        this.videoModelClassArrayList =  mediaModelClassArrayList;
        this.context=context;
        this.itemClickListener=itemClickListener;

    }

    @NonNull
    @Override
    public HSVideoFolderFilesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.video_files_adapter_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Final so the anonymous click listener can capture this row's model.
        final HSMediaModelClass videoModelClass = videoModelClassArrayList.get(position);
        holder.videoDateTextView.setText(videoModelClass.getFileTimeDate());


        // endsWith is case-sensitive: "song.mp3" takes the icon branch but "song.MP3" goes to the
        // path branch.
        if (videoModelClassArrayList.get(position).getVideoName().endsWith(".mp3")) {
            Glide.with(context)
                    .load(R.drawable.ic_music_note)
                    .apply(new RequestOptions().centerCrop())
                    .into(holder.picHolderImage);

        } else {
            Glide.with(context)
                    .load(videoModelClass.getVideoPath())
                    .apply(new RequestOptions().centerCrop())
                    .into(holder.picHolderImage);
        }

        // A new listener is set on each bind, so a recycled row opens the file it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The path and name go to the player as extras under ConstantClass keys; the name
                // is the same string checked for the .mp3 suffix above.
                Intent intent = new Intent(context, HSMediaPlayerPlayActivity.class);
                intent.putExtra(ConstantClass.FOLDER_FILE_VIDEO_PATH, videoModelClass.getVideoPath());
                intent.putExtra(ConstantClass.FOLDER_FILE_VIDEO_NAME, videoModelClass.getVideoName());
                context.startActivity(intent);
            }
        });
        holder.videoNameText.setText(videoModelClass.getVideoName());
    }

    @Override
    public int getItemCount()
    {
        return videoModelClassArrayList.size();
    }

    //View Holding Class
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView picHolderImage;
        TextView videoNameText,videoDateTextView;

        /**
         * Views are looked up once here and reused on every bind of this holder.
         */
        public ViewHolder( View itemView) {
            super(itemView);
            picHolderImage = itemView.findViewById(R.id.pic_holder_image);
            videoNameText = itemView.findViewById(R.id.video_name_textView);
            videoDateTextView = itemView.findViewById(R.id.videoDateTextView);
        }
    }

}

/*
 * Turns a list of files into RecyclerView rows. Each row is inflated through data binding from
 * items_file_view and gets a Glide-loaded preview of the file's path. It shows the play icon only
 * for names ending in .mp4, and a tap passes its position and file to the callback given at
 * construction. The adapter stores the caller's list reference itself, so the owner must call a
 * notify method after changing that list.
 */
package com.melrezo.playpiano;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melrezo.playpiano.databinding.ItemsFileViewBinding;

import java.io.File;
import java.util.ArrayList;

/**
 * Shows a thumbnail per saved file, with a play icon for .mp4 files, and reports taps.
 */
public class FileListAdapter extends RecyclerView.Adapter<FileListAdapter.ViewHolder> {

    private Context context;
    private ArrayList<File> fileArrayList;
    private FileListClickInterface fileListClickInterface;
    private LayoutInflater layoutInflater;

    public FileListAdapter(Context context, ArrayList<File> fileArrayList, FileListClickInterface fileListClickInterface) {
        this.context=context;
        this.fileArrayList=fileArrayList;
        this.fileListClickInterface=fileListClickInterface;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is created once, from the first parent's context, and reused for every
        // later row.
        if(layoutInflater==null)
        {
            layoutInflater= LayoutInflater.from(parent.getContext());
        }
        return new ViewHolder(DataBindingUtil.inflate(layoutInflater,R.layout.items_file_view,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        File file=fileArrayList.get(position);
        // The check ignores case, so clip.MP4 and clip.mp4 both show the icon. Any other name
        // hides it with GONE, so it takes no space.
        holder.binding.ivPlay.setVisibility(file.getName().toLowerCase().endsWith(".mp4") ? View.VISIBLE : View.GONE);
        Glide.with(context).load(file.getPath()).into(holder.binding.pcw);
        holder.itemView.setOnClickListener(v -> fileListClickInterface.getPosition(position, file));
    }

    @Override
    public int getItemCount() {
        return fileArrayList==null?0:fileArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemsFileViewBinding binding;
        public ViewHolder(@NonNull ItemsFileViewBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }
}

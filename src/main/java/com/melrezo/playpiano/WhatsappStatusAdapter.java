/*
 * Binds WhatsappStatusModel entries to data-bound rows in a RecyclerView. Each row loads the
 * model's file path through Glide and shows a play icon for .mp4 URIs.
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
import com.melrezo.playpiano.databinding.ItemsWhatsappViewBinding;

import java.util.ArrayList;

public class WhatsappStatusAdapter extends RecyclerView.Adapter<WhatsappStatusAdapter.ViewHolder> {

    private Context context;
    /**
     * Kept by reference, so changes made to the caller's list show after a notify call.
     */
    private ArrayList<WhatsappStatusModel> fileArrayList;
    private LayoutInflater layoutInflater;

    public WhatsappStatusAdapter(Context context, ArrayList<WhatsappStatusModel> fileArrayList) {
        this.context=context;
        this.fileArrayList=fileArrayList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is created once from the first parent and reused for later rows.
        if(layoutInflater==null)
        {
            layoutInflater= LayoutInflater.from(parent.getContext());
        }
        return new ViewHolder(DataBindingUtil.inflate(layoutInflater,R.layout.items_whatsapp_view,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WhatsappStatusModel statusModel=fileArrayList.get(position);
        // As Saved fills it, every entry ends with .mp4 in some case, so the icon shows on every row there.
        if(statusModel.getUri().toString().toLowerCase().endsWith(".mp4"))
        {
            holder.binding.ivPlay.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.binding.ivPlay.setVisibility(View.GONE);

        }
        // Glide loads from the model's file path, not its URI, into the pcw view.
        Glide.with(context).load(statusModel.getPath()).into(holder.binding.pcw);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, giving zero rows.
        return fileArrayList==null?0:fileArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Generated binding for items_whatsapp_view; holding it avoids repeated view lookups on
         * each rebind.
         */
        ItemsWhatsappViewBinding binding;
        public ViewHolder(@NonNull ItemsWhatsappViewBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }
}

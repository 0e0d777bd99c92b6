/*
 * Typed references to the two ImageViews of the file row: ivPlay, the play icon, and pcw, which
 * FileListAdapter fills with the Glide preview.
 */
package com.melrezo.playpiano.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.items_file_view, as the data-binding generator writes it.
 */
public abstract class ItemsFileViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView pcw;

  protected ItemsFileViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlay, ImageView pcw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlay = ivPlay;
    this.pcw = pcw;
  }
}

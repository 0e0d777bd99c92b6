/*
 * Backs the FullView pager with one page per file in imageList, each showing the file through
 * Glide with play, share and delete buttons. Play and share build FileProvider content URIs so
 * other apps can read the file; delete removes the file on disk and then calls back into FullView.
 * Because getItemPosition always answers POSITION_NONE, every notifyDataSetChanged rebuilds all
 * pages, which keeps the positions captured by each page's listeners in step with the list.
 */
package com.melrezo.playpiano;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

public class ShowImagesAdapter extends PagerAdapter {

        private Context context;
        private ArrayList<File> imageList;
    /**
     * Receives deleteFileAA with the page position after that page's file is removed from disk.
     */
    FullView fullView;
    private LayoutInflater inflater;

        // constructor
    public ShowImagesAdapter(Context context, ArrayList<File> imageList, FullView fullView) {
            this.context = context;
            this.imageList = imageList;
            this.fullView=fullView;
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return imageList.size();
        }

        @Override
        public void restoreState(Parcelable arg0, ClassLoader arg1) {

        }

        @Override
        public Parcelable saveState() {
            return null;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so a page matches only its
            // own view.
            return view.equals(object);
        }
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

    @Override
    public Object instantiateItem(final ViewGroup view, int position) {
        // attachToRoot is false because the view is added to the container explicitly below.
        View myImageLayout = inflater.inflate(R.layout.slidingimages_layout, view, false);
        ImageView myImage = myImageLayout.findViewById(R.id.im_fullViewImage);
        ImageView playImage = myImageLayout.findViewById(R.id.im_vpPlay);
        ImageView shareImage =  myImageLayout.findViewById(R.id.im_share);
        ImageView deleteImage =  myImageLayout.findViewById(R.id.im_delete);
        Glide.with(context).load(imageList.get(position).getPath()).into(myImage);
        view.addView(myImageLayout, 0);
        String path = imageList.get(position).getName();
        // Every file name must contain a dot; for "take.MP4" Type is ".MP4", which
        // equalsIgnoreCase accepts, so the play button shows.
        String Type=path.substring(path.lastIndexOf("."));
        if(Type.equalsIgnoreCase(".mp4")) {
            playImage.setVisibility(View.VISIBLE);
        }
        else {
            playImage.setVisibility(View.GONE);
        }
        playImage.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The authority packageName + ".fileprovider" must match a FileProvider declared for
            // this app, and the read grant lets the chosen player open the content URI.
            intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", imageList.get(position)), "video/*");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(context, context.getResources().getString(R.string.no_app), Toast.LENGTH_LONG).show();
            }

        });

        deleteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                File file = imageList.get(position);
                // FullView is told only when the delete succeeds, so a failed delete leaves the
                // page and the list as they are.
                if (file.delete()) {
                    fullView.deleteFileAA(position);
                }
            }

        });


        shareImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String path = imageList.get(position).getName();
                String Type = path.substring(path.lastIndexOf("."));
                // Only .mp4 files are shared; tapping share on any other type does nothing.
                if(Type.equalsIgnoreCase(".mp4")) {
                    File file = imageList.get(position);
                    shareVideo(context, file.getPath());
                }

            }
        });

        return myImageLayout;

    }

    /**
     * Static so any context can share a file path; the chooser lists apps that accept video/mp4
     * through ACTION_SEND, with the file's content URI as the stream.
     */
    public static void shareVideo(Context context, String fileloc) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(fileloc));
        Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
       whatsappIntent.setType("video/mp4");
        whatsappIntent.putExtra(Intent.EXTRA_STREAM,uri);
        whatsappIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(Intent.createChooser(whatsappIntent, "Share File using"));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(context, context.getResources().getString(R.string.not_supported), Toast.LENGTH_LONG).show();
        }
    }




}

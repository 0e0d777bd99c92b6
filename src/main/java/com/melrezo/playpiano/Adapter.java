/*
 * Shows a searchable list of piano songs in a RecyclerView and sends each tap either to a song
 * screen or to a paid subscription. The full title list is copied when the adapter is built. The
 * filter rebuilds the visible list from that copy, and every bind or click maps a visible row back
 * to its index in the full list, which also indexes the title and content arrays. Sixteen fixed
 * full-list indices are premium: unless adFree is set they show a lock, and tapping them calls the
 * subscription launcher. Users who are not ad-free get a dialog for the other songs, and its
 * images, link and powered-by visibility come from Firebase Realtime Database reads.
 */
package com.melrezo.playpiano;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Implements Filterable so a search box can call getFilter().filter(query); the results replace
 * the contents of sTitleList, which is the same list object the caller passed in.
 */
public class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> implements Filterable {
    private LayoutInflater inflater;
    Context context;
    /**
     * Visible titles. This is the caller's list, held by reference and rewritten in place by the
     * filter.
     */
    private List <String> sTitleList;
    private List <String> sContentList;
    /**
     * Indexed by position in the full title list, not by visible row, so it must stay parallel to
     * the list given at construction.
     */
    private String sContent[];
    /**
     * Same indexing as sContent: full-list index, not visible row.
     */
    String sTitles[];
    private SharedPreferences mSharedPreferences;
    /**
     * When true, no locks are shown and every tap opens its screen without the dialog or the
     * subscription prompt.
     */
    boolean adFree;
    /**
     * Called whenever a premium song or a declined ad needs the purchase flow.
     */
    dialogSubscription subscription;
    nativeAD ad;
    Activity  mainActivity;


    /**
     * Copies titleList into sTitleListAll before any filtering, so the copy keeps the full order
     * that maps titles to array indices; titleList itself is kept by reference and later changes
     * with the filter.
     */
    Adapter(Context context, String[] titles, List<String> titleList, String[] content, List<String> contentList, Activity main,dialogSubscription subscription, nativeAD ad, boolean adFree) {
        this.inflater=LayoutInflater.from(context);
        this.sTitles=titles;
        this.sTitleList=titleList;
        this.sContent=content;
        this.sTitleListAll=new ArrayList<>(titleList);
        this.sContentListAll=new ArrayList<>(contentList);
        this.context=context;
        this.mainActivity=main;
        this.subscription=subscription;
        this.ad=ad;
        this.adFree=adFree;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row's layout params resolve against it.
        View view= inflater.inflate(R.layout.custom_view,parent,false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String title = sTitleList.get(position);
        // Map the filtered position back to the song's index in the full title list.
        position = sTitleListAll.indexOf(title);
        // indexOf returns the first match, so two songs with the same title both resolve to the
        // first one's index; every visible title must come from sTitleListAll, since indexOf
        // returns -1 otherwise.
        String content = sContent[position];
        holder.storyTitle.setText(title);
        holder.storyContent.setText(content);
        // Premium songs show a lock unless the user is ad-free. After a search a holder may show
        // another song, so every row starts unlocked.
        holder.lock.setVisibility(View.INVISIBLE);
        // The same sixteen indices are also listed in both click handlers, so changing the premium
        // set means editing all three checks. Example: if a search leaves only the song at full
        // index 10, it binds at row 0 but still gets the lock.
        if ((position == 1) || (position == 4) || (position == 6) || (position == 10) || (position == 11) || (position == 15) || (position == 19) || (position == 30) || (position == 33) || (position == 39) || (position == 54) || (position == 62) || (position == 68) || (position == 72)
                || (position == 82) || (position == 84)) {

            if (!adFree) {
                holder.lock.setVisibility(View.VISIBLE);
            }
            else {
                holder.lock.setVisibility(View.INVISIBLE);
            }
        }

        }

    @Override
    public int getItemCount() {
        // Counts visible titles, so a search that matches nothing yields zero rows.
        return sTitleList.size();
    }




    @Override
    public long getItemId(int position) {
        // Ids equal adapter positions, so after filtering a different song can take over the same
        // id.
        return position;
    }

    /**
     * Each position is its own view type, so RecyclerView only reuses a holder for the same
     * position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }



    public Filter getFilter() { return filter; }

    Filter filter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Runs on a worker thread per Filter's contract and reads only the unfiltered copy, so
            // a new search never narrows an already narrowed list.
            List<String> filterdList = new ArrayList<>();

            // The emptiness test comes before trimming: a query of only spaces trims to an empty
            // string, which every title contains, so it also lists all songs.
            if (constraint.toString().isEmpty()){
                filterdList.addAll(sTitleListAll);
            }
            else {
                for (String story: sTitleListAll){
                    // Case-insensitive substring match on the trimmed query; for example, " Moon "
                    // becomes "moon" and matches "Moonlight Sonata".
                    if (story.toLowerCase().contains(constraint.toString().toLowerCase().trim())){
                        filterdList.add(story);
                    }
                }
            }
            FilterResults results = new FilterResults();
            results.values = filterdList;
            return results;

        }

        @Override
        protected void  publishResults(CharSequence constraint, FilterResults  results){
            // Runs on the main thread. Clearing and refilling the same list object keeps this
            // adapter and the caller looking at one list, and notifyDataSetChanged rebinds every
            // row because positions may all shift.
            sTitleList.clear();
            sTitleList.addAll((List) results.values);
            notifyDataSetChanged();

        }
    };
    private List<String> sTitleListAll;
    private List<String> sContentListAll;

    /**
     * One row's views and click handling. The handlers read the adapter's lists at tap time, so
     * they follow the current filter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder  {
        TextView storyTitle;
        TextView storyContent;
        LinearLayout poweredByLayout;
        ImageView videoAD;
        FloatingActionButton action_play;
        ImageView lock;
        /**
         * Promotion target read from the database when a dialog opens; it stays null until that
         * read returns, and taps on the dialog images do nothing before then.
         */
        String link;
        /**
         * Holds the last powered-by flag read; only the value "on" makes the powered-by layout
         * visible.
         */
        String show = "0";


        public ViewHolder (View itemView){
            super(itemView);
            // The references are built for each holder, but the database reads start only when a
            // dialog opens from a row click.
            FirebaseDatabase rootNode = FirebaseDatabase.getInstance("https://your-project-id.firebaseio.com/");
            final DatabaseReference reference = rootNode.getReference();
            final DatabaseReference getImage = reference.child("playpianopowered");
            final DatabaseReference getImage2 = reference.child("playpianopoweredbutton");
            final DatabaseReference promoteString = reference.child("playpianopromotestring");
            final DatabaseReference poweredByShow = reference.child("playpianobannerpower");
            reference.child("playpianopoweredtext");
            reference.child("playpianopromotetext");
            reference.child("playpianotextpower");


            action_play = itemView.findViewById(R.id.action_play);
            lock =itemView.findViewById(R.id.lock);
            videoAD = itemView.findViewById(R.id.videoAD);

            action_play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    int position = getAdapterPosition();
                    String songName = sTitleList.get(position);
                    // Map the filtered position back to the song's index in the full title list.

                    for (int i = 0;i < sTitleListAll.size();i++) {

                        if (songName.equals(sTitleListAll.get(i))) {
                            position = i;
                            break;
                        }
                    }

                    // Playing follows the same gate as the row click: a premium index without
                    // adFree goes to the subscription, and anything else starts Piano2 with the
                    // song's title and content.
                    if (!adFree) {
                        if ((position != 1) && (position != 4) && (position !=6) && (position != 10) && (position != 11) && (position != 15) && (position != 19) && (position != 30) && (position != 33) && (position != 39) && (position != 54) && (position != 62) && (position != 68) && (position != 72)
                                && (position != 82) && (position != 84)){

                            Intent intent = new Intent(view.getContext(), Piano2.class);
                            intent.putExtra("songName", sTitles[position]);
                            // Passes the whole visible list as one string from its toString, not
                            // just the tapped title.
                            intent.putExtra("titleOfStory", String.valueOf(sTitleList));
                            intent.putExtra("contentStory", sContent[position]);
                            intent.putExtra("adInitializer", false);
                            view.getContext().startActivity(intent);
                        }
                        else {
                           subscription.launchSubscription();
                        }
                    }
                    else {
                        Intent intent = new Intent(view.getContext(), Piano2.class);
                        intent.putExtra("songName", sTitles[position]);
                        intent.putExtra("titleOfStory", String.valueOf(sTitleList));
                        intent.putExtra("contentStory", sContent[position]);
                        intent.putExtra("adInitializer", false);
                        view.getContext().startActivity(intent);
                    }
                }
            });

            // Highlights the row while it is pressed and clears it on release or cancel; returning
            // false leaves the event unconsumed so the click listener below still fires.
            itemView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {

                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        view.setBackgroundColor(Color.parseColor("#FA112222"));
                    }
                    if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                        view.setBackgroundColor(Color.TRANSPARENT);

                    }
                    return false;
                }
            });

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    String songName = sTitleList.get(position);

                    // Map the filtered position back to the song's index in the full title list.

                    for (int i = 0;i < sTitleListAll.size();i++) {

                        if (songName.equals(sTitleListAll.get(i))) {
                            position = i;
                            break;
                        }
                    }

                    if (adFree){

                        // Ad-free users open the details screen directly for any song, premium or
                        // not.
                        Intent intent = new Intent(v.getContext(), Details.class);
                        intent.putExtra("titleBar", sTitles[position]);
                        intent.putExtra("titleOfStory", String.valueOf(sTitleList));
                        intent.putExtra("contentOfStory", sContent[position]);
                        v.getContext().startActivity(intent);
                    }
                    else{
                        // Premium songs go straight to the subscription; the others get the ad
                        // dialog.
                        if ((position != 1) && (position != 4) && (position != 6) && (position != 10) && (position != 11) && (position != 15) && (position != 19) && (position != 30) && (position != 33) && (position != 39) && (position != 54) && (position != 62) && (position != 68) && (position != 72)
                                && (position != 82) && (position != 84)){

                            // A new dialog is built on each tap, and its listeners are attached
                            // before the database reads return, so the images and the link fill in
                            // later.
                            final Dialog dialog = new Dialog(mainActivity);
                            dialog.setContentView(R.layout.ad_dialog);
                            ImageView rImage =dialog.findViewById(R.id.imageview_subs);
                            ImageView promote = dialog.findViewById(R.id.promote);
                            poweredByLayout =dialog.findViewById(R.id.poweredByLayout);
                            promote.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    FirebaseDatabase rootNode = FirebaseDatabase.getInstance("https://your-project-id.firebaseio.com/");
                                    final DatabaseReference reference = rootNode.getReference();
                                    final DatabaseReference promotion = reference.child("playpianoclicks");
                                    // The counter at this node is read once and written back plus
                                    // one only when it is above 2: 3 becomes 4, while 0, 1 or 2
                                    // stay as they are, and a missing node is left unwritten.
                                    promotion.addListenerForSingleValueEvent(new ValueEventListener() {
                                        @Override
                                        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                                            if (dataSnapshot.exists()) {
                                                int value = dataSnapshot.getValue(Integer.class);
                                                if (value > 2) {
                                                    promotion.setValue(value + 1);
                                                }
                                            }
                                        }

                                        @Override
                                        public void onCancelled(@NonNull DatabaseError databaseError) {

                                        }
                                    });

                                    // The promote and banner taps share this routing: a link
                                    // containing the premium marker opens the purchase flow, any
                                    // other link is opened as a URI with ACTION_VIEW, and a device
                                    // with no handler shows a toast.
                                    if (link != null){
                                        try {
                                            if (link.contains("playpianopremium")) {

                                                    subscription.launchSubscription();

                                            }
                                            else {
                                                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                                            }
                                        }
                                        catch (ActivityNotFoundException exception){
                                            Toast.makeText(context, context.getResources().getString(R.string.no_app), Toast.LENGTH_LONG).show();

                                        }
                                    }

                                }
                            });
                            rImage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    if (link != null) {
                                        try {
                                            if (link.contains("playpianopremium")) {

                                                subscription.launchSubscription();

                                            }
                                            else {
                                                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                                            }
                                        }

                                        catch (ActivityNotFoundException exception){
                                            Toast.makeText(context, context.getResources().getString(R.string.no_app), Toast.LENGTH_LONG).show();
                                        }
                                    }

                                }
                            });

                            getImage.addListenerForSingleValueEvent(new ValueEventListener() {
                                @Override
                                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                                    if (dataSnapshot.exists()){
                                        String gif = dataSnapshot.getValue(String.class);

                                        // A URL containing ".gif" is loaded with Glide as an
                                        // animated GIF; any other URL goes through Picasso as a
                                        // still image.
                                        if (gif.contains(".gif")) {
                                            Glide.with(context).asGif().load(gif).into(rImage);
                                        }
                                        else{
                                            Picasso.get().load(gif).into(rImage);
                                        }

                                    }
                                }

                                @Override
                                public void onCancelled(@NonNull DatabaseError databaseError) {

                                }
                            });

                            // This read can only make the layout visible, never hide it, so its
                            // starting visibility comes from the dialog layout.
                            poweredByShow.addListenerForSingleValueEvent(new ValueEventListener() {
                                @Override
                                public void onDataChange(@NonNull DataSnapshot dataSnapshot1) {
                                    if (dataSnapshot1.exists()){
                                        show = dataSnapshot1.getValue(String.class);
                                        if (Objects.equals(show, "on")){
                                            poweredByLayout.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }

                                @Override
                                public void onCancelled(@NonNull DatabaseError databaseError1) {

                                }
                            });

                            promoteString.addListenerForSingleValueEvent(new ValueEventListener() {
                                @Override
                                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                                    if (dataSnapshot.exists()){
                                        // Overwrites the holder's link, so later dialogs from this
                                        // holder reuse the last value read until a new read
                                        // arrives.
                                        link = dataSnapshot.getValue(String.class);
                                    }
                                }

                                @Override
                                public void onCancelled(@NonNull DatabaseError databaseError) {

                                }
                            });

                            getImage2.addListenerForSingleValueEvent(new ValueEventListener() {
                                @Override
                                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                                    // Loads the promote image by the same GIF-or-still rule as the
                                    // banner, but passes mainActivity to Glide.
                                    if (dataSnapshot.exists()) {
                                        String gif2 = dataSnapshot.getValue(String.class);
                                        if (gif2.contains(".gif")) {
                                            Glide.with(mainActivity).asGif().load(gif2).into(promote);
                                        }
                                        else{
                                            Picasso.get().load(gif2).into(promote);
                                        }
                                    }
                                }

                                @Override
                                public void onCancelled(@NonNull DatabaseError databaseError2) {

                                }
                            });

                            Button yes = dialog.findViewById(R.id.btn_yes);
                            Button no = dialog.findViewById(R.id.btn_no);
                            yes.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // songName is captured from the enclosing row click; the loop
                                    // below resolves it to its full-list index and overwrites this
                                    // adapter position.
                                    int position = getAdapterPosition();

                                    // Map the tapped song back to its index in the full title list.

                                    for (int i = 0;i < sTitleListAll.size();i++) {

                                        if (songName.equals(sTitleListAll.get(i))) {

                                            position = i;

                                            break;
                                        }
                                    }

                                    Intent intent = new Intent(v.getContext(), Details.class);
                                    intent.putExtra("titleBar", sTitles[position]);
                                    intent.putExtra("titleOfStory", String.valueOf(sTitleList));
                                    intent.putExtra("contentOfStory", sContent[position]);
                                    v.getContext().startActivity(intent);

                                    // Dismissed after starting Details so the dialog does not stay
                                    // over the list when the user returns.
                                    dialog.dismiss();
                                }
                            });

                            no.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                   // Declining the ad offers the subscription instead of opening
                                   // the song.
                                   subscription.launchSubscription();
                                    dialog.dismiss();
                                }
                            });

                            dialog.show();
                        }
                        else {
                            subscription.launchSubscription();

                        }

                    }


                }
            });

            // Looked up in the constructor so the views exist before onBindViewHolder first sets
            // their text.
            storyTitle = itemView.findViewById(R.id.storyTitle);
            storyContent = itemView.findViewById(R.id.storyContent);


        }





    }

}

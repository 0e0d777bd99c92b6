/*
 * Backs a searchable RecyclerView list of song titles with short content lines, some of them
 * locked unless the user is ad-free. The search filter rewrites the visible title list in place.
 * Each bind and click maps the visible position back to the title's index in the unfiltered copy,
 * because the title array, the content array and the locked indices are all keyed by that
 * full-list index. Tapping a locked entry calls the subscription object. Otherwise the play button
 * opens Piano2, and a row tap opens Details, directly when ad-free or else through a promotion
 * dialog filled from Firebase Realtime Database.
 */
package com.melrezo.playpiano;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import java.util.Collection;
import java.util.List;
import java.util.Objects;

public class Adapter3 extends RecyclerView.Adapter<Adapter3.ViewHolder> implements Filterable {
    /**
     * Titles passed to Piano2 and Details, looked up by full-list index rather than visible
     * position.
     */
    String[] sTitles;
    /**
     * sTitleList holds what is shown now and drives getItemCount; sTitleListAll keeps every title
     * and is the source for filtering and for index mapping.
     */
    private List<String> sTitleList, sTitleListAll;
    /**
     * Content lines in the same full-list order as sTitleListAll, so one index selects a matching
     * title and content.
     */
    private String[] sContent;
    private List<String> sContentList, sContentListAll;
    Context context;
    private LayoutInflater inflater;
    /**
     * Used as the owner of the promotion dialog and as the Glide context for its GIFs.
     */
    Activity mainActivity;
    /**
     * When true, no row shows a lock and no tap is diverted to the subscription or to the
     * promotion dialog.
     */
    boolean adFree;
    dialogSubscription subscription;
    nativeAD ad;

    /**
     * titleList is kept by reference as the live list; titleList and contentList are also copied so
     * the search always works over the full set. titles and content are indexed by position in the
     * full list.
     */
    Adapter3(Context context, String[] titles, List<String>  titleList, String[] content, List<String>  contentList, Activity main, dialogSubscription subscription, nativeAD ad, boolean adFree) {
        // One inflater is made here and reused by every onCreateViewHolder call.
        this.inflater = LayoutInflater.from(context);
        this.sTitles = titles;
        this.sTitleList = titleList;
        this.sContent = content;
        this.sTitleListAll = new ArrayList<>(titleList); //full copy of the titles, kept unfiltered
        // Copied alongside the titles, but rows read their content from sContent by full-list
        // index.
        this.sContentListAll = new ArrayList<>(contentList);
        this.context = context;
        this.mainActivity = main;
        this.subscription = subscription;
        this.ad = ad;
        this.adFree = adFree;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false attaches no view to the parent here, so the RecyclerView can add the row
        // itself.
        View view = inflater.inflate(R.layout.custom_view, parent, false); //inflate custom layout
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // position is an index into the filtered list; map it to the title's index in the full list.
        String title = sTitleList.get(position); //get the index at position passed to this method
        // Example: full list [A, B, C, D], filter result [B, D]; position 1 gives title D, which
        // maps to 3. If titles repeat, indexOf returns the first match.
        position = sTitleListAll.indexOf(title);
        // Content is read by the full-list index, so after a search it still matches its title.
        String content = sContent[position];
        holder.storyTitle.setText(title);
        holder.storyContent.setText(content);

        // The locked rows, as indexes of the full list. The same 25 indices are repeated in both
        // click handlers, so all three lists must be changed together. After a search a holder may
        // show another song, so every row starts unlocked.
        holder.lock.setVisibility(View.INVISIBLE);
        // Compares the full-list index, so a song keeps its lock whatever its place in the search
        // results.
        if (position == 1
                || position == 3
                || position == 6
                || position == 10
                || position == 11
                || position == 14
                || position == 17
                || position == 18
                || position == 21
                || position == 23
                || position == 24
                || position == 26
                || position == 32
                || position == 36
                || position == 37
                || position == 42
                || position == 44
                || position == 53
                || position == 54
                || position == 55
                || position == 56
                || position == 60
                || position == 62
                || position == 68
                || position == 72
        ){
            // Ad-free users never see the lock; for them the else branch repeats the reset made
            // before this check.
            if (!adFree){
                holder.lock.setVisibility(View.VISIBLE);
            }else{
                holder.lock.setVisibility(View.INVISIBLE);
            }


        }


    }

    @Override
    public int getItemCount() {
        // Counts the filtered list, so after a search the RecyclerView asks only for that many
        // rows.
        return sTitleList.size();
    }

    /**
     * One Filter instance is shared, and getFilter returns it every time. Filter runs
     * performFiltering on a worker thread and publishResults on the main thread.
     */
    Filter filter = new Filter() { //this is where actual coding for searching begins
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            // A new list is built and handed over through FilterResults, so sTitleList is only
            // changed on the main thread in publishResults.
            List<String> filteredData = new ArrayList<String>();
            // An empty query restores every title in the original order.
            if(charSequence.toString().isEmpty()){
                filteredData.addAll(sTitleListAll);
            }
            else{
                // Scans the untouched full copy, so narrowing or widening a query never loses
                // titles.
                for(String str: sTitleListAll) {
                    // Case-insensitive substring match; only the query is trimmed. Example: query
                    // " Moon " becomes "moon" and matches "Blue Moon".
                    if(str.toLowerCase().contains(charSequence.toString().toLowerCase().trim())){ //trim will remove spaces
                        filteredData.add(str);
                    }
                }
            }
            FilterResults filterResults = new FilterResults();
            filterResults.values = filteredData;
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Cleared and refilled in place, so the list passed to the constructor sees the same
            // change.
            sTitleList.clear();
            sTitleList.addAll((Collection<? extends String>) filterResults.values);
            // Redraws all rows; each bind then remaps its position against the new list.
            notifyDataSetChanged();
        }
    };


    @Override
    public Filter getFilter() {
        return filter;
    }

    /**
     * An item's id is its position, so after a search the same id can point at a different title.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position is its own view type, so a recycled holder is only reused at the same
     * position; onCreateViewHolder ignores the type and inflates the same layout.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Each holder wires its own listeners once when it is built. The listeners resolve the row's
     * title from getAdapterPosition at click time, not from bind data.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView storyTitle, storyContent;
        /**
         * link holds the promotion target read from the database and is shared by both image
         * handlers. show stores the last banner flag read.
         */
        String link,
        show = "0";
        /**
         * Points at the layout inside the most recent dialog opened from this holder.
         */
        LinearLayout poweredByLayout;

        FloatingActionButton action_play;
        ImageView lock;

        public ViewHolder(View itemView) {
            super(itemView);

            FirebaseDatabase database;
            DatabaseReference myRef, getImage, getImage2, promoteString, poweredByShow, promoteText, poweredByText, poweredByTextShow;
            // The references the promotion dialog reads are resolved here once per holder, not
            // once per click.
            database = FirebaseDatabase.getInstance("https://songbook-db.example/");
            myRef = database.getReference();
            getImage = myRef.child("playpianopowered");
            getImage2 = myRef.child("playpianopoweredbutton");
            promoteString = myRef.child("playpianopromotestring");
            poweredByShow = myRef.child("playpianobannerpower");
            poweredByText = myRef.child("playpianopoweredtext");
            promoteText = myRef.child("playpianopromotetext");
            poweredByTextShow = myRef.child("playpianotextpower");

            // Play button and lock icon come from custom_view; the lock's visibility is set in
            // onBindViewHolder.
            action_play = itemView.findViewById(R.id.action_play);
            lock = itemView.findViewById(R.id.lock);

            action_play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Position in the filtered list, remapped by the loop below before any array
                    // is indexed.
                    int i = getAdapterPosition();
                    String name = sTitleList.get(i);
                    // Works like indexOf on the full list. If the name is not found, i keeps the
                    // visible position.
                    for (int c = 0; c < sTitleListAll.size(); c++){
                        if(name.equals(sTitleListAll.get(c))){ //this is where the books title place will change in accordance with the new filtered list
                            i = c;
                            break;
                        }
                    }

                    // Only non-ad-free users can be stopped by a lock; ad-free users go straight
                    // to Piano2.
                    if (!adFree){
                        if (i == 1
                                || i == 3
                                || i == 6
                                || i == 10
                                || i == 11
                                || i == 14
                                || i == 17
                                || i == 18
                                || i == 21
                                || i == 23
                                || i == 24
                                || i == 26
                                || i == 32
                                || i == 36
                                || i == 37
                                || i == 42
                                || i == 44
                                || i == 53
                                || i == 54
                                || i == 55
                                || i == 56
                                || i == 60
                                || i == 62
                                || i == 68
                                || i == 72
                        ){
                            // A locked song opens nothing here; the subscription object takes
                            // over.
                            subscription.launchSubscription();

                        }else{
                            Intent intent = new Intent(v.getContext(), Piano2.class);
                            intent.putExtra("songName", sTitles[i]);
                            // Sends the text form of the current filtered list, e.g. "[B, D]", not
                            // a single title.
                            intent.putExtra("titleOfStory", String.valueOf(sTitleList));
                            intent.putExtra("contentStory", sContent[i]);
                            intent.putExtra("adInitializer", false);
                            v.getContext().startActivity(intent);
                        }
                    }else{
                        Intent intent = new Intent(v.getContext(), Piano2.class);
                        intent.putExtra("songName", sTitles[i]);
                        intent.putExtra("titleOfStory", String.valueOf(sTitleList));
                        intent.putExtra("contentStory", sContent[i]);
                        intent.putExtra("adInitializer", false);
                        v.getContext().startActivity(intent);
                    }


                }
            });

            // Highlights the row while it is pressed and clears it on release or cancel. Returning
            // false leaves the event unconsumed, so the click listener below still fires.
            itemView.setOnTouchListener(new View.OnTouchListener() {
                @SuppressLint("ClickableViewAccessibility")
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN){
                        v.setBackgroundColor(Color.parseColor("#FA112222"));
                    }
                    if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                        v.setBackgroundColor(Color.TRANSPARENT);
                    }
                    return false;
                }
            });

            // Same lock rule as the play button, but a free song goes to Details, and for
            // non-ad-free users it goes through the promotion dialog first.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // As for the play button, the lock check uses the title's index in the full
                    // list.
                    int i = getAdapterPosition();
                    String name = sTitleList.get(i);
                    for (int c = 0; c < sTitleListAll.size(); c++){

                        if(name.equals(sTitleListAll.get(c))){ //this is where the books title place will change in accordance with the new filtered list
                            i = c;
                            break;
                        }
                    }
                    // Ad-free users skip both the lock check and the dialog and go to the final
                    // else branch.
                    if (!adFree){
                        if (i == 1
                                || i == 3
                                || i == 6
                                || i == 10
                                || i == 11
                                || i == 14
                                || i == 17
                                || i == 18
                                || i == 21
                                || i == 23
                                || i == 24
                                || i == 26
                                || i == 32
                                || i == 36
                                || i == 37
                                || i == 42
                                || i == 44
                                || i == 53
                                || i == 54
                                || i == 55
                                || i == 56
                                || i == 60
                                || i == 62
                                || i == 68
                                || i == 72
                        ){
                            // A locked row shows no dialog.
                            subscription.launchSubscription();

                        }else{
                            // free items open through the promotion dialog first
                            final Dialog dialog = new Dialog(mainActivity);
                            // A new Dialog is built on each tap, so listeners and images are set
                            // up again each time.
                            dialog.setContentView(R.layout.ad_dialog);
                            ImageView rImage = dialog.findViewById(R.id.imageview_subs);
                            ImageView promote = dialog.findViewById(R.id.promote);
                            // Stored in the holder field so the banner callback below can reach it
                            // after the data arrives.
                            poweredByLayout = dialog.findViewById(R.id.poweredByLayout);

                            // The promote image sends a click count to the database and then
                            // follows the promotion link.
                            promote.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    DatabaseReference promotion;
                                    // Reads the playpianoclicks counter once for this tap.
                                    promotion = FirebaseDatabase.getInstance("https://songbook-db.example/").getReference().child("playpianoclicks");
                                    promotion.addListenerForSingleValueEvent(new ValueEventListener() {
                                        @Override
                                        public void onDataChange(@NonNull DataSnapshot snapshot) {
                                            if (snapshot.exists()) {
                                                int value = snapshot.getValue(Integer.class);
                                                // Writes back only when the stored count is above 2.
                                                // Example: 3 becomes 4, while 2 stays 2.
                                                if (value > 2) {

                                                    promotion.setValue(value + 1);
                                                }
                                            }
                                        }

                                        @Override
                                        public void onCancelled(@NonNull DatabaseError error) {

                                        }
                                    });

                                    // Runs straight after the listener is registered, without
                                    // waiting for the counter read.
                                    try {
                                        // link stays null until the promoteString callback
                                        // delivers it, so an early tap does nothing.
                                        if (link != null){
                                            // A link containing playpianopremium opens the
                                            // subscription flow instead of an outside app.
                                            if (link.contains("playpianopremium")){
                                                subscription.launchSubscription();
                                            }else {
                                                // Any other link is opened with ACTION_VIEW by
                                                // whichever app handles it.
                                                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                                            }

                                        }
                                    } catch (android.content.ActivityNotFoundException anfe) {
                                        // Thrown when no installed app can handle the link; the
                                        // user sees the no_app message instead.
                                        Toast.makeText(context, context.getResources().getString(R.string.no_app), Toast.LENGTH_LONG).show();
                                    }

                                }
                            });
                            // The top image follows the same link rules as the promote image but
                            // sends no click count.
                            rImage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try {
                                        if (link != null){
                                            if (link.contains("playpianopremium")){
                                                subscription.launchSubscription();
                                            }else {
                                                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                                            }

                                        }
                                    } catch (android.content.ActivityNotFoundException anfe) {
                                        Toast.makeText(context, context.getResources().getString(R.string.no_app), Toast.LENGTH_LONG).show();
                                    }

                                }
                            });

                            // Each database read is single-shot and asynchronous, so the dialog
                            // can be shown before its images arrive.
                            getImage.addListenerForSingleValueEvent(new ValueEventListener() {
                                @Override
                                public void onDataChange(@NonNull DataSnapshot snapshot) {
                                    if (snapshot.exists()){
                                        String url = snapshot.getValue(String.class);
                                        // A URL containing ".gif" anywhere, e.g. "x.gif?v=2", is
                                        // loaded as an animated GIF by Glide; all others go to
                                        // Picasso.
                                        if (url.contains(".gif")){
                                            Glide.with(mainActivity).asGif().load(url).into(rImage);
                                        }else{
                                            Picasso.get().load(url).into(rImage);
                                        }

                                    }
                                }

                                @Override
                                public void onCancelled(@NonNull DatabaseError error) {

                                }
                            });

                            // Shows the powered-by layout only when the stored flag is exactly
                            // "on".
                            poweredByShow.addListenerForSingleValueEvent(new ValueEventListener() {
                                @Override
                                public void onDataChange(@NonNull DataSnapshot snapshot) {
                                    if (snapshot.exists()){
                                        show = snapshot.getValue(String.class);
                                        // Objects.equals tolerates a null value. For any value
                                        // other than "on", the layout keeps the visibility set in
                                        // ad_dialog.
                                        if (Objects.equals(show, "on")){
                                            poweredByLayout.setVisibility(View.VISIBLE);
                                        }
                                    }

                                }

                                @Override
                                public void onCancelled(@NonNull DatabaseError error) {

                                }
                            });
                            // Fills the link field used by both image click handlers.
                            promoteString.addListenerForSingleValueEvent(new ValueEventListener() {
                                @Override
                                public void onDataChange(@NonNull DataSnapshot snapshot) {
                                    if (snapshot.exists()){
                                        // Kept on the holder, so later dialogs from this row reuse
                                        // it until a new read replaces it.
                                        link = snapshot.getValue(String.class);
                                    }

                                }

                                @Override
                                public void onCancelled(@NonNull DatabaseError error) {

                                }
                            });
                            // Same GIF-or-Picasso rule as the top image, loaded into the promote
                            // image.
                            getImage2.addListenerForSingleValueEvent(new ValueEventListener() {
                                @Override
                                public void onDataChange(@NonNull DataSnapshot snapshot) {
                                    if (snapshot.exists()){
                                        String url = snapshot.getValue(String.class);
                                        if (url.contains(".gif")){
                                            Glide.with(mainActivity).asGif().load(url).into(promote);
                                        }else{
                                            Picasso.get().load(url).into(promote);
                                        }

                                    }

                                }

                                @Override
                                public void onCancelled(@NonNull DatabaseError error) {

                                }
                            });

                            Button yes = dialog.findViewById(R.id.btn_yes);
                            Button no = dialog.findViewById(R.id.btn_no);

                            // Continues to Details with the title chosen when the row was tapped.
                            yes.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Starts from the holder's current position, then is replaced
                                    // by the full-list index of the name captured from the row
                                    // tap.
                                    int index = getAdapterPosition();
                                    for (int c = 0; c < sTitleListAll.size(); c++){

                                        if(name.equals(sTitleListAll.get(c))){ //this is where the books title place will change in accordance with the new filtered list
                                            index = c;
                                            break;
                                        }
                                    }
                                    Intent intent = new Intent(v.getContext(), Details.class);
                                    intent.putExtra("titleBar", sTitles[index]);
                                    // Sends the text form of the filtered list at the time of the
                                    // tap, as the play button does.
                                    intent.putExtra("titleOfStory", String.valueOf(sTitleList));
                                    intent.putExtra("contentOfStory", sContent[index]);
                                    v.getContext().startActivity(intent);

                                    // Dismissed after startActivity so the dialog does not stay
                                    // over the list.
                                    dialog.dismiss();
                                }
                            });
                            // Declining the promotion sends the user to the subscription flow
                            // instead of Details.
                            no.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    subscription.launchSubscription();

                                    dialog.dismiss();
                                }
                            });

                            // Shown right away; the listeners above fill in images, link and
                            // banner as their data arrives.
                            dialog.show();
                        }
                    }else{
                        // The ad-free path opens Details with the same extras as the dialog's yes
                        // button.
                        Intent intent = new Intent(v.getContext(), Details.class);
                        intent.putExtra("titleBar", sTitles[i]);
                        intent.putExtra("titleOfStory", String.valueOf(sTitleList));
                        intent.putExtra("contentOfStory", sContent[i]);
                        v.getContext().startActivity(intent);
                    }



                }
            });

            // Set at the end of the constructor and filled in later by onBindViewHolder.
            storyTitle = itemView.findViewById(R.id.storyTitle);
            storyContent = itemView.findViewById(R.id.storyContent);

        }
    }
}

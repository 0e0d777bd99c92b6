/*
 * Gives typed access to the views of the activity_piano2 layout: a keyboard of Buttons in two
 * families, playback, scrolling and recording controls, a SeekBar, two scroll containers and a
 * text view. Either inflate method builds the layout and hands its root to bind, or a caller
 * passes an already inflated root straight to bind. bind looks up every required child by resource
 * id in a fixed order and stops at the first one that is missing. On success it passes all
 * references to the private constructor, which stores them in final fields, so a binding never
 * holds a null view.
 */
package com.melrezo.playpiano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrezo.playpiano.R;

/**
 * Holds one final reference per looked-up child view plus the root. The constructor is private, so
 * instances come only from bind, directly or through inflate, after every lookup has succeeded.
 */
public final class ActivityPiano2Binding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot; bind casts whatever view it receives to
   * RelativeLayout before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button b0;

  /**
   * Field names do not always match id names: b1 holds the view with id R.id.b_1, while R.id.b1 is
   * held by b11.
   */
  @NonNull
  public final Button b1;

  @NonNull
  public final Button b10;

  /**
   * Holds R.id.b1, not R.id.b11; the view with id R.id.b11 is stored in b111.
   */
  @NonNull
  public final Button b11;

  /**
   * Holds the view with id R.id.b11.
   */
  @NonNull
  public final Button b111;

  @NonNull
  public final Button b12;

  @NonNull
  public final Button b13;

  @NonNull
  public final Button b14;

  @NonNull
  public final Button b15;

  @NonNull
  public final Button b16;

  @NonNull
  public final Button b17;

  @NonNull
  public final Button b18;

  @NonNull
  public final Button b19;

  /**
   * Holds R.id.b_2; the view with id R.id.b2 is stored in b21, not here.
   */
  @NonNull
  public final Button b2;

  @NonNull
  public final Button b20;

  /**
   * Holds R.id.b2, whereas b20 holds R.id.b20 as its name suggests.
   */
  @NonNull
  public final Button b21;

  /**
   * From b3 through b9 the same pairing applies: bN holds R.id.b_N and bN1 holds R.id.bN, for
   * example b7 holds R.id.b_7 and b71 holds R.id.b7.
   */
  @NonNull
  public final Button b3;

  @NonNull
  public final Button b31;

  @NonNull
  public final Button b4;

  @NonNull
  public final Button b41;

  @NonNull
  public final Button b5;

  @NonNull
  public final Button b51;

  @NonNull
  public final Button b6;

  @NonNull
  public final Button b61;

  @NonNull
  public final Button b7;

  @NonNull
  public final Button b71;

  @NonNull
  public final Button b8;

  @NonNull
  public final Button b81;

  @NonNull
  public final Button b9;

  @NonNull
  public final Button b91;

  @NonNull
  public final Button backButton;

  /**
   * The one TextView besides recTime; it is looked up with R.id.contentOfStory.
   */
  @NonNull
  public final TextView contentOfStory;

  @NonNull
  public final Button continueScrolling;

  /**
   * Typed as plain View, like dividerF and marginview2, so the lookup accepts any view class under
   * that id.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final View dividerF;

  @NonNull
  public final View marginview2;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final Button p0;

  /**
   * Holds R.id.p_1; the view with id R.id.p1 is stored in p14, not in p1 or p11.
   */
  @NonNull
  public final Button p1;

  /**
   * Holds R.id.p_10, while the view with id R.id.p10 is stored in p101.
   */
  @NonNull
  public final Button p10;

  @NonNull
  public final Button p101;

  /**
   * Holds R.id.p_11; the view with id R.id.p11 is stored in p111.
   */
  @NonNull
  public final Button p11;

  @NonNull
  public final Button p111;

  /**
   * Holds R.id.p_12; R.id.p12 goes to p121, and likewise p13 holds R.id.p_13 while p131 holds
   * R.id.p13.
   */
  @NonNull
  public final Button p12;

  @NonNull
  public final Button p121;

  @NonNull
  public final Button p13;

  @NonNull
  public final Button p131;

  /**
   * Holds the view with id R.id.p1, not R.id.p14; R.id.p14 is stored in p141, so code that wants
   * the p1 view must read this field.
   */
  @NonNull
  public final Button p14;

  /**
   * Holds R.id.p14; p15 through p20 and p22 through p28 match their ids directly.
   */
  @NonNull
  public final Button p141;

  @NonNull
  public final Button p15;

  @NonNull
  public final Button p16;

  @NonNull
  public final Button p17;

  @NonNull
  public final Button p18;

  @NonNull
  public final Button p19;

  /**
   * Holds R.id.p_2; R.id.p2 goes to p21 and R.id.p21 goes to p211.
   */
  @NonNull
  public final Button p2;

  @NonNull
  public final Button p20;

  @NonNull
  public final Button p21;

  @NonNull
  public final Button p211;

  @NonNull
  public final Button p22;

  @NonNull
  public final Button p23;

  @NonNull
  public final Button p24;

  @NonNull
  public final Button p25;

  @NonNull
  public final Button p26;

  @NonNull
  public final Button p27;

  @NonNull
  public final Button p28;

  /**
   * From p3 through p9 the pattern repeats: pN holds R.id.p_N and pN1 holds R.id.pN, for example
   * p5 holds R.id.p_5 and p51 holds R.id.p5.
   */
  @NonNull
  public final Button p3;

  @NonNull
  public final Button p31;

  @NonNull
  public final Button p4;

  @NonNull
  public final Button p41;

  @NonNull
  public final Button p5;

  @NonNull
  public final Button p51;

  @NonNull
  public final Button p6;

  @NonNull
  public final Button p61;

  @NonNull
  public final Button p7;

  @NonNull
  public final Button p71;

  @NonNull
  public final Button p8;

  @NonNull
  public final Button p81;

  @NonNull
  public final Button p9;

  @NonNull
  public final Button p91;

  @NonNull
  public final Button pauseScrolling;

  @NonNull
  public final Button playButton;

  /**
   * Looked up with the id R.id.rec_time.
   */
  @NonNull
  public final TextView recTime;

  /**
   * Horizontal scroller, distinct from scrollView1, which is a vertical ScrollView.
   */
  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final Button speedbutton;

  @NonNull
  public final Button startRecord;

  @NonNull
  public final Button stopButton;

  @NonNull
  public final Button stopRecord;

  /**
   * Stores references exactly as bind passes them. Most parameters share the type Button, so the
   * compiler cannot catch two arguments swapped at the call in bind; a swap would quietly attach
   * one key's view to another field.
   */
  private ActivityPiano2Binding(@NonNull RelativeLayout rootView, @NonNull Button b0,
      @NonNull Button b1, @NonNull Button b10, @NonNull Button b11, @NonNull Button b111,
      @NonNull Button b12, @NonNull Button b13, @NonNull Button b14, @NonNull Button b15,
      @NonNull Button b16, @NonNull Button b17, @NonNull Button b18, @NonNull Button b19,
      @NonNull Button b2, @NonNull Button b20, @NonNull Button b21, @NonNull Button b3,
      @NonNull Button b31, @NonNull Button b4, @NonNull Button b41, @NonNull Button b5,
      @NonNull Button b51, @NonNull Button b6, @NonNull Button b61, @NonNull Button b7,
      @NonNull Button b71, @NonNull Button b8, @NonNull Button b81, @NonNull Button b9,
      @NonNull Button b91, @NonNull Button backButton, @NonNull TextView contentOfStory,
      @NonNull Button continueScrolling, @NonNull View divider2, @NonNull View dividerF,
      @NonNull View marginview2, @NonNull Button nextButton, @NonNull Button p0, @NonNull Button p1,
      @NonNull Button p10, @NonNull Button p101, @NonNull Button p11, @NonNull Button p111,
      @NonNull Button p12, @NonNull Button p121, @NonNull Button p13, @NonNull Button p131,
      @NonNull Button p14, @NonNull Button p141, @NonNull Button p15, @NonNull Button p16,
      @NonNull Button p17, @NonNull Button p18, @NonNull Button p19, @NonNull Button p2,
      @NonNull Button p20, @NonNull Button p21, @NonNull Button p211, @NonNull Button p22,
      @NonNull Button p23, @NonNull Button p24, @NonNull Button p25, @NonNull Button p26,
      @NonNull Button p27, @NonNull Button p28, @NonNull Button p3, @NonNull Button p31,
      @NonNull Button p4, @NonNull Button p41, @NonNull Button p5, @NonNull Button p51,
      @NonNull Button p6, @NonNull Button p61, @NonNull Button p7, @NonNull Button p71,
      @NonNull Button p8, @NonNull Button p81, @NonNull Button p9, @NonNull Button p91,
      @NonNull Button pauseScrolling, @NonNull Button playButton, @NonNull TextView recTime,
      @NonNull HorizontalScrollView scrollView, @NonNull ScrollView scrollView1,
      @NonNull SeekBar seekBar, @NonNull Button speedbutton, @NonNull Button startRecord,
      @NonNull Button stopButton, @NonNull Button stopRecord) {
    this.rootView = rootView;
    this.b0 = b0;
    this.b1 = b1;
    this.b10 = b10;
    this.b11 = b11;
    this.b111 = b111;
    this.b12 = b12;
    this.b13 = b13;
    this.b14 = b14;
    this.b15 = b15;
    this.b16 = b16;
    this.b17 = b17;
    this.b18 = b18;
    this.b19 = b19;
    this.b2 = b2;
    this.b20 = b20;
    this.b21 = b21;
    this.b3 = b3;
    this.b31 = b31;
    this.b4 = b4;
    this.b41 = b41;
    this.b5 = b5;
    this.b51 = b51;
    this.b6 = b6;
    this.b61 = b61;
    this.b7 = b7;
    this.b71 = b71;
    this.b8 = b8;
    this.b81 = b81;
    this.b9 = b9;
    this.b91 = b91;
    this.backButton = backButton;
    this.contentOfStory = contentOfStory;
    this.continueScrolling = continueScrolling;
    this.divider2 = divider2;
    this.dividerF = dividerF;
    this.marginview2 = marginview2;
    this.nextButton = nextButton;
    this.p0 = p0;
    this.p1 = p1;
    this.p10 = p10;
    this.p101 = p101;
    this.p11 = p11;
    this.p111 = p111;
    this.p12 = p12;
    this.p121 = p121;
    this.p13 = p13;
    this.p131 = p131;
    this.p14 = p14;
    this.p141 = p141;
    this.p15 = p15;
    this.p16 = p16;
    this.p17 = p17;
    this.p18 = p18;
    this.p19 = p19;
    this.p2 = p2;
    this.p20 = p20;
    this.p21 = p21;
    this.p211 = p211;
    this.p22 = p22;
    this.p23 = p23;
    this.p24 = p24;
    this.p25 = p25;
    this.p26 = p26;
    this.p27 = p27;
    this.p28 = p28;
    this.p3 = p3;
    this.p31 = p31;
    this.p4 = p4;
    this.p41 = p41;
    this.p5 = p5;
    this.p51 = p51;
    this.p6 = p6;
    this.p61 = p61;
    this.p7 = p7;
    this.p71 = p71;
    this.p8 = p8;
    this.p81 = p81;
    this.p9 = p9;
    this.p91 = p91;
    this.pauseScrolling = pauseScrolling;
    this.playButton = playButton;
    this.recTime = recTime;
    this.scrollView = scrollView;
    this.scrollView1 = scrollView1;
    this.seekBar = seekBar;
    this.speedbutton = speedbutton;
    this.startRecord = startRecord;
    this.stopButton = stopButton;
    this.stopRecord = stopRecord;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Because the root gets no parent, LayoutInflater
   * ignores the root element's layout_* attributes until the caller adds the view somewhere, for
   * example via setContentView.
   */
  @NonNull
  public static ActivityPiano2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout under an optional parent and can attach the result. The parent supplies
   * layout params to the root even when attachToParent is false.
   */
  @NonNull
  public static ActivityPiano2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, so the call returns the inflated
    // layout root. If true were passed, the inflater would return the parent instead, and bind
    // would then search the wrong view and cast it to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_piano2, parent, false);
    // Attachment is done by hand after inflation, which means attachToParent true requires a
    // non-null parent; with a null parent, the addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every view lookup and failure report happens in bind, so both inflate paths fail the same
    // way when a view is missing.
    return bind(root);
  }

  /**
   * Resolves all required children of rootView in a fixed order and returns a fully populated
   * binding, or throws on the first id not found. No partial binding is ever returned.
   */
  @NonNull
  public static ActivityPiano2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A success ends with the return at the bottom of this block. Every failed lookup breaks out
    // of it, so the code after the block is reached only on a miss, with id still holding the
    // failing id.
    missingId: {
      id = R.id.b0;
      // The generic result is assigned to Button, so a view under this id that is not a Button
      // fails with ClassCastException, not with the missing-view error.
      Button b0 = ViewBindings.findChildViewById(rootView, id);
      if (b0 == null) {
        break missingId;
      }

      // Here the local b1 is filled from R.id.b_1, and the next-but-one lookup puts R.id.b1 into
      // b11; the order of these lookups decides which id is reported when several are absent.
      id = R.id.b_1;
      Button b1 = ViewBindings.findChildViewById(rootView, id);
      if (b1 == null) {
        break missingId;
      }

      id = R.id.b10;
      Button b10 = ViewBindings.findChildViewById(rootView, id);
      if (b10 == null) {
        break missingId;
      }

      // The id R.id.b1 goes to the local named b11, matching the field it feeds.
      id = R.id.b1;
      Button b11 = ViewBindings.findChildViewById(rootView, id);
      if (b11 == null) {
        break missingId;
      }

      id = R.id.b11;
      Button b111 = ViewBindings.findChildViewById(rootView, id);
      if (b111 == null) {
        break missingId;
      }

      id = R.id.b12;
      Button b12 = ViewBindings.findChildViewById(rootView, id);
      if (b12 == null) {
        break missingId;
      }

      id = R.id.b13;
      Button b13 = ViewBindings.findChildViewById(rootView, id);
      if (b13 == null) {
        break missingId;
      }

      id = R.id.b14;
      Button b14 = ViewBindings.findChildViewById(rootView, id);
      if (b14 == null) {
        break missingId;
      }

      id = R.id.b15;
      Button b15 = ViewBindings.findChildViewById(rootView, id);
      if (b15 == null) {
        break missingId;
      }

      id = R.id.b16;
      Button b16 = ViewBindings.findChildViewById(rootView, id);
      if (b16 == null) {
        break missingId;
      }

      id = R.id.b17;
      Button b17 = ViewBindings.findChildViewById(rootView, id);
      if (b17 == null) {
        break missingId;
      }

      id = R.id.b18;
      Button b18 = ViewBindings.findChildViewById(rootView, id);
      if (b18 == null) {
        break missingId;
      }

      id = R.id.b19;
      Button b19 = ViewBindings.findChildViewById(rootView, id);
      if (b19 == null) {
        break missingId;
      }

      id = R.id.b_2;
      Button b2 = ViewBindings.findChildViewById(rootView, id);
      if (b2 == null) {
        break missingId;
      }

      id = R.id.b20;
      Button b20 = ViewBindings.findChildViewById(rootView, id);
      if (b20 == null) {
        break missingId;
      }

      // R.id.b2 goes to the local b21, after b_2 and b20 have already been resolved.
      id = R.id.b2;
      Button b21 = ViewBindings.findChildViewById(rootView, id);
      if (b21 == null) {
        break missingId;
      }

      id = R.id.b_3;
      Button b3 = ViewBindings.findChildViewById(rootView, id);
      if (b3 == null) {
        break missingId;
      }

      id = R.id.b3;
      Button b31 = ViewBindings.findChildViewById(rootView, id);
      if (b31 == null) {
        break missingId;
      }

      id = R.id.b_4;
      Button b4 = ViewBindings.findChildViewById(rootView, id);
      if (b4 == null) {
        break missingId;
      }

      id = R.id.b4;
      Button b41 = ViewBindings.findChildViewById(rootView, id);
      if (b41 == null) {
        break missingId;
      }

      id = R.id.b_5;
      Button b5 = ViewBindings.findChildViewById(rootView, id);
      if (b5 == null) {
        break missingId;
      }

      id = R.id.b5;
      Button b51 = ViewBindings.findChildViewById(rootView, id);
      if (b51 == null) {
        break missingId;
      }

      id = R.id.b_6;
      Button b6 = ViewBindings.findChildViewById(rootView, id);
      if (b6 == null) {
        break missingId;
      }

      id = R.id.b6;
      Button b61 = ViewBindings.findChildViewById(rootView, id);
      if (b61 == null) {
        break missingId;
      }

      id = R.id.b_7;
      Button b7 = ViewBindings.findChildViewById(rootView, id);
      if (b7 == null) {
        break missingId;
      }

      id = R.id.b7;
      Button b71 = ViewBindings.findChildViewById(rootView, id);
      if (b71 == null) {
        break missingId;
      }

      id = R.id.b_8;
      Button b8 = ViewBindings.findChildViewById(rootView, id);
      if (b8 == null) {
        break missingId;
      }

      id = R.id.b8;
      Button b81 = ViewBindings.findChildViewById(rootView, id);
      if (b81 == null) {
        break missingId;
      }

      id = R.id.b_9;
      Button b9 = ViewBindings.findChildViewById(rootView, id);
      if (b9 == null) {
        break missingId;
      }

      id = R.id.b9;
      Button b91 = ViewBindings.findChildViewById(rootView, id);
      if (b91 == null) {
        break missingId;
      }

      id = R.id.backButton;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.contentOfStory;
      TextView contentOfStory = ViewBindings.findChildViewById(rootView, id);
      if (contentOfStory == null) {
        break missingId;
      }

      id = R.id.continueScrolling;
      Button continueScrolling = ViewBindings.findChildViewById(rootView, id);
      if (continueScrolling == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.dividerF;
      View dividerF = ViewBindings.findChildViewById(rootView, id);
      if (dividerF == null) {
        break missingId;
      }

      id = R.id.marginview2;
      View marginview2 = ViewBindings.findChildViewById(rootView, id);
      if (marginview2 == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.p0;
      Button p0 = ViewBindings.findChildViewById(rootView, id);
      if (p0 == null) {
        break missingId;
      }

      id = R.id.p_1;
      Button p1 = ViewBindings.findChildViewById(rootView, id);
      if (p1 == null) {
        break missingId;
      }

      id = R.id.p_10;
      Button p10 = ViewBindings.findChildViewById(rootView, id);
      if (p10 == null) {
        break missingId;
      }

      id = R.id.p10;
      Button p101 = ViewBindings.findChildViewById(rootView, id);
      if (p101 == null) {
        break missingId;
      }

      id = R.id.p_11;
      Button p11 = ViewBindings.findChildViewById(rootView, id);
      if (p11 == null) {
        break missingId;
      }

      id = R.id.p11;
      Button p111 = ViewBindings.findChildViewById(rootView, id);
      if (p111 == null) {
        break missingId;
      }

      id = R.id.p_12;
      Button p12 = ViewBindings.findChildViewById(rootView, id);
      if (p12 == null) {
        break missingId;
      }

      id = R.id.p12;
      Button p121 = ViewBindings.findChildViewById(rootView, id);
      if (p121 == null) {
        break missingId;
      }

      id = R.id.p_13;
      Button p13 = ViewBindings.findChildViewById(rootView, id);
      if (p13 == null) {
        break missingId;
      }

      id = R.id.p13;
      Button p131 = ViewBindings.findChildViewById(rootView, id);
      if (p131 == null) {
        break missingId;
      }

      // The id R.id.p1 is assigned to the local p14, which the constructor stores in the field
      // p14.
      id = R.id.p1;
      Button p14 = ViewBindings.findChildViewById(rootView, id);
      if (p14 == null) {
        break missingId;
      }

      id = R.id.p14;
      Button p141 = ViewBindings.findChildViewById(rootView, id);
      if (p141 == null) {
        break missingId;
      }

      id = R.id.p15;
      Button p15 = ViewBindings.findChildViewById(rootView, id);
      if (p15 == null) {
        break missingId;
      }

      id = R.id.p16;
      Button p16 = ViewBindings.findChildViewById(rootView, id);
      if (p16 == null) {
        break missingId;
      }

      id = R.id.p17;
      Button p17 = ViewBindings.findChildViewById(rootView, id);
      if (p17 == null) {
        break missingId;
      }

      id = R.id.p18;
      Button p18 = ViewBindings.findChildViewById(rootView, id);
      if (p18 == null) {
        break missingId;
      }

      id = R.id.p19;
      Button p19 = ViewBindings.findChildViewById(rootView, id);
      if (p19 == null) {
        break missingId;
      }

      id = R.id.p_2;
      Button p2 = ViewBindings.findChildViewById(rootView, id);
      if (p2 == null) {
        break missingId;
      }

      id = R.id.p20;
      Button p20 = ViewBindings.findChildViewById(rootView, id);
      if (p20 == null) {
        break missingId;
      }

      id = R.id.p2;
      Button p21 = ViewBindings.findChildViewById(rootView, id);
      if (p21 == null) {
        break missingId;
      }

      id = R.id.p21;
      Button p211 = ViewBindings.findChildViewById(rootView, id);
      if (p211 == null) {
        break missingId;
      }

      id = R.id.p22;
      Button p22 = ViewBindings.findChildViewById(rootView, id);
      if (p22 == null) {
        break missingId;
      }

      id = R.id.p23;
      Button p23 = ViewBindings.findChildViewById(rootView, id);
      if (p23 == null) {
        break missingId;
      }

      id = R.id.p24;
      Button p24 = ViewBindings.findChildViewById(rootView, id);
      if (p24 == null) {
        break missingId;
      }

      id = R.id.p25;
      Button p25 = ViewBindings.findChildViewById(rootView, id);
      if (p25 == null) {
        break missingId;
      }

      id = R.id.p26;
      Button p26 = ViewBindings.findChildViewById(rootView, id);
      if (p26 == null) {
        break missingId;
      }

      id = R.id.p27;
      Button p27 = ViewBindings.findChildViewById(rootView, id);
      if (p27 == null) {
        break missingId;
      }

      id = R.id.p28;
      Button p28 = ViewBindings.findChildViewById(rootView, id);
      if (p28 == null) {
        break missingId;
      }

      id = R.id.p_3;
      Button p3 = ViewBindings.findChildViewById(rootView, id);
      if (p3 == null) {
        break missingId;
      }

      id = R.id.p3;
      Button p31 = ViewBindings.findChildViewById(rootView, id);
      if (p31 == null) {
        break missingId;
      }

      id = R.id.p_4;
      Button p4 = ViewBindings.findChildViewById(rootView, id);
      if (p4 == null) {
        break missingId;
      }

      id = R.id.p4;
      Button p41 = ViewBindings.findChildViewById(rootView, id);
      if (p41 == null) {
        break missingId;
      }

      id = R.id.p_5;
      Button p5 = ViewBindings.findChildViewById(rootView, id);
      if (p5 == null) {
        break missingId;
      }

      id = R.id.p5;
      Button p51 = ViewBindings.findChildViewById(rootView, id);
      if (p51 == null) {
        break missingId;
      }

      id = R.id.p_6;
      Button p6 = ViewBindings.findChildViewById(rootView, id);
      if (p6 == null) {
        break missingId;
      }

      id = R.id.p6;
      Button p61 = ViewBindings.findChildViewById(rootView, id);
      if (p61 == null) {
        break missingId;
      }

      id = R.id.p_7;
      Button p7 = ViewBindings.findChildViewById(rootView, id);
      if (p7 == null) {
        break missingId;
      }

      id = R.id.p7;
      Button p71 = ViewBindings.findChildViewById(rootView, id);
      if (p71 == null) {
        break missingId;
      }

      id = R.id.p_8;
      Button p8 = ViewBindings.findChildViewById(rootView, id);
      if (p8 == null) {
        break missingId;
      }

      id = R.id.p8;
      Button p81 = ViewBindings.findChildViewById(rootView, id);
      if (p81 == null) {
        break missingId;
      }

      id = R.id.p_9;
      Button p9 = ViewBindings.findChildViewById(rootView, id);
      if (p9 == null) {
        break missingId;
      }

      id = R.id.p9;
      Button p91 = ViewBindings.findChildViewById(rootView, id);
      if (p91 == null) {
        break missingId;
      }

      id = R.id.pauseScrolling;
      Button pauseScrolling = ViewBindings.findChildViewById(rootView, id);
      if (pauseScrolling == null) {
        break missingId;
      }

      id = R.id.playButton;
      Button playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      // The only id in snake case; the local and the field are named recTime.
      id = R.id.rec_time;
      TextView recTime = ViewBindings.findChildViewById(rootView, id);
      if (recTime == null) {
        break missingId;
      }

      // The generic call infers HorizontalScrollView here and ScrollView for the next lookup, so a
      // layout that swaps the two containers fails with ClassCastException.
      id = R.id.scrollView;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      ScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.speedbutton;
      Button speedbutton = ViewBindings.findChildViewById(rootView, id);
      if (speedbutton == null) {
        break missingId;
      }

      id = R.id.startRecord;
      Button startRecord = ViewBindings.findChildViewById(rootView, id);
      if (startRecord == null) {
        break missingId;
      }

      id = R.id.stopButton;
      Button stopButton = ViewBindings.findChildViewById(rootView, id);
      if (stopButton == null) {
        break missingId;
      }

      id = R.id.stopRecord;
      Button stopRecord = ViewBindings.findChildViewById(rootView, id);
      if (stopRecord == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast requires the given root to be a
      // RelativeLayout, else ClassCastException. The arguments follow the constructor's parameter
      // order one for one.
      return new ActivityPiano2Binding((RelativeLayout) rootView, b0, b1, b10, b11, b111, b12, b13,
          b14, b15, b16, b17, b18, b19, b2, b20, b21, b3, b31, b4, b41, b5, b51, b6, b61, b7, b71,
          b8, b81, b9, b91, backButton, contentOfStory, continueScrolling, divider2, dividerF,
          marginview2, nextButton, p0, p1, p10, p101, p11, p111, p12, p121, p13, p131, p14, p141,
          p15, p16, p17, p18, p19, p2, p20, p21, p211, p22, p23, p24, p25, p26, p27, p28, p3, p31,
          p4, p41, p5, p51, p6, p61, p7, p71, p8, p81, p9, p91, pauseScrolling, playButton,
          recTime, scrollView, scrollView1, seekBar, speedbutton, startRecord, stopButton,
          stopRecord);
    }
    // Turns the numeric id into its full resource name, in the form package:type/entry, so the
    // message names the view instead of a number. If the id itself is unknown to these resources,
    // Resources.NotFoundException is thrown instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if every view but stopRecord is found, the loop breaks with id equal to
    // R.id.stopRecord, and the message ends with id/stopRecord. Throwing here means callers never
    // see a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

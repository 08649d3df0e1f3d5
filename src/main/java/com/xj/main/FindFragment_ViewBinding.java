/*
 * Wires click handling for a FindFragment's view tree. The constructor looks up eleven views by
 * resource id, keeps each one it finds, and sends its clicks through a debouncing listener to
 * target.myOnClick. unbind undoes this by clearing the target and detaching each stored view's
 * listener. An instance can be unbound only once, since a second call finds target null and
 * throws.
 */
package com.xj.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.xj.divineloveparadise.R;

public class FindFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives every click; unbind sets it to null, which also marks this binding
   * as cleared.
   */
  private FindFragment target;

  /**
   * These view fields exist only so unbind can later detach the listeners; any id not found in
   * source leaves its field null.
   */
  private View kcLayout;

  private View tvSkxd;

  private View tvSqqsz;

  private View weTogetherLayout;

  private View listbtNeighbourDynamic;

  private View listbtDt;

  private View listbtVideo;

  private View listbtMusic;

  private View listbtPicture;

  private View listbtEmotionalLayout;

  private View xlcpLayout;

  /**
   * source is searched with findViewById, so each id may sit anywhere in its subtree, and a
   * missing id is skipped rather than raising an error.
   */
  public FindFragment_ViewBinding(FindFragment target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.kc_layout);
    if (view != null) {
      kcLayout = view;
      // The debouncing listener ignores repeat clicks that arrive before its reset is posted back
      // to the main thread, so a quick double tap reaches myOnClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          // All eleven listeners share this one handler and pass the clicked view, so the handler
          // itself must tell the views apart.
          target.myOnClick(clicked);
        }
      });
    }
    view = source.findViewById(R.id.tv_skxd);
    if (view != null) {
      tvSkxd = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.myOnClick(clicked);
        }
      });
    }
    view = source.findViewById(R.id.tv_sqqsz);
    if (view != null) {
      tvSqqsz = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.myOnClick(clicked);
        }
      });
    }
    view = source.findViewById(R.id.we_together_layout);
    if (view != null) {
      weTogetherLayout = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.myOnClick(clicked);
        }
      });
    }
    view = source.findViewById(R.id.listbt_neighbour_dynamic);
    if (view != null) {
      listbtNeighbourDynamic = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.myOnClick(clicked);
        }
      });
    }
    view = source.findViewById(R.id.listbt_dt);
    if (view != null) {
      listbtDt = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.myOnClick(clicked);
        }
      });
    }
    view = source.findViewById(R.id.listbt_video);
    if (view != null) {
      listbtVideo = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.myOnClick(clicked);
        }
      });
    }
    view = source.findViewById(R.id.listbt_music);
    if (view != null) {
      listbtMusic = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.myOnClick(clicked);
        }
      });
    }
    view = source.findViewById(R.id.listbt_picture);
    if (view != null) {
      listbtPicture = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.myOnClick(clicked);
        }
      });
    }
    view = source.findViewById(R.id.listbt_emotionalLayout);
    if (view != null) {
      listbtEmotionalLayout = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.myOnClick(clicked);
        }
      });
    }
    // The last view follows the same pattern; adding a view needs a new field, a block here, and a
    // matching clearing block in unbind.
    view = source.findViewById(R.id.xlcp_layout);
    if (view != null) {
      xlcpLayout = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.myOnClick(clicked);
        }
      });
    }
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The listeners captured the constructor's target parameter, not this field, so clearing the
    // field does not stop clicks; removing the listeners below is what cuts the link.
    target = null;

    // Each block detaches the listener and drops the reference, so neither the view nor the
    // fragment stays reachable through this object.
    if (kcLayout != null) {
      kcLayout.setOnClickListener(null);
      kcLayout = null;
    }
    if (tvSkxd != null) {
      tvSkxd.setOnClickListener(null);
      tvSkxd = null;
    }
    if (tvSqqsz != null) {
      tvSqqsz.setOnClickListener(null);
      tvSqqsz = null;
    }
    if (weTogetherLayout != null) {
      weTogetherLayout.setOnClickListener(null);
      weTogetherLayout = null;
    }
    if (listbtNeighbourDynamic != null) {
      listbtNeighbourDynamic.setOnClickListener(null);
      listbtNeighbourDynamic = null;
    }
    if (listbtDt != null) {
      listbtDt.setOnClickListener(null);
      listbtDt = null;
    }
    if (listbtVideo != null) {
      listbtVideo.setOnClickListener(null);
      listbtVideo = null;
    }
    if (listbtMusic != null) {
      listbtMusic.setOnClickListener(null);
      listbtMusic = null;
    }
    if (listbtPicture != null) {
      listbtPicture.setOnClickListener(null);
      listbtPicture = null;
    }
    if (listbtEmotionalLayout != null) {
      listbtEmotionalLayout.setOnClickListener(null);
      listbtEmotionalLayout = null;
    }
    // Null checks matter here because views missing from the layout were never stored or given a
    // listener.
    if (xlcpLayout != null) {
      xlcpLayout.setOnClickListener(null);
      xlcpLayout = null;
    }
  }
}

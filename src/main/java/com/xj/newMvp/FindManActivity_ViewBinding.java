/*
 * Connects a FindManActivity to its views. One required TextView is assigned into the activity.
 * Fourteen optional views each get a debounced click listener that forwards to the activity's
 * click method. The binding, not the activity, keeps references to those clickable views so that
 * unbind can detach their listeners later. A view absent from the layout is skipped and its field
 * stays null, whereas a missing star_hd stops binding with an exception. unbind is meant for one
 * call: it clears star_hd, removes every listener it added and drops its view references.
 */
package com.xj.newMvp;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class FindManActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as the sign that bindings
   * were already cleared.
   */
  private FindManActivity target;

  /**
   * Each of these fields holds one clickable view found during binding, so unbind can remove the
   * listener it set; a field stays null when its view was not in the layout.
   */
  private View view7f0905c2;

  private View view7f0905c5;

  private View view7f0905f0;

  private View view7f0905d4;

  private View view7f090af5;

  private View view7f0907be;

  private View view7f090b5a;

  private View view7f090b6b;

  private View view7f0905d9;

  private View view7f0905f4;

  private View view7f090612;

  private View view7f0905f7;

  private View view7f0905e1;

  private View view7f0905d8;

  public FindManActivity_ViewBinding(FindManActivity target) {
    // Searches the whole window from the decor view, so the activity's content must already be
    // set; otherwise the required star_hd lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public FindManActivity_ViewBinding(final FindManActivity target, View source) {
    this.target = target;

    View view;
    // Required lookup: throws, naming field 'star_hd' in the message, when the view is missing or
    // is not a TextView.
    target.star_hd = Utils.findRequiredViewAsType(source, R.id.star_hd, "field 'star_hd'", TextView.class);
    // Optional lookup: a layout without listbt_2 is accepted, and that button simply gets no
    // listener. The same find, store and attach pattern repeats for every clickable view below.
    view = source.findViewById(R.id.listbt_2);
    if (view != null) {
      view7f0905c2 = view;
      // The debouncing base drops a click that arrives before the previous debounced click has
      // been released on the main thread, so a fast double tap reaches the activity once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          // Every listener calls the same click method with the tapped view, so the activity has
          // to tell buttons apart by the view's id.
          target.click(clicked);
        }
      });
    }
    view = source.findViewById(R.id.listbt_5);
    if (view != null) {
      view7f0905c5 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.click(clicked);
        }
      });
    }
    view = source.findViewById(R.id.listbt_sksh);
    if (view != null) {
      view7f0905f0 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.click(clicked);
        }
      });
    }
    view = source.findViewById(R.id.listbt_gzwdlj);
    if (view != null) {
      view7f0905d4 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.click(clicked);
        }
      });
    }
    view = source.findViewById(R.id.search_view);
    if (view != null) {
      view7f090af5 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.click(clicked);
        }
      });
    }
    view = source.findViewById(R.id.nojiaren);
    if (view != null) {
      view7f0907be = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.click(clicked);
        }
      });
    }
    view = source.findViewById(R.id.star_btn);
    if (view != null) {
      view7f090b5a = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.click(clicked);
        }
      });
    }
    view = source.findViewById(R.id.submit);
    if (view != null) {
      view7f090b6b = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.click(clicked);
        }
      });
    }
    view = source.findViewById(R.id.listbt_jrtj);
    if (view != null) {
      view7f0905d9 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.click(clicked);
        }
      });
    }
    view = source.findViewById(R.id.listbt_tczb);
    if (view != null) {
      view7f0905f4 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.click(clicked);
        }
      });
    }
    view = source.findViewById(R.id.listbt_yfyz);
    if (view != null) {
      view7f090612 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.click(clicked);
        }
      });
    }
    view = source.findViewById(R.id.listbt_thzzb);
    if (view != null) {
      view7f0905f7 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.click(clicked);
        }
      });
    }
    view = source.findViewById(R.id.listbt_mnsh);
    if (view != null) {
      view7f0905e1 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.click(clicked);
        }
      });
    }
    view = source.findViewById(R.id.listbt_jqcz);
    if (view != null) {
      view7f0905d8 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.click(clicked);
        }
      });
    }
  }

  @Override
  public void unbind() {
    FindManActivity target = this.target;
    // A second unbind throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // star_hd is the only field written into the activity, so it is the only one cleared there.
    target.star_hd = null;

    // Removing the listener drops the anonymous listener that captured the activity, so the view
    // no longer keeps the activity reachable; the null check skips views that were never found.
    if (view7f0905c2 != null) {
      view7f0905c2.setOnClickListener(null);
      view7f0905c2 = null;
    }
    if (view7f0905c5 != null) {
      view7f0905c5.setOnClickListener(null);
      view7f0905c5 = null;
    }
    if (view7f0905f0 != null) {
      view7f0905f0.setOnClickListener(null);
      view7f0905f0 = null;
    }
    if (view7f0905d4 != null) {
      view7f0905d4.setOnClickListener(null);
      view7f0905d4 = null;
    }
    if (view7f090af5 != null) {
      view7f090af5.setOnClickListener(null);
      view7f090af5 = null;
    }
    if (view7f0907be != null) {
      view7f0907be.setOnClickListener(null);
      view7f0907be = null;
    }
    if (view7f090b5a != null) {
      view7f090b5a.setOnClickListener(null);
      view7f090b5a = null;
    }
    if (view7f090b6b != null) {
      view7f090b6b.setOnClickListener(null);
      view7f090b6b = null;
    }
    if (view7f0905d9 != null) {
      view7f0905d9.setOnClickListener(null);
      view7f0905d9 = null;
    }
    if (view7f0905f4 != null) {
      view7f0905f4.setOnClickListener(null);
      view7f0905f4 = null;
    }
    if (view7f090612 != null) {
      view7f090612.setOnClickListener(null);
      view7f090612 = null;
    }
    if (view7f0905f7 != null) {
      view7f0905f7.setOnClickListener(null);
      view7f0905f7 = null;
    }
    if (view7f0905e1 != null) {
      view7f0905e1.setOnClickListener(null);
      view7f0905e1 = null;
    }
    if (view7f0905d8 != null) {
      view7f0905d8.setOnClickListener(null);
      view7f0905d8 = null;
    }
  }
}

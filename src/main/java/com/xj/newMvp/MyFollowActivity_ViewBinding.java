/*
 * Connects MyFollowActivity to its layout. It binds star_hd as a required TextView. For each
 * optional clickable id that is present, it keeps the view in a field and attaches a debounced
 * listener that forwards to target.click. unbind() undoes this work by clearing the target's field
 * and detaching every listener it attached, so the constructor must run first, and a second
 * unbind() call throws.
 */
package com.xj.newMvp;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class MyFollowActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind(); null afterwards, which is how a repeated unbind()
     * is detected.
     */
    private MyFollowActivity target;

    /**
     * This and each view field below stay null when the id is absent from the layout, so unbind()
     * only detaches listeners that were actually attached.
     */
    private View listbt2;

    private View listbt5;

    private View listbtSksh;

    private View listbtGzwdlj;

    private View searchView;
    private View nojiaren;

    private View starBtn;

    private View submit;

    private View listbtJrtj;

    private View listbtTczb;

    private View listbtYfyz;

    private View listbtThzzb;

    private View listbtMnsh;

    private View listbtJqcz;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content must already be
     * set or the required star_hd lookup fails.
     */
    public MyFollowActivity_ViewBinding(MyFollowActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyFollowActivity_ViewBinding(final MyFollowActivity target, View source) {
        this.target = target;

        View view;
        // The one required binding: Butterknife's findRequiredViewAsType throws if star_hd is
        // missing or is not a TextView, unlike the optional lookups below.
        target.star_hd = Utils.findRequiredViewAsType(source, R.id.star_hd, "field 'star_hd'", TextView.class);

        // Optional lookup: when the id is not in the inflated layout, the step is skipped and no
        // listener or field is set.
        view = source.findViewById(R.id.listbt_2);
        if (view != null) {
            listbt2 = view;
            // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so a
            // double tap does not call click twice in a row.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    // Every bound id routes to the same target.click, which receives the clicked
                    // view and so must tell the buttons apart itself, e.g. by clickedView.getId().
                    target.click(clickedView);
                }
            });
        }

        view = source.findViewById(R.id.listbt_5);
        if (view != null) {
            listbt5 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.click(clickedView);
                }
            });
        }

        view = source.findViewById(R.id.listbt_sksh);
        if (view != null) {
            listbtSksh = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.click(clickedView);
                }
            });
        }

        view = source.findViewById(R.id.listbt_gzwdlj);
        if (view != null) {
            listbtGzwdlj = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.click(clickedView);
                }
            });
        }

        // search_view gets the same click handling as the list buttons; it is bound here only as a
        // click target.
        view = source.findViewById(R.id.search_view);
        if (view != null) {
            searchView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.click(clickedView);
                }
            });
        }

        view = source.findViewById(R.id.nojiaren);
        if (view != null) {
            nojiaren = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.click(clickedView);
                }
            });
        }

        view = source.findViewById(R.id.star_btn);
        if (view != null) {
            starBtn = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.click(clickedView);
                }
            });
        }

        // Kept in this class's own field; the target's field is not assigned, so the activity gets
        // only click callbacks from this view.
        view = source.findViewById(R.id.submit);
        if (view != null) {
            submit = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.click(clickedView);
                }
            });
        }

        view = source.findViewById(R.id.listbt_jrtj);
        if (view != null) {
            listbtJrtj = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.click(clickedView);
                }
            });
        }

        view = source.findViewById(R.id.listbt_tczb);
        if (view != null) {
            listbtTczb = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.click(clickedView);
                }
            });
        }

        view = source.findViewById(R.id.listbt_yfyz);
        if (view != null) {
            listbtYfyz = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.click(clickedView);
                }
            });
        }

        view = source.findViewById(R.id.listbt_thzzb);
        if (view != null) {
            listbtThzzb = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.click(clickedView);
                }
            });
        }

        view = source.findViewById(R.id.listbt_mnsh);
        if (view != null) {
            listbtMnsh = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.click(clickedView);
                }
            });
        }

        view = source.findViewById(R.id.listbt_jqcz);
        if (view != null) {
            listbtJqcz = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.click(clickedView);
                }
            });
        }
    }

    @Override
    public void unbind() {
        // Copies the target to a local first so the field can be cleared before the views are
        // released.
        MyFollowActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the field first makes any later unbind() hit the null check and throw instead
        // of running twice.
        this.target = null;

        // Nulled without a check because the constructor always assigns it or throws.
        target.star_hd = null;

        // The null check matters because optional views missing from the layout never got a
        // listener.
        if (listbt2 != null) {
            listbt2.setOnClickListener(null);
            listbt2 = null;
        }

        if (listbt5 != null) {
            listbt5.setOnClickListener(null);
            listbt5 = null;
        }

        if (listbtSksh != null) {
            listbtSksh.setOnClickListener(null);
            listbtSksh = null;
        }

        if (listbtGzwdlj != null) {
            listbtGzwdlj.setOnClickListener(null);
            listbtGzwdlj = null;
        }

        if (searchView != null) {
            searchView.setOnClickListener(null);
            searchView = null;
        }

        if (nojiaren != null) {
            nojiaren.setOnClickListener(null);
            nojiaren = null;
        }

        if (starBtn != null) {
            starBtn.setOnClickListener(null);
            starBtn = null;
        }

        if (submit != null) {
            submit.setOnClickListener(null);
            submit = null;
        }

        if (listbtJrtj != null) {
            listbtJrtj.setOnClickListener(null);
            listbtJrtj = null;
        }

        if (listbtTczb != null) {
            listbtTczb.setOnClickListener(null);
            listbtTczb = null;
        }

        if (listbtYfyz != null) {
            listbtYfyz.setOnClickListener(null);
            listbtYfyz = null;
        }

        if (listbtThzzb != null) {
            listbtThzzb.setOnClickListener(null);
            listbtThzzb = null;
        }

        if (listbtMnsh != null) {
            listbtMnsh.setOnClickListener(null);
            listbtMnsh = null;
        }

        if (listbtJqcz != null) {
            listbtJqcz.setOnClickListener(null);
            listbtJqcz = null;
        }
    }
}

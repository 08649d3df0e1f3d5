/*
 * Gives typed access to the views of the info_layout resource, so callers can reach each view
 * without looking it up by id. Every view reference is a final field. The constructor sets each
 * field once, from views that a concrete subclass passes in. The inflate overloads build a new
 * view tree, and the bind overloads wrap a tree that was already inflated from this layout. All of
 * them go through ViewDataBinding with the info_layout id and cast the result to this type. No
 * bindable variables are declared, so callers write to these views directly.
 */
package com.xj.divineloveparadise.databinding;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ly.view.LineTextView;

public abstract class InfoLayoutBinding extends android.databinding.ViewDataBinding {
    /**
     * Most fields come in pairs: a LineTextView and a LinearLayout with the same prefix. The
     * implementation's id table maps each layout just before its matching text view.
     */
    @NonNull
    public final LineTextView grcc;
    @NonNull
    public final LinearLayout grccLayout;
    @NonNull
    public final LineTextView grnl;
    @NonNull
    public final LinearLayout grnlLayout;
    @NonNull
    public final LineTextView grsc;
    @NonNull
    public final LinearLayout grscLayout;
    @NonNull
    public final LineTextView grxg;
    @NonNull
    public final LinearLayout grxgLayout;
    @NonNull
    public final LinearLayout gzLayout;
    /**
     * isbm is the only RadioGroup field, and rbt1 and rbt2 are the only RadioButton fields.
     */
    @NonNull
    public final RadioGroup isbm;
    @NonNull
    public final LinearLayout jiarenLayout;
    @NonNull
    public final LinearLayout jibenLayout;
    @NonNull
    public final LineTextView nic;
    @NonNull
    public final RadioButton rbt1;
    @NonNull
    public final RadioButton rbt2;
    @NonNull
    public final LineTextView shfs1;
    @NonNull
    public final LinearLayout shfs1Layout;
    @NonNull
    public final LineTextView shfs2;
    @NonNull
    public final LinearLayout shfs2Layout;
    @NonNull
    public final LineTextView shfs3;
    @NonNull
    public final LinearLayout shfs3Layout;
    @NonNull
    public final LineTextView shfs4;
    @NonNull
    public final LinearLayout shfs4Layout;
    @NonNull
    public final LineTextView text1;
    @NonNull
    public final LineTextView text10;
    @NonNull
    public final LineTextView text12;
    @NonNull
    public final LineTextView text13;
    @NonNull
    public final LineTextView text15;
    @NonNull
    public final LineTextView text16;
    @NonNull
    public final LineTextView text17;
    @NonNull
    public final LineTextView text18;
    @NonNull
    public final LineTextView text19;
    @NonNull
    public final LineTextView text2;
    @NonNull
    public final LineTextView text21;
    /**
     * text22 and text23 are plain TextViews, unlike every other textN field, which is a
     * LineTextView. Code that reaches them must not cast them to LineTextView. There is no text11,
     * text14 or text20 field.
     */
    @NonNull
    public final TextView text22;
    @NonNull
    public final TextView text23;
    @NonNull
    public final LineTextView text3;
    @NonNull
    public final LineTextView text4;
    @NonNull
    public final LineTextView text5;
    @NonNull
    public final LineTextView text6;
    @NonNull
    public final LineTextView text7;
    @NonNull
    public final LineTextView text8;
    @NonNull
    public final LineTextView text9;
    @NonNull
    public final LineTextView textRole;

    /**
     * The view parameters follow the lexicographic order of the field names, not the order of the
     * views in the layout, so text10 comes before text2. A subclass must pass each view in exactly
     * this position, or a field will hold the wrong view. _localFieldCount goes to ViewDataBinding
     * as the number of observed fields.
     */
    protected InfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LineTextView grcc, LinearLayout grccLayout, LineTextView grnl, LinearLayout grnlLayout, LineTextView grsc, LinearLayout grscLayout, LineTextView grxg, LinearLayout grxgLayout, LinearLayout gzLayout, RadioGroup isbm, LinearLayout jiarenLayout, LinearLayout jibenLayout, LineTextView nic, RadioButton rbt1, RadioButton rbt2, LineTextView shfs1, LinearLayout shfs1Layout, LineTextView shfs2, LinearLayout shfs2Layout, LineTextView shfs3, LinearLayout shfs3Layout, LineTextView shfs4, LinearLayout shfs4Layout, LineTextView text1, LineTextView text10, LineTextView text12, LineTextView text13, LineTextView text15, LineTextView text16, LineTextView text17, LineTextView text18, LineTextView text19, LineTextView text2, LineTextView text21, TextView text22, TextView text23, LineTextView text3, LineTextView text4, LineTextView text5, LineTextView text6, LineTextView text7, LineTextView text8, LineTextView text9, LineTextView textRole) {
        super(_bindingComponent, _root, _localFieldCount);
        this.grcc = grcc;
        this.grccLayout = grccLayout;
        this.grnl = grnl;
        this.grnlLayout = grnlLayout;
        this.grsc = grsc;
        this.grscLayout = grscLayout;
        this.grxg = grxg;
        this.grxgLayout = grxgLayout;
        this.gzLayout = gzLayout;
        this.isbm = isbm;
        this.jiarenLayout = jiarenLayout;
        this.jibenLayout = jibenLayout;
        this.nic = nic;
        this.rbt1 = rbt1;
        this.rbt2 = rbt2;
        this.shfs1 = shfs1;
        this.shfs1Layout = shfs1Layout;
        this.shfs2 = shfs2;
        this.shfs2Layout = shfs2Layout;
        this.shfs3 = shfs3;
        this.shfs3Layout = shfs3Layout;
        this.shfs4 = shfs4;
        this.shfs4Layout = shfs4Layout;
        this.text1 = text1;
        this.text10 = text10;
        this.text12 = text12;
        this.text13 = text13;
        this.text15 = text15;
        this.text16 = text16;
        this.text17 = text17;
        this.text18 = text18;
        this.text19 = text19;
        this.text2 = text2;
        this.text21 = text21;
        this.text22 = text22;
        this.text23 = text23;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.text8 = text8;
        this.text9 = text9;
        this.textRole = textRole;
    }

    @NonNull
    public static InfoLayoutBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component from DataBindingUtil. When attachToRoot
        // is true, the inflated tree is added to root, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InfoLayoutBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates R.layout.info_layout and returns the binding that ViewDataBinding builds for
        // that layout id. The cast holds only because that binding extends this class.
        return (InfoLayoutBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.xj.divineloveparadise.R.layout.info_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static InfoLayoutBinding inflate(LayoutInflater inflater) {
        // Delegates with no parent, so the new tree starts detached.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InfoLayoutBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Passing a null root and false leaves the tree unattached, and no parent layout params
        // are applied to its root.
        return (InfoLayoutBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.xj.divineloveparadise.R.layout.info_layout, null, false, bindingComponent);
    }

    @NonNull
    public static InfoLayoutBinding bind(@NonNull View view) {

        // The view must come from an info_layout inflation, because that layout id is what tells
        // ViewDataBinding which binding to build for it.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InfoLayoutBinding bind(@NonNull View view, Object bindingComponent) {

        // ViewDataBinding takes the component first, then the view, then the layout id. The result
        // is cast to this type.
        return (InfoLayoutBinding) android.databinding.ViewDataBinding.bind(bindingComponent, view, com.xj.divineloveparadise.R.layout.info_layout);
    }
}

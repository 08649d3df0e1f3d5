/*
 * Declares the typed handle for the activity_syjsfs layout. Its public final fields hold four
 * EditTexts, four ImageViews, two RadioButtons, a TextView, a SuperTextView and the included pink
 * title bar's binding, all set once by a constructor the concrete subclass calls. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this layout's
 * resource id; the overloads without a component argument supply DataBindingUtil's default
 * component.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.xj.divineloveparadise.R;

public abstract class ActivitySyjsfsBinding extends ViewDataBinding {
  public final EditText etAccount;

  public final EditText etAccount2;

  public final EditText etIdcardNum;

  public final EditText etName;

  public final ImageView ivFm;

  public final ImageView ivScfm;

  public final ImageView ivSczm;

  public final ImageView ivZm;

  public final RadioButton rbtnAlipay;

  public final RadioButton rbtnBankcard;

  /**
   * Holds the included layout's own binding object rather than a view, so its views are reached
   * through it.
   */
  public final TitleBasePinkBinding titleBar;

  public final TextView tvAccount;

  public final SuperTextView tvSave;

  protected ActivitySyjsfsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAccount, EditText etAccount2, EditText etIdcardNum, EditText etName, ImageView ivFm,
      ImageView ivScfm, ImageView ivSczm, ImageView ivZm, RadioButton rbtnAlipay,
      RadioButton rbtnBankcard, TitleBasePinkBinding titleBar, TextView tvAccount,
      SuperTextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.etAccount2 = etAccount2;
    this.etIdcardNum = etIdcardNum;
    this.etName = etName;
    this.ivFm = ivFm;
    this.ivScfm = ivScfm;
    this.ivSczm = ivSczm;
    this.ivZm = ivZm;
    this.rbtnAlipay = rbtnAlipay;
    this.rbtnBankcard = rbtnBankcard;
    this.titleBar = titleBar;
    // Registers the included binding as a child of this one, so it is bound together with its
    // parent.
    setContainedBinding(this.titleBar);
    this.tvAccount = tvAccount;
    this.tvSave = tvSave;
  }

  public static ActivitySyjsfsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates; the four-argument overload does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySyjsfsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates activity_syjsfs into a new binding. If root is non-null and attachToRoot is false,
    // root only supplies layout parameters, as with LayoutInflater.
    return ViewDataBinding.<ActivitySyjsfsBinding>inflateInternal(inflater, R.layout.activity_syjsfs, root, attachToRoot, component);
  }

  public static ActivitySyjsfsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySyjsfsBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivitySyjsfsBinding>inflateInternal(inflater, R.layout.activity_syjsfs, null, false, component);
  }

  public static ActivitySyjsfsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySyjsfsBinding bind(View view, Object component) {
    // Binds to an already-inflated view. The cast assumes the view was inflated from
    // activity_syjsfs.
    return (ActivitySyjsfsBinding)bind(component, view, R.layout.activity_syjsfs);
  }
}

/*
 * Turns a framework layout id into a local index through INTERNAL_LAYOUT_ID_LOOKUP, checks the
 * root view's tag against the tag the layout was built with, and only then constructs the binding.
 * Tag strings map back to layout ids through InnerLayoutIdLookup. Layouts not listed here return
 * null or 0, so other mappers, such as the listed dependency, can answer.
 */
package org.pelvenix.skutils;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import org.pelvenix.skutils.databinding.SkDialogNotitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves the data binding layouts of the skutils library. It has one, sk_dialog_notitle.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not from this module.
   */
  private static final int LAYOUT_SKDIALOGNOTITLE = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.pelvenix.skutils.R.layout.sk_dialog_notitle, LAYOUT_SKDIALOGNOTITLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Binding an inflated layout needs the root tag; a view without one cannot be matched to a
      // layout variant and fails loudly.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SKDIALOGNOTITLE: {
          if ("layout/sk_dialog_notitle_0".equals(tag)) {
            return new SkDialogNotitleBindingImpl(component, view);
          }
          // A tag naming another variant or layout means the view does not match this binding
          // class.
          throw new IllegalArgumentException("The tag for sk_dialog_notitle is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This layout has a single root, so the multi-root path only checks the tag and then returns
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/sk_dialog_notitle_0", org.pelvenix.skutils.R.layout.sk_dialog_notitle);
    }
  }
}

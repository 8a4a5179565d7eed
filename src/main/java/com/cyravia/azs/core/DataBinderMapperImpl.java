/*
 * Maps layout resource ids and view tags to data-binding classes. getDataBinder turns a layout id
 * into a small internal number, checks the root view's tag and picks the binding class for that
 * layout variant. getLayoutId goes the other way, from tag to layout id, and convertBrIdToString
 * names binding variables. Layouts from the base adapters library are handled by the mapper
 * returned from collectDependencies.
 */
package com.cyravia.azs.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyravia.azs.core.databinding.ItemStringCheckBindingImpl;
import com.cyravia.azs.core.databinding.LayoutToolbarWhiteBindingImpl;
import com.cyravia.azs.core.databinding.LayoutToolbarWhiteBindingV21Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ITEMSTRINGCHECK = 1;

  private static final int LAYOUT_LAYOUTTOOLBARWHITE = 2;

  /**
   * Maps resource layout ids to the internal numbers above. Those numbers start at 1, so the 0
   * that SparseIntArray.get returns for a missing key means an unknown layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_string_check, LAYOUT_ITEMSTRINGCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_white, LAYOUT_LAYOUTTOOLBARWHITE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id not in the table gives 0 and falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMSTRINGCHECK: {
          // The tag names the resource folder and layout the root view came from. A tag with any
          // other value is rejected with IllegalArgumentException.
          if ("layout/item_string_check_0".equals(tag)) {
            return new ItemStringCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_string_check is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBARWHITE: {
          if ("layout/layout_toolbar_white_0".equals(tag)) {
            return new LayoutToolbarWhiteBindingImpl(component, view);
          }
          // Two variants share one layout id: a view inflated from the layout-v21 folder carries
          // this tag and gets the V21 binding class.
          if ("layout-v21/layout_toolbar_white_0".equals(tag)) {
            return new LayoutToolbarWhiteBindingV21Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar_white is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array yields null before the first view's tag is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag, or one absent from the table, gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids not in the table give null, since SparseArray.get returns null for missing keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Bindings from the base adapters library are resolved by that library's own mapper, listed
    // here as a dependency.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "checked");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/item_string_check_0", com.cyravia.azs.core.R.layout.item_string_check);
      sKeys.put("layout/layout_toolbar_white_0", com.cyravia.azs.core.R.layout.layout_toolbar_white);
      sKeys.put("layout-v21/layout_toolbar_white_0", com.cyravia.azs.core.R.layout.layout_toolbar_white);
    }
  }
}

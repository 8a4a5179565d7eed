/*
 * Maps Android layout resources and their view tags to the binding classes that wrap inflated
 * views, for the data binding library to call. INTERNAL_LAYOUT_ID_LOOKUP first turns a layout
 * resource id into a small local id. getDataBinder then switches on that local id, checks the root
 * view's tag string and constructs the matching binding class, throwing when the tag does not
 * match. getLayoutId works the other way, from a tag string back to a layout resource id through
 * InnerLayoutIdLookup, and convertBrIdToString names binding variable ids through InnerBrLookup.
 * All tables are static and filled in static initializers, so no instance state is shared and no
 * call order is required.
 */
package com.cyravia.azs.rocketwash;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyravia.azs.rocketwash.databinding.ActivityRegisterBindingImpl;
import com.cyravia.azs.rocketwash.databinding.ActivityRwProfileBindingImpl;
import com.cyravia.azs.rocketwash.databinding.ActivityWashOrderBindingImpl;
import com.cyravia.azs.rocketwash.databinding.ActivityWashOrderBindingLandImpl;
import com.cyravia.azs.rocketwash.databinding.ActivityWashesBindingImpl;
import com.cyravia.azs.rocketwash.databinding.DialogCodeBindingImpl;
import com.cyravia.azs.rocketwash.databinding.FragmentCodeBindingImpl;
import com.cyravia.azs.rocketwash.databinding.FragmentOrderBookedMyBindingImpl;
import com.cyravia.azs.rocketwash.databinding.FragmentOrderBookedOtherBindingImpl;
import com.cyravia.azs.rocketwash.databinding.FragmentOrderProcessingBindingImpl;
import com.cyravia.azs.rocketwash.databinding.FragmentPhoneBindingImpl;
import com.cyravia.azs.rocketwash.databinding.FragmentWashInfoBindingImpl;
import com.cyravia.azs.rocketwash.databinding.ItemAppDividerBindingImpl;
import com.cyravia.azs.rocketwash.databinding.ItemDateBindingImpl;
import com.cyravia.azs.rocketwash.databinding.ItemSectionBindingImpl;
import com.cyravia.azs.rocketwash.databinding.ItemServiceBindingImpl;
import com.cyravia.azs.rocketwash.databinding.ItemServiceDetailedCheckBindingImpl;
import com.cyravia.azs.rocketwash.databinding.ItemServiceSectionBindingImpl;
import com.cyravia.azs.rocketwash.databinding.ItemStringRadioCheckBindingImpl;
import com.cyravia.azs.rocketwash.databinding.ItemTextBindingImpl;
import com.cyravia.azs.rocketwash.databinding.ItemWashBindingImpl;
import com.cyravia.azs.rocketwash.databinding.ItemWashErrorBindingImpl;
import com.cyravia.azs.rocketwash.databinding.ItemWashFacilityBindingImpl;
import com.cyravia.azs.rocketwash.databinding.ItemWashPhotoBindingImpl;
import com.cyravia.azs.rocketwash.databinding.ItemWashSectionBindingImpl;
import com.cyravia.azs.rocketwash.databinding.LayoutAuthSectionSelectionBindingImpl;
import com.cyravia.azs.rocketwash.databinding.LayoutBookedWashPlateBindingImpl;
import com.cyravia.azs.rocketwash.databinding.LayoutBottomSheetListBindingImpl;
import com.cyravia.azs.rocketwash.databinding.LayoutCarInputBindingImpl;
import com.cyravia.azs.rocketwash.databinding.LayoutCarSectionSelectedBindingImpl;
import com.cyravia.azs.rocketwash.databinding.LayoutCarSectionSelectionBindingImpl;
import com.cyravia.azs.rocketwash.databinding.LayoutDateSectionSelectedBindingImpl;
import com.cyravia.azs.rocketwash.databinding.LayoutDateSectionSelectionBindingImpl;
import com.cyravia.azs.rocketwash.databinding.LayoutPinDetailsBindingImpl;
import com.cyravia.azs.rocketwash.databinding.LayoutServiceSectionErrorBindingImpl;
import com.cyravia.azs.rocketwash.databinding.LayoutServiceSectionSelectedBindingImpl;
import com.cyravia.azs.rocketwash.databinding.LayoutServiceSectionSelectionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper so the data binding library can call it; every method reads only static
 * tables or builds new objects, so instances hold no state of their own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run consecutively from 1 to 36 and none is 0, because SparseIntArray.get returns 0
   * for a missing key and getDataBinder reads 0 as a layout not listed here.
   */
  private static final int LAYOUT_ACTIVITYREGISTER = 1;

  private static final int LAYOUT_ACTIVITYRWPROFILE = 2;

  private static final int LAYOUT_ACTIVITYWASHORDER = 3;

  private static final int LAYOUT_ACTIVITYWASHES = 4;

  private static final int LAYOUT_DIALOGCODE = 5;

  private static final int LAYOUT_FRAGMENTCODE = 6;

  private static final int LAYOUT_FRAGMENTORDERBOOKEDMY = 7;

  private static final int LAYOUT_FRAGMENTORDERBOOKEDOTHER = 8;

  private static final int LAYOUT_FRAGMENTORDERPROCESSING = 9;

  private static final int LAYOUT_FRAGMENTPHONE = 10;

  private static final int LAYOUT_FRAGMENTWASHINFO = 11;

  private static final int LAYOUT_ITEMAPPDIVIDER = 12;

  private static final int LAYOUT_ITEMDATE = 13;

  private static final int LAYOUT_ITEMSECTION = 14;

  private static final int LAYOUT_ITEMSERVICE = 15;

  private static final int LAYOUT_ITEMSERVICEDETAILEDCHECK = 16;

  private static final int LAYOUT_ITEMSERVICESECTION = 17;

  private static final int LAYOUT_ITEMSTRINGRADIOCHECK = 18;

  private static final int LAYOUT_ITEMTEXT = 19;

  private static final int LAYOUT_ITEMWASH = 20;

  private static final int LAYOUT_ITEMWASHERROR = 21;

  private static final int LAYOUT_ITEMWASHFACILITY = 22;

  private static final int LAYOUT_ITEMWASHPHOTO = 23;

  private static final int LAYOUT_ITEMWASHSECTION = 24;

  private static final int LAYOUT_LAYOUTAUTHSECTIONSELECTION = 25;

  private static final int LAYOUT_LAYOUTBOOKEDWASHPLATE = 26;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETLIST = 27;

  private static final int LAYOUT_LAYOUTCARINPUT = 28;

  private static final int LAYOUT_LAYOUTCARSECTIONSELECTED = 29;

  private static final int LAYOUT_LAYOUTCARSECTIONSELECTION = 30;

  private static final int LAYOUT_LAYOUTDATESECTIONSELECTED = 31;

  private static final int LAYOUT_LAYOUTDATESECTIONSELECTION = 32;

  private static final int LAYOUT_LAYOUTPINDETAILS = 33;

  private static final int LAYOUT_LAYOUTSERVICESECTIONERROR = 34;

  private static final int LAYOUT_LAYOUTSERVICESECTIONSELECTED = 35;

  /**
   * Highest local id. Adding a layout needs four things: a new constant after this one, a put in
   * the static block below, a case in getDataBinder and a tag entry in InnerLayoutIdLookup.
   * Without all of them that layout's views get no binding from this class.
   */
  private static final int LAYOUT_LAYOUTSERVICESECTIONSELECTION = 36;

  /**
   * Keyed by layout resource id and valued by the local ids above, so the switch in getDataBinder
   * can use compact constant cases instead of resource ids; sized for its 36 entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // Filled once when the class is first initialized, before any getDataBinder call can read it;
    // each layout name appears in exactly one put.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rw_profile, LAYOUT_ACTIVITYRWPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wash_order, LAYOUT_ACTIVITYWASHORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_washes, LAYOUT_ACTIVITYWASHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_code, LAYOUT_DIALOGCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_code, LAYOUT_FRAGMENTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_booked_my, LAYOUT_FRAGMENTORDERBOOKEDMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_booked_other, LAYOUT_FRAGMENTORDERBOOKEDOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_processing, LAYOUT_FRAGMENTORDERPROCESSING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phone, LAYOUT_FRAGMENTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wash_info, LAYOUT_FRAGMENTWASHINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app_divider, LAYOUT_ITEMAPPDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_date, LAYOUT_ITEMDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_section, LAYOUT_ITEMSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service, LAYOUT_ITEMSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_detailed_check, LAYOUT_ITEMSERVICEDETAILEDCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_section, LAYOUT_ITEMSERVICESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_string_radio_check, LAYOUT_ITEMSTRINGRADIOCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text, LAYOUT_ITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wash, LAYOUT_ITEMWASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wash_error, LAYOUT_ITEMWASHERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wash_facility, LAYOUT_ITEMWASHFACILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wash_photo, LAYOUT_ITEMWASHPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wash_section, LAYOUT_ITEMWASHSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_auth_section_selection, LAYOUT_LAYOUTAUTHSECTIONSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_booked_wash_plate, LAYOUT_LAYOUTBOOKEDWASHPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_list, LAYOUT_LAYOUTBOTTOMSHEETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_car_input, LAYOUT_LAYOUTCARINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_car_section_selected, LAYOUT_LAYOUTCARSECTIONSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_car_section_selection, LAYOUT_LAYOUTCARSECTIONSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_date_section_selected, LAYOUT_LAYOUTDATESECTIONSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_date_section_selection, LAYOUT_LAYOUTDATESECTIONSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pin_details, LAYOUT_LAYOUTPINDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_service_section_error, LAYOUT_LAYOUTSERVICESECTIONERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_service_section_selected, LAYOUT_LAYOUTSERVICESECTIONSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_service_section_selection, LAYOUT_LAYOUTSERVICESECTIONSELECTION);
  }

  /**
   * Builds the binding for a single root view. layoutId is looked up to a local id, the view's tag
   * is compared with the tag strings that layout is known by, and the matching binding class is
   * constructed from the component and view. A layout not in the table returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key yields 0. For example, a resource id absent from the table gives 0, the test
    // below fails, and the method returns null without reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for listed layouts. The null check comes before the switch, so a view
      // without a tag fails with a RuntimeException rather than the IllegalArgumentException that
      // names the layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares with equals called on the string literal, so a tag that is not a String
      // never matches and ends in that case's IllegalArgumentException, which carries the received
      // tag.
      switch(localizedLayoutId) {
        // Example: the activity_register layout id maps to local id 1. The tag must then equal
        // layout/activity_register_0, and an ActivityRegisterBindingImpl is returned; any other
        // tag throws.
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          // The message names the layout and appends the received tag through string
          // concatenation, which uses the tag's toString.
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRWPROFILE: {
          if ("layout/activity_rw_profile_0".equals(tag)) {
            return new ActivityRwProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rw_profile is invalid. Received: " + tag);
        }
        // This is the only layout here with two tag variants. The landscape folder and the default
        // folder share one layout id, so the tag alone decides which of two binding classes wraps
        // the view.
        case  LAYOUT_ACTIVITYWASHORDER: {
          // Tested first, but the two strings differ in their folder prefix, so swapping these two
          // tests would not change which one matches.
          if ("layout-land/activity_wash_order_0".equals(tag)) {
            return new ActivityWashOrderBindingLandImpl(component, view);
          }
          if ("layout/activity_wash_order_0".equals(tag)) {
            return new ActivityWashOrderBindingImpl(component, view);
          }
          // Reached when the tag is neither variant, for instance a tag that belongs to another
          // layout but was passed with this layout id.
          throw new IllegalArgumentException("The tag for activity_wash_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWASHES: {
          if ("layout/activity_washes_0".equals(tag)) {
            return new ActivityWashesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_washes is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCODE: {
          if ("layout/dialog_code_0".equals(tag)) {
            return new DialogCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCODE: {
          if ("layout/fragment_code_0".equals(tag)) {
            return new FragmentCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERBOOKEDMY: {
          if ("layout/fragment_order_booked_my_0".equals(tag)) {
            return new FragmentOrderBookedMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_booked_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERBOOKEDOTHER: {
          if ("layout/fragment_order_booked_other_0".equals(tag)) {
            return new FragmentOrderBookedOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_booked_other is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERPROCESSING: {
          if ("layout/fragment_order_processing_0".equals(tag)) {
            return new FragmentOrderProcessingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_processing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHONE: {
          if ("layout/fragment_phone_0".equals(tag)) {
            return new FragmentPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWASHINFO: {
          if ("layout/fragment_wash_info_0".equals(tag)) {
            return new FragmentWashInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wash_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPDIVIDER: {
          if ("layout/item_app_divider_0".equals(tag)) {
            return new ItemAppDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_app_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDATE: {
          if ("layout/item_date_0".equals(tag)) {
            return new ItemDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_date is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECTION: {
          if ("layout/item_section_0".equals(tag)) {
            return new ItemSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERVICE: {
          if ("layout/item_service_0".equals(tag)) {
            return new ItemServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERVICEDETAILEDCHECK: {
          if ("layout/item_service_detailed_check_0".equals(tag)) {
            return new ItemServiceDetailedCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_detailed_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERVICESECTION: {
          if ("layout/item_service_section_0".equals(tag)) {
            return new ItemServiceSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTRINGRADIOCHECK: {
          if ("layout/item_string_radio_check_0".equals(tag)) {
            return new ItemStringRadioCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_string_radio_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEXT: {
          if ("layout/item_text_0".equals(tag)) {
            return new ItemTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text is invalid. Received: " + tag);
        }
        // Same shape as the other single-variant cases: exactly one accepted tag string and one
        // binding class built from component and view.
        case  LAYOUT_ITEMWASH: {
          if ("layout/item_wash_0".equals(tag)) {
            return new ItemWashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wash is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWASHERROR: {
          if ("layout/item_wash_error_0".equals(tag)) {
            return new ItemWashErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wash_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWASHFACILITY: {
          if ("layout/item_wash_facility_0".equals(tag)) {
            return new ItemWashFacilityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wash_facility is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWASHPHOTO: {
          if ("layout/item_wash_photo_0".equals(tag)) {
            return new ItemWashPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wash_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWASHSECTION: {
          if ("layout/item_wash_section_0".equals(tag)) {
            return new ItemWashSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wash_section is invalid. Received: " + tag);
        }
        // Layouts whose names start with layout_ are handled like every other entry; the doubled
        // word in the constant name comes from putting LAYOUT_ in front of the resource name.
        case  LAYOUT_LAYOUTAUTHSECTIONSELECTION: {
          if ("layout/layout_auth_section_selection_0".equals(tag)) {
            return new LayoutAuthSectionSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_auth_section_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOOKEDWASHPLATE: {
          if ("layout/layout_booked_wash_plate_0".equals(tag)) {
            return new LayoutBookedWashPlateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_booked_wash_plate is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMSHEETLIST: {
          if ("layout/layout_bottom_sheet_list_0".equals(tag)) {
            return new LayoutBottomSheetListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_sheet_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCARINPUT: {
          if ("layout/layout_car_input_0".equals(tag)) {
            return new LayoutCarInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_car_input is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCARSECTIONSELECTED: {
          if ("layout/layout_car_section_selected_0".equals(tag)) {
            return new LayoutCarSectionSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_car_section_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCARSECTIONSELECTION: {
          if ("layout/layout_car_section_selection_0".equals(tag)) {
            return new LayoutCarSectionSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_car_section_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDATESECTIONSELECTED: {
          if ("layout/layout_date_section_selected_0".equals(tag)) {
            return new LayoutDateSectionSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_date_section_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDATESECTIONSELECTION: {
          if ("layout/layout_date_section_selection_0".equals(tag)) {
            return new LayoutDateSectionSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_date_section_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPINDETAILS: {
          if ("layout/layout_pin_details_0".equals(tag)) {
            return new LayoutPinDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pin_details is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSERVICESECTIONERROR: {
          if ("layout/layout_service_section_error_0".equals(tag)) {
            return new LayoutServiceSectionErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_service_section_error is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSERVICESECTIONSELECTED: {
          if ("layout/layout_service_section_selected_0".equals(tag)) {
            return new LayoutServiceSectionSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_service_section_selected is invalid. Received: " + tag);
        }
        // Last case. The switch has no default because every local id stored in the lookup has a
        // case, so a positive local id always ends in a return or a throw.
        case  LAYOUT_LAYOUTSERVICESECTIONSELECTION: {
          if ("layout/layout_service_section_selection_0".equals(tag)) {
            return new LayoutServiceSectionSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_service_section_selection is invalid. Received: " + tag);
        }
      }
    }
    // Only reached when localizedLayoutId is 0, meaning the layout id was not in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Overload that takes an array of root views; it reads only the first view's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // The lookup and the 0 sentinel behave as in the single-view method, so an unlisted layout
    // skips the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a listed layout the first view must carry a tag; otherwise a RuntimeException is
      // thrown, as in the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null, since no branch in this method
    // constructs a binding.
    return null;
  }

  /**
   * Reverse lookup from a view tag string to a layout resource id. For example,
   * layout-land/activity_wash_order_0 and layout/activity_wash_order_0 both return the
   * activity_wash_order layout id.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null returns 0 before the map is touched; 0 is also the answer for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup initializes that nested class, so its map is built
    // lazily and only once a tag lookup happens.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes only a non-null value, so an absent key returns 0 rather than throwing a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name. SparseArray.get returns null for any id other than
   * 0 to 3, so callers may receive null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list holding two new mapper instances on each call. The first is the base
   * adapters mapper from the data binding library; the second comes from the com.cyravia.azs.core
   * package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cyravia.azs.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for variable names; being a static nested class, it is initialized only when
   * convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Created with room for five entries while four are put below; the number is only an initial
     * capacity, since SparseArray grows as needed.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 is named _all, and ids 1 to 3 carry the names item, checked and collapsed.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "checked");
      sKeys.put(3, "collapsed");
    }
  }

  /**
   * Holder class for tag-to-layout entries, filled on the first access from getLayoutId. Its keys
   * must match the literals tested in getDataBinder character for character, or a tag resolved
   * here would still be rejected there.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

    static {
      // Each tag is the resource folder, a slash, the layout name and a _0 suffix. The 36 layouts
      // give 37 keys because activity_wash_order has two.
      sKeys.put("layout/activity_register_0", com.cyravia.azs.rocketwash.R.layout.activity_register);
      sKeys.put("layout/activity_rw_profile_0", com.cyravia.azs.rocketwash.R.layout.activity_rw_profile);
      // Both activity_wash_order keys map to the same resource id, so the returned value alone
      // does not show which variant the tag came from.
      sKeys.put("layout-land/activity_wash_order_0", com.cyravia.azs.rocketwash.R.layout.activity_wash_order);
      sKeys.put("layout/activity_wash_order_0", com.cyravia.azs.rocketwash.R.layout.activity_wash_order);
      sKeys.put("layout/activity_washes_0", com.cyravia.azs.rocketwash.R.layout.activity_washes);
      sKeys.put("layout/dialog_code_0", com.cyravia.azs.rocketwash.R.layout.dialog_code);
      sKeys.put("layout/fragment_code_0", com.cyravia.azs.rocketwash.R.layout.fragment_code);
      sKeys.put("layout/fragment_order_booked_my_0", com.cyravia.azs.rocketwash.R.layout.fragment_order_booked_my);
      sKeys.put("layout/fragment_order_booked_other_0", com.cyravia.azs.rocketwash.R.layout.fragment_order_booked_other);
      sKeys.put("layout/fragment_order_processing_0", com.cyravia.azs.rocketwash.R.layout.fragment_order_processing);
      sKeys.put("layout/fragment_phone_0", com.cyravia.azs.rocketwash.R.layout.fragment_phone);
      sKeys.put("layout/fragment_wash_info_0", com.cyravia.azs.rocketwash.R.layout.fragment_wash_info);
      sKeys.put("layout/item_app_divider_0", com.cyravia.azs.rocketwash.R.layout.item_app_divider);
      sKeys.put("layout/item_date_0", com.cyravia.azs.rocketwash.R.layout.item_date);
      sKeys.put("layout/item_section_0", com.cyravia.azs.rocketwash.R.layout.item_section);
      sKeys.put("layout/item_service_0", com.cyravia.azs.rocketwash.R.layout.item_service);
      sKeys.put("layout/item_service_detailed_check_0", com.cyravia.azs.rocketwash.R.layout.item_service_detailed_check);
      sKeys.put("layout/item_service_section_0", com.cyravia.azs.rocketwash.R.layout.item_service_section);
      sKeys.put("layout/item_string_radio_check_0", com.cyravia.azs.rocketwash.R.layout.item_string_radio_check);
      sKeys.put("layout/item_text_0", com.cyravia.azs.rocketwash.R.layout.item_text);
      sKeys.put("layout/item_wash_0", com.cyravia.azs.rocketwash.R.layout.item_wash);
      sKeys.put("layout/item_wash_error_0", com.cyravia.azs.rocketwash.R.layout.item_wash_error);
      sKeys.put("layout/item_wash_facility_0", com.cyravia.azs.rocketwash.R.layout.item_wash_facility);
      sKeys.put("layout/item_wash_photo_0", com.cyravia.azs.rocketwash.R.layout.item_wash_photo);
      sKeys.put("layout/item_wash_section_0", com.cyravia.azs.rocketwash.R.layout.item_wash_section);
      sKeys.put("layout/layout_auth_section_selection_0", com.cyravia.azs.rocketwash.R.layout.layout_auth_section_selection);
      sKeys.put("layout/layout_booked_wash_plate_0", com.cyravia.azs.rocketwash.R.layout.layout_booked_wash_plate);
      sKeys.put("layout/layout_bottom_sheet_list_0", com.cyravia.azs.rocketwash.R.layout.layout_bottom_sheet_list);
      sKeys.put("layout/layout_car_input_0", com.cyravia.azs.rocketwash.R.layout.layout_car_input);
      sKeys.put("layout/layout_car_section_selected_0", com.cyravia.azs.rocketwash.R.layout.layout_car_section_selected);
      sKeys.put("layout/layout_car_section_selection_0", com.cyravia.azs.rocketwash.R.layout.layout_car_section_selection);
      sKeys.put("layout/layout_date_section_selected_0", com.cyravia.azs.rocketwash.R.layout.layout_date_section_selected);
      sKeys.put("layout/layout_date_section_selection_0", com.cyravia.azs.rocketwash.R.layout.layout_date_section_selection);
      sKeys.put("layout/layout_pin_details_0", com.cyravia.azs.rocketwash.R.layout.layout_pin_details);
      sKeys.put("layout/layout_service_section_error_0", com.cyravia.azs.rocketwash.R.layout.layout_service_section_error);
      sKeys.put("layout/layout_service_section_selected_0", com.cyravia.azs.rocketwash.R.layout.layout_service_section_selected);
      // Last entry. A layout removed from INTERNAL_LAYOUT_ID_LOOKUP must also be removed here,
      // since this map is read on its own by getLayoutId.
      sKeys.put("layout/layout_service_section_selection_0", com.cyravia.azs.rocketwash.R.layout.layout_service_section_selection);
    }
  }
}

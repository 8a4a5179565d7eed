/*
 * Builds the data-binding object for an inflated root view of 51 layouts, and answers the reverse
 * lookups that the androidx data binding runtime asks of a mapper. getDataBinder turns the Android
 * layout resource id into a small internal id through a sparse table and checks that the root view
 * has a tag. It then routes by range to one of two switch methods, which compare the tag with each
 * variant's expected string before constructing the binding class. getLayoutId and
 * convertBrIdToString read nested holder tables that are filled once, on first use.
 * collectDependencies lists three further mappers. All state is static and only read after
 * initialization.
 */
package com.cyravia.azs;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyravia.azs.databinding.ActivityAddCobrandBindingImpl;
import com.cyravia.azs.databinding.ActivityAddLoyalCardBindingImpl;
import com.cyravia.azs.databinding.ActivityAppealBindingImpl;
import com.cyravia.azs.databinding.ActivityAppealsBindingImpl;
import com.cyravia.azs.databinding.ActivityFineBindingImpl;
import com.cyravia.azs.databinding.ActivityFineHistoryDetailsBindingImpl;
import com.cyravia.azs.databinding.ActivityFinesBindingImpl;
import com.cyravia.azs.databinding.ActivityProfileDetailsNewBindingImpl;
import com.cyravia.azs.databinding.ActivityProfileMailingSettingsBindingImpl;
import com.cyravia.azs.databinding.ActivityProfilePersonalInfoBindingImpl;
import com.cyravia.azs.databinding.ActivityRegionsBindingImpl;
import com.cyravia.azs.databinding.ActivityStatisticsBindingImpl;
import com.cyravia.azs.databinding.ActivityVirtualCobrandBindingImpl;
import com.cyravia.azs.databinding.DialogBirthdayBindingImpl;
import com.cyravia.azs.databinding.DialogMechanicBackCallBindingImpl;
import com.cyravia.azs.databinding.DialogMechanicDirectCallBindingImpl;
import com.cyravia.azs.databinding.DialogPasswordBindingImpl;
import com.cyravia.azs.databinding.DialogProfileBindingImpl;
import com.cyravia.azs.databinding.DialogRadioGroupBindingImpl;
import com.cyravia.azs.databinding.FragmentActionsBindingImpl;
import com.cyravia.azs.databinding.FragmentAddCardBindingImpl;
import com.cyravia.azs.databinding.FragmentAddLoyalCardBindingImpl;
import com.cyravia.azs.databinding.FragmentAllAzsesBindingImpl;
import com.cyravia.azs.databinding.FragmentCardDetailsBindingImpl;
import com.cyravia.azs.databinding.FragmentCardMainBindingImpl;
import com.cyravia.azs.databinding.FragmentCardMenuBindingImpl;
import com.cyravia.azs.databinding.FragmentChatBindingImpl;
import com.cyravia.azs.databinding.FragmentCobrandTermsBindingImpl;
import com.cyravia.azs.databinding.FragmentConsultationBindingImpl;
import com.cyravia.azs.databinding.FragmentCurrentFinesBindingImpl;
import com.cyravia.azs.databinding.FragmentCurrentFinesBindingLandImpl;
import com.cyravia.azs.databinding.FragmentFineBindingImpl;
import com.cyravia.azs.databinding.FragmentFinesHistoryBindingImpl;
import com.cyravia.azs.databinding.FragmentFinesHistoryBindingLandImpl;
import com.cyravia.azs.databinding.FragmentFinesListBindingImpl;
import com.cyravia.azs.databinding.FragmentFinesLoginBindingImpl;
import com.cyravia.azs.databinding.FragmentInfoAzsBindingImpl;
import com.cyravia.azs.databinding.FragmentMainAuthBindingImpl;
import com.cyravia.azs.databinding.FragmentMainBindingImpl;
import com.cyravia.azs.databinding.FragmentMapSearchBindingImpl;
import com.cyravia.azs.databinding.FragmentMergeCardsBindingImpl;
import com.cyravia.azs.databinding.FragmentPartnerServicesBindingImpl;
import com.cyravia.azs.databinding.FragmentPasswordBindingImpl;
import com.cyravia.azs.databinding.FragmentPhoneNumberBindingImpl;
import com.cyravia.azs.databinding.FragmentProfileCardsBindingImpl;
import com.cyravia.azs.databinding.FragmentReleaseCobrandBindingImpl;
import com.cyravia.azs.databinding.FragmentSettingsBindingImpl;
import com.cyravia.azs.databinding.FragmentSmsBindingImpl;
import com.cyravia.azs.databinding.ItemFineAddDocumentBindingImpl;
import com.cyravia.azs.databinding.ItemFineDocumentBindingImpl;
import com.cyravia.azs.databinding.LayoutPickAzsBindingImpl;
import com.cyravia.azs.databinding.LayoutToolbarWhiteWideBindingImpl;
import com.cyravia.azs.databinding.LayoutToolbarWhiteWideBindingV21Impl;
import com.cyravia.azs.databinding.SmilesBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every public method is an override of the androidx DataBinderMapper contract. The lookups return
 * null or 0 for an unknown layout id, tag or variable id instead of throwing. getDataBinder does
 * throw when a known layout arrives with a missing or mismatched tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 without gaps, in layout-name order. 0 is never used because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as a layout that is
   * not listed here. Adding or renumbering a layout means changing this constant list, the lookup
   * table and the switch cases together.
   */
  private static final int LAYOUT_ACTIVITYADDCOBRAND = 1;

  private static final int LAYOUT_ACTIVITYADDLOYALCARD = 2;

  private static final int LAYOUT_ACTIVITYAPPEAL = 3;

  private static final int LAYOUT_ACTIVITYAPPEALS = 4;

  private static final int LAYOUT_ACTIVITYFINE = 5;

  private static final int LAYOUT_ACTIVITYFINEHISTORYDETAILS = 6;

  private static final int LAYOUT_ACTIVITYFINES = 7;

  private static final int LAYOUT_ACTIVITYPROFILEDETAILSNEW = 8;

  private static final int LAYOUT_ACTIVITYPROFILEMAILINGSETTINGS = 9;

  private static final int LAYOUT_ACTIVITYPROFILEPERSONALINFO = 10;

  private static final int LAYOUT_ACTIVITYREGIONS = 11;

  private static final int LAYOUT_ACTIVITYSTATISTICS = 12;

  private static final int LAYOUT_ACTIVITYVIRTUALCOBRAND = 13;

  private static final int LAYOUT_DIALOGBIRTHDAY = 14;

  private static final int LAYOUT_DIALOGMECHANICBACKCALL = 15;

  private static final int LAYOUT_DIALOGMECHANICDIRECTCALL = 16;

  private static final int LAYOUT_DIALOGPASSWORD = 17;

  private static final int LAYOUT_DIALOGPROFILE = 18;

  private static final int LAYOUT_DIALOGRADIOGROUP = 19;

  private static final int LAYOUT_FRAGMENTACTIONS = 20;

  private static final int LAYOUT_FRAGMENTADDCARD = 21;

  private static final int LAYOUT_FRAGMENTADDLOYALCARD = 22;

  private static final int LAYOUT_FRAGMENTALLAZSES = 23;

  private static final int LAYOUT_FRAGMENTCARDDETAILS = 24;

  private static final int LAYOUT_FRAGMENTCARDMAIN = 25;

  private static final int LAYOUT_FRAGMENTCARDMENU = 26;

  private static final int LAYOUT_FRAGMENTCHAT = 27;

  private static final int LAYOUT_FRAGMENTCOBRANDTERMS = 28;

  private static final int LAYOUT_FRAGMENTCONSULTATION = 29;

  /**
   * fragment_current_fines has a landscape variant. Both variants share this single id, and the
   * switch case tells them apart by tag.
   */
  private static final int LAYOUT_FRAGMENTCURRENTFINES = 30;

  private static final int LAYOUT_FRAGMENTFINE = 31;

  /**
   * fragment_fines_history also has a landscape variant sharing this id, handled the same way as
   * fragment_current_fines.
   */
  private static final int LAYOUT_FRAGMENTFINESHISTORY = 32;

  private static final int LAYOUT_FRAGMENTFINESLIST = 33;

  private static final int LAYOUT_FRAGMENTFINESLOGIN = 34;

  private static final int LAYOUT_FRAGMENTINFOAZS = 35;

  private static final int LAYOUT_FRAGMENTMAIN = 36;

  private static final int LAYOUT_FRAGMENTMAINAUTH = 37;

  private static final int LAYOUT_FRAGMENTMAPSEARCH = 38;

  private static final int LAYOUT_FRAGMENTMERGECARDS = 39;

  private static final int LAYOUT_FRAGMENTPARTNERSERVICES = 40;

  private static final int LAYOUT_FRAGMENTPASSWORD = 41;

  private static final int LAYOUT_FRAGMENTPHONENUMBER = 42;

  private static final int LAYOUT_FRAGMENTPROFILECARDS = 43;

  private static final int LAYOUT_FRAGMENTRELEASECOBRAND = 44;

  private static final int LAYOUT_FRAGMENTSETTINGS = 45;

  private static final int LAYOUT_FRAGMENTSMS = 46;

  private static final int LAYOUT_ITEMFINEADDDOCUMENT = 47;

  private static final int LAYOUT_ITEMFINEDOCUMENT = 48;

  private static final int LAYOUT_LAYOUTPICKAZS = 49;

  /**
   * layout_toolbar_white_wide has a layout-v21 variant as well, and both variants resolve to this
   * one id.
   */
  private static final int LAYOUT_LAYOUTTOOLBARWHITEWIDE = 50;

  /**
   * 51 is the only id above 50, so getDataBinder routes it to internalGetViewDataBinding1 instead
   * of internalGetViewDataBinding0.
   */
  private static final int LAYOUT_SMILESBAR = 51;

  /**
   * Maps each R.layout resource id to its internal id. The capacity of 51 matches the number of
   * puts: one per layout name, because variants share a resource id. A read for any resource id
   * that is not put here returns 0. That includes layouts bound by the dependency mappers.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(51);

  static {
    // The static block runs once, during class initialization, so the table is complete before any
    // getDataBinder call can read it. A wrong pairing on any line would send the view to another
    // layout's case, where the tag comparison fails with IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyravia.azs.R.layout.activity_add_cobrand, LAYOUT_ACTIVITYADDCOBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyravia.azs.R.layout.activity_add_loyal_card, LAYOUT_ACTIVITYADDLOYALCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyravia.azs.R.layout.activity_appeal, LAYOUT_ACTIVITYAPPEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyravia.azs.R.layout.activity_appeals, LAYOUT_ACTIVITYAPPEALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyravia.azs.R.layout.activity_fine, LAYOUT_ACTIVITYFINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyravia.azs.R.layout.activity_fine_history_details, LAYOUT_ACTIVITYFINEHISTORYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyravia.azs.R.layout.activity_fines, LAYOUT_ACTIVITYFINES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyravia.azs.R.layout.activity_profile_details_new, LAYOUT_ACTIVITYPROFILEDETAILSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyravia.azs.R.layout.activity_profile_mailing_settings, LAYOUT_ACTIVITYPROFILEMAILINGSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyravia.azs.R.layout.activity_profile_personal_info, LAYOUT_ACTIVITYPROFILEPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyravia.azs.R.layout.activity_regions, LAYOUT_ACTIVITYREGIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyravia.azs.R.layout.activity_statistics, LAYOUT_ACTIVITYSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyravia.azs.R.layout.activity_virtual_cobrand, LAYOUT_ACTIVITYVIRTUALCOBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyravia.azs.R.layout.dialog_birthday, LAYOUT_DIALOGBIRTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyravia.azs.R.layout.dialog_mechanic_back_call, LAYOUT_DIALOGMECHANICBACKCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyravia.azs.R.layout.dialog_mechanic_direct_call, LAYOUT_DIALOGMECHANICDIRECTCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyravia.azs.R.layout.dialog_password, LAYOUT_DIALOGPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyravia.azs.R.layout.dialog_profile, LAYOUT_DIALOGPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyravia.azs.R.layout.dialog_radio_group, LAYOUT_DIALOGRADIOGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyravia.azs.R.layout.fragment_actions, LAYOUT_FRAGMENTACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyravia.azs.R.layout.fragment_add_card, LAYOUT_FRAGMENTADDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyravia.azs.R.layout.fragment_add_loyal_card, LAYOUT_FRAGMENTADDLOYALCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyravia.azs.R.layout.fragment_all_azses, LAYOUT_FRAGMENTALLAZSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyravia.azs.R.layout.fragment_card_details, LAYOUT_FRAGMENTCARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyravia.azs.R.layout.fragment_card_main, LAYOUT_FRAGMENTCARDMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyravia.azs.R.layout.fragment_card_menu, LAYOUT_FRAGMENTCARDMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyravia.azs.R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyravia.azs.R.layout.fragment_cobrand_terms, LAYOUT_FRAGMENTCOBRANDTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyravia.azs.R.layout.fragment_consultation, LAYOUT_FRAGMENTCONSULTATION);
    // fragment_current_fines gets one entry even though it has two variants. Which variant was
    // inflated is decided later, from the view's tag, not from this table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyravia.azs.R.layout.fragment_current_fines, LAYOUT_FRAGMENTCURRENTFINES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyravia.azs.R.layout.fragment_fine, LAYOUT_FRAGMENTFINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyravia.azs.R.layout.fragment_fines_history, LAYOUT_FRAGMENTFINESHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyravia.azs.R.layout.fragment_fines_list, LAYOUT_FRAGMENTFINESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyravia.azs.R.layout.fragment_fines_login, LAYOUT_FRAGMENTFINESLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyravia.azs.R.layout.fragment_info_azs, LAYOUT_FRAGMENTINFOAZS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyravia.azs.R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyravia.azs.R.layout.fragment_main_auth, LAYOUT_FRAGMENTMAINAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyravia.azs.R.layout.fragment_map_search, LAYOUT_FRAGMENTMAPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyravia.azs.R.layout.fragment_merge_cards, LAYOUT_FRAGMENTMERGECARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyravia.azs.R.layout.fragment_partner_services, LAYOUT_FRAGMENTPARTNERSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyravia.azs.R.layout.fragment_password, LAYOUT_FRAGMENTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyravia.azs.R.layout.fragment_phone_number, LAYOUT_FRAGMENTPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyravia.azs.R.layout.fragment_profile_cards, LAYOUT_FRAGMENTPROFILECARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyravia.azs.R.layout.fragment_release_cobrand, LAYOUT_FRAGMENTRELEASECOBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyravia.azs.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyravia.azs.R.layout.fragment_sms, LAYOUT_FRAGMENTSMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyravia.azs.R.layout.item_fine_add_document, LAYOUT_ITEMFINEADDDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyravia.azs.R.layout.item_fine_document, LAYOUT_ITEMFINEDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyravia.azs.R.layout.layout_pick_azs, LAYOUT_LAYOUTPICKAZS);
    // layout_toolbar_white_wide likewise gets one entry for both its default and layout-v21
    // variants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyravia.azs.R.layout.layout_toolbar_white_wide, LAYOUT_LAYOUTTOOLBARWHITEWIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyravia.azs.R.layout.smiles_bar, LAYOUT_SMILESBAR);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case accepts only the exact tag strings of
   * that layout's variants. They are compared with equals on the literal, so a tag that is not an
   * equal String simply fails the match. Worked example: a root inflated from activity_fine
   * arrives with internalId 5 and tag layout/activity_fine_0, so case 5 returns a new
   * ActivityFineBindingImpl for that view.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Cases follow id order. A layout that has a constant and a lookup entry but no case here
    // passes the lookup in getDataBinder, then falls through to the null at the end of this
    // method.
    switch(internalId) {
      // Each expected tag is a folder path, the layout name and the suffix _0, exactly as spelled
      // in InnerLayoutIdLookup. A case and its map entries must carry identical strings for
      // getLayoutId and this method to agree.
      case  LAYOUT_ACTIVITYADDCOBRAND: {
        if ("layout/activity_add_cobrand_0".equals(tag)) {
          return new ActivityAddCobrandBindingImpl(component, view);
        }
        // Reached when the resource id was recognised but the tag was not. For example, a root
        // tagged layout/activity_fine_0 passed together with the activity_add_cobrand id ends
        // here. The message includes the received tag so the mismatch can be traced.
        throw new IllegalArgumentException("The tag for activity_add_cobrand is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDLOYALCARD: {
        if ("layout/activity_add_loyal_card_0".equals(tag)) {
          return new ActivityAddLoyalCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_loyal_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPEAL: {
        if ("layout/activity_appeal_0".equals(tag)) {
          return new ActivityAppealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_appeal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPEALS: {
        if ("layout/activity_appeals_0".equals(tag)) {
          return new ActivityAppealsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_appeals is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINE: {
        if ("layout/activity_fine_0".equals(tag)) {
          return new ActivityFineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fine is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINEHISTORYDETAILS: {
        if ("layout/activity_fine_history_details_0".equals(tag)) {
          return new ActivityFineHistoryDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fine_history_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINES: {
        if ("layout/activity_fines_0".equals(tag)) {
          return new ActivityFinesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fines is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILEDETAILSNEW: {
        if ("layout/activity_profile_details_new_0".equals(tag)) {
          return new ActivityProfileDetailsNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_details_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILEMAILINGSETTINGS: {
        if ("layout/activity_profile_mailing_settings_0".equals(tag)) {
          return new ActivityProfileMailingSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_mailing_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILEPERSONALINFO: {
        if ("layout/activity_profile_personal_info_0".equals(tag)) {
          return new ActivityProfilePersonalInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_personal_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGIONS: {
        if ("layout/activity_regions_0".equals(tag)) {
          return new ActivityRegionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_regions is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTATISTICS: {
        if ("layout/activity_statistics_0".equals(tag)) {
          return new ActivityStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIRTUALCOBRAND: {
        if ("layout/activity_virtual_cobrand_0".equals(tag)) {
          return new ActivityVirtualCobrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_virtual_cobrand is invalid. Received: " + tag);
      }
      // Ids 14 to 19 are the dialog_ layouts. Each has a single default variant, so each case has
      // one tag check before its throw.
      case  LAYOUT_DIALOGBIRTHDAY: {
        if ("layout/dialog_birthday_0".equals(tag)) {
          return new DialogBirthdayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_birthday is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMECHANICBACKCALL: {
        if ("layout/dialog_mechanic_back_call_0".equals(tag)) {
          return new DialogMechanicBackCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mechanic_back_call is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMECHANICDIRECTCALL: {
        if ("layout/dialog_mechanic_direct_call_0".equals(tag)) {
          return new DialogMechanicDirectCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mechanic_direct_call is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPASSWORD: {
        if ("layout/dialog_password_0".equals(tag)) {
          return new DialogPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_password is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROFILE: {
        if ("layout/dialog_profile_0".equals(tag)) {
          return new DialogProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRADIOGROUP: {
        if ("layout/dialog_radio_group_0".equals(tag)) {
          return new DialogRadioGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_radio_group is invalid. Received: " + tag);
      }
      // Ids 20 to 46 are the fragment_ layouts, in the same name order as the constants. Only two
      // of them have more than one variant.
      case  LAYOUT_FRAGMENTACTIONS: {
        if ("layout/fragment_actions_0".equals(tag)) {
          return new FragmentActionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_actions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDCARD: {
        if ("layout/fragment_add_card_0".equals(tag)) {
          return new FragmentAddCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDLOYALCARD: {
        if ("layout/fragment_add_loyal_card_0".equals(tag)) {
          return new FragmentAddLoyalCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_loyal_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALLAZSES: {
        if ("layout/fragment_all_azses_0".equals(tag)) {
          return new FragmentAllAzsesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_azses is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARDDETAILS: {
        if ("layout/fragment_card_details_0".equals(tag)) {
          return new FragmentCardDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARDMAIN: {
        if ("layout/fragment_card_main_0".equals(tag)) {
          return new FragmentCardMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARDMENU: {
        if ("layout/fragment_card_menu_0".equals(tag)) {
          return new FragmentCardMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHAT: {
        if ("layout/fragment_chat_0".equals(tag)) {
          return new FragmentChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOBRANDTERMS: {
        if ("layout/fragment_cobrand_terms_0".equals(tag)) {
          return new FragmentCobrandTermsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cobrand_terms is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONSULTATION: {
        if ("layout/fragment_consultation_0".equals(tag)) {
          return new FragmentConsultationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consultation is invalid. Received: " + tag);
      }
      // Two variants share this id. The layout-land tag is tried first and yields the landscape
      // binding class; the default tag yields FragmentCurrentFinesBindingImpl. Both checks are
      // exact matches and a tag can equal only one of them, so their order does not change which
      // class is built.
      case  LAYOUT_FRAGMENTCURRENTFINES: {
        if ("layout-land/fragment_current_fines_0".equals(tag)) {
          return new FragmentCurrentFinesBindingLandImpl(component, view);
        }
        if ("layout/fragment_current_fines_0".equals(tag)) {
          return new FragmentCurrentFinesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_current_fines is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFINE: {
        if ("layout/fragment_fine_0".equals(tag)) {
          return new FragmentFineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fine is invalid. Received: " + tag);
      }
      // Same pattern as fragment_current_fines. A root inflated from the landscape folder gets
      // FragmentFinesHistoryBindingLandImpl, and one from the default folder gets
      // FragmentFinesHistoryBindingImpl.
      case  LAYOUT_FRAGMENTFINESHISTORY: {
        if ("layout-land/fragment_fines_history_0".equals(tag)) {
          return new FragmentFinesHistoryBindingLandImpl(component, view);
        }
        if ("layout/fragment_fines_history_0".equals(tag)) {
          return new FragmentFinesHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fines_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFINESLIST: {
        if ("layout/fragment_fines_list_0".equals(tag)) {
          return new FragmentFinesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fines_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFINESLOGIN: {
        if ("layout/fragment_fines_login_0".equals(tag)) {
          return new FragmentFinesLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fines_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINFOAZS: {
        if ("layout/fragment_info_azs_0".equals(tag)) {
          return new FragmentInfoAzsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_info_azs is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAIN: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINAUTH: {
        if ("layout/fragment_main_auth_0".equals(tag)) {
          return new FragmentMainAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAPSEARCH: {
        if ("layout/fragment_map_search_0".equals(tag)) {
          return new FragmentMapSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMERGECARDS: {
        if ("layout/fragment_merge_cards_0".equals(tag)) {
          return new FragmentMergeCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_merge_cards is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPARTNERSERVICES: {
        if ("layout/fragment_partner_services_0".equals(tag)) {
          return new FragmentPartnerServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_partner_services is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPASSWORD: {
        if ("layout/fragment_password_0".equals(tag)) {
          return new FragmentPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHONENUMBER: {
        if ("layout/fragment_phone_number_0".equals(tag)) {
          return new FragmentPhoneNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phone_number is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILECARDS: {
        if ("layout/fragment_profile_cards_0".equals(tag)) {
          return new FragmentProfileCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_cards is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRELEASECOBRAND: {
        if ("layout/fragment_release_cobrand_0".equals(tag)) {
          return new FragmentReleaseCobrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_release_cobrand is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSMS: {
        if ("layout/fragment_sms_0".equals(tag)) {
          return new FragmentSmsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sms is invalid. Received: " + tag);
      }
      // Ids 47 and 48 are the item_ layouts. A binding is built per inflated item view, and the
      // same tag rule applies to each one.
      case  LAYOUT_ITEMFINEADDDOCUMENT: {
        if ("layout/item_fine_add_document_0".equals(tag)) {
          return new ItemFineAddDocumentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fine_add_document is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFINEDOCUMENT: {
        if ("layout/item_fine_document_0".equals(tag)) {
          return new ItemFineDocumentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fine_document is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPICKAZS: {
        if ("layout/layout_pick_azs_0".equals(tag)) {
          return new LayoutPickAzsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pick_azs is invalid. Received: " + tag);
      }
      // Here the default tag is checked before the layout-v21 one. Each tag selects its own class,
      // and LayoutToolbarWhiteWideBindingV21Impl is built only for a root tagged from the
      // layout-v21 folder.
      case  LAYOUT_LAYOUTTOOLBARWHITEWIDE: {
        if ("layout/layout_toolbar_white_wide_0".equals(tag)) {
          return new LayoutToolbarWhiteWideBindingImpl(component, view);
        }
        if ("layout-v21/layout_toolbar_white_wide_0".equals(tag)) {
          return new LayoutToolbarWhiteWideBindingV21Impl(component, view);
        }
        // Neither toolbar tag matched. The message names the layout once, covering both variants.
        throw new IllegalArgumentException("The tag for layout_toolbar_white_wide is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case here, for example 51 or above. getDataBinder routes
    // by range before calling, so this null is not reached for any id in the lookup table.
    return null;
  }

  /**
   * Covers the internal id range 51 to 100, of which only 51 is assigned. The tag rule is the same
   * as in internalGetViewDataBinding0: smiles_bar accepts only layout/smiles_bar_0.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_SMILESBAR: {
        if ("layout/smiles_bar_0".equals(tag)) {
          return new SmilesBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smiles_bar is invalid. Received: " + tag);
      }
    }
    // Returned for an id in this range that has no case. With the current table, whose highest id
    // is 51, that does not occur.
    return null;
  }

  /**
   * Resolves a single root view. layoutId is the Android resource id, not an internal id. For a
   * resource id missing from INTERNAL_LAYOUT_ID_LOOKUP, the method returns null without reading
   * the view, so a missing tag is an error only for layouts listed here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A positive value means the layout belongs to this table. 0 is the SparseIntArray default for
    // an absent key.
    if(localizedLayoutId > 0) {
      // The tag is read once, before routing, because every case needs it. A null tag throws
      // RuntimeException here, rather than reaching a case and producing the
      // IllegalArgumentException about an invalid tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits internal ids into groups of 50, one switch method per group. Worked example: id 1
      // gives 0 / 50 = 0, id 50 gives 49 / 50 = 0, and id 51 gives 50 / 50 = 1, so smiles_bar
      // alone goes to the second method. An id of 101 would give 2, match no case, and fall
      // through to return null.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a resource id that is not in the table, or for a group number with no matching
    // case above.
    return null;
  }

  /**
   * Overload taking several root views. It returns null for a null or empty array. For a listed
   * layout, it only checks that the first view has a tag. No binding is constructed on any path,
   * so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read. The remaining views in the array are never inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag checks: turns a root view's tag back into its R.layout resource id. A null
   * tag returns 0 before the map is touched, and an unknown tag also returns 0, the not-found
   * value used across the class.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initializes that holder class, so its 54-entry
    // map is built on the first call rather than when the mapper class loads. Variant tags resolve
    // to one id: layout-land/fragment_fines_history_0 and layout/fragment_fines_history_0 both
    // give R.layout.fragment_fines_history.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check. Unboxing null for an unknown tag would
    // throw NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup. Ids 0 to 4 give _all, item,
   * collapsed, checked and viewModel. SparseArray.get returns null for any other id, and that null
   * goes straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call: the base adapters mapper from the androidx data binding
   * library, then the mappers of the core and rocketwash packages. The initial capacity of 3
   * matches the three adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Each entry is a new instance, and the list order follows the order of these adds.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cyravia.azs.core.DataBinderMapperImpl());
    result.add(new com.cyravia.azs.rocketwash.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the binding variable names. As a nested static class, its table is built only when
   * convertBrIdToString first reads sKeys. It holds five entries against an initial capacity of 6.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Keys are put in ascending order from 0 to 4, so each put lands at the end of the
      // SparseArray's sorted key array rather than shifting earlier entries.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "collapsed");
      sKeys.put(3, "checked");
      sKeys.put(4, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-resource-id map that getLayoutId reads. It has 54 entries, one per tag:
   * the 51 default tags, the landscape tags of fragment_current_fines and fragment_fines_history,
   * and the layout-v21 tag of layout_toolbar_white_wide.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(54);

    static {
      // Each key must match, character for character, the literal its switch case compares
      // against. If a key existed here but not in the cases, getLayoutId would resolve the tag
      // while getDataBinder threw for that same tag.
      sKeys.put("layout/activity_add_cobrand_0", com.cyravia.azs.R.layout.activity_add_cobrand);
      sKeys.put("layout/activity_add_loyal_card_0", com.cyravia.azs.R.layout.activity_add_loyal_card);
      sKeys.put("layout/activity_appeal_0", com.cyravia.azs.R.layout.activity_appeal);
      sKeys.put("layout/activity_appeals_0", com.cyravia.azs.R.layout.activity_appeals);
      sKeys.put("layout/activity_fine_0", com.cyravia.azs.R.layout.activity_fine);
      sKeys.put("layout/activity_fine_history_details_0", com.cyravia.azs.R.layout.activity_fine_history_details);
      sKeys.put("layout/activity_fines_0", com.cyravia.azs.R.layout.activity_fines);
      sKeys.put("layout/activity_profile_details_new_0", com.cyravia.azs.R.layout.activity_profile_details_new);
      sKeys.put("layout/activity_profile_mailing_settings_0", com.cyravia.azs.R.layout.activity_profile_mailing_settings);
      sKeys.put("layout/activity_profile_personal_info_0", com.cyravia.azs.R.layout.activity_profile_personal_info);
      sKeys.put("layout/activity_regions_0", com.cyravia.azs.R.layout.activity_regions);
      sKeys.put("layout/activity_statistics_0", com.cyravia.azs.R.layout.activity_statistics);
      sKeys.put("layout/activity_virtual_cobrand_0", com.cyravia.azs.R.layout.activity_virtual_cobrand);
      sKeys.put("layout/dialog_birthday_0", com.cyravia.azs.R.layout.dialog_birthday);
      sKeys.put("layout/dialog_mechanic_back_call_0", com.cyravia.azs.R.layout.dialog_mechanic_back_call);
      sKeys.put("layout/dialog_mechanic_direct_call_0", com.cyravia.azs.R.layout.dialog_mechanic_direct_call);
      sKeys.put("layout/dialog_password_0", com.cyravia.azs.R.layout.dialog_password);
      sKeys.put("layout/dialog_profile_0", com.cyravia.azs.R.layout.dialog_profile);
      sKeys.put("layout/dialog_radio_group_0", com.cyravia.azs.R.layout.dialog_radio_group);
      sKeys.put("layout/fragment_actions_0", com.cyravia.azs.R.layout.fragment_actions);
      sKeys.put("layout/fragment_add_card_0", com.cyravia.azs.R.layout.fragment_add_card);
      sKeys.put("layout/fragment_add_loyal_card_0", com.cyravia.azs.R.layout.fragment_add_loyal_card);
      sKeys.put("layout/fragment_all_azses_0", com.cyravia.azs.R.layout.fragment_all_azses);
      sKeys.put("layout/fragment_card_details_0", com.cyravia.azs.R.layout.fragment_card_details);
      sKeys.put("layout/fragment_card_main_0", com.cyravia.azs.R.layout.fragment_card_main);
      sKeys.put("layout/fragment_card_menu_0", com.cyravia.azs.R.layout.fragment_card_menu);
      sKeys.put("layout/fragment_chat_0", com.cyravia.azs.R.layout.fragment_chat);
      sKeys.put("layout/fragment_cobrand_terms_0", com.cyravia.azs.R.layout.fragment_cobrand_terms);
      sKeys.put("layout/fragment_consultation_0", com.cyravia.azs.R.layout.fragment_consultation);
      // Two keys point at one resource id, so the map is many-to-one. The tag, not the id, is what
      // records which variant was inflated.
      sKeys.put("layout-land/fragment_current_fines_0", com.cyravia.azs.R.layout.fragment_current_fines);
      sKeys.put("layout/fragment_current_fines_0", com.cyravia.azs.R.layout.fragment_current_fines);
      sKeys.put("layout/fragment_fine_0", com.cyravia.azs.R.layout.fragment_fine);
      sKeys.put("layout-land/fragment_fines_history_0", com.cyravia.azs.R.layout.fragment_fines_history);
      sKeys.put("layout/fragment_fines_history_0", com.cyravia.azs.R.layout.fragment_fines_history);
      sKeys.put("layout/fragment_fines_list_0", com.cyravia.azs.R.layout.fragment_fines_list);
      sKeys.put("layout/fragment_fines_login_0", com.cyravia.azs.R.layout.fragment_fines_login);
      sKeys.put("layout/fragment_info_azs_0", com.cyravia.azs.R.layout.fragment_info_azs);
      sKeys.put("layout/fragment_main_0", com.cyravia.azs.R.layout.fragment_main);
      sKeys.put("layout/fragment_main_auth_0", com.cyravia.azs.R.layout.fragment_main_auth);
      sKeys.put("layout/fragment_map_search_0", com.cyravia.azs.R.layout.fragment_map_search);
      sKeys.put("layout/fragment_merge_cards_0", com.cyravia.azs.R.layout.fragment_merge_cards);
      sKeys.put("layout/fragment_partner_services_0", com.cyravia.azs.R.layout.fragment_partner_services);
      sKeys.put("layout/fragment_password_0", com.cyravia.azs.R.layout.fragment_password);
      sKeys.put("layout/fragment_phone_number_0", com.cyravia.azs.R.layout.fragment_phone_number);
      sKeys.put("layout/fragment_profile_cards_0", com.cyravia.azs.R.layout.fragment_profile_cards);
      sKeys.put("layout/fragment_release_cobrand_0", com.cyravia.azs.R.layout.fragment_release_cobrand);
      sKeys.put("layout/fragment_settings_0", com.cyravia.azs.R.layout.fragment_settings);
      sKeys.put("layout/fragment_sms_0", com.cyravia.azs.R.layout.fragment_sms);
      sKeys.put("layout/item_fine_add_document_0", com.cyravia.azs.R.layout.item_fine_add_document);
      sKeys.put("layout/item_fine_document_0", com.cyravia.azs.R.layout.item_fine_document);
      sKeys.put("layout/layout_pick_azs_0", com.cyravia.azs.R.layout.layout_pick_azs);
      sKeys.put("layout/layout_toolbar_white_wide_0", com.cyravia.azs.R.layout.layout_toolbar_white_wide);
      // The layout-v21 tag maps to the same resource id as the default toolbar tag on the line
      // above.
      sKeys.put("layout-v21/layout_toolbar_white_wide_0", com.cyravia.azs.R.layout.layout_toolbar_white_wide);
      // This entry brings the map to 54 keys. smiles_bar is the only layout whose binding is built
      // by internalGetViewDataBinding1.
      sKeys.put("layout/smiles_bar_0", com.cyravia.azs.R.layout.smiles_bar);
    }
  }
}

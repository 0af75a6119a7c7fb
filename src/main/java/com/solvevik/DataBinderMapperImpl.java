/*
 * Resolves generated binding classes for 23 layouts, in both directions. A static SparseIntArray
 * turns each R.layout id into a small local id from 1 to 23. getDataBinder switches on that local
 * id, checks the root view's tag against the expected "layout/<name>_0" string and constructs the
 * matching binding class. getLayoutId goes the other way, from tag string to R.layout id, through
 * a lazily built HashMap, and convertBrIdToString reads a one-entry id-to-name table. The two
 * tables and the switch must list the same layouts with identical tag strings, or a lookup in one
 * direction will succeed where the other fails.
 */
package com.solvevik;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvevik.databinding.ActivityArtworkGuidelinesBindingImpl;
import com.solvevik.databinding.ActivityAudioFileGuidelineBindingImpl;
import com.solvevik.databinding.ActivityCatalogDetailBindingImpl;
import com.solvevik.databinding.ActivityChangePasswordBindingImpl;
import com.solvevik.databinding.ActivityCreateTicketBindingImpl;
import com.solvevik.databinding.ActivityForgotOtpBindingImpl;
import com.solvevik.databinding.ActivityForgotPasswordBindingImpl;
import com.solvevik.databinding.ActivityLoginBindingImpl;
import com.solvevik.databinding.ActivityOtpBindingImpl;
import com.solvevik.databinding.ActivityRegisterBindingImpl;
import com.solvevik.databinding.ActivityTicketChatBindingImpl;
import com.solvevik.databinding.FragmentAddSongInfoBottomBindingImpl;
import com.solvevik.databinding.FragmentCatalogBindingImpl;
import com.solvevik.databinding.FragmentCreateReleaseBindingImpl;
import com.solvevik.databinding.FragmentHomeBindingImpl;
import com.solvevik.databinding.FragmentPlatformBindingImpl;
import com.solvevik.databinding.FragmentProfileBindingImpl;
import com.solvevik.databinding.FragmentReleaseInfoBindingImpl;
import com.solvevik.databinding.FragmentReportsBindingImpl;
import com.solvevik.databinding.FragmentSonginfoBindingImpl;
import com.solvevik.databinding.FragmentSubmissionBindingImpl;
import com.solvevik.databinding.FragmentTicketsBindingImpl;
import com.solvevik.databinding.FragmentWithdrawalBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the data binding DataBinderMapper contract by answering each lookup from fixed tables
 * built for this module's layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 23 with no gaps and no zero, because SparseIntArray.get yields 0 for
   * an absent key and getDataBinder treats any value above 0 as a known layout. Adding a layout
   * needs a new constant here, a put in the static block, a switch case and an InnerLayoutIdLookup
   * entry.
   */
  private static final int LAYOUT_ACTIVITYARTWORKGUIDELINES = 1;

  private static final int LAYOUT_ACTIVITYAUDIOFILEGUIDELINE = 2;

  private static final int LAYOUT_ACTIVITYCATALOGDETAIL = 3;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 4;

  private static final int LAYOUT_ACTIVITYCREATETICKET = 5;

  private static final int LAYOUT_ACTIVITYFORGOTOTP = 6;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 7;

  private static final int LAYOUT_ACTIVITYLOGIN = 8;

  private static final int LAYOUT_ACTIVITYOTP = 9;

  private static final int LAYOUT_ACTIVITYREGISTER = 10;

  private static final int LAYOUT_ACTIVITYTICKETCHAT = 11;

  private static final int LAYOUT_FRAGMENTADDSONGINFOBOTTOM = 12;

  private static final int LAYOUT_FRAGMENTCATALOG = 13;

  private static final int LAYOUT_FRAGMENTCREATERELEASE = 14;

  private static final int LAYOUT_FRAGMENTHOME = 15;

  private static final int LAYOUT_FRAGMENTPLATFORM = 16;

  private static final int LAYOUT_FRAGMENTPROFILE = 17;

  private static final int LAYOUT_FRAGMENTRELEASEINFO = 18;

  private static final int LAYOUT_FRAGMENTREPORTS = 19;

  private static final int LAYOUT_FRAGMENTSONGINFO = 20;

  private static final int LAYOUT_FRAGMENTSUBMISSION = 21;

  private static final int LAYOUT_FRAGMENTTICKETS = 22;

  private static final int LAYOUT_FRAGMENTWITHDRAWAL = 23;

  /**
   * Keyed by resource id and valued by the local constants above. The initial capacity of 23
   * matches the number of puts, so the array is not regrown while the static block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // The static block runs once when the class is loaded, so the table is complete before either
    // getDataBinder overload can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvevik.R.layout.activity_artwork_guidelines, LAYOUT_ACTIVITYARTWORKGUIDELINES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvevik.R.layout.activity_audio_file_guideline, LAYOUT_ACTIVITYAUDIOFILEGUIDELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvevik.R.layout.activity_catalog_detail, LAYOUT_ACTIVITYCATALOGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvevik.R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvevik.R.layout.activity_create_ticket, LAYOUT_ACTIVITYCREATETICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvevik.R.layout.activity_forgot_otp, LAYOUT_ACTIVITYFORGOTOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvevik.R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvevik.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvevik.R.layout.activity_otp, LAYOUT_ACTIVITYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvevik.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvevik.R.layout.activity_ticket_chat, LAYOUT_ACTIVITYTICKETCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvevik.R.layout.fragment_add_song_info_bottom, LAYOUT_FRAGMENTADDSONGINFOBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvevik.R.layout.fragment_catalog, LAYOUT_FRAGMENTCATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvevik.R.layout.fragment_create_release, LAYOUT_FRAGMENTCREATERELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvevik.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvevik.R.layout.fragment_platform, LAYOUT_FRAGMENTPLATFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvevik.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvevik.R.layout.fragment_release_info, LAYOUT_FRAGMENTRELEASEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvevik.R.layout.fragment_reports, LAYOUT_FRAGMENTREPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvevik.R.layout.fragment_songinfo, LAYOUT_FRAGMENTSONGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvevik.R.layout.fragment_submission, LAYOUT_FRAGMENTSUBMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvevik.R.layout.fragment_tickets, LAYOUT_FRAGMENTTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvevik.R.layout.fragment_withdrawal, LAYOUT_FRAGMENTWITHDRAWAL);
  }

  /**
   * Builds the binding for a single inflated root view. Example: with layoutId equal to
   * R.layout.activity_login the lookup gives 8, the tag must be exactly "layout/activity_login_0",
   * and an ActivityLoginBindingImpl wrapping the view and component is returned. A layoutId absent
   * from the table skips everything and returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mybeeComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the id is not one of this mapper's layouts. No tag is read in that case, so an
    // untagged view of an unknown layout does not throw.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout without a tag cannot be matched to a variant, so it fails with a
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so none falls through; only a local id
      // without a case would reach the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYARTWORKGUIDELINES: {
          // Calling equals on the literal accepts a tag of any type. Anything other than this
          // exact string, including a String with a different suffix, drops to the exception
          // below.
          if ("layout/activity_artwork_guidelines_0".equals(tag)) {
            return new ActivityArtworkGuidelinesBindingImpl(mybeeComponent, view);
          }
          // The message carries the received tag so the mismatch can be traced. Each later case
          // repeats this check-then-throw shape with its own string.
          throw new IllegalArgumentException("The tag for activity_artwork_guidelines is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDIOFILEGUIDELINE: {
          if ("layout/activity_audio_file_guideline_0".equals(tag)) {
            return new ActivityAudioFileGuidelineBindingImpl(mybeeComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_file_guideline is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCATALOGDETAIL: {
          if ("layout/activity_catalog_detail_0".equals(tag)) {
            return new ActivityCatalogDetailBindingImpl(mybeeComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_catalog_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(mybeeComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATETICKET: {
          if ("layout/activity_create_ticket_0".equals(tag)) {
            return new ActivityCreateTicketBindingImpl(mybeeComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTOTP: {
          if ("layout/activity_forgot_otp_0".equals(tag)) {
            return new ActivityForgotOtpBindingImpl(mybeeComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(mybeeComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(mybeeComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTP: {
          if ("layout/activity_otp_0".equals(tag)) {
            return new ActivityOtpBindingImpl(mybeeComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(mybeeComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTICKETCHAT: {
          if ("layout/activity_ticket_chat_0".equals(tag)) {
            return new ActivityTicketChatBindingImpl(mybeeComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_ticket_chat is invalid. Received: " + tag);
        }
        // Fragment layouts from here on follow the same pattern, and their tag strings must stay
        // identical to the keys in InnerLayoutIdLookup.
        case  LAYOUT_FRAGMENTADDSONGINFOBOTTOM: {
          if ("layout/fragment_add_song_info_bottom_0".equals(tag)) {
            return new FragmentAddSongInfoBottomBindingImpl(mybeeComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_song_info_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATALOG: {
          if ("layout/fragment_catalog_0".equals(tag)) {
            return new FragmentCatalogBindingImpl(mybeeComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_catalog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATERELEASE: {
          if ("layout/fragment_create_release_0".equals(tag)) {
            return new FragmentCreateReleaseBindingImpl(mybeeComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_release is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(mybeeComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLATFORM: {
          if ("layout/fragment_platform_0".equals(tag)) {
            return new FragmentPlatformBindingImpl(mybeeComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_platform is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(mybeeComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRELEASEINFO: {
          if ("layout/fragment_release_info_0".equals(tag)) {
            return new FragmentReleaseInfoBindingImpl(mybeeComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_release_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORTS: {
          if ("layout/fragment_reports_0".equals(tag)) {
            return new FragmentReportsBindingImpl(mybeeComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reports is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSONGINFO: {
          if ("layout/fragment_songinfo_0".equals(tag)) {
            return new FragmentSonginfoBindingImpl(mybeeComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_songinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBMISSION: {
          if ("layout/fragment_submission_0".equals(tag)) {
            return new FragmentSubmissionBindingImpl(mybeeComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_submission is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTICKETS: {
          if ("layout/fragment_tickets_0".equals(tag)) {
            return new FragmentTicketsBindingImpl(mybeeComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tickets is invalid. Received: " + tag);
        }
        // Last case; its local id 23 is also the largest value in INTERNAL_LAYOUT_ID_LOOKUP.
        case  LAYOUT_FRAGMENTWITHDRAWAL: {
          if ("layout/fragment_withdrawal_0".equals(tag)) {
            return new FragmentWithdrawalBindingImpl(mybeeComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_withdrawal is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId maps to 0, which tells the caller that this mapper does not
    // handle the layout.
    return null;
  }

  /**
   * Overload for a binding built over several root views. Its switch has no cases, so every path
   * that gets past the tag check ends in null. A known layout whose first view has no tag still
   * throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mybeeComponent, View[] views,
      int layoutId) {
    // Checked before views[0] is read, so a null or empty array returns null instead of throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining views are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a tag back to its R.layout id, for example "layout/fragment_home_0" to
   * R.layout.fragment_home. A null or unknown tag gives 0, the same value SparseIntArray uses for
   * a missing key.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup here is what first initializes that nested class, so its
    // HashMap is built on the first getLayoutId call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Returning tmpVal directly would auto-unbox null and throw NullPointerException for an
    // unknown tag, hence the explicit 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * SparseArray.get returns null for a missing key, so only id 0 yields a name ("_all") and every
   * other id yields null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on each call, holding a fresh instance of the base-adapters
   * mapper from the data binding library. The capacity of 1 matches that single add.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Mirrors BR, with id 0 named "_all" as its single entry. A BR id added there needs a matching
   * put here for convertBrIdToString to name it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * A capacity of 23 makes HashMap size its table to 32, with a resize threshold of 24 at the
   * default 0.75 load factor, so the 23 puts below never trigger a rehash.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      // Keys are the exact tag strings accepted by getDataBinder. Values are the resource ids that
      // INTERNAL_LAYOUT_ID_LOOKUP maps to local ids, so both tables describe the same 23 layouts.
      sKeys.put("layout/activity_artwork_guidelines_0", com.solvevik.R.layout.activity_artwork_guidelines);
      sKeys.put("layout/activity_audio_file_guideline_0", com.solvevik.R.layout.activity_audio_file_guideline);
      sKeys.put("layout/activity_catalog_detail_0", com.solvevik.R.layout.activity_catalog_detail);
      sKeys.put("layout/activity_change_password_0", com.solvevik.R.layout.activity_change_password);
      sKeys.put("layout/activity_create_ticket_0", com.solvevik.R.layout.activity_create_ticket);
      sKeys.put("layout/activity_forgot_otp_0", com.solvevik.R.layout.activity_forgot_otp);
      sKeys.put("layout/activity_forgot_password_0", com.solvevik.R.layout.activity_forgot_password);
      sKeys.put("layout/activity_login_0", com.solvevik.R.layout.activity_login);
      sKeys.put("layout/activity_otp_0", com.solvevik.R.layout.activity_otp);
      sKeys.put("layout/activity_register_0", com.solvevik.R.layout.activity_register);
      sKeys.put("layout/activity_ticket_chat_0", com.solvevik.R.layout.activity_ticket_chat);
      sKeys.put("layout/fragment_add_song_info_bottom_0", com.solvevik.R.layout.fragment_add_song_info_bottom);
      sKeys.put("layout/fragment_catalog_0", com.solvevik.R.layout.fragment_catalog);
      sKeys.put("layout/fragment_create_release_0", com.solvevik.R.layout.fragment_create_release);
      sKeys.put("layout/fragment_home_0", com.solvevik.R.layout.fragment_home);
      sKeys.put("layout/fragment_platform_0", com.solvevik.R.layout.fragment_platform);
      sKeys.put("layout/fragment_profile_0", com.solvevik.R.layout.fragment_profile);
      sKeys.put("layout/fragment_release_info_0", com.solvevik.R.layout.fragment_release_info);
      sKeys.put("layout/fragment_reports_0", com.solvevik.R.layout.fragment_reports);
      sKeys.put("layout/fragment_songinfo_0", com.solvevik.R.layout.fragment_songinfo);
      sKeys.put("layout/fragment_submission_0", com.solvevik.R.layout.fragment_submission);
      sKeys.put("layout/fragment_tickets_0", com.solvevik.R.layout.fragment_tickets);
      sKeys.put("layout/fragment_withdrawal_0", com.solvevik.R.layout.fragment_withdrawal);
    }
  }
}

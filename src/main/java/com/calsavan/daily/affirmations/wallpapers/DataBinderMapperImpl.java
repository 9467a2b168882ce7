/*
 * Turns an inflated view tree plus its layout resource id into a ViewDataBinding for the app's
 * data-bound layouts. getDataBinder first maps the resource id through INTERNAL_LAYOUT_ID_LOOKUP
 * to a small constant. It then checks the root view's tag against that layout's expected
 * "layout/..._0" string before building anything. Each matching case collects the tagged views
 * into an index-addressed array with ViewDataBinding.mapBindings and passes chosen slots to the
 * binding's constructor. It then marks the binding fully dirty, links any included child bindings
 * back to it, clears the tags it consumed, attaches the binding to the root and requests a rebind.
 * The static lookup table is the only shared state and is filled once when the class loads;
 * collectDependencies names one further mapper to consult.
 */
package com.calsavan.daily.affirmations.wallpapers;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;

import java.util.ArrayList;
import java.util.List;

import app.databinding.generated.ActivityScreen2Binding;
import app.databinding.generated.ActivityScreen3Binding;
import app.databinding.generated.ActivityScreen4Binding;
import app.databinding.generated.ActivityScreen5Binding;
import app.databinding.generated.ActivitySettingBinding;
import app.databinding.generated.ActivityWallpaperBinding;
import app.databinding.generated.ActivityWelcomeBinding;
import app.databinding.generated.AppInfoItemLayoutBinding;
import app.databinding.generated.BackgroundLayoutBinding;
import app.databinding.generated.CardBindingImpl;
import app.databinding.generated.DetailBindingImpl;
import app.databinding.generated.FrameListBindingImpl;
import app.databinding.generated.IconBindingImpl;
import app.databinding.generated.IconTextBindingImpl;
import app.databinding.generated.ImageLayoutBinding;
import app.databinding.generated.ImageLayoutBindingImpl;
import app.databinding.generated.ListBinding;
import app.databinding.generated.ListBindingImpl;
import app.databinding.generated.ListImageBindingImpl;
import app.databinding.generated.MainContentBindingImpl;
import app.databinding.generated.ActivityMenuIncludeBinding;
import app.databinding.generated.RecyclerBinding;
import app.databinding.generated.RecyclerBindingImpl;
import app.databinding.generated.SeekBarsBinding;
import app.databinding.generated.SeekBarsBindingImpl;
import app.databinding.generated.SettingItemSwitchBinding;
import app.databinding.generated.SwitchBinding;
import app.databinding.generated.SwitchBindingImpl;
import app.databinding.generated.TemplateAdBindingImpl;
import app.databinding.generated.TextBindingImpl;
import app.databinding.generated.TitleBinding;
import app.databinding.generated.TitleBindingImpl;

/**
 * Holds no instance fields, so every instance behaves the same. Both getDataBinder overloads only
 * read the static table below, and nothing writes to it after class initialisation.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These constants start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder treats 0 as "not one of ours", so no layout may be given the value 0.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYMENU = 2;

  private static final int LAYOUT_ACTIVITYMOREAPP = 3;

  private static final int LAYOUT_ACTIVITYSCREEN1 = 4;

  private static final int LAYOUT_ACTIVITYSCREEN2 = 5;

  private static final int LAYOUT_ACTIVITYSCREEN3 = 6;

  private static final int LAYOUT_ACTIVITYSCREEN4 = 7;

  private static final int LAYOUT_ACTIVITYSCREEN5 = 8;

  private static final int LAYOUT_ACTIVITYSETTING = 9;

  private static final int LAYOUT_ACTIVITYWALLPAPER = 10;

  private static final int LAYOUT_ACTIVITYWELCOME = 11;

  private static final int LAYOUT_APPINFOITEMLAYOUT = 12;

  private static final int LAYOUT_BACKGROUNDLAYOUT = 13;

  private static final int LAYOUT_CATEGORYLAYOUT = 14;

  private static final int LAYOUT_COLORLAYOUT = 15;

  private static final int LAYOUT_ICONLAYOUT = 16;

  private static final int LAYOUT_ITEMSETTINGLAYOUT = 17;

  private static final int LAYOUT_PICKCOLORLAYOUT = 18;

  private static final int LAYOUT_POSITIONLAYOUT = 19;

  private static final int LAYOUT_TEXTFONTLAYOUT = 20;

  private static final int LAYOUT_TEXTLAYOUT = 21;

  private static final int LAYOUT_TOOLBARLAYOUT = 22;

  private static final int LAYOUT_VIEWCATEGORYLAYOUT = 23;

  /**
   * The highest constant, 24, equals both the number of layouts and the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP. Adding a layout therefore means a new constant 25, a new put and a
   * new case in getDataBinder.
   */
  private static final int LAYOUT_WALLPAPERLAYOUT = 24;

  // Maps layout resource ids to the internal layout constants above.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Every value stored here must equal one of the case labels in getDataBinder. A layout id put
    // here without a matching case passes the positive check there, finds no case and returns null.
    // Each value must appear only once, and the table starts sized for these 24 entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492893, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492894, LAYOUT_ACTIVITYMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492895, LAYOUT_ACTIVITYMOREAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492896, LAYOUT_ACTIVITYSCREEN1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492897, LAYOUT_ACTIVITYSCREEN2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492898, LAYOUT_ACTIVITYSCREEN3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492899, LAYOUT_ACTIVITYSCREEN4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492900, LAYOUT_ACTIVITYSCREEN5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492901, LAYOUT_ACTIVITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492902, LAYOUT_ACTIVITYWALLPAPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492903, LAYOUT_ACTIVITYWELCOME);
        // Keys need not be consecutive. 2131492904 and 2131492906 are not put, so a lookup of
        // either returns 0 and getDataBinder returns null for it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492905, LAYOUT_APPINFOITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492907, LAYOUT_BACKGROUNDLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492910, LAYOUT_CATEGORYLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492911, LAYOUT_COLORLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492935, LAYOUT_ICONLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492938, LAYOUT_ITEMSETTINGLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492997, LAYOUT_PICKCOLORLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492998, LAYOUT_POSITIONLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131493005, LAYOUT_TEXTFONTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131493006, LAYOUT_TEXTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131493007, LAYOUT_TOOLBARLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131493015, LAYOUT_VIEWCATEGORYLAYOUT);
        // Insertion order does not matter for lookups, because SparseIntArray keeps its keys
        // sorted and searches them. Putting the same key twice would keep only the later value.
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131493016, LAYOUT_WALLPAPERLAYOUT);
  }

  /**
   * Returns a ready binding for a layout listed in the table, or null for any other id. For a
   * listed id it never returns null: it either builds the binding or throws. It throws
   * RuntimeException when the root view has no tag, and IllegalArgumentException when the tag is
   * not that layout's expected string.
   */
  @Override
  public final ViewDataBinding getDataBinder(View view, int layoutId) {
    // Worked example: layoutId 2131492911 gives 15, LAYOUT_COLORLAYOUT, and control goes to the
    // color_layout case. Layoutld 2131492904 gives 0, and the method returns null without reading
    // the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and shared by the null check below and by the string comparison in
      // whichever case is chosen.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag fails here for every listed layout, before the switch. The per-layout
        // messages below therefore only ever report a tag that exists but differs.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // equals is called on the literal, so a tag that is not a String, such as an Integer,
          // fails the match and reaches the IllegalArgumentException instead of a
          // ClassCastException.
          if ("layout/activity_main_0".equals(tag)) {
            // Builds a 17-slot array, indices 0 to 16, from MainContentBindingImpl's include and
            // id tables. Slots for included layouts hold child bindings, which is why slots 3 to
            // 11 are cast to binding types rather than views.
            Object[] bindings = ViewDataBinding.mapBindings(view, 17, MainContentBindingImpl.sIncludes, MainContentBindingImpl.sViewsWithIds);
            // Every index and cast must agree with the tables passed to mapBindings. A type
            // mismatch surfaces here as a ClassCastException, and an index of 17 or more as an
            // ArrayIndexOutOfBoundsException.
            LinearLayout rootLayout = (LinearLayout) bindings[15];
            ImageLayoutBinding headerLayout = (ImageLayoutBinding) bindings[7];
            ActivityMenuIncludeBinding includedToolbar = (ActivityMenuIncludeBinding) bindings[3];
            ImageLayoutBinding contentLayout = (ImageLayoutBinding) bindings[9];
            ListBinding bannerLayout = (ListBinding) bindings[5];
            ImageLayoutBinding footerLayout = (ImageLayoutBinding) bindings[8];
            RecyclerBinding listLayout = (RecyclerBinding) bindings[4];
            ImageLayoutBinding sideLayout = (ImageLayoutBinding) bindings[10];
            SeekBarsBinding seekBarLayout = (SeekBarsBinding) bindings[6];
            ImageLayoutBinding extraLayout = (ImageLayoutBinding) bindings[11];
            TextView sentenceTxt = (TextView) bindings[14];
            LinearLayout leftLayout = (LinearLayout) bindings[16];
            LinearLayout tabLayoutLL = (LinearLayout) bindings[2];
            ImageView viewThemeImg = (ImageView) bindings[13];
            RelativeLayout viewThemeLayout = (RelativeLayout) bindings[1];
            // Arguments follow the constructor's parameter order, not slot order: rootLayout from
            // slot 15 comes first and viewThemeLayout from slot 1 comes last.
            MainContentBindingImpl binding = new MainContentBindingImpl(null, view, rootLayout, headerLayout, includedToolbar,
                contentLayout, bannerLayout, footerLayout, listLayout, sideLayout, seekBarLayout, extraLayout, sentenceTxt, leftLayout,
                tabLayoutLL, viewThemeImg, viewThemeLayout);
            // -1L sets all 64 bits of the dirty mask, so everything the binding tracks starts out
            // marked as changed when invalidateAll runs below.
            binding.mDirtyFlags = -1L;
            // Each included binding gets this binding as its container. The null check lets an
            // include slot that mapBindings left empty pass without a NullPointerException.
            ViewDataBinding includedHeaderLayout = binding.headerLayout;
            if (includedHeaderLayout != null) {
              includedHeaderLayout.mContainingBinding = binding;
            }
            ViewDataBinding includedToolbarLayout = binding.includedToolbar;
            if (includedToolbarLayout != null) {
              includedToolbarLayout.mContainingBinding = binding;
            }
            ViewDataBinding includedContentLayout = binding.contentLayout;
            if (includedContentLayout != null) {
              includedContentLayout.mContainingBinding = binding;
            }
            ViewDataBinding includedBannerLayout = binding.bannerLayout;
            if (includedBannerLayout != null) {
              includedBannerLayout.mContainingBinding = binding;
            }
            ViewDataBinding includedFooterLayout = binding.footerLayout;
            if (includedFooterLayout != null) {
              includedFooterLayout.mContainingBinding = binding;
            }
            ViewDataBinding includedListLayout = binding.listLayout;
            if (includedListLayout != null) {
              includedListLayout.mContainingBinding = binding;
            }
            ((RelativeLayout) bindings[0]).setTag(null);
            // Linking for sideLayout, seekBarLayout and extraLayout continues after the root
            // child's tag was cleared. Each step touches only a different object's field, so its
            // place relative to that setTag call does not change the result.
            ViewDataBinding includedSideLayout = binding.sideLayout;
            if (includedSideLayout != null) {
              includedSideLayout.mContainingBinding = binding;
            }
            ViewDataBinding includedSeekBarLayout = binding.seekBarLayout;
            if (includedSeekBarLayout != null) {
              includedSeekBarLayout.mContainingBinding = binding;
            }
            ViewDataBinding includedExtraLayout = binding.extraLayout;
            if (includedExtraLayout != null) {
              includedExtraLayout.mContainingBinding = binding;
            }
            // These two views are reached through the binding's fields, which the constructor
            // received from slots 2 and 1. Their tags are cleared the same way slot 0's was.
            binding.tabLayoutLL.setTag(null);
            binding.viewThemeLayout.setTag(null);
            // Attaches the binding to the root only after its fields, container links and tag
            // clearing are done, so the attached object is already complete.
            binding.setRootTag(view);
            // Requests a rebind of every value. It comes last so the rebind sees every field set
            // and every included binding already linked to its container.
            binding.invalidateAll();
            return binding;
          }
          // Reached when the root tag exists but differs, for example "layout/activity_menu_0"
          // passed with activity_main's id. The received tag is included in the message.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // No include table is passed (null), so every slot holds a plain view: the root child at 0
        // and six views at 1 to 6.
        case  LAYOUT_ACTIVITYMENU: {
          if ("layout/activity_menu_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(view, 7, null, DetailBindingImpl.sViewsWithIds);
            LinearLayout menuLayout = (LinearLayout) bindings[3];
            TextView firstText = (TextView) bindings[4];
            TextView secondText = (TextView) bindings[2];
            LinearLayout firstRow = (LinearLayout) bindings[6];
            LinearLayout secondRow = (LinearLayout) bindings[5];
            ImageView imageView = (ImageView) bindings[1];
            // The constructor takes the six views in its own order: menuLayout from slot 3 first
            // and imageView from slot 1 last.
            DetailBindingImpl binding = new DetailBindingImpl(null, view, menuLayout, firstText, secondText, firstRow,
                secondRow, imageView);
            // As in the activity_main case, the dirty mask is fully set before the tag clearing,
            // root attach and invalidateAll that follow.
            binding.mDirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOREAPP: {
          if ("layout/activity_more_app_0".equals(tag)) {
            // Uses FrameListBindingImpl's include table, so slot 1 holds the toolbar's
            // TitleBinding rather than a view.
            Object[] bindings = ViewDataBinding.mapBindings(view, 5, FrameListBindingImpl.sIncludes, FrameListBindingImpl.sViewsWithIds);
            FrameLayout frameLayout = (FrameLayout) bindings[4];
            LinearLayout linearLayout = (LinearLayout) bindings[3];
            RecyclerView recyclerView = (RecyclerView) bindings[2];
            TitleBinding toolbar = (TitleBinding) bindings[1];
            // Unlike most constructors here, this one takes the root view first and has its null
            // argument second to last, just before toolbar.
            FrameListBindingImpl binding = new FrameListBindingImpl(view, frameLayout, linearLayout, recyclerView, null, toolbar);
            binding.mDirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            // The included toolbar is read back through the toolbarBinding field and, if present,
            // given this binding as its container.
            ViewDataBinding includedToolbar = binding.toolbarBinding;
            if (includedToolbar != null) {
              includedToolbar.mContainingBinding = binding;
            }
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_more_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCREEN1: {
          if ("layout/activity_screen1_0".equals(tag)) {
            // Four slots and no includes. The constructor receives the view from slot 2 and the
            // TemplateView from slot 3.
            Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, TemplateAdBindingImpl.sViewsWithIds);
            LinearLayout topLayout = (LinearLayout) bindings[1];
            LinearLayout bottomLayout = (LinearLayout) bindings[2];
            TemplateView templateView = (TemplateView) bindings[3];
            TemplateAdBindingImpl binding = new TemplateAdBindingImpl(null, view, bottomLayout, templateView);
            binding.mDirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_screen1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCREEN2: {
          if ("layout/activity_screen2_0".equals(tag)) {
            // ActivityScreen2Binding, like the other classes here without Impl in their names,
            // exposes viewIds and dirtyFlags instead of sViewsWithIds and mDirtyFlags. A new or
            // changed case must use the names the chosen class declares.
            Object[] bindings = ViewDataBinding.mapBindings(view, 6, null, ActivityScreen2Binding.viewIds);
            LinearLayout linearLayout = (LinearLayout) bindings[4];
            TemplateView templateView = (TemplateView) bindings[5];
            RadioButton secondButton = (RadioButton) bindings[3];
            RadioButton firstButton = (RadioButton) bindings[2];
            RadioGroup radioGroup = (RadioGroup) bindings[1];
            ActivityScreen2Binding binding = new ActivityScreen2Binding(null, view, linearLayout, templateView);
            binding.dirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_screen2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCREEN3: {
          if ("layout/activity_screen3_0".equals(tag)) {
            // Slot 1 holds an EditText, which is passed first to the constructor, followed by the
            // views from slots 2 and 3.
            Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, ActivityScreen3Binding.viewIds);
            EditText editText = (EditText) bindings[1];
            LinearLayout linearLayout = (LinearLayout) bindings[2];
            TemplateView templateView = (TemplateView) bindings[3];
            ActivityScreen3Binding binding = new ActivityScreen3Binding(null, view, editText, linearLayout, templateView);
            binding.dirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_screen3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCREEN4: {
          if ("layout/activity_screen4_0".equals(tag)) {
            // Screen4 and screen5 share one three-slot shape: the root child at 0, a LinearLayout
            // at 1 and a TemplateView at 2.
            Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, ActivityScreen4Binding.viewIds);
            LinearLayout linearLayout = (LinearLayout) bindings[1];
            TemplateView templateView = (TemplateView) bindings[2];
            ActivityScreen4Binding binding = new ActivityScreen4Binding(null, view, linearLayout, templateView);
            binding.dirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_screen4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCREEN5: {
          if ("layout/activity_screen5_0".equals(tag)) {
            // Same shape as the screen4 case; only the expected tag string and the binding class
            // differ.
            Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, ActivityScreen5Binding.viewIds);
            LinearLayout linearLayout = (LinearLayout) bindings[1];
            TemplateView templateView = (TemplateView) bindings[2];
            ActivityScreen5Binding binding = new ActivityScreen5Binding(null, view, linearLayout, templateView);
            binding.dirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_screen5 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            // Eleven slots using ActivitySettingBinding's include table. Slots 3 to 9 hold
            // included bindings, slot 10 holds a TemplateView, and slots 0 to 2 hold the layouts
            // whose tags are cleared below.
            Object[] bindings = ViewDataBinding.mapBindings(view, 11, ActivitySettingBinding.includes, ActivitySettingBinding.viewIds);
            SwitchBinding itemSettingOne = (SwitchBinding) bindings[6];
            SwitchBinding itemSettingTwo = (SwitchBinding) bindings[4];
            SettingItemSwitchBinding appInfoOne = (SettingItemSwitchBinding) bindings[9];
            TemplateView adView = (TemplateView) bindings[10];
            SettingItemSwitchBinding appInfoTwo = (SettingItemSwitchBinding) bindings[7];
            SwitchBinding itemSettingThree = (SwitchBinding) bindings[5];
            SettingItemSwitchBinding appInfoThree = (SettingItemSwitchBinding) bindings[8];
            TitleBinding toolbar = (TitleBinding) bindings[3];
            // The arguments follow the constructor's order, not the array order. For example,
            // itemSettingOne comes from bindings[6] but is passed first, ahead of itemSettingTwo at
            // bindings[4].
            ActivitySettingBinding binding = new ActivitySettingBinding(null, view, itemSettingOne, itemSettingTwo, appInfoOne,
                adView, appInfoTwo, itemSettingThree, appInfoThree, toolbar);
            binding.dirtyFlags = -1L;
            // Seven included bindings each get this binding as container: three SwitchBinding,
            // three SettingItemSwitchBinding and the toolbar. The TemplateView passed as adView is
            // a plain view and needs no link.
            ViewDataBinding includedItemSettingOne = binding.itemSettingOne;
            if (includedItemSettingOne != null) {
              includedItemSettingOne.mContainingBinding = binding;
            }
            ViewDataBinding includedItemSettingTwo = binding.itemSettingTwo;
            if (includedItemSettingTwo != null) {
              includedItemSettingTwo.mContainingBinding = binding;
            }
            ((RelativeLayout) bindings[0]).setTag(null);
            ((LinearLayout) bindings[1]).setTag(null);
            ((LinearLayout) bindings[2]).setTag(null);
            ViewDataBinding includedAppInfoOne = binding.appInfoOne;
            if (includedAppInfoOne != null) {
              includedAppInfoOne.mContainingBinding = binding;
            }
            ViewDataBinding includedAppInfoTwo = binding.appInfoTwo;
            if (includedAppInfoTwo != null) {
              includedAppInfoTwo.mContainingBinding = binding;
            }
            ViewDataBinding includedItemSettingThree = binding.itemSettingThree;
            if (includedItemSettingThree != null) {
              includedItemSettingThree.mContainingBinding = binding;
            }
            ViewDataBinding includedAppInfoThree = binding.appInfoThree;
            if (includedAppInfoThree != null) {
              includedAppInfoThree.mContainingBinding = binding;
            }
            ViewDataBinding includedToolbar = binding.toolbar;
            if (includedToolbar != null) {
              includedToolbar.mContainingBinding = binding;
            }
            // The usual ending follows only after all seven links and the three tag clears, so the
            // rebind sees the whole tree attached.
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLPAPER: {
          if ("layout/activity_wallpaper_0".equals(tag)) {
            // Same slot layout as activity_more_app: toolbar binding at 1, RecyclerView at 2,
            // LinearLayout at 3 and FrameLayout at 4. The constructor has the same shape, with the
            // root view first.
            Object[] bindings = ViewDataBinding.mapBindings(view, 5, ActivityWallpaperBinding.includes, ActivityWallpaperBinding.viewIds);
            FrameLayout frameLayout = (FrameLayout) bindings[4];
            LinearLayout linearLayout = (LinearLayout) bindings[3];
            TitleBinding toolbar = (TitleBinding) bindings[1];
            RecyclerView recyclerView = (RecyclerView) bindings[2];
            ActivityWallpaperBinding binding = new ActivityWallpaperBinding(view, frameLayout, linearLayout, recyclerView, null, toolbar);
            binding.dirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            // Here the included toolbar is read through a field named toolbar, where the
            // activity_more_app case uses toolbarBinding.
            ViewDataBinding includedToolbar = binding.toolbar;
            if (includedToolbar != null) {
              includedToolbar.mContainingBinding = binding;
            }
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_wallpaper is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            // Eight slots with no includes. Slots 3 to 6 are cast only to View, so any view type
            // stored there passes the cast.
            Object[] bindings = ViewDataBinding.mapBindings(view, 8, null, ActivityWelcomeBinding.viewIds);
            View firstView = (View) bindings[3];
            View secondView = (View) bindings[4];
            View thirdView = (View) bindings[5];
            View fourthView = (View) bindings[6];
            ImageView imageView = (ImageView) bindings[1];
            LinearLayout linearLayout = (LinearLayout) bindings[7];
            ViewFlipper viewFlipper = (ViewFlipper) bindings[2];
            ActivityWelcomeBinding binding = new ActivityWelcomeBinding(null, view, firstView, secondView, thirdView,
                fourthView, linearLayout, viewFlipper);
            binding.dirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_APPINFOITEMLAYOUT: {
          if ("layout/app_info_item_layout_0".equals(tag)) {
            // The slot 0 cast differs per layout: CardView here, and RelativeLayout or
            // LinearLayout in other cases. It must match the layout's root element type, or it
            // throws ClassCastException.
            Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, AppInfoItemLayoutBinding.viewIds);
            ImageView imageView = (ImageView) bindings[1];
            TextView textView = (TextView) bindings[2];
            AppInfoItemLayoutBinding binding = new AppInfoItemLayoutBinding(null, view, imageView, textView);
            binding.dirtyFlags = -1L;
            ((CardView) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for app_info_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BACKGROUNDLAYOUT: {
          if ("layout/background_layout_0".equals(tag)) {
            // The two buttons in slots 1 and 2 go to the constructor in slot order.
            Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, BackgroundLayoutBinding.viewIds);
            Button firstButton = (Button) bindings[1];
            Button secondButton = (Button) bindings[2];
            BackgroundLayoutBinding binding = new BackgroundLayoutBinding(null, view, firstButton, secondButton);
            binding.dirtyFlags = -1L;
            ((CardView) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for background_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYLAYOUT: {
          if ("layout/category_layout_0".equals(tag)) {
            // The constructor takes the RecyclerView from slot 3 ahead of the ImageView from slot
            // 2.
            Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, ListImageBindingImpl.sViewsWithIds);
            RecyclerView recyclerView = (RecyclerView) bindings[3];
            TextView textView = (TextView) bindings[1];
            ImageView imageView = (ImageView) bindings[2];
            ListImageBindingImpl binding = new ListImageBindingImpl(null, view, recyclerView, imageView);
            binding.mDirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for category_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COLORLAYOUT: {
          if ("layout/color_layout_0".equals(tag)) {
            // The smallest shape: two slots, with the root child at 0 and one RecyclerView at 1.
            // This is the case reached by the layoutId 2131492911 example above.
            Object[] bindings = ViewDataBinding.mapBindings(view, 2, null, ListBindingImpl.sViewsWithIds);
            RecyclerView recyclerView = (RecyclerView) bindings[1];
            ListBindingImpl binding = new ListBindingImpl(null, view, recyclerView);
            binding.mDirtyFlags = -1L;
            ((CardView) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for color_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ICONLAYOUT: {
          if ("layout/icon_layout_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(view, 2, null, ImageLayoutBindingImpl.sViewsWithIds);
            ImageView imageView = (ImageView) bindings[1];
            // Here slot 0 itself becomes a constructor argument. Its tag is therefore cleared
            // through the binding's tabBackground field rather than through the array, and
            // setRootTag is replaced by the keyed setTag below.
            LinearLayout linearLayout = (LinearLayout) bindings[0];
            ImageLayoutBindingImpl binding = new ImageLayoutBindingImpl(null, view, imageView, linearLayout);
            binding.mDirtyFlags = -1L;
            binding.tabBackground.setTag(null);
            // Stores the binding on the root view under the data binding tag id.
            view.setTag(2131296431, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for icon_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGLAYOUT: {
          if ("layout/item_setting_layout_0".equals(tag)) {
            // Constructor order differs from slot order: secondText from slot 2 comes before
            // firstText from slot 1, then the Switch from slot 3.
            Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, SwitchBindingImpl.sViewsWithIds);
            TextView secondText = (TextView) bindings[2];
            TextView firstText = (TextView) bindings[1];
            Switch switchView = (Switch) bindings[3];
            SwitchBindingImpl binding = new SwitchBindingImpl(null, view, secondText, firstText, switchView);
            binding.mDirtyFlags = -1L;
            ((CardView) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_setting_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PICKCOLORLAYOUT: {
          if ("layout/pick_color_layout_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(view, 2, null, CardBindingImpl.sViewsWithIds);
            // Same pattern as icon_layout: slot 0, a RelativeLayout, becomes a constructor
            // argument and its tag is cleared through the cardContent field. The binding is then
            // stored with a keyed setTag instead of setRootTag.
            CardView cardView = (CardView) bindings[1];
            RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
            CardBindingImpl binding = new CardBindingImpl(null, view, cardView, relativeLayout);
            binding.mDirtyFlags = -1L;
            binding.cardContent.setTag(null);
            // Stores the binding on the root view under the data binding tag id.
            view.setTag(2131296431, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for pick_color_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POSITIONLAYOUT: {
          if ("layout/position_layout_0".equals(tag)) {
            // Three SeekBars in slots 1 to 3 are passed to the constructor in slot order.
            Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, SeekBarsBindingImpl.sViewsWithIds);
            SeekBar firstSeekBar = (SeekBar) bindings[1];
            SeekBar secondSeekBar = (SeekBar) bindings[2];
            SeekBar thirdSeekBar = (SeekBar) bindings[3];
            SeekBarsBindingImpl binding = new SeekBarsBindingImpl(null, view, firstSeekBar, secondSeekBar, thirdSeekBar);
            binding.mDirtyFlags = -1L;
            ((CardView) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for position_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TEXTFONTLAYOUT: {
          if ("layout/text_font_layout_0".equals(tag)) {
            // The root child at slot 0 is a LinearLayout here, not a CardView, and the TextView in
            // slot 1 is the only other view.
            Object[] bindings = ViewDataBinding.mapBindings(view, 2, null, TextBindingImpl.sViewsWithIds);
            TextView textView = (TextView) bindings[1];
            TextBindingImpl binding = new TextBindingImpl(null, view, textView);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for text_font_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TEXTLAYOUT: {
          if ("layout/text_layout_0".equals(tag)) {
            // Two slots: the root child at 0, cast to CardView, and a RecyclerView at 1.
            Object[] bindings = ViewDataBinding.mapBindings(view, 2, null, RecyclerBindingImpl.sViewsWithIds);
            RecyclerView recyclerView = (RecyclerView) bindings[1];
            RecyclerBindingImpl binding = new RecyclerBindingImpl(null, view, recyclerView);
            binding.mDirtyFlags = -1L;
            ((CardView) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for text_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARLAYOUT: {
          if ("layout/toolbar_layout_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, TitleBindingImpl.sViewsWithIds);
            ImageView imageView = (ImageView) bindings[2];
            TextView textView = (TextView) bindings[1];
            TitleBindingImpl binding = new TitleBindingImpl(null, view, imageView, textView);
            binding.mDirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            // Besides the root child, the view held in the titleView field also has its tag
            // cleared before the binding is attached.
            binding.titleView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for toolbar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCATEGORYLAYOUT: {
          if ("layout/view_category_layout_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, IconTextBindingImpl.sViewsWithIds);
            ImageView imageView = (ImageView) bindings[2];
            RelativeLayout relativeLayout = (RelativeLayout) bindings[1];
            TextView textView = (TextView) bindings[3];
            IconTextBindingImpl binding = new IconTextBindingImpl(null, view, imageView, textView);
            binding.mDirtyFlags = -1L;
            ((CardView) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for view_category_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLPAPERLAYOUT: {
          if ("layout/wallpaper_layout_0".equals(tag)) {
            // Last case, with two slots: the ImageView at 1 is the only constructor argument
            // besides the root view.
            Object[] bindings = ViewDataBinding.mapBindings(view, 2, null, IconBindingImpl.sViewsWithIds);
            ImageView imageView = (ImageView) bindings[1];
            IconBindingImpl binding = new IconBindingImpl(null, view, imageView);
            binding.mDirtyFlags = -1L;
            ((CardView) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for wallpaper_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gives 0, because every value in the table has a case that
    // either returns a binding or throws.
    return null;
  }

  /**
   * Checks a multi-root layout request but never builds a binding. It returns null for an empty
   * array, for an unlisted id, and for a listed id whose first view has a tag. It throws
   * RuntimeException when that first view has no tag.
   */
  @Override
  public final ViewDataBinding getDataBinder(View[] views, int layoutId) {
    // The length check comes before views[0] is read, so an empty array returns null instead of
    // throwing ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    // The same zero-means-absent rule as in getDataBinder(View, int) applies. An unknown id skips the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Builds a new one-element list on each call, holding a fresh mapper from the data binding base
   * adapters library for the caller to consult alongside this one.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}

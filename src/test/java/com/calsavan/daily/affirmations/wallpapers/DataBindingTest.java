/*
 * Checks that each layout inflates to the expected generated binding class and that every view and
 * included-binding field in it is filled. The first test inflates each row of LAYOUTS through
 * DataBindingUtil and checks the root's dataBinding tag. It then walks the binding's fields with
 * assertBound and spot-checks where same-typed includes and views land in three layouts. The
 * second test calls the generated mapper directly with a mismatched tag, with no tag, and with a
 * layout that is not in LAYOUTS.
 */
package com.calsavan.daily.affirmations.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.databinding.generated.*;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    /**
     * The inflater wraps the Robolectric application in the app theme so themed attributes in the
     * layouts resolve during inflation; both tests share it.
     */
    private final LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    /**
     * Each row is {layout resource id, expected binding class}; the test casts element 0 to
     * Integer and compares element 1 with the inflated binding's runtime class, so the order
     * inside a row matters; some layouts map to an Impl class, others to the binding class itself.
     */
    private static final Object[][] LAYOUTS = {
        {R.layout.activity_main, MainContentBindingImpl.class}, {R.layout.activity_menu, DetailBindingImpl.class},
        {R.layout.activity_more_app, FrameListBindingImpl.class}, {R.layout.activity_screen1, TemplateAdBindingImpl.class},
        {R.layout.activity_screen2, ActivityScreen2Binding.class}, {R.layout.activity_screen3, ActivityScreen3Binding.class},
        {R.layout.activity_screen4, ActivityScreen4Binding.class}, {R.layout.activity_screen5, ActivityScreen5Binding.class},
        {R.layout.activity_setting, ActivitySettingBinding.class}, {R.layout.activity_wallpaper, ActivityWallpaperBinding.class},
        {R.layout.activity_welcome, ActivityWelcomeBinding.class}, {R.layout.app_info_item_layout, AppInfoItemLayoutBinding.class},
        {R.layout.background_layout, BackgroundLayoutBinding.class}, {R.layout.category_layout, ListImageBindingImpl.class},
        {R.layout.color_layout, ListBindingImpl.class}, {R.layout.icon_layout, ImageLayoutBindingImpl.class},
        {R.layout.item_setting_layout, SwitchBindingImpl.class}, {R.layout.pick_color_layout, CardBindingImpl.class},
        {R.layout.position_layout, SeekBarsBindingImpl.class}, {R.layout.text_font_layout, TextBindingImpl.class},
        {R.layout.text_layout, RecyclerBindingImpl.class}, {R.layout.toolbar_layout, TitleBindingImpl.class},
        {R.layout.view_category_layout, IconTextBindingImpl.class}, {R.layout.wallpaper_layout, IconBindingImpl.class},
    };

    /** Every public view and included-binding field is filled; each included binding reports to this one. */
    private static void assertBound(ViewDataBinding binding) throws Exception {
        // Climbs from the concrete class up to, but not including, ViewDataBinding, so fields on
        // both the Impl subclass and the abstract binding are checked while the base class's own
        // fields are not.
        for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                boolean bound = View.class.isAssignableFrom(field.getType()) || ViewDataBinding.class.isAssignableFrom(field.getType());
                // Only instance fields whose type is a View or a binding must be non-null; static
                // fields are skipped.
                if (!bound || Modifier.isStatic(field.getModifiers())) continue;
                Object value = field.get(binding);
                // The message names the declaring class and field, e.g.
                // "ActivitySettingBinding.itemSettingOne", so a null slot is easy to locate.
                assertNotNull(c.getSimpleName() + "." + field.getName(), value);
                if (value instanceof ViewDataBinding) {
                    // An included binding must point back at the outer binding through
                    // mContainingBinding; recursing checks nested includes at every depth.
                    assertSame(binding, ((ViewDataBinding) value).mContainingBinding);
                    assertBound((ViewDataBinding) value);
                }
            }
        }
    }

    @Test
    public void everyLayoutBindsItsViewsAndIncludes() throws Exception {
        for (Object[] layout : LAYOUTS) {
            // With a null parent and attachToParent false, the returned binding is whatever the
            // mapper picks for that layout id.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, (Integer) layout[0], null, false);
            assertEquals(layout[1], binding.getClass());
            // The root carries its binding under R.id.dataBinding, so this checks that the root
            // and the binding are linked both ways.
            assertSame(binding, binding.getRoot().getTag(R.id.dataBinding));
            assertBound(binding);
        }
        // Views of one type land in their own slots: tabs in order, panels under the panel container.
        MainContentBinding main = DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false);
        // All five tabs are ImageLayoutBinding, so field order is checked against child order:
        // headerLayout must be child 0 of tabLayoutLL, footerLayout child 1, and so on.
        ImageLayoutBinding[] tabs = {main.headerLayout, main.footerLayout, main.contentLayout, main.sideLayout, main.extraLayout};
        for (int i = 0; i < tabs.length; i++) {
            assertSame(tabs[i].getRoot(), main.tabLayoutLL.getChildAt(i));
            // Each tab's root view must also be its tabBackground field.
            assertSame(tabs[i].getRoot(), tabs[i].tabBackground);
        }
        // The seek-bar include must sit directly under viewThemeLayout, and its y bar and the root
        // layout must carry the expected ids.
        assertSame(main.viewThemeLayout, main.seekBarLayout.getRoot().getParent());
        assertEquals(R.id.y_position_bar, main.seekBarLayout.ySeekBar.getId());
        assertEquals(R.id.back_layout, main.rootLayout.getId());
        DetailBinding menu = DataBindingUtil.inflate(inflater, R.layout.activity_menu, null, false);
        assertEquals(R.id.settings_button, menu.leftLayout.getId());
        assertEquals(R.id.category_name, menu.titleText.getId());
        ActivitySettingBinding setting = DataBindingUtil.inflate(inflater, R.layout.activity_setting, null, false);
        // The parent of itemSettingThree's root is taken as the first group; itemSettingOne must
        // share it, and child index 4 of that group must be appInfoOne's root.
        ViewGroup firstGroup = (ViewGroup) setting.itemSettingThree.getRoot().getParent();
        assertSame(firstGroup, setting.itemSettingOne.getRoot().getParent());
        assertSame(firstGroup.getChildAt(4), setting.appInfoOne.getRoot());
        assertEquals(R.id.setting_title, setting.itemSettingTwo.title.getId());
    }

    @Test
    public void mapperRejectsAKnownLayoutWithoutItsTag() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View toolbar = inflater.inflate(R.layout.toolbar_layout, null, false);
        // A plain inflate of toolbar_layout leaves its root tag "layout/toolbar_layout_0"; asking
        // for activity_main with that view must throw, and the message must quote the received
        // tag.
        IllegalArgumentException wrong = assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(toolbar, R.layout.activity_main));
        assertEquals("The tag for activity_main is invalid. Received: layout/toolbar_layout_0", wrong.getMessage());
        // With the tag cleared, asking for the view's own layout fails with a different message,
        // "view must have a tag".
        toolbar.setTag(null);
        RuntimeException none = assertThrows(RuntimeException.class, () -> mapper.getDataBinder(toolbar, R.layout.toolbar_layout));
        assertEquals("view must have a tag", none.getMessage());
        // activity_brand, which has no row in LAYOUTS, must give null instead of throwing, even
        // for a view with no tag.
        assertNull(mapper.getDataBinder(toolbar, R.layout.activity_brand));
    }
}

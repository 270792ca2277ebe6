/*
 * Routes Android data binding requests for this module's 21 layouts to the matching binding
 * classes, and answers the reverse lookups. A layout resource id is first turned into a case index
 * through layoutIndexById. The root view's tag is then checked against the expected layout tag
 * string before the binding is built. LayoutIds maps those tag strings back to resource ids, and
 * BrIdNames maps binding variable ids to their names; all three tables are filled once in static
 * initializers. collectDependencies lists the mappers of other modules, so layouts this class
 * returns null for can be handled there.
 */
package com.valsaria.nav;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsaria.nav.databinding.ActivityAddCarBindingImpl;
import com.valsaria.nav.databinding.ActivityCarSettingBindingImpl;
import com.valsaria.nav.databinding.ActivityLeadBindingImpl;
import com.valsaria.nav.databinding.ActivityLocationSettingBindingImpl;
import com.valsaria.nav.databinding.ActivityLoginBindingImpl;
import com.valsaria.nav.databinding.ActivityMainBindingImpl;
import com.valsaria.nav.databinding.ActivityNavigationBindingImpl;
import com.valsaria.nav.databinding.ActivitySearchLocationBindingImpl;
import com.valsaria.nav.databinding.DialogCityBindingImpl;
import com.valsaria.nav.databinding.DialogLoadingBindingImpl;
import com.valsaria.nav.databinding.DialogLocationSettingBindingImpl;
import com.valsaria.nav.databinding.DialogMessageBindingImpl;
import com.valsaria.nav.databinding.DialogSelectDateBindingImpl;
import com.valsaria.nav.databinding.FragmentHomeBindingImpl;
import com.valsaria.nav.databinding.FragmentMapBindingImpl;
import com.valsaria.nav.databinding.FragmentMineBindingImpl;
import com.valsaria.nav.databinding.FragmentSideBindingImpl;
import com.valsaria.nav.databinding.ItemCarBindingImpl;
import com.valsaria.nav.databinding.ItemNaviPathBindingImpl;
import com.valsaria.nav.databinding.ItemSearchLocationBindingImpl;
import com.valsaria.nav.databinding.LayoutHeadBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the case index used in getDataBinder
    public static final SparseIntArray layoutIndexById = new SparseIntArray(21);

    static {
        // Indices run from 1 to 21 with no gaps, so 0, which SparseIntArray.get returns for an
        // absent key, can mean "not a layout of this module". Adding a layout needs a new index
        // here, a tag entry in LayoutIds and a matching case in getDataBinder.
        layoutIndexById.put(R.layout.activity_add_car, 1);
        layoutIndexById.put(R.layout.activity_car_setting, 2);
        layoutIndexById.put(R.layout.activity_lead, 3);
        layoutIndexById.put(R.layout.activity_location_setting, 4);
        layoutIndexById.put(R.layout.activity_login, 5);
        layoutIndexById.put(R.layout.activity_main, 6);
        layoutIndexById.put(R.layout.activity_navigation, 7);
        layoutIndexById.put(R.layout.activity_search_location, 8);
        layoutIndexById.put(R.layout.dialog_city, 9);
        layoutIndexById.put(R.layout.dialog_loading, 10);
        layoutIndexById.put(R.layout.dialog_location_setting, 11);
        layoutIndexById.put(R.layout.dialog_message, 12);
        layoutIndexById.put(R.layout.dialog_select_date, 13);
        layoutIndexById.put(R.layout.fragment_home, 14);
        layoutIndexById.put(R.layout.fragment_map, 15);
        layoutIndexById.put(R.layout.fragment_mine, 16);
        layoutIndexById.put(R.layout.fragment_side, 17);
        layoutIndexById.put(R.layout.item_car, 18);
        layoutIndexById.put(R.layout.item_navi_path, 19);
        layoutIndexById.put(R.layout.item_search_location, 20);
        layoutIndexById.put(R.layout.layout_head_bar, 21);
    }

    /**
     * Variable names keyed by their binding ids, 0 through 16, read by convertBrIdToString; id 0
     * maps to "_all" and the rest are in alphabetical order of name.
     */
    public static final class BrIdNames {
        public static final SparseArray<String> brNames;

        static {
            SparseArray<String> sparseArray = new SparseArray<>(17);
            brNames = sparseArray;
            sparseArray.put(0, "_all");
            sparseArray.put(1, "imgRs");
            sparseArray.put(2, "item");
            sparseArray.put(3, "loadMoreState");
            sparseArray.put(4, "onClickBack");
            sparseArray.put(5, "onClickCancel");
            sparseArray.put(6, "onClickClose");
            sparseArray.put(7, "onClickConfirm");
            sparseArray.put(8, "onClickJump");
            sparseArray.put(9, "onClickListener");
            sparseArray.put(10, "onItemDelClickListener");
            sparseArray.put(11, "page");
            sparseArray.put(12, "position");
            sparseArray.put(13, "selectIndex");
            sparseArray.put(14, "title");
            sparseArray.put(15, "url");
            sparseArray.put(16, "viewModel");
        }
    }

    /**
     * Reverse table from the root tag string to the layout resource id, read by getLayoutId. Each
     * key is the layout file name with "layout/" in front and "_0" after it, the same strings
     * getDataBinder compares against.
     */
    public static final class LayoutIds {
        public static final HashMap<String, Integer> layoutIdByTag;

        static {
            HashMap<String, Integer> hashMap = new HashMap<>(21);
            layoutIdByTag = hashMap;
            hashMap.put("layout/activity_add_car_0", R.layout.activity_add_car);
            layoutIdByTag.put("layout/activity_car_setting_0", R.layout.activity_car_setting);
            layoutIdByTag.put("layout/activity_lead_0", R.layout.activity_lead);
            layoutIdByTag.put("layout/activity_location_setting_0", R.layout.activity_location_setting);
            layoutIdByTag.put("layout/activity_login_0", R.layout.activity_login);
            layoutIdByTag.put("layout/activity_main_0", R.layout.activity_main);
            layoutIdByTag.put("layout/activity_navigation_0", R.layout.activity_navigation);
            layoutIdByTag.put("layout/activity_search_location_0", R.layout.activity_search_location);
            layoutIdByTag.put("layout/dialog_city_0", R.layout.dialog_city);
            layoutIdByTag.put("layout/dialog_loading_0", R.layout.dialog_loading);
            layoutIdByTag.put("layout/dialog_location_setting_0", R.layout.dialog_location_setting);
            layoutIdByTag.put("layout/dialog_message_0", R.layout.dialog_message);
            layoutIdByTag.put("layout/dialog_select_date_0", R.layout.dialog_select_date);
            layoutIdByTag.put("layout/fragment_home_0", R.layout.fragment_home);
            layoutIdByTag.put("layout/fragment_map_0", R.layout.fragment_map);
            layoutIdByTag.put("layout/fragment_mine_0", R.layout.fragment_mine);
            layoutIdByTag.put("layout/fragment_side_0", R.layout.fragment_side);
            layoutIdByTag.put("layout/item_car_0", R.layout.item_car);
            layoutIdByTag.put("layout/item_navi_path_0", R.layout.item_navi_path);
            layoutIdByTag.put("layout/item_search_location_0", R.layout.item_search_location);
            layoutIdByTag.put("layout/layout_head_bar_0", R.layout.layout_head_bar);
        }
    }

    /**
     * Builds the binding for a single-root layout, where i is a layout resource id and view is its
     * root. Returns null when the id is not one of the 21 layouts, throws when the root has no tag
     * or has the tag of another layout, and otherwise returns a new binding instance on each call.
     * Example: R.layout.item_car gives index 18, and a root tagged "layout/item_car_0" yields an
     * ItemCarBindingImpl.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        int index = layoutIndexById.get(i);
        // An absent id comes back as 0, so unknown layouts stop here before the view's tag is
        // read, leaving them to other mappers.
        if (index <= 0) {
            return null;
        }
        Object tag = view.getTag();
        // For a known layout, a missing tag is an error rather than a miss, because the tag is the
        // only thing checked to match the view to that layout.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch (index) {
            case 1:
                // equals is called on the literal, so a tag of any type is accepted and compared
                // by value. A non-String tag, or the tag of another layout such as
                // "layout/item_car_0" arriving for activity_add_car, falls through to the
                // exception.
                if ("layout/activity_add_car_0".equals(tag)) {
                    return new ActivityAddCarBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_car is invalid. Received: " + tag);
            case 2:
                if ("layout/activity_car_setting_0".equals(tag)) {
                    return new ActivityCarSettingBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_car_setting is invalid. Received: " + tag);
            case 3:
                if ("layout/activity_lead_0".equals(tag)) {
                    return new ActivityLeadBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_lead is invalid. Received: " + tag);
            case 4:
                if ("layout/activity_location_setting_0".equals(tag)) {
                    return new ActivityLocationSettingBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_location_setting is invalid. Received: " + tag);
            case 5:
                if ("layout/activity_login_0".equals(tag)) {
                    return new ActivityLoginBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            case 6:
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            case 7:
                if ("layout/activity_navigation_0".equals(tag)) {
                    return new ActivityNavigationBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_navigation is invalid. Received: " + tag);
            case 8:
                if ("layout/activity_search_location_0".equals(tag)) {
                    return new ActivitySearchLocationBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_search_location is invalid. Received: " + tag);
            case 9:
                if ("layout/dialog_city_0".equals(tag)) {
                    return new DialogCityBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_city is invalid. Received: " + tag);
            case 10:
                if ("layout/dialog_loading_0".equals(tag)) {
                    return new DialogLoadingBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
            case 11:
                if ("layout/dialog_location_setting_0".equals(tag)) {
                    return new DialogLocationSettingBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_location_setting is invalid. Received: " + tag);
            case 12:
                if ("layout/dialog_message_0".equals(tag)) {
                    return new DialogMessageBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_message is invalid. Received: " + tag);
            case 13:
                if ("layout/dialog_select_date_0".equals(tag)) {
                    return new DialogSelectDateBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_select_date is invalid. Received: " + tag);
            case 14:
                if ("layout/fragment_home_0".equals(tag)) {
                    return new FragmentHomeBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            case 15:
                if ("layout/fragment_map_0".equals(tag)) {
                    return new FragmentMapBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
            case 16:
                if ("layout/fragment_mine_0".equals(tag)) {
                    return new FragmentMineBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
            case 17:
                if ("layout/fragment_side_0".equals(tag)) {
                    return new FragmentSideBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_side is invalid. Received: " + tag);
            case 18:
                if ("layout/item_car_0".equals(tag)) {
                    return new ItemCarBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_car is invalid. Received: " + tag);
            case 19:
                if ("layout/item_navi_path_0".equals(tag)) {
                    return new ItemNaviPathBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_navi_path is invalid. Received: " + tag);
            case 20:
                if ("layout/item_search_location_0".equals(tag)) {
                    return new ItemSearchLocationBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_search_location is invalid. Received: " + tag);
            case 21:
                if ("layout/layout_head_bar_0".equals(tag)) {
                    return new LayoutHeadBarBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_head_bar is invalid. Received: " + tag);
            // Not reached with the current table, since each stored index from 1 to 21 has a case.
            // If an index were added without a case, the method would return null here instead of
            // failing.
            default:
                return null;
        }
    }

    /**
     * Multi-root overload: it only checks that the first view of a known layout is tagged, and
     * returns null for every input that does not throw.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // The conditions are evaluated left to right, so a null or empty array, or an unknown
        // layout id, returns null without reading any view.
        if (viewArr != null && viewArr.length != 0 && layoutIndexById.get(i) > 0 && viewArr[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    /**
     * Returns 0 for a null tag or one not in LayoutIds. For example, "layout/dialog_city_0" gives
     * R.layout.dialog_city, while "layout/dialog_city_1" gives 0.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final int getLayoutId(String str) {
        Integer num;
        if (str == null || (num = LayoutIds.layoutIdByTag.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }

    /**
     * Returns the name for ids 0 to 16, for example 16 gives "viewModel". Any other id gives null,
     * because SparseArray.get returns null for an absent key.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final String convertBrIdToString(int i) {
        return BrIdNames.brNames.get(i);
    }

    /**
     * Returns a fresh list on every call, with each mapper newly constructed: the base adapters
     * mapper from the data binding library first, then eight mappers from other packages in a
     * fixed order. The initial capacity of 9 matches the number added.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(9);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.welsalia.base.DataBinderMapperImpl());
        arrayList.add(new com.welsalia.common.DataBinderMapperImpl());
        arrayList.add(new com.welsalia.qqlogin.DataBinderMapperImpl());
        arrayList.add(new com.welsalia.statistics.DataBinderMapperImpl());
        arrayList.add(new com.welsalia.topon.DataBinderMapperImpl());
        arrayList.add(new com.welsalia.wechatloginpay.DataBinderMapperImpl());
        arrayList.add(new com.bririvik.aicjy.DataBinderMapperImpl());
        arrayList.add(new com.rainy.dialog.DataBinderMapperImpl());
        return arrayList;
    }
}

/*
 * Connects the navigation screen's views to a NavigationViewModel and a NavigationActivity. The
 * constructor caches the views and marks everything dirty. The setters and the LiveData change
 * callbacks OR bits into mDirtyFlags, and executeBindings takes those bits and clears them. It
 * then reads only the view-model values whose bits are set and pushes them into texts,
 * visibilities and click handlers. The distance, showRoute and location LiveData are watched under
 * local field ids 0, 1 and 2. Clicks go through three reusable listener objects that hold the
 * activity: one goes back, one opens the AMap route page, and one shows an interstitial ad before
 * route navigation.
 */
package com.valsaria.nav.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.navi.AmapPageType;
import com.valsaria.nav.R;
import com.valsaria.nav.data.constant.AdConstants;
import com.valsaria.nav.ui.activity.RouteNaviLauncher;
import com.valsaria.nav.util.AdDisplayUtil;

import text.DistanceTextFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import bindingadapter.ViewBindingUtils;

public class ActivityNavigationBindingImpl extends ActivityNavigationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no expressions. Each number is the slot that mapBindings fills
        // for that view and that the private constructor later casts: map 11, go-nav image 12,
        // list 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 11);
        sViewsWithIds.put(R.id.iv_go_nav, 12);
        sViewsWithIds.put(R.id.rv_list, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Views with expressions but no id are reachable only through these fields, read from their
     * slots in the bindings array. This one shows the location name.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * This view shows the location name a second time and gets the negated showRoute flag.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * This container gets the showRoute flag itself, like stlTab.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private BackListener backListener;
    /**
     * Each listener is created on the first bind that has a non-null activity and is reused after
     * that; setValue only swaps the activity it calls.
     */
    private NavigateListener navigateListener;
    private StartNavListener startNavListener;

    /**
     * mapBindings walks the inflated tree once and returns 14 slots, which covers the highest slot
     * used, 13.
     */
    public ActivityNavigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 is the number of observable local fields, matching ids 0 to 2 in onFieldChange. The
     * casts hand the id'd and expression views to the base class in its parameter order.
     */
    private ActivityNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (com.amap.api.maps.MapView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.hjq.shape.view.ShapeButton) bindings[10]
            , (com.flyco.tablayout.SegmentTabLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // This clears the layout tags that mapBindings used to locate the expression views, and
        // setRootTag then ties the root to this binding.
        this.flBack.setTag(null);
        this.flBottom.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.sbtGoNav.setTag(null);
        this.stlTab.setTag(null);
        this.tvDesc.setTag(null);
        this.tvDistance.setTag(null);
        this.tvGo.setTag(null);
        setRootTag(root);
        // This schedules the first full bind, so values and listeners reach the views before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag 0x20 is part of every mask tested in executeBindings (0x28, 0x37, 0x31, 0x32,
        // 0x34), so it alone forces every branch to run and can replace the other bits.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The result stays true until executeBindings resets the flags to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 9 and 16 are the resource ids for onClickListener and viewModel. Any other id
        // returns false to tell the caller the variable was not taken, and a wrong object type for
        // a known id fails in the cast.
        boolean variableSet = true;
        // variable 9: onClickListener
        if (9 == variableId) {
            setOnClickListener((com.valsaria.nav.ui.activity.NavigationActivity) variable);
        }
        // variable 16: viewModel
        else if (16 == variableId) {
            setViewModel((com.valsaria.nav.viewmodel.NavigationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable com.valsaria.nav.ui.activity.NavigationActivity OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Flag 0x8 only appears in mask 0x28, so a new activity rebuilds the click listeners
            // but reads no view-model data.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.valsaria.nav.viewmodel.NavigationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x10 is in masks 0x31, 0x32 and 0x34, so a new view model re-reads and
            // re-registers all three LiveData fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class calls this when a LiveData registered under a local field id emits. A
        // true return tells it that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDistance((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowRoute((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelLocation((androidx.lifecycle.MutableLiveData<com.valsaria.nav.database.table.Location>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDistance(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDistance, int fieldId) {
        // Only fieldId 0, the id for a change of the whole value, sets the flag; any other id
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowRoute(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowRoute, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocation(androidx.lifecycle.MutableLiveData<com.valsaria.nav.database.table.Location> ViewModelLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets new bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelShowRouteGetValue = null;
        androidx.lifecycle.MutableLiveData<com.valsaria.nav.database.table.Location> viewModelLocation = null;
        java.lang.String viewModelDistanceGetValue = null;
        boolean notViewModelShowRoute = false;
        java.lang.String locationGetName = null;
        com.valsaria.nav.ui.activity.NavigationActivity onClickListener = mOnClickListener;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowRoute = null;
        java.lang.String locationGetDistrict = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDistance = null;
        java.lang.String distanceText = null;
        com.valsaria.nav.database.table.Location viewModelLocationGetValue = null;
        BackListener onClickListenerBack = null;
        NavigateListener onClickListenerNavigate = null;
        com.valsaria.nav.viewmodel.NavigationViewModel viewModel = mViewModel;
        StartNavListener onClickListenerStartNav = null;
        boolean viewModelShowRouteSafeUnbox = false;

        // Mask 0x28 means the activity changed or a full rebind is due. When the activity is null,
        // the three listener locals stay null and the handlers below are set to null.
        if ((dirtyFlags & 0x28L) != 0) {
                if (onClickListener != null) {
                    // read onClickListener::back
                    onClickListenerBack = (((backListener == null) ? (backListener = new BackListener()) : backListener).setValue(onClickListener));
                    // read onClickListener::navigate
                    onClickListenerNavigate = (((navigateListener == null) ? (navigateListener = new NavigateListener()) : navigateListener).setValue(onClickListener));
                    // read onClickListener::startNav
                    onClickListenerStartNav = (((startNavListener == null) ? (startNavListener = new StartNavListener()) : startNavListener).setValue(onClickListener));
                }
        }
        // Mask 0x37 is every flag except onClickListener, so view-model reads are skipped when
        // only the activity changed.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                        // read viewModel.distance
                        viewModelDistance = viewModel.distance;
                }
                // This runs even when the LiveData is null, so a replaced or cleared view model
                // stops registering the old distance source under id 0.
                updateLiveDataRegistration(0, viewModelDistance);

                viewModelDistanceGetValue = viewModelDistance!= null ? viewModelDistance.getValue() : null;

                        // The formatter gets the prefix text and the raw distance string, which is
                        // null when the view model, its LiveData or its value is null.
                        distanceText = DistanceTextFormatter.format("距您当前位置", viewModelDistanceGetValue);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                        // read viewModel.showRoute
                        viewModelShowRoute = viewModel.showRoute;
                }
                updateLiveDataRegistration(1, viewModelShowRoute);

                viewModelShowRouteGetValue = viewModelShowRoute!= null ? viewModelShowRoute.getValue() : null;
                // safeUnbox maps a null Boolean to false. With no value, the negated flag is true
                // and mboundView9 and stlTab get false.
                viewModelShowRouteSafeUnbox = ViewDataBinding.safeUnbox(viewModelShowRouteGetValue);

                        // read !viewModel.showRoute.getValue()
                        notViewModelShowRoute = !viewModelShowRouteSafeUnbox;
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                        // read viewModel.location
                        viewModelLocation = viewModel.location;
                }
                updateLiveDataRegistration(2, viewModelLocation);

                        // read viewModel.location.getValue()
                viewModelLocationGetValue = viewModelLocation != null ? viewModelLocation.getValue() : null;

                // A null location leaves the name and district null, and null is then what the
                // setText calls below receive.
                if (viewModelLocationGetValue != null) {
                    locationGetName = viewModelLocationGetValue.getName();
                    locationGetDistrict = viewModelLocationGetValue.getDistrict();
                }
            }
        }
        // Each view update runs under exactly the mask that filled its locals, so it never applies
        // the null or false defaults set at the top of this method.
        if ((dirtyFlags & 0x28L) != 0) {

            ViewBindingUtils.setOnClickListener(this.flBack, onClickListenerBack);
            ViewBindingUtils.setOnClickListener(this.sbtGoNav, onClickListenerStartNav);
            ViewBindingUtils.setOnClickListener(this.tvGo, onClickListenerNavigate);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // This makes two opposite groups. For example, showRoute true gives false to flBottom,
            // mboundView4 and tvGo, and true to mboundView9 and stlTab.
            ViewBindingUtils.isVisible(this.flBottom, notViewModelShowRoute);
            ViewBindingUtils.isVisible(this.mboundView4, notViewModelShowRoute);
            ViewBindingUtils.isVisible(this.mboundView9, viewModelShowRouteSafeUnbox);
            ViewBindingUtils.isVisible(this.stlTab, viewModelShowRouteSafeUnbox);
            ViewBindingUtils.isVisible(this.tvGo, notViewModelShowRoute);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The same name goes into both name views, and the district goes into tvDesc.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, locationGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, locationGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, locationGetDistrict);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, distanceText);
        }
    }
    // Listener Stub Implementations
    public static class BackListener implements Function0<Unit> {
        private com.valsaria.nav.ui.activity.NavigationActivity value;
        /**
         * A null activity returns null so the binding sets no click handler. Otherwise the same
         * reused instance is returned.
         */
        public BackListener setValue(com.valsaria.nav.ui.activity.NavigationActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {
            // The click uses the activity's back handling; null is returned where the Kotlin
            // function type expects Unit.
            this.value.onBackPressed();
            return null;
        }
    }
    public static class NavigateListener implements Function0<Unit> {
        private com.valsaria.nav.ui.activity.NavigationActivity value;
        public NavigateListener setValue(com.valsaria.nav.ui.activity.NavigationActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {
            com.valsaria.nav.ui.activity.NavigationActivity value = this.value;
            // open the AMap route page towards the destination, then close this screen
            Poi poi = new Poi(value.getLocation().getName(), new LatLng(value.getLocation().getLatitude(), value.getLocation().getLongitude()), "");
            // Only the destination is given; the start point and waypoints are null. The mode is
            // driving and the page type is the route page.
            AmapNaviParams params = new AmapNaviParams(null, null, poi, AmapNaviType.DRIVER, AmapPageType.ROUTE);
            // The application context stays usable after finish() below ends this activity. No
            // navigation callback is passed back here.
            AmapNaviPage.getInstance().showRouteActivity(value.getApplicationContext(), params, null);
            value.finish();
            return null;
        }
    }
    public static class StartNavListener implements Function0<Unit> {
        private com.valsaria.nav.ui.activity.NavigationActivity value;
        public StartNavListener setValue(com.valsaria.nav.ui.activity.NavigationActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {
            com.valsaria.nav.ui.activity.NavigationActivity value = this.value;
            // show the navigation interstitial ad with RouteNaviLauncher as its callback
            AdDisplayUtil.showInterstitialAd(value, AdConstants.AdOption.INSTANCE.getInterAdNavigation(), new RouteNaviLauncher(value));
            return null;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.distance
        flag 1 (0x2L): viewModel.showRoute
        flag 2 (0x4L): viewModel.location
        flag 3 (0x8L): onClickListener
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}

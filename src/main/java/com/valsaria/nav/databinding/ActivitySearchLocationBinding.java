/*
 * Declares the typed view fields of the activity_search_location layout and two bindable
 * variables: a SearchLocationActivity used as the click target and a SearchLocationViewModel.
 * Every inflate overload ends in inflateInternal with that layout. Every bind overload ends in the
 * base bind with the same layout, using DataBindingUtil's default component when none is passed.
 * The two setters are abstract, so a subclass has to store the value and request the rebind.
 */
package com.valsaria.nav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valsaria.nav.R;
import com.valsaria.nav.ui.activity.SearchLocationActivity;
import com.valsaria.nav.viewmodel.SearchLocationViewModel;

public abstract class ActivitySearchLocationBinding extends ViewDataBinding {

    @NonNull
    public final EditText edSearch;

    @NonNull
    public final FrameLayout flBack;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivDeleteAll;

    @NonNull
    public final RecyclerView rvHistoryList;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvTitle;

    /**
     * The field is protected so a subclass setter can assign it; getOnClickListener reads it back.
     */
    @Bindable
    protected SearchLocationActivity mOnClickListener;

    @Bindable
    protected SearchLocationViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The views are
     * stored in the order passed, so callers must keep that order in line with the parameter
     * names.
     */
    public ActivitySearchLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText edSearch, FrameLayout flBack, ImageView ivBack, ImageView ivDeleteAll,
        RecyclerView rvHistoryList, RecyclerView rvList, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edSearch = edSearch;
        this.flBack = flBack;
        this.ivBack = ivBack;
        this.ivDeleteAll = ivDeleteAll;
        this.rvHistoryList = rvHistoryList;
        this.rvList = rvList;
        this.tvTitle = tvTitle;
    }

    public abstract void setOnClickListener(@Nullable SearchLocationActivity onClickListener);

    @Nullable
    public SearchLocationActivity getOnClickListener() {
        return mOnClickListener;
    }

    public abstract void setViewModel(@Nullable SearchLocationViewModel viewModel);

    @Nullable
    public SearchLocationViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * This inflates with no parent by way of the two-argument overload, which passes null and
     * false.
     */
    @NonNull
    public static ActivitySearchLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
     * the layout parameters.
     */
    @NonNull
    public static ActivitySearchLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchLocationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both component overloads come down to inflateInternal with the same layout id.
        return ViewDataBinding.<ActivitySearchLocationBinding>inflateInternal(inflater, R.layout.activity_search_location, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivitySearchLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySearchLocationBinding>inflateInternal(inflater, R.layout.activity_search_location, null, false, component);
    }

    /**
     * This binds a view that is already inflated instead of inflating a new one, and uses the
     * default component.
     */
    public static ActivitySearchLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchLocationBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySearchLocationBinding)bind(component, view, R.layout.activity_search_location);
    }
}

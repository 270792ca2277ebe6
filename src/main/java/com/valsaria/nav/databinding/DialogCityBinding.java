/*
 * Holds the views of the dialog_city layout: a LinkageWheelLayout, the TextViews buLeft, buRight
 * and tvText, and a plain View named line. The static inflate and bind overloads all end in
 * inflateInternal or the base bind with R.layout.dialog_city. The overloads without a component
 * argument take DataBindingUtil's default component.
 */
package com.valsaria.nav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;
import com.valsaria.nav.R;

public abstract class DialogCityBinding extends ViewDataBinding {

    @NonNull
    public final LinkageWheelLayout addressWheel;

    @NonNull
    public final TextView buLeft;

    @NonNull
    public final TextView buRight;

    @NonNull
    public final View line;

    @NonNull
    public final TextView tvText;

    /**
     * The views are stored in the order they are passed, so each caller must hand them in this
     * parameter order.
     */
    public DialogCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinkageWheelLayout addressWheel, TextView buLeft, TextView buRight, View line,
        TextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressWheel = addressWheel;
        this.buLeft = buLeft;
        this.buRight = buRight;
        this.line = line;
        this.tvText = tvText;
    }

    /**
     * This inflates with no parent and does not attach.
     */
    @NonNull
    public static DialogCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // With attachToRoot false, root only supplies the layout parameters for the inflated tree.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both deprecated overloads pass the dialog_city layout id to inflateInternal, which
        // creates the concrete binding.
        return ViewDataBinding.<DialogCityBinding>inflateInternal(inflater, R.layout.dialog_city, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogCityBinding>inflateInternal(inflater, R.layout.dialog_city, null, false, component);
    }

    /**
     * This wraps a view that is already inflated, using the default component.
     */
    public static DialogCityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCityBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogCityBinding)bind(component, view, R.layout.dialog_city);
    }
}

/*
 * Wraps the tool_item_exchange_rate layout, whose root view is itself the money text view, so the
 * binding holds the same RoundTextView twice: once as root and once as money. Callers either
 * inflate the layout through the inflate overloads, which end in bind, or pass an existing view
 * straight to bind.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemExchangeRateBinding implements ViewBinding {
    @NonNull
    private final RoundTextView root;

    @NonNull
    public final RoundTextView money;

    private ToolItemExchangeRateBinding(@NonNull RoundTextView rootView,
                                        @NonNull RoundTextView money) {
        this.root = rootView;
        this.money = money;
    }

    @Override
    @NonNull
    public RoundTextView getRoot() {
        return root;
    }

    @NonNull
    public static ToolItemExchangeRateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolItemExchangeRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout root rather than the parent, while
        // parent still supplies layout params. When attachToParent is true, parent must be
        // non-null for addView.
        View root = inflater.inflate(R.layout.tool_item_exchange_rate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolItemExchangeRateBinding bind(@NonNull View rootView) {
        // A null root is rejected first, because there is no child id to look up and report.
        if (rootView == null) {
            throw new NullPointerException(StringCipher.decryptString(""));
        }

        // The root view itself is the money text view
        RoundTextView money = (RoundTextView) rootView;
        // A root that is not a RoundTextView fails the cast with a ClassCastException.
        return new ToolItemExchangeRateBinding((RoundTextView) rootView,
                money
        );
    }
}

// Stand-in for dialogsheet's DialogSheet, from a library that no reachable registry serves; only the members this app calls.
package com.marcoscg.dialogsheet;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * A dialog that slides up from the bottom: a title, then either a message or the caller's own
 * view, then the buttons that were set. Built in code on a material BottomSheetDialog.
 */
public class DialogSheet {
    /** Told when the positive button is tapped; the sheet is dismissed afterwards. */
    public interface OnPositiveClickListener {
        void onClick(View v);
    }

    private final Context context;
    private final BottomSheetDialog dialog;
    private CharSequence title;
    private CharSequence message;
    private View view;
    private CharSequence positiveText;
    private OnPositiveClickListener positiveListener;
    private int buttonsColor;
    private boolean cancelable = true;

    public DialogSheet(Context context) {
        this.context = context;
        this.dialog = new BottomSheetDialog(context);
        this.buttonsColor = resolveAccent(context);
    }

    public DialogSheet setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public DialogSheet setTitle(int titleRes) {
        return setTitle(context.getText(titleRes));
    }

    public DialogSheet setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    /** Shows {@code view} under the title, in place of a message. */
    public DialogSheet setView(View view) {
        this.view = view;
        return this;
    }

    public DialogSheet setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public DialogSheet setPositiveButton(int textRes, OnPositiveClickListener listener) {
        this.positiveText = context.getText(textRes);
        this.positiveListener = listener;
        return this;
    }

    public DialogSheet setButtonsColorRes(int colorRes) {
        this.buttonsColor = ContextCompat.getColor(context, colorRes);
        return this;
    }

    public void show() {
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.setContentView(buildContent());
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    private int dp(int v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, context.getResources().getDisplayMetrics());
    }

    private View buildContent() {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(dp(24), dp(20), dp(24), dp(12));

        if (!TextUtils.isEmpty(title)) {
            TextView t = new TextView(context);
            t.setText(title);
            t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            t.setTextColor(Color.BLACK);
            t.setPadding(0, 0, 0, dp(12));
            root.addView(t);
        }

        if (view != null) {
            if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
            root.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else if (!TextUtils.isEmpty(message)) {
            ScrollView scroll = new ScrollView(context);
            TextView m = new TextView(context);
            m.setText(message);
            m.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            m.setTextColor(Color.DKGRAY);
            scroll.addView(m);
            root.addView(scroll);
        }

        if (positiveText != null) {
            LinearLayout bar = new LinearLayout(context);
            bar.setGravity(Gravity.END);
            bar.setPadding(0, dp(12), 0, 0);
            Button positive = new Button(context);
            positive.setText(positiveText);
            positive.setTextColor(buttonsColor);
            positive.setBackgroundColor(Color.TRANSPARENT);
            positive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (positiveListener != null) positiveListener.onClick(v);
                    dialog.dismiss();
                }
            });
            bar.addView(positive);
            root.addView(bar);
        }
        return root;
    }

    private static int resolveAccent(Context context) {
        TypedValue tv = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.colorAccent, tv, true) && tv.type >= TypedValue.TYPE_FIRST_COLOR_INT
                && tv.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return tv.data;
        }
        return Color.rgb(0, 133, 119);
    }
}

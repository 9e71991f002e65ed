// Stand-in for AppIntro's AppIntroFragment, from a library that no reachable registry serves in an AndroidX build; only the members this app calls.
package com.github.paolorotolo.appintro;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.github.paolorotolo.appintro.model.SliderPage;

/** One intro slide, built in code: title on top, image in the middle, description below, on the page's colour. */
public class AppIntroFragment extends Fragment {
    private static final String ARG_TITLE = "title";
    private static final String ARG_DESC = "desc";
    private static final String ARG_DRAWABLE = "drawable";
    private static final String ARG_BG_COLOR = "bg_color";

    public static AppIntroFragment newInstance(SliderPage page) {
        AppIntroFragment fragment = new AppIntroFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, page.getTitle());
        args.putString(ARG_DESC, page.getDescription());
        args.putInt(ARG_DRAWABLE, page.getImageDrawable());
        args.putInt(ARG_BG_COLOR, page.getBgColor());
        fragment.setArguments(args);
        return fragment;
    }

    /** The slide's background colour, so the intro screen can paint its bar to match. */
    int getBackgroundColor() {
        Bundle args = getArguments();
        return args == null ? Color.DKGRAY : args.getInt(ARG_BG_COLOR, Color.DKGRAY);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context ctx = requireContext();
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        int pad = dp(ctx, 24);

        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(pad, pad * 2, pad, dp(ctx, 72)); // bottom room for the button bar
        root.setBackgroundColor(getBackgroundColor());

        TextView title = new TextView(ctx);
        title.setText(args.getString(ARG_TITLE));
        title.setTextColor(Color.WHITE);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
        title.setGravity(Gravity.CENTER);
        root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ImageView image = new ImageView(ctx);
        int drawable = args.getInt(ARG_DRAWABLE);
        if (drawable != 0) image.setImageResource(drawable);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setAdjustViewBounds(true);
        LinearLayout.LayoutParams imageLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f);
        imageLp.setMargins(0, pad, 0, pad);
        root.addView(image, imageLp);

        TextView description = new TextView(ctx);
        description.setText(args.getString(ARG_DESC));
        description.setTextColor(Color.WHITE);
        description.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        description.setGravity(Gravity.CENTER);
        root.addView(description, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    private static int dp(Context ctx, int v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, ctx.getResources().getDisplayMetrics());
    }
}

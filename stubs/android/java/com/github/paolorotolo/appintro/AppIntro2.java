// Stand-in for AppIntro's AppIntro2, from a library that no reachable registry serves in an AndroidX build; only the members this app calls.
package com.github.paolorotolo.appintro;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * An intro screen: the slides added with {@link #addSlide} in a swipeable ViewPager, with Skip on
 * the left, page dots in the middle and Next (Done on the last slide) on the right, all built in
 * code. Subclasses add slides in onCreate after super.onCreate and override
 * {@link #onSkipPressed}/{@link #onDonePressed}.
 */
public abstract class AppIntro2 extends AppCompatActivity {
    /** Fixed so the pager's fragments are found again after the activity is recreated. */
    private static final int PAGER_ID = 0x00A1_0001;

    private final List<Fragment> slides = new ArrayList<>();
    private ViewPager pager;
    private PagerAdapter adapter;
    private Button skipButton;
    private Button nextButton;
    private TextView dots;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar bar = getSupportActionBar();
        if (bar != null) bar.hide();

        FrameLayout root = new FrameLayout(this);
        pager = new ViewPager(this);
        pager.setId(PAGER_ID);
        adapter = new PagerAdapter(getSupportFragmentManager());
        pager.setAdapter(adapter);
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout buttons = new LinearLayout(this);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.CENTER_VERTICAL);
        buttons.setBackgroundColor(Color.argb(40, 0, 0, 0));
        int pad = dp(8);
        buttons.setPadding(pad, pad, pad, pad);

        skipButton = flatButton("SKIP");
        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSkipPressed(currentFragment());
            }
        });
        dots = new TextView(this);
        dots.setTextColor(Color.WHITE);
        dots.setGravity(Gravity.CENTER);
        nextButton = flatButton("NEXT");
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int i = pager.getCurrentItem();
                if (i < slides.size() - 1) pager.setCurrentItem(i + 1, true);
                else onDonePressed(currentFragment());
            }
        });
        buttons.addView(skipButton, new LinearLayout.LayoutParams(dp(96), ViewGroup.LayoutParams.WRAP_CONTENT));
        buttons.addView(dots, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(nextButton, new LinearLayout.LayoutParams(dp(96), ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(buttons, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateControls();
            }
        });
        setContentView(root);
        updateControls();
    }

    /** Appends a slide; slides show in the order they are added. */
    public void addSlide(@NonNull Fragment fragment) {
        slides.add(fragment);
        if (adapter != null) adapter.notifyDataSetChanged();
        updateControls();
    }

    /** Called when the user taps Skip; the default does nothing. */
    public void onSkipPressed(@Nullable Fragment currentFragment) {
    }

    /** Called when the user taps Done on the last slide; the default does nothing. */
    public void onDonePressed(@Nullable Fragment currentFragment) {
    }

    @Nullable
    private Fragment currentFragment() {
        if (pager == null || slides.isEmpty()) return null;
        int i = pager.getCurrentItem();
        return i < slides.size() ? adapter.getItem(i) : null;
    }

    @Override
    public void onBackPressed() {
        // back steps to the previous slide before leaving the intro
        if (pager != null && pager.getCurrentItem() > 0) pager.setCurrentItem(pager.getCurrentItem() - 1, true);
        else super.onBackPressed();
    }

    private void updateControls() {
        if (pager == null) return;
        int count = slides.size();
        int current = pager.getCurrentItem();
        boolean last = count == 0 || current >= count - 1;
        nextButton.setText(last ? "DONE" : "NEXT");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) sb.append(i == current ? '\u25CF' : '\u25CB').append(i < count - 1 ? " " : "");
        dots.setText(sb);
    }

    private Button flatButton(String text) {
        Button b = new Button(this);
        b.setText(text);
        b.setTextColor(Color.WHITE);
        b.setBackgroundColor(Color.TRANSPARENT);
        b.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        return b;
    }

    private int dp(int v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    /**
     * Pages the slides. After recreation the FragmentManager gives back the restored fragments by
     * their tags, so the fresh ones added again in onCreate are used only when none was restored.
     */
    private final class PagerAdapter extends FragmentPagerAdapter {
        private final FragmentManager fm;

        PagerAdapter(FragmentManager fm) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.fm = fm;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            Fragment restored = fm.findFragmentByTag("android:switcher:" + PAGER_ID + ":" + position);
            return restored != null ? restored : slides.get(position);
        }

        @Override
        public int getCount() {
            return slides.size();
        }
    }
}

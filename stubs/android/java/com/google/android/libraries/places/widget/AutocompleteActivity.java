// Stand-in for the Places SDK's autocomplete screen, from a library that no reachable registry serves: an address search built on android.location.Geocoder.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The place search screen: the user types an address, the device's Geocoder looks it up (off the
 * main thread), and tapping a match returns it as a {@link Place} with RESULT_OK. Back returns
 * RESULT_CANCELED. Needs a manifest entry.
 */
public class AutocompleteActivity extends Activity {
    private static final int MAX_RESULTS = 8;

    private final List<Address> results = new ArrayList<>();
    private final List<String> labels = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private EditText query;
    private TextView status;
    private ProgressBar progress;
    private int searchGeneration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = dp(12);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        LinearLayout row = new LinearLayout(this);
        row.setOrientation(LinearLayout.HORIZONTAL);
        query = new EditText(this);
        query.setHint("Search for an address");
        query.setSingleLine(true);
        query.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        query.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                search();
                return true;
            }
        });
        row.addView(query, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        Button go = new Button(this);
        go.setText("Search");
        go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        row.addView(go);
        root.addView(row);

        progress = new ProgressBar(this);
        progress.setIndeterminate(true);
        progress.setVisibility(View.GONE);
        root.addView(progress, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        status = new TextView(this);
        status.setPadding(0, pad / 2, 0, pad / 2);
        root.addView(status);

        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, labels);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                pick(results.get(position));
            }
        });
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        if (!Geocoder.isPresent()) status.setText("Address search is not available on this device.");
    }

    private void search() {
        final String text = query.getText().toString().trim();
        if (text.isEmpty()) return;
        final int generation = ++searchGeneration;
        progress.setVisibility(View.VISIBLE);
        status.setText("");
        final Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        if (Build.VERSION.SDK_INT >= 33) {
            // the asynchronous lookup; its answer may arrive on any thread
            try {
                geocoder.getFromLocationName(text, MAX_RESULTS, new Geocoder.GeocodeListener() {
                    @Override
                    public void onGeocode(List<Address> addresses) {
                        deliver(generation, addresses, null);
                    }

                    @Override
                    public void onError(String errorMessage) {
                        deliver(generation, null, "Search failed: " + errorMessage);
                    }
                });
            } catch (IllegalArgumentException e) {
                deliver(generation, null, "Search failed: " + e.getLocalizedMessage());
            }
            return;
        }
        // older devices only have the blocking lookup, so it runs off the main thread
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<Address> found = null;
                String error = null;
                try {
                    found = geocoder.getFromLocationName(text, MAX_RESULTS);
                } catch (IOException | IllegalArgumentException e) {
                    error = "Search failed: " + e.getLocalizedMessage();
                }
                deliver(generation, found, error);
            }
        }, "PlaceSearch").start();
    }

    private void deliver(final int generation, final List<Address> found, final String error) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (generation != searchGeneration || isFinishing()) return;
                showResults(found, error);
            }
        });
    }

    private void showResults(List<Address> found, String error) {
        progress.setVisibility(View.GONE);
        results.clear();
        labels.clear();
        if (found != null) {
            for (Address a : found) {
                if (!a.hasLatitude() || !a.hasLongitude()) continue;
                results.add(a);
                labels.add(describe(a));
            }
        }
        adapter.notifyDataSetChanged();
        if (error != null) status.setText(error);
        else if (results.isEmpty()) status.setText("No matching places.");
        else status.setText("");
    }

    private static String describe(Address a) {
        List<String> lines = new ArrayList<>();
        for (int i = 0; i <= a.getMaxAddressLineIndex(); i++) {
            if (a.getAddressLine(i) != null) lines.add(a.getAddressLine(i));
        }
        if (!lines.isEmpty()) return TextUtils.join(", ", lines);
        if (a.getFeatureName() != null) return a.getFeatureName();
        return a.getLatitude() + ", " + a.getLongitude();
    }

    private void pick(Address a) {
        LatLng latLng = new LatLng(a.getLatitude(), a.getLongitude());
        String id = String.format(Locale.US, "geo:%.7f,%.7f", a.getLatitude(), a.getLongitude());
        String name = a.getFeatureName() != null ? a.getFeatureName() : describe(a);
        Place place = Place.of(id, name, describe(a), latLng);
        setResult(RESULT_OK, new Intent().putExtra(Autocomplete.EXTRA_PLACE, place));
        finish();
    }

    private int dp(int v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }
}

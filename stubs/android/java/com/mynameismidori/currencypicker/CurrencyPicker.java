// Stand-in for currency picker's CurrencyPicker, from a library that no reachable registry serves; only the members this app calls.
package com.mynameismidori.currencypicker;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

/**
 * A dialog listing every currency the device knows (java.util.Currency), with a search box that
 * filters by code or name. Picking one tells the {@link CurrencyPickerListener}.
 */
public class CurrencyPicker extends DialogFragment {
    private static final String ARG_TITLE = "dialogTitle";
    private CurrencyPickerListener listener;

    public static CurrencyPicker newInstance(String dialogTitle) {
        CurrencyPicker picker = new CurrencyPicker();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, dialogTitle);
        picker.setArguments(args);
        return picker;
    }

    public void setListener(CurrencyPickerListener listener) {
        this.listener = listener;
    }

    /** One currency row. */
    private static final class Item {
        final String code, name, symbol;

        Item(Currency c) {
            code = c.getCurrencyCode();
            name = c.getDisplayName();
            symbol = c.getSymbol();
        }

        @Override
        public String toString() {
            return code + " - " + name + (symbol.equals(code) ? "" : " (" + symbol + ")");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        String title = getArguments() != null ? getArguments().getString(ARG_TITLE) : null;
        if (title != null) dialog.setTitle(title);
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final android.content.Context ctx = requireContext();
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, ctx.getResources().getDisplayMetrics());

        final List<Item> all = new ArrayList<>();
        for (Currency c : Currency.getAvailableCurrencies()) all.add(new Item(c));
        Collections.sort(all, new Comparator<Item>() {
            @Override
            public int compare(Item a, Item b) {
                return a.code.compareTo(b.code);
            }
        });
        final List<Item> shown = new ArrayList<>(all);
        final ArrayAdapter<Item> adapter = new ArrayAdapter<>(ctx, android.R.layout.simple_list_item_1, shown);

        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad / 2, pad, 0);

        String title = getArguments() != null ? getArguments().getString(ARG_TITLE) : null;
        if (title != null && !getShowsDialog()) {
            TextView t = new TextView(ctx);
            t.setText(title);
            t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            root.addView(t);
        }

        EditText search = new EditText(ctx);
        search.setHint("Search");
        search.setSingleLine(true);
        root.addView(search, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ListView list = new ListView(ctx);
        list.setAdapter(adapter);
        int height = (int) (ctx.getResources().getDisplayMetrics().heightPixels * 0.6f);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));

        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String q = s.toString().trim().toLowerCase(Locale.getDefault());
                shown.clear();
                for (Item i : all) {
                    if (q.isEmpty() || i.code.toLowerCase(Locale.getDefault()).contains(q)
                            || i.name.toLowerCase(Locale.getDefault()).contains(q)) shown.add(i);
                }
                adapter.notifyDataSetChanged();
            }
        });

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Item item = shown.get(position);
                if (listener != null) listener.onSelectCurrency(item.name, item.code, item.symbol, 0);
            }
        });
        return root;
    }
}

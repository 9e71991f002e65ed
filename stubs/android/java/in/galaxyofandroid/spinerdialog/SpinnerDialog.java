// Stand-in for the searchable spinner dialog library (in.galaxyofandroid.spinerdialog), which no reachable
// registry serves, with only the members this app calls: a dialog listing the items (their toString()),
// filtered by a search box, that hands the tapped item to the bound listener.
package in.galaxyofandroid.spinerdialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public class SpinnerDialog<T> {
    public interface OnSpinnerItemClick<T> {
        void onClick(T item);
    }

    private final Activity activity;
    private final List<T> items;
    private final String title;
    private OnSpinnerItemClick<T> listener;

    public SpinnerDialog(Activity activity, ArrayList<T> items, String title) {
        this.activity = activity;
        this.items = items != null ? items : new ArrayList<T>();
        this.title = title;
    }

    public void bindOnSpinnerListener(OnSpinnerItemClick<T> listener) {
        this.listener = listener;
    }

    public void showSpinnerDialog() {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        EditText search = new EditText(activity);
        search.setHint("Search");
        ListView list = new ListView(activity);
        final List<T> shown = new ArrayList<>(items);
        final ArrayAdapter<T> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, shown);
        list.setAdapter(adapter);
        layout.addView(search);
        layout.addView(list);
        final AlertDialog dialog = new AlertDialog.Builder(activity).setTitle(title).setView(layout)
                .setNegativeButton("Close", null).create();
        search.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void afterTextChanged(Editable s) {
                String query = s.toString().toLowerCase();
                shown.clear();
                for (T item : items) {
                    if (String.valueOf(item).toLowerCase().contains(query)) shown.add(item);
                }
                adapter.notifyDataSetChanged();
            }
        });
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) listener.onClick(shown.get(position));
            dialog.dismiss();
        });
        dialog.show();
    }
}

/*
 * Serves as a RecyclerView adapter base that keeps its items in an ObservableArrayList, which
 * alone decides the item count and the items returned. Each mutating method changes that list
 * first and then sends the matching RecyclerView notification. Subclasses supply the view holders
 * and binding. The constructor needs an Activity as its context.
 */
package com.fenvezo.core.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

/**
 * The adapter for a Databinding {@link ObservableArrayList}
 * Optionally has On Click Listeners
 * @param <LPL> The Fenvezo List Object
 * @param <VH> The Recycler View Holder
 * */
public abstract class CoreObservableAdapter<LPL, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected ObservableArrayList<LPL> arrayList;
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;
    protected LayoutInflater layoutInflater;
    protected Context context;
    protected Activity activity;

    public CoreObservableAdapter(Context context) {
        this(context, new ObservableArrayList<LPL>());
    }

    public CoreObservableAdapter(Context context, ObservableArrayList<LPL> arrayList) {
        this.arrayList = arrayList;
        this.context = context;
        // The cast throws ClassCastException for any context that is not an Activity, such as an
        // application context.
        this.activity = (Activity) context;
        layoutInflater = LayoutInflater.from(context);
    }
    @Override
    public int getItemCount() {
        return arrayList.size();
    }
    public void swap(final int movingFrom, final int movingTo) {
        // Collections.swap exchanges two items, but notifyItemMoved describes one item moving
        // while the items between it shift, so a gap wider than one needs a second move.
        Collections.swap(arrayList, movingFrom, movingTo);
        notifyItemMoved(movingFrom, movingTo);
        if (Math.abs(movingTo - movingFrom) > 1) {
            // Example: swapping 1 and 4 first reports 1→4, which shifts the old item at 4 to
            // position 3, then reports 3→1 to put it in place; an adjacent swap needs only the
            // first move.
            notifyItemMoved(movingTo > movingFrom ? movingTo - 1 : movingTo + 1, movingFrom);
        }
    }

    public int getCount() {
        return arrayList.size();
    }

    public LPL getItem(int position) {
        return arrayList.get(position);
    }

    /**
     * This method updates the list ... Notifies the view as well
     */

    public void updateList(ObservableArrayList<LPL> newList) {
        // The adapter keeps the caller's list itself, so later changes made through that reference
        // alter the shown data without any notification.
        arrayList = newList;
        notifyDataSetChanged();
    }
    public void add(LPL object) {
        arrayList.add(object);
        // The appended item is always last, so its position is size minus one.
        notifyItemInserted(arrayList.size() - 1);
    }

    public void addList(ObservableArrayList<LPL> items) {
        if(arrayList != null) {
            arrayList.addAll(arrayList.size(), items);
            notifyDataSetChanged();
        }
    }

    public void clear() {
        arrayList.clear();
        notifyDataSetChanged();
    }

    public ObservableArrayList<LPL> getList() {
        return arrayList;
    }

    public void remove(LPL object){
        // This removes the first element equal to the object, and it still refreshes everything
        // when nothing matched.
        arrayList.remove(object);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(final OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(final OnItemLongClickListener onItemLongClickListener){
        this.onItemLongClickListener = onItemLongClickListener;
    }



    public interface OnItemClickListener {
        void onItemClick(View view, int position, int itemID);
    }

    public interface OnItemLongClickListener{
        boolean onItemLongClick(View view, int position, int itemID);
    }
}

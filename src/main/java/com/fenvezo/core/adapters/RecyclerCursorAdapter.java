package com.fenvezo.core.adapters;

import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvezo.core.callbacks.OnSwipeListener;

public abstract class RecyclerCursorAdapter<U, V extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnSwipeListener {

    /**
     * The header and footer counts
     */
    public static final int HEADER_COUNT = 1;
    public static final int FOOTER_COUNT = 1;
    /**
     * The cursor object, null if none has been set
     */
    private Cursor mCursor;
    /**
     * The index for the id column (Yes hopefully there is one!)
     */
    private int indexColumnId;
    /**
     * Boolean for if is it valid or not
     */
    private boolean isValid;
    /**
     * The view to display when there's nothing
     */
    private View mEmptyView;
    /**
     * Callback for modifying items
     */
    protected OnChangedListener<U> onChangedListener;

    public Cursor getCursor() {
        return this.mCursor;
    }

    @Override
    public void setHasStableIds(boolean hasStableIds) {
        // Stable ids are forced on whatever the caller passes, because ids come from the _id
        // column.
        super.setHasStableIds(true);
    }

    public void setModifiedListener(OnChangedListener<U> onChangedListener) {
        this.onChangedListener = onChangedListener;
    }

    /**
     * Set the data
     * @param data The Cursor, either the first one or a replacement
     */
    public void setDataSource(Cursor data) {
        if (mCursor == null) {
            createCursor(data);
        } else {
            swapCursor(data);
        }
        toggleEmptyView();
    }
    /**
     * The Actual Creation
     * @param cursor Cursor
     */
    private void createCursor(Cursor cursor) {
        this.mCursor = cursor;
        isValid = mCursor != null;
        indexColumnId = isValid ? mCursor.getColumnIndex("_id") : -1;
        // Rows are reported after the header slot, so with a header and 10 rows this notifies
        // positions 1 to 10.
        notifyItemRangeInserted(getPositionForNotifyItemRangeXXX(), getCount());
    }
    /**
     * The Actual swapping out of the cursor
     * @param newCursor The new cursor
     */
    public void swapCursor(Cursor newCursor) {
        // Passing the current cursor again returns early, which also keeps it from being closed
        // while in use.
        if (newCursor == mCursor) {
            return;
        }

        Cursor oldCursor = mCursor;
        int oldCount = getCount();
        mCursor = newCursor;

        if (mCursor != null) {
            // A replacement cursor must have an _id column or this throws, while the first cursor
            // only gets -1 when it lacks one.
            indexColumnId = newCursor.getColumnIndexOrThrow("_id");
            isValid = true;
            notifyDataSetChanged();
        } else {
            indexColumnId = -1;
            isValid = false;
            // The old count is read before mCursor changes because getCount would report zero
            // afterwards.
            notifyItemRangeRemoved(getPositionForNotifyItemRangeXXX(), oldCount);
        }

        // The previous cursor is closed only after the new one is in place, so it is never read
        // after closing.
        if(oldCursor != null) {
            oldCursor.close();
        }
    }

    public int getPositionForNotifyItemRangeXXX() {
        int position = 0;

        if (hasHeader()) {
            position = HEADER_COUNT;
        }
        
        return position;
    }

    /**
     * Sets the view when there are no items in the list
     * @param emptyView the View to display
     */
    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
    }
    /**
     * Hides or shows the empty view
     */
    public void toggleEmptyView() {
        if (mEmptyView != null) {
            // Visibility follows the cursor row count, ignoring header and footer.
            mEmptyView.setVisibility(getCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }
    /**
     * @return Returns the correct count of items
     */
    public final int getCount() {
        return isValid ? mCursor.getCount() : 0;
    }
    /**
     * @param position The current position
     * @return Returns the item id or -1 if not found
     */
    @Override
    public long getItemId(int position) {
        // Adapter positions are shifted by one when a header exists, e.g. position 3 reads cursor
        // row 2.
        if (isItem(position) && isValid && mCursor.moveToPosition(position - (hasHeader() ? 1 : 0))) {
            return mCursor.getLong(indexColumnId);
        }
        // NO_POSITION is -1, which doubles here as the "no id" value for headers, footers and
        // unreadable rows.
        return RecyclerView.NO_POSITION;
    }
    /**
     * @return Returns the correct item count
     */
    @Override
    public final int getItemCount() {
        int position = 0;
        if (hasHeader()) {
            position += HEADER_COUNT;
        }

        if (hasFooter()) {
            position += FOOTER_COUNT;
        }
        // Total is header plus footer plus rows, e.g. 10 rows with both gives 12.
        return position + getCount();

    }
    /**
     * @param position The Current Position
     * @return Convenient method to return the correct Type of view
     */
    @Override
    public final int getItemViewType(int position) {
        if (isHeader(position)) {
            return Type.HEADER.ordinal();
        } else if (isFooter(position)) {
            return Type.FOOTER.ordinal();
        }

        return Type.ITEM.ordinal();
    }
    /**
     * @param position The current position
     * @return Whether or not the current position is a header
     */
    public boolean isHeader(int position) {
        return hasHeader() && position == 0;
    }
    /**
     * @param position The current position
     * @return Whether or not the current position is a footer
     */
    public boolean isFooter(int position) {
        // Any position at or past the last row counts as footer, e.g. 10 rows plus a header makes
        // position 11 the footer.
        return hasFooter() && position >= getCount() + (hasHeader() ? HEADER_COUNT : 0);
    }
    /**
     * @param position The current position
     * @return Whether or not the current position is an item
     */
    public boolean isItem(int position) {
        return !isHeader(position) && !isFooter(position);
    }
    /**
     * @param parent ViewGroup
     * @param viewType The current view type
     * @return Returns the correct ViewHolder
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == Type.HEADER.ordinal()) {
            return onCreate(parent, Type.HEADER.ordinal());
        } else if (viewType == Type.FOOTER.ordinal()) {
            return onCreate(parent, Type.FOOTER.ordinal());
        }

        return onCreate(parent, Type.ITEM.ordinal());
    }
    /**
     * @param holder ViewHolder
     * @param position The current position
     * Handles the setting of data
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isItem(position)) {
            // Only data rows are bound; header and footer holders are left to onCreate.
            onBind((V) holder, getObjectAt(position - (hasHeader() ? 1 : 0)), getItemViewType(position));
        }
    }

    /**
     * If the cursor is valid and the item exists within the cursor's data it'll return the correct object
     * @param position the current position
     * @return the correct item object or null
     */
    public U getObjectAt(int position) {
        // Returns null when no valid cursor is set or the row is out of range, so onBind can
        // receive null.
        return isValid && mCursor.moveToPosition(position) ? extractFromCursor(mCursor) : null;
    }

    @Override
    public void onSwipe(int position) {
        // The swiped adapter position is converted to a cursor row before reading; the listener
        // may receive null.
        U object = getObjectAt(position - (hasHeader() ? 1 : 0));

        if(onChangedListener != null) {
            onChangedListener.onRemove(object);
        }
    }

    /**
     * @param cursor Cursor positioned on the row to read
     * @return The object built from the current cursor row
     */
    public abstract U extractFromCursor(Cursor cursor);

    /**
     * @return true if the current adapter gets to add a header
     */
    public abstract boolean hasHeader();
    /**
     * @return true if the current adapter gets to add a footer
     */
    public abstract boolean hasFooter();
    /**
     * @param parent ViewGroup
     * @param viewType The current viewtype
     * @return Creation of the ViewHolder
     */
    public abstract V onCreate(ViewGroup parent, int viewType);
    /**
     * @param holder ViewHolder
     * @param object The current object
     * @param viewType The current viewType
     */
    public abstract void onBind(V holder, U object, int viewType);
    /**
     * Convenient holder of the 3 types of views
     */
    public enum Type {
        HEADER,
        ITEM,
        FOOTER
    }

    public interface OnChangedListener<U> {
        void onAdd(U object);
        void onRemove(U object);
    }
}

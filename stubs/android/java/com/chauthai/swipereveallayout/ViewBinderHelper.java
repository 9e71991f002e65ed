// Stand-in for swipe-reveal-layout's ViewBinderHelper, from a library that no reachable registry serves; only the members this app calls.
package com.chauthai.swipereveallayout;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * For SwipeRevealLayouts recycled in a list: remembers which item ids are open, restores that
 * state when a layout is bound to an id, and with open-only-one closes the others when one opens.
 */
public class ViewBinderHelper {
    private final Set<String> openIds = Collections.synchronizedSet(new HashSet<String>());
    private final Map<String, SwipeRevealLayout> layouts = new HashMap<>();
    private boolean openOnlyOne;

    /** Ties {@code layout} to item {@code id} and shows it open or closed as that item last was. */
    public void bind(final SwipeRevealLayout layout, final String id) {
        // a recycled layout may still be registered under its previous id
        layouts.values().remove(layout);
        layouts.put(id, layout);
        layout.setStateListener(null);
        if (openIds.contains(id)) layout.open(false);
        else layout.close(false);
        layout.setStateListener(new SwipeRevealLayout.StateListener() {
            @Override
            public void onStateChanged(SwipeRevealLayout l, boolean open) {
                if (open) {
                    if (openOnlyOne) closeOthers(id);
                    openIds.add(id);
                } else {
                    openIds.remove(id);
                }
            }
        });
    }

    public void setOpenOnlyOne(boolean openOnlyOne) {
        this.openOnlyOne = openOnlyOne;
    }

    private void closeOthers(String id) {
        openIds.clear();
        for (Map.Entry<String, SwipeRevealLayout> e : layouts.entrySet()) {
            if (!e.getKey().equals(id) && e.getValue().isOpened()) e.getValue().close(true);
        }
    }
}

// Stand-in for currency picker's CurrencyPickerListener, from a library that no reachable registry serves; only the members this app calls.
package com.mynameismidori.currencypicker;

/** Told which currency the user picked. This stand-in ships no flag images, so flagDrawableResId is 0. */
public interface CurrencyPickerListener {
    void onSelectCurrency(String name, String code, String symbol, int flagDrawableResId);
}

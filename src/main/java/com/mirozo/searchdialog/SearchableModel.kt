package com.mirozo.searchdialog

/**
 * An item of a SearchDialog: the dialog shows and searches each item by its toString().
 */
abstract class SearchableModel

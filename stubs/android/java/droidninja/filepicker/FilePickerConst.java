// Stand-in for filepicker's FilePickerConst, from a library that no reachable registry serves; only the members this app calls.
package droidninja.filepicker;

/** Request codes the picker answers with, and the result keys holding the picked file paths. */
public final class FilePickerConst {
    private FilePickerConst() {
    }

    public static final int REQUEST_CODE_PHOTO = 233;
    public static final int REQUEST_CODE_DOC = 234;
    /** ArrayList&lt;String&gt; of absolute paths of the picked photos. */
    public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";
    /** ArrayList&lt;String&gt; of absolute paths of the picked documents. */
    public static final String KEY_SELECTED_DOCS = "SELECTED_DOCS";
}

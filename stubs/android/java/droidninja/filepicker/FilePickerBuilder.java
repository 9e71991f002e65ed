// Stand-in for filepicker's FilePickerBuilder, from a library that no reachable registry serves; only the members this app calls.
package droidninja.filepicker;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

/**
 * Opens the system's own picker (through {@link FilePickerActivity}) for photos or documents. The
 * picked files are copied into the app's cache so the caller gets plain file paths, returned to
 * its onActivityResult under {@link FilePickerConst#REQUEST_CODE_PHOTO} /
 * {@link FilePickerConst#KEY_SELECTED_PHOTOS} or {@link FilePickerConst#REQUEST_CODE_DOC} /
 * {@link FilePickerConst#KEY_SELECTED_DOCS}.
 */
public class FilePickerBuilder {
    private int maxCount = 9;

    public static FilePickerBuilder getInstance() {
        return new FilePickerBuilder();
    }

    public FilePickerBuilder setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    /**
     * The system picker always starts empty, so earlier choices are not pre-selected; the list is
     * accepted for the builder's shape and left unchanged.
     */
    public FilePickerBuilder setSelectedFiles(ArrayList<String> selectedPaths) {
        return this;
    }

    /** The system picker draws with its own theme, so this is accepted and not applied. */
    public FilePickerBuilder setActivityTheme(int theme) {
        return this;
    }

    public void pickPhoto(Activity context) {
        start(context, FilePickerActivity.KIND_PHOTO, FilePickerConst.REQUEST_CODE_PHOTO);
    }

    public void pickFile(Activity context) {
        start(context, FilePickerActivity.KIND_DOC, FilePickerConst.REQUEST_CODE_DOC);
    }

    private void start(Activity context, int kind, int requestCode) {
        Intent intent = new Intent(context, FilePickerActivity.class)
                .putExtra(FilePickerActivity.EXTRA_KIND, kind)
                .putExtra(FilePickerActivity.EXTRA_MAX_COUNT, maxCount);
        context.startActivityForResult(intent, requestCode);
    }
}

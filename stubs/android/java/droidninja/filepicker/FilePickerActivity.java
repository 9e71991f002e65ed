// Stand-in for filepicker's picker screen, from a library that no reachable registry serves: a window-less step that runs the system picker and hands back file paths.
package droidninja.filepicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Launches the system picker (ACTION_GET_CONTENT for images, ACTION_OPEN_DOCUMENT for documents),
 * copies each picked item into cacheDir/picked/ and returns their absolute paths to the caller.
 * Needs a manifest entry; a translucent no-title theme keeps it invisible.
 */
public class FilePickerActivity extends Activity {
    static final String EXTRA_KIND = "droidninja.filepicker.KIND";
    static final String EXTRA_MAX_COUNT = "droidninja.filepicker.MAX_COUNT";
    static final int KIND_PHOTO = 1;
    static final int KIND_DOC = 2;
    private static final int REQUEST_SYSTEM_PICKER = 1;
    private static final String[] DOC_TYPES = {
            "application/pdf", "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "application/vnd.ms-powerpoint", "application/vnd.openxmlformats-officedocument.presentationml.presentation",
            "text/plain"};

    private int kind;
    private int maxCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        kind = getIntent().getIntExtra(EXTRA_KIND, KIND_PHOTO);
        maxCount = Math.max(1, getIntent().getIntExtra(EXTRA_MAX_COUNT, 1));
        if (savedInstanceState != null) return; // the system picker is already open
        Intent pick;
        if (kind == KIND_DOC && Build.VERSION.SDK_INT >= 19) {
            pick = new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*");
            pick.putExtra(Intent.EXTRA_MIME_TYPES, DOC_TYPES);
        } else {
            pick = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
                    .setType(kind == KIND_DOC ? "*/*" : "image/*");
        }
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
        try {
            startActivityForResult(pick, REQUEST_SYSTEM_PICKER);
        } catch (android.content.ActivityNotFoundException e) {
            Toast.makeText(this, "No app can pick files on this device", Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_SYSTEM_PICKER) return;
        if (resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        final List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount() && uris.size() < maxCount; i++) uris.add(clip.getItemAt(i).getUri());
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        // copying may take a while for large files, so it runs off the main thread
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<String> paths = new ArrayList<>();
                for (Uri uri : uris) {
                    String path = copyToCache(uri);
                    if (path != null) paths.add(path);
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (paths.isEmpty()) {
                            Toast.makeText(FilePickerActivity.this, "Could not read the picked file", Toast.LENGTH_SHORT).show();
                            setResult(RESULT_CANCELED);
                        } else {
                            Intent result = new Intent();
                            result.putStringArrayListExtra(kind == KIND_DOC ? FilePickerConst.KEY_SELECTED_DOCS
                                    : FilePickerConst.KEY_SELECTED_PHOTOS, paths);
                            setResult(RESULT_OK, result);
                        }
                        finish();
                    }
                });
            }
        }, "FilePickerCopy").start();
    }

    /** Copies the content at {@code uri} to a new file in the cache and returns its path, or null. */
    private String copyToCache(Uri uri) {
        if (uri == null) return null;
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) && uri.getPath() != null) return uri.getPath();
        ContentResolver resolver = getContentResolver();
        String name = displayName(resolver, uri);
        File dir = new File(getCacheDir(), "picked/" + System.nanoTime());
        if (!dir.mkdirs() && !dir.isDirectory()) return null;
        File out = new File(dir, name);
        InputStream in = null;
        OutputStream os = null;
        try {
            in = resolver.openInputStream(uri);
            if (in == null) return null;
            os = new FileOutputStream(out);
            byte[] buf = new byte[16 * 1024];
            for (int n; (n = in.read(buf)) > 0; ) os.write(buf, 0, n);
            return out.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            out.delete();
            return null;
        } finally {
            try {
                if (in != null) in.close();
                if (os != null) os.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** The file name the provider gives, made safe, with an extension from the MIME type if missing. */
    private static String displayName(ContentResolver resolver, Uri uri) {
        String name = null;
        Cursor c = null;
        try {
            c = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
            if (c != null && c.moveToFirst() && !c.isNull(0)) name = c.getString(0);
        } catch (RuntimeException ignored) {
        } finally {
            if (c != null) c.close();
        }
        if (name == null || name.trim().isEmpty()) name = uri.getLastPathSegment() != null ? uri.getLastPathSegment() : "file";
        name = name.replaceAll("[/\\\\:*?\"<>|]", "_");
        if (name.lastIndexOf('.') <= 0) {
            String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
            if (ext != null) name = name + "." + ext;
        }
        return name;
    }
}

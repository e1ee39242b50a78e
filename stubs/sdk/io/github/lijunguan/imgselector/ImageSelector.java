/*
 * Stand-in for the lijunguan image-selector library (not served by any registry): a builder that
 * starts a picker and answers the chosen file paths in the "selected_result" extra under request
 * code 4132. The picker is ImageSelectorActivity, which hands on to the system's pick-image intent.
 */
package io.github.lijunguan.imgselector;

import android.app.Activity;
import android.content.Intent;

public class ImageSelector {
    public static final int REQUEST_SELECT_IMAGE = 4132;
    public static final String SELECTED_RESULT = "selected_result";

    private static ImageSelector instance;

    public static ImageSelector getInstance() {
        if (instance == null) {
            instance = new ImageSelector();
        }
        return instance;
    }

    // The picker takes the one image the system's picker gives, so the settings are not kept.
    public ImageSelector setSelectModel(int selectModel) {
        return this;
    }

    public ImageSelector setToolbarColor(int toolbarColor) {
        return this;
    }

    public ImageSelector setShowCamera(boolean showCamera) {
        return this;
    }

    public ImageSelector setMaxCount(int maxCount) {
        return this;
    }

    public ImageSelector setGridColumns(int gridColumns) {
        return this;
    }

    public void startSelect(Activity activity) {
        activity.startActivityForResult(new Intent(activity, ImageSelectorActivity.class), REQUEST_SELECT_IMAGE);
    }
}

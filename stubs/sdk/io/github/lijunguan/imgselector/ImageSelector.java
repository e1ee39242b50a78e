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
    static final String MAX_COUNT = "max_count";

    private static ImageSelector instance;
    private int selectModel;
    private int toolbarColor;
    private boolean showCamera;
    private int maxCount = 1;
    private int gridColumns = 3;

    public static ImageSelector getInstance() {
        if (instance == null) {
            instance = new ImageSelector();
        }
        return instance;
    }

    public ImageSelector setSelectModel(int selectModel) {
        this.selectModel = selectModel;
        return this;
    }

    public ImageSelector setToolbarColor(int toolbarColor) {
        this.toolbarColor = toolbarColor;
        return this;
    }

    public ImageSelector setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
        return this;
    }

    public ImageSelector setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public ImageSelector setGridColumns(int gridColumns) {
        this.gridColumns = gridColumns;
        return this;
    }

    public void startSelect(Activity activity) {
        Intent intent = new Intent(activity, ImageSelectorActivity.class);
        intent.putExtra(MAX_COUNT, maxCount);
        activity.startActivityForResult(intent, REQUEST_SELECT_IMAGE);
    }
}

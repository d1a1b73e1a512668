/*
 * Starts the share upload from the dialog. It holds the image path, the share button and the text
 * field, and on click passes them to DialogActivity.shareImage.
 */
package com.meltavex.rrquiz.ui.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

/**
 * Uploads the share picture with the typed text (/share/upload).
 */
class ShareButtonClickListener implements View.OnClickListener {
    final DialogActivity activity;
    final String imagePath;
    final Button shareButton;
    final EditText contentEdit;

    ShareButtonClickListener(DialogActivity activity, String imagePath, Button shareButton, EditText contentEdit) {
        this.activity = activity;
        this.imagePath = imagePath;
        this.shareButton = shareButton;
        this.contentEdit = contentEdit;
    }

    @Override
    public void onClick(View v) {
        // The text is read at click time, so anything typed after the dialog was built is
        // included.
        activity.shareImage(imagePath, shareButton, contentEdit.getText().toString());
    }
}

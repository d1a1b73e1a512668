/*
 * Lets the player edit their name card and send it to the server. afterViews fills the form from
 * the cached player. An avatar tap opens a camera or gallery picker, whose result comes back
 * through onActivityResult and is shrunk, JPEG-encoded and uploaded; updateAvatar then shows it
 * once imageUrls is set. School and title are picked from server lists into schoolName, schoolId
 * and titleText, and saveProfile sends everything in one request, finishing with RESULT_OK only
 * when the server reports no error. setLoading shows the loading view while an upload or save
 * runs.
 */
package com.meltavex.rrquiz.ui.profile;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ralnevio.v4.api.ApiClient;
import com.ralnevio.v4.gamedata.UserManager;
import com.ralnevio.v4.json.JsonArray;
import com.ralnevio.v4.json.JsonValue;
import com.ralnevio.v4.json.RequestParams;
import com.ralnevio.v4.net.ApiRequest;
import com.ralnevio.v4.net.ResponseListener;
import com.ralnevio.v4.quiz.Player;
import com.meltavex.rrquiz.R;
import com.meltavex.rrquiz.ui.base.BaseActivity;
import com.meltavex.rrquiz.util.AppConfig;
import com.meltavex.rrquiz.util.ImageUtils;
import com.meltavex.rrquiz.util.Logger;
import com.meltavex.rrquiz.util.RrQuizUtils;
import com.meltavex.rrquiz.util.SoundManager;
import com.meltavex.rrquiz.util.img.RoundedImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 编辑名片: 头像 (相册或拍照, 上传 /upload), 名字, 学校 (/school), 称号 (/achievement/titles);
 * 保存 (/profile/updateProfile) 后以 RESULT_OK 结束. NameCardEditActivity_ binds the views.
 */
public class NameCardEditActivity extends BaseActivity {

    /**
     * Log tag for failures while reading or encoding the picked image.
     */
    static final String TAG = "name_card";

    /**
     * Request codes that let onActivityResult tell a gallery pick from a camera shot.
     */
    static final int REQUEST_GALLERY = 1;

    static final int REQUEST_CAMERA = 2;

    protected RoundedImageView avatarImage;
    protected EditText nameEdit;
    protected TextView schoolText;
    protected TextView titleText;
    protected View titleListContainer;
    protected View loadingView;

    /**
     * Starts as the cached player's head url and is only used to show the current avatar.
     */
    String avatarUrl;

    /** headUrl, largeUrl, mainUrl and tinyUrl of a new avatar; null while the avatar is unchanged. */
    Map<String, String> imageUrls;

    TitleListAdapter titleAdapter;

    /**
     * schoolName and schoolId start from the cached player and are replaced when a school is
     * picked in editSchool; saveProfile sends both as they stand.
     */
    String schoolName;

    long schoolId = -1;

    /**
     * Fixed capture target under the external storage root. Each camera shot overwrites it, and
     * onActivityResult reads it back because the camera is told to write there.
     */
    private final File cameraFile = new File(Environment.getExternalStorageDirectory(), "Photo" + File.separator + "head.jpg");

    /** Fills the card from the cached me. */
    void afterViews() {
        // The title list sits inside the form and stays hidden until editTitle opens it.
        titleAdapter = new TitleListAdapter(this, this);
        ListView titleList = (ListView) titleListContainer;
        titleList.setAdapter(titleAdapter);
        titleList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each title item is a map; its "name" entry becomes the title text that
                // saveProfile later sends.
                titleText.setText(((Map<String, String>) titleAdapter.getItem(position)).get("name"));
                titleListContainer.setVisibility(View.GONE);
            }
        });
        Player me = UserManager.INSTANCE.mMyself;
        nameEdit.setText(me.mUsername);
        titleText.setText(me.mAchievementTitle);
        schoolName = me.mSchoolName;
        schoolId = me.mSchoolId;
        schoolText.setText(schoolName);
        avatarUrl = me.mHeadUrl;
        if (!TextUtils.isEmpty(avatarUrl)) {
            avatarImage.loadImage(avatarUrl);
        }
    }

    /** true: nothing is loading (the card can be saved again); false: an upload or save runs. */
    void setLoading(final boolean loaded) {
        // Posts to the UI thread, so upload and save callbacks running on the request thread may
        // call it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingView.setVisibility(loaded ? View.GONE : View.VISIBLE);
            }
        });
    }

    void showToast(String message) {
        RrQuizUtils.showErrorMessage(message);
    }

    /** Shows the avatar just uploaded. */
    void updateAvatar() {
        // Passing true hides the loading view that uploadAvatar showed. imageUrls must already
        // hold the new urls, since the large one is read on the UI thread.
        setLoading(true);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                avatarImage.loadImage(imageUrls.get("largeUrl"));
            }
        });
    }

    void cancelEdit() {
        SoundManager.getInstance().playSound(1, 3, 0);
        setResult(RESULT_CANCELED);
        finish();
    }

    void chooseAvatar() {
        SoundManager.getInstance().playSound(1, 3, 0);
        String[] items = { getString(R.string.take_photo), getString(R.string.select_photo), getString(R.string.cancel) };
        new AlertDialog.Builder(this).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Index 0 takes a photo into cameraFile and 1 picks from the gallery; 2 (cancel)
                // only closes the dialog.
                if (which == 0) {
                    // The camera app writes to the file given in EXTRA_OUTPUT, so its Photo folder
                    // has to exist first.
                    cameraFile.getParentFile().mkdirs();
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
                    startActivityForResult(intent, REQUEST_CAMERA);
                } else if (which == 1) {
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setType("image/*");
                    startActivityForResult(intent, REQUEST_GALLERY);
                }
                dialog.dismiss();
            }
        }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri uri = null;
        // A gallery pick carries its image uri in data. A camera shot is found through cameraFile
        // instead, so it counts only if the file exists. Cancelled or unknown results leave uri
        // null, and nothing is uploaded.
        if (requestCode == REQUEST_GALLERY && resultCode == RESULT_OK && data != null) {
            uri = data.getData();
        } else if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK && cameraFile.exists()) {
            uri = Uri.fromFile(cameraFile);
        }
        if (uri != null) {
            uploadAvatar(uri);
        }
    }

    private void uploadAvatar(Uri uri) {
        try {
            // Decodes the image with 320 by 320 as the size bounds. A null bitmap means it could
            // not be read, so this stops with a toast.
            Bitmap bitmap = ImageUtils.safeDecodeStream(uri, 320, 320, this);
            if (bitmap == null) {
                showToast(getString(R.string.imagedeal_get_error_hint));
                return;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // JPEG at quality 90 keeps the upload small; the bytes are sent as one array.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            // The loading view stays up until the upload callback takes it down.
            setLoading(false);
            ApiClient.uploadImage(new NameCardImageUploadCallback(this), AppConfig.getUserId(), out.toByteArray());
        } catch (Exception e) {
            Logger.e(TAG, e);
            showToast(getString(R.string.imagedeal_get_error_hint));
        }
    }

    void editName() {
        nameEdit.requestFocus();
        RrQuizUtils.showSoftInputMethods(nameEdit);
    }

    /** A search box over /school; the school picked replaces the card's. */
    void editSchool() {
        SoundManager.getInstance().playSound(1, 3, 0);
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.profile_select_college);
        final EditText input = (EditText) dialog.findViewById(R.id.school_input);
        final ListView list = (ListView) dialog.findViewById(R.id.school_list);
        // names and ids are parallel lists: the name at an index belongs to the id at the same
        // index. names is the adapter's own backing list, so both lists are changed together on
        // the UI thread and the adapter is notified afterwards.
        final List<String> names = new ArrayList<String>();
        final List<Long> ids = new ArrayList<Long>();
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.profile_select_college_item,
                R.id.college_name, names);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                schoolName = names.get(position);
                schoolId = ids.get(position);
                schoolText.setText(schoolName);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.school_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Searches with the input text as it stands when the search button is pressed,
                // trimmed.
                ApiClient.getSchoolInfo(new ResponseListener() {
                    @Override
                    public void response(ApiRequest request, JsonValue response) {
                        // A reply that is not a RequestParams, or that carries an error, leaves
                        // the current results unchanged.
                        if (!(response instanceof RequestParams)
                                || !RrQuizUtils.noErrorNew(request, (RequestParams) response, true)) {
                            return;
                        }
                        final JsonArray found = ((RequestParams) response).getJsonObject("data").getJsonArray("list");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                names.clear();
                                ids.clear();
                                // A missing list clears the results and shows none.
                                for (int i = 0; found != null && i < found.size(); i++) {
                                    RequestParams school = (RequestParams) found.get(i);
                                    names.add(school.getString("schoolName"));
                                    ids.add(school.getNum("schoolId"));
                                }
                                adapter.notifyDataSetChanged();
                            }
                        });
                    }
                }, AppConfig.getUserId(), input.getText().toString().trim());
            }
        });
        dialog.show();
    }

    /** Opens the title list, or closes it when it is open. */
    void editTitle() {
        if (titleListContainer.getVisibility() == View.VISIBLE) {
            titleListContainer.setVisibility(View.GONE);
        } else {
            showTitleList();
        }
    }

    void showTitleList() {
        SoundManager.getInstance().playSound(1, 3, 0);
        // Asks the adapter to load the titles of the logged-in player.
        titleAdapter.loadTitles(AppConfig.getUserId());
    }

    void saveProfile() {
        SoundManager.getInstance().playSound(1, 3, 0);
        String name = nameEdit.getText().toString().trim();
        // An empty or all-space name stops the save with a toast, and nothing is sent.
        if (TextUtils.isEmpty(name)) {
            showToast(getString(R.string.profile_name_empty));
            return;
        }
        // Shows the loading view. It is hidden again only on failure, since success closes the
        // activity.
        setLoading(false);
        // imageUrls stays null unless an avatar was uploaded, and the title sent is whatever text
        // titleText shows.
        ApiClient.setProfile(new ResponseListener() {
            @Override
            public void response(ApiRequest request, JsonValue response) {
                // Success finishes on the UI thread with RESULT_OK, which makes ProfileActivity
                // refresh the cached player. Any failure hides the loading view so the player can
                // try again.
                if (response instanceof RequestParams && RrQuizUtils.noErrorNew(request, (RequestParams) response, true)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
                } else {
                    setLoading(true);
                }
            }
        }, AppConfig.getUserId(), imageUrls, name, titleText.getText().toString(), schoolId, schoolName, -1);
    }
}

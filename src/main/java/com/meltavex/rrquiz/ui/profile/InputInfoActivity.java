/*
 * Collects a name and gender on first entry. onCreate binds the form and asks UserManager for this
 * user; the listener passed there receives the result, and initViewByMyself fills the form on the
 * UI thread. The finish button runs saveInfo, which rejects a blank name and sends the profile
 * with gender 1 for male and 0 otherwise. On a successful reply it reloads this user, so the home
 * screen shows the new data, and then closes.
 */
package com.meltavex.rrquiz.ui.profile;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.ralnevio.v4.api.ApiClient;
import com.ralnevio.v4.api.ChanceError;
import com.ralnevio.v4.api.ResultCallback;
import com.ralnevio.v4.gamedata.UserManager;
import com.ralnevio.v4.json.JsonValue;
import com.ralnevio.v4.json.RequestParams;
import com.ralnevio.v4.net.ApiRequest;
import com.ralnevio.v4.net.ResponseListener;
import com.ralnevio.v4.quiz.Player;
import com.meltavex.rrquiz.R;
import com.meltavex.rrquiz.ui.base.BaseActivity;
import com.meltavex.rrquiz.util.AppConfig;
import com.meltavex.rrquiz.util.RrQuizUtils;
import com.meltavex.rrquiz.util.SoundManager;
import com.meltavex.rrquiz.util.img.RoundedImageView;

/**
 * 首次进入时填写资料: 名字和性别, 先填上服务器上的自己 (initViewByMyself), 保存到 /profile/updateProfile.
 */
public class InputInfoActivity extends BaseActivity {

    protected RoundedImageView avatarImage;
    protected EditText nameEdit;
    protected RadioGroup genderSelect;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_input_info);
        avatarImage = (RoundedImageView) findViewById(R.id.profile_head);
        nameEdit = (EditText) findViewById(R.id.profile_name_input);
        genderSelect = (RadioGroup) findViewById(R.id.gender_select);
        findViewById(R.id.btn_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveInfo();
            }
        });
        // The form starts empty until this reply arrives.
        UserManager.INSTANCE.getMyself(new InputInfoResultListener(this), AppConfig.getUserId());
    }

    /** Called on the request thread with the loaded me. */
    void initViewByMyself(final Player me) {
        // The views may only be touched on the UI thread, so the filling is posted there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                nameEdit.setText(me.mUsername);
                // Only "1" checks male; any other value, null included, checks female.
                genderSelect.check("1".equals(me.mGender) ? R.id.gender_male : R.id.gender_female);
                // With no head URL, the layout's default image stays.
                if (!TextUtils.isEmpty(me.mHeadUrl)) {
                    avatarImage.loadImage(me.mHeadUrl);
                }
            }
        });
    }

    void saveInfo() {
        SoundManager.getInstance().playSound(1, 3, 0);
        // Trimmed first, so a name of only spaces counts as empty and is refused.
        String name = nameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            RrQuizUtils.showErrorMessage(getString(R.string.profile_name_empty));
            return;
        }
        // Male sends 1; female, or no button checked, sends 0.
        int gender = genderSelect.getCheckedRadioButtonId() == R.id.gender_male ? 1 : 0;
        ApiClient.setProfile(new ResponseListener() {
            @Override
            public void response(ApiRequest request, JsonValue response) {
                // Only a RequestParams reply that passes noErrorNew goes on; otherwise the screen
                // stays open.
                if (response instanceof RequestParams && RrQuizUtils.noErrorNew(request, (RequestParams) response, true)) {
                    // 首页回来时显示的是UserManager的自己: 先取回保存后的自己, 再关闭
                    UserManager.INSTANCE.getMyself(new ResultCallback<Player>() {
                        @Override
                        public void onSuccess(Player me) {
                            finish();
                        }

                        @Override
                        public void onError(ChanceError error) {
                            // The screen closes even when the reload fails, since the profile
                            // itself was already saved.
                            finish();
                        }
                    }, AppConfig.getUserId());
                }
            }
        }, AppConfig.getUserId(), null, name, null, -1, null, gender);
    }
}

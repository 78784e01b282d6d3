/*
 * Shown after a successful password update. Its button opens the sign-in screen and clears this
 * task's older screens.
 */
package com.obritia.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.obritia.R;
import com.obritia.databinding.ActivityPasswordUpdateMsgBinding;
import com.obritia.utils.Utils;

/**
 * Confirms that the new password was saved. Its button returns to the sign-in screen.
 */
public class PasswordUpdateMessageActivity extends BaseActivity {
    ActivityPasswordUpdateMsgBinding binding;
    Activity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_password_update_msg);
        activity = this;
        Utils.setStatusBarColor(activity, getResources().getColor(R.color.app_color, null));

        binding.btnLogin.setOnClickListener(view -> {
            startActivity(new Intent(activity, LoginActivity.class));
            // finishAffinity closes this screen and the ones below it in the task, so back from
            // the sign-in screen does not reopen the reset flow.
            finishAffinity();
        });
    }
}

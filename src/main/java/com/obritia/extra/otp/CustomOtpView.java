package com.obritia.extra.otp;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obritia.R;

/**
 * Six-box entry for a 6 digit OTP or MPIN, built from layout otp_view. Each box takes one digit;
 * typing a digit moves the focus to the next box, and delete in an empty box moves back and
 * clears the previous one. getOtp() gives the digits typed so far, in box order.
 */
public class CustomOtpView extends LinearLayout {
    private final EditText[] boxes = new EditText[6];

    public CustomOtpView(@NonNull Context context) {
        this(context, null);
    }

    public CustomOtpView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomOtpView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.otp_view, this, true);
        boxes[0] = findViewById(R.id.otp_edit_box1);
        boxes[1] = findViewById(R.id.otp_edit_box2);
        boxes[2] = findViewById(R.id.otp_edit_box3);
        boxes[3] = findViewById(R.id.otp_edit_box4);
        boxes[4] = findViewById(R.id.otp_edit_box5);
        boxes[5] = findViewById(R.id.otp_edit_box6);
        for (int i = 0; i < boxes.length; i++) {
            final int index = i;
            boxes[i].addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.length() == 1 && index < boxes.length - 1) {
                        boxes[index + 1].requestFocus();
                    }
                }
            });
            boxes[i].setOnKeyListener((v, keyCode, event) -> {
                // Delete in an empty box steps back and clears the digit before it.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && boxes[index].getText().length() == 0 && index > 0) {
                    boxes[index - 1].setText("");
                    boxes[index - 1].requestFocus();
                    return true;
                }
                return false;
            });
        }
    }

    /**
     * The digits typed so far. A complete entry has 6 characters; an empty box in the middle is
     * skipped, so callers check the length.
     */
    public String getOtp() {
        StringBuilder otp = new StringBuilder();
        for (EditText box : boxes) {
            otp.append(box.getText().toString().trim());
        }
        return otp.toString();
    }
}

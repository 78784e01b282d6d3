package com.obritia.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.obritia.apis.AppController;

/**
 * Base of every activity. It hands the application context to AppController before the screen
 * makes its first API call.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppController.init(this);
    }
}

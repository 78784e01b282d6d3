package com.obritia.interfaces;

import android.content.Context;

import com.obritia.models.BaseResponse;

/**
 * Registration callback: the server's answer to a new account.
 */
public interface IRegisterView extends IView {
    void onRegisterSuccess(BaseResponse body);

    Context getContext();
}

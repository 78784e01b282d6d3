package com.obritia.apipresenter;

import com.obritia.interfaces.IView;

/**
 * Base of every presenter: keeps the screen that receives the results. The screen sets itself with
 * setView before it starts any call, and each callback reports to getView().
 */
public class BasePresenter<V extends IView> {

    private V view;

    public void setView(V view) {
        this.view = view;
    }

    public V getView() {
        return view;
    }
}

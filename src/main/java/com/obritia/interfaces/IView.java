package com.obritia.interfaces;

/**
 * Common parent of every screen callback interface. A presenter is typed by the view it reports
 * to, and BasePresenter accepts any IView.
 */
public interface IView {
}

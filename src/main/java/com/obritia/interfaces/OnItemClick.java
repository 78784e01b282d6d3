package com.obritia.interfaces;

/**
 * Click on a list item, reported by its adapter position.
 */
public interface OnItemClick {
    void onClick(int position);
}

/*
 * A one-method callback that hands a photo's Uri to its implementer.
 */
package com.obritia.interfaces;

import android.net.Uri;

public interface CallBack {
    void setPhoto(Uri uri);
}

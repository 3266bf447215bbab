/* Stand-in for the QR scanner library (com.yzq.zxinglibrary), which no registry serves: its settings. */
package com.yzq.zxinglibrary.bean;

import java.io.Serializable;

/**
 * Holds only the album switch, while the library's config holds more scan options.
 */
public class ZxingConfig implements Serializable {
    private boolean showAlbum = true;

    public boolean isShowAlbum() {
        return showAlbum;
    }

    public void setShowAlbum(boolean showAlbum) {
        this.showAlbum = showAlbum;
    }
}

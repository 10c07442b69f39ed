// Stand-in for imagepicker's ImageLoader (com.lcw.library.imagepicker), which no registry serves.
// Written for this app: how the picker loads its thumbnails and previews (the app uses Glide).
package com.lcw.library.imagepicker.utils;

import android.widget.ImageView;

public interface ImageLoader {
    void loadImage(ImageView imageView, String imagePath);

    void loadPreImage(ImageView imageView, String imagePath);

    void clearMemoryCache();
}

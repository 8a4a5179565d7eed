// Stand-in for ChatKit's ImageLoader: the app loads a message's image into the view.
package com.stfalcon.chatkit.commons;

import android.widget.ImageView;

public interface ImageLoader {
    void loadImage(ImageView imageView, String url, Object payload);
}

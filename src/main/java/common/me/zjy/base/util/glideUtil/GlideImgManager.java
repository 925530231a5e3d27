/*
 * Glide loading helper for avatar images.
 */
package common.me.zjy.base.util.glideUtil;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideImgManager {

    /**
     * 头像：CircleImageView 不支持过渡动画
     */
    public static void glideLoaderHeader(Context context, String url, ImageView imageView) {
        // dontAnimate skips Glide's fade, so the view receives the image without a transition
        // drawable.
        Glide.with(context).load(url).dontAnimate().into(imageView);
    }
}

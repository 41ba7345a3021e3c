package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Loads an image address into a view: with(context).load(url), a scale, then into(view). Glide
 * fetches and decodes off the main thread and sets the result on it.
 */
public class ImageLoader {
    private final RequestManager manager;
    private DrawableRequestBuilder<String> request;

    private ImageLoader(RequestManager manager) {
        this.manager = manager;
    }

    // Glide ties the load to the activity's lifecycle when the context is one.
    public static ImageLoader with(Context context) {
        return new ImageLoader(Glide.with(context));
    }

    public ImageLoader load(String url) {
        request = manager.load(url);
        return this;
    }

    public ImageLoader centerCrop() {
        request.centerCrop();
        return this;
    }

    // Scales the whole image into the view's bounds.
    public ImageLoader fit() {
        request.fitCenter();
        return this;
    }

    public void into(ImageView view) {
        request.into(view);
    }
}

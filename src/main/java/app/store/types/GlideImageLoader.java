/*
 * Glide-backed image engine for the photoselect library. One shared instance, reached through
 * SingletonHolder.INSTANCE, serves full, sized, grid and album cover loads, and it can pause or
 * resume Glide requests for a context. Each call first checks the context with
 * ActivityCompatHelper.assertValidRequest before it touches Glide.
 */
package app.store.types;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.wpf.tools.widgets.photoselect.lib.engine.ImageEngine;
import com.wpf.tools.widgets.photoselect.lib.utils.ActivityCompatHelper;
import com.zalledex.ssbqjlb.R;

public class GlideImageLoader implements ImageEngine {
	/**
	 * The holder class is initialized only when INSTANCE is first read, so the loader is created
	 * lazily and once, with the JVM's class initialization doing the locking.
	 */
	public static final class SingletonHolder {
		public static final GlideImageLoader INSTANCE = new GlideImageLoader();
	}

	/**
	 * Private, so SingletonHolder.INSTANCE is the only instance.
	 */
	private GlideImageLoader() {
	}

	@Override
	public void loadImage(Context context, String url, ImageView imageView) {
		// Every method returns early when assertValidRequest is false for the context, so nothing is
		// requested for it.
		if (!ActivityCompatHelper.assertValidRequest(context)) {
			return;
		}
		Glide.with(context).load(url).into(imageView);

	}

	@Override
	public void loadImage(Context context, ImageView imageView, String url, int width, int height) {
		if (!ActivityCompatHelper.assertValidRequest(context)) {
			return;
		}
        // The override decodes to exactly width by height instead of the ImageView's measured
        // size.
        Glide.with(context).load(url).override(width, height).into(imageView);
	}

	@Override
	public void loadGridImage(Context context, String uri, ImageView imageView) {
		if (!ActivityCompatHelper.assertValidRequest(context)) {
			return;
		}
		// Passes a fixed 200, 200 to override, where the sized loadImage passes the caller's width and height instead.
		Glide.with(context).load(uri).override(200, 200).centerCrop()
				.placeholder(R.drawable.ps_image_placeholder)
				.into(imageView);
	}

	@Override
	public void pauseRequests(Context context) {
		if (!ActivityCompatHelper.assertValidRequest(context)) {
			return;
		}
		Glide.with(context).pauseRequests();
	}

	@Override
	public void resumeRequests(Context context) {
		if (!ActivityCompatHelper.assertValidRequest(context)) {
			return;
		}
		Glide.with(context).resumeRequests();
	}

	@Override
	public void loadAlbumCover(Context context, String url, ImageView imageView) {
		if (!ActivityCompatHelper.assertValidRequest(context)) {
			return;
		}
		// sizeMultiplier 0.5 scales the 180 by 180 override to a 90 by 90 bitmap. CenterCrop fills
		// that square, then RoundedCorners rounds it with an 8 pixel radius.
		Glide.with(context).asBitmap().load(url).override(180,180)
				.sizeMultiplier(0.5f)
				.transform(new CenterCrop(), new RoundedCorners(8))
				.placeholder(R.drawable.ps_image_placeholder)
				.into(imageView);
	}
}

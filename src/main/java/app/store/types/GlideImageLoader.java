package app.store.types;

import android.content.Context;
import android.widget.ImageView;

import com.zalledex.ssbqjlb.R;

public class GlideImageLoader implements f.t.a.e.d.a.p0.a {
	public static final class SingletonHolder {
		/**
		 * The holder class creates the single instance when it is first accessed. The private
		 * constructor blocks any other instance.
		 */
		public static final GlideImageLoader INSTANCE = new GlideImageLoader();
	}

	private GlideImageLoader() {
	}

	@Override
	public void b(Context context, String url, ImageView imageView) {
		// Every method returns early when f.t.a.d.f_2.b is false for the context, so nothing is
		// requested for it.
		if (!f.t.a.d.f_2.b(context)) {
			return;
		}
		f.e.a.b_2.e(context).f().B(url).A(imageView);

	}

	@Override
	public void e(Context context, ImageView imageView, String url, int width, int height) {
		if (!f.t.a.d.f_2.b(context)) {
			return;
		}
        ((f.e.a.h_2) f.e.a.b_2.e(context).f().B(url).g(width, height)).A(imageView);
	}

	@Override
	public void f(Context context, String uri, ImageView imageView) {
		if (!f.t.a.d.f_2.b(context)) {
			return;
		}
		// Passes a fixed 200, 200 to g, where e passes the caller's width and height instead.
		f.e.a.r.a request = (f.e.a.h_2) f.e.a.b_2.e(context).f().B(uri).g(200, 200);
		((f.e.a.h_2) ((f.e.a.h_2) request.q(f.e.a.n.t.c.l_2.c, new f.e.a.n.t.c.i_2()))
				.h(R.drawable.ps_image_placeholder))
				.A(imageView);
	}

	@Override
	public void a(Context c) {
		if (!f.t.a.d.f_2.b(c)) {
			return;
		}
		f.e.a.b_2.e(c).m();
	}

	@Override
	public void c(Context context) {
		if (!f.t.a.d.f_2.b(context)) {
			return;
		}
		f.e.a.b_2.e(context).n();
	}

	@Override
	public void d(Context context, String url, ImageView imageView) {
		if (!f.t.a.d.f_2.b(context)) {
			return;
		}
		((f.e.a.h_2) ((f.e.a.h_2) ((f.e.a.h_2) ((f.e.a.h_2) f.e.a.b_2.e(context).d().B(url).g(180,180))
				.m(0.5f))
				.s(new f.e.a.n.t.c.i_2(), new f.e.a.n.t.c.y(8)))
				.h(R.drawable.ps_image_placeholder))
				.A(imageView);
	}
}

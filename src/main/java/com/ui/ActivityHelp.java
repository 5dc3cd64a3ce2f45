/*
 * Shows a swipeable help screen of six pages, each an image with a caption, with a row of dots
 * marking the current page. onCreate first sets a layout and a custom title so that initView can
 * wire the header. It then builds the page views into pageViews, builds one dot per page and swaps
 * the content for the help layout that holds the pager. GuidePageAdapter serves the prebuilt views
 * from pageViews. GuidePageChangeListener moves the highlighted dot and closes the activity when
 * the user keeps swiping at the last page.
 */
package com.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsanex.R;

import java.util.ArrayList;

public class ActivityHelp extends Activity implements View.OnClickListener {
	private ViewPager viewPager;
	/**
	 * Prebuilt page views, filled once in onCreate and shared with the adapter; a page's index
	 * here is its pager position.
	 */
	private ArrayList<View> pageViews;
	private ImageView imageView;
	/**
	 * One dot per page, at the same index as its page in pageViews; onPageSelected highlights dots
	 * by this index.
	 */
	private ImageView[] imageViews;
	private ViewGroup viewPics;
	private ViewGroup viewPoints;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The custom title feature must be requested before any setContentView call, or the window
		// rejects it.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.activity_devadd);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
				R.layout.header_title_center);

		// initView looks the header views up now, after the custom title is installed and before
		// the content is replaced by viewPics.
		initView();
		
		LayoutInflater inflater = getLayoutInflater();
		pageViews = new ArrayList<View>();
		
		View v;
		ImageView iv;
		TextView tv;
		// Each page inflates the same page layout and changes only its image and caption; a page
		// added here also gets a dot, since imageViews is sized from pageViews.
		v=inflater.inflate(R.layout.activity_help_viewpage, null);
		iv=(ImageView)v.findViewById(R.id.help_page_iv);
		tv=(TextView)v.findViewById(R.id.help_page_tv);
		iv.setImageResource(R.drawable.mycamera);
		tv.setText(R.string.help_mycamera);
		pageViews.add(v);

		v=inflater.inflate(R.layout.activity_help_viewpage, null);
		iv=(ImageView)v.findViewById(R.id.help_page_iv);
		tv=(TextView)v.findViewById(R.id.help_page_tv);
		iv.setImageResource(R.drawable.availablemodel);
		tv.setText(R.string.help_availablemodel);
		pageViews.add(v);

		v=inflater.inflate(R.layout.activity_help_viewpage, null);
		iv=(ImageView)v.findViewById(R.id.help_page_iv);
		tv=(TextView)v.findViewById(R.id.help_page_tv);
		iv.setImageResource(R.drawable.camerainfo);
		tv.setText(R.string.help_camerainfo);
		pageViews.add(v);

		v=inflater.inflate(R.layout.activity_help_viewpage, null);
		iv=(ImageView)v.findViewById(R.id.help_page_iv);
		tv=(TextView)v.findViewById(R.id.help_page_tv);
		iv.setImageResource(R.drawable.camera);
		tv.setText(R.string.help_camera);
		pageViews.add(v);

		v=inflater.inflate(R.layout.activity_help_viewpage, null);
		iv=(ImageView)v.findViewById(R.id.help_page_iv);
		tv=(TextView)v.findViewById(R.id.help_page_tv);
		iv.setImageResource(R.drawable.remote);
		tv.setText(R.string.help_remote);
		pageViews.add(v);

		v=inflater.inflate(R.layout.activity_help_viewpage, null);
		iv=(ImageView)v.findViewById(R.id.help_page_iv);
		tv=(TextView)v.findViewById(R.id.help_page_tv);
		iv.setImageResource(R.drawable.mysendlist);
		tv.setText(R.string.help_mysendlist);
		pageViews.add(v);


		// Sized only after all pages are added, so there is exactly one slot per page.
		imageViews = new ImageView[pageViews.size()];

		viewPics = (ViewGroup) inflater.inflate(R.layout.activity_help, null);

		// 定义小圆点的布局
		viewPoints = (ViewGroup) viewPics.findViewById(R.id.viewGroup);

		viewPager = (ViewPager) viewPics.findViewById(R.id.guidePages);

		// 小圆点的逻辑
		for (int i = 0; i < pageViews.size(); i++) {
			imageView = new ImageView(ActivityHelp.this);
			// ViewGroup.LayoutParams takes raw pixels, so each dot is 20 by 20 pixels whatever the
			// screen density.
			imageView.setLayoutParams(new ViewGroup.LayoutParams(20, 20));
			imageView.setPadding(20, 0, 20, 0);
			imageViews[i] = imageView;
			// The pager opens on page 0, so that dot starts out focused.
			if (i == 0) {
				imageViews[i]
						.setBackgroundResource(R.drawable.page_indicator_focused);
			} else {
				imageViews[i]
						.setBackgroundResource(R.drawable.page_indicator);
			}

			viewPoints.addView(imageViews[i]);

		}


		// Replaces the earlier content view with the help layout; the header was already set up by
		// initView.
		setContentView(viewPics);
		
		viewPager.setAdapter(new GuidePageAdapter());
		viewPager.setOnPageChangeListener(new GuidePageChangeListener());
		
	}

	public void initView() {
		Button left_btn = (Button) findViewById(R.id.header_left_btn);
		left_btn.setBackgroundResource(R.drawable.header_left_btn_sel);
		left_btn.setOnClickListener(this);

		View header_v = findViewById(R.id.header_panel);
		header_v.setBackgroundResource(R.drawable.header_bg);

		TextView text = (TextView) findViewById(R.id.header_text);
		text.setText(R.string.help_title);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.header_left_btn: {
			finish();
		}
			break;
		}

	}






	/**
	 * Serves page views straight from pageViews. instantiateItem adds the stored view to the pager
	 * and returns that view as the page key, so isViewFromObject compares by identity and
	 * destroyItem removes the same stored view; no page is inflated again.
	 */
	class GuidePageAdapter extends PagerAdapter {
		@Override
		public int getCount() {
			return pageViews.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView(pageViews.get(position));
		}

		@Override
		public void finishUpdate(View container) {

		}

		@Override
		public Object instantiateItem(View container, int position) {
			((ViewPager) container).addView(pageViews.get(position));
			return pageViews.get(position);
		}

		@Override
		public int getItemPosition(Object object) {
			// The PagerAdapter default returns POSITION_UNCHANGED, so pages keep their places
			// after notifyDataSetChanged.
			return super.getItemPosition(object);
		}

		@Override
		public void restoreState(Parcelable state, ClassLoader loader) {

		}

		@Override
		public Parcelable saveState() {
			// Returning null means the pager keeps no adapter state when it is saved and restored.
			return null;
		}

		@Override
		public void startUpdate(View container) {
		}

	}

	class GuidePageChangeListener implements ViewPager.OnPageChangeListener {
		boolean misScrolled = false;
		// Coming to rest on the last page arms the flag; the next time it closes the help.
		// Coming to rest on any other page disarms it.
		public void onPageScrollStateChanged(int state) {
			// With six pages the last index is 5. A swipe that comes to rest on page 5 arms the
			// flag, a further drag that settles on page 5 again finishes the activity, and
			// settling on page 4 disarms it.
			switch (state) {
			case ViewPager.SCROLL_STATE_IDLE:
				System.out.println("c:" + viewPager.getCurrentItem());
				if ((viewPager.getCurrentItem() == viewPager.getAdapter()
						.getCount() - 1)) {
					if (misScrolled) {
						System.out.println("c:" + viewPager.getCurrentItem() + " " + misScrolled);
						finish();
					} else {
						System.out.println("c:" + viewPager.getCurrentItem() + " " + misScrolled);
						misScrolled = true;
					}

				} else {
					misScrolled = false;
				}
				break;

			default:
				break;
			}
		}

		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

		}

		public void onPageSelected(int position) {
			// Each pass marks the selected dot focused and any other index plain, so after the
			// loop only imageViews[position] shows as focused.
			for (int i = 0; i < imageViews.length; i++) {
				imageViews[position]
						.setBackgroundResource(R.drawable.page_indicator_focused);

				if (position != i) {
					imageViews[i]
							.setBackgroundResource(R.drawable.page_indicator);
				}
			}

		}
	}
}

/*
 * Tests the help screens opened from the list header's right button. They form a ViewPager of six
 * pages with a row of six dots, and exactly one dot carries the focused drawable. swipeLeft
 * imitates a finger drag, then steps time and scroll frame by frame so the pager settles. Swiping
 * past the last page finishes the activity, and the header's left button finishes it too.
 */
package com.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dalsanex.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

/** The help pages, opened from the device list's header. */
public class HelpTest extends AppTest {

	private ActivityHelp openHelp() {
		ActivityDevList devList = startList();
		devList.findViewById(R.id.header_right_btn).performClick();
		Intent intent = shadowOf(devList).getNextStartedActivity();
		return Robolectric.buildActivity(ActivityHelp.class, intent).setup().get();
	}

	/** Drags the pager one page width to the left, then lets it settle as drawing would. */
	private static void swipeLeft(ViewPager pager) {
		// The drag runs at half height from 90% to 10% of the width, covering 80% of a page.
		float y = pager.getHeight() / 2f, from = pager.getWidth() * 0.9f, to = pager.getWidth() * 0.1f;
		long t = SystemClock.uptimeMillis();
		pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
		// Ten moves 10 ms apart give the pager a velocity and carry it past its touch slop.
		for (int i = 1; i <= 10; i++) {
			pager.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE,
					from + (to - from) * i / 10, y, 0));
		}
		pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, to, y, 0));
		// Each 16 ms frame is followed by computeScroll to apply the scroller's position; 100
		// frames allow 1.6 seconds to settle.
		for (int i = 0; i < 100; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
			pager.computeScroll();
		}
	}

	private static int focusedDot(ViewGroup dots) {
		int focused = -1;
		for (int i = 0; i < dots.getChildCount(); i++) {
			// A dot counts as focused by the resource its background was created from; the inner
			// assert fails if two dots are focused at once.
			if (shadowOf(dots.getChildAt(i).getBackground()).getCreatedFromResId() == R.drawable.page_indicator_focused) {
				assertEquals(-1, focused);
				focused = i;
			}
		}
		return focused;
	}

	private static String caption(ViewPager pager) {
		// The first child is the fallback when no page's left edge matches.
		View page = pager.getChildAt(0);
		for (int i = 0; i < pager.getChildCount(); i++) {
			// The page on screen is the child whose left edge equals the pager's scroll offset,
			// since child order need not follow page order.
			if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
				page = pager.getChildAt(i);
			}
		}
		return text(page, R.id.help_page_tv);
	}

	@Test
	public void pagesSwipeAndTheLastOneClosesTheHelp() {
		ActivityHelp help = openHelp();
		ViewPager pager = (ViewPager) help.findViewById(R.id.guidePages);
		ViewGroup dots = (ViewGroup) help.findViewById(R.id.viewGroup);
		assertEquals(6, pager.getAdapter().getCount());
		assertEquals(6, dots.getChildCount());
		assertEquals(0, focusedDot(dots));
		assertEquals("Help", text(help.getWindow().getDecorView(), R.id.header_text));
		// Each caption begins with the name of the screen it explains; the first page covers the
		// list.
		assertTrue(caption(pager).startsWith("My cameras"));

		swipeLeft(pager);
		assertEquals(1, pager.getCurrentItem());
		assertEquals(1, focusedDot(dots));
		assertTrue(caption(pager).startsWith("Add camera"));

		// Four more swipes reach page 5, the last one.
		for (int page = 2; page <= 5; page++) {
			swipeLeft(pager);
		}
		assertEquals(5, pager.getCurrentItem());
		assertFalse(help.isFinishing());
		// A swipe on the last page has no page to move to, and it closes the help instead.
		swipeLeft(pager);
		assertTrue(help.isFinishing());
	}

	@Test
	public void backButtonClosesTheHelp() {
		ActivityHelp help = openHelp();
		help.findViewById(R.id.header_left_btn).performClick();
		assertTrue(help.isFinishing());
	}
}

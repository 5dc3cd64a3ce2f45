/*
 * Tests the device list screen. Each stored row becomes a list row showing its name, a model name
 * chosen by devtype, the phone number, and a check box set from description. Ticking a box writes
 * "Y" both to TabDev and to the map list DataDevList holds. Touching a row starts the panel with
 * that row's index as devno. The back key raises an exit dialog instead of finishing at once.
 */
package com.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import com.dalsanex.R;
import com.dao.TabDev;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The device list, the send-list check box and the exit dialog. */
public class DevListTest extends AppTest {

	private ListView start() {
		return laidOut((ListView) startList().findViewById(R.id.lv_dev));
	}

	@Test
	public void showsEveryStoredDevice() {
		store("Garden", "13800000001", "1", "Y");
		store("Gate", "13800000002", "0", "N");
		ListView lv = start();

		assertEquals(2, lv.getChildCount());
		View first = lv.getChildAt(0);
		assertEquals("Garden", text(first, R.id.textView1));
		// devtype "1" shows as the second model and "0" as the first, the same order as the model
		// picker.
		assertEquals("Spromise S128", text(first, R.id.textView2));
		assertEquals("13800000001", text(first, R.id.textView3));
		// description "Y" makes the box checked.
		assertTrue(((CheckBox) first.findViewById(R.id.checkBox1)).isChecked());
		View second = lv.getChildAt(1);
		assertEquals("Gate", text(second, R.id.textView1));
		assertEquals("Spromise S120", text(second, R.id.textView2));
		assertFalse(((CheckBox) second.findViewById(R.id.checkBox1)).isChecked());
		assertEquals("My cameras", text(lv.getRootView(), R.id.header_text));
	}

	@Test
	public void checkBoxMarksTheRowAndARowTouchOpensItsPanel() {
		store("Garden", "13800000001", "0", "N");
		store("Gate", "13800000002", "0", "N");
		ListView lv = start();

		// Only the touched row changes; row 0 keeps "N".
		lv.getChildAt(1).findViewById(R.id.checkBox1).performClick();
		assertEquals("Y", TabDev.getInstance().getAllDevObj().get(1).description);
		assertEquals("N", TabDev.getInstance().getAllDevObj().get(0).description);
		// DataDevList reflects the change in its map under dev_desc, and a toast confirms it.
		assertEquals("Y", DataDevList.getInstance().listdev.get(1).get("dev_desc"));
		assertEquals("Added to the send list", ShadowToast.getTextOfLatestToast());

		View row = lv.getChildAt(1);
		// A real tap is dispatched rather than performItemClick: down and up 50 ms apart, 10
		// pixels in from the row's left edge at half its height.
		float x = row.getLeft() + 10, y = row.getTop() + row.getHeight() / 2f;
		long t = SystemClock.uptimeMillis();
		lv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		lv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
		// ListView runs its item click from a posted task after the up event, so the looper is run
		// before the started activity is read.
		idle();
		Intent next = shadowOf(list.get()).getNextStartedActivity();
		assertEquals(ActivityDevPanel.class.getName(), next.getComponent().getClassName());
		// devno carries row index 1, and DataDevList records the same index as its current
		// selection.
		assertEquals(1, next.getIntExtra("devno", -1));
		assertEquals(1, DataDevList.getInstance().getCurrentSelIndex());
	}

	@Test
	public void backAsksBeforeExiting() {
		ActivityDevList devList = startList();
		// A full back press, down then up, leaves the screen open because a dialog asks first.
		devList.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		devList.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertFalse(devList.isFinishing());

		// Cancel keeps the list; a second press answered with OK finishes it.
		answer(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(devList.isFinishing());
		devList.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		devList.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		answer(DialogInterface.BUTTON_POSITIVE);
		assertTrue(devList.isFinishing());
	}
}

/*
 * Base for the screen tests. Before each test it clears each singleton's static field by
 * reflection and empties SmsLog, so no state carries from one test into the next. Helpers store
 * rows straight into TabDev, run the main looper, press dialog buttons, lay out lists and read
 * text views. startList keeps the list's controller in list so tests can pause and resume it
 * later. openPanel reaches the panel the same way a user would.
 */
package com.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dalsanex.DevObj;
import com.dalsanex.R;
import com.dao.TabDev;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * Base of the screen tests: every singleton the app keeps is dropped before a test, so each one
 * starts on its own fresh database. SmsLog goes on every test: SmsManager keeps one shadowed
 * instance for all the tests that share a sandbox.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SmsLog.class)
public abstract class AppTest {
	protected ActivityController<ActivityDevList> list;

	@Before
	public void resetSingletons() throws Exception {
		// Each class here must declare a static field named instance; getDeclaredField throws
		// otherwise, and every test then fails in setup.
		for (Class<?> c : new Class<?>[] { TabDev.class, DataDevList.class, DataDevModels.class,
				CmdAList.class, CmdBExpandableList.class, SendPhoneList.class }) {
			Field f = c.getDeclaredField("instance");
			f.setAccessible(true);
			// The object argument is ignored for a static field, so null is passed for both.
			f.set(null, null);
		}
		// sent is static and outlives a single test, so it is emptied by hand.
		SmsLog.sent.clear();
	}

	static long store(String name, String phone, String devtype, String desc) {
		// Rows go in in call order, and the tests rely on that order: the first stored row becomes
		// list row 0.
		return TabDev.getInstance().insertDevObj(new DevObj(0, "2026-12-16 10:00:00", name, phone, devtype, desc));
	}

	static void idle() {
		// Two seconds of simulated time runs the main looper's due tasks, including work that a
		// click posted or delayed.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
	}

	/** Presses a button of the latest dialog and lets what it starts run. */
	static void answer(int button) {
		// getLatestAlertDialog gives null when no dialog was shown, so this call fails unless the
		// dialog really appeared.
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		idle();
	}

	/** Lays the list out so that its rows exist as child views. */
	static ListView laidOut(ListView list) {
		shadowOf(list).populateItems();
		return list;
	}

	static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	/** Starts the launcher activity, the device list, kept in {@link #list}. */
	ActivityDevList startList() {
		// setup takes the activity through create, start, resume and becoming visible.
		list = Robolectric.buildActivity(ActivityDevList.class).setup();
		return list.get();
	}

	/** Starts the list and opens the panel the way the list does: a row, or the send-list item. */
	ActivityController<ActivityDevPanel> openPanel(Integer row) {
		startList();
		// A null row stands for the send list rather than a device.
		if (row == null) {
			list.get().findViewById(R.id.ll_menu_sendlist).performClick();
		} else {
			ListView lv = laidOut((ListView) list.get().findViewById(R.id.lv_dev));
			// Position and id are both the row index, as the list's own click would pass them.
			lv.performItemClick(lv.getChildAt(row), row, row);
		}
		Intent intent = shadowOf(list.get()).getNextStartedActivity();
		assertEquals(ActivityDevPanel.class.getName(), intent.getComponent().getClassName());
		// The panel is built from the intent the list started, so it receives the row index or the
		// send-list extras.
		return Robolectric.buildActivity(ActivityDevPanel.class, intent).setup();
	}
}

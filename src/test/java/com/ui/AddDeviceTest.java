/*
 * Drives the add-device flow under Robolectric. The model picker lists three models, and a tap on
 * the second starts the add screen with from="model". That screen either saves a row to TabDev and
 * returns to the device list, or refuses bad input with a dialog. addScreenForSecondModel checks
 * the picker's rows and the started intent before building the add activity from that intent, so
 * every test starts on the same screen. TabDev begins empty because AppTest drops the singletons
 * first.
 */
package com.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.Menu;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.dalsanex.DevObj;
import com.dalsanex.R;
import com.dao.TabDev;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

/** The model picker, the add screen and its options menu. */
public class AddDeviceTest extends AppTest {

	/** Picks the second model from the picker and opens the add screen it asks for. */
	private ActivityDevAdd addScreenForSecondModel() {
		ActivityDevModels models = Robolectric.setupActivity(ActivityDevModels.class);
		ListView lv = laidOut((ListView) models.findViewById(R.id.lv_dev));
		// laidOut has turned the adapter's rows into child views, so three children means three
		// models are offered.
		assertEquals(3, lv.getChildCount());
		assertEquals("Spromise S120", text(lv.getChildAt(0), R.id.textView1));
		assertEquals("Model: S158", text(lv.getChildAt(2), R.id.textView2));
		assertEquals("Brand: Spromise", text(lv.getChildAt(2), R.id.textView3));

		// Position 1 picks the second model; the prefilled name and the saved devtype "1" in the
		// save test follow from this choice.
		lv.performItemClick(lv.getChildAt(1), 1, 1);
		Intent intent = shadowOf(models).getNextStartedActivity();
		assertEquals(ActivityDevAdd.class.getName(), intent.getComponent().getClassName());
		assertEquals("model", intent.getStringExtra("from"));
		// Building from the captured intent gives the add screen the same extras a real start
		// would.
		return Robolectric.buildActivity(ActivityDevAdd.class, intent).setup().get();
	}

	private static void type(ActivityDevAdd add, int id, String s) {
		((EditText) add.findViewById(id)).setText(s);
	}

	@Test
	public void choosingAModelAndSavingStoresTheDevice() {
		// The list is started first so that the save has a list to return to, and so the list can
		// be resumed afterwards to show the new row.
		startList();
		ActivityDevAdd add = addScreenForSecondModel();
		// The name field arrives prefilled with "My " followed by the chosen model's name.
		assertEquals("My Spromise S128", text(add.getWindow().getDecorView(), R.id.editText1));

		type(add, R.id.editText2, "13800000001");
		((CheckBox) add.findViewById(R.id.checkBox1)).setChecked(true);
		add.findViewById(R.id.ll_menu_devsave).performClick();

		List<DevObj> rows = TabDev.getInstance().getAllDevObj();
		assertEquals(1, rows.size());
		// devtype "1" matches the picked position 1; DevListTest shows the same index mapping back
		// to model names.
		assertEquals("1", rows.get(0).devtype);
		assertEquals("My Spromise S128", rows.get(0).name);
		assertEquals("13800000001", rows.get(0).phonenum);
		assertEquals("Y", rows.get(0).description);
		Intent back = shadowOf(add).getNextStartedActivity();
		assertEquals(ActivityDevList.class.getName(), back.getComponent().getClassName());
		// The return to the list carries FLAG_ACTIVITY_CLEAR_TOP, and the add screen finishes
		// itself.
		assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		assertTrue(add.isFinishing());

		// Pausing and resuming the kept list controller runs its resume path; after that it shows
		// the one stored row with its model name.
		ListView lv = laidOut((ListView) list.pause().resume().get().findViewById(R.id.lv_dev));
		assertEquals(1, lv.getChildCount());
		assertEquals("Spromise S128", text(lv.getChildAt(0), R.id.textView2));
	}

	@Test
	public void badInputIsRefusedWithADialog() {
		ActivityDevAdd add = addScreenForSecondModel();
		// Saving with an empty phone field raises a dialog, and its negative button keeps the
		// screen open for correction.
		add.findViewById(R.id.ll_menu_devsave).performClick();
		answer(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(add.isFinishing());

		// "12a" contains a letter, so it fails the phone check too.
		type(add, R.id.editText2, "12a");
		add.findViewById(R.id.ll_menu_devsave).performClick();
		assertEquals("Please enter a name and a valid phone number.",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		// The positive button on the refusal dialog leaves the add screen, and nothing has been
		// stored.
		answer(DialogInterface.BUTTON_POSITIVE);
		assertTrue(add.isFinishing());
		assertTrue(TabDev.getInstance().getAllDevObj().isEmpty());
	}

	@Test
	public void optionsMenuHoldsSettings() {
		ActivityDevAdd add = addScreenForSecondModel();
		Menu menu = new RoboMenu(add);
		// The inflated menu is reported as shown (true) and holds an item titled Settings.
		assertTrue(add.onCreateOptionsMenu(menu));
		assertEquals("Settings", menu.findItem(R.id.action_settings).getTitle().toString());
	}
}

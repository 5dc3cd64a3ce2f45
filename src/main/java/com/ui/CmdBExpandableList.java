/*
 * Defines the device settings commands as a shared, lazily created list of maps, one per command.
 * Each map holds an id, an SMS code, icon and label resources and an input type. EDIT commands
 * take free text; SELECT commands also carry "cmd_option", an ordered list of pairs of a label
 * resource and a value string. CmdBExpandableListViewAdapter reads listcmd through getInstance and
 * shows one group per entry, so list order is group order. setSelIndex and getSelSms let a caller
 * pick an entry by index and read its SMS code.
 */
package com.ui;

import android.util.Pair;

import com.dalsanex.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CmdBExpandableList {

	static private CmdBExpandableList instance = null;

	/**
	 * Eleven entries. Ids 1 to 4 and 10 are EDIT and the other six are SELECT; each SELECT entry
	 * needs a non-null "cmd_option", because the adapter iterates it.
	 */
	public ArrayList<Map<String, Object>> listcmd = new ArrayList<Map<String, Object>>();

	/**
	 * The adapter compares these with equals; any type other than CMDTYPE_EDIT gets the option
	 * spinner.
	 */
	static public final Integer CMDTYPE_EDIT = 1;
	static public final Integer CMDTYPE_SELECT = 2;

	public CmdBExpandableList() {
		{
			Map<String, Object> m = new HashMap<String, Object>();
			m.put("cmd_id", 1);
			m.put("cmd_sms", "*100#");
			m.put("cmd_pic", R.drawable.ic_menu_telnum_add);
			m.put("cmd_text", R.string.devconfig_addphone);
			m.put("cmd_type", CMDTYPE_EDIT);
			listcmd.add(m);
		}

		{
			Map<String, Object> m = new HashMap<String, Object>();
			m.put("cmd_id", 2);
			m.put("cmd_sms", "*101#");
			m.put("cmd_pic", R.drawable.ic_menu_telnum_rem);
			m.put("cmd_type", CMDTYPE_EDIT);
			m.put("cmd_text", R.string.devconfig_removephone);
			listcmd.add(m);
		}

		{
			Map<String, Object> m = new HashMap<String, Object>();
			m.put("cmd_id", 3);
			m.put("cmd_sms", "*110#");
			m.put("cmd_pic", R.drawable.ic_menu_email_add);
			m.put("cmd_text", R.string.devconfig_addemail);
			m.put("cmd_type", CMDTYPE_EDIT);

			listcmd.add(m);
		}

		{
			Map<String, Object> m = new HashMap<String, Object>();
			m.put("cmd_id", 4);
			m.put("cmd_sms", "*111#");
			m.put("cmd_pic", R.drawable.ic_menu_email_rem);
			m.put("cmd_text", R.string.devconfig_removeemail);
			m.put("cmd_type", CMDTYPE_EDIT);

			listcmd.add(m);
		}

		{
			Map<String, Object> m = new HashMap<String, Object>();
			m.put("cmd_id", 5);
			m.put("cmd_sms", "*120#");
			m.put("cmd_pic", R.drawable.ic_menu_camera_via);
			m.put("cmd_text", R.string.devconfig_transvia);
			m.put("cmd_type", CMDTYPE_SELECT);
			// Option order sets spinner order, since the adapter lists the labels in this order:
			// spinner position 0 is the pair with "0", position 1 the pair with "1".
			List<Pair<Integer, String>> selectOption = new ArrayList<Pair<Integer, String>>();
			selectOption.add(new Pair<Integer, String>(
					R.string.devconfig_transvia_0, "0"));
			selectOption.add(new Pair<Integer, String>(
					R.string.devconfig_transvia_1, "1"));
			m.put("cmd_option", selectOption);
			listcmd.add(m);
		}

		{
			Map<String, Object> m = new HashMap<String, Object>();
			m.put("cmd_id", 6);
			m.put("cmd_sms", "*130#");
			m.put("cmd_pic", R.drawable.ic_menu_camera_to);
			m.put("cmd_text", R.string.devconfig_recvmode);
			m.put("cmd_type", CMDTYPE_SELECT);
			// Three options, whose value strings "0" to "2" match their spinner positions 0 to 2.
			List<Pair<Integer, String>> selectOption = new ArrayList<Pair<Integer, String>>();
			selectOption.add(new Pair<Integer, String>(
					R.string.devconfig_recvmode_0, "0"));
			selectOption.add(new Pair<Integer, String>(
					R.string.devconfig_recvmode_1, "1"));
			selectOption.add(new Pair<Integer, String>(
					R.string.devconfig_recvmode_2, "2"));
			m.put("cmd_option", selectOption);
			listcmd.add(m);
		}

		{
			Map<String, Object> m = new HashMap<String, Object>();
			m.put("cmd_id", 7);
			m.put("cmd_sms", "*140#");
			m.put("cmd_pic", R.drawable.ic_menu_camera_sendmode);
			m.put("cmd_text", R.string.devconfig_sendmode);
			m.put("cmd_type", CMDTYPE_SELECT);
			List<Pair<Integer, String>> selectOption = new ArrayList<Pair<Integer, String>>();
			selectOption.add(new Pair<Integer, String>(
					R.string.devconfig_sendmode_0, "0"));
			selectOption.add(new Pair<Integer, String>(
					R.string.devconfig_sendmode_1, "1"));
			selectOption.add(new Pair<Integer, String>(
					R.string.devconfig_sendmode_2, "2"));
			m.put("cmd_option", selectOption);
			listcmd.add(m);
		}

		{
			Map<String, Object> m = new HashMap<String, Object>();
			m.put("cmd_id", 8);
			m.put("cmd_sms", "*200#");
			m.put("cmd_pic", R.drawable.ic_menu_camera_workmode);
			m.put("cmd_text", R.string.devconfig_workmode);
			m.put("cmd_type", CMDTYPE_SELECT);
			List<Pair<Integer, String>> selectOption = new ArrayList<Pair<Integer, String>>();
			selectOption.add(new Pair<Integer, String>(
					R.string.devconfig_workmode_0, "0"));
			selectOption.add(new Pair<Integer, String>(
					R.string.devconfig_workmode_1, "1"));
			m.put("cmd_option", selectOption);
			listcmd.add(m);
		}

		{
			Map<String, Object> m = new HashMap<String, Object>();
			m.put("cmd_id", 9);
			m.put("cmd_sms", "*202#");
			m.put("cmd_pic", R.drawable.ic_menu_camera_pir);
			m.put("cmd_text", R.string.devconfig_pirmode);
			m.put("cmd_type", CMDTYPE_SELECT);
			// Four options, whose values "0" to "3" match their positions.
			List<Pair<Integer, String>> selectOption = new ArrayList<Pair<Integer, String>>();
			selectOption.add(new Pair<Integer, String>(
					R.string.devconfig_pirmode_0, "0"));
			selectOption.add(new Pair<Integer, String>(
					R.string.devconfig_pirmode_1, "1"));
			selectOption.add(new Pair<Integer, String>(
					R.string.devconfig_pirmode_2, "2"));
			selectOption.add(new Pair<Integer, String>(
					R.string.devconfig_pirmode_3, "3"));
			m.put("cmd_option", selectOption);

			listcmd.add(m);
		}

		{
			Map<String, Object> m = new HashMap<String, Object>();
			m.put("cmd_id", 10);
			m.put("cmd_sms", "*180#");
			m.put("cmd_pic", R.drawable.ic_menu_camera_max);
			m.put("cmd_text", R.string.devconfig_maxperday);
			// This entry is EDIT, so its group shows a text field rather than options, even though
			// it sits between SELECT entries.
			m.put("cmd_type", CMDTYPE_EDIT);
			listcmd.add(m);
		}

		{
			Map<String, Object> m = new HashMap<String, Object>();
			m.put("cmd_id", 11);
			m.put("cmd_sms", "*190#");
			m.put("cmd_pic", R.drawable.ic_menu_camera_gprssize);
			m.put("cmd_text", R.string.devconfig_gprssize);
			m.put("cmd_type", CMDTYPE_SELECT);
			List<Pair<Integer, String>> selectOption = new ArrayList<Pair<Integer, String>>();
			selectOption.add(new Pair<Integer, String>(
					R.string.devconfig_gprspicsize_0, "0"));
			selectOption.add(new Pair<Integer, String>(
					R.string.devconfig_gprspicsize_1, "1"));
			m.put("cmd_option", selectOption);

			listcmd.add(m);
		}

	}

	static public CmdBExpandableList getInstance() {
		if (instance == null) {
			instance = new CmdBExpandableList();
		}
		return instance;
	}

	/**
	 * The index counts entries in listcmd, not cmd_id: setSelIndex(4) makes getSelSms return
	 * "*120#", the entry whose cmd_id is 5.
	 */
	public int currentSelIndex = -1;

	public void setSelIndex(int index) {
		currentSelIndex = index;
	}

	public String getSelSms() {
		// -1 or any index past the end yields null rather than an exception.
		if (currentSelIndex >= 0 && currentSelIndex < listcmd.size()) {
			Map<String, Object> m = listcmd.get(currentSelIndex);
			return (String) m.get("cmd_sms");
		} else {
			return null;
		}
	}

}

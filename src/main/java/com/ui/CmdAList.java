/*
 * Holds a fixed list of three quick commands behind one shared, lazily created instance. Each
 * command is a map of an id, the SMS code to send, an icon and a label resource. Callers record
 * the chosen row with setSelIndex and then read its SMS code with getSelSms.
 */
package com.ui;

import com.dalsanex.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CmdAList
{
	static private CmdAList instance = null;

	public ArrayList<Map<String, Object>> listcmd = new ArrayList<Map<String, Object>>();

	public CmdAList()
	{
		{
			Map<String, Object> m = new HashMap<String, Object>();
			m.put("cmd_id", 1);
			m.put("cmd_sms", "*500#");
			m.put("cmd_pic", android.R.drawable.ic_menu_camera);
			m.put("cmd_text", R.string.panel_retpicture);
			listcmd.add(m);
		}

		{
			Map<String, Object> m = new HashMap<String, Object>();
			m.put("cmd_id", 2);
			m.put("cmd_sms", "*160#");
			m.put("cmd_pic", android.R.drawable.ic_menu_info_details);
			m.put("cmd_text", R.string.panel_status);
			listcmd.add(m);
		}

		{
			Map<String, Object> m = new HashMap<String, Object>();
			m.put("cmd_id", 3);
			m.put("cmd_sms", "*170#");
			m.put("cmd_pic", android.R.drawable.ic_menu_close_clear_cancel);
			m.put("cmd_text", R.string.panel_smsoff);
			listcmd.add(m);
		}

	}

	static public CmdAList getInstance()
	{
		if (instance == null)
		{
			instance = new CmdAList();
		}
		return instance;
	}

	/**
	 * -1 means no selection. getSelSms returns null for it and for any index past the end; for
	 * example, setSelIndex(1) followed by getSelSms() gives "*160#".
	 */
	public int currentSelIndex = -1;

	public void setSelIndex(int index)
	{
		currentSelIndex = index;
	}

	public String getSelSms()
	{
		if (currentSelIndex >= 0 && currentSelIndex < listcmd.size())
		{
			Map<String, Object> m = listcmd.get(currentSelIndex);
			return (String) m.get("cmd_sms");
		} else
		{
			return null;
		}
	}

}

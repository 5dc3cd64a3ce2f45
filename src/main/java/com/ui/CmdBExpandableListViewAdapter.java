/*
 * Shows each command of CmdBExpandableList as a group row with icon, label and expand arrow, plus
 * one child row holding its input. The constructor builds every child view up front into viewlist,
 * indexed like listcmd. getChildView returns that same view each time, so typed text and spinner
 * choices persist while groups collapse and reopen. Each child's send button gets a
 * CmdBSendBtnOnClickListener bound to the input view and the command map.
 */
package com.ui;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.dalsanex.R;
import com.utils.ContextUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CmdBExpandableListViewAdapter extends BaseExpandableListAdapter {

	/**
	 * The singleton's own list object. getGroupCount reads its size, so viewlist, filled once in
	 * the constructor, must hold one view per entry.
	 */
	ArrayList<Map<String, Object>> datalist;
	private Context context = null;
	private LayoutInflater inflater = null;
	ArrayList<View> viewlist = new ArrayList<View>();

	public CmdBExpandableListViewAdapter(Context context, ViewGroup vg) {
		super();
		this.context = context;
		this.inflater = LayoutInflater.from(context);

		this.datalist = CmdBExpandableList.getInstance().listcmd;
		initViewList(vg);

	}

	// Builds one child view per command: an edit field or an option spinner, each with a send button.
	public void initViewList(ViewGroup vg) {
		for (Map<String, Object> d : datalist) {
			int index = 0;
			View v = null;
			Integer type = (Integer) d.get("cmd_type");
			// Types are compared with equals on the Integer constants; any entry that is not EDIT
			// is treated as a select command and must have "cmd_option".
			if (type.equals(CmdBExpandableList.CMDTYPE_EDIT)) {
				if (index == 0) {
					v = LayoutInflater
							.from(vg.getContext())
							.inflate(R.layout.exlistview_item_cmdb_child_edit,
									vg, false);
					
					TextView text = (TextView) v.findViewById(R.id.textView1);
					text.setBackgroundResource(R.drawable.ic_menu_send);

					View et = v.findViewById(R.id.editText0);
					text.setOnClickListener(new CmdBSendBtnOnClickListener(context, et, d));
					
				}
			} else {
				if (index == 0) {
					v = inflater.inflate(
							R.layout.exlistview_item_cmdb_child_sel, vg, false);
					TextView text = (TextView) v.findViewById(R.id.textView1);
					text.setBackgroundResource(R.drawable.ic_menu_send);
					// A SELECT entry without "cmd_option" yields null here and fails in the loop
					// below.
					List<Pair<Integer, String>> listp = (List<Pair<Integer, String>>) d.get("cmd_option");
					List<String> listname = new ArrayList<String>();
					
					for (Pair<Integer, String> p : listp){
						// Each label resource is turned into text through ContextUtil in option
						// order, so spinner position i stands for option i.
						String res = ContextUtil.getInstance().getResString(p.first);
						listname.add(res);
					}
					
					String[] m = listname.toArray(new String[listname.size()]);
					
					Spinner spinner = (Spinner) v.findViewById(R.id.Spinner01);
					
					ArrayAdapter<String> adapter = new ArrayAdapter<String>(
							v.getContext(), android.R.layout.simple_spinner_item, m);
					
					adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spinner.setAdapter(adapter);
					
					// The listener gets the spinner itself, so it can read whichever option is
					// chosen when the button is pressed.
					text.setOnClickListener(new CmdBSendBtnOnClickListener(context, spinner, d));
					
				}
			}

			// One view is added for every entry, which keeps each viewlist index equal to its
			// group position.
			viewlist.add(v);

		}
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return null;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {

		// Ignores convertView and childPosition, since each group has exactly one prebuilt child.
		return viewlist.get(groupPosition);
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return 1;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return null;
	}

	@Override
	public int getGroupCount() {
		return datalist.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		// Group rows are recycled through convertView; only the icon, label and arrow are reset.
		Map<String, Object> d = datalist.get(groupPosition);
		View itemv = convertView;
		if (itemv == null) {
			itemv = inflater.inflate(R.layout.exlistview_item_cmdb_group,
					parent, false);
		}
		TextView pic = (TextView) itemv.findViewById(R.id.textView0);
		TextView text = (TextView) itemv.findViewById(R.id.textView1);
		TextView ex = (TextView) itemv.findViewById(R.id.textView2);

		Integer cmdpic = (Integer) d.get("cmd_pic");
		if (pic != null) {
			pic.setBackgroundResource(cmdpic.intValue());
		}
		Integer name = (Integer) d.get("cmd_text");
		if (text != null) {
			text.setText(name);
		}

		// The arrow in textView2 shows group_less while the group is open and group_more while it
		// is closed.
		if (isExpanded) {
			ex.setBackgroundResource(R.drawable.group_less);
		} else
			ex.setBackgroundResource(R.drawable.group_more);

		return itemv;
	}

	@Override
	public boolean hasStableIds() {
		// Group ids are the positions themselves, and each group's single child has id 0.
		return true;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

}

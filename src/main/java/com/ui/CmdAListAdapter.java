/*
 * Adapts a list of command maps to list rows. Each row shows the "cmd_pic" icon as the background
 * of one text view and the "cmd_text" label in another.
 */
package com.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalsanex.R;

import java.util.ArrayList;
import java.util.Map;

public class CmdAListAdapter extends BaseAdapter {

	private Context context = null;
	private LayoutInflater inflater = null;
	/**
	 * Kept as passed in; a null list shows no rows.
	 */
	public ArrayList<Map<String, Object>> datalist = null;

	private ArrayList<View> vhlist = new ArrayList<View>();

	public CmdAListAdapter(Context context,
			ArrayList<Map<String, Object>> datalist, ViewGroup vg) {
		super();
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.datalist = datalist;

	}

	@Override
	public int getCount() {
		return datalist == null ? 0 : datalist.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself rather than the map; the map is at datalist.get(position).
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Map<String, Object> d = datalist.get(position);
		View itemv = convertView;
		// Reuses a recycled row when one is given and resets only its background and text.
		if (itemv == null) {
			itemv = inflater.inflate(R.layout.listview_item_cmdalist, parent,
					false);
		}
		TextView pic = (TextView) itemv.findViewById(R.id.textView0);
		TextView text = (TextView) itemv.findViewById(R.id.textView1);

		// Both "cmd_pic" and "cmd_text" must hold Integer resource ids; a map without "cmd_pic"
		// fails on intValue.
		Integer cmdpic = (Integer) d.get("cmd_pic");
		if (pic != null) {
			pic.setBackgroundResource(cmdpic.intValue());
		}
		Integer name = (Integer) d.get("cmd_text");
		if (text != null) {
			// The Integer unboxes to setText(int), so it is read as a string resource id, not
			// shown as a number.
			text.setText(name);
		}
		
			
		
		return itemv;
	}

}

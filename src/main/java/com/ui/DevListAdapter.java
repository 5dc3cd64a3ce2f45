/*
 * Shows the DataDevList maps as device rows, each with a picture, name, brand and model, phone
 * number, and a checkbox. Rows are inflated on demand or reused from convertView. Each checkbox
 * gets a DevListAdapterCheckListener for that device, so a tap updates both the in-memory map and
 * the database.
 */
package com.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dalsanex.DevObj;
import com.dalsanex.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

public class DevListAdapter extends BaseAdapter {

	private Context context = null;
	private LayoutInflater inflater = null;
	/**
	 * The list is shared by reference, so a reload of that same list shows here after
	 * notifyDataSetChanged.
	 */
	public ArrayList<Map<String, Object>> datalist = null;
	private ArrayList<View> vhlist = new ArrayList<View>();

	public DevListAdapter(Context context,
			ArrayList<Map<String, Object>> datalist, ViewGroup parent) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.datalist = datalist;
	}

	public void initViews(ViewGroup parent) {
	}

	@Override
	public int getCount() {
		// A null list counts as empty rather than throwing.
		return datalist == null ? 0 : datalist.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not the row's map.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Map<String, Object> data = datalist.get(position);
		View itemv = null;
		if(convertView==null){
			itemv = inflater.inflate(R.layout.listview_item_devlist, parent, false);
		}
		else
		{
			itemv = convertView;
		}
		// The row is filled only inside the following branch, that is, when the view's tag holds
		// no holder.
		ZhaoceViewHolder holder = (ZhaoceViewHolder) itemv.getTag();
		if (holder == null) {
			holder = new ZhaoceViewHolder();
			holder.pic = (TextView) itemv.findViewById(R.id.textView0);
			holder.name = (TextView) itemv.findViewById(R.id.textView1);
			holder.model = (TextView) itemv.findViewById(R.id.textView2);
			holder.phonenum = (TextView) itemv.findViewById(R.id.textView3);
			holder.checkbox = (CheckBox) itemv.findViewById(R.id.checkBox1);
			// The DevObj built below needs the id, so dev_id must hold an Integer.
			Integer id = (Integer)data.get("dev_id");
			Integer pic = (Integer)data.get("dev_pic");
			if (pic != null) {
				holder.pic.setBackgroundResource(pic);
			}
			String name = (String)data.get("dev_name");
			String model = (String)data.get("dev_model");
			String brand = (String)data.get("dev_brand");
			String phonenum = (String)data.get("dev_phonenum");
			String desc = (String)data.get("dev_desc");
			String devtype = (String)data.get("dev_type");
			if (brand == null) brand = "";
			if (model == null) model = "";
			if (phonenum == null) phonenum = "";
			if (desc == null) desc = "";
			// Devices without a stored name show brand and model, for example "Spromise S128".
			// With no catalog match this becomes a single space.
			if (name == null) {
				name = brand + " " + model;
			}
			// A missing picture means the device type had no catalog entry; the texts and checkbox
			// are then left as inflated.
			if (pic != null) holder.name.setText(name);
			if (pic != null) holder.model.setText(brand + " " + model);
			if (pic != null) holder.phonenum.setText(phonenum);
			if (pic != null) {
				// A description of "Y" marks membership in the send list.
				holder.checkbox.setChecked(desc.equals("Y"));
				Date now = new Date();
				SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				// The DevObj is rebuilt from the map with the current time, formatted as
				// "yyyy-MM-dd HH:mm:ss", as its second field. The listener later writes this
				// object to the database.
				DevObj dev = new DevObj(id, df.format(now), name, phonenum, devtype, desc);
				holder.checkbox.setOnClickListener(new DevListAdapterCheckListener(dev));
			}
		}
		return itemv;
	}

}

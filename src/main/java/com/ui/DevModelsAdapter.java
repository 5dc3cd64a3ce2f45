/*
 * Lists the device model catalog. Unlike DevListAdapter, it inflates and fills one view per entry
 * in the constructor and hands those same views back in getView. The model and brand lines get
 * localized hint prefixes loaded when the adapter is created.
 */
package com.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalsanex.R;
import com.utils.ContextUtil;

import java.util.ArrayList;
import java.util.Map;

public class DevModelsAdapter extends BaseAdapter {

	private Context context = null;
	private LayoutInflater inflater = null;
	private ArrayList<Map<String, Object>> datalist = null;
	private ArrayList<View> vhlist = new ArrayList<View>();
	/**
	 * Both hints are resolved during construction, so ContextUtil must already be able to return
	 * resource strings.
	 */
	private String modelhint = ContextUtil.getInstance().getResString(
			R.string.devmodelsmodelhint);
	private String brandhint = ContextUtil.getInstance().getResString(
			R.string.devmodelsbrandhint);

	public DevModelsAdapter(Context context,
			ArrayList<Map<String, Object>> datalist, ViewGroup parent) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.datalist = datalist;
		// Must run after inflater and datalist are assigned, since it uses both.
		initViews(parent);
	}

	public void initViews(ViewGroup parent) {
		for (Map<String, Object> data : datalist) {
			View itemv = inflater.inflate(R.layout.listview_item_devmodels,
					parent, false);
			// A freshly inflated view has no tag, so this branch always runs here. Storing the
			// holder marks the view as filled.
			ModelHolder holder = (ModelHolder) itemv.getTag();
			if (holder == null) {
				holder = new ModelHolder();
				holder.pic = (TextView) itemv.findViewById(R.id.textView0);
				holder.name = (TextView) itemv.findViewById(R.id.textView1);
				holder.model = (TextView) itemv.findViewById(R.id.textView2);
				holder.brand = (TextView) itemv.findViewById(R.id.textView3);
				Integer pic = (Integer) data.get("dev_pic");
				if (pic != null) {
					holder.pic.setBackgroundResource(pic);
				}
				String name = (String) data.get("dev_name");
				String model = (String) data.get("dev_model");
				String brand = (String) data.get("dev_brand");
				// Catalog maps have no dev_name, so the name shows as brand plus model, for
				// example "Spromise S120".
				if (name == null) {
					name = brand + " " + model;
				}
				if (pic != null) {
					holder.name.setText(name);
				}
				if (pic != null) {
					holder.model.setText(modelhint + model);
				}
				if (pic != null) {
					holder.brand.setText(brandhint + brand);
				}
				itemv.setTag(holder);
			}
			vhlist.add(itemv);
		}
	}

	@Override
	public int getCount() {
		return datalist.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns null; callers read entries from the catalog list instead.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Returns the prebuilt view for the position; convertView and parent are ignored.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return vhlist.get(position);
	}

}

/*
 * Fixed in-memory catalog of three device models, each a map with picture resource, model name and
 * brand. A model's position in the list is the device type number that DataDevList uses to look it
 * up. The class also tracks a selected model index.
 */
package com.ui;

import com.dalsanex.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DataDevModels  {
	private static DataDevModels instance = null;
	public int currentSelIndex = -1;
	public ArrayList<Map<String, Object>> listmodel = new ArrayList<Map<String, Object>>();
	/**
	 * Adding order is the type numbering: 0 is S120, 1 is S128, 2 is S158. Reordering would change
	 * the model shown for stored devices. All three use the same picture.
	 */
	DataDevModels() {
		Map<String,Object> item = new HashMap<String,Object>();
		item.put("dev_pic", R.drawable.s120);
		item.put("dev_model", "S120");
		item.put("dev_brand", "Spromise");
		listmodel.add(item);
		
		item = new HashMap<String,Object>();
		item.put("dev_pic", R.drawable.s120);
		item.put("dev_model", "S128");
		item.put("dev_brand", "Spromise");
		listmodel.add(item);
		
		item = new HashMap<String,Object>();
		item.put("dev_pic", R.drawable.s120);
		item.put("dev_model", "S158");
		item.put("dev_brand", "Spromise");
		listmodel.add(item);
	}
	public static DataDevModels getInstance() {
		if ( instance == null ) {
			instance = new DataDevModels();
		}
		return instance;
	}
	public int getCurrentSelIndex() {
		return currentSelIndex;
	}

	public void setCurrentSelIndex(int currentSelIndex) {
		this.currentSelIndex = currentSelIndex;
	}
	
	/**
	 * Returns null for -1 or any index outside the three entries.
	 */
	public Map<String, Object> getCurrentItem() {
		return (currentSelIndex>=0 && currentSelIndex < listmodel.size())
				? listmodel.get(currentSelIndex) : null;
	}
}

/*
 * Keeps the device list in memory as one map per device, rebuilt from the device table. Each map
 * also gets picture, model and brand copied from the DataDevModels catalog, where the device type
 * string is the catalog index. Edits from other screens update these maps in place through the
 * id-based setters, and the selection index is tracked alongside them.
 */
package com.ui;

import com.dao.TabDev;
import com.dalsanex.DevObj;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataDevList {
	private static DataDevList instance = null;
	/**
	 * -1 means nothing is selected; Reload sets it back to this value.
	 */
	public int currentSelIndex = -1;
	public ArrayList<Map<String, Object>> listdev = new ArrayList<Map<String, Object>>();
	/**
	 * The first getInstance call therefore reads the device table.
	 */
	DataDevList() {Reload();}
	public static DataDevList getInstance() {
		if ( instance == null ) {
			instance = new DataDevList();
		}
		return instance;
	}
	
	public void Reload() {
		currentSelIndex = -1;
		listdev.clear();
		List<DevObj> devList = TabDev.getInstance().getAllDevObj();
		for(DevObj devObj : devList) {
			Map<String,Object> item = new HashMap<String,Object>();
			item.put("dev_id", devObj.id);
			item.put("dev_name", devObj.name);
			item.put("dev_phonenum", devObj.phonenum);
			item.put("dev_type", devObj.devtype);
			item.put("dev_desc", devObj.description);
			// The device type must be a decimal string; a non-numeric value makes valueOf throw
			// and ends the reload.
			Integer devType = Integer.valueOf(devObj.devtype);
			// With the three-model catalog, type "2" gets the S158 fields and type "3" gets none.
			// DevListAdapter then leaves that row's text unset.
			if (devType < DataDevModels.getInstance().listmodel.size()) {
				Map<String,Object> model = DataDevModels.getInstance().listmodel.get(devType);
				item.put("dev_pic", model.get("dev_pic"));
				item.put("dev_model", model.get("dev_model"));
				item.put("dev_brand", model.get("dev_brand"));
			}
			listdev.add(item);
		}
	}
	
	public int getCurrentSelIndex() {
		return currentSelIndex;
	}
	public void setCurrentSelIndex(int currentSelIndex) {
		this.currentSelIndex = currentSelIndex;
	}
	
	/**
	 * Returns null when nothing valid is selected, for example after Reload or once the list has
	 * shrunk.
	 */
	public Map<String, Object> getCurrentItem() {
		return (currentSelIndex>=0 && currentSelIndex < listdev.size())
				? listdev.get(currentSelIndex) : null;
	}
	/**
	 * Updates only the first map whose dev_id equals id, and only in memory; with no match the
	 * list is unchanged.
	 */
	public void setDevById(Integer id, String name, String phonenum, String desc) {
		for(Map<String,Object> item : listdev) {
			if (id.equals(item.get("dev_id"))) {
				item.put("dev_name", name);
				item.put("dev_phonenum", phonenum);
				item.put("dev_desc", desc);
				break;
			}
		}
	}
	public void setDescById(Integer id, String desc) {
		for(Map<String,Object> item : listdev) {
			if (id.equals(item.get("dev_id"))) {
				item.put("dev_desc", desc);
				break;
			}
		}
	}
}

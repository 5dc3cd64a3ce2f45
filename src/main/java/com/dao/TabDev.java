/*
 * Reads and writes device records in the smsdevctrl table, mapping each row to a DevObj. Every
 * method opens the database through the shared helper and closes it again before returning.
 * Callers therefore need no set-up order, beyond ContextUtil.getInstance() supplying a context
 * when the first instance is built.
 */
package com.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dalsanex.DevObj;
import com.utils.ContextUtil;

import java.util.ArrayList;
import java.util.List;

public class TabDev {
	private static TabDev instance = null;
	private DbOpenHelper dbHelper;
	private String table;
	
	public TabDev() {
		dbHelper = new DbOpenHelper(ContextUtil.getInstance());
		table = "smsdevctrl";
	}
	
	/**
	 * Builds the instance on the first call and returns that same object on every later call.
	 */
	public static TabDev getInstance() {
		if (instance == null) {
			instance = new TabDev();
		}
		return instance;
	}
	
	public List<DevObj> getAllDevObj() {
		List<DevObj> devList = new ArrayList<DevObj>();
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		Cursor c = db.query(table, null, null, null, null, null, null);
		// On an empty table moveToFirst is false and an empty list is returned; otherwise the rows
		// are added in query order.
		if (c.moveToFirst()) {
			devList.add(new DevObj(c.getInt(c.getColumnIndex("id")),
					c.getString(c.getColumnIndex("dtime")),
					c.getString(c.getColumnIndex("name")),
					c.getString(c.getColumnIndex("phonenum")),
					c.getString(c.getColumnIndex("devtype")),
					c.getString(c.getColumnIndex("description"))));
			while (c.moveToNext()) {
				devList.add(new DevObj(c.getInt(c.getColumnIndex("id")),
						c.getString(c.getColumnIndex("dtime")),
						c.getString(c.getColumnIndex("name")),
						c.getString(c.getColumnIndex("phonenum")),
						c.getString(c.getColumnIndex("devtype")),
						c.getString(c.getColumnIndex("description"))));
			}
		}
		c.close();
		db.close();
		
		return devList;
	}
	
	public long insertDevObj(DevObj dev) {
		ContentValues cv = new ContentValues();
		SQLiteDatabase db;
		// Stays 0 if opening or inserting throws; SQLiteDatabase.insert itself returns the new row
		// id, or -1 when the row is rejected.
		long ret = 0;
		try {
			db = dbHelper.getWritableDatabase();
			// id is not written because the AUTOINCREMENT column assigns it, so dev.id is ignored.
			cv.put("dtime", dev.dtime);
			cv.put("name", dev.name);
			cv.put("phonenum", dev.phonenum);
			cv.put("devtype", dev.devtype);
			cv.put("description", dev.description);
			ret = db.insert(table, null, cv);
			db.close();
		} catch (Exception e) {
		}
		return ret;
	}
	
	public void deleteDevObj(int id) {
		SQLiteDatabase db;
		// An id that matches no row leaves the table unchanged.
		String sql = "delete from " + table + " where id=" + id + ";";
		db = dbHelper.getWritableDatabase();
		db.execSQL(sql);
		db.close();
	}
	
	public void updateDevObj(int id, DevObj dev) {
		SQLiteDatabase db;
		// Field values are bound as arguments so quotes in them cannot break the statement
		String sql = "update " + table + " set dtime=?, name=?, phonenum=?, devtype=?, description=? where id=" + id + ";";
		db = dbHelper.getWritableDatabase();
		db.execSQL(sql, new Object[] { dev.dtime, dev.name, dev.phonenum, dev.devtype, dev.description });
		db.close();
	}
}

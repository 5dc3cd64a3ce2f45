/*
 * Creates and upgrades the SQLite file holding the single smsdevctrl table of device records.
 * Android's helper calls onCreate for a new file and onUpgrade when the requested version exceeds
 * the stored one, and both build the table through createtables.
 */
package com.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DbOpenHelper extends SQLiteOpenHelper{
	private static final String dbname = "sqlitedbsmsctrl.db";
	private static final int version = 1;
	Context context;
	/**
	 * A version above the one stored in the file makes the next database open run onUpgrade.
	 */
	public DbOpenHelper(Context context, int version) {
		super(context, dbname, null, version);
 
	    this.context = context;
	}
	public DbOpenHelper(Context context) {
		super(context, dbname, null, version);
 
	    this.context = context;
	}
 
@Override
public void onCreate(SQLiteDatabase db) {
	try {
		createtables(db);
	} catch (Exception e) {
		e.printStackTrace();
	}
}

@Override
public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	// The table is dropped before being recreated, so an upgrade leaves it empty and every stored
	// device row is lost.
	droptables(db);
	createtables(db);
}
private void createtables(SQLiteDatabase db) {
	try {
		String subsql = "(id INTEGER PRIMARY KEY AUTOINCREMENT, dtime varchar(30), name varchar(20), phonenum varchar(20), devtype varchar(64), description varchar(128));";
		String sql = "create table if not exists smsdevctrl" + subsql;
		db.execSQL(sql);
	} catch (Exception e) {
		e.printStackTrace();
	}
}
private void droptables(SQLiteDatabase db) {
	try {
		db.execSQL("DROP TABLE IF EXISTS smsdevctrl;");
	} catch (Exception e) {
		e.printStackTrace();
	}
}
 
}

/*
 * Plain record for one smsdevctrl table row; its six public fields mirror the table's columns, and
 * the no-argument constructor leaves all of them null.
 */
package com.dalsanex;

public class DevObj {
	public Integer id;
	public String dtime;
	public String name;
	public String phonenum;
	public String devtype;
	public String description;
	public DevObj() {}
	public DevObj(Integer id, String dtime, String name, String phonenum, String devtype, String description) {
		this.id = id;
		this.dtime = dtime;
		this.name = name;
		this.phonenum = phonenum;
		this.devtype = devtype;
		this.description = description;
	}
}

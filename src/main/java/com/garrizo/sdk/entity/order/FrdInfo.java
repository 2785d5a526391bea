package com.garrizo.sdk.entity.order;

public class FrdInfo {//常旅信息
	
	/**
	 * snms	乘机人名
	nfd	机票rph价格号
	 */
	String[] snms=new String[1];
	/**
	 * Each array starts with length 1 holding one null slot, not empty.
	 */
	String[] nfd=new String[1];
	
}

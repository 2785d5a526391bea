package com.garrizo.sdk.entity.order;

/**
 * Only TP is public; CP, SZ and CT are reachable only inside this package, and none of them has
 * accessors.
 */
public class PageEntity {
	public int TP;//总页数
	int CP;//当前页码
	int SZ;//查询条数或最查询结果
	int CT;//查询总数 
}

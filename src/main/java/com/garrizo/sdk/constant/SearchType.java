/*
 * Flight search modes, one way or round trip, each keyed by text equal to its constant name.
 */
package com.garrizo.sdk.constant;

/**
 * 查询方式
 */
public enum SearchType {

  one_way("one_way"),//单程

  round_way("round_way");//来回程

  String key;

  SearchType(String value) {
    this.key = value;
  }
  public String getKey(){
    return key;
  }


}

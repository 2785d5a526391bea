/*
 * Refund and change operation codes; each constant's value string is identical to its name.
 */
package com.garrizo.sdk.constant;

/**
 * 退改签类型
 *
 */
public enum TGQType {

  BCK("BCK"),//变更

  CCL("CCL"),//取消

  CHG("CHG"),//变更

  CKI("CKI");//详情

  TGQType(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  String value;

}
